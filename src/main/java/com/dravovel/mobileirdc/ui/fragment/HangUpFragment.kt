/*
 * Holds the screen for a hung-up remote game. Tapping resume asks the web socket manager to
 * reconnect, and the answer arrives as a CreateSessionCBEvent on EventBus. The fragment passes
 * that event to the listener on the main thread. It registers with EventBus in initView and
 * unregisters in onDestroyView, so it only hears events while its view exists.
 */
package com.dravovel.mobileirdc.ui.fragment

import android.os.Bundle
import android.view.View
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseFragment
import com.dravovel.mobileirdc.app.manage.MobileirdcWebSocketManage
import com.dravovel.mobileirdc.databinding.FragmentRemoteHangUpBinding
import com.dravovel.mobileirdc.event.connect.CreateSessionCBEvent
import com.dravovel.mobileirdc.ui.activity.EmptyViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Shown while the remote game is hung up: returning reconnects, and the new session is handed to
 * the listener; exiting leaves the game.
 */
class HangUpFragment : BaseFragment<EmptyViewModel, FragmentRemoteHangUpBinding>() {

    interface OnHangUpListener {
        fun onExit()
        fun onSessionCreated(createSessionCBEvent: CreateSessionCBEvent)
    }

    /**
     * This is nullable: until setListener is called, exit taps and session events are dropped.
     */
    private var listener: OnHangUpListener? = null

    fun setListener(listener: OnHangUpListener) {
        this.listener = listener
    }

    override fun layoutId() = R.layout.fragment_remote_hang_up

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.root.findViewById<View>(R.id.hang_up_resume).setOnClickListener {
            MobileirdcWebSocketManage.instance.connectWebSocket(true)
        }
        mDatabind.root.findViewById<View>(R.id.hang_up_exit).setOnClickListener { listener?.onExit() }
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCreateSessionCBEvent(event: CreateSessionCBEvent) {
        listener?.onSessionCreated(event)
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    companion object {
        fun newInstance() = HangUpFragment()
    }
}

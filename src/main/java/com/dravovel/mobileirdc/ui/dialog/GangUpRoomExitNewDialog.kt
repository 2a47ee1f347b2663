/*
 * Shows a centered leave-room popup whose message names the room when a name is given. Cancel only
 * dismisses it, while confirm calls onExit on the listener and then dismisses. Both clicks are
 * sent to the analytics tracker, and views come from an id-keyed cache.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.cardview.widget.CardView
import com.dravovel.mobileirdc.R
import com.lxj.xpopup.core.CenterPopupView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class GangUpRoomExitNewDialog (
    context: Context,
    private val roomName: String,
    private val gangUpRoomExitNewListener: GangUpRoomExitNewListener,
) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_room_exit_new
    }

    override fun onCreate() {
        super.onCreate()

        // An empty name keeps the layout's own message text; a name such as "A" yields 您已加入【A】.
        if (roomName.isNotEmpty()) {
            findViewCached<TextView>(R.id.iv_dialog_message_room)!!.text = "您已加入【$roomName】"
        }

        findViewCached<CardView>(R.id.btn_cancel_see)!!.setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        findViewCached<CardView>(R.id.btn_confirm)!!.setOnClickListener {
            gangUpRoomExitNewListener.onExit()
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    interface GangUpRoomExitNewListener {
        fun onExit()
    }

    val viewCache: MutableMap<Int, View> = mutableMapOf<Int, View>()

    @Suppress("unused")
    fun clearCache() {
        viewCache.clear()
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : View> findViewCached(@IdRes viewId: Int): T? {
        // A null lookup returns without caching anything. Because of the unchecked cast, a wrong T
        // fails only where the result is used as that type.
        return viewCache.getOrPut(viewId) { findViewById<View>(viewId) ?: return null } as T?
    }
}

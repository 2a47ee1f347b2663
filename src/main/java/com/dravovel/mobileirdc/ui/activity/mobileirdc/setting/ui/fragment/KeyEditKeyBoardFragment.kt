package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseFragment
import com.dravovel.mobileirdc.databinding.FragmentKeyEditKeyboardBinding
import com.dravovel.mobileirdc.ui.activity.mobileirdc.MobileirdcViewModel
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.viewmodel.SettingsViewModel
import com.dravovel.mobileirdc.ui.view.jview.JKeyBoardView
import com.dravovel.mobileirdc.ui.view.jview.KeyView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * The host passes in the listener; this fragment only reports pressed keys for editing and
 * keeps no state of its own.
 */
class KeyEditKeyBoardFragment(private val keyListener: KeyboardEditListener) :
    BaseFragment<MobileirdcViewModel, FragmentKeyEditKeyboardBinding>() {

    private val settingsViewModel: SettingsViewModel by activityViewModels()

    override fun createObserver() = Unit

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.eventListener = KeyboardClickHandler()
        // This removes the embedded keyboard's own hide button, so this screen gives no way to
        // hide the keyboard.
        mDatabind.keyEditKeyboard.findViewById<FrameLayout>(R.id.iv_hide_text_keyboard).visibility =
            View.GONE
    }

    override fun layoutId() = R.layout.fragment_key_edit_keyboard

    override fun lazyLoadData() {
        mDatabind.keyEditKeyboard.setJKeyListener(object : JKeyBoardView.JKeyListener {
            // Releases are ignored; the key is handed over when it is pressed.
            override fun onKeyUp(keyView: KeyView) = Unit

            // A press hands the pressed key to the host, which decides how to edit it.
            override fun onKeyDown(clickKeyView: KeyView) {
                keyListener.onKeyEditRequested(clickKeyView)
            }

        })
    }


    inner class KeyboardClickHandler {
        @SensorsDataInstrumented
        fun onViewClick(v: View) {
            v.id
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    interface KeyboardEditListener {
        fun onKeyEditRequested(keyView: KeyView)
    }

}

/*
 * Builds mouse-style buttons for the key-layout editor and hands each new one to the host. The
 * host supplies a MouseEditListener through the constructor, and initView installs
 * MouseClickHandler as the layout's data-binding event listener, so clicks on the add rows reach
 * onViewClick. Each recognized row creates a fresh CustomRoundView with its own images and scan
 * code, then passes it to the listener. The fragment keeps no reference to the views it creates.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseFragment
import com.dravovel.mobileirdc.databinding.FragmentKeyEditMouseBinding
import com.dravovel.mobileirdc.ui.activity.mobileirdc.MobileirdcViewModel
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.viewmodel.SettingsViewModel
import com.dravovel.mobileirdc.ui.view.jview.CustomRoundView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class KeyEditMouseFragment(private val listener: MouseEditListener) :
    BaseFragment<MobileirdcViewModel, FragmentKeyEditMouseBinding>() {
    private val settingsViewModel: SettingsViewModel by activityViewModels()

    override fun createObserver() = Unit

    override fun initView(savedInstanceState: Bundle?) {
        // The layout routes its clicks through this binding variable, so none of the add rows do
        // anything until it is set here.
        mDatabind.eventListener = MouseClickHandler()
    }

    override fun layoutId() = R.layout.fragment_key_edit_mouse

    /**
     * There is nothing to load up front, because buttons are only built when an add row is
     * clicked.
     */
    override fun lazyLoadData() = Unit

    inner class MouseClickHandler {
        @SensorsDataInstrumented
        fun onViewClick(v: View) {
            // Every branch builds a new view on each click, so tapping the same row twice gives
            // the host two separate buttons; ids that match no branch create nothing.
            when (v.id) {
                R.id.ll_custom_vkey_add_scroller_up -> {
                    val customRoundView = CustomRoundView(mActivity)
                    // The drawable set here is what the view shows at once, while the normal and
                    // pressed images below are passed as resource ids for the view's two states.
                    customRoundView.setBackground(
                        ContextCompat.getDrawable(
                            mActivity,
                            R.mipmap.img_control_mouse_scroll_up_default
                        )
                    )
                    customRoundView.setNormalBackground(R.mipmap.scroll_up_normal)
                    customRoundView.setPressBackground(R.mipmap.scroll_up_press)
                    // Each of the five branches assigns a different negative scan code (-30, -31,
                    // -11, -10, -20), so a new branch should use one that is not already taken.
                    customRoundView.scanCode = -30
                    listener.onMouseKeyAdded(customRoundView)
                }
                R.id.ll_custom_vkey_add_scroller_down -> {
                    val customRoundView = CustomRoundView(mActivity)
                    customRoundView.setBackground(
                        ContextCompat.getDrawable(
                            mActivity,
                            R.mipmap.img_control_mouse_scroll_down_default
                        )
                    )
                    customRoundView.setNormalBackground(R.mipmap.scroll_down_normal)
                    customRoundView.setPressBackground(R.mipmap.scroll_down_press)
                    customRoundView.scanCode = -31
                    listener.onMouseKeyAdded(customRoundView)
                }
                R.id.ll_custom_vkey_add_mouse_middle -> {
                    val customRoundView = CustomRoundView(mActivity)
                    customRoundView.scanCode = -11
                    customRoundView.setBackground(
                        ContextCompat.getDrawable(
                            mActivity,
                            R.mipmap.img_control_mouse_middle_default
                        )
                    )
                    customRoundView.setNormalBackground(R.mipmap.key_mouse_middle_normal)
                    customRoundView.setPressBackground(R.mipmap.key_mouse_middle_press)
                    listener.onMouseKeyAdded(customRoundView)
                }
                R.id.ll_custom_vkey_add_mouse_left -> {
                    val customRoundView = CustomRoundView(mActivity)
                    customRoundView.scanCode = -10
                    customRoundView.setText("")
                    customRoundView.setBackground(
                        ContextCompat.getDrawable(
                            mActivity,
                            R.mipmap.img_control_mouse_left_default
                        )
                    )
                    customRoundView.setNormalBackground(R.mipmap.key_mouse_left_normal)
                    customRoundView.setPressBackground(R.mipmap.key_mouse_left_press)
                    listener.onMouseKeyAdded(customRoundView)
                }
                R.id.ll_custom_vkey_add_mouse_right -> {
                    val customRoundView = CustomRoundView(mActivity)
                    customRoundView.scanCode = -20
                    customRoundView.setBackground(
                        ContextCompat.getDrawable(
                            mActivity,
                            R.mipmap.img_control_mouse_right_default
                        )
                    )
                    customRoundView.setNormalBackground(R.mipmap.key_mouse_right_normal)
                    customRoundView.setPressBackground(R.mipmap.key_mouse_right_press)
                    listener.onMouseKeyAdded(customRoundView)
                }
            }
            // This runs after the when for every click, matched or not, and only after the
            // listener has returned, so an exception thrown by the listener skips it.
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    /**
     * The host receives a view that has no parent yet and must place it in its own layout.
     */
    interface MouseEditListener {
        fun onMouseKeyAdded(customRoundView: CustomRoundView)
    }
}

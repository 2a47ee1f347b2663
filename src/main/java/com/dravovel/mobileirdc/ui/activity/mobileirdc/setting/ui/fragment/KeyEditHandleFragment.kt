/*
 * Builds virtual gamepad controls for an on-screen layout editor when the user taps one of the
 * entries in this fragment's layout. initView hands the binding a KeyEditClickListener. Its
 * onKeyClick maps the tapped view's id to one of three control kinds: HandleButtonView,
 * HandleStickView or HandleDirectionalPadView. It then fills in fixed key codes, sizes and flags
 * and passes the new view to the OnHandleAddListener given to the constructor. The fragment keeps
 * no reference to the views it creates, so placing and keeping them is the listener's job. Each
 * tap is also reported to the Sensors Data analytics SDK.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseFragment
import com.dravovel.mobileirdc.databinding.FragmentKeyEditHandleBinding
import com.dravovel.mobileirdc.ui.activity.mobileirdc.MobileirdcViewModel
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.viewmodel.SettingsViewModel
import com.dravovel.mobileirdc.ui.view.virtualHandle.HandleButtonView
import com.dravovel.mobileirdc.ui.view.virtualHandle.HandleDirectionalPadView
import com.dravovel.mobileirdc.ui.view.virtualHandle.HandleStickView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * 摇杆配置
 */
class KeyEditHandleFragment(private val handleAddListener: OnHandleAddListener) : BaseFragment<MobileirdcViewModel, FragmentKeyEditHandleBinding>() {

    /**
     * Scoped to the host activity through activityViewModels, so this fragment and any other
     * fragment of the same activity share one SettingsViewModel instance.
     */
    private val settingsViewModel: SettingsViewModel by activityViewModels()


    /**
     * Layout whose binding type FragmentKeyEditHandleBinding carries the click variable set in
     * initView. Its view ids are the ones onKeyClick switches on.
     */
    override fun layoutId(): Int = R.layout.fragment_key_edit_handle


    /**
     * Only defers to BaseFragment. Nothing built by this fragment is held here to be released,
     * because each control goes to the listener as soon as it is configured.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * 懒加载数据
     */
    override fun lazyLoadData() {
    }

    /**
     * 创建LiveData观察者
     */
    override fun createObserver() {

    }

    /**
     * 初始化view
     */
    override fun initView(savedInstanceState: Bundle?) {
        // One listener instance serves every entry in the layout. onKeyClick is called from
        // nowhere else in this class, so this binding variable is the only route by which taps
        // reach it.
        mDatabind.click = KeyEditClickListener()
    }

    /**
     * 点击按键后创建对应的手柄控件并交给监听者添加
     */
    inner class KeyEditClickListener {

        /**
         * Annotation from the Sensors Data SDK marking this as an instrumented click handler; it
         * pairs with the trackViewOnClick call at the end of the method.
         */
        @SensorsDataInstrumented
        fun onKeyClick(v: View) {
            // These three vals are declared without values. Kotlin accepts this because each when
            // branch assigns at most one of them, exactly once, and reads it only inside that
            // branch.
            val handleButtonView: HandleButtonView
            val handleStickView: HandleStickView
            val handleDirectionalPadView: HandleDirectionalPadView
            // Dispatch on the id of the tapped view. An id not listed here creates nothing and
            // calls no listener method, but the tap is still tracked below. Each tap builds a new
            // instance, so tapping the same entry twice delivers two separate controls to the
            // listener.
            when (v.id) {
                // Face button. Every branch uses leftMargin 62 and topMargin 38, so each new
                // control starts at the same spot; mCanTouchMove true is what lets the user drag
                // it away from there. isFling, isLongPress and isContinuous all start false.
                // continuousFrequency 0.1 is still set, so the field holds a value even while
                // continuous mode is off.
                R.id.key_editing_handle_a -> {
                    handleButtonView = HandleButtonView(mActivity)
                    // keyCode and keyType are the values that tell one control apart from another
                    // across these branches. They are fixed literals here and are not read from
                    // any setting or ViewModel.
                    handleButtonView.keyCode = 25
                    handleButtonView.keyType = 1
                    handleButtonView.rockType = 0
                    handleButtonView.leftMargin = 62
                    handleButtonView.topMargin = 38
                    //设置能拖动
                    handleButtonView.mCanTouchMove = true
                    // Each button branch sets this to its own name: A, B, X, Y, SELECT, START, LB,
                    // RB, LT, RT, LS or RS. The stick and pad branches leave it unset.
                    handleButtonView.keyboardDescription = "A"
                    //设置滑动
                    handleButtonView.isFling = false
                    //设置长按
                    handleButtonView.isLongPress = false
                    // A, B, X and Y share size 4 and the square 7.1794877 by 7.1794877 dimensions.
                    // They differ only in keyCode and description.
                    handleButtonView.size = 4
                    handleButtonView.viewheight = 7.1794877F
                    handleButtonView.viewWidth = 7.1794877F
                    handleButtonView.isContinuous = false
                    handleButtonView.continuousFrequency = 0.1F
                    // The color is resolved through ContextCompat against mActivity, the same
                    // context the view was built with. Every branch uses color_50_white.
                    handleButtonView.setTextColor(ContextCompat.getColor(mActivity, R.color.color_50_white))
                    // Ownership passes to the listener here; this fragment does not add the view
                    // to any layout itself.
                    handleAddListener.onHandleButtonAdded(handleButtonView)
                }
                // Same settings as the A branch apart from keyCode 24 and description B.
                R.id.key_editing_handle_b -> {
                    handleButtonView = HandleButtonView(mActivity)
                    handleButtonView.keyCode = 24
                    handleButtonView.keyType = 1
                    handleButtonView.rockType = 0
                    handleButtonView.leftMargin = 62
                    handleButtonView.topMargin = 38
                    //设置能拖动
                    handleButtonView.mCanTouchMove = true
                    handleButtonView.keyboardDescription = "B"
                    //设置滑动
                    handleButtonView.isFling = false
                    //设置长按
                    handleButtonView.isLongPress = false
                    handleButtonView.size = 4
                    handleButtonView.viewheight = 7.1794877F
                    handleButtonView.viewWidth = 7.1794877F
                    handleButtonView.isContinuous = false
                    handleButtonView.continuousFrequency = 0.1F
                    handleButtonView.setTextColor(ContextCompat.getColor(mActivity, R.color.color_50_white))
                    handleAddListener.onHandleButtonAdded(handleButtonView)
                }
                // Same settings as the A branch apart from keyCode 22 and description X.
                R.id.key_editing_handle_x -> {
                    handleButtonView = HandleButtonView(mActivity)
                    handleButtonView.keyCode = 22
                    handleButtonView.keyType = 1
                    handleButtonView.rockType = 0
                    handleButtonView.leftMargin = 62
                    handleButtonView.topMargin = 38
                    //设置能拖动
                    handleButtonView.mCanTouchMove = true
                    handleButtonView.keyboardDescription = "X"
                    //设置滑动
                    handleButtonView.isFling = false
                    //设置长按
                    handleButtonView.isLongPress = false
                    handleButtonView.size = 4
                    handleButtonView.viewheight = 7.1794877F
                    handleButtonView.viewWidth = 7.1794877F
                    handleButtonView.isContinuous = false
                    handleButtonView.continuousFrequency = 0.1F
                    handleButtonView.setTextColor(ContextCompat.getColor(mActivity, R.color.color_50_white))
                    handleAddListener.onHandleButtonAdded(handleButtonView)
                }
                // Same settings as the A branch apart from keyCode 23 and description Y.
                R.id.key_editing_handle_y -> {
                    handleButtonView = HandleButtonView(mActivity)
                    handleButtonView.keyCode = 23
                    handleButtonView.keyType = 1
                    handleButtonView.rockType = 0
                    handleButtonView.leftMargin = 62
                    handleButtonView.topMargin = 38
                    //设置能拖动
                    handleButtonView.mCanTouchMove = true
                    handleButtonView.keyboardDescription = "Y"
                    //设置滑动
                    handleButtonView.isFling = false
                    //设置长按
                    handleButtonView.isLongPress = false
                    handleButtonView.size = 4
                    handleButtonView.viewheight = 7.1794877F
                    handleButtonView.viewWidth = 7.1794877F
                    handleButtonView.isContinuous = false
                    handleButtonView.continuousFrequency = 0.1F
                    handleButtonView.setTextColor(ContextCompat.getColor(mActivity, R.color.color_50_white))
                    handleAddListener.onHandleButtonAdded(handleButtonView)
                }
                // SELECT and START differ from the face buttons in keyType, rockType 1, size 8 and
                // a wide shape. Their width of 10.384616 is three times the height of 3.4615386
                // (3.4615386 × 3 ≈ 10.384616).
                R.id.key_editing_handle_select -> {
                    handleButtonView = HandleButtonView(mActivity)
                    handleButtonView.keyCode = 27
                    handleButtonView.keyType = 5
                    handleButtonView.rockType = 1
                    handleButtonView.leftMargin = 62
                    handleButtonView.topMargin = 38
                    //设置能拖动
                    handleButtonView.mCanTouchMove = true
                    handleButtonView.keyboardDescription = "SELECT"
                    //设置滑动
                    handleButtonView.isFling = false
                    //设置长按
                    handleButtonView.isLongPress = false
                    handleButtonView.size = 8
                    handleButtonView.viewheight = 3.4615386F
                    handleButtonView.viewWidth = 10.384616F
                    handleButtonView.isContinuous = false
                    handleButtonView.continuousFrequency = 0.1F
                    handleButtonView.setTextColor(ContextCompat.getColor(mActivity, R.color.color_50_white))
                    handleAddListener.onHandleButtonAdded(handleButtonView)
                }
                // START mirrors SELECT except for keyCode 26 and keyType 6, where SELECT uses 27
                // and 5.
                R.id.key_editing_handle_start -> {
                    handleButtonView = HandleButtonView(mActivity)
                    handleButtonView.keyCode = 26
                    handleButtonView.keyType = 6
                    handleButtonView.rockType = 1
                    handleButtonView.leftMargin = 62
                    handleButtonView.topMargin = 38
                    //设置能拖动
                    handleButtonView.mCanTouchMove = true
                    handleButtonView.keyboardDescription = "START"
                    //设置滑动
                    handleButtonView.isFling = false
                    //设置长按
                    handleButtonView.isLongPress = false
                    handleButtonView.size = 8
                    handleButtonView.viewheight = 3.4615386F
                    handleButtonView.viewWidth = 10.384616F
                    handleButtonView.isContinuous = false
                    handleButtonView.continuousFrequency = 0.1F
                    handleButtonView.setTextColor(ContextCompat.getColor(mActivity, R.color.color_50_white))
                    handleAddListener.onHandleButtonAdded(handleButtonView)
                }
                // LB, RB, LT and RT share keyType 4 and square 8.760684 dimensions. They differ in
                // keyCode and in rockType: 2 for LB and RB, 1 for LT and RT. Their size is 6,
                // except LT, which sets 1.
                R.id.key_editing_handle_lb -> {
                    handleButtonView = HandleButtonView(mActivity)
                    handleButtonView.keyCode = 30
                    handleButtonView.keyType = 4
                    handleButtonView.rockType = 2
                    handleButtonView.leftMargin = 62
                    handleButtonView.topMargin = 38
                    //设置能拖动
                    handleButtonView.mCanTouchMove = true
                    handleButtonView.keyboardDescription = "LB"
                    //设置滑动
                    handleButtonView.isFling = false
                    //设置长按
                    handleButtonView.isLongPress = false
                    handleButtonView.size = 6
                    handleButtonView.viewheight = 8.760684F
                    handleButtonView.viewWidth = 8.760684F
                    handleButtonView.isContinuous = false
                    handleButtonView.continuousFrequency = 0.1F
                    handleButtonView.setTextColor(ContextCompat.getColor(mActivity, R.color.color_50_white))
                    handleAddListener.onHandleButtonAdded(handleButtonView)
                }
                // Same as LB apart from keyCode 32 and description RB.
                R.id.key_editing_handle_rb -> {
                    handleButtonView = HandleButtonView(mActivity)
                    handleButtonView.keyCode = 32
                    handleButtonView.keyType = 4
                    handleButtonView.rockType = 2
                    handleButtonView.leftMargin = 62
                    handleButtonView.topMargin = 38
                    //设置能拖动
                    handleButtonView.mCanTouchMove = true
                    handleButtonView.keyboardDescription = "RB"
                    //设置滑动
                    handleButtonView.isFling = false
                    //设置长按
                    handleButtonView.isLongPress = false
                    handleButtonView.size = 6
                    handleButtonView.viewheight = 8.760684F
                    handleButtonView.viewWidth = 8.760684F
                    handleButtonView.isContinuous = false
                    handleButtonView.continuousFrequency = 0.1F
                    handleButtonView.setTextColor(ContextCompat.getColor(mActivity, R.color.color_50_white))
                    handleAddListener.onHandleButtonAdded(handleButtonView)
                }
                // Same dimensions as LB, but with rockType 1, size 1 and keyCode 31.
                R.id.key_editing_handle_lt -> {
                    handleButtonView = HandleButtonView(mActivity)
                    handleButtonView.keyCode = 31
                    handleButtonView.keyType = 4
                    handleButtonView.rockType = 1
                    handleButtonView.leftMargin = 62
                    handleButtonView.topMargin = 38
                    //设置能拖动
                    handleButtonView.mCanTouchMove = true
                    handleButtonView.keyboardDescription = "LT"
                    //设置滑动
                    handleButtonView.isFling = false
                    //设置长按
                    handleButtonView.isLongPress = false
                    handleButtonView.size = 1
                    handleButtonView.viewheight = 8.760684F
                    handleButtonView.viewWidth = 8.760684F
                    handleButtonView.isContinuous = false
                    handleButtonView.continuousFrequency = 0.1F
                    handleButtonView.setTextColor(ContextCompat.getColor(mActivity, R.color.color_50_white))
                    handleAddListener.onHandleButtonAdded(handleButtonView)
                }
                // Matches LT in rockType 1 but uses size 6 and keyCode 33.
                R.id.key_editing_handle_rt -> {
                    handleButtonView = HandleButtonView(mActivity)
                    handleButtonView.keyCode = 33
                    handleButtonView.keyType = 4
                    handleButtonView.rockType = 1
                    handleButtonView.leftMargin = 62
                    handleButtonView.topMargin = 38
                    //设置能拖动
                    handleButtonView.mCanTouchMove = true
                    handleButtonView.keyboardDescription = "RT"
                    //设置滑动
                    handleButtonView.isFling = false
                    //设置长按
                    handleButtonView.isLongPress = false
                    handleButtonView.size = 6
                    handleButtonView.viewheight = 8.760684F
                    handleButtonView.viewWidth = 8.760684F
                    handleButtonView.isContinuous = false
                    handleButtonView.continuousFrequency = 0.1F
                    handleButtonView.setTextColor(ContextCompat.getColor(mActivity, R.color.color_50_white))
                    handleAddListener.onHandleButtonAdded(handleButtonView)
                }
                // Left stick: a HandleStickView rather than a button, delivered through
                // onHandleStickAdded instead. At 16.495728 square it is the largest control built
                // here, with size 6 and rockType 0.
                R.id.key_editing_handle_l -> {
                    handleStickView = HandleStickView(mActivity)
                    handleStickView.keyCode = 11
                    handleStickView.keyType = 2
                    handleStickView.rockType = 0
                    handleStickView.leftMargin = 62
                    handleStickView.topMargin = 38
                    //设置能拖动
                    handleStickView.mCanTouchMove = true
                    //设置滑动
                    handleStickView.isFling = false
                    //设置长按
                    handleStickView.isLongPress = false
                    handleStickView.size = 6
                    handleStickView.viewheight = 16.495728F
                    handleStickView.viewWidth = 16.495728F
                    handleStickView.isContinuous = false
                    handleStickView.continuousFrequency = 0.1F
                    handleStickView.setTextColor(ContextCompat.getColor(mActivity, R.color.color_50_white))
                    handleAddListener.onHandleStickAdded(handleStickView)
                }
                // Right stick: same keyCode 11 and keyType 2 as the left stick. It is set apart by
                // rockType 1 and a smaller 10.427351 square with size 2.
                R.id.key_editing_handle_r -> {
                    handleStickView = HandleStickView(mActivity)
                    handleStickView.keyCode = 11
                    handleStickView.keyType = 2
                    handleStickView.rockType = 1
                    handleStickView.leftMargin = 62
                    handleStickView.topMargin = 38
                    //设置能拖动
                    handleStickView.mCanTouchMove = true
                    //设置滑动
                    handleStickView.isFling = false
                    //设置长按
                    handleStickView.isLongPress = false
                    handleStickView.size = 2
                    handleStickView.viewheight = 10.427351F
                    handleStickView.viewWidth = 10.427351F
                    handleStickView.isContinuous = false
                    handleStickView.continuousFrequency = 0.1F
                    handleStickView.setTextColor(ContextCompat.getColor(mActivity, R.color.color_50_white))
                    handleAddListener.onHandleStickAdded(handleStickView)
                }
                // Directional pad: the only HandleDirectionalPadView, with keyType 3 and keyCode
                // 40. It reuses the right stick's 10.427351 square and size 2, but rockType 0, and
                // goes to onHandleDirectionalPadAdded.
                R.id.key_editing_cross_key -> {
                    handleDirectionalPadView = HandleDirectionalPadView(mActivity)
                    handleDirectionalPadView.keyCode = 40
                    handleDirectionalPadView.keyType = 3
                    handleDirectionalPadView.rockType = 0
                    handleDirectionalPadView.leftMargin = 62
                    handleDirectionalPadView.topMargin = 38
                    //设置能拖动
                    handleDirectionalPadView.mCanTouchMove = true
                    //设置滑动
                    handleDirectionalPadView.isFling = false
                    //设置长按
                    handleDirectionalPadView.isLongPress = false
                    handleDirectionalPadView.size = 2
                    handleDirectionalPadView.viewheight = 10.427351F
                    handleDirectionalPadView.viewWidth = 10.427351F
                    handleDirectionalPadView.isContinuous = false
                    handleDirectionalPadView.continuousFrequency = 0.1F
                    handleDirectionalPadView.setTextColor(ContextCompat.getColor(mActivity, R.color.color_50_white))
                    handleAddListener.onHandleDirectionalPadAdded(handleDirectionalPadView)
                }
                // LS is built as a HandleButtonView with keyType 1 and rockType 0 like the face
                // buttons. It uses the smallest dimensions here, 4.786325 square with size 1, and
                // keyCode 21.
                R.id.key_editing_handle_ls -> {
                    handleButtonView = HandleButtonView(mActivity)
                    handleButtonView.keyCode = 21
                    handleButtonView.keyType = 1
                    handleButtonView.rockType = 0
                    handleButtonView.leftMargin = 62
                    handleButtonView.topMargin = 38
                    //设置能拖动
                    handleButtonView.mCanTouchMove = true
                    handleButtonView.keyboardDescription = "LS"
                    //设置滑动
                    handleButtonView.isFling = false
                    //设置长按
                    handleButtonView.isLongPress = false
                    handleButtonView.size = 1
                    handleButtonView.viewheight = 4.786325F
                    handleButtonView.viewWidth = 4.786325F
                    handleButtonView.isContinuous = false
                    handleButtonView.continuousFrequency = 0.1F
                    handleButtonView.setTextColor(ContextCompat.getColor(mActivity, R.color.color_50_white))
                    handleAddListener.onHandleButtonAdded(handleButtonView)
                }
                // Same as the LS branch apart from keyCode 20 and description RS.
                R.id.key_editing_handle_rs -> {
                    handleButtonView = HandleButtonView(mActivity)
                    handleButtonView.keyCode = 20
                    handleButtonView.keyType = 1
                    handleButtonView.rockType = 0
                    handleButtonView.leftMargin = 62
                    handleButtonView.topMargin = 38
                    //设置能拖动
                    handleButtonView.mCanTouchMove = true
                    handleButtonView.keyboardDescription = "RS"
                    //设置滑动
                    handleButtonView.isFling = false
                    //设置长按
                    handleButtonView.isLongPress = false
                    handleButtonView.size = 1
                    handleButtonView.viewheight = 4.786325F
                    handleButtonView.viewWidth = 4.786325F
                    handleButtonView.isContinuous = false
                    handleButtonView.continuousFrequency = 0.1F
                    handleButtonView.setTextColor(ContextCompat.getColor(mActivity, R.color.color_50_white))
                    handleAddListener.onHandleButtonAdded(handleButtonView)
                }
            }

            // Runs after the when for every tap, matched id or not, and only after the listener
            // method has returned. An exception thrown by the listener would therefore skip this
            // tracking call.
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

    }

    /**
     * Callback contract implemented by whoever creates this fragment and supplied through the
     * constructor. For each recognized tap exactly one of these methods is called, with a newly
     * created and fully configured view.
     */
    interface OnHandleAddListener {
        /**
         * Receives every button: A, B, X, Y, SELECT, START, LB, RB, LT, RT, LS and RS. They can be
         * told apart by keyCode and keyboardDescription.
         */
        fun onHandleButtonAdded(handleButtonView: HandleButtonView)
        /**
         * Receives both sticks. keyCode and keyType are identical for the two, so a callee can
         * tell them apart only by rockType, size or dimensions.
         */
        fun onHandleStickAdded(handleStickView: HandleStickView)
        /**
         * Receives only the directional pad built for the key_editing_cross_key entry.
         */
        fun onHandleDirectionalPadAdded(handleDirectionalPadView: HandleDirectionalPadView)
    }

}

/*
 * Shows a full-screen dialog with a SeekBar for mouse speed, backed by a cached integer under
 * "mose_move_speed_int". The cached value is one higher than the bar's progress. onCreate reads it
 * (default 10) and sets the progress to value minus one. On confirm, a changed progress is written
 * back plus one, and the listener gets the raw progress. For example: cached 10 shows progress 9;
 * moving the bar to 14 and confirming stores 15 and passes 14.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.content.Context
import android.view.View
import android.widget.SeekBar
import android.widget.TextView

import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.blankj.utilcode.util.ClickUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.common.ParcelableCreators
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.impl.FullScreenPopupView

/**
 * @Description 鼠标灵敏度设置dialog
 */
class MouseSpeedSettingDialog(context: Context, private val mouseSpeedSettingDialogListener: SpeedChangeListener? = null) :
    FullScreenPopupView(context) {

    private lateinit var tvCancel: TextView
    private lateinit var tvDefine: TextView
    private lateinit var seekBar: SeekBar
    /**
     * The cached value at open time, which is one above the progress the bar starts at.
     */
    private var currentSpeed = 0
    /**
     * Stays -1 unless a confirm with a changed value sets RESULT_CONFIRMED. Callers can read it
     * through the instance that show returns.
     */
    var dismissResult = -1
        private set

    companion object {

        const val RESULT_CONFIRMED = 1

        fun show(context: Context, mouseSpeedSettingDialogListener: SpeedChangeListener): MouseSpeedSettingDialog {
            return XPopup.Builder(context)
                .popupAnimation(PopupAnimation.NoAnimation)
                .dismissOnTouchOutside(false)
                .hasStatusBar(false)
                .dismissOnBackPressed(false)
                .hasNavigationBar(false)
                .asCustom(MouseSpeedSettingDialog(context, mouseSpeedSettingDialogListener))
                .show() as MouseSpeedSettingDialog
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_mouse_speed_setting

    override fun onCreate() {
        super.onCreate()
        tvCancel = findViewById(R.id.tv_cancel)
        tvDefine = findViewById(R.id.tv_define)
        seekBar = findViewById(R.id.seekbar)
        // Debouncing filters out rapid repeated taps on either button, so a double tap does not
        // write or notify twice.
        ClickUtils.applyGlobalDebouncing(arrayOf(tvCancel, tvDefine)) { v ->
            when (v.id) {
                R.id.tv_define -> {
                    val newSpeed = seekBar.progress
                    // Unchanged progress skips the write, the flag and the callback. For example,
                    // cached 10 and progress still 9 only dismisses.
                    if (newSpeed != currentSpeed-1) {
                        CacheDoubleStaticUtils.put("mose_move_speed_int", (newSpeed+1))
                        dismissResult = RESULT_CONFIRMED
                        mouseSpeedSettingDialogListener?.onSpeedChanged(newSpeed)
                    }
                    dismiss()
                }

                R.id.tv_cancel -> {
                    dismiss()
                }
            }
        }

        // Falls back to 10 when nothing is cached, so a fresh install starts at progress 9.
        currentSpeed= CacheDoubleStaticUtils.getParcelable<Int>("mose_move_speed_int", ParcelableCreators.integerCreator(), 10)
        seekBar.progress=currentSpeed-1
    }

    // 确认修改速度时的回调
    interface SpeedChangeListener {
        /**
         * speed is the SeekBar progress, one less than the value written to the cache.
         */
        fun onSpeedChanged(speed: Int)
    }
}

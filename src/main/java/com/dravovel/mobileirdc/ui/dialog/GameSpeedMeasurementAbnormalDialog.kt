/*
 * Shows a dialog offering cancel and confirm buttons and records the user's choice in the
 * application-wide AppViewModel. initView binds a click handler, and each button stores a numeric
 * result there before dismissing.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.view.View
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.databinding.DialogGameSpeedMeasurementAbnormalBinding
import com.dravovel.mobileirdc.event.AppViewModel
import com.dravovel.mobileirdc.mvvm.base.BaseApp
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent.BaseVmDialog
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.viewmodel.OperationSettingsViewModel
import java.util.Objects

class GameSpeedMeasurementAbnormalDialog : BaseVmDialog<OperationSettingsViewModel, DialogGameSpeedMeasurementAbnormalBinding>() {
    // 使用 lazy 委托延迟初始化 ViewModel，Application 不是 BaseApp 时抛出异常
    val appViewModel: AppViewModel by lazy {
        // The lazy block runs on first access, so it needs the dialog to be attached to an
        // activity, or requireActivity throws.
        requireActivity().let { activity ->
            val app = requireNotNull(activity.application as? BaseApp) {
                "你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法"
            }
            // Taken from the application's provider rather than this dialog's own scope.
            app.appViewModelProvider.get(AppViewModel::class.java)
        }
    }



    override fun initView() {
        // 设置点击事件监听器
        mDatabind.setClickListener(ButtonClickListener())

    }

    /**
     * 按钮点击事件监听器
     */
    inner class ButtonClickListener {
        fun onClick(view: View) {
            // Clicks from any other view id are ignored and leave the dialog open.
            when (view.id) {
                R.id.speed_cancel -> {
                    // Cancel reports 2 and confirm reports 1, each stored before dismissing.
                    appViewModel.setSpeedMeasurementAbnormalResult(2)
                    dismiss()
                }

                R.id.speed_confirm -> {
                    appViewModel.setSpeedMeasurementAbnormalResult(1)
                    dismiss()
                }
            }
        }
    }

    override fun getBackgroundResId(): Int = R.color.transparent

    fun isFullscreen(): Boolean = false

    override fun getLayoutId(): Int = R.layout.dialog_game_speed_measurement_abnormal
}

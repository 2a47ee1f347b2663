/*
 * Throttles a repair action started from the float view. A click within one minute of the last
 * confirmed repair only shows a top toast. Otherwise the first three confirmed repairs go through
 * a confirm dialog, and after that the feedback dialog is shown instead. Confirming records the
 * time, increments the count and calls the subclass's onRepairConfirmed.
 */
package com.dravovel.mobileirdc.ui.view

import android.content.Context
import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ColorUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.RepairConfirmDialog
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.RepairFeedbackDialog
import java.lang.ref.WeakReference

abstract class RepairDialogHandler : MobileirdcFloatViewUtils.FloatViewListener {
    private var repairCount = 0
    private var lastRepairTime: Long = 0
    private var contextRef: WeakReference<Context>? = null
    private val maxRepairCount = 3
    /**
     * 60,000 ms is measured from the last confirmation, not from the last click.
     */
    private var cooldownMillis = 1 * 60 * 1000

    val confirmDialogTag = "repair_confirm_dialog"
    val feedbackDialogTag = "repair_qrcodr_dialog"


    override fun onRepairClick(context: Context) {
        contextRef = WeakReference(context)
        // lastRepairTime starts at 0, so the first click always passes this check.
        if (System.currentTimeMillis() - lastRepairTime < cooldownMillis) {
            ToastUtils.make().setBgColor(ColorUtils.getColor(R.color.color_toast_bg)).setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, SizeUtils.dp2px(55F)).show("修复时间不能低于1分钟,请勿重复点击");
            return
        }

        // After the third confirmation repairCount is 3, so the next click past the cooldown opens
        // the feedback dialog.
        if (repairCount >= maxRepairCount) {
            showFeedbackDialog()
        } else {
            showConfirmDialog()
        }
    }

    private fun showConfirmDialog() {
        val dialog = RepairConfirmDialog(0, object : RepairConfirmDialog.RepairConfirmListener {
            override fun onConfirm() {
                LogUtils.d("confirmRepair-confirm")
                // Only confirming updates the time and count, so cancelling leaves both unchanged.
                lastRepairTime = System.currentTimeMillis()
                repairCount++
                onRepairConfirmed()
            }

            override fun cancel() {

            }
        })
        // The dialog is shown from the activity of the most recent click, which must be a
        // FragmentActivity.
        dialog.show((contextRef?.get() as FragmentActivity).supportFragmentManager, confirmDialogTag)
    }

    private fun showFeedbackDialog() {
        val dialog = RepairFeedbackDialog()
        dialog.show((contextRef?.get() as FragmentActivity).supportFragmentManager, feedbackDialogTag)
    }

    abstract fun onRepairConfirmed()
}

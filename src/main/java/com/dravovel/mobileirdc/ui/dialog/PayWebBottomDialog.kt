/*
 * Opens PayWebBottomSheetDialogFragment from either a url or a pay entrance bean, attaches the pay
 * listener when one is given, and shows the fragment under its TAG. Both public entry points
 * return the shown fragment.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.dravovel.mobileirdc.data.model.bean.PayEntranceAppBean

/** Shows the pay web page as a bottom sheet, for a plain url or for a pay entrance. */
object PayWebBottomDialog {

    fun newInstanceForUrl(activity: FragmentActivity, url: String, height: Float, listener: PurchaseDialogBase?) =
        show(activity, PayWebBottomSheetDialogFragment.newInstanceWithUrl(url).apply {
            // The height goes into the fragment's arguments under dialog_height. If
            // newInstanceWithUrl left the arguments null, the safe call silently drops it.
            arguments?.putFloat("dialog_height", height)
        }, listener)

    /**
     * The context must be a FragmentActivity, or this cast throws.
     */
    fun newInstanceForPayEntrance(context: Context, bean: PayEntranceAppBean, listener: PurchaseDialogBase?) =
        show(context as FragmentActivity, PayWebBottomSheetDialogFragment.newInstance(bean), listener)

    private fun show(activity: FragmentActivity, dialog: PayWebBottomSheetDialogFragment, listener: PurchaseDialogBase?) =
        dialog.apply {
            listener?.let { setPayListener(it) }
            show(activity.supportFragmentManager, PayWebBottomSheetDialogFragment.TAG)
        }
}

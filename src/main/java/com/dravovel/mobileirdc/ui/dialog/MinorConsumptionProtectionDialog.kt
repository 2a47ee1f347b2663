/*
 * Shows a dialog with a transparent background that ignores outside touches and is closed from its
 * confirm button through a data-binding click handler.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.view.View
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.databinding.DialogMinorConsumptionProtectionBinding
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent.BaseVmDialog
import com.dravovel.mobileirdc.ui.activity.wallet.viewmodel.MyWalletViewModel

class MinorConsumptionProtectionDialog(id: Int = 0) :
    BaseVmDialog<MyWalletViewModel, DialogMinorConsumptionProtectionBinding>() {

    override fun getBackgroundResId() = R.color.transparent

    override fun initConfig() {
        // Binds the handler to the layout's onClick variable; if mDatabind is null, nothing is
        // bound.
        mDatabind?.onClick = ClickHandler()
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun getLayoutId() = R.layout.dialog_minor_consumption_protection

    inner class ClickHandler {
        fun onConfirmClick(view: View) {
            // Only the anti_addiction_confirm view dismisses the dialog; clicks from any other
            // view bound to this method do nothing.
            if (view.id == R.id.anti_addiction_confirm) {
                this@MinorConsumptionProtectionDialog.dismiss()
            }
        }
    }
}

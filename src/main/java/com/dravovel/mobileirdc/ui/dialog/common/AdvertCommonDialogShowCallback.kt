/*
 * Handles a pay-entrance value: it first removes every observer the owner holds on that data. A
 * non-null bean then becomes an AdvertCommonDialog, which is registered through setInstance. A
 * null bean makes the listener close and request payment with null.
 */
package com.dravovel.mobileirdc.ui.dialog.common

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.dravovel.mobileirdc.data.model.bean.PayEntranceAppBean
import com.dravovel.mobileirdc.event.AppViewModel

internal class AdvertCommonDialogShowCallback(
    private val viewModel: AppViewModel,
    private val owner: LifecycleOwner,
    private val context: Context,
    private val code: Int,
    private val listener: AdvertCommonDialog.CommonDialogListener?,
) : Function1<PayEntranceAppBean?, kotlin.Unit> {
    override fun invoke(it: PayEntranceAppBean?) {
        viewModel.getPayEntranceData().removeObservers(owner)
        it?.apply {
            AdvertCommonDialog.setInstance(AdvertCommonDialog.create(context, this, code, viewModel, owner, listener))
        } ?: run {
            listener?.onClose()
            listener?.onPayRequested(null)
        }
    }
}

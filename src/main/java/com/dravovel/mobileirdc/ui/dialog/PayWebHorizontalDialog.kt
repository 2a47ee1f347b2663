package com.dravovel.mobileirdc.ui.dialog

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.dravovel.mobileirdc.data.model.bean.PayEntranceAppBean

/** Shows a pay entrance's web page in the landscape pay dialog, in game. */
object PayWebHorizontalDialog {

    fun create(context: Context, bean: PayEntranceAppBean, listener: PurchaseDialogBase?, cancelable: Boolean, gameId: Int) =
        PayWebHorizontalDialogFragment.newInstance(bean).apply {
            listener?.let { setPayResultListener(it) }
            isCancelable = cancelable
            show((context as FragmentActivity).supportFragmentManager, PayWebHorizontalDialogFragment.TAG)
        }
}

package com.dravovel.mobileirdc.ui.dialog

import androidx.appcompat.app.AppCompatActivity
import com.dravovel.mobileirdc.data.model.bean.PayEntranceAppBean

/**
 * The pay bottom sheet of a pay entrance, in the form the duration package dialog opens it: the
 * VIP product sheet, whose banner tap is the custom title click and whose close is the dismissal.
 */
object AndroidPayBottomDialog {

    interface OnAndroidPayBottomDialogListener {
        fun onPaySuccess()

        fun onDialogDismiss(bean: PayEntranceAppBean?)

        fun onCustomTitleClick()
    }

    /** Opens nothing without an entrance to pay for. */
    fun show(
        activity: AppCompatActivity,
        listener: OnAndroidPayBottomDialogListener,
        bean: PayEntranceAppBean?
    ): QueueVipProductPayBottomDialog? = bean?.let {
        QueueVipProductPayBottomDialog.create(activity, object : QueueVipProductPayBottomDialog.PayDialogListener() {
            override fun onPaySuccess() = listener.onPaySuccess()

            override fun onClose() = listener.onDialogDismiss(it)

            override fun onPayTypeTwo(payEntranceAppBean: PayEntranceAppBean) = listener.onCustomTitleClick()

            override fun onPayTypeOther(bean: PayEntranceAppBean?) = listener.onCustomTitleClick()
        }, it)
    }
}

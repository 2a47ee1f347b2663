/*
 * Shows a centered first-charge advert dialog built from pay-entrance data and routes its button
 * by payKind. show sends the request and observes the result, removing observers on the first
 * value. That value either builds the dialog or is reported to the listener as no data. The
 * companion holds one dialog, sign dialog and executor shared by all calls, so each createDialog
 * replaces the stored dialog. getSignData fetches sign data and shows a SignDialog when none is
 * showing.
 */
package com.dravovel.mobileirdc.ui.dialog.common

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.bumptech.glide.Glide
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.App
import com.dravovel.mobileirdc.app.utils.observeOnce
import com.dravovel.mobileirdc.data.model.bean.PayEntranceAppBean
import com.dravovel.mobileirdc.data.model.bean.PaySetMealBean
import com.dravovel.mobileirdc.event.AppViewModel
import com.dravovel.mobileirdc.event.LogViewModel
import com.dravovel.mobileirdc.ui.activity.web.BannerWebViewActivity
import com.dravovel.mobileirdc.ui.dialog.SignDialog
import com.lxj.xpopup.util.XPopupUtils
import java.util.concurrent.ScheduledExecutorService

class AdvertFirstChargeDialog {
    companion object {
        private var executorService: ScheduledExecutorService? = null
        /**
         * Only the latest dialog from createDialog is kept, and release dismisses that one.
         */
        private var dialog: Dialog? = null
        private var signDialog: SignDialog? = null

        /**
         * The window is sized and shown before the image loads and clicks are wired, so onAdShown
         * fires after the dialog is visible.
         */
        private fun createDialog(
            context: Context,
            bean: PayEntranceAppBean,
            code: Int,
            model: AppViewModel,
            owner: LifecycleOwner,
            listener: AdvertActionListener? = null
        ) {
            dialog = Dialog(context, R.style.ActionDialogStyle)
            dialog!!.apply {
                val view = LayoutInflater.from(context).inflate(
                    R.layout.dialog_advert_first,
                    null,
                )
                setContentView(view)

                val ivImage: ImageView? = view.findViewById(R.id.dialog_advert_common_iv)
                val tvButton: TextView? = view.findViewById(R.id.dialog_advert_common_click_tv)
                val ivCancel = view.findViewById<ImageView>(R.id.dialog_advert_common_iv_cancel)
                dialog!!.window!!.apply {
                    setGravity(Gravity.CENTER)
                    attributes = attributes.apply {
                        // The width is 80% of the value from XPopupUtils.getAppWidth, truncated toward
                        // zero; 1000 gives 800.
                        width = (XPopupUtils.getAppWidth(context) * 0.8f).toInt()
                    }
                }
                dialog!!.show()

                // The cast requires context.applicationContext to be an App, or it throws
                // ClassCastException.
                val logModel = (context.applicationContext as App).getAppViewModelProvider().get(
                    LogViewModel::class.java,
                )
                listener?.onAdShown(bean)


                ivImage?.let {
                    Glide.with(it).load(bean.url).into(it)
                }

                // The 500 ms debounce makes rapid taps dismiss only once, and the listener hears
                // clickDismiss before the dialog closes.
                ClickUtils.applySingleDebouncing(ivCancel, 500L) {
                    listener?.clickDismiss(bean)
                    dialog!!.dismiss()
                }

                ClickUtils.applySingleDebouncing(tvButton, 500L) {
                    // Code 10 stores 2 under is_first_install_app before logging and routing.
                    if (code == 10) {
                        SPStaticUtils.put("is_first_install_app", 2)
                    }
                    //  1活动广告图，2支付宝，3微信，6新手签到
                    logModel.sendPayWebLog(
                        "ad_click",
                        0,
                        hashMapOf(
                            "position_id" to bean.position,
                            "ad_id" to bean.id,
                            "payKind" to bean.payKind,
                            "payUrl" to bean.payUrl
                        )
                    )
                    // payKind 1 selects code 7 and opens the web page, 2 or 3 hand the still-open
                    // dialog to the listener, and 6 loads sign data. Any other value is only
                    // logged.
                    when (bean.payKind) {
                        1 -> {
                            listener?.onCodeSelected(7)
                            BannerWebViewActivity.start(context, bean)
                        }

                        2, 3 -> listener?.onPayDialog(bean, dialog!!)
                        6 -> getSignData(context, model, owner)
                    }
                }
            }
        }

        fun getSignData(context: Context, model: AppViewModel, owner: LifecycleOwner) {
            model.getSignDataEvent().call()
            model.requestSignData()
            // A null value shows nothing. The created SignDialog is stored so a later call can
            // check whether it is showing.
            model.getSignDataEvent().observeOnce(owner) {
                it?.apply {
                    // A new SignDialog is shown unless the stored one reports true from isShow.
                    if (signDialog?.isShow() != true) {
                        signDialog = SignDialog.create(context, this, model, owner)
                    }
                }
            }
        }

        fun show(
            context: Context,
            code: Int,
            viewModel: AppViewModel,
            owner: LifecycleOwner,
            listener: AdvertActionListener? = null,
        ) {
            // The request is sent before observing. The first value removes all of the owner's
            // observers on this LiveData, including ones added elsewhere, so each show reacts to
            // one value.
            viewModel.requestPayEntranceData(code)
            viewModel.getPayEntranceData().observe(owner) {
                viewModel.getPayEntranceData().removeObservers(owner)
                it?.apply {
                     createDialog(context, this, code, viewModel, owner, listener)
                } ?: run {
                    // With no bean the listener gets onNoData, then clickDismiss with null, the
                    // callback the cancel button also uses.
                    listener?.onNoData()
                    listener?.clickDismiss(null)
                }
            }
        }
    }
    /**
     * This acts on the companion's shared executor and dialog, so any instance dismisses the
     * latest dialog, and either may be null.
     */
    fun release() {
        executorService?.shutdown()
        dialog?.dismiss()
    }


    /**
     * This file invokes only onCodeSelected, onPayDialog, onAdShown, onNoData and clickDismiss.
     */
    interface AdvertActionListener {
        fun onDialogAction(code: Int, dialog: AdvertFirstChargeDialog, action: String)

        fun onCodeSelected(code: Int)

        fun onPayDialog(bean: PayEntranceAppBean, dialog: Dialog)

        fun cancel()

        fun onSetMealSelected(
            meal: PaySetMealBean,
            dialog: AdvertFirstChargeDialog,
            action: String
        )

        fun onAdShown(bean: PayEntranceAppBean)

        fun onNoData()

        fun clickDismiss(it: PayEntranceAppBean? = null)
    }
}

/*
 * Opens the advert and payment dialogs of the pay flow and turns their callbacks into calls on one
 * PayEventListener. Each entry point first writes a dialog type to the "paystate" preference
 * through PayConstants. Payment results later read that value back, so the type reported with a
 * result is whatever was stored last. From an advert dialog, control moves to a CloudPayDialog
 * popup, a PayDialog for a chosen meal, or a web bottom sheet. When a payment starts, the listener
 * hears onPayStarted then onPayFinished, the advert dialog is dismissed or released, and user info
 * is refreshed except on the web sheet path.
 */
package com.dravovel.mobileirdc.ui.dialog.common

import android.app.Dialog
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.SPStaticUtils
import com.dravovel.mobileirdc.data.model.bean.PayEntranceAppBean
import com.dravovel.mobileirdc.data.model.bean.PaySetMealBean
import com.dravovel.mobileirdc.event.AppViewModel
import com.dravovel.mobileirdc.ui.dialog.CloudPayDialog
import com.dravovel.mobileirdc.ui.dialog.PayDialog
import com.dravovel.mobileirdc.ui.dialog.PayWebBottomSheetDialogFragment
import com.dravovel.mobileirdc.ui.dialog.ProductType
import com.dravovel.mobileirdc.ui.dialog.PurchaseDialogBase
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation

/**
 * Holds no state of its own. All entry points live in the DialogLauncher companion and share only
 * the persisted pay state.
 */
internal class PayDialogHelper {
    /**
     * Callback surface for callers. Every method has an empty default body, so a caller overrides
     * only the events it needs. Payment results call onPayResult with code 4 and fill the last
     * three arguments with the pay type, code and error code. Advert events pass only dialogType
     * and a code.
     */
    open class PayEventListener {
        open fun onPayResult(dialogType: Int, code: Int, payType: Int? = null, payCode: Int? = null, payErrorCode: Int? = null) {}
        open fun onPayStarted() {}
        open fun onPayFinished() {}
        open fun onCancel() {}
        /**
         * Receives an action name, an integer type and a map of fields. In this file "ad_show"
         * goes with type 1 and "ad_click" with type 2, and each carries position_id and ad_id.
         */
        open fun sendLog(act: String, type: Int, hashMap: HashMap<String, Any> = HashMap()) {}
        open fun onAdShown() {}
        open fun onAdClosed() {}
    }

    /**
     * Holds twenty private constants exposed only through read-only getters, plus the get and set
     * functions for the persisted pay state.
     */
    object PayConstants {
        private const val STATE_1 = 1
        private const val STATE_2 = 2
        private const val STATE_3 = 3
        private const val STATE_4 = 4
        private const val STATE_5 = 5
        private const val STATE_6 = 6
        private const val STATE_7 = 7
        private const val STATE_8 = 8
        private const val STATE_9 = 9
        private const val STATE_10 = 10
        private const val STATE_11 = 11
        private const val STATE_12 = 12
        private const val STATE_13 = 13
        private const val STATE_14 = 14
        private const val STATE_15 = 15
        private const val STATE_16 = 16
        private const val STATE_17 = 17
        private const val STATE_18 = 18
        private const val STATE_19 = 19
        private const val STATE_20 = 20

        /**
         * Each getter returns the constant with the same number; for example, state7 returns 7.
         */
        val state1: Int
            get() = STATE_1
        val state2: Int
            get() = STATE_2
        val state3: Int
            get() = STATE_3
        val state4: Int
            get() = STATE_4
        val state5: Int
            get() = STATE_5
        val state6: Int
            get() = STATE_6
        val state7: Int
            get() = STATE_7
        val state8: Int
            get() = STATE_8
        val state9: Int
            get() = STATE_9
        val state10: Int
            get() = STATE_10
        val state11: Int
            get() = STATE_11
        val state12: Int
            get() = STATE_12
        val state13: Int
            get() = STATE_13
        val state14: Int
            get() = STATE_14
        val state15: Int
            get() = STATE_15
        val state16: Int
            get() = STATE_16
        val state17: Int
            get() = STATE_17
        val state18: Int
            get() = STATE_18
        val state19: Int
            get() = STATE_19
        val state20: Int
            get() = STATE_20

        // The pay state is kept in shared preferences under "paystate".
        fun getPayState(): Int = SPStaticUtils.getInt("paystate", STATE_1)

        /**
         * Overwrites the stored value with no check, so any Int is kept, including values outside
         * 1..20. getPayState falls back to STATE_1 only when nothing has been stored yet.
         */
        fun setPayState(code: Int) {
            SPStaticUtils.put("paystate", code)
        }
    }

    /**
     * Companion named DialogLauncher, so its functions are called on PayDialogHelper itself. The
     * two show functions are the entry points, and the create functions can also be called alone
     * with no advert dialog.
     */
    companion object DialogLauncher {
        /**
         * Stores dialogType as the pay state and shows AdvertCommonDialog, translating each of its
         * listener events into PayEventListener calls. The cancel event and the handoffs to
         * another dialog (onAdResult, onSetMealSelected) first report code 2 for dialogType.
         */
        fun showCommonAdvert(
            context: Context,
            dialogType: Int,
            shareViewModel: AppViewModel,
            viewLifecycleOwner: LifecycleOwner,
            callback: PayEventListener,
        ) {
            // Written before the dialog opens so that payment results from any follow-up dialog
            // report this type, unless a later call overwrites it.
            PayConstants.setPayState(dialogType)
            AdvertCommonDialog.show(
                context,
                dialogType,
                shareViewModel,
                viewLifecycleOwner,
                object : AdvertCommonDialog.CommonDialogListener {
                    override fun onActionSelected(actionType: Int) {
                        callback.onPayResult(dialogType, actionType)
                    }

                    // The advert id becomes the CloudPayDialog's dialog id, and
                    // createCloudPayPopup stores it as the new pay state. Later results from that
                    // popup therefore report advertId rather than dialogType.
                    override fun onAdResult(advertId: Int, dialog: AdvertCommonDialog, connectId: String) {
                        callback.onPayResult(dialogType, 2)
                        createCloudPayPopup(context, advertId, dialog, shareViewModel, viewLifecycleOwner, callback)
                    }

                    // Reports code 2 before onCancel, so a listener sees the result first.
                    override fun cancel() {
                        callback.onPayResult(dialogType, 2)
                        callback.onCancel()
                    }

                    // Logs ad_show with type 1 using the bound bean's position and id, then
                    // notifies onAdShown.
                    override fun onBound(dialogCommonBean: PayEntranceAppBean) {
                        callback.sendLog("ad_show", 1, hashMapOf("position_id" to dialogCommonBean.position, "ad_id" to dialogCommonBean.id))
                        callback.onAdShown()
                    }

                    override fun onClose() {
                        callback.onAdClosed()
                    }

                    // The bean may be null, in which case the log falls back to dialogType for
                    // position_id and 0 for ad_id. For example, a null bean with dialogType 5 logs
                    // position_id 5 and ad_id 0.
                    override fun clickDismiss(bean: PayEntranceAppBean?) {
                        callback.sendLog(
                            "ad_click", 2,
                            hashMapOf(
                                "position_id" to (bean?.position ?: dialogType),
                                "ad_id" to (bean?.id ?: 0)
                            )
                        )
                        callback.onPayFinished()
                    }

                    // Opens the web bottom sheet. Unlike the other handoffs, this path reports no
                    // pay result.
                    override fun onRecharge(payEntranceAppBean: PayEntranceAppBean, dialog: AdvertCommonDialog) {
                        showPayWebSheetFromCommon(context, payEntranceAppBean, dialog, callback)
                    }

                    // The connectId from the dialog is passed on to PayDialog together with the
                    // chosen meal.
                    override fun onSetMealSelected(productData: PaySetMealBean, dialog: AdvertCommonDialog, connectId: String) {
                        callback.onPayResult(dialogType, 2)
                        payWithCommonDialog(context, productData, dialog, connectId, shareViewModel, viewLifecycleOwner, callback)
                    }
                }
            )
        }

        /**
         * Routes events the same way as showCommonAdvert, but for AdvertFirstChargeDialog. The
         * differences: onNoData maps to onAdClosed, onPayDialog receives a plain Dialog and uses
         * showPayWebSheet, and the advert dialog is released instead of dismissed when payment
         * starts.
         */
        fun showFirstChargeAdvert(
            context: Context,
            dialogType: Int,
            shareViewModel: AppViewModel,
            viewLifecycleOwner: LifecycleOwner,
            callback: PayEventListener,
        ) {
            PayConstants.setPayState(dialogType)
            AdvertFirstChargeDialog.show(
                context,
                dialogType,
                shareViewModel,
                viewLifecycleOwner,
                object : AdvertFirstChargeDialog.AdvertActionListener {
                    // Forwards the dialog's code unchanged as the result code.
                    override fun onCodeSelected(code: Int) {
                        callback.onPayResult(dialogType, code)
                    }

                    // actionType is used as the CloudPayDialog's dialog id, so it also becomes the
                    // stored pay state.
                    override fun onDialogAction(actionType: Int, dialog: AdvertFirstChargeDialog, connectId: String) {
                        callback.onPayResult(dialogType, 2)
                        createFirstChargePopup(context, actionType, dialog, shareViewModel, viewLifecycleOwner, callback)
                    }

                    override fun cancel() {
                        callback.onPayResult(dialogType, 2)
                        callback.onCancel()
                    }

                    override fun onAdShown(dialogCommonBean: PayEntranceAppBean) {
                        callback.sendLog("ad_show", 1, hashMapOf("position_id" to dialogCommonBean.position, "ad_id" to dialogCommonBean.id))
                        callback.onAdShown()
                    }

                    // An empty advert is reported only as closed, and no result code is sent.
                    override fun onNoData() {
                        callback.onAdClosed()
                    }

                    override fun clickDismiss(bean: PayEntranceAppBean?) {
                        callback.sendLog(
                            "ad_click", 2,
                            hashMapOf(
                                "position_id" to (bean?.position ?: dialogType),
                                "ad_id" to (bean?.id ?: 0)
                            )
                        )
                        callback.onPayFinished()
                    }

                    override fun onPayDialog(payEntranceAppBean: PayEntranceAppBean, dialog: Dialog) {
                        showPayWebSheet(context, payEntranceAppBean, dialog, callback)
                    }

                    override fun onSetMealSelected(productData: PaySetMealBean, dialog: AdvertFirstChargeDialog, connectId: String) {
                        callback.onPayResult(dialogType, 2)
                        payWithFirstChargeDialog(context, productData, dialog, connectId, shareViewModel, viewLifecycleOwner, callback)
                    }
                }
            )
        }

        /**
         * Builds and shows a CloudPayDialog through XPopup, then returns the shown popup. The
         * popup cannot be closed by touching outside or pressing back, and it is destroyed on
         * dismiss. dialog defaults to null, and then there is no advert dialog to dismiss when
         * payment starts.
         */
        fun createCloudPayPopup(
            context: Context,
            dialogId: Int,
            dialog: AdvertCommonDialog? = null,
            shareViewModel: AppViewModel,
            viewLifecycleOwner: LifecycleOwner,
            callback: PayEventListener,
        ): BasePopupView? {
            // Stored again here because this function can be called on its own, and the payResult
            // below reads the value back.
            PayConstants.setPayState(dialogId)
            val popupView =
                XPopup.Builder(context).isDestroyOnDismiss(true).dismissOnTouchOutside(false).dismissOnBackPressed(false).popupAnimation(PopupAnimation.NoAnimation).asCustom(
                        CloudPayDialog(
                            context,
                            dialogId,
                            shareViewModel,
                            viewLifecycleOwner,
                            object : PayResultListener {
                                // Runs PayResultListener's default body first. It then calls
                                // onPayStarted and onPayFinished back to back, dismisses the
                                // advert dialog if one was given, and asks the view model to
                                // refresh user info.
                                override fun onPayStart() {
                                    super.onPayStart()
                                    callback.onPayStarted()
                                    callback.onPayFinished()
                                    dialog?.dismiss()
                                    shareViewModel.refreshUserInfo()
                                }

                                // The dialog type sent here is read from preferences at result
                                // time, not captured when the popup opens, so it is the last
                                // stored pay state. The code is always 4, and the payment's type,
                                // code and errorCode fill the optional parameters.
                                override fun payResult(type: Int, code: Int, errorCode: Int) {
                                    super.payResult(type, code, errorCode)
                                    callback.onPayResult(PayConstants.getPayState(), 4, type, code, errorCode)
                                }
                            }
                        )
                    ).show()
            return popupView
        }

        /**
         * Shows the same CloudPayDialog popup as createCloudPayPopup, but takes an
         * AdvertFirstChargeDialog and releases it rather than dismissing it when payment starts.
         */
        fun createFirstChargePopup(
            context: Context,
            dialogId: Int,
            dialog: AdvertFirstChargeDialog? = null,
            shareViewModel: AppViewModel,
            viewLifecycleOwner: LifecycleOwner,
            callback: PayEventListener,
        ): BasePopupView? {
            PayConstants.setPayState(dialogId)
            val popupView =
                XPopup.Builder(context).isDestroyOnDismiss(true).dismissOnTouchOutside(false).dismissOnBackPressed(false).popupAnimation(PopupAnimation.NoAnimation).asCustom(
                        CloudPayDialog(
                            context,
                            dialogId,
                            shareViewModel,
                            viewLifecycleOwner,
                            object : PayResultListener {
                                override fun onPayStart() {
                                    super.onPayStart()
                                    callback.onPayStarted()
                                    callback.onPayFinished()
                                    dialog?.release()
                                    shareViewModel.refreshUserInfo()
                                }

                                override fun payResult(type: Int, code: Int, errorCode: Int) {
                                    super.payResult(type, code, errorCode)
                                    callback.onPayResult(PayConstants.getPayState(), 4, type, code, errorCode)
                                }
                            }
                        )
                    ).show()
            return popupView
        }

        /**
         * Shows PayDialog for the chosen meal without writing the pay state. Its results therefore
         * report the value stored by showCommonAdvert or by any later call.
         */
        private fun payWithCommonDialog(
            context: Context,
            productData: PaySetMealBean,
            dialog: AdvertCommonDialog,
            connectId: String,
            shareViewModel: AppViewModel,
            viewLifecycleOwner: LifecycleOwner,
            callback: PayEventListener,
        ) {
            PayDialog.show(
                context,
                productData,
                shareViewModel,
                viewLifecycleOwner,
                object : PayResultListener {
                    override fun onPayStart() {
                        callback.onPayStarted()
                        callback.onPayFinished()
                        dialog.dismiss()
                        shareViewModel.refreshUserInfo()
                    }

                    override fun payResult(type: Int, code: Int, errorCode: Int) {
                        callback.onPayResult(PayConstants.getPayState(), 4, type, code, errorCode)
                    }
                },
                connectId
            )
        }

        /**
         * Mirrors payWithCommonDialog for the first-charge dialog, releasing that dialog when
         * payment starts.
         */
        private fun payWithFirstChargeDialog(
            context: Context,
            productData: PaySetMealBean,
            dialog: AdvertFirstChargeDialog,
            connectId: String,
            shareViewModel: AppViewModel,
            viewLifecycleOwner: LifecycleOwner,
            callback: PayEventListener,
        ) {
            PayDialog.show(
                context,
                productData,
                shareViewModel,
                viewLifecycleOwner,
                object : PayResultListener {
                    override fun onPayStart() {
                        callback.onPayStarted()
                        callback.onPayFinished()
                        dialog.release()
                        shareViewModel.refreshUserInfo()
                    }

                    override fun payResult(type: Int, code: Int, errorCode: Int) {
                        callback.onPayResult(PayConstants.getPayState(), 4, type, code, errorCode)
                    }
                },
                connectId
            )
        }

        /**
         * Shows a PayWebBottomSheetDialogFragment for the entry bean. Selecting a product there
         * fires onPayStarted and onPayFinished and dismisses the given dialog. This path sends no
         * pay result and does not refresh user info.
         */
        fun showPayWebSheet(context: Context, payEntranceAppBean: PayEntranceAppBean, dialog: Dialog, callback: PayEventListener) {
            val sheet = PayWebBottomSheetDialogFragment.newInstance(payEntranceAppBean)
            sheet.setPayListener(
                object : PurchaseDialogBase() {
                    override fun selectProduct(goodData: ProductType) {
                        callback.onPayStarted()
                        callback.onPayFinished()
                        dialog.dismiss()
                    }
                }
            )
            // The fragment manager comes from casting context, so context must be an
            // AppCompatActivity for the sheet to show.
            val manager = (context as androidx.appcompat.app.AppCompatActivity).supportFragmentManager
            sheet.show(manager, PayWebBottomSheetDialogFragment.TAG)
        }

        /**
         * Works like showPayWebSheet but dismisses an AdvertCommonDialog. Both functions show
         * their sheet under the same TAG.
         */
        fun showPayWebSheetFromCommon(context: Context, payEntranceAppBean: PayEntranceAppBean, dialog: AdvertCommonDialog, callback: PayEventListener) {
            val sheet = PayWebBottomSheetDialogFragment.newInstance(payEntranceAppBean)
            sheet.setPayListener(
                object : PurchaseDialogBase() {
                    override fun selectProduct(goodData: ProductType) {
                        callback.onPayStarted()
                        callback.onPayFinished()
                        dialog.dismiss()
                    }
                }
            )
            val manager = (context as androidx.appcompat.app.AppCompatActivity).supportFragmentManager
            sheet.show(manager, PayWebBottomSheetDialogFragment.TAG)
        }
    }
}

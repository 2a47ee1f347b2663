/*
 * Shows a bottom-sheet checkout for one PaySetMealBean, letting the user choose Alipay or WeChat
 * Pay. onCreate fills in the price, resets PayStateHelper and wires the two payment cards, which
 * set both payType and the helper's state. Confirm asks AppViewModel for an order. The
 * payResultEvent observer passes the returned signed data to launchPay, which picks the SDK from
 * that same helper state. The SDK callbacks report to the PayResultListener and show toasts, and
 * success also reports the purchase and dismisses. Dismissing removes the observer, and the
 * companion builders show the popup so that back and outside touches cannot close it.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.LifecycleOwner
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.ToastUtils
import com.dravovel.channel.sdk.ChannelManager
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.alipay.AlipayTask
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.utils.PayStateHelper
import com.dravovel.mobileirdc.data.common.UserPayStatus
import com.dravovel.mobileirdc.data.model.bean.PayDto
import com.dravovel.mobileirdc.data.model.bean.PaySetMealBean
import com.dravovel.mobileirdc.event.AppViewModel
import com.dravovel.mobileirdc.ui.dialog.common.PayResultListener
import com.dravovel.mobileirdc.wxapi.WxPayer
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView

@SuppressLint("ViewConstructor")
class PayDialog constructor(
    context: Context,
    private val productData: PaySetMealBean,
    private val viewModel: AppViewModel,
    private val viewLifecycleOwner: LifecycleOwner,
    private val dismissCallback: PayResultListener?,
    private val connectId: String = "",
) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_pay
    }

    private val wxPayKey = "wxpay"

    private val aliPayKey = "alipay"

    /**
     * The value reported to the listener: 1 after the Alipay card is tapped and 2 after the WeChat
     * card. The default of 2 matches WeChat, but the SDK is chosen from PayStateHelper, not from
     * this field.
     */
    private var payType = 2

    private fun observePayResult() {
        // Only code 0 starts an SDK payment. Any other result is dropped with no message. The
        // dismiss override removes this observer, so showing the dialog again does not stack
        // handlers.
        viewModel.payResultEvent.observe(viewLifecycleOwner) { payResult ->
            if (payResult.code == 0) {
                launchPay(payResult.data)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.dialog_pay_price_tv).text = productData.productPrice
        // The tag holds the raw price string next to the displayed text.
        findViewById<TextView>(R.id.dialog_pay_price_tv).tag = productData.productPrice
        // Confirm and launchPay both read PayStateHelper's state, so it is reset before any card
        // can be tapped.
        PayStateHelper.clearPayState()

        findViewById<ImageView>(R.id.dialog_pay_close_iv)
            .setOnClickListener {
                // Closing reports typeFive with whichever payType is currently selected.
                dismissCallback?.payResult(payType, DialogStyleIds.typeFive)
                dismiss()
            }
        findViewById<CardView>(R.id.dialog_pay_ali_cv)
            .setOnClickListener {
                findViewById<ImageView>(R.id.dialog_pay_ali_iv).setImageDrawable(
                    VectorDrawableCompat.create(
                        resources,
                        R.drawable.ic_icon_selected_yes,
                        context.theme
                    )
                )
                findViewById<ImageView>(R.id.dialog_pay_we_chat_iv).setImageDrawable(
                    VectorDrawableCompat.create(
                        resources,
                        R.drawable.ic_icon_selected_not,
                        context.theme
                    )
                )
                // pendingState is what confirm and launchPay map to Alipay, so this line and
                // payType = 1 must change together.
                PayStateHelper.setPendingState()
                payType = 1
            }
        findViewById<CardView>(R.id.dialog_pay_we_chat_cv)
            .setOnClickListener {
                payType = 2
                // Any state other than pendingState leads to the WeChat key and the WeChat SDK.
                PayStateHelper.setPaidState()
                findViewById<ImageView>(R.id.dialog_pay_ali_iv).setImageDrawable(
                    VectorDrawableCompat.create(resources, R.drawable.ic_icon_selected_not, context.theme)
                )
                findViewById<ImageView>(R.id.dialog_pay_we_chat_iv).setImageDrawable(
                    VectorDrawableCompat.create(resources, R.drawable.ic_icon_selected_yes, context.theme)
                )
            }
        // The 500 ms single debounce keeps rapid taps from requesting several orders at once.
        ClickUtils.applySingleDebouncing(findViewById<CardView>(R.id.dialog_pay_confirm_cv), 500L) {
            // A connectId equal to this exact text is sent as an empty string. Any other value,
            // including the default "", is passed as is.
            val id = if (connectId == "not find SDev") "" else connectId

            viewModel.requestPayOrder(
                when (PayStateHelper.getPayState()) {
                    PayStateHelper.pendingState -> aliPayKey
                    else -> wxPayKey
                },
                productData.id,
                id,
                0, 0
            )
        }

        // The observer is registered once per onCreate and stays attached until dismiss.
        observePayResult()
        
        // 配置关闭了微信支付时，隐藏微信支付选项并默认选中支付宝
        if (SPStaticUtils.getInt("close_weixin_pay", 0) == 1) {
            findViewById<CardView>(R.id.dialog_pay_we_chat_cv).visibility = View.GONE
            findViewById<ImageView>(R.id.dialog_pay_ali_iv).setImageDrawable(
                VectorDrawableCompat.create(resources, R.drawable.ic_icon_selected_yes, context.theme)
            )
            findViewById<ImageView>(R.id.dialog_pay_we_chat_iv).setImageDrawable(
                VectorDrawableCompat.create(resources, R.drawable.ic_icon_selected_not, context.theme)
            )
            PayStateHelper.setPendingState()
            // This keeps payType and the helper state in the same Alipay pairing that the Alipay
            // card click sets.
            payType = 1
        }
    }

    override fun dismiss() {
        super.dismiss()
        // LiveData.removeObservers(owner) detaches every payResultEvent observer tied to
        // viewLifecycleOwner, not only the one this dialog added.
        viewModel.payResultEvent.removeObservers(viewLifecycleOwner)
    }

    private fun launchPay(payData: PayDto) {
        // The SDK is chosen from the helper state at the moment the order result arrives, not when
        // confirm was tapped.
        if (PayStateHelper.getPayState() == PayStateHelper.pendingState) {
            launchAlipay(payData.resignData)
        } else {
            launchWxPay(payData.resignData)
        }
    }

    private fun launchAlipay(payOrderInfo: String) {
        AlipayTask(
            context,
            payOrderInfo,
            object : AlipayTask.PayCallback {
                override fun onSuccess() {
                    // The listener hears of success first. submitPayOrder runs before dismiss,
                    // which detaches the result observer.
                    dismissCallback?.payResult(payType, DialogStyleIds.typeTwo)
                    dismissCallback?.onPayStart()
                    ToastUtils.showShort(R.string.pay_success)
                    submitPayOrder()
                    dismiss()
                }

                override fun onError(errorCode: Int) {
                    // The raw SDK error code is forwarded to the listener. Here 1 is a
                    // result-parse error, 2 is a payment-code failure and 3 is a network error,
                    // and any other code gets the generic message.
                    dismissCallback?.payResult(payType, DialogStyleIds.typeThree,errorCode)
                    when (errorCode) {
                        1 -> { // 结果解析错误
                            ToastUtils.showShort("支付失败:支付结果解析错误")
                        }
                        2 -> { // 支付码支付失败
                            ToastUtils.showShort("支付错误:支付码支付失败")
                        }
                        3 -> { // 网络连接错误
                            ToastUtils.showShort("支付失败:网络连接错误")
                        }
                        else -> {
                            ToastUtils.showShort("支付错误")
                        }
                    }
                }
                
                // Processing only shows a toast. The listener is not called and the dialog stays
                // open.
                override fun onProcessing(){
                    ToastUtils.showShort("支付处理中...")
                }

                override fun onCancel() {
                    // Cancel and error paths never call dismiss, so the observer stays attached and
                    // confirm can be tapped again.
                    dismissCallback?.payResult(payType, DialogStyleIds.typeFour)
                    ToastUtils.showShort("支付取消")
                }
            }
        ).pay()
    }

    private fun launchWxPay(resignData: String) {
        WxPayer.getInstance(context, "WECHAT_APP_ID").pay(resignData, object : WxPayer.WxPayCallback {
            override fun onSuccess() {
                dismissCallback?.payResult(payType, DialogStyleIds.typeTwo)
                dismissCallback?.onPayStart()
                ToastUtils.showShort(R.string.pay_success)
                submitPayOrder()
                dismiss()
            }

            override fun onError(errorCode: Int) {
                dismissCallback?.payResult(payType, DialogStyleIds.typeThree,errorCode)
                // Only codes 1 to 3 show a toast. Code 1 means WeChat is missing or too old, 2
                // means bad parameters and 3 is a general failure, and any other code reaches only
                // the listener.
                when (errorCode) {
                    1 -> { // 支付的时候没有安装微信
                        ToastUtils.showShort("未安装微信或微信版本过低")
                    }
                    2 -> {
                        ToastUtils.showShort("参数错误")
                    }
                    3 -> {
                        ToastUtils.showShort(R.string.pay_failure)
                    }
                }
            }

            override fun onCancel() {
                dismissCallback?.payResult(payType, DialogStyleIds.typeFour)
                // A WeChat cancel shows the same failure string as error code 3.
                ToastUtils.showShort(R.string.pay_failure)
            }
        })
    }

    private fun submitPayOrder() {
        //上传买量数据
        if (ChannelManager.getInstance().isEnabled) {
            val price = (productData.productPrice.toDouble() * 100).toInt();
            viewModel.uploadBiliBiliPaySuccess(price)
        } else {
            // The user row is read synchronously on whatever thread delivered the SDK success
            // callback.
            val userData = AppDatabase.getInstance().userInfoDao().queryUserInfo()
            val userId: String = userData.userId
            val firstPay = UserPayStatus.isNewPayUser(userData)
            // The product name fills both of the first two fields. The id and the bean's toString
            // follow, then the price in units rather than cents, and the success flag is fixed to
            // true.
            ChannelManager.getInstance().reportPay(
                productData.productName,
                productData.productName,
                productData.id.toString(),
                productData.toString(),
                productData.productPrice.toDouble(),
                true,
                userId,
                firstPay
            )
        }

    }

    /**
     * The three builders create the popup the same way. create gives no connectId, so the default
     * "" is used. show and createWithConnectId pass it through. Each one casts the result of
     * asCustom back to PayDialog.
     */
    companion object {
        /** As create, with the connection the order is for. */
        fun show(
            context: Context,
            productData: PaySetMealBean,
            viewModel: AppViewModel,
            viewLifecycleOwner: LifecycleOwner,
            dismissCallback: PayResultListener?,
            connectId: String = "",
        ): PayDialog = XPopup.Builder(context)
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(PayDialog(context, productData, viewModel, viewLifecycleOwner, dismissCallback, connectId))
            .show() as PayDialog

        fun create(
            context: Context,
            productData: PaySetMealBean,
            viewModel: AppViewModel,
            viewLifecycleOwner: LifecycleOwner,
            dismissCallback: PayResultListener?,
        ): PayDialog {
            val dialog = XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(PayDialog(context, productData, viewModel, viewLifecycleOwner, dismissCallback,))

            dialog.show()
            val dialogContent = dialog as PayDialog

            return dialogContent
        }

        fun createWithConnectId(
            context: Context,
            productData: PaySetMealBean,
            viewModel: AppViewModel,
            viewLifecycleOwner: LifecycleOwner,
            dismissCallback: PayResultListener?,
            connectId: String = "",
        ): PayDialog {
            val dialog = XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(
                    PayDialog(
                        context,
                        productData,
                        viewModel,
                        viewLifecycleOwner,
                        dismissCallback,
                        connectId
                    )
                )

            dialog.show()
            val dialogContent = dialog as PayDialog

            return dialogContent
        }
    }
}

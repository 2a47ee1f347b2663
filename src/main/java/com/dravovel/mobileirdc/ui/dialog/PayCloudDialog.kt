/*
 * Shows a centered popup in which the user picks Alipay or WeChat Pay for one product and
 * connection, asks the AppViewModel for an order, and passes the returned data to the matching
 * payment SDK. The chosen method is kept in the shared PayStateHelper state, not in the dialog.
 * The two cards write it, and the confirm handler, startPay and every SDK callback read it back.
 * Control runs from the confirm tap to viewModel.requestPay, then through payResultEvent into
 * observePayResult, startPay and payWithAlipay or payWithWechat, whose callbacks report to the
 * caller's PayResultCallback. The observer is added in onCreate and removed in dismiss.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.alipay.AlipayTask
import com.dravovel.mobileirdc.app.utils.PayStateHelper
import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.PayDto
import com.dravovel.mobileirdc.event.AppViewModel
import com.dravovel.mobileirdc.wxapi.WxPayer
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class PayCloudDialog(
    context: Context,
    private val price: String,
    private val productId: Int,
    private val connectId: String,
    private val viewModel: AppViewModel,
    private val viewLifecycleOwner: LifecycleOwner,
    private val dismissCallback: PayResultCallback?
) : CenterPopupView(context) {

    /**
     * The bodies are empty by default, so a caller overrides only the events it needs. The code
     * argument stays -1 unless an SDK error passes one in.
     */
    open class PayResultCallback {
        open fun payResult(payType: Int, styleId: Int, code: Int = -1) {}
        open fun onPaySuccess() {}
    }

    companion object {

        fun create(
            context: Context,
            price: String,
            productId: Int,
            connectId: String,
            viewModel: AppViewModel,
            viewLifecycleOwner: LifecycleOwner,
            dismissCallback: PayResultCallback?
        ): PayCloudDialog {
            // Back presses are turned off, so the popup closes only through the cancel row or a
            // successful payment. The cast is needed because asCustom returns the generic popup
            // type.
            return (XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .asCustom(
                    PayCloudDialog(
                        context, price, productId, connectId, viewModel, viewLifecycleOwner, dismissCallback
                    )
                )
                .apply {
                    show()
                } as PayCloudDialog)
        }
    }

    /**
     * These channel codes are sent to requestPay. Which one is sent depends only on whether the
     * stored state equals PayStateHelper.pendingState.
     */
    private val wxPayCode = "wxpay"
    private val aliPayCode = "alipay"
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_cloud_computing_pay
    }

    override fun dismiss() {
        super.dismiss()
        // Drops the payResultEvent observers tied to viewLifecycleOwner, so a pay result that
        // arrives after closing does not start another payment from this dialog.
        viewModel.payResultEvent.removeObservers(viewLifecycleOwner)
    }

    override fun onCreate() {
        super.onCreate()
        LogUtils.d("PayCloudDialog")
        findViewById<TextView>(R.id.dialog_pay_price_tv).text = price
        // The shared selection is reset each time the popup is created, so a choice left from an
        // earlier dialog does not carry over.
        PayStateHelper.clearPayState()
        findViewById<RelativeLayout>(R.id.rl_cancel).setOnClickListener {
            dismiss()
        }
        findViewById<CardView>(R.id.dialog_pay_ali_cv).setOnClickListener {
            findViewById<ImageView>(R.id.dialog_ali_pay_iv).setImageDrawable(
                VectorDrawableCompat.create(
                    resources,
                    R.drawable.ic_icon_selected_yes,
                    context.theme
                )
            )
            findViewById<ImageView>(R.id.dialog_pay_we_chat_iv).setImageDrawable(
                VectorDrawableCompat.create(
                    resources,
                    R.mipmap.icon_cloud_unselect_pay,
                    context.theme
                )
            )
            // pendingState marks Alipay as chosen, and the confirm handler and startPay test for
            // exactly this value.
            PayStateHelper.setPendingState()
        }
        findViewById<CardView>(R.id.dialog_pay_we_chat_cv).setOnClickListener {
            // setPaidState marks WeChat Pay. Any state other than pendingState takes the wxpay
            // path.
            PayStateHelper.setPaidState()
            findViewById<ImageView>(R.id.dialog_ali_pay_iv).setImageDrawable(
                VectorDrawableCompat.create(
                    resources,
                    R.mipmap.icon_cloud_unselect_pay,
                    context.theme
                )
            )
            findViewById<ImageView>(R.id.dialog_pay_we_chat_iv).setImageDrawable(
                VectorDrawableCompat.create(
                    resources,
                    R.drawable.ic_icon_selected_yes,
                    context.theme
                )
            )
        }
        // Taps within 500 ms of the last accepted one are dropped, so a double tap requests only
        // one order. pendingState sends alipay and anything else sends wxpay.
        ClickUtils.applySingleDebouncing(findViewById<CardView>(R.id.dialog_pay_confirm_cv), 500L) {
            viewModel.requestPay(
                if (getPayType() == PayStateHelper.pendingState) aliPayCode else wxPayCode,
                productId,
                connectId,
                0,
                0
            )
        }
        // The observer is registered before any confirm tap can fire.
        observePayResult()
        // WeChat pay disabled: hide it and preselect Alipay
        if (SPStaticUtils.getInt("close_weixin_pay", 0) == 1) {
            findViewById<CardView>(R.id.dialog_pay_we_chat_cv).visibility = GONE
            findViewById<ImageView>(R.id.dialog_ali_pay_iv).setImageDrawable(
                VectorDrawableCompat.create(
                    resources,
                    R.drawable.ic_icon_selected_yes,
                    context.theme
                )
            )
            findViewById<ImageView>(R.id.dialog_pay_we_chat_iv).setImageDrawable(
                VectorDrawableCompat.create(
                    resources,
                    R.mipmap.icon_cloud_unselect_pay,
                    context.theme
                )
            )
            PayStateHelper.setPendingState()
        }
    }

    private fun observePayResult() {
        viewModel.payResultEvent.observe(viewLifecycleOwner, Observer {
            val result = it as BaseResult<PayDto>
            // Only code 0 starts an SDK. Any other code is ignored here, with no toast and no
            // callback.
            if (result.code == 0) {
                startPay(result.data as PayDto)
            }
        })
    }

    private fun startPay(it: PayDto) {
        // The method is read again when the order arrives rather than taken from the request, so
        // it follows whichever card is selected at that moment.
        if (getPayType() == PayStateHelper.pendingState) {
            payWithAlipay(it.resignData)
        } else {
            payWithWechat(it.resignData)
        }
    }

    private fun getPayType(): Int = PayStateHelper.getPayState()

    private fun payWithWechat(payData: String) {
        WxPayer.getInstance(context, "YOUR_WECHAT_APP_ID")
            .pay(payData, object : WxPayer.WxPayCallback {
                override fun onSuccess() {
                    // payResult runs before dismiss and onPaySuccess runs after it.
                    dismissCallback?.payResult(getPayType(), DialogStyleIds.getTypeTwo())
                    dismiss()
                    dismissCallback?.onPaySuccess()
                    ToastUtils.showShort(R.string.pay_success)
                }

                // Cancel and error leave the popup open, so the user can switch methods and retry.
                override fun onCancel() {
                    dismissCallback?.payResult(getPayType(), DialogStyleIds.getTypeFour())
                    ToastUtils.showShort("支付取消")
                }

                override fun onError(errorCode: Int) {
                    dismissCallback?.payResult(getPayType(), DialogStyleIds.getTypeThree(), errorCode)
                    // Only codes 1 to 3 show a message. Other codes report through the callback
                    // without a toast.
                    when (errorCode) {
                        1 -> ToastUtils.showShort("未安装微信或微信版本过低")
                        2 -> ToastUtils.showShort("参数错误")
                        3 -> ToastUtils.showShort(R.string.pay_failure)
                    }
                }
            })
    }

    private fun payWithAlipay(payData: String) {
        // The task is built and started in one expression. Its callbacks mirror the WeChat ones
        // and add a processing state.
        AlipayTask(context, payData, object : AlipayTask.PayCallback {
            override fun onSuccess() {
                dismissCallback?.payResult(getPayType(), DialogStyleIds.getTypeTwo())
                dismiss()
                dismissCallback?.onPaySuccess()
                ToastUtils.showShort(R.string.pay_success)
            }

            override fun onError(errorCode: Int) {
                dismissCallback?.payResult(getPayType(), DialogStyleIds.getTypeThree(), errorCode)
                // Unlike the WeChat branch, codes other than 1 to 3 fall through to a generic
                // error toast.
                when (errorCode) {
                    1 -> ToastUtils.showShort("支付失败:支付结果解析错误")
                    2 -> ToastUtils.showShort("支付错误:支付码支付失败")
                    3 -> ToastUtils.showShort("支付失败:网络连接错误")
                    else -> ToastUtils.showShort("支付错误")
                }
            }

            // A processing result only shows a toast. No callback fires and the popup stays open.
            override fun onProcessing() {
                ToastUtils.showShort("支付处理中...")
            }

            override fun onCancel() {
                dismissCallback?.payResult(getPayType(), DialogStyleIds.getTypeFour())
                ToastUtils.showShort("支付取消")
            }
        }).pay()
    }
}

/*
 * Shows a centered popup where the user picks a meal plan and a payment channel, then pays through
 * Alipay or WeChat. onCreate resets the PayStateHelper channel state, wires the plan list and
 * click handlers, and asks the view model for plans; each non-empty plan list fills productList
 * and the price label. The confirm button asks the view model to create an order for the tapped
 * plan or the first one, and a pay-result event with code 0 hands its data to pay(), which picks
 * the SDK from the PayStateHelper state. SDK outcomes go back through PayResultCallback, and
 * dismiss() removes both observers so later events no longer reach this dialog.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.alipay.AlipayTask
import com.dravovel.mobileirdc.app.utils.GridSpacingItemDecoration
import com.dravovel.mobileirdc.app.utils.PayStateHelper
import com.dravovel.mobileirdc.data.model.bean.PayDto
import com.dravovel.mobileirdc.data.model.bean.PaySetMealBean
import com.dravovel.mobileirdc.event.AppViewModel
import com.dravovel.mobileirdc.ui.adapter.SelectCloudMealPayAdapter
import com.dravovel.mobileirdc.wxapi.WxPayer
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

/**
 * Meant to be built through create(), which turns off back-press dismissal, so the back key alone
 * does not close it.
 */
@SuppressLint("ViewConstructor")
class PayCloudCenterDialog(
    context: Context,
    private val viewModel: AppViewModel,
    private val viewLifecycleOwner: LifecycleOwner,
    private val dismissCallback: PayResultCallback?
) : CenterPopupView(context) {

    companion object {
        /**
         * Builds the dialog, wraps it in an XPopup without status or navigation bar, shows it at
         * once and returns it; the cast on the return relies on asCustom handing back the same
         * instance it was given.
         */
        fun create(
            context: Context,
            viewModel: AppViewModel,
            viewLifecycleOwner: LifecycleOwner,
            dismissCallback: PayResultCallback?
        ): PayCloudCenterDialog {
            val dialog = PayCloudCenterDialog(
                context,
                viewModel,
                viewLifecycleOwner,
                dismissCallback
            )
            val popupView = XPopup.Builder(context)
                .hasStatusBar(false)
                .hasNavigationBar(false)
                .dismissOnBackPressed(false)
                .asCustom(dialog)
            popupView.show()
            return popupView as PayCloudCenterDialog
        }
    }

    /**
     * Every hook has an empty default, so callers override only what they need; status stays -1
     * unless an SDK error code is passed in.
     */
    open class PayResultCallback {
        open fun payResult(payType: Int, style: Int, status: Int = -1) {}
        open fun onDismiss() {}
        open fun onCancelClick(payType: Int) {}
    }

    private var adapter: SelectCloudMealPayAdapter? = null

    /**
     * Shared with the adapter and replaced wholesale whenever a non-empty plan list arrives; index
     * 0 is the fallback plan when the user has tapped nothing.
     */
    private val productList = ObservableArrayList<PaySetMealBean>()

    /**
     * Null until an item is tapped; the price label and the order then fall back to
     * productList[0].
     */
    private var selectedMeal: PaySetMealBean? = null

    override fun getImplLayoutId() = R.layout.dialog_cloud_computing_pay_center

    /**
     * In this dialog the pending state means Alipay, since the Alipay card sets it and the WeChat
     * card sets the paid state.
     */
    private fun getPayType() = PayStateHelper.getPayState()

    private fun initRecyclerView() {
        adapter = SelectCloudMealPayAdapter(context, productList)
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.adapter = adapter
        // The cast assumes the RecyclerView still uses a DefaultItemAnimator; any other animator
        // type makes this line throw.
        val itemAnimator = findViewById<RecyclerView>(R.id.recycler_view).itemAnimator
        // 解决数据更新一闪一闪的问题
        (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false

        // Plans arrive through the getPaySetMealList observer, which initData registers right
        // after this call in onCreate.
        viewModel.queryAppSetMeal(0,0)
    }

    private fun startWxPay(resignData: String) {
        val payer = WxPayer.getInstance(context, "YOUR_WECHAT_APP_ID")

        payer.pay(resignData, object : WxPayer.WxPayCallback {

            override fun onError(errorCode: Int) {
                // Every error reports style three with the raw code, but only codes 1, 2 and 3
                // show a toast.
                dismissCallback?.payResult(getPayType(), DialogStyleIds.getTypeThree(), errorCode)

                when (errorCode) {
                    1 -> {
                        ToastUtils.showShort("未安装微信或微信版本过低")
                    }
                    2 -> {
                        //参数错误
                        ToastUtils.showShort("参数错误")
                    }
                    3 -> {
                        //支付失败
                        ToastUtils.showShort(R.string.pay_failure )
                    }
                }

            }

            // Cancel reports style four and leaves the dialog open, so the user can confirm again.
            override fun onCancel() {
                dismissCallback?.payResult(getPayType(), DialogStyleIds.getTypeFour())
                ToastUtils.showShort("支付取消")
            }

            // Order matters: the result callback runs first, then dismiss() drops the observers,
            // then onDismiss, then the toast.
            override fun onSuccess() {
                dismissCallback?.payResult(getPayType(), DialogStyleIds.getTypeTwo())
                dismiss()
                dismissCallback?.onDismiss()
                ToastUtils.showShort(R.string.pay_success )
            }

        })

    }

    private fun initData() {

        // Works only because onCreate calls initRecyclerView first; with a null adapter the safe
        // call would skip registering the listener without error.
        adapter?.setItemClickListener {item, position ->
            onMealSelected(item, position)
        }

        viewModel.getPaySetMealList().observe(viewLifecycleOwner) { proDuctData ->
            LogUtils.d("proDuctData: " + proDuctData)
            // An empty list is ignored, so the previous plans and price label stay in place.
            if (proDuctData.isNotEmpty()) {
                productList.clear()
                productList.addAll(proDuctData)
                adapter?.notifyDataSetChanged()

                // The span count equals the number of plans, so three plans give a spacing
                // decoration built for three columns with dp_11 gaps.
                val spanCount = proDuctData.size

                val spacing = resources.getDimension(R.dimen.dp_11).toInt()
                /*根据间距获取到recyclerView孔隙宽度*/
                findViewById<RecyclerView>(R.id.recycler_view).addItemDecoration(
                    GridSpacingItemDecoration(
                        spanCount,
                        spacing,
                        false
                    )
                )
                // Shows the first plan's price, matching the confirm button's fallback to
                // productList[0]; the font size is 13 sp.
                SpanUtils.with(findViewById<TextView>(R.id.dialog_pay_confirm_center_tv))
                    .append("立即支付 ¥${proDuctData.firstOrNull()?.productPrice}")
                    .setFontSize(13, true)
                    .create()
            }
        }

        // Only code 0 leads to a payment; any other code is dropped without feedback.
        viewModel.getPayResultEvent().observe(viewLifecycleOwner) { resignMap ->
            if (resignMap.code == 0){
                pay(resignMap.data)
            }
        }

    }

    /**
     * Branches on the channel state as it stands when the pay-result event arrives; every state
     * other than pending goes to WeChat.
     */
    private fun pay(resignMap: PayDto) {
        if (PayStateHelper.getPayState() == PayStateHelper.getPendingState()) {
            startAliPay(resignMap.resignData)
        } else {
            startWxPay(resignMap.resignData)
        }
    }

    private fun onMealSelected(item: Any?, position: Int) {
        // The cast assumes the adapter passes a PaySetMealBean; the label is rebuilt with that
        // plan's price.
        selectedMeal = item as PaySetMealBean
        SpanUtils.with(findViewById<TextView>(R.id.dialog_pay_confirm_center_tv))
            .append("立即支付 ¥${selectedMeal?.productPrice}")
            .setFontSize(13, true)
            .create()
    }

    override fun onCreate() {
        super.onCreate()
        // Resets the channel before any handler is wired; the close_weixin_pay check at the end of
        // onCreate may then force Alipay.
        PayStateHelper.clearPayState()
        initRecyclerView()
        initData()
        // Reports onCancelClick(2) before closing; dismiss() also removes the observers.
        findViewById<RelativeLayout>(R.id.rl_center_cancel).setOnClickListener {
            dismissCallback?.onCancelClick(2)
            dismiss()
        }
        // Tapping the Alipay card sets the pending state and swaps the two check icons; the WeChat
        // card handler below does the mirror image.
        findViewById<CardView>(R.id.dialog_pay_ali_center_cv).setOnClickListener {
            PayStateHelper.setPendingState()
            findViewById<ImageView>(R.id.dialog_ali_pay_center_iv).setImageDrawable(
                VectorDrawableCompat.create(
                    resources,
                    R.drawable.ic_icon_selected_yes,
                    context.theme
                )
            )
            findViewById<ImageView>(R.id.dialog_pay_we_chat_center_iv)
                .setImageDrawable(
                    VectorDrawableCompat.create(
                        resources,
                        R.mipmap.icon_cloud_unselect_pay,
                        context.theme
                    )
                )

        }
        findViewById<CardView>(R.id.dialog_pay_we_chat_center_cv).setOnClickListener {
            PayStateHelper.setPaidState()

            findViewById<ImageView>(R.id.dialog_ali_pay_center_iv).setImageDrawable(
                VectorDrawableCompat.create(
                    resources,
                    R.mipmap.icon_cloud_unselect_pay,
                    context.theme
                )
            )
            findViewById<ImageView>(R.id.dialog_pay_we_chat_center_iv)
                .setImageDrawable(
                    VectorDrawableCompat.create(
                        resources,
                        R.drawable.ic_icon_selected_yes,
                        context.theme
                    )
                )

        }


        // Taps within 500 ms of each other are dropped, so a double tap does not send two order
        // requests. onCancelClick(4) fires before the order call, even when no plan exists and no
        // order is sent.
        ClickUtils.applySingleDebouncing(findViewById<CardView>(R.id.dialog_pay_confirm_center_cv), 500L) {
            dismissCallback?.onCancelClick(4)
            if (getPayType() == PayStateHelper.getPendingState()) {
                if (selectedMeal != null) {
                    viewModel.createOrder("alipay", selectedMeal!!.id,"",0,0)
                } else if (productList.isNotEmpty()) {
                    viewModel.createOrder("alipay", productList.get(0).id,"",0,0)
                }
            } else {
                if (selectedMeal != null) {
                    viewModel.createOrder("wxpay", selectedMeal!!.id,"",0,0)
                } else if (productList.isNotEmpty()) {
                    viewModel.createOrder("wxpay", productList.get(0).id,"",0,0)
                }
            }
        }

        // A stored value of 1 hides the WeChat card and forces Alipay; a missing key reads as 0
        // and keeps both. Running last lets it override the reset at the top of onCreate.
        if (SPStaticUtils.getInt("close_weixin_pay", 0) == 1) {
            findViewById<CardView>(R.id.dialog_pay_we_chat_center_cv).visibility = View.GONE
            PayStateHelper.setPendingState()
            findViewById<ImageView>(R.id.dialog_ali_pay_center_iv).setImageDrawable(
                VectorDrawableCompat.create(
                    resources,
                    R.drawable.ic_icon_selected_yes,
                    context.theme
                )
            )
            findViewById<ImageView>(R.id.dialog_pay_we_chat_center_iv)
                .setImageDrawable(
                    VectorDrawableCompat.create(
                        resources,
                        R.mipmap.icon_cloud_unselect_pay,
                        context.theme
                    )
                )
        }
    }

    /**
     * Mirrors startWxPay: codes 1, 2 and 3 get their own toasts, any other code a generic one, and
     * onProcessing only shows a toast without calling back.
     */
    private fun startAliPay(resignData: String) {
        val aliPayObject: AlipayTask =
            AlipayTask(context, resignData, object : AlipayTask.PayCallback {
                override fun onError(errorCode: Int) {
                    dismissCallback?.payResult(getPayType(), DialogStyleIds.getTypeThree(), errorCode)
                    when (errorCode) {
                        1 -> {
                            ToastUtils.showShort("支付失败:支付结果解析错误")
                        }
                        3 -> {
                            ToastUtils.showShort("支付失败:网络连接错误")
                        }
                        2 -> {
                            ToastUtils.showShort("支付错误:支付码支付失败")
                        }
                        else -> {
                            ToastUtils.showShort("支付错误")
                        }
                    }
                }

                override fun onCancel() {
                    dismissCallback?.payResult(getPayType(), DialogStyleIds.getTypeFour())
                    ToastUtils.showShort("支付取消")
                }

                override fun onSuccess() {
                    dismissCallback?.payResult(getPayType(), DialogStyleIds.getTypeTwo())
                    dismiss()
                    dismissCallback?.onDismiss()
                    ToastUtils.showShort(R.string.pay_success )
                }

                override fun onProcessing() {
                    ToastUtils.showShort("支付处理中...")
                }
            })

        // The task starts only here, after its callback has been attached.
        aliPayObject.pay()
    }

    /**
     * Calls the parent dismiss first, then removes the observers for this lifecycle owner on both
     * view-model streams, so a late order result cannot start a payment from a closed dialog.
     */
    override fun dismiss() {
        super.dismiss()
        viewModel.getPayResultEvent().removeObservers(viewLifecycleOwner)
        viewModel.getPaySetMealList().removeObservers(viewLifecycleOwner)
    }
}

/*
 * Shows a dialog where the user picks a payment method and a membership product, then pays through
 * the WeChat or Alipay SDK. initData loads the product group and payment types into the ViewModel,
 * and the observers pick the first entry of each by default. The confirm click asks the app-wide
 * AppViewModel to create an order. When its payResultEvent reports code 0, startPayment hands the
 * order data to the matching SDK. Each SDK outcome is passed to the PayListener, and a success
 * also closes the dialog.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui

import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import com.blankj.utilcode.util.ToastUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.alipay.AlipayTask
import com.dravovel.mobileirdc.app.utils.GridSpacingItemDecoration
import com.dravovel.mobileirdc.data.model.bean.PayDto
import com.dravovel.mobileirdc.databinding.DialogOpenMemberForArchiveBinding
import com.dravovel.mobileirdc.event.AppViewModel
import com.dravovel.mobileirdc.mvvm.base.BaseApp
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent.BaseVmDialog
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.adapter.OpenMemberMealAdapter
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.adapter.OpenMemberTypesAdapter
import app.data.model.ProductListBean
import app.data.model.RechargeTypesBean
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.viewmodel.RechargeTypeViewModel
import com.dravovel.mobileirdc.ui.dialog.DialogStyleIds
import com.dravovel.mobileirdc.wxapi.WxPayer

class OpenMemberForArchiveDialog(
    private var rechargeDismissListener: PayListener,
    private val type: Int,
) : BaseVmDialog<RechargeTypeViewModel, DialogOpenMemberForArchiveBinding>() {

    /**
     * Contract for the host screen. onDismiss receives 4 when confirm is pressed and 2 when cancel
     * is pressed. onPayResult gets the selected type value and a DialogStyleIds style: type two
     * for success, three for error, four for cancel.
     */
    interface PayListener {

        /**
         * 充值完成回调
         */
        fun onPayResult(rechargeType: Int, dialogStyle: Int, payResult: Int = -1)

        /**
         * 关闭弹框 type 2表示点击关闭，4表示点击支付
         */
        fun onDismiss(
            type: Int,
        )

        // 支付成功
        fun onPaySuccess()
    }

    //充值列表
    private lateinit var rechargeTypesAdapter: OpenMemberTypesAdapter


    //套餐列表
    private lateinit var selectCloudMealPayAdapter: OpenMemberMealAdapter

    /**
     * Fetched from the application's ViewModel provider, so it is shared beyond this dialog. It is
     * lazy, so it is first resolved in createObserver, when the activity is attached. It throws if
     * the Application does not extend BaseApp.
     */
    private val shareViewModel: AppViewModel by lazy {
        val app = requireActivity().application as? BaseApp
            ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
        app.getAppViewModelProvider().get(AppViewModel::class.java)
    }

    override fun getBackgroundResId(): Int {
        return R.color.transparent
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_open_member_for_archive
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return false
    }

    /**
     * The layout's data binding routes clicks to ClickListener.onClick, which dispatches on view
     * id.
     */
    override fun initView() {
        mDatabind.clickListener = ClickListener()
    }

    /**
     * Both adapters wrap the ViewModel's own lists rather than copies, so the notifyDataSetChanged
     * calls in createObserver are enough to show the loaded data.
     */
    override fun initConfig() {

        //充值方式列表
        rechargeTypesAdapter = OpenMemberTypesAdapter(requireContext(), mViewModel.typeList)
        mDatabind.rechargeTypeList.adapter = rechargeTypesAdapter
        // The cast expects each list to use a DefaultItemAnimator. Turning off change animations
        // means a selection rebind redraws the row without a cross-fade.
        val itemAnimator = mDatabind.rechargeTypeList.itemAnimator as DefaultItemAnimator
        itemAnimator.supportsChangeAnimations = false

        rechargeTypesAdapter.setItemClickListener { item, position ->
            item as RechargeTypesBean
            // Stores the item's type value, not its position. startPayment and the confirm click
            // compare against this value.
            mViewModel.selectedIndex.set(item.type)
        }

        selectCloudMealPayAdapter = OpenMemberMealAdapter(requireContext(), mViewModel.productList)

        mDatabind.rechargeMealList.adapter = selectCloudMealPayAdapter
        val mShowMealItemAnimator = mDatabind.rechargeMealList.itemAnimator as DefaultItemAnimator
        mShowMealItemAnimator.supportsChangeAnimations = false

        selectCloudMealPayAdapter.setItemClickListener { item, position ->
            item as ProductListBean.ProductItem
            // The selected product's id is what the confirm click sends to createPayOrder.
            mViewModel.selectedProduct.set(item)
        }
    }


    override fun createObserver() {
        // When the types arrive, the first entry's type becomes the default selection, and then
        // the list is redrawn.
        mViewModel.typesLoadedEvent.observe(this) {
            val firstRechargeTypeInfo: RechargeTypesBean =
                mViewModel.typeList[0] as RechargeTypesBean
            mViewModel.selectedIndex.set(firstRechargeTypeInfo.type)
            rechargeTypesAdapter.notifyDataSetChanged()
        }


        //获取下单结果
        shareViewModel.payResultEvent.observe(this) { result ->
            //下单成功时调起第三方支付
            if (result.code == 0) {
                // Order results with any code other than 0 are ignored here, so no payment SDK is
                // started.
                startPayment(result.data)
            }
        }

        // Selects the first product by default, but only when at least one product was loaded.
        mViewModel.vipLoadedEvent.observe(this) {
            selectCloudMealPayAdapter.notifyDataSetChanged()
            if (mViewModel.productList.isNotEmpty()) {
                mViewModel.selectedProduct.set(mViewModel.productList[0])
            }

            // The span count equals the number of products; for example, 3 products give spanCount
            // 3 with the dp_6 dimension, truncated to whole pixels, as spacing.
            val spanCount = mViewModel.productList.size
            val spacing = resources.getDimension(R.dimen.dp_6).toInt()
            val addItemDecoration = GridSpacingItemDecoration(
                spanCount,
                spacing,
                true
            )
            mDatabind.rechargeMealList.addItemDecoration(addItemDecoration)
        }
    }


    /**
     * A type of 4097 loads product group 27 and 4098 loads group 26. Any other value sets no title
     * and loads no products, but payment types are still requested.
     */
    override fun initData() {

        if (type == 4097) {
            mDatabind.textTitle.text = "开通会员"
            mViewModel.getVipOrSVipProductData(27)
        } else if (type == 4098) {
            mDatabind.textTitle.text = "开通畅玩会员"
            mViewModel.getVipOrSVipProductData(26)
        }

        mViewModel.getRechargeTypes()
    }


    /**
     * Both branches pass the order's resignData. The check uses the same value as the confirm
     * click, so the SDK used matches the channel the order was created for.
     */
    private fun startPayment(payDto: PayDto) {
        // 1538 表示支付宝，其余走微信
        if (mViewModel.selectedIndex.get() == 1538) {
            payWithAlipay(payDto.resignData)
        } else {
            payWithWechat(payDto.resignData)
        }
    }

    //微信支付
    private fun payWithWechat(payStr: String) {
        val iwxapi = WxPayer.getInstance(context, "YOUR_WECHAT_APP_ID")
        // Success reports style two, closes the dialog and then calls onPaySuccess. Error reports
        // style three with the SDK code. Cancel reports style four and leaves the dialog open so
        // the user can retry.
        iwxapi.pay(payStr, object : WxPayer.WxPayCallback {
            override fun onSuccess() {
                mViewModel.selectedIndex.get()?.let {
                    rechargeDismissListener.onPayResult(
                        it,
                        DialogStyleIds.getTypeTwo()
                    )
                }
                //返回支付成功
                dismiss()
                rechargeDismissListener.onPaySuccess()
                ToastUtils.showShort(R.string.pay_success)
            }

            /**
             * @param code 1：未安装微信或微信版本过低
             * 2：参数错误
             * 3：支付失败
             */
            override fun onError(code: Int) {
                mViewModel.selectedIndex.get()?.let {
                    rechargeDismissListener.onPayResult(
                        it,
                        DialogStyleIds.getTypeThree(),
                        code
                    )
                }
                // Only codes 1 to 3 show a toast; any other error code on this path stays silent
                // apart from the listener call.
                when (code) {
                    1 -> {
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
                mViewModel.selectedIndex.get()?.let {
                    rechargeDismissListener.onPayResult(
                        it,
                        DialogStyleIds.getTypeFour(),
                    )
                }
                ToastUtils.showShort("支付取消")
            }
        })
    }

    //支付宝支付
    private fun payWithAlipay(payStr: String) {
        // 创建支付宝支付任务
        val alipayTask = AlipayTask(requireContext(), payStr, object : AlipayTask.PayCallback {
            override fun onSuccess() {
                // Uses the same result mapping as the WeChat path, but reads selectedIndex with a
                // non-null assertion instead of skipping the callback.
                rechargeDismissListener.onPayResult(
                    mViewModel.selectedIndex.get()!!,
                    DialogStyleIds.getTypeTwo()
                )
                //返回支付成功
                dismiss()
                rechargeDismissListener.onPaySuccess()
                ToastUtils.showShort(R.string.pay_success)
            }

            override fun onError(code: Int) {
                rechargeDismissListener.onPayResult(
                    mViewModel.selectedIndex.get()!!,
                    DialogStyleIds.getTypeThree(),
                    code
                )
                // Unlike the WeChat path, an else branch gives unknown codes a generic toast.
                when (code) {
                    1 -> {
                        ToastUtils.showShort("支付失败:支付结果解析错误")
                    }
                    2 -> {
                        ToastUtils.showShort("支付错误:支付码支付失败")
                    }
                    3 -> {
                        ToastUtils.showShort("支付失败:网络连接错误")
                    }
                    else -> {
                        ToastUtils.showShort("支付错误")
                    }
                }
            }

            override fun onCancel() {
                rechargeDismissListener.onPayResult(
                    mViewModel.selectedIndex.get()!!,
                    DialogStyleIds.getTypeFour(),
                )
                ToastUtils.showShort("支付取消")
            }

            // Processing only shows a toast. The listener is not called and the dialog stays open.
            override fun onProcessing() {
                ToastUtils.showShort("支付处理中...")
            }
        })

        // 发起支付
        alipayTask.pay()
    }

    /**
     * Bound to the layout through mDatabind.clickListener in initView.
     */
    inner class ClickListener {
        fun onClick(view: View) {
            when (view.id) {
                R.id.dialog_pay_confirm_center_cv -> {
                    // Reported before the order request is sent. The dialog stays open, because
                    // only a successful payment or the cancel button dismisses it.
                    rechargeDismissListener.onDismiss(4)
                    // Chooses the "alipay" or "wxpay" channel string with the same check
                    // startPayment uses. If no product is selected, no order is created.
                    if (mViewModel.selectedIndex.get() == 1538) {
                        mViewModel.selectedProduct.get()?.let {
                            shareViewModel.createPayOrder("alipay", it.id!!, "", 0, 0)
                        }

                    } else {
                        mViewModel.selectedProduct.get()?.let {
                            shareViewModel.createPayOrder("wxpay", it.id!!, "", 0, 0)
                        }
                    }

                }

                // Tells the host about the close before dismissing. Touches outside the dialog do
                // not cancel it, so this button and a successful payment are the ways the dialog
                // is dismissed.
                R.id.rl_center_cancel -> {
                    rechargeDismissListener.onDismiss(2)
                    dismiss()
                }

                else -> {
                }
            }
        }
    }


    /**
     * Adds nothing beyond the base class; the observers are registered with the dialog as owner.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

}

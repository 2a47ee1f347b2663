/*
 * Shows a dialog for buying a membership plan. It loads recharge methods and plan products through
 * RechargeTypeViewModel, lists them in two RecyclerViews, and keeps the user's choices in
 * selectedIndex and selectedProduct. Tapping confirm asks the app-wide AppViewModel to create an
 * order for the chosen product. When payResultEvent reports code 0, the returned resignData goes
 * to the Alipay or WeChat payer, again chosen from selectedIndex. Each payer callback reports the
 * outcome through onPayRecorded, and on success closes the dialog and hands back the item and
 * position given at construction.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import com.blankj.utilcode.util.ToastUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.alipay.AlipayTask
import com.dravovel.mobileirdc.app.utils.GridSpacingItemDecoration
import com.dravovel.mobileirdc.data.model.bean.PayDto
import com.dravovel.mobileirdc.databinding.DialogOpenMemberBinding
import com.dravovel.mobileirdc.event.AppViewModel
import com.dravovel.mobileirdc.mvvm.base.BaseApp
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent.BaseVmDialog
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.adapter.OpenMemberMealAdapter
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.adapter.OpenMemberTypesAdapter
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.viewmodel.RechargeTypeViewModel
import com.dravovel.mobileirdc.ui.dialog.DialogStyleIds
import com.dravovel.mobileirdc.wxapi.WxPayer
import app.data.model.ProductListBean
import app.data.model.RechargeTypesBean
import app.data.model.ScreenSettingForVipBean

/**
 * type decides which plan set initData loads; item and position are not used until a payment
 * succeeds, when they are passed back unchanged through onPaySuccess.
 */
class OpenMemberDialog(
    private var rechargeDismissListener: PayResultListener,
    //标识会员类型
    private var type: Int,
    item: ScreenSettingForVipBean,
    //支付成功后回传的位置
    private var position: Int
) : BaseVmDialog<RechargeTypeViewModel, DialogOpenMemberBinding>() {

    //充值类型适配器
    private lateinit var typesAdapter: OpenMemberTypesAdapter

    //套餐适配器
    private lateinit var mealAdapter: OpenMemberMealAdapter

    //支付成功后回传的套餐
    private var selectedItem = item

    //全局共享的AppViewModel
    private val shareViewModel: AppViewModel by lazy {
        // This is resolved lazily on first use, so the dialog must be attached to an activity by
        // then; an Application that is not a BaseApp makes it throw.
        val app = requireActivity().application as? BaseApp
            ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
        app.getAppViewModelProvider().get(AppViewModel::class.java)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserver() {
        // The first recharge method becomes the default by storing its type code, not its index,
        // in selectedIndex; an empty typeList would throw here.
        mViewModel.typesLoadedEvent.observe(this) {
            //把第一个选项卡充值方式设置为默认选中
            mViewModel.selectedIndex.set(mViewModel.typeList[0].type)
            typesAdapter.notifyDataSetChanged()
        }

        // Only code 0 starts a payment; any other code is ignored and the dialog stays open.
        shareViewModel.payResultEvent.observe(this) {
            if (it.code == 0) {
                startPay(it.data)
            }
        }
        // These observers notify adapters created in initConfig, so those adapters must exist
        // before any load event fires.
        mViewModel.vipLoadedEvent.observe(this) {
            mealAdapter.notifyDataSetChanged()
            //把第一个选项设置为默认选中项
            if (mViewModel.productList.isNotEmpty()) mViewModel.selectedProduct.set(
                mViewModel.productList[0]
            )

            //加载完套餐数据以后根据数据大小动态设置GridLayout的列数
            val spanCount: Int = mViewModel.productList.size
            // The column count equals the product count, so three products give a three-column
            // decoration with dp_6 spacing.
            val spacing = resources.getDimension(R.dimen.dp_6).toInt()
            mDatabind.rechargeMealList.addItemDecoration(
                GridSpacingItemDecoration(
                    spanCount,
                    spacing,
                    false
                )
            )
        }
    }

    /**
     * The payer follows selectedIndex as it is when the order result arrives, with the same rule
     * as the confirm button: 1538 goes to Alipay, and anything else, including null, goes to
     * WeChat.
     */
    private fun startPay(dto: PayDto) {
        //根据当前选中的充值方式启动对应的支付，1538为支付宝
        val curIndex: Int? = mViewModel.selectedIndex.get()
        if (curIndex == null || curIndex != 1538) {
            payWithWechat(dto.resignData)
        } else {
            payWithAlipay(dto.resignData)
        }
    }

    /**
     * A type other than 4097 or 4098 loads no products and leaves the title unchanged, but
     * recharge methods are still requested.
     */
    override fun initData() {
        if (type == 4097) {
            //如果是购买会员进来请求的套餐id为27
            mDatabind.textTitle.text = "开通会员"
            mViewModel.getVipOrSVipProductData(27)
        } else if (type == 4098) {
            mDatabind.textTitle.text = "开通畅玩会员"
            //如果是购买畅玩会员进来请求的套餐id为26
            mViewModel.getVipOrSVipProductData(26)
        }
        //获取充值方式列表
        mViewModel.getRechargeTypes()
    }

    /**
     * Both adapters are built over mViewModel.typeList and productList, and createObserver
     * refreshes them with notifyDataSetChanged after each load.
     */
    override fun initConfig() {
        //设置充值方式的RecyclerView
        typesAdapter = OpenMemberTypesAdapter(requireContext(), mViewModel.typeList)
        mDatabind.rechargeTypeList.adapter = typesAdapter
        (mDatabind.rechargeTypeList.itemAnimator as DefaultItemAnimator).supportsChangeAnimations =
            false
        // A click stores the method's type code, which the confirm button and startPay compare
        // with 1538.
        typesAdapter.setItemClickListener { t, _ ->
            val item = t as RechargeTypesBean
            mViewModel.selectedIndex.set(item.type)
        }

        //设置套餐列表的RecyclerView
        mealAdapter = OpenMemberMealAdapter(requireContext(), mViewModel.productList)
        mDatabind.rechargeMealList.adapter = mealAdapter
        (mDatabind.rechargeMealList.itemAnimator as DefaultItemAnimator).supportsChangeAnimations =
            false
        // The stored product's id is the one sent to createOrder.
        mealAdapter.setItemClickListener { t, _ ->
            val item = t as ProductListBean.ProductItem
            mViewModel.selectedProduct.set(item)
        }
    }

    //点击事件处理器
    inner class ClickHandler {
        /**
         * initView binds an instance of this to the layout's clickListener.
         */
        fun onClick(view: View) {
            when (view.id) {
                R.id.dialog_pay_confirm_center_cv -> {
                    //点击充值按钮做条件判断是否能进行支付
                    rechargeDismissListener.onPayError(4)
                    val curIndex: Int? = mViewModel.selectedIndex.get()
                    if (curIndex == null || curIndex != 1538) {
                        //使用微信支付
                        if (mViewModel.selectedProduct.get() != null)
                            shareViewModel.createOrder(
                                "wxpay",
                                mViewModel.selectedProduct.get()?.id!!,
                                "", 0, 0
                            )
                    } else {
                        //否则使用支付宝支付
                        if (mViewModel.selectedProduct.get() != null)
                            shareViewModel.createOrder(
                                "alipay",
                                mViewModel.selectedProduct.get()?.id!!,
                                "", 0, 0
                            )
                    }
                }

                R.id.rl_center_cancel -> {
                    // Cancel reports code 2 and then closes the dialog.
                    rechargeDismissListener.onPayError(2)
                    dismiss()
                }
            }
        }
    }

    /**
     * dto is the resignData string returned by the order request.
     */
    private fun payWithAlipay(dto: String) {
        // 构建支付器，传入支付信息 与 支付回调对象
        // 【--------- 开始执行支付流程 ---------】
        AlipayTask(requireContext(), dto, object : AlipayTask.PayCallback {
            override fun onSuccess() {
                // This path is entered only when selectedIndex held 1538, so the !! reads here
                // expect it to be still set.
                rechargeDismissListener.onPayRecorded(
                    mViewModel.selectedIndex.get()!!,
                    DialogStyleIds.getTypeTwo()
                )
                // The listener gets onPaySuccess after the dialog has been dismissed.
                dismiss()
                //把成功信号跟下标发送回去
                rechargeDismissListener.onPaySuccess(selectedItem, position)
                ToastUtils.showShort(R.string.pay_success)
            }

            override fun onCancel() {
                //正常的状态码->取消支付，按取消支付上报
                rechargeDismissListener.onPayRecorded(
                    mViewModel.selectedIndex.get()!!,
                    DialogStyleIds.getTypeFour()
                )
                ToastUtils.showShort("支付取消")
            }

            override fun onError(errorCode: Int) {
                //记录选择某支付方式支付时的失败原因
                rechargeDismissListener.onPayRecorded(
                    mViewModel.selectedIndex.get()!!,
                    DialogStyleIds.getTypeThree(),
                    errorCode
                )
                // Codes 1, 2 and 3 get specific messages; any other code shows a generic error.
                when (errorCode) {
                    1 -> ToastUtils.showShort("支付失败:支付结果解析错误")
                    3 -> ToastUtils.showShort("支付失败:网络连接错误")
                    2 -> ToastUtils.showShort("支付错误:支付码支付失败")
                    else -> ToastUtils.showShort("支付错误")
                }
            }

            override fun onProcessing() {
                ToastUtils.showShort("支付处理中...")
            }
        }).pay()
    }

    private fun payWithWechat(dto: String) {
        // context is the fragment's current context and is passed as is.
        val wxPayer: WxPayer = WxPayer.getInstance(context, "YOUR_WECHAT_APP_ID")
        wxPayer.pay(dto, object : WxPayer.WxPayCallback {
            override fun onSuccess() {
                // The outcome is recorded only when a method is selected; otherwise the report is
                // skipped and the dialog still closes.
                mViewModel.selectedIndex.get()?.let {
                    rechargeDismissListener.onPayRecorded(it, DialogStyleIds.getTypeTwo())
                }
                dismiss()
                rechargeDismissListener.onPaySuccess(selectedItem, position)
                ToastUtils.showShort(R.string.pay_success)
            }

            override fun onCancel() {
                //正常的状态码->取消支付，按取消支付上报
                mViewModel.selectedIndex.get()?.let {
                    rechargeDismissListener.onPayRecorded(it, DialogStyleIds.getTypeFour())
                }
                ToastUtils.showShort("支付取消")
            }

            override fun onError(errorCode: Int) {
                //记录选择某支付方式支付时的失败原因
                mViewModel.selectedIndex.get()?.let {
                    rechargeDismissListener.onPayRecorded(it, DialogStyleIds.getTypeThree(), errorCode)
                }
                // Codes other than 1, 2 and 3 show no toast, unlike the Alipay path.
                when (errorCode) {
                    3 -> ToastUtils.showShort(R.string.pay_failure)
                    2 -> ToastUtils.showShort("参数错误")
                    1 -> ToastUtils.showShort("未安装微信或微信版本过低")
                }
            }
        })
    }


    override fun getBackgroundResId(): Int {
        return R.color.transparent
    }

    /**
     * Touches outside the dialog do not close it; the cancel button or a successful payment
     * dismisses it.
     */
    override fun isCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun initView() {
        mDatabind.clickListener = ClickHandler()
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_open_member
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * onPayRecorded receives the selected method code and an outcome id from DialogStyleIds;
     * errorCode defaults to -1 when no payer error applies.
     */
    interface PayResultListener {
        fun onPaySuccess(mItemData: ScreenSettingForVipBean, position: Int)
        fun onPayError(errorCode: Int)

        fun onPayRecorded(curIndex: Int, bizType: Int, errorCode: Int = -1)
    }
}

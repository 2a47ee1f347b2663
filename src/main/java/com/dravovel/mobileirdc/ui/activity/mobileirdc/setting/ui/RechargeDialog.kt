/*
 * Shows a recharge dialog in which the user picks a payment type and a meal package, then pays for
 * it through Alipay or WeChat Pay. initData asks the shared AppViewModel for meals and the dialog
 * view model for types, and the observers fill both lists and preselect their first entries.
 * Adapter clicks update the shared selection state (selectedIndex and selectedMeal), and the
 * confirm button turns that state into a createPayOrder request. A successful payResultEvent then
 * calls launchPay, which reads selectedIndex again to choose the SDK, and each SDK callback
 * reports its outcome through RechargeDismissListener.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.alipay.AlipayTask
import com.dravovel.mobileirdc.app.utils.GridSpacingItemDecoration
import com.dravovel.mobileirdc.data.model.bean.PayDto
import com.dravovel.mobileirdc.data.model.bean.PaySetMealBean
import com.dravovel.mobileirdc.databinding.DialogRechargeBinding
import com.dravovel.mobileirdc.event.AppViewModel
import com.dravovel.mobileirdc.mvvm.base.BaseApp
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent.BaseVmDialog
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.adapter.RechargeTypesAdapter
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.viewmodel.RechargeTypeViewModel
import com.dravovel.mobileirdc.ui.adapter.SelectCloudMealPayAdapter
import com.dravovel.mobileirdc.ui.dialog.DialogStyleIds
import com.dravovel.mobileirdc.wxapi.WxPayer
import app.data.model.RechargeTypesBean

/**
 * The host gets button action codes, a status for each payment outcome and a final notice after a
 * successful payment, all through the constructor listener.
 */
class RechargeDialog(private val rechargeDismissListener: RechargeDismissListener) :
    BaseVmDialog<RechargeTypeViewModel, DialogRechargeBinding>() {
    private lateinit var rechargeTypesAdapter: RechargeTypesAdapter
    private lateinit var selectCloudMealPayAdapter: SelectCloudMealPayAdapter
    // Application-scoped view model shared through BaseApp
    private val shareViewModel: AppViewModel by lazy {
        // Any Application that is not a BaseApp makes the first access throw a
        // NullPointerException, so the dialog needs the app's shared provider.
        val app = requireActivity().application as? BaseApp
            ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
        app.getAppViewModelProvider().get(AppViewModel::class.java)
    }

    override fun getBackgroundResId(): Int {
        return R.color.transparent
    }

    override fun initConfig() {
        rechargeTypesAdapter = RechargeTypesAdapter(requireContext(), mViewModel.typeList)
        mDatabind.rechargeTypeList.adapter = rechargeTypesAdapter
        (mDatabind.rechargeTypeList.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        rechargeTypesAdapter.setItemClickListener { item, _ ->
            item as RechargeTypesBean
            // Stores the item's type value, not its list position; the 1538 checks in the click
            // listener and launchPay compare against this value.
            mViewModel.selectedIndex.set(item.type)
        }

        selectCloudMealPayAdapter = SelectCloudMealPayAdapter(context, mViewModel.mealList)
        mDatabind.rechargeMealList.adapter = selectCloudMealPayAdapter
        (mDatabind.rechargeMealList.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        selectCloudMealPayAdapter.setItemClickListener { item, _ ->
            mViewModel.selectedMeal.set(item as PaySetMealBean)
            // Rebuilds the pay label from the meal just stored, so the !! reads back a value set
            // on the line above.
            SpanUtils.with(mDatabind.dialogPayConfirmCenterTv).append("立即支付 ¥${mViewModel.selectedMeal.get()!!.productPrice}")
                .setFontSize(13, true).create()
        }
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun initView() {
        mDatabind.setListener(ButtonClickListener())
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_recharge
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserver() {
        mViewModel.typesLoadedEvent.observe(this){
            // Preselects the first loaded type, so the loaded type list must hold at least one
            // entry.
            mViewModel.selectedIndex.set(mViewModel.typeList[0].type)
            rechargeTypesAdapter.notifyDataSetChanged()
        }
        shareViewModel.paySetMealList.observe(viewLifecycleOwner){ productData->
            LogUtils.d("proDuctData: $productData")
            // An empty emission leaves the previous meals, selection and label unchanged.
            if(productData.isNotEmpty()){
                mViewModel.mealList.clear()
                mViewModel.mealList.addAll(productData)
                selectCloudMealPayAdapter.notifyDataSetChanged()
                if(mViewModel.mealList.isNotEmpty()){
                    mViewModel.selectedMeal.set(mViewModel.mealList[0])
                }
                val size = productData.size
                val spacingInPixels = resources.getDimension(R.dimen.dp_11).toInt()
                // The decoration is built from the meal count and the dp_11 spacing converted to
                // pixels.
                mDatabind.rechargeMealList.addItemDecoration(GridSpacingItemDecoration(size, spacingInPixels, false))
                SpanUtils.with(mDatabind.dialogPayConfirmCenterTv).append("立即支付 ¥${productData.firstOrNull()?.productPrice}")
                    .setFontSize(13, true).create()
            }
        }
        shareViewModel.payResultEvent.observe(viewLifecycleOwner){ result->
            if(result.code == 0){
                launchPay(result.data)
            }
        }
    }

    override fun initData() {
        shareViewModel.queryAppSetMeal(0, 0)
        // Both requests are asynchronous; their results arrive only through the observers
        // registered in createObserver.
        mViewModel.getRechargeTypes()
    }

    inner class ButtonClickListener {
        fun onClick(view: View) {
            when (view.id) {
                R.id.close -> {
                    // The listener hears action 2 before the dialog dismisses itself.
                    rechargeDismissListener.onDialogAction(2)
                    dismiss()
                }
                R.id.dialog_pay_confirm_center_tv -> {
                    // Action 4 is reported on every confirm tap, even when no meal is selected and
                    // no order is created.
                    rechargeDismissListener.onDialogAction(4)
                    // Type 1538 pays with Alipay, any other type with WeChat Pay
                    if (mViewModel.selectedIndex.get() == 1538) {
                        mViewModel.selectedMeal.get()?.let {
                            // Only the order request is made here; the SDK is launched later, when
                            // payResultEvent delivers the signed data.
                            shareViewModel.createPayOrder("alipay", it.id, "", 0, 0)
                        }
                    } else {
                        mViewModel.selectedMeal.get()?.let {
                            shareViewModel.createPayOrder("wxpay", it.id, "", 0, 0)
                        }
                    }
                }
            }
        }

    }
    private fun launchPay(payDto: PayDto) {
        // The SDK is chosen from the selection at the moment the order result arrives, not at the
        // moment of the tap.
        if (mViewModel.selectedIndex.get() == 1538) {
            startAlipay(payDto.resignData)
        } else {
            startWechatPay(payDto.resignData)
        }
    }
    private fun startAlipay(payParam:String) {
        AlipayTask(
            requireContext(),
            payParam,
            object : AlipayTask.PayCallback {
                override fun onSuccess() {
                    // Order matters: the outcome is reported, the dialog is dismissed, the host is
                    // told that recharge finished, and then the toast appears. The !! throws if no
                    // type was ever selected, whereas the WeChat path skips the report in that
                    // case.
                    rechargeDismissListener.payResult(mViewModel.selectedIndex.get()!!, DialogStyleIds.getTypeTwo())
                    dismiss()
                    rechargeDismissListener.onRechargeFinished()
                    ToastUtils.showShort(R.string.pay_success)
                }

                override fun onError(errorCode: Int) {
                    rechargeDismissListener.payResult(mViewModel.selectedIndex.get()!!, DialogStyleIds.getTypeThree(), errorCode)
                    // Alipay error codes 1, 2 and 3 get specific toasts and any other code gets a
                    // generic one; all of them are reported to the listener first.
                    when (errorCode) {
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
                    // Cancelling reports the status but keeps the dialog open, so the user can pay
                    // again.
                    rechargeDismissListener.payResult(mViewModel.selectedIndex.get()!!, DialogStyleIds.getTypeFour())

                    ToastUtils.showShort("支付取消")
                }

                override fun onProcessing() {
                    // Processing only shows a toast; the listener is not told and the dialog stays
                    // open.
                    ToastUtils.showShort("支付处理中...")
                }
            }).pay()
    }


    private fun startWechatPay(payParam:String) {
        val api: WxPayer =
            WxPayer.getInstance(context, "YOUR_WECHAT_APP_ID")
        api.pay(payParam, object : WxPayer.WxPayCallback {
            override fun onSuccess() {
                // If selectedIndex is null the report is skipped, but dismissal and the finish
                // notice still happen.
                mViewModel.selectedIndex.get()?.let { rechargeDismissListener.payResult(it, DialogStyleIds.getTypeTwo()) }
                dismiss()

                rechargeDismissListener.onRechargeFinished()
                ToastUtils.showShort(R.string.pay_success)
            }

            override fun onError(errorCode: Int) {
                mViewModel.selectedIndex.get()?.let { rechargeDismissListener.payResult(it, DialogStyleIds.getTypeThree(), errorCode) }
                // WeChat codes 1, 2 and 3 each get a toast; any other code is reported without a
                // toast.
                when (errorCode) {
                    1 -> {
                        ToastUtils.showShort("未安装微信或微信版本过低")
                    }

                    3 -> {
                        ToastUtils.showShort(R.string.pay_failure)
                    }

                    2 -> {
                        ToastUtils.showShort("参数错误")
                    }
                }
            }

            override fun onCancel() {
                // As on the Alipay path, cancelling leaves the dialog showing.
                mViewModel.selectedIndex.get()?.let { rechargeDismissListener.payResult(it, DialogStyleIds.getTypeFour()) }
                ToastUtils.showShort("支付取消")
            }
        })
    }

    interface  RechargeDismissListener{
        fun onDialogAction(actionType: Int)
        fun onRechargeFinished()
        /**
         * payCode keeps its default of -1 unless an SDK error code is passed, which only the
         * onError paths do.
         */
        fun payResult(selectedIndex: Int, payResultStatus: Int, payCode: Int = -1)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

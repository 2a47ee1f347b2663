/*
 * Shows a centered payment popup where the user picks a package from a two-column grid and a
 * payment method, then asks the view model for an order and starts the matching payment SDK.
 * onCreate builds the views and asks for the package list. The first list that arrives fills the
 * grid and the price label. The pay button calls createPayOrder, and a payResultEvent with code 0
 * leads to startPay. The chosen method lives both in payType and in PayStateHelper's shared state,
 * and order creation and SDK choice read only PayStateHelper. Outcomes reach PayResultListener
 * through notifyPayResult, successes are also reported by submitPayment, and views are looked up
 * through an id-keyed cache.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.bumptech.glide.Glide
import com.dravovel.channel.sdk.ChannelManager
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.alipay.AlipayTask
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.utils.GridSpacingItemDecoration
import com.dravovel.mobileirdc.app.utils.PayStateHelper
import com.dravovel.mobileirdc.data.common.UserPayStatus
import com.dravovel.mobileirdc.data.model.bean.PayDto
import com.dravovel.mobileirdc.data.model.bean.PaySetMealBean
import com.dravovel.mobileirdc.event.AppViewModel
import com.dravovel.mobileirdc.ui.adapter.SelectSetMealPayAdapter
import com.dravovel.mobileirdc.ui.dialog.common.PayResultListener
import com.dravovel.mobileirdc.wxapi.WxPayer
import com.lxj.xpopup.core.CenterPopupView

class CloudPayDialog : CenterPopupView {

    // View缓存池，避免重复findViewById
    private val viewCache = mutableMapOf<Int, View>()

    /**
     * Created in initView. The pay button falls back to its first item when nothing was tapped,
     * and submitPayment reads its selectedPosition.
     */
    private var mealAdapter: SelectSetMealPayAdapter? = null

    //0 微信支付；1 支付宝支付
    private var payType = 0

    /**
     * -1 means no type was given, and initView then picks type 0 or 1 itself. Any other value goes
     * to queryAppSetMeal unchanged and is later sent as a string to reportPay.
     */
    private var sealType = -1

    /**
     * Stays null until the user taps a grid item.
     */
    private var selectedMeal: PaySetMealBean? = null

    private var viewModel: AppViewModel? = null

    private var lifecycleOwner: LifecycleOwner? = null

    private var payCallback: PayResultListener? = null

    /**
     * Empty unless passed in, and sent along with WeChat orders.
     */
    private var connectId = ""

    @Suppress("unused")
    constructor(context: Context) : super(context)

    /**
     * Leaves sealType at -1, so initView picks the package type from UserPayStatus.
     */
    constructor(
        context: Context,
        viewModel: AppViewModel,
        lifecycleOwner: LifecycleOwner,
        payCallback: PayResultListener
    ) : this(context) {
        this.viewModel = viewModel
        this.lifecycleOwner = lifecycleOwner
        this.payCallback = payCallback
    }

    constructor(
        context: Context,
        sealType: Int,
        viewModel: AppViewModel,
        lifecycleOwner: LifecycleOwner,
        payCallback: PayResultListener,
        connectId: String = ""
    ) : this(context) {
        this.sealType = sealType
        this.viewModel = viewModel
        this.lifecycleOwner = lifecycleOwner
        this.payCallback = payCallback
        this.connectId = connectId
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_cloud_pay
    }


    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun onCreate() {
        // initView must run before initData, because initData attaches its item listener to
        // mealAdapter and would silently skip it while the adapter is still null.
        super.onCreate()
        initView()
        initData()
        // Resets the shared state and then sets the paid state, which matches the WeChat icon
        // preselected in initView.
        PayStateHelper.apply {
            clearPayState()
            setPaidState()
        }

        // 返回按钮
        (getCachedView(R.id.rl_recharge_back) as RelativeLayout).setOnClickListener {
            // Passes the current PayStateHelper state as the payType argument, together with
            // typeFive.
            notifyPayResult(PayStateHelper.getPayState(), DialogStyleIds.typeFive)
            dialog.dismiss()
        }

        // 微信支付选择
        (getCachedView(R.id.item_wx_pay) as ConstraintLayout).setOnClickListener {
            // WeChat maps to the paid state and Alipay to the pending state, and both the pay
            // button and startPay read this state rather than the payType field.
            PayStateHelper.setPaidState()
            payType = 0
            Glide.with(context).load(R.mipmap.icon_pay_select)
                .into(getCachedView(R.id.iv_select_wx) as ImageView)
            Glide.with(context).load(R.mipmap.icon_pay_unselect)
                .into(getCachedView(R.id.iv_select_ali) as ImageView)
        }

        // 支付宝支付选择
        (getCachedView(R.id.item_ali_pay) as ConstraintLayout).setOnClickListener {
            PayStateHelper.setPendingState()
            payType = 1
            Glide.with(context).load(R.mipmap.icon_pay_unselect)
                .into(getCachedView(R.id.iv_select_wx) as ImageView)
            Glide.with(context).load(R.mipmap.icon_pay_select)
                .into(getCachedView(R.id.iv_select_ali) as ImageView)
        }

        // 确认支付（500ms内防重复点击）
        ClickUtils.applySingleDebouncing(getCachedView(R.id.cv_pay) as CardView, 500L) {
            // The paid state orders with "wxpay" and any other state with "alipay". Without a
            // tapped item, the first package in the adapter is ordered, which is the one whose
            // price the label shows after loading.
            if (PayStateHelper.getPayState() == PayStateHelper.getPaidState()) {
                if (selectedMeal != null) {
                    viewModel?.createPayOrder("wxpay", selectedMeal!!.id, connectId, 0, 0);
                } else {
                    viewModel?.createPayOrder("wxpay", mealAdapter?.getItem(0)!!.id, connectId, 0, 0);
                }
            } else {
                if (selectedMeal != null) {
                    viewModel?.createPayOrder("alipay", selectedMeal!!.id, "", 0, 0)
                } else {
                    viewModel?.createPayOrder("alipay", mealAdapter?.getItem(0)!!.id, connectId, 0, 0);
                }
            }
        }

        // Runs after the listeners and the default selection, so a stored value of 1 hides the
        // WeChat row and overrides the preselection with Alipay.
        val closeWechatPay = SPStaticUtils.getInt("close_weixin_pay", 0) == 1
        //默认选中
        if (closeWechatPay) {
            (getCachedView(R.id.item_wx_pay) as ConstraintLayout).visibility = View.GONE
            PayStateHelper.setPendingState()
            payType = 1
            Glide.with(context).load(R.mipmap.icon_pay_unselect)
                .into(getCachedView(R.id.iv_select_wx) as ImageView)
            Glide.with(context).load(R.mipmap.icon_pay_select)
                .into(getCachedView(R.id.iv_select_ali) as ImageView)
        }
    }

    /**
     * 初始化视图
     */
    private fun initView() {
        // 设置默认选择微信支付
        Glide.with(context).load(R.mipmap.icon_pay_select).into(getCachedView(R.id.iv_select_wx) as ImageView)
        Glide.with(context).load(R.mipmap.icon_pay_unselect).into(getCachedView(R.id.iv_select_ali) as ImageView)

        // 初始化RecyclerView
        val layoutManager = GridLayoutManager(context, 2).apply {
            isSmoothScrollbarEnabled = true
            isAutoMeasureEnabled = true
        }
        // Converts the dp_8 dimension to whole pixels for the spacing between the two grid
        // columns.
        val penddingSize = context.resources.getDimension(R.dimen.dp_8).toInt()
        val recyclerView = getCachedView(R.id.recycler_view) as RecyclerView
        recyclerView.apply {
            this.addItemDecoration(GridSpacingItemDecoration(2, penddingSize, true))
            this.layoutManager = layoutManager
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
        }
        // Starts empty, and the paySetMealList observer fills it.
        mealAdapter = SelectSetMealPayAdapter(ArrayList())
        recyclerView.adapter = mealAdapter

        // With sealType -1, isDisabled() true gives queryAppSetMeal(0, 0) and false gives (0, 1).
        // With sealType 3 the call is (0, 3).
        if (sealType == -1) {
            if (UserPayStatus.isDisabled()) {
                viewModel?.queryAppSetMeal(0, 0)
            } else {
                viewModel?.queryAppSetMeal(0, 1)
            }
        } else {
            viewModel?.queryAppSetMeal(0, sealType)
        }
    }

    /**
     * 初始化数据观察
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun initData() {
        // 设置点击监听器
        mealAdapter?.setOnItemClickListener { adapter, _, position ->
            if (adapter is SelectSetMealPayAdapter) {
                val previousSelected = adapter.selectedPosition
                selectedMeal = (adapter.getItem(position) as PaySetMealBean)
                (getCachedView(R.id.tv_start_pay)!! as TextView).tag = selectedMeal?.productPrice
                SpanUtils.with(getCachedView(R.id.tv_start_pay)!! as TextView)
                    .append("立即支付 ¥${selectedMeal?.productPrice}")
                    .setFontSize(13, true).create()
                // Only writes selectedPosition when it changes, and submitPayment later reads this
                // value.
                if (previousSelected != position) {
                    adapter.selectedPosition = position
                }
            }
        }

        // 观察数据变化
        viewModel?.let { vm ->
            lifecycleOwner?.let { owner ->
                vm.paySetMealList.observe(owner) { dataList ->
                    viewModel?.paySetMealList?.removeObservers(lifecycleOwner!!)
                    // The observer removed itself on the line above, so only the first emitted
                    // list is handled. An empty list leaves the grid and the label unchanged.
                    if (dataList.isNotEmpty()) {
                        // The label shows the first package's price until the user taps another
                        // item.
                        mealAdapter?.resetData(dataList)
                        (getCachedView(R.id.tv_start_pay)!! as TextView).tag = dataList.firstOrNull()?.productPrice
                        SpanUtils.with(getCachedView(R.id.tv_start_pay)!! as TextView)
                            .append("立即支付 ¥${dataList.firstOrNull()?.productPrice}")
                            .setFontSize(13, true).create()
                    }
                }

                // Stays registered until dismiss. Only code 0 starts a payment.
                vm.payResultEvent.observe(owner) { result ->
                    if (result.code == 0) {
                        startPay(result.data)
                    }
                }
            }
        }
    }

    /**
     * 发起支付
     */
    private fun startPay(payDto: PayDto) {
        // The SDK is chosen from the shared PayStateHelper state, so it follows the order type
        // sent by the pay button.
        if (PayStateHelper.getPayState() == PayStateHelper.getPendingState()) {
            launchAliPay(payDto.resignData)
        } else {
            launchWxPay(payDto.resignData)
        }
    }

    private fun launchAliPay(orderString: String) {
        // Alipay outcomes reach the listener with payType argument 1: typeTwo for success,
        // typeFour for cancel and typeThree with the SDK code for errors.
        AlipayTask(context, orderString, object : AlipayTask.PayCallback {
            override fun onSuccess() {
                notifyPayResult(1, DialogStyleIds.typeTwo)
                ToastUtils.showShort(R.string.pay_success)
                // The purchase is reported before anything else happens. The dialog only closes
                // itself and calls onPayStart when a listener was given.
                submitPayment()
                // 如果有回调，通知外部组件支付成功
                if (payCallback != null) {
                    dismiss()
                    payCallback?.onPayStart()
                }
            }

            override fun onProcessing() {
                ToastUtils.showShort("支付处理中...")
            }

            override fun onCancel() {
                notifyPayResult(1, DialogStyleIds.typeFour)
                ToastUtils.showShort("支付取消")
            }

            override fun onError(code: Int) {
                notifyPayResult(1, DialogStyleIds.typeThree, code)
                // Codes 1 to 3 get specific messages, and every other code gets a generic one.
                when (code) {
                    1 -> ToastUtils.showShort("支付失败:支付结果解析错误")
                    2 -> ToastUtils.showShort("支付错误:支付码支付失败")
                    3 -> ToastUtils.showShort("支付失败:网络连接错误")
                    else -> ToastUtils.showShort("支付错误")
                }
            }

        }).pay()
    }

    private fun launchWxPay(signData: String) {

        // The payer is fetched from WxPayer.getInstance with the context and an app id string.
        val wxPayer = WxPayer.getInstance(context, "YOUR_WECHAT_APP_ID")

        wxPayer.pay(signData, object : WxPayer.WxPayCallback {
            override fun onSuccess() {
                // WeChat outcomes use 2 as the payType argument and the same type ids as the
                // Alipay branch.
                notifyPayResult(2, DialogStyleIds.typeTwo)
                ToastUtils.showShort(R.string.pay_success)
                submitPayment()
                // 如果有回调，通知外部组件支付成功
                if (payCallback != null) {
                    dismiss()
                    payCallback?.onPayStart()
                }
            }

            override fun onError(code: Int) {
                notifyPayResult(2, DialogStyleIds.typeThree, code)
                // Codes other than 1 to 3 still notify the listener but show no toast.
                when (code) {
                    1 -> ToastUtils.showShort("未安装微信或微信版本过低")
                    2 -> ToastUtils.showShort("参数错误")
                    3 -> ToastUtils.showShort(R.string.pay_failure)
                }
            }

            override fun onCancel() {
                notifyPayResult(2, DialogStyleIds.typeFour)
                ToastUtils.showShort("支付取消")
            }

        })

    }

    /**
     * 通知支付结果
     */
    fun notifyPayResult(payType: Int, type: Int? = null, code: Int = -1) {
        // 通知外部组件支付结果
        payCallback?.payResult(payType, type ?: -1, code)
    }

    /**
     * 提交支付记录
     */
    private fun submitPayment() {
        // Falls back to position 0 only when the adapter is null.
        val position = mealAdapter?.selectedPosition ?: 0
        mealAdapter?.getItem(position)?.let {
            if (ChannelManager.getInstance().isEnabled) {
                // Turns the price string into hundredths of a unit, so "12.5" becomes 1250.
                val channelPrice = (it.productPrice.toDouble() * 100).toInt()
                viewModel?.uploadChannelPaySuccess(channelPrice)
            } else {
                // Reads the stored user record to get the user id and the new-payer flag for
                // reportPay. The other arguments are the package type and id as strings, the
                // product name, payType as a string, the price and true.
                val userInfo = AppDatabase.instance.userDao().userInfo()
                val channelUserId = userInfo.userId
                val isNewUser = UserPayStatus.isNewPayUser(userInfo)
                ChannelManager.getInstance().reportPay(
                    this.sealType.toString(),
                    it.productName,
                    it.id.toString(),
                    payType.toString(),
                    it.productPrice.toDouble(),
                    true,
                    channelUserId,
                    isNewUser
                )
            }
        }
    }


    override fun dismiss() {
        // Removing observers by owner drops every payResultEvent observer tied to that owner, not
        // only this dialog's. The paySetMealList observer already removed itself after its first
        // list.
        super.dismiss()
        // 清理资源
        lifecycleOwner?.let { owner ->
            viewModel?.payResultEvent?.removeObservers(owner)
        }
    }

    // 带缓存的View获取方法
    fun getCachedView(viewId: Int): View? {
        // The non-local return hands back null without storing anything, so a missing id is looked
        // up again on the next call. Found views stay cached until clearViewCache.
        return viewCache.getOrPut(viewId) {
            findViewById<View>(viewId) ?: return null
        }
    }

    // 清理View缓存
    fun clearViewCache() {
        // After this, every id is resolved again through findViewById on its next lookup.
        viewCache.clear()
    }
}

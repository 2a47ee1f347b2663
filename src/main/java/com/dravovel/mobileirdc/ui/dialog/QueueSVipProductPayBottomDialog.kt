/*
 * Shows a bottom sheet for buying SVIP products while queued, paid with WeChat or Alipay.
 * addInnerContent builds the layout in code, and onCreate then styles it, registers QueueViewModel
 * observers on the host's lifecycle and requests the product list. onPayButtonClick has the view
 * model create an order, and the order result starts the SDK payment. onPayResult logs the payment
 * and, on success, reports the purchase and starts the order state query. A confirmed payment
 * resets the cached queue history, refreshes user info, posts buy_svip, tells the listener and
 * closes the sheet; dismiss removes the observers.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.StringUtils
import com.dravovel.channel.sdk.ChannelManager
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.alipay.AlipayTask
import com.dravovel.mobileirdc.alipay.AlipayTask.PayCallback
import com.dravovel.mobileirdc.app.base.App
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.utils.AppUtils
import com.dravovel.mobileirdc.app.utils.NumberUtils
import com.dravovel.mobileirdc.app.utils.viewModels
import com.dravovel.mobileirdc.data.common.UserPayStatus
import com.dravovel.mobileirdc.data.model.bean.HistoryQueueInfo
import com.dravovel.mobileirdc.data.model.bean.PayDto
import com.dravovel.mobileirdc.data.model.bean.PayEntranceAppBean
import com.dravovel.mobileirdc.data.model.bean.ProductData
import com.dravovel.mobileirdc.event.AppViewModel
import com.dravovel.mobileirdc.event.LogViewModel
import com.dravovel.mobileirdc.event.QueueViewModel
import com.dravovel.mobileirdc.ui.adapter.QueueSVipProductPayBottomRecyclerViewAdapter
import com.dravovel.mobileirdc.ui.view.ItemCardPayBottomDialogLayout
import com.dravovel.mobileirdc.wxapi.WxPayer
import com.dravovel.mobileirdc.wxapi.WxPayer.WxPayCallback
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.interfaces.SimpleCallback
import com.timmy.customlayout.dimension_radio
import com.timmy.customlayout.gradientType
import com.timmy.customlayout.gradientOrientation
import com.timmy.customlayout.shapeRectangle
import me.jessyan.autosize.utils.AutoSizeUtils
import callback.PopupCallback
import com.dravovel.mobileirdc.app.utils.getLifecycleOwner
import com.lxj.xpopup.core.BasePopupView

/**
 * 排队SVIP购买对话框
 *
 * 用于排队状态下的会员购买
 *
 * @param context 上下文
 * @param listener 弹窗事件监听器
 * @param payEntranceAppBean 支付入口信息
 */
@SuppressLint("ViewConstructor")
class QueueSVipProductPayBottomDialog(
    context: Context,
    private val listener: Listener? = null,
    private val payEntranceAppBean: PayEntranceAppBean
) : BottomPopupView(context) {

    companion object {
        // 支付方式常量
        const val TYPE_WEIXIN = 1
        const val TYPE_ALIPAY = 2

        /**
         * 创建弹窗实例
         */
        fun create(
            context: Context,
            listener: Listener? = null,
            payEntranceAppBean: PayEntranceAppBean
        ): QueueSVipProductPayBottomDialog {
            // The result of show is cast back, so it must be the same popup passed to asCustom. An
            // outside touch or back does not close the sheet.
            return XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .hasShadowBg(false)
                .dismissOnBackPressed(false)
                .popupAnimation(PopupAnimation.TranslateFromBottom)
                .asCustom(
                    QueueSVipProductPayBottomDialog(
                        context,
                        listener,
                        payEntranceAppBean
                    )
                )
                .show() as QueueSVipProductPayBottomDialog
        }
    }

    /**
     * 弹窗布局
     */
    private lateinit var itemCardPayBottomDialogLayout: ItemCardPayBottomDialogLayout

    /**
     * 产品适配器
     */
    private lateinit var queueSVipProductPayBottomRecyclerViewAdapter: QueueSVipProductPayBottomRecyclerViewAdapter

    /**
     * 应用视图模型
     */
    private lateinit var appViewModel: AppViewModel

    /**
     * Read from the entrance bean on each access and sent with every product order.
     */
    private val adId: Int
        get() = payEntranceAppBean.id

    private val positionId: Int
        get() = payEntranceAppBean.position


    // 视图模型
    private val queueViewModel by viewModels<QueueViewModel>()
    private val logViewModel by viewModels<LogViewModel>()
    /**
     * Null when the context is not a LifecycleOwner. In that case no observers are registered, so
     * order results never reach this sheet.
     */
    private val lifecycleOwner by lazy {
        context as? LifecycleOwner
    }


    /**
     * 当前支付方式
     */
    private var payType = TYPE_ALIPAY

    override fun onCreate() {
        super.onCreate()
        
        // 检查是否关闭微信支付
        val closeWeixinPay = SPStaticUtils.getInt("close_weixin_pay", 0)
        // Relies on addInnerContent having already created the layout. The forced Alipay choice is
        // shown when setupViews calls updatePayTypeState.
        if (closeWeixinPay == 1) {
            payType = TYPE_ALIPAY
            itemCardPayBottomDialogLayout.weiXinPayTypeLayout.visibility = View.GONE
        }
        
        // 初始化应用视图模型
        appViewModel = (context.applicationContext as App)
            .getAppViewModelProvider()
            .get(AppViewModel::class.java)

        // appViewModel is set first because the pay button reads it. Observers go in before
        // loadProducts so the product result reaches the adapter.
        setupViews()
        observeViewModels()
        loadProducts()
        itemCardPayBottomDialogLayout.title = payEntranceAppBean.payName
        // A close logs code 1 with only the entrance fields and calls onProcessing before closing.
        itemCardPayBottomDialogLayout.closeImageView.setOnClickListener {
            // 关闭弹窗时记录点击事件
            logPayEvent("ad_click", 1, hashMapOf())
            listener?.onProcessing()
            dismiss()
        }
        // Gold is not offered for SVIP products, so the gold row is hidden.
        itemCardPayBottomDialogLayout.goldPayTypeLayout.visibility = View.GONE
    }

    /**
     * Builds the content view in code instead of from a layout id, so every view below is reached
     * through this layout object.
     */
    override fun addInnerContent() {
        // 创建弹窗布局并添加到容器
        itemCardPayBottomDialogLayout =
            ItemCardPayBottomDialogLayout(context)

        popupContainer.addView(itemCardPayBottomDialogLayout)
    }

    /**
     * 设置视图
     */
    private fun setupViews() {
        // 隐藏头部视图
        itemCardPayBottomDialogLayout.topImageView.visibility = View.GONE
        itemCardPayBottomDialogLayout.topTitleTextView.visibility = View.GONE
        itemCardPayBottomDialogLayout.topRightImageView.visibility = View.GONE
        itemCardPayBottomDialogLayout.topSpaceView.visibility = View.GONE
        val background = itemCardPayBottomDialogLayout.backgroundView

        // Sets the background view to a 360 by 344 ratio.
        background.dimension_radio = "360:344"

        // 设置支付方式点击事件
        itemCardPayBottomDialogLayout.weiXinPayTypeLayout.setOnClickListener {
            onWeixinButtonClick()
        }

        itemCardPayBottomDialogLayout.alipayTypeLayout.setOnClickListener {
            onAlipayButtonClick()
        }

        // 设置支付按钮点击事件
        itemCardPayBottomDialogLayout.payButton.apply {
            // Gives the pay button a pill with a 25dp radius filled with a two-color gradient.
            val drawable = GradientDrawable()
            drawable.shape = shapeRectangle
            drawable.cornerRadius = AutoSizeUtils.dp2px(context, 25f).toFloat() // 圆角半径
            drawable.gradientType = gradientType() // 渐变填充
            drawable.orientation = gradientOrientation()
            drawable.colors = listOf("#FAE2BA", "#E4BF7A").map { Color.parseColor(it) }
                .toIntArray()
            this.background = drawable

            // Repeated taps inside the debounce window are dropped.
            ClickUtils.applySingleDebouncing(this) {
                onPayButtonClick()
            }
        }

        // 更新支付方式选择状态
        updatePayTypeState()

        // 设置RecyclerView
        setupRecyclerView()
    }

    /**
     * 设置RecyclerView
     */
    private fun setupRecyclerView() {
        val recyclerView = itemCardPayBottomDialogLayout.itemCardInfoRecyclerView
        recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Every item gets 10dp above and below and 8dp on the right. Only position 0 also
                // gets 10dp on the left, so the row starts inset and the items sit 8dp apart.
                val position = parent.getChildLayoutPosition(view)
                outRect.top = AutoSizeUtils.dp2px(context, 10f)
                outRect.bottom = AutoSizeUtils.dp2px(context, 10f)
                outRect.right = AutoSizeUtils.dp2px(context, 8f)
                if (position == 0) {
                    outRect.left = AutoSizeUtils.dp2px(context, 10f)
                }
            }
        })
        // Horizontal list of product cards.
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        queueSVipProductPayBottomRecyclerViewAdapter =
            QueueSVipProductPayBottomRecyclerViewAdapter()
        recyclerView.adapter = queueSVipProductPayBottomRecyclerViewAdapter

        // 设置产品选择监听器
        queueSVipProductPayBottomRecyclerViewAdapter.setOnItemClickListener { adapter, view, position ->
            // 使用适配器的选中位置方法
            queueSVipProductPayBottomRecyclerViewAdapter.setSelectedPosition(position)
        }
    }

    /**
     * 设置视图模型观察
     */
    private fun observeViewModels() {
        // Each observer is bound to the host's lifecycle and removed in dismiss.
        lifecycleOwner?.apply {
            // 观察排队SVIP套餐数据变化
            queueViewModel.getSVipProducts().observe(this) { productList ->
                queueSVipProductPayBottomRecyclerViewAdapter.setList(productList.toMutableList())
            }


            // 监听支付结果
            queueViewModel.getBuyPayResult().observe(this) { result ->
                val data = hashMapOf<String, Any>()
                // Code 0 logs the order number and starts the SDK payment for the current payType.
                // On failure, a digits-only info value opens the minor consumption notice with
                // that number, and the failure is logged with message and info under code 0.
                if (result.code == 0) {
                    data["order_no"] = result.data.orderNumber
                    logPayEvent("ad_create_order", 0, data)
                    val payDto = result.data
                    when (payType) {
                        TYPE_ALIPAY -> payByAlipay(payDto, payDto.resignData)
                        TYPE_WEIXIN -> payByWeixin(payDto, payDto.resignData)
                    }
                } else {
                    val errorCode = result.info
                    if (errorCode?.isNotEmpty() == true && NumberUtils.isDigitsOnly(errorCode)) {
                        errorCode.toIntOrNull()?.let { errorCode ->
                            MinorConsumptionProtectionNoticeDialog(errorCode).show(
                                (context as AppCompatActivity).supportFragmentManager,
                                "MinorConsumptionProtectionNoticeDialog"
                            )
                        }
                    }
                    data["message"] = result.message
                    data["info"] = result.info
                    logPayEvent("ad_create_order", 0, data)
                }
            }

            // On a confirmed payment the history is reset and user info refreshed before the
            // listener is told and the sheet closes.
            queueViewModel.getPaySuccess().observe(this) { paySuccess ->
                if (paySuccess) {

                    resetHistoryQueueInfo()

                    // 更新用户信息
                    appViewModel.refreshUserInfo()

                    queueViewModel.postEventMessage("buy_svip")
                    listener?.onPayResult()
                    dismiss()
                } else {
                    ToastUtils.showShort("查询支付信息失败，请联系客服")
                }
            }
        }
    }

    /**
     * Only a cached HistoryQueueInfo is changed: the queue dialog is marked as not shown and the
     * queue event is set to 1.
     */
    private fun resetHistoryQueueInfo() {
        val historyQueueInfo = CacheDiskStaticUtils.getSerializable("history_queue_info", null)
        if (historyQueueInfo != null && historyQueueInfo is HistoryQueueInfo) {
            historyQueueInfo.apply {
                queueDialogIsShow = 0
                queueEvent = 1
            }
            CacheDiskStaticUtils.put("history_queue_info", historyQueueInfo)
        }
    }

    /**
     * Writes the entrance bean fields and the current pay type into the caller's map, overwriting
     * any keys already there, then sends it.
     */
    private fun logPayEvent(eventId: String, status: Int, data: HashMap<String, Any>) {
        data["position_id"] = payEntranceAppBean.position
        data["payKind"] = payEntranceAppBean.payKind
        data["payActiveId"] = payEntranceAppBean.activeId
        data["payUrl"] = payEntranceAppBean.payUrl
        data["ad_id"] = payEntranceAppBean.id
        data["currentPayType"] = payType

        logViewModel.sendPayWebLog(
            eventId,
            status,
            data
        )
    }

    /**
     * 加载产品数据
     */
    private fun loadProducts() {
        // Requests products for the entrance bean's activeId. The result arrives through
        // getSVipProducts.
        queueViewModel.refreshQueueSVipProductData(payEntranceAppBean.activeId)
    }

    /**
     * 处理产品适配器中选中的项目
     */
    private fun getSelectedProductFromAdapter(): ProductData {
        // Returns whatever the adapter marks as selected. The pay paths check that the adapter
        // data is not empty before calling it.
        return queueSVipProductPayBottomRecyclerViewAdapter.getSelectedItem()
    }

    /**
     * 微信支付按钮点击处理
     */
    @SuppressLint("CheckResult")
    private fun onWeixinButtonClick() {
        payType = TYPE_WEIXIN
        updatePayTypeState()
    }

    /**
     * alipay支付按钮点击处理
     */
    @SuppressLint("CheckResult")
    private fun onAlipayButtonClick() {
        payType = TYPE_ALIPAY
        updatePayTypeState()
    }

    /**
     * 支付按钮点击处理
     */
    @SuppressLint("CheckResult")
    fun onPayButtonClick() {
        // The identity checks and the sign flag apply only when loginState is 1 and
        // realNameState is 3. Every other case falls through to the plain path below.
        if (appViewModel.loginState.value == 1) {
            val activeValue = appViewModel.realNameState.value
            if (activeValue != null && activeValue == 3) {
                val userInfo = AppDatabase.getInstance().userDao().getUserInfo()
                if (StringUtils.isEmpty(userInfo.idCardClient)) {
                    (XPopup.Builder(context)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .setPopupCallback(object : SimpleCallback() {})
                        .isDestroyOnDismiss(true)
                        .asCustom(
                            AuthenticationDialog(context)
                        ) as AuthenticationDialog).show()
                    return
                } else {
                    if (userInfo.birthday.isEmpty()) {
                        if (appViewModel.loginState.value == 1) {
                            (XPopup.Builder(context)
                                .dismissOnTouchOutside(false)
                                .dismissOnBackPressed(false)
                                .setPopupCallback(object : SimpleCallback() {})
                                .isDestroyOnDismiss(true)
                                .asCustom(
                                    AuthenticationDialog(context)
                                ) as AuthenticationDialog).show()
                            return
                        }
                    }
                }

                // 检查选择项
                val showAgreement = appViewModel.loginState.value != 2
                // Inside this branch loginState was just read as 1, so this evaluates
                // true and sign flag 1 is sent.
                val needSign = showAgreement

                if (queueSVipProductPayBottomRecyclerViewAdapter.data.isNotEmpty()) {
                    val product = getSelectedProductFromAdapter()
                    when (payType) {
                        TYPE_WEIXIN -> queueViewModel.buyProduct("wxpay", product.id, if (needSign) 1 else 0, adId, positionId)
                        TYPE_ALIPAY -> queueViewModel.buyProduct("alipay", product.id, if (needSign) 1 else 0, adId, positionId)
                    }
                } else {
                    ToastUtils.showShort("没有套餐信息")
                }
                return
            }
        }

        if (queueSVipProductPayBottomRecyclerViewAdapter.data.isNotEmpty()) {
            val product = getSelectedProductFromAdapter()
            when (payType) {
                // Sends flag 0 for every state outside the identity-checked branch.
                TYPE_WEIXIN -> queueViewModel.buyProduct("wxpay", product.id, 0, adId, positionId)
                TYPE_ALIPAY -> queueViewModel.buyProduct("alipay", product.id, 0, adId, positionId)
            }
        } else {
            ToastUtils.showShort("没有套餐信息")
        }
    }

    /**
     * 更新支付方式选择状态
     */
    private fun updatePayTypeState() {
        itemCardPayBottomDialogLayout.weiXinPayTypeLayout.setPayTypeState(payType == TYPE_WEIXIN)
        itemCardPayBottomDialogLayout.alipayTypeLayout.setPayTypeState(payType == TYPE_ALIPAY)
    }


    /**
     * 支付宝支付
     */
    private fun payByAlipay(payDto: PayDto, productId: String) {
        // Alipay results are recorded with pay type 1.
        AlipayTask(context, payDto.resignData, object : PayCallback {
            override fun onSuccess() {
                onPayResult(1, DialogStyleIds.getTypeTwo(), payDto = payDto)
                ToastUtils.showShort(R.string.pay_success)
            }

            override fun onProcessing() {
                ToastUtils.showShort("支付处理中...")
            }

            override fun onCancel() {
                onPayResult(1, DialogStyleIds.getTypeFour(), payDto = payDto)
                ToastUtils.showShort("支付取消")
            }

            // Any code other than 1 to 3 shows the generic error toast.
            override fun onError(errCode: Int) {
                onPayResult(1, DialogStyleIds.getTypeThree(), errCode, payDto = payDto)
                when (errCode) {
                    1 -> ToastUtils.showShort("支付失败:支付结果解析错误")
                    3 -> ToastUtils.showShort("支付失败:网络连接错误")
                    2 -> ToastUtils.showShort("支付错误:支付码支付失败")
                    else -> ToastUtils.showShort("支付错误")
                }
            }
        }).pay()
    }

    /**
     * 微信支付
     */
    private fun payByWeixin(payDto: PayDto, productId: String) {
        // WeChat results are recorded with pay type 2. Error codes other than 1 to 3 show no
        // toast.
        WxPayer.getInstance(context, "YOUR_WX_APP_ID").pay(payDto.resignData, object : WxPayCallback {
            override fun onSuccess() {
                onPayResult(2, DialogStyleIds.getTypeTwo(), payDto = payDto)
                ToastUtils.showShort(R.string.pay_success)
            }

            override fun onCancel() {
                onPayResult(2, DialogStyleIds.getTypeFour(), payDto = payDto)
                ToastUtils.showShort("支付取消")
            }

            override fun onError(errCode: Int) {
                onPayResult(2, DialogStyleIds.getTypeThree(), errCode, payDto = payDto)
                when (errCode) {
                    1 -> ToastUtils.showShort("未安装微信或微信版本过低")
                    2 -> ToastUtils.showShort("参数错误")
                    3 -> ToastUtils.showShort(R.string.pay_failure)
                }
            }
        })
    }

    override fun dismiss() {
        // removeObservers(owner) drops every observer these three LiveData hold for that owner,
        // not only the ones this sheet added.
        super.dismiss()
        // 关闭弹窗时移除观察者，防止重复订阅
        lifecycleOwner?.apply {
            queueViewModel.getSVipProducts().removeObservers(this)
            queueViewModel.getBuyPayResult().removeObservers(this)
            queueViewModel.getPaySuccess().removeObservers(this)

        }
    }

    /**
     * With the channel SDK enabled, the price is sent in hundredths as an integer, so 12.5 becomes
     * 1250. Otherwise the payment is reported through the channel manager with the product name,
     * id and price, and whether the user is a new payer.
     */
    private fun reportPurchase(product: ProductData) {
        if (ChannelManager.getInstance().isEnabled) {
            appViewModel.uploadBiliBiliPaySuccess((product.product_price * 100).toInt())
        } else {
            val userInfo = AppDatabase.getInstance().userDao().getUserInfo()
            ChannelManager.getInstance().reportPay(
                "cloudpay",
                product.product_name,
                product.id.toString(),
                "unknow",
                product.product_price,
                true,
                userInfo.userId,
                UserPayStatus.isNewPayUser(userInfo)
            )
        }
    }

    /**
     * Logs the SDK outcome with the selected product's fields; an objectToMap failure gives an
     * empty map. Only a success reports the purchase and starts rotationQueryOrderState, while
     * cancel and error log code -1.
     */
    fun onPayResult(
        payType: Int,
        payCode: Int,
        payErrorCode: Int = -1,
        payDto: PayDto,
    ) {
        getSelectedProductFromAdapter().let {
            val mapOf = runCatching {
                AppUtils.objectToMap(it) as HashMap<String, Any>
            }.getOrDefault(hashMapOf())
            mapOf["payType"] = payType
            mapOf["payCode"] = payCode
            mapOf["payErrorCode"] = payErrorCode
            mapOf["order_no"] = payDto.orderNumber
            if (payCode == DialogStyleIds.getTypeTwo()) {
                logPayEvent("pay_result_web", 1, mapOf)
                reportPurchase(it)
                queueViewModel.rotationQueryOrderState(payDto)
            } else {
                logPayEvent("pay_result_web", -1, mapOf)
            }
        }
    }

    /**
     * 弹窗事件监听器
     */
    open class Listener {
        /**
         * Called after a confirmed payment, before the sheet closes.
         */
        open fun onPayResult() {}

        /**
         * Called when the user closes the sheet with the close button.
         */
        open fun onProcessing() {}
    }

    /**
     * Dismisses the popup it is attached to when that popup reports its own dismissal.
     */
    class SVipPayDismissAdapter : PopupCallback() {
        override fun onDismiss(view: BasePopupView?) {
            view?.dismiss()
        }
    }

    /**
     * Returns the lifecycle owner that getLifecycleOwner finds for the context, or null.
     */
    private class LifecycleOwnerProvider(
        private val context: Context
    ) : Function0<LifecycleOwner?> {
        override fun `invoke`(): LifecycleOwner? {
            return context.getLifecycleOwner()
        }
    }

    /**
     * Dismisses the popup it is attached to when that popup reports its own dismissal.
     */
    private class SVipPayDismissHandler : PopupCallback() {
        override fun onDismiss(view: BasePopupView?) {
            view?.dismiss()
        }
    }
}

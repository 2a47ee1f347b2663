/*
 * Shows a bottom sheet for buying VIP products while queued, paid with WeChat or Alipay; the
 * activity it is built for also serves as the lifecycle owner. addInnerContent creates the layout.
 * onCreate wires the pay rows, pay button, top image and close button, registers QueueViewModel
 * observers, and requests products and the SVIP advert state. startPayment has the view model
 * create an order, the order result starts the SDK payment, and handlePayResult logs it and, on
 * success, reports the purchase and starts the order state query. A confirmed payment clears the
 * cached queue history, refreshes user info, posts buy_vip, tells the listener and closes the
 * sheet.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.annotation.SuppressLint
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
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent.BaseDialog
import com.dravovel.mobileirdc.ui.adapter.QueueVipProductPayBottomRecyclerViewAdapter
import com.dravovel.mobileirdc.ui.view.ItemCardPayBottomDialogLayout
import com.dravovel.mobileirdc.wxapi.WxPayer
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.interfaces.SimpleCallback
import com.timmy.customlayout.gradientType
import com.timmy.customlayout.gradientOrientation
import com.timmy.customlayout.shapeRectangle
import java.io.Serializable
import me.jessyan.autosize.utils.AutoSizeUtils
import callback.PopupCallback
import com.dravovel.mobileirdc.app.utils.getLifecycleOwner
import com.lxj.xpopup.core.BasePopupView

@SuppressLint("ViewConstructor")
class QueueVipProductPayBottomDialog(
    context: AppCompatActivity,
    private var queueVipProductPayBottomDialogListener: PayDialogListener? = null,
     private val payEntranceAppBean : PayEntranceAppBean,
) : BottomPopupView(context) {
    private val queueViewModel: QueueViewModel by viewModels()
    private val logViewModel: LogViewModel by viewModels()
    private lateinit var appViewModel: AppViewModel
    private lateinit var itemCardPayBottomDialogLayout: ItemCardPayBottomDialogLayout
    private lateinit var queueVipProductPayBottomRecyclerViewAdapter: QueueVipProductPayBottomRecyclerViewAdapter
    /**
     * Alipay is preselected, so hiding the WeChat row never leaves a hidden type chosen.
     */
    private var selectedPayType: Int = PAY_TYPE_ALIPAY // 默认支付宝

    private val adId: Int get() = payEntranceAppBean.id
    /**
     * The activity given to the constructor, so it is never null and the observers are always
     * registered.
     */
    private val lifecycleOwner: LifecycleOwner? by lazy { context }
    private val positionId: Int get() = payEntranceAppBean.position

    /**
     * Every callback defaults to a no-op. onPayTypeTwo and onPayTypeOther come from the top image,
     * onClose from the close button, and onPaySuccess from a confirmed payment.
     */
    open class PayDialogListener {
        /** 支付种类为2时回调 */
        open fun onPayTypeTwo(payEntranceAppBean: PayEntranceAppBean) {}

        /**其他支付方式*/
        open fun onPayTypeOther(bean: PayEntranceAppBean?) {}

        open fun onPaySuccess() {}
        open fun onClose() {}
    }

    /**
     * Caps the sheet height at 398dp.
     */
    override fun getMaxHeight(): Int {
        return AutoSizeUtils.dp2px(context, 398f) // 主弹窗高度
    }

    companion object {
        // 支付类型常量
        const val PAY_TYPE_WEIXIN = 1
        const val PAY_TYPE_ALIPAY = 2

        /**
         * An outside touch or back does not close the sheet. The result of show is cast back, so
         * it must be the popup passed to asCustom.
         */
        fun create(
            context: AppCompatActivity,
            queueVipProductPayBottomDialogListener: PayDialogListener? = null,
            payEntranceAppBean: PayEntranceAppBean
        ): QueueVipProductPayBottomDialog {
            return XPopup.Builder(context).dismissOnTouchOutside(false)
                .hasShadowBg(false)
                .dismissOnBackPressed(false)
                .popupAnimation(PopupAnimation.TranslateFromBottom)
                .asCustom(
                    QueueVipProductPayBottomDialog(
                        context, queueVipProductPayBottomDialogListener,
                        payEntranceAppBean
                    )
                )
                .show() as QueueVipProductPayBottomDialog
        }
    }

    override fun onCreate() {
        super.onCreate()

        // 获取共享的 AppViewModel
        val app = context.applicationContext as App
        // appViewModel is set before setupPayViews, whose pay button reads it in startPayment.
        appViewModel = app.getAppProvider().get(AppViewModel::class.java) // 获取 Application 级别的 ViewModel

        // 初始化支付按钮相关视图
        setupPayViews()

        // 观察ViewModel数据
        observeViewModels()

        // 加载数据
        loadProducts()

        itemCardPayBottomDialogLayout.title = payEntranceAppBean.payName

        // 顶部图片点击事件
        itemCardPayBottomDialogLayout.topImageView.setOnClickListener {
            onPayClicked()
        }

        // A close logs code 1 with only the entrance fields, tells the listener and closes the
        // sheet; dismiss then drops the listener.
        itemCardPayBottomDialogLayout.closeImageView.setOnClickListener {
            trackPayEvent("ad_click", 1,HashMap())
            queueVipProductPayBottomDialogListener?.onClose()
            dismiss()
        }

        // Gold is not offered here, so the gold row is hidden.
        itemCardPayBottomDialogLayout.goldPayTypeLayout.visibility=GONE

    }

    // 支付行为
    fun startPayment() {
        // Only user status 1 together with real-name status 3 goes through the identity checks.
        // Every other state falls through to the plain path with flag 0.
        var userStatus = appViewModel.getUserStatus().value
        if (userStatus != null && userStatus == 1) {

            val realNameStatus = appViewModel.getRealNameStatus().value
            if (realNameStatus == 3) {
                val userInfo = AppDatabase.getInstance().userDao().getUserInfo()
                if (StringUtils.isEmpty(userInfo.idCardClient)) { // 需要重新认证
                    val popView = XPopup.Builder(context)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .setPopupCallback(object : SimpleCallback() {})
                        .isDestroyOnDismiss(true)
                        .asCustom(AuthenticationDialog(context)) as AuthenticationDialog
                    popView.show()
                    return
                } else {
                    // The user status is read again here, so this popup shows only while the
                    // status is still 1.
                    if (userInfo.birthday.isEmpty() && appViewModel.getUserStatus().value == 1) { // 补录实名信息
                        val popView = XPopup.Builder(context).dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .setPopupCallback(object : SimpleCallback() {})
                            .isDestroyOnDismiss(true)
                            .asCustom(AuthenticationDialog(context)) as AuthenticationDialog
                        popView.show()
                        return
                    }
                }
                userStatus = appViewModel.getUserStatus().value
                // Flag 1 unless the status now reads 2. A status still at 1 sends 1, and so does a
                // null status.
                val isHasRealNameAuthentication = if (userStatus == null || userStatus != 2) 1 else 0 // 是否需要实名 0否，1是

                // With no products nothing is bought and a toast explains why.
                if (queueVipProductPayBottomRecyclerViewAdapter.data.isNotEmpty()) {
                    val selectedProduct = queueVipProductPayBottomRecyclerViewAdapter.getSelectedItem()
                            when (selectedPayType) {
                        PAY_TYPE_WEIXIN -> queueViewModel.buyProduct(
                            type = "wxpay",
                            id = selectedProduct.id,
                            isHasRealNameAuthentication = isHasRealNameAuthentication,
                            adId = adId,
                            positionId = positionId
                        )

                        PAY_TYPE_ALIPAY -> queueViewModel.buyProduct(
                            type = "alipay",
                            id = selectedProduct.id,
                            isHasRealNameAuthentication = isHasRealNameAuthentication,
                            adId = adId,
                            positionId = positionId
                        )
                        else -> {}
                    }
                } else {
                    ToastUtils.showShort("没有套餐信息")
                }
                return
            }
        }
        if (queueVipProductPayBottomRecyclerViewAdapter.data.isNotEmpty()) {
            val selectedProduct = queueVipProductPayBottomRecyclerViewAdapter.getSelectedItem()
            when (selectedPayType) {
                PAY_TYPE_WEIXIN -> queueViewModel.buyProduct(
                    type = "wxpay",
                    id = selectedProduct.id,
                    isHasRealNameAuthentication = 0,
                    adId = adId,
                    positionId = positionId
                )

                PAY_TYPE_ALIPAY -> queueViewModel.buyProduct(
                    type = "alipay",
                    id = selectedProduct.id,
                    isHasRealNameAuthentication = 0,
                    adId = adId,
                    positionId = positionId
                )
            }
        } else {
            ToastUtils.showShort("没有套餐信息")
        }
    }

    private fun setupPayViews() {
        // A stored flag of 1 forces Alipay and hides the WeChat row; refreshPayTypeState below
        // then shows that choice.
        val closeWxPayment = SPStaticUtils.getInt("close_weixin_pay", 0)
        if(closeWxPayment ==1){ // 关闭微信支付
            selectedPayType= PAY_TYPE_ALIPAY
            itemCardPayBottomDialogLayout.weiXinPayTypeLayout.visibility= GONE
        }
        // 更新支付方式选择
        itemCardPayBottomDialogLayout.weiXinPayTypeLayout.setOnClickListener {
            selectedPayType = PAY_TYPE_WEIXIN
            refreshPayTypeState()
        }
        itemCardPayBottomDialogLayout.alipayTypeLayout.setOnClickListener {
            selectedPayType = PAY_TYPE_ALIPAY
            refreshPayTypeState()
        }

        // 设置支付按钮的渐变背景和点击事件
        itemCardPayBottomDialogLayout.payButton.apply {
            background = GradientDrawable().apply {
                shape = shapeRectangle
                cornerRadius = AutoSizeUtils.dp2px(context, 25f).toFloat()
                gradientType = gradientType()
                orientation = gradientOrientation()
                colors = listOf("#FAE2BA", "#E4BF7A").map { Color.parseColor(it) }.toIntArray()
            }
            // Repeated taps inside the debounce window are dropped.
            ClickUtils.applySingleDebouncing(this) {
                startPayment()
            }
        }

        refreshPayTypeState()

        setupRecyclerView()
    }

    /**
     * Marks exactly one of the two rows as selected, matching selectedPayType.
     */
    private fun refreshPayTypeState() {
        itemCardPayBottomDialogLayout.weiXinPayTypeLayout.setPayTypeState(selectedPayType == PAY_TYPE_WEIXIN)
        itemCardPayBottomDialogLayout.alipayTypeLayout.setPayTypeState(selectedPayType == PAY_TYPE_ALIPAY)
    }

    private fun observeViewModels() {
        lifecycleOwner?.let { owner ->
            // 观察可购买套餐
            queueViewModel.getVipProducts().observe(owner) { vipProductDataList ->
                queueVipProductPayBottomRecyclerViewAdapter.setList(
                    vipProductDataList.toMutableList()
                )
            }
            // 购买产品结果数据变化
            queueViewModel.getBuyPayResult().observe(owner) {
                // Code 0 logs the order number and starts the SDK payment for the chosen type;
                // other pay types start nothing.
                if (it.code == 0) {
                    val hashMap = hashMapOf<String,Any?>("order_no" to it.data.orderNumber)
                    trackPayEvent("ad_create_order",0,hashMap)
                    val dto = it.data
                    when (selectedPayType) {
                        PAY_TYPE_WEIXIN -> payWithWeChat(dto, dto.resignData)

                        PAY_TYPE_ALIPAY -> payWithAlipay(dto, dto.resignData)
                    }
                } else {
                    val info = it.info
                    // A numeric info value opens the minor consumption notice with that number.
                    // toIntOrNull yields null for text that is not a whole Int, such as a decimal,
                    // and then no notice is shown.
                    if (!info.isNullOrEmpty() && NumberUtils.isNumeric(info)) {
                        info.toIntOrNull()?.let { budget ->
                            val dialog: BaseDialog = MinorConsumptionProtectionNoticeDialog(budget)
                            dialog.show(
                                (context as AppCompatActivity).supportFragmentManager,
                                "MinorConsumptionProtectionNoticeDialog"
                            )
                        }
                    }
                    // Failures are logged with code 0; the message and info fields tell them apart
                    // from created orders.
                    trackPayEvent("ad_create_order",0,
                        hashMapOf<String,Any?>(
                            "message" to it.message,
                            "info" to it.info
                        )
                    )
                }
            }
            // 查询到支付成功
            queueViewModel.getPaySuccess().observe(owner) { orderIsPaySuccess ->
                if (orderIsPaySuccess) {
                   // The listener must be notified before dismiss(), because dismiss() nulls the
                   // listener and removes these observers.
                   clearHistoryQueueInfo()
                    appViewModel.refreshUserInfo()
                    queueViewModel.postEventMessage("buy_vip")
                    queueVipProductPayBottomDialogListener?.onPaySuccess()
                    dismiss()
                } else {
                    ToastUtils.showShort("查询支付信息失败，请联系客服")
                }
            }
        }
    }

    private fun setupRecyclerView() {
        itemCardPayBottomDialogLayout.itemCardInfoRecyclerView.apply {
            overScrollMode = View.OVER_SCROLL_NEVER
            // 添加间距
            val itemDecoration = object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Items get 10dp above and below and 8dp on the right. Only position 0 also
                    // gets 10dp on the left.
                    val position = parent.getChildLayoutPosition(view)
                    outRect.top = AutoSizeUtils.dp2px(this@QueueVipProductPayBottomDialog.context, 10f)
                    outRect.bottom = AutoSizeUtils.dp2px(this@QueueVipProductPayBottomDialog.context, 10f)
                    outRect.right = AutoSizeUtils.dp2px(this@QueueVipProductPayBottomDialog.context, 8f) // 右边间距

                    // 第一项特殊处理
                    if (position == 0) {
                        outRect.left = AutoSizeUtils.dp2px(this@QueueVipProductPayBottomDialog.context, 10f)
                    }
                }
            }
            addItemDecoration(itemDecoration)
            // 使用横向线性布局管理器
            layoutManager =  LinearLayoutManager(this@QueueVipProductPayBottomDialog.context, RecyclerView.HORIZONTAL, false)
            // Created here, so observeViewModels must run after setupPayViews, which is the order
            // onCreate uses.
            queueVipProductPayBottomRecyclerViewAdapter = QueueVipProductPayBottomRecyclerViewAdapter()
            adapter = queueVipProductPayBottomRecyclerViewAdapter
            // 添加点击事件处理
            queueVipProductPayBottomRecyclerViewAdapter.setOnItemClickListener { _, _, position ->
                queueVipProductPayBottomRecyclerViewAdapter.setSelectedPosition(position)
            }
        }
    }

    // 支付成功后上报购买信息
    private fun reportProductPurchase(product: ProductData) {
        // With the channel SDK enabled, the price is sent in hundredths, so 12.5 becomes 1250, and
        // toInt drops any fraction left over. Otherwise the payment is reported with the product
        // name, id and price, the user id, and whether the user is a new payer.
        if (ChannelManager.getInstance().isEnabled()) {
            val price = (product.product_price * 100).toInt()
            appViewModel.uploadBiliBiliPaySuccess(price)
        } else {
            val userInfo = AppDatabase.getInstance().userDao().getUserInfo()
            val userId = userInfo.userId
            val isFirstPay = UserPayStatus.isNewPayUser(userInfo)
            ChannelManager.getInstance()
                .reportPay("cloudpay", product.product_name, product.id.toString(),
                    "unknow", product.product_price, true, userId, isFirstPay)
        }
    }

    // 重置缓存的历史排队信息
    private fun clearHistoryQueueInfo(){
        // Only a cached HistoryQueueInfo changes. The queue dialog is marked as not shown and the
        // queue event is set to 2, then the entry is written back.
        CacheDiskStaticUtils.getSerializable(
            "history_queue_info",
            null
        )?.let {
            if(it is HistoryQueueInfo){
                it.queueDialogIsShow = 0
                it.queueEvent = 2
                CacheDiskStaticUtils.put("history_queue_info",it as Serializable)
            }
        }
    }

    // 支付结果上报
    fun handlePayResult(payType: Int, payCode: Int,payErrorCode:Int=-1,payDto: PayDto) {

        // 组装埋点参数
        val selectedProduct = queueVipProductPayBottomRecyclerViewAdapter.getSelectedItem()
        // If objectToMap cannot convert the product, an empty map is used, so the result is still
        // logged with the pay fields.
        val data = runCatching { AppUtils.objectToMap(selectedProduct) }.getOrElse { HashMap<String, Any?>() }
        data["payType"] = payType
        data["payCode"] = payCode
        data["payErrorCode"] = payErrorCode
        data["order_no"] = payDto.orderNumber

        // Only a success reports the purchase and starts rotationQueryOrderState; cancel and error
        // log code -1.
        if (payCode == DialogStyleIds.getTypeTwo()) {
            // 支付成功
            trackPayEvent("pay_result_web",1,data)
            reportProductPurchase(selectedProduct)
            queueViewModel.rotationQueryOrderState(payDto)
        } else {
            trackPayEvent("pay_result_web",-1,data)
        }
    }

    /**
     * Writes the entrance bean fields and the selected pay type into the caller's map, overwriting
     * any keys already there. It then sends the map with an unchecked cast, and null values stay
     * in it.
     */
    private fun trackPayEvent(eventName:String,eventCode:Int,hashMap:HashMap<String,Any?>){
        hashMap.apply {
            put("position_id",payEntranceAppBean.position)
            put("payKind",payEntranceAppBean.payKind)
            put("payActiveId",payEntranceAppBean.activeId)
            put("payUrl",payEntranceAppBean.payUrl)
            put("ad_id",payEntranceAppBean.id)
            put("currentPayType",selectedPayType)
        }
        logViewModel.sendPayWebLog(
            eventName,
            eventCode,
            hashMap as HashMap<String, Any>
        )
    }
    /**
     * WeChat results are recorded with PAY_TYPE_WEIXIN. Error codes other than 1 to 3 show no
     * toast.
     */
    private fun payWithWeChat(payDto: PayDto, orderInfo: String) {
        // 发起微信支付
        WxPayer.getInstance(this.context, "YOUR_WECHAT_APP_ID")
            .pay(payDto.resignData, object : WxPayer.WxPayCallback {
                override fun onSuccess() {
                    handlePayResult(PAY_TYPE_WEIXIN, DialogStyleIds.getTypeTwo(), payDto = payDto)
                    ToastUtils.showShort(R.string.pay_success)
                }

                override fun onCancel() {
                    handlePayResult(PAY_TYPE_WEIXIN, DialogStyleIds.getTypeFour(), payDto = payDto)
                    ToastUtils.showShort("支付取消")
                }

                override fun onError(error: Int) {
                    handlePayResult(PAY_TYPE_WEIXIN, DialogStyleIds.getTypeThree(), error, payDto = payDto)
                    when (error) {
                        1 -> ToastUtils.showShort("未安装微信或微信版本过低")
                        2 -> ToastUtils.showShort("参数错误")
                        3 -> ToastUtils.showShort(R.string.pay_failure)
                    }
                }
            })
    }

    /**
     * Alipay results are recorded with PAY_TYPE_ALIPAY. Unknown error codes get the generic toast.
     */
    private fun payWithAlipay(payDto: PayDto, orderInfo: String) {
        // 发起支付宝支付
        val alipayTask = AlipayTask(context ,
            payDto.resignData, object : AlipayTask.PayCallback {
                override fun onSuccess() {
                    handlePayResult(PAY_TYPE_ALIPAY, DialogStyleIds.getTypeTwo(),payDto = payDto)
                    ToastUtils.showShort(R.string.pay_success)
                }

                override fun onCancel() {
                    handlePayResult(PAY_TYPE_ALIPAY, DialogStyleIds.getTypeFour(), payDto = payDto)
                    ToastUtils.showShort("支付取消")
                }

                override fun onError(error: Int) {
                    handlePayResult(PAY_TYPE_ALIPAY, DialogStyleIds.getTypeThree(), error, payDto = payDto)
                    when (error) {
                        1 -> ToastUtils.showShort("支付失败:支付结果解析错误")
                        2 -> ToastUtils.showShort("支付错误:支付码支付失败")
                        3 -> ToastUtils.showShort("支付失败:网络连接错误")
                        else -> ToastUtils.showShort("支付错误")
                    }
                }

                override fun onProcessing() {
                    ToastUtils.showShort("支付处理中...")
                }

            })
        alipayTask.pay()
    }

    /** 加载产品 */
    private fun loadProducts() {
        // Also refreshes the SVIP queue advertising state. The top image click reads
        // getVipAdvertisingState to decide where to go.
        queueViewModel.refreshQueueVipProductData(payEntranceAppBean.activeId)
        queueViewModel.refreshSVipQueueAdvertisingSpaceState()
    }

    /**
     * removeObservers(owner) drops every observer these LiveData hold for the activity, not only
     * this sheet's. The listener is then cleared, so nothing that runs after dismiss reaches the
     * host.
     */
    override fun dismiss() {
        super.dismiss()
        lifecycleOwner?.let { owner ->
            queueViewModel.getVipProducts().removeObservers(owner)
            queueViewModel.getBuyPayResult().removeObservers(owner)
            queueViewModel.getPaySuccess().removeObservers(owner)
        }
        queueVipProductPayBottomDialogListener = null
    }

    /**
     * Builds the content view in code. The lateinit layout must exist before onCreate reads it.
     */
    override fun addInnerContent() {
        itemCardPayBottomDialogLayout = ItemCardPayBottomDialogLayout(context)
        popupContainer.addView(itemCardPayBottomDialogLayout)
    }

    /** 点击了支付 */
    private fun onPayClicked(){
        // A payKind of 2 goes to onPayTypeTwo. Any other kind, or a missing advert state, goes to
        // onPayTypeOther with the bean or null, and the sheet always closes.
        val payEntrance = queueViewModel.getVipAdvertisingState().value
        if (payEntrance!=null && payEntrance.payKind == 2){
            queueVipProductPayBottomDialogListener?.onPayTypeTwo(payEntrance)
        }else{
            queueVipProductPayBottomDialogListener?.onPayTypeOther(payEntrance)
        }
        dismiss()
    }

    /**
     * Dismisses the popup it is attached to when that popup reports its own dismissal.
     */
    class VipPayDismissAdapter : PopupCallback() {
        override fun onDismiss(view: BasePopupView?) {
            view?.dismiss()
        }
    }

    /**
     * Returns the lifecycle owner that getLifecycleOwner finds for the activity, or null.
     */
    private class LifecycleOwnerProvider(
        private val activity: AppCompatActivity
    ) : Function0<LifecycleOwner?> {
        override fun `invoke`(): LifecycleOwner? {
            return activity.getLifecycleOwner()
        }
    }

    /**
     * Dismisses the popup it is attached to when that popup reports its own dismissal.
     */
    private class VipPayDismissHandler : PopupCallback() {
        override fun onDismiss(view: BasePopupView?) {
            view?.dismiss()
        }
    }
}

/*
 * Shows a bottom sheet for buying fast-queue item cards, paid with WeChat, Alipay or gold coins.
 * onCreate builds the views, registers QueueViewModel observers against the host's lifecycle, and
 * asks the view model for the card list, gold balance and advert states. pay checks login and
 * identity, then has the view model either create a payment order or buy with gold. An order
 * result goes to startPay, the payment SDK callback goes to recordPayResult, and a success starts
 * the order state query. A confirmed payment applies the selected card; a card-use success updates
 * the cached queue history, closes the sheet and tells the listener.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.alipay.AlipayTask
import com.dravovel.mobileirdc.app.base.App
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.utils.AppUtils
import com.dravovel.mobileirdc.app.utils.NumberUtils
import com.dravovel.mobileirdc.app.utils.observeOnce
import com.dravovel.mobileirdc.app.utils.viewModels
import com.dravovel.mobileirdc.data.model.bean.HistoryQueueInfo
import com.dravovel.mobileirdc.data.model.bean.PayDto
import com.dravovel.mobileirdc.data.model.bean.PayEntranceAppBean
import com.dravovel.mobileirdc.event.AppViewModel
import com.dravovel.mobileirdc.event.LogViewModel
import com.dravovel.mobileirdc.event.QueueViewModel
import com.dravovel.mobileirdc.ui.adapter.QueueItemCardPayBottomRecyclerViewAdapter
import com.dravovel.mobileirdc.ui.view.ItemPayTypeView
import com.dravovel.mobileirdc.wxapi.WxPayer
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.makeramen.roundedimageview.RoundedImageView
import com.timmy.customlayout.Stroke
import com.timmy.customlayout.toConstraintParams
import com.timmy.customlayout.dpToPx
import com.timmy.customlayout.shapeRectangle
import eventbus.EventBusManager
import me.jessyan.autosize.utils.AutoSizeUtils
import android.graphics.Rect
import androidx.constraintlayout.widget.ConstraintLayout
import callback.PopupCallback
import com.dravovel.mobileirdc.app.utils.getLifecycleOwner
import com.lxj.xpopup.core.BasePopupView

@SuppressLint("ViewConstructor")
class QueueItemCardPayBottomDialog(
    context: Context,
    private val listener: QueueItemCardPayBottomDialogListener? = null,
    private val payEntranceAppBean: PayEntranceAppBean
) : BottomPopupView(context) {

    /**
     * Pay type codes held in payType. WeChat and Alipay create orders, while gold buys the card
     * directly.
     */
    companion object {
        const val TYPE_WEIXIN = 1
        const val TYPE_ALIPAY = 2
        const val TYPE_GOLD = 3


        /**
         * Neither an outside touch nor back closes the sheet, and no shadow is drawn behind it.
         */
        fun create(
            context: Context,
            listener: QueueItemCardPayBottomDialogListener? = null,
            payEntranceAppBean: PayEntranceAppBean
        ): QueueItemCardPayBottomDialog {
            // The chained result is cast back to this type, so the builder chain must return the
            // same popup that was passed to asCustom.
            return QueueItemCardPayBottomDialog(context, listener, payEntranceAppBean).run {
                XPopup.Builder(context)
                    .dismissOnTouchOutside(false).hasShadowBg(false).dismissOnBackPressed(false)
                    .popupAnimation(PopupAnimation.TranslateFromBottom)
                    .asCustom(this)
                    .show()
            } as QueueItemCardPayBottomDialog
        }
    }

    /**
     * Every callback defaults to doing nothing, so hosts override only the ones they use.
     */
    open class QueueItemCardPayBottomDialogListener {
        open fun onAlipayAd(payEntranceAppBean: PayEntranceAppBean) {}

        open fun onThirdPayAd(payEntranceAppBean: PayEntranceAppBean) {}

        open fun toWebPage(bean: PayEntranceAppBean? = null) {}

        //队列套餐完成购买
        open fun onQueueBought() {}

        open fun onAdClick() {}
    }

    /**
     * Null when the context is not a LifecycleOwner. Then createObservables registers nothing and
     * dismiss removes nothing, so order, purchase and gold results never reach this dialog.
     */
    private val lifecycleOwner: LifecycleOwner? by lazy { context as? LifecycleOwner }
    /**
     * Set at the start of onCreate; pay and getSignData must not run before it.
     */
    private lateinit var appViewModel: AppViewModel
    private val queueViewModel: QueueViewModel by viewModels()
    private val logViewModel: LogViewModel by viewModels()
    /**
     * Alipay is preselected, so hiding the WeChat row when close_weixin_pay is set never leaves a
     * hidden type selected.
     */
    private var payType = TYPE_ALIPAY
    /**
     * Created in initRecyclerView. The observers and pay read it, so it must exist before
     * createObservables runs.
     */
    private lateinit var queueItemCardPayBottomRecyclerViewAdapter: QueueItemCardPayBottomRecyclerViewAdapter


    private lateinit var weiXinPayTypeLayout: ItemPayTypeView
    private lateinit var alipayTypeLayout: ItemPayTypeView
    private lateinit var goldPayTypeLayout: ItemPayTypeView
    private lateinit var tvGoldPay: TextView
    private lateinit var payButton: TextView
    /**
     * Kept so that getSignData does not open a second sign dialog while the current one reports
     * isShow as true.
     */
    private var signDialog: SignDialog? = null

    /**
     * Read from the entrance bean on each access and sent with every order request.
     */
    private val adId: Int
        get() {
            return payEntranceAppBean.id
        }

    private val positionId: Int
        get() {
            return payEntranceAppBean.position
        }

    /**
     * Converts with AutoSizeUtils, so sizes follow the app's screen adaptation.
     */
    private fun dpToPx(dp: Float): Int {
        return AutoSizeUtils.dp2px(context, dp)
    }

    /**
     * 初始化道具卡列表
     */
    private fun initRecyclerView() {
        // Sets up a vertical list. The added decoration overrides nothing, so it adds no offsets.
        findViewById<RecyclerView>(R.id.rv_coupon).run {
            //Fix 掉过度滚动造成的影子
            overScrollMode = RecyclerView.OVER_SCROLL_NEVER

            layoutManager = LinearLayoutManager(context)

            queueItemCardPayBottomRecyclerViewAdapter =
                QueueItemCardPayBottomRecyclerViewAdapter().also { adapter = it }

            this.addItemDecoration(object : RecyclerView.ItemDecoration() {})

            // A tap selects the card and reprices the pay button for it.
            queueItemCardPayBottomRecyclerViewAdapter.setOnItemClickListener { adapter, view, position ->
                onItemClick(
                    adapter,
                    view,
                    position
                )
            }
        }
    }

    /**
     * position indexes the adapter data, so the price comes from the card just tapped.
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        queueItemCardPayBottomRecyclerViewAdapter.setSelectedPosition(position)
        setPayButtonPrice(
            queueItemCardPayBottomRecyclerViewAdapter.data[position].cost_gold_count
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()

        // The application-wide view model holds the login, real-name and sign data read by pay and
        // getSignData.
        appViewModel = (context.applicationContext as App).getAppViewModelProvider()
            .get(AppViewModel::class.java)

        findViewById<TextView>(R.id.tv_title).run {
            text = payEntranceAppBean.payName
        }

        // Only the two top corners are rounded; the bottom corners stay square.
        findViewById<RoundedImageView>(R.id.iv_top_img).run {
            val corner: Float = dpToPx(14f).toFloat()
            setCornerRadius(
                corner,
                corner,
                0f,
                0f
            )
            setOnClickListener { onTopImageClick(it) }

        }

        // The eight radii are x/y pairs for top-left, top-right, bottom-right and bottom-left.
        // Only the first two pairs get the 14dp radius.
        findViewById<View>(R.id.layout_top).run {
            val gradientDrawable = GradientDrawable()
            //矩形
            gradientDrawable.shape = shapeRectangle
            //内部填充颜色
            gradientDrawable.setColor(
                ContextCompat.getColor(
                    this.context,
                    R.color.color_f6
                )
            )

            val corner = dpToPx(14f)

            //设置圆角
            gradientDrawable.cornerRadii =
                floatArrayOf(corner.toFloat(), corner.toFloat(), corner.toFloat(), corner.toFloat(), 0f, 0f, 0f, 0f)

            background = gradientDrawable
        }

        findViewById<TextView>(R.id.tv_top_title).run {
            setTextSize(16f)
            setTextColor(ContextCompat.getColor(context, R.color.color_eed4a6))
        }
        // Second lookup of the same title view. The text was set above; this block only styles it.
        findViewById<TextView>(R.id.tv_title).run {
            setTextSize(16f)
            setTextColor(ContextCompat.getColor(context, R.color.color_0d))
            typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.BOLD)

        }

        findViewById<ImageView>(R.id.iv_close).run {
            setOnClickListener { onCloseClick(it) }
        }


        // The gold row's message line shows either the balance or the shortfall; setUserGoldCount
        // and updateGoldPayState write it.
        goldPayTypeLayout = findViewById<ItemPayTypeView>(R.id.item_pay_type_gold).apply {
            setPayTypeName("金币支付")
            setPayTypeImage(R.mipmap.img_item_card_pay_type_gold)
            // Copies the row's own visibility onto its message line.
            payMessageTextView.visibility = visibility

            setOnClickListener { onGoldPayTypeClick(it) }
        }

        weiXinPayTypeLayout = findViewById<ItemPayTypeView>(R.id.item_pay_type_weixin).apply {
            setPayTypeName("微信")
            setPayTypeImage(R.mipmap.img_item_card_pay_type_weixin)
            setOnClickListener { onWeChatClick(it) }
        }

        alipayTypeLayout = findViewById<ItemPayTypeView>(R.id.item_pay_type_ali).apply {
            setPayTypeName("支付宝")
            setPayTypeImage(R.mipmap.img_item_card_pay_type_ali)
            setDefaultState()

            setOnClickListener { onAlipayClick(it) }
        }

        // Gold recharge link. setPayButtonPrice shows it only when the balance is below the price.
        tvGoldPay = findViewById<TextView>(R.id.tv_gold_pay).apply {
            setTextSize(12f)
            setTextColor(ContextCompat.getColor(context, R.color.color_2))
            typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.NORMAL)
            background = GradientDrawable().apply {
                //矩形
                shape = shapeRectangle
                cornerRadius = dpToPx(12).toFloat()
                val create = Stroke(1, "#CFCFCF")
                setStroke(
                    dpToPx(create.width).toInt(),
                    Color.parseColor(create.color),
                    dpToPx(create.dashWidth),
                    dpToPx(create.dashGap)
                )
            }
            setPadding(dpToPx(11f), dpToPx(3f), dpToPx(11f), dpToPx(3f))
            setOnClickListener { onGoldPayClick(it) }
        }

        // Tap debouncing through ClickUtils drops repeated taps that come within the debounce
        // window.
        payButton = findViewById<TextView>(R.id.tv_pay).apply {
            val gradientDrawable = GradientDrawable()
            //矩形
            gradientDrawable.shape = shapeRectangle
            //内部填充颜色
            gradientDrawable.setColor(
                ContextCompat.getColor(
                    this.context,
                    R.color.color_f9d64a
                )
            )
            //设置圆角
            gradientDrawable.cornerRadius = dpToPx(25f).toFloat()

            background = gradientDrawable
            gravity = Gravity.CENTER

            setTextSize(14f)
            text = "立即支付"
            setTextColor(ContextCompat.getColor(context, R.color.color_35))
            typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.BOLD)

            ClickUtils.applySingleDebouncing(this) {
                onPayClick(it)
            }

        }

        // Order matters here. The adapter exists before any observer can fire, the default pay
        // type is marked before any tap, and the balance reads zero until getGoldCoin delivers a
        // value.
        initRecyclerView()
        updatePayTypeState()
        createObservables()
        setUserGoldCount(0.0)

        // The refreshes run after createObservables, so their results reach the observers
        // registered above.
        queueViewModel.let { viewModel ->
            viewModel.refreshUserGoldCoin()
            viewModel.refreshQueueItemCardPayButtonDialogProduct(payEntranceAppBean.activeId)
            viewModel.refreshSVipQueueAdvertisingSpaceState()
            viewModel.refreshItemCardGoldPayAdvertisingState()
        }

        // A stored flag of 1 hides the WeChat row; the stored default is 0.
        if (SPStaticUtils.getInt("close_weixin_pay", 0) == 1)
            weiXinPayTypeLayout.visibility = GONE
    }

    /**
     * 顶部图片点击
     * */
    private fun onTopImageClick(view: View) {
        handleAdPayClick()
    }

    /**
     * Does nothing, not even dismiss, when the VIP advert state has no value. A status of 2 opens
     * the default web page. Otherwise payKind 1 opens the advert's page, 2 and 3 go to the
     * third-party pay callback, 6 loads sign data, and any other kind only logs and dismisses.
     */
    private fun handleAdPayClick() {
        val advertising = queueViewModel.getVipAdvertisingState().value ?: return

        HashMap<String, Any?>().apply {
            put("position_id", advertising.id)
            put("ad_id", advertising.id)
            put("payKind", advertising.payKind)
            put("payUrl", advertising.payUrl ?: "")
            put("currentPage", "1")
            // The map goes straight to sendPayWebLog, so the entrance bean fields that logPayEvent
            // writes are not added here.
            logViewModel.sendPayWebLog("ad_click", 0, this as HashMap<String, Any>)
        }

        if (advertising.status == 2) {
            listener?.toWebPage()

        } else {
            when (advertising.payKind) {
                1 -> {
                    listener?.toWebPage(advertising)
                }

                2, 3 -> {
                    listener?.onThirdPayAd(advertising)
                }

                6 -> {
                    getSignData()
                }
            }
        }

        // Dismissing removes the queueViewModel observers. The signDataEvent observer started by
        // getSignData stays until the sign data comes, so the SignDialog appears after this popup
        // closes.
        dismiss()

    }

    /**
     * 关闭
     * */
    private fun onCloseClick(view: View) {

        // Logs code 1 for a close with only the entrance bean's fields, then asks the host to play
        // the advert.
        HashMap<String, Any?>().run {
            logPayEvent("ad_click", 1, this)
        }

        listener?.onAdClick()
        EventBusManager.postFlag("play_advert")
        dismiss()
    }

    /**
     * 支付方式切换到支付宝
     * */
    private fun onAlipayClick(view: View) {
        payType = TYPE_ALIPAY
        updatePayTypeState()
    }

    /**
     * 支付方式切换到金币支付
     * */
    private fun onGoldPayTypeClick(view: View) {
        payType = TYPE_GOLD
        updatePayTypeState()
    }

    /**
     * 金币充值点击
     * */
    private fun onGoldPayClick(view: View) {
        handleTopAdClick()
    }

    /**
     * Logs the gold-pay advert click. payKind 2 goes to onAlipayAd; any other kind, or a missing
     * advert, opens the default web page. The sheet always closes. logPayEvent overwrites
     * position_id, ad_id and payKind with the entrance bean's values, so a null advert still logs
     * the entrance bean's id as ad_id.
     */
    private fun handleTopAdClick() {

        val gameAdvertisingBean = queueViewModel.getItemCardGoldPayAdvertising().value

        HashMap<String, Any?>().run {
            put("position_id", gameAdvertisingBean?.id ?: 6)
            put("ad_id", gameAdvertisingBean?.id ?: -1)
            put("payKind", gameAdvertisingBean?.payKind ?: -1)
            put("payUrl", gameAdvertisingBean?.payUrl ?: "")
            put("currentPage", "1")
            logPayEvent("ad_click", 0, this)
        }

        gameAdvertisingBean?.run {
            if (payKind == 2) {
                listener?.onAlipayAd(this)
            } else {
                listener?.toWebPage()
            }
        } ?: kotlin.run {
            listener?.toWebPage()
        }

        dismiss()
    }

    /**
     * 支付方式切换到微信支付
     * */
    private fun onWeChatClick(view: View) {
        payType = TYPE_WEIXIN
        updatePayTypeState()
    }

    /**
     * 点击支付
     * */
    private fun onPayClick(view: View) {
        pay()
    }

    /**
     * 调用微信支付
     * 上报结果时微信的支付类型为2
     */
    private fun payByWeChat(payDto: PayDto, signData: String) {
        // Each SDK outcome is recorded before its toast. Only the success code leads on to the
        // order state query in recordPayResult.
        WxPayer.getInstance(context, "YOUR_WECHAT_APP_ID")
            .pay(payDto.resignData, object :
                WxPayer.WxPayCallback {
                override fun onSuccess() {
                    // 充值成功
                    recordPayResult(2, DialogStyleIds.getTypeTwo(), payDto = payDto)
                    ToastUtils.showShort(R.string.pay_success)
                }

                // Error codes 1 to 3 get their own message. Any other code is recorded but shows
                // nothing.
                override fun onError(error: Int) {
                    recordPayResult(2, DialogStyleIds.getTypeThree(), error, payDto = payDto)
                    when (error) {
                        1 -> ToastUtils.showShort("未安装微信或微信版本过低")
                        2 -> ToastUtils.showShort("参数错误")
                        3 -> ToastUtils.showShort(R.string.pay_failure)
                        else -> { //do nothing
                        }
                    }
                }

                override fun onCancel() {
                    recordPayResult(2, DialogStyleIds.getTypeFour(), payDto = payDto)
                    ToastUtils.showShort("支付取消")
                }
            })
    }

    /**
     * 调用支付宝支付
     * 上报结果时支付宝的支付类型为1
     */
    private fun payByAlipay(payDto: PayDto, signData: String) {
        // The task is built with the order's signed data and started with pay(). Outcomes go to
        // recordPayResult with pay type 1.
        AlipayTask(context, payDto.resignData, object : AlipayTask.PayCallback {
            override fun onProcessing() {
                ToastUtils.showShort("支付处理中...")
            }

            override fun onSuccess() {
                recordPayResult(1, DialogStyleIds.getTypeTwo(), payDto = payDto)
                ToastUtils.showShort(R.string.pay_success)
            }

            override fun onCancel() {
                recordPayResult(1, DialogStyleIds.getTypeFour(), payDto = payDto)
                ToastUtils.showShort("支付取消")
            }

            // Unknown error codes still show the generic error toast.
            override fun onError(error: Int) {
                recordPayResult(1, DialogStyleIds.getTypeThree(), error, payDto = payDto)
                when (error) {
                    1 -> ToastUtils.showShort("支付失败:支付结果解析错误")
                    2 -> ToastUtils.showShort("支付错误:支付码支付失败")
                    3 -> ToastUtils.showShort("支付失败:网络连接错误")
                    else -> ToastUtils.showShort("支付错误")
                }
            }
        }).pay()
    }

    /**
     * Zero has its own branch so it shows as 0 and not 0.0; other values print as they are, so
     * 12.5 shows as 12.5.
     */
    private fun setUserGoldCount(goldCount: Double) {
        if (goldCount == 0.0) {
            goldPayTypeLayout.payMessageTextView.text = "余额: 0"
        } else {
            goldPayTypeLayout.payMessageTextView.text = "余额: $goldCount"
        }
    }

    /**
     * Observers are bound to the host's lifecycle, not to this popup, so dismiss removes them
     * explicitly.
     */
    private fun createObservables() {
        // 观察并响应购买结果
        lifecycleOwner?.let { owner ->
            queueViewModel.getErrorCode().observe(owner) {
                // A code of 0 means the bought card was applied. The cached history is updated
                // first, while the selected card is still known. The sheet then closes and removes
                // these observers before the event post and the listener call.
                if (it == 0) {
                    updateHistoryQueueInfo()
                    dismiss()
                    queueViewModel.postEventMessage("use_fast_queue_item_card")
                    listener?.onQueueBought()
                } else {
                    ToastUtils.showShort("道具卡购买异常，请联系客服")
                }

            }

            // A confirmed payment applies whichever card is selected in the list at that moment.
            queueViewModel.getPaySuccess().observe(owner) {
                if (it) {
                    val selectedItem = queueItemCardPayBottomRecyclerViewAdapter.selectedItem
                    queueViewModel.autoUseCard(selectedItem)
                } else {
                    ToastUtils.showShort("查询支付信息失败，请联系客服")
                }
            }

            // Runs the same completion steps as the error code observer, so either view model
            // signal finishes the purchase.
            queueViewModel.getFastQueueAdvertisingState().observe(owner) {
                if (it.code == 0) {
                    updateHistoryQueueInfo()
                    dismiss()
                    queueViewModel.postEventMessage("use_fast_queue_item_card")
                    listener?.onQueueBought()
                } else {
                    ToastUtils.showShort("道具卡购买异常，请联系客服")
                }

            }

            // 观察到套餐数据更新刷新列表
            queueViewModel.getAllCardList().observe(owner) {
                // With exactly one card the list height is fixed at 96dp and its width is kept.
                // With more cards the layout's own size stays.
                val list = it.list
                //当排队套餐只有一个时调整列表高度
                if (list.size == 1) {
                    findViewById<RecyclerView>(R.id.rv_coupon).run {
                        val width = layoutParams?.width ?: 0
                        val height = dpToPx(96f)
                        layoutParams = if (layoutParams == null) {
                            ViewGroup.MarginLayoutParams(width, height)
                        } else {
                            layoutParams.toConstraintParams {
                                this.width = width
                                this.height = height
                            }
                        }
                    }
                }
                // toList hands the adapter its own copy of the list.
                queueItemCardPayBottomRecyclerViewAdapter.setList(list.toList())

                // The button shows the first card's price. An empty list leaves the button text
                // unchanged.
                if (list.isNotEmpty()) {
                    setPayButtonPrice(list.first().cost_gold_count)
                }
            }


            // 观察套餐支付的响应结果
            queueViewModel.getBuyPayResult().observe(owner) { result ->
                if (result.code == 0) {
                    logPayEvent(
                        "ad_create_order",
                        0,
                        hashMapOf("order_no" to result.data.orderNumber)
                    )
                    startPay(result.data)
                } else {
                    val info = result.info

                    //处理防沉迷的情况
                    if (info != null && info.isNotEmpty() && NumberUtils.isDigitsOnly(info)) {
                        val safeDuration = info.toIntOrNull()
                        safeDuration?.let {
                            MinorConsumptionProtectionNoticeDialog(it)
                                .show((context as AppCompatActivity).supportFragmentManager, "MinorConsumptionProtectionNoticeDialog")
                        }

                    }

                    // Failures are logged with code 0, the same code as a created order; the
                    // message and info fields tell them apart.
                    HashMap<String, Any?>().apply {
                        put("message", result.message)
                        put("info", result.info)
                        logPayEvent("ad_create_order", 0, this)
                    }

                }
            }

            // Each update rewrites the balance text but leaves its color as it was.
            queueViewModel.getGoldCoin().observe(owner) {
                setUserGoldCount(it)
            }

        }
    }


    private fun updateHistoryQueueInfo() {
        // Only cards of kind 3 touch the cached history, and the entry is changed only when it is
        // a HistoryQueueInfo.
        if (queueItemCardPayBottomRecyclerViewAdapter.selectedItem.kind == 3) {
            CacheDiskStaticUtils.getSerializable(
                "history_queue_info",
                null
            )?.let {
                if (it !is HistoryQueueInfo) return
                // Marks the queue dialog as not shown and sets the queue event to 1 before writing
                // the entry back.
                it.queueDialogIsShow = 0
                it.queueEvent = 1
                CacheDiskStaticUtils.put(
                    "history_queue_info",
                    it
                )
            }

        }
    }

    /**
     * 记录购买结果
     */
    fun recordPayResult(
        payType: Int,
        payCode: Int,
        payErrorCode: Int = -1,
        payDto: PayDto
    ) {
        // If objectToMap cannot convert the selected card, an empty map is used, so the result is
        // still logged with the pay fields.
        runCatching { AppUtils.objectToMap(queueItemCardPayBottomRecyclerViewAdapter.selectedItem) }
            .getOrElse { HashMap<String, Any?>() }.run {

                put("payType", payType)
                put("payCode", payCode)
                put("payErrorCode", payErrorCode)
                put("order_no", payDto.orderNumber)

                // Only a success starts rotationQueryOrderState for the order. Cancel and error
                // are logged with code -1 and go no further.
                if (payCode == DialogStyleIds.getTypeTwo()) {
                    logPayEvent("pay_result_web", 1, this)
                    queueViewModel.rotationQueryOrderState(payDto)
                } else {
                    logPayEvent(
                        "pay_result_web",
                        -1,
                        this
                    )
                }
            }

    }

    /**
     * 开始支付
     */
    private fun startPay(payDto: PayDto) {
        val signData = payDto.resignData
        // Gold never reaches here, because pay buys with gold through buyItemCard without creating
        // an order.
        when (payType) {
            TYPE_WEIXIN -> payByWeChat(payDto, signData)
            TYPE_ALIPAY -> payByAlipay(payDto, signData)
            else -> {
            }
        }
    }

    /**
     * Example: a price of 6.0 with a balance of 10.0 hides the recharge link and shows the
     * balance. A balance of 3.0 shows the link and the shortfall text. A missing balance counts as
     * 0.
     */
    private fun setPayButtonPrice(price: Double) {
        payButton.text = "立即支付 ¥$price"

        //如果金币足够直接隐藏充值，否则提示余额不足
        val goldCount = queueViewModel.getGoldCoin().value ?: 0.0
        if (goldCount >= price) {
            tvGoldPay.visibility = GONE
            updateGoldPayState(true, goldCount)
        } else {
            tvGoldPay.visibility = VISIBLE
            updateGoldPayState(false, goldCount)
        }

    }

    /**
     * When the balance is sufficient, the balance is shown in color_87. When it is not, the
     * balance is replaced by the shortfall text in color_fa6400.
     */
    private fun updateGoldPayState(sufficient: Boolean, goldCount: Double) {
        if (sufficient) {
            goldPayTypeLayout.payMessageTextView.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_87
                )
            )
            setUserGoldCount(goldCount)
        } else {
            goldPayTypeLayout.payMessageTextView.apply {
                text = "余额不足"
                setTextColor(ContextCompat.getColor(context, R.color.color_fa6400))
            }
        }
    }

    /**
     * 更新支付类型
     */
    private fun updatePayTypeState() {
        // Exactly one of the three rows is marked as selected, matching payType.
        weiXinPayTypeLayout.setPayTypeState(payType == TYPE_WEIXIN)
        alipayTypeLayout.setPayTypeState(payType == TYPE_ALIPAY)
        goldPayTypeLayout.setPayTypeState(payType == TYPE_GOLD)
    }

    /**
     * Only queueViewModel observers are removed. The observer on appViewModel.signDataEvent stays
     * registered until the sign data comes.
     */
    override fun dismiss() {
        // removeObservers(owner) drops every observer these LiveData hold for that owner,
        // including any the host registered itself.
        super.dismiss()
        val owner = lifecycleOwner ?: return
        queueViewModel.getErrorCode().removeObservers(owner)
        queueViewModel.getPaySuccess().removeObservers(owner)
        queueViewModel.getAllCardList().removeObservers(owner)
        queueViewModel.getBuyPayResult().removeObservers(owner)
        queueViewModel.getGoldCoin().removeObservers(owner)
        queueViewModel.getFastQueueAdvertisingState().removeObservers(owner)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_queue_item_card_pay
    }

    /**
     * Adds the entrance bean fields and the current pay type to the caller's map, overwriting any
     * keys already there, then sends it. The cast is unchecked, and null values stay in the map.
     */
    private fun logPayEvent(event: String, code: Int, bundle: HashMap<String, Any?>) {
        bundle.put("position_id", payEntranceAppBean.position)
        bundle.put("payKind", payEntranceAppBean.payKind)
        bundle.put("payActiveId", payEntranceAppBean.activeId)
        bundle.put("payUrl", payEntranceAppBean.payUrl)
        bundle.put("ad_id", payEntranceAppBean.id)
        bundle.put("currentPayType", payType)
        logViewModel.sendPayWebLog(event, code, bundle as HashMap<String, Any>)
    }

    /**
     * Each call adds an observer to signDataEvent that goes with the first sign data. A new
     * SignDialog is created only for non-null data when the previous one does not return true
     * from isShow.
     */
    fun getSignData() {
        appViewModel.signDataEvent.call()
        appViewModel.loadSignData()
        lifecycleOwner?.let { owner ->
            appViewModel.signDataEvent.observeOnce(owner) { signData ->

                if (signData != null && signDialog?.isShow() != true)
                    signDialog =
                        lifecycleOwner?.let { SignDialog.create(context, signData, appViewModel, it) }

            }
        }
    }

    /**
     * When loginState is 1 and realNameState is 3, a missing ID card or birthday opens the
     * authentication popup and stops. Otherwise the order carries sign flag 1. In every other
     * state the order goes out with flag 0. With no cards nothing is bought and a toast explains
     * why.
     */
    fun pay() {
        if (appViewModel.loginState.value == 1 && appViewModel.realNameState.value == 3) {

            val userInfo = AppDatabase.getInstance().userDao().getUserInfo()
            if (StringUtils.isEmpty(userInfo.idCardClient)) {
                (XPopup.Builder(context).dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .setPopupCallback(PayDismissAdapter())
                    .isDestroyOnDismiss(true)
                    .asCustom(AuthenticationDialog(context)) as AuthenticationDialog)
                    .show()


                return
            }


            if (userInfo.birthday.isEmpty() && (appViewModel.loginState.value == 1)) {
                (XPopup.Builder(context).dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .setPopupCallback(PayDismissHandler())
                    .isDestroyOnDismiss(true)
                    .asCustom(AuthenticationDialog(context)) as AuthenticationDialog)
                    .show()

                return
            }

            // loginState was just checked to be 1, so this is true and flag 1 is sent.
            val payAble = appViewModel.loginState.value != 2

            if (queueItemCardPayBottomRecyclerViewAdapter.data.isNotEmpty()) {
                val selectedItem =
                    queueItemCardPayBottomRecyclerViewAdapter.selectedItem
                val activeId = selectedItem.id
                val costGoldCount = selectedItem.cost_gold_count
                val adId = this@QueueItemCardPayBottomDialog.adId
                val positionId = this@QueueItemCardPayBottomDialog.positionId

                when (payType) {
                    TYPE_WEIXIN ->
                        queueViewModel.buyFastQueueItemCard(
                            "wxpay",
                            activeId,
                            1,
                            costGoldCount,
                            if (payAble) 1 else 0,
                            adId,
                            positionId
                        )

                    TYPE_ALIPAY ->
                        queueViewModel.buyFastQueueItemCard(
                            "alipay",
                            activeId,
                            1,
                            costGoldCount,
                            if (payAble) 1 else 0,
                            adId,
                            positionId
                        )

                    // Gold buys the card outright when the balance covers cost_gold_count. For
                    // example, a balance of 5.0 against a cost of 8.0 shows the shortage toast and
                    // sends nothing.
                    TYPE_GOLD -> {
                        val goldCount = queueViewModel.getGoldCoin().value ?: 0.0
                        // 判断金币是否足够支付
                        if (goldCount >= selectedItem.cost_gold_count) {
                            queueViewModel.buyItemCard(selectedItem.id)
                        } else {
                            ToastUtils.showShort("购买失败，金币不足")
                        }
                    }
                }
            } else {
                ToastUtils.showShort("没有支付套餐，无法支付，请重试")
            }

            return
        }

        // Runs the same purchase steps as above, with sign flag 0 for every other login or
        // real-name state.
        if (queueItemCardPayBottomRecyclerViewAdapter.data.isNotEmpty()) {
            val selectedItem = queueItemCardPayBottomRecyclerViewAdapter.selectedItem
            val activeId = selectedItem.id
            val costGoldCount = selectedItem.cost_gold_count
            val adId = this@QueueItemCardPayBottomDialog.adId
            val positionId = this@QueueItemCardPayBottomDialog.positionId

            when (payType) {
                TYPE_WEIXIN ->
                    queueViewModel.buyFastQueueItemCard(
                        "wxpay",
                        activeId,
                        1,
                        costGoldCount,
                        0,
                        adId,
                        positionId
                    )

                TYPE_ALIPAY ->
                    queueViewModel.buyFastQueueItemCard(
                        "alipay",
                        activeId,
                        1,
                        costGoldCount,
                        0,
                        adId,
                        positionId
                    )

                TYPE_GOLD -> {
                    val goldCount = queueViewModel.getGoldCoin().value ?: 0.0
                    // 判断金币是否足够支付
                    if (goldCount >= selectedItem.cost_gold_count) {
                        queueViewModel.buyItemCard(selectedItem.id)
                    } else {
                        ToastUtils.showShort("购买失败，金币不足")
                    }
                }
            }
        } else {
            ToastUtils.showShort("没有支付套餐，无法支付，请重试")
        }
    }



    /**
     * Dismisses the popup it is attached to when that popup reports its own dismissal.
     */
    class PayDismissAdapter : PopupCallback() {
        override fun onDismiss(view: BasePopupView?) {
            view?.dismiss()
        }
    }

    /**
     * Sets a fixed width and height on ConstraintLayout params when invoked.
     */
    private class LayoutSizer(
        private val width: Int,
        private val height: Int
    ) : Function1<ConstraintLayout.LayoutParams, Unit> {
        override fun `invoke`(params: ConstraintLayout.LayoutParams) {
            params.width = width
            params.height = height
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
     * Offsets each item 14dp on the left and right and 10dp below.
     */
    private class SpacingDecoration(
        private val recyclerView: RecyclerView
    ) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            outRect.left = AutoSizeUtils.dp2px(recyclerView.context, 14f)
            outRect.right = AutoSizeUtils.dp2px(recyclerView.context, 14f)
            outRect.bottom = AutoSizeUtils.dp2px(recyclerView.context, 10f)
        }
    }

    /**
     * Dismisses the popup it is attached to when that popup reports its own dismissal.
     */
    private class PayDismissHandler : PopupCallback() {
        override fun onDismiss(view: BasePopupView?) {
            view?.dismiss()
        }
    }
}

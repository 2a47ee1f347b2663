/*
 * Shows a non-cancelable bottom sheet where the user picks a gold-coin product and a payment
 * method, then creates an order and starts the matching payment SDK. initView builds the views,
 * binds the QueueViewModel LiveData, and asks for the coin balance and for the product list of the
 * entry's activeId. Tapping pay runs identity checks against AppViewModel and the local user
 * table, then calls buyProduct. The order-result observer starts WeChat or Alipay based on the
 * shared payType field. SDK callbacks go through reportPayResult, which starts order-state polling
 * on success, and the paySuccess observer closes the dialog and notifies the listener.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.StringUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.alipay.AlipayTask
import com.dravovel.mobileirdc.app.base.App
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.base.dialog.BaseBottomSheetViewDialogFragment
import com.dravovel.mobileirdc.app.utils.AppUtils
import com.dravovel.mobileirdc.app.utils.NumberUtils
import com.dravovel.mobileirdc.data.model.bean.PayDto
import com.dravovel.mobileirdc.data.model.bean.PayEntranceAppBean
import com.dravovel.mobileirdc.data.model.bean.ProductData
import com.dravovel.mobileirdc.event.AppViewModel
import com.dravovel.mobileirdc.event.LogViewModel
import com.dravovel.mobileirdc.event.QueueViewModel
import com.dravovel.mobileirdc.ui.adapter.GoldProductAdapter
import com.dravovel.mobileirdc.ui.view.ItemPayTypeView
import com.dravovel.mobileirdc.wxapi.WxPayer
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.SimpleCallback
import com.timmy.customlayout.LayoutKt
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * Create instances through newInstance so the arguments hold a PayEntranceAppBean. Without it,
 * activeId falls back to 0, the ids and position fall back to -1, and every log field takes its
 * default.
 */
class GoldProductListBottomDialog1 : BaseBottomSheetViewDialogFragment() {

    /**
     * The view fields are assigned in initView2. Any access before initView runs throws an
     * uninitialized-property exception.
     */
    private lateinit var weiXinPay: ItemPayTypeView
    private lateinit var aliPay: ItemPayTypeView
    private lateinit var recyclerView: RecyclerView
    /**
     * Set to null in onDestroyView, so onClose and onPaySuccess are not delivered once the view is
     * gone.
     */
    private var listener: GoldProductListBottomDialogListener? = null

    private lateinit var tvUserGold: TextView
    private lateinit var mGoldProductAdapter: GoldProductAdapter
    private lateinit var buttonPay: TextView
    /**
     * Scoped to this fragment through viewModels, so the balance, product list, order result and
     * paySuccess state belong to this dialog instance only.
     */
    private val queueViewModel by viewModels<QueueViewModel>()
    private val logViewModel by viewModels<LogViewModel>()
    /**
     * Taken from the App-level provider, so login and real-name state are shared with the rest of
     * the app. Only submitPayment reads it.
     */
    private lateinit var appViewModel: AppViewModel

    companion object {
        val TAG: String = GoldProductListBottomDialog1::class.java.simpleName

        // 支付类型常量
        const val PAY_TYPE_WECHAT = 1
        const val PAY_TYPE_ALI = 2

        // 定义 Bundle 中存储支付应用数据的键
        private const val PAY_ENTRANCE_APP_DATA = "PAY_ENTRANCE_APP_DATA"

        /**
         * bundleOf stores the bean under PAY_ENTRANCE_APP_DATA. Every reader in this class fetches
         * it again with getParcelable under the same key.
         */
        fun newInstance(payEntranceAppBean: PayEntranceAppBean): GoldProductListBottomDialog1 {
            val fragment = GoldProductListBottomDialog1()
            fragment.arguments = bundleOf(PAY_ENTRANCE_APP_DATA to payEntranceAppBean)
            return fragment
        }
    }

    /**
     * Defaults to Alipay, which matches markAsDefault on the Alipay view. The order-result
     * observer reads it when the result arrives, so the SDK follows the selection at that moment.
     */
    private var payType: Int = PAY_TYPE_ALI

    override fun getLayoutId() = R.layout.dialog_gold_product

    /**
     * initView2 must run first: observeData writes into tvUserGold, buttonPay and the adapter that
     * initView2 assigns.
     */
    override fun initView(view: View) {
        initView2(view)
        // The application context is cast to App, so a null context or a different Application
        // class fails here.
        appViewModel = (context?.applicationContext as App).getAppViewModelProvider().get(
            AppViewModel::class.java
        )
        observeData()
        queueViewModel.refreshUserGoldCoin()
        // 获取 PayEntranceAppBean 实例
        val payEntranceAppBean = arguments?.getParcelable<PayEntranceAppBean>(
            PAY_ENTRANCE_APP_DATA
        )
        // activeId 0 is requested when the bean is absent.
        val id = payEntranceAppBean?.activeId ?: 0
        queueViewModel.refreshGoldProductListCount(id)
    }

    fun setListener(listener: GoldProductListBottomDialogListener) {
        this.listener = listener
    }

    /**
     * The callbacks are open no-ops, so callers override only the events they need.
     */
    open class GoldProductListBottomDialogListener {
        open fun onClose() {}
        open fun onPaySuccess() {}
    }

    /**
     * Both callbacks subclass SimpleCallback without overrides. They are passed to the XPopup
     * builders in submitPayment.
     */
    private class PopupDismissCallback : SimpleCallback()

    private class PopupDismissCallbackAlt : SimpleCallback()

    private fun observeData() {
        /**
         * Builds the balance label with SpanUtils: a grey 13sp caption, five spaces, then the
         * amount in bold 13sp.
         */
        queueViewModel.getGoldCoin().observe(viewLifecycleOwner) { money ->
            val stringBuilder = SpanUtils.with(tvUserGold)
                .append("金币余额:")
                .setFontSize(13, true)
                .setForegroundColor(
                    ContextCompat.getColor(requireContext(), R.color.color_87)
                )
                .appendSpace(5)
            // A balance of exactly 0.0 is shown as "0" instead of Double's "0.0". Any other value
            // uses toString, so 12.5 shows "12.5".
            if (money == 0.0) {
                stringBuilder.append("0")
                    .setFontSize(13, true)
                    .setForegroundColor(
                        ContextCompat.getColor(requireContext(), R.color.color_0d)
                    ).setTypeface(
                        Typeface.create(
                            "PingFangSC-Semibold, sans-serif;",
                            Typeface.BOLD
                        )
                    )
            } else {
                stringBuilder.append(money.toString())
                    .setFontSize(13, true)
                    .setForegroundColor(
                        ContextCompat.getColor(requireContext(), R.color.color_0d)
                    ).setTypeface(
                        Typeface.create(
                            "PingFangSC-Semibold, sans-serif;",
                            Typeface.BOLD
                        )
                    )
            }
            // create() writes the spanned text into tvUserGold, the view passed to SpanUtils.with.
            stringBuilder.create()
        }

        /**
         * An empty list is ignored, so the grid and the button keep whatever they showed before.
         */
        queueViewModel.getGoldProducts().observe(viewLifecycleOwner) { allGoldProductData ->
            if (allGoldProductData.isNotEmpty()) {
                // The grid height is sized from the item count before the items are set.
                setRecyclerViewHeight(
                    allGoldProductData
                )
                mGoldProductAdapter.setList(
                    allGoldProductData.toMutableList()
                )
                // The button shows the selected product's price (the first, until an item is tapped).
                buttonPay.text = "立即支付 ¥${mGoldProductAdapter.selectedItem.product_price}"
            }
        }

        /**
         * code 0 means an order was created. Its order number is logged, and resignData is handed
         * to the SDK chosen by payType as the payment payload.
         */
        queueViewModel.getBuyPayResult().observe(viewLifecycleOwner) { payResult ->
            if (payResult.code == 0) {
                val payDto = payResult.data
                trackEvent(
                    "ad_create_order",
                    0,
                    hashMapOf("order_no" to payResult.data.orderNumber)
                )
                when (payType) {
                    PAY_TYPE_WECHAT -> payWithWechat(payDto, payDto.resignData)
                    PAY_TYPE_ALI -> payWithAlipay(payDto, payDto.resignData)
                }
            } else {
                // On failure, an info made only of digits is treated as a code for
                // MinorConsumptionProtectionNoticeDialog: "3" opens it with 3, "abc" opens
                // nothing. toIntOrNull also drops digit strings too large for Int, such as
                // "99999999999".
                val info = payResult.info
                if (!info.isNullOrEmpty() && NumberUtils.isDigitsOnly(info)) {
                    val payCode = info.toIntOrNull()
                    if (payCode != null) {
                        // Assumes the fragment's context is an AppCompatActivity in order to reach
                        // its supportFragmentManager.
                        MinorConsumptionProtectionNoticeDialog(payCode).show(
                            (context as AppCompatActivity).supportFragmentManager,
                            "MinorConsumptionProtectionNoticeDialog"
                        )
                    }
                }
                val logInfo = hashMapOf<String, Any?>(
                    "message" to payResult.message,
                    "info" to payResult.info
                )
                // Success and failure both log ad_create_order with code 0. Failures are told
                // apart by the message and info keys instead of order_no.
                trackEvent("ad_create_order", 0, logInfo)
            }
        }

        /**
         * true closes the dialog before onPaySuccess is called. false only shows a toast, and the
         * dialog stays open so the user can retry.
         */
        queueViewModel.getPaySuccess().observe(viewLifecycleOwner) { orderIsPaySuccess ->
            if (orderIsPaySuccess) {
                dismiss()
                listener?.onPaySuccess()
            } else {
                ToastUtils.showShort("查询支付信息失败，请联系客服")
            }
        }
    }

    /**
     * Outcomes map to DialogStyleIds codes: TypeTwo for success, TypeFour for cancel, TypeThree
     * for error. Only TypeTwo makes reportPayResult poll the order state. onProcessing shows a
     * toast and reports nothing.
     */
    private fun payWithAlipay(payDto: PayDto, orderInfo: String) {
        AlipayTask(requireContext(), payDto.resignData, object : AlipayTask.PayCallback {
            override fun onSuccess() {
                reportPayResult(PAY_TYPE_ALI, DialogStyleIds.getTypeTwo(), payDto = payDto)
                ToastUtils.showShort(R.string.pay_success)
            }

            override fun onCancel() {
                reportPayResult(PAY_TYPE_ALI, DialogStyleIds.getTypeFour(), payDto = payDto)
                ToastUtils.showShort("支付取消")
            }

            override fun onError(payKind: Int) {
                reportPayResult(
                    PAY_TYPE_ALI,
                    DialogStyleIds.getTypeThree(),
                    payErrorCode = payKind,
                    payDto = payDto,
                )
                // Error kinds 1, 2 and 3 each get their own toast; any other kind gets the generic
                // one.
                when (payKind) {
                    2 -> {
                        ToastUtils.showShort("支付错误:支付码支付失败")
                    }

                    3 -> {
                        ToastUtils.showShort("支付失败:网络连接错误")
                    }

                    1 -> {
                        ToastUtils.showShort("支付失败:支付结果解析错误")
                    }

                    else -> {
                        ToastUtils.showShort("支付错误")
                    }
                }
            }

            override fun onProcessing() {
                ToastUtils.showShort("支付处理中...")
            }
        }).pay()
    }

    private fun dp2px(dp: Float) = AutoSizeUtils.dp2px(context, dp)

    /**
     * Uses the same outcome-to-code mapping as payWithAlipay. Here, error kinds other than 1, 2
     * and 3 are reported but show no toast.
     */
    private fun payWithWechat(payDto: PayDto, orderInfo: String) {
        WxPayer.getInstance(context, "YOUR_WECHAT_APP_ID")
            .pay(payDto.resignData, object : WxPayer.WxPayCallback {

                override fun onSuccess() {
                    reportPayResult(PAY_TYPE_WECHAT, DialogStyleIds.getTypeTwo(), payDto = payDto)
                    ToastUtils.showShort(R.string.pay_success)
                }

                override fun onCancel() {
                    reportPayResult(PAY_TYPE_WECHAT, DialogStyleIds.getTypeFour(), payDto = payDto)
                    ToastUtils.showShort("支付取消")
                }

                override fun onError(payKind: Int) {
                    reportPayResult(
                        PAY_TYPE_WECHAT,
                        DialogStyleIds.getTypeThree(),
                        payDto = payDto,
                        payErrorCode = payKind
                    )
                    when (payKind) {
                        3 -> {
                            ToastUtils.showShort(R.string.pay_failure)
                        }

                        1 -> {
                            ToastUtils.showShort("未安装微信或微信版本过低")
                        }

                        2 -> {
                            ToastUtils.showShort("参数错误")
                        }
                    }
                }

            })
    }

    /**
     * Returns -1 when the bean is absent. The value is passed to buyProduct as the entry id.
     */
    private fun getPayEntranceAppId(): Int {
        // 获取 PayEntranceAppBean 实例
        val payEntranceAppBean = arguments?.getParcelable<PayEntranceAppBean>(
            PAY_ENTRANCE_APP_DATA
        )
        return payEntranceAppBean?.id ?: -1
    }

    private fun getPayPosition(): Int {
        // 获取 PayEntranceAppBean 实例
        val payEntranceAppBean = arguments?.getParcelable<PayEntranceAppBean>(
            PAY_ENTRANCE_APP_DATA
        )
        return payEntranceAppBean?.position ?: -1
    }

    /**
     * The grid has 3 columns, so the height grows one row at a time. Up to 3 items gives one row
     * (58dp), 4–6 items give two rows (125dp), and anything larger is capped at 192dp. For
     * example, 5 items give 125dp. Width keeps its current layout value, or 0 if none is set.
     */
    private fun setRecyclerViewHeight(productList: List<ProductData>) {
        val itemCount = productList.size
        if (itemCount <= 3) {
            setRecyclerViewSize(
                recyclerView.layoutParams?.width ?: 0,
                dp2px(58f)
            )
        } else if (itemCount in 4..6) {
            setRecyclerViewSize(
                recyclerView.layoutParams?.width ?: 0,
                dp2px(125f)
            )
        } else {
            setRecyclerViewSize(
                recyclerView.layoutParams?.width ?: 0,
                dp2px(192f)
            )
        }
    }

    /**
     * Before layout params exist, plain MarginLayoutParams are created. Otherwise
     * LayoutKt.toConstraintParams converts the existing params and applies the new width and
     * height.
     */
    private fun setRecyclerViewSize(layoutWidth: Int, layoutHeight: Int) {
        val layoutParams = recyclerView.layoutParams
        recyclerView.layoutParams = if (layoutParams == null) {
            ViewGroup.MarginLayoutParams(layoutWidth, layoutHeight)
        } else {
            LayoutKt.toConstraintParams(layoutParams) {
                width = layoutWidth
                height = layoutHeight
            }
        }
    }

    private fun initView2(view: View) {
        // Back presses and outside taps are disabled. The close button and the paySuccess observer
        // are the only paths here that dismiss the dialog.
        isCancelable = false
        // 初始化上边圆角背景
        view.findViewById<View>(R.id.dialog_root_layout).also { layout ->
            val drawable = GradientDrawable()
            drawable.setColor(ContextCompat.getColor(layout.context, R.color.color_f8))
            // GradientDrawable reads corner radii as x/y pairs in the order top-left, top-right,
            // bottom-right, bottom-left. This gives 19dp top corners and square bottom corners.
            val radii = intArrayOf(19, 19, 19, 19, 0, 0, 0, 0)
            drawable.cornerRadii = radii.map { LayoutKt.dpToPx(it).toFloat() }.toFloatArray()
            layout.background = drawable
        }

        // 关闭
        view.findViewById<View>(R.id.dialog_close).also { closeView ->
            closeView.setOnClickListener {
                // Logs ad_click with code 1 before notifying the listener and dismissing.
                trackEvent("ad_click", 1, hashMapOf())
                listener?.onClose()
                dismiss()
            }
        }

        // 支付
        view.findViewById<TextView>(R.id.button_pay).also { textView ->
            val drawable = GradientDrawable()
            drawable.setShape(
                LayoutKt.rectangleShape()
            )
            drawable.setColor(ContextCompat.getColor(textView.context, R.color.color_f9dd4a))
            drawable.setCornerRadius(
                LayoutKt.dpToPx(10).toFloat()
            )
            textView.background = drawable
            textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_35))
            textView.setOnClickListener {
                submitPayment()
            }
            // Stored for the product observer and the item-click handler, which both rewrite the
            // price text.
            buttonPay = textView
        }

        // 微信支付类型
        view.findViewById<ItemPayTypeView>(R.id.weixin_pay).also { layout ->
            val drawable = GradientDrawable()
            drawable.shape = LayoutKt.rectangleShape()
            drawable.setColor(ContextCompat.getColor(layout.context, R.color.white))
            drawable.cornerRadius = LayoutKt.dpToPx(7).toFloat()
            layout.background = drawable
            layout.setPayTypeName("微信")
            layout.setPayTypeImage(R.mipmap.img_item_card_pay_type_weixin)
            layout.setOnClickListener {
                // Selecting a type only updates the field and the checked visuals. The order
                // itself is created by submitPayment.
                payType = PAY_TYPE_WECHAT
                updatePayTypeState()
            }
            weiXinPay = layout
        }

        // 支付宝支付类型
        view.findViewById<ItemPayTypeView>(R.id.ali_pay).also { layout ->
            val drawable = GradientDrawable()
            drawable.shape = LayoutKt.rectangleShape()
            drawable.setColor(ContextCompat.getColor(layout.context, R.color.white))
            drawable.cornerRadius = LayoutKt.dpToPx(7).toFloat()
            layout.background = drawable
            layout.setPayTypeName("支付宝")
            layout.setPayTypeImage(R.mipmap.img_item_card_pay_type_ali)
            // Marks Alipay as the default choice, consistent with the payType field.
            layout.markAsDefault()
            layout.setOnClickListener {
                payType = PAY_TYPE_ALI
                updatePayTypeState()
            }
            aliPay = layout
        }

        // 显示金币余额
        tvUserGold = view.findViewById(R.id.tv_user_gold)

        // 金币产品列表
        view.findViewById<RecyclerView>(R.id.recycler_view).also { recyclerView ->
            recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 3)
            mGoldProductAdapter = GoldProductAdapter()
            recyclerView.adapter = mGoldProductAdapter

            // The tapped product becomes selectedItem, which the pay button text, submitPayment
            // and the report map all read.
            mGoldProductAdapter.setOnItemClickListener { _, _, position ->
                mGoldProductAdapter.setSelectedPosition(position)
                val selectedProduct = mGoldProductAdapter.selectedItem
                buttonPay.text = "立即支付 ${"¥"}${selectedProduct.product_price}"
            }

            recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // 商品之间留出间距
                    val spacing = AutoSizeUtils.dp2px(recyclerView.context, 4f)
                    outRect.set(spacing, spacing, spacing, spacing)
                }
            })
            this.recyclerView = recyclerView
        }

        // When the stored flag close_weixin_pay is 1, WeChat is hidden and payType is forced to
        // Alipay. The hidden view cannot be tapped, so WeChat cannot be chosen again.
        if (SPStaticUtils.getInt("close_weixin_pay", 0) == 1) {
            payType = PAY_TYPE_ALI
            weiXinPay.visibility = View.GONE
        }

        // Syncs the checked state of both views with payType after the optional override above.
        updatePayTypeState()
    }

    /**
     * Exactly one of the two views shows as selected, because payType holds a single constant.
     */
    private fun updatePayTypeState() {
        weiXinPay.setPayTypeState(payType == PAY_TYPE_WECHAT)
        aliPay.setPayTypeState(payType == PAY_TYPE_ALI)
    }

    /**
     * Called by the pay button. It sends only a buyProduct request; the result comes back through
     * the getBuyPayResult observer.
     */
    fun submitPayment() {
        var releaseSex = 0
        // The identity checks apply only when loginState is 1 and realNameState is 3. Either failed check
        // opens `AuthenticationDialog` and stops without creating an order.
        if (appViewModel.loginState.value == 1 && appViewModel.realNameState.value == 3) {
            // The user row is read only when loginState is 1 and realNameState is 3. Its
            // idCardClient is checked first, then its birthday.
            val user = AppDatabase.getInstance().userInfoDao().queryUserInfo()
            if (StringUtils.isEmpty(user.idCardClient)) {
                val popupView = XPopup.Builder(requireContext())
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .setPopupCallback(PopupDismissCallback())
                    .isDestroyOnDismiss(true)
                    .asCustom(
                        AuthenticationDialog(
                            requireContext()
                        )
                    ) as AuthenticationDialog
                popupView.show()
                return
            }
            // Re-checks loginState, which is already 1 inside this block, so only the birthday
            // decides this branch.
            if (user.birthday.isEmpty() &&
                appViewModel.loginState.value == 1
            ) {
                val popupView = XPopup.Builder(requireContext())
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .setPopupCallback(PopupDismissCallbackAlt())
                    .isDestroyOnDismiss(true)
                    .asCustom(
                        AuthenticationDialog(
                            requireContext()
                        )
                    ) as AuthenticationDialog
                popupView.show()
                return
            }
            // Inside this block loginState is 1, so `releaseSex` becomes 1 whenever the checks pass. It
            // stays 0 when the block is skipped.
            releaseSex = if (appViewModel.loginState.value == 2) {
                0
            } else {
                1
            }
        }
        // releaseSex, the selected product id, the entry id and the position go to buyProduct.
        // Only the method string ("wxpay" or "alipay") differs between the branches.
        val selectedProduct = mGoldProductAdapter.selectedItem
        val payEntranceAppId = getPayEntranceAppId()
        val position = getPayPosition()
        // If payType holds neither constant, no order is requested.
        when (payType) {
            PAY_TYPE_WECHAT -> {
                queueViewModel.buyProduct(
                    "wxpay",
                    selectedProduct.id,
                    releaseSex,
                    payEntranceAppId,
                    position
                )
            }

            PAY_TYPE_ALI -> {
                queueViewModel.buyProduct(
                    "alipay",
                    selectedProduct.id,
                    releaseSex,
                    payEntranceAppId,
                    position
                )
            }
        }
    }

    /**
     * Clears the listener and removes all four LiveData observers registered in observeData.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        listener = null
        queueViewModel.getGoldCoin().removeObservers(viewLifecycleOwner)
        queueViewModel.getGoldProducts().removeObservers(viewLifecycleOwner)
        queueViewModel.getBuyPayResult().removeObservers(viewLifecycleOwner)
        queueViewModel.getPaySuccess().removeObservers(viewLifecycleOwner)
    }

    /**
     * runCatching turns any failure to convert the selected product into a failed Result, which
     * reportPayResult replaces with an empty map.
     */
    private fun getPayReportMapData() =
        runCatching {
            AppUtils.objectToMap(mGoldProductAdapter.selectedItem)
        }

    /**
     * Adds the pay type, result code, error code and order number to the selected product's
     * fields. The default payErrorCode of -1 marks non-error outcomes.
     */
    fun reportPayResult(
        payType: Int,
        payCode: Int,
        payErrorCode: Int = -1,
        payDto: PayDto
    ) {
        val reportBodys = getPayReportMapData()
        val map = reportBodys.getOrElse { hashMapOf() }
        map["payType"] = payType
        map["payCode"] = payCode
        map["payErrorCode"] = payErrorCode
        map["order_no"] = payDto.orderNumber
        // A success code logs pay_result_web with 1 and starts rotationQueryOrderState for this
        // order. Cancel and error log -1 and start no query.
        if (payCode == DialogStyleIds.getTypeTwo()) {
            trackEvent("pay_result_web", 1, map)
            queueViewModel.rotationQueryOrderState(payDto)
        } else {
            trackEvent("pay_result_web", -1, map)
        }
    }

    /**
     * Mutates the map it receives, adding the entry fields with -1 or "" when the bean is absent.
     * currentPayType reads the class field, not reportPayResult's payType parameter.
     */
    private fun trackEvent(eventName: String, code: Int, info: HashMap<String, Any?>) {
        // 获取 PayEntranceAppBean 实例
        val payEntranceAppBean = arguments?.getParcelable<PayEntranceAppBean>(
            PAY_ENTRANCE_APP_DATA
        )
        info["position_id"] = payEntranceAppBean?.position ?: -1
        info["payKind"] = payEntranceAppBean?.payKind ?: -1
        info["payActiveId"] = payEntranceAppBean?.activeId ?: -1
        info["payUrl"] = payEntranceAppBean?.payUrl ?: ""
        info["ad_id"] = payEntranceAppBean?.id ?: -1
        info["currentPayType"] = payType
        logViewModel.sendPayWebLog(eventName, code, info as HashMap<String, Any>)
    }

}

/*
 * Shows a payment web page inside a dialog, hosts it with AgentWeb, and exposes a JsBridge object
 * named android so the page can start WeChat or Alipay payments, close the dialog, read user
 * values and send analytics logs. JavaScript bridge calls arrive on a WebView background thread,
 * so most bridge methods post their work through handler before touching the WebView, the listener
 * or the dialog. The WebView callbacks fill shared timing fields that reportPageLoad turns into
 * one ad_load event. Analytics events start from buildPayParams, and pay results observed from the
 * app view model are logged and reported to the listener before the dialog closes.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.os.Handler
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.LinearLayout
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.StringUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.utils.AppUtils
import com.dravovel.mobileirdc.data.common.ChannelManager
import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.data.model.bean.PayEntranceAppBean
import com.dravovel.mobileirdc.databinding.DialogPayWebHorizontalBinding
import com.dravovel.mobileirdc.event.AppViewModel
import com.dravovel.mobileirdc.event.LogViewModel
import com.dravovel.mobileirdc.mvvm.base.BaseApp
import com.dravovel.mobileirdc.ui.activity.EmptyViewModel
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent.BaseVmDialog
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.lxj.xpopup.XPopup
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import eventbus.EventBusManager
import org.json.JSONObject

/**
 * The dialog must be created through newInstance or newInstanceWithUrl, because initView loads the
 * page from the extra_url argument.
 */
class PayWebHorizontalDialogFragment : BaseVmDialog<EmptyViewModel, DialogPayWebHorizontalBinding>() {
    /**
     * Assigned in initView. The lifecycle overrides check isInitialized because they can run
     * before the view is set up.
     */
    private lateinit var mAgentWeb: AgentWeb

    /**
     * Receives the cancel, card and pay success callbacks. It is cleared in onDismiss so that work
     * posted after dismissal does not reach it.
     */
    private var listener: PurchaseDialogBase? = null

    /**
     * Once this is true, reportPageLoad does nothing, so each dialog instance sends at most one
     * ad_load event.
     */
    private var reportSent = false

    /**
     * Resolved on first use from the application's shared view model provider, so the dialog
     * shares this state with the rest of the app. If the application is not a BaseApp, it throws.
     */
    private val appViewModelLazy: AppViewModel by lazy {
        val app = requireActivity().application as? BaseApp
            ?: throw NullPointerException("\u4f60\u7684Application\u6ca1\u6709\u7ee7\u627f\u6846\u67b6\u81ea\u5e26\u7684BaseApp\u7c7b\uff0c\u6682\u65f6\u65e0\u6cd5\u4f7f\u7528getAppViewModel\u8be5\u65b9\u6cd5")
        app.getAppViewModelProvider()[AppViewModel::class.java]
    }

    private val logViewModelLazy: LogViewModel by lazy {
        val app = requireActivity().application as? BaseApp
            ?: throw NullPointerException("\u4f60\u7684Application\u6ca1\u6709\u7ee7\u627f\u6846\u67b6\u81ea\u5e26\u7684BaseApp\u7c7b\uff0c\u6682\u65f6\u65e0\u6cd5\u4f7f\u7528getAppViewModel\u8be5\u65b9\u6cd5")
        app.getAppViewModelProvider()[LogViewModel::class.java]
    }

    /**
     * These fields are written by the WebView callbacks in initView. Together they decide when the
     * page counts as loaded. pageFinishTime 0 means onPageFinished has not run since the last
     * onPageStarted.
     */
    private var pageStartTime = 0L
    private var pageFinishTime = 0L
    private var pageProgressDone = false
    /**
     * Set by any failed resource request, including subresources. It is never reset, so it is
     * reported as true if any error came before the report.
     */
    private var receivedError = false
    private var isFirstLoad = true // 是否第一次加载
    /**
     * Runs when both the finish callback and 100% progress have happened, whichever comes second.
     * For example, a start at 1000 ms and a finish at 1850 ms give a page_load_time of 850.
     */
    private fun reportPageLoad() {
        if (!reportSent) {
            reportSent = true
            val params = buildPayParams()
            // Falls back to an empty string when the WebView is not available, so the event is
            // still sent.
            val url = mAgentWeb.webCreator?.webView?.url ?: ""
            params["url"] = url
            params["is_first_load"] = isFirstLoad
            params["onReceivedHttpError"] = receivedError
            params["page_load_time"] = pageFinishTime - pageStartTime
            logViewModelLazy.sendSensorsLog("ad_load", 0, params, false)
            isFirstLoad = false
        }
    }

    override fun getBackgroundResId() = R.color.transparent

    override fun getLayoutId(): Int {
        return R.layout.dialog_pay_web_horizontal
    }

    override fun initView() {
        // The web area is sized from the screen rather than the layout. On a 2400 by 1080 screen
        // it is 960 px wide and about 799 px high.
        val width = (ScreenUtils.getScreenWidth() * 0.4).toInt()
        val height = (ScreenUtils.getAppScreenHeight() * 0.74).toInt()
        val lpView = LinearLayout.LayoutParams(width, height)

        // The cast assumes the dialog's context is an Activity, which AgentWeb needs.
        mAgentWeb = AgentWeb.with(context as Activity)
            .setAgentWebParent(mDatabind.dialogRootLayout, lpView)
            .useDefaultIndicator()
            .interceptUnkownUrl()
            .setWebChromeClient(object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    // Progress is only watched until it first reaches 100. After that the flag
                    // stays true until onPageStarted resets it for the next navigation.
                    if (!pageProgressDone) {
                        pageProgressDone = newProgress == 100
                        // A finish time of 0 means onPageFinished has not fired yet, so the report
                        // waits for it.
                        if (pageProgressDone && pageFinishTime > 0) {
                            reportPageLoad()
                        }
                    }
                }
            }).setWebViewClient(object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // Takes the finish time before checking progress, so the report sees a
                    // non-zero duration.
                    pageFinishTime = System.currentTimeMillis()
                    if (pageProgressDone) {
                        reportPageLoad()
                    }
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    // Each new navigation restarts the timing. Because reportSent stays true,
                    // later pages do not produce another report.
                    pageStartTime = System.currentTimeMillis()
                    pageFinishTime = 0L
                    pageProgressDone = false
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                    receivedError = true
                }

                override fun onReceivedSslError(
                    view: WebView?,
                    handler: SslErrorHandler?,
                    error: SslError?
                ) {
                    // Any certificate error cancels the load instead of proceeding, and the user
                    // is not prompted.
                    handler?.cancel()
                }
            })
            .createAgentWeb()
            .ready()
            .go(arguments?.getString("extra_url"))
        // Registered after go, under the name android, so page scripts call these as
        // android.method().
        mAgentWeb.jsInterfaceHolder?.addJavaObject("android", JsBridge())
        mAgentWeb.webCreator?.webView?.overScrollMode = WebView.OVER_SCROLL_NEVER
        mAgentWeb.agentWebSettings?.webSettings?.useWideViewPort = true
    }

    /**
     * Builds the base analytics map. The bean comes from payEntrance when it is set, otherwise
     * from the PAY_ENTRANCE_APP_DATA argument. With neither, only platform is present.
     */
    fun buildPayParams(): HashMap<String, Any?> {
        val params = HashMap<String, Any?>()
        params["platform"] = "android"
        // apply returns the non-null receiver, so the run branch below runs only when payEntrance
        // is null.
        payEntrance?.apply {
            params["position_id"] = position
            params["payKind"] = payKind
            params["payActiveId"] = activeId
            // A null payUrl is logged as -1 rather than being left out.
            params["payUrl"] = payUrl ?: -1
            params["ad_id"] = id
        } ?: run {
            arguments?.getParcelable<PayEntranceAppBean>("PAY_ENTRANCE_APP_DATA")?.apply {
                params["position_id"] = position
                params["payKind"] = payKind
                params["payActiveId"] = activeId
                params["payUrl"] = payUrl ?: -1
                params["ad_id"] = id
            }
        }
        return params
    }

    /**
     * Handles each JSON pay result that the app view model publishes while this view exists.
     */
    override fun createObserver() {
        appViewModelLazy.queryOrderResult().observe(viewLifecycleOwner) {
            it as JSONObject
            LogUtils.d("queryOrderIsPaySuccess: $it")
            // getBoolean throws if isPaySuccess is missing or is not a boolean.
            val isSuccess = it.getBoolean("isPaySuccess")
            val params = buildPayParams().apply {
                // Keys from the result JSON override the base params when names collide.
                putAll(GsonUtils.fromJson(it.toString(), HashMap::class.java) as Map<String, Any?>)
            }
            logViewModelLazy.sendSensorsLog("pay_result_web", if (isSuccess) 1 else -1, params, false)
            if (isSuccess) {
                // On success the listener is told before dismiss, because onDismiss clears it.
                listener?.selectProduct(ProductType.UNKNOW)
                dismiss()
                ToastUtils.showShort(R.string.pay_success)
                EventBusManager.postFlag("refresh_lock_view")
            } else {
                ToastUtils.showShort(R.string.pay_failure)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        if (::mAgentWeb.isInitialized) {
            mAgentWeb.webLifeCycle?.onPause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (::mAgentWeb.isInitialized) {
            mAgentWeb.webLifeCycle?.onResume()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (::mAgentWeb.isInitialized) {
            // Destroying the web view and cancelling the view model's background job happen on
            // every view teardown, whether or not a payment is pending.
            mAgentWeb.webLifeCycle.onDestroy()
        }
        appViewModelLazy.cancelBackgroundJob()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener = null
    }

    fun setPayResultListener(listener: PurchaseDialogBase) {
        this.listener = listener
    }

    companion object {
        val TAG: String = PayWebHorizontalDialogFragment::class.java.simpleName
        /**
         * Uses the given URL unchanged, with no bean argument. buildPayParams then has no bean
         * unless payEntrance is set.
         */
        fun newInstanceWithUrl(webUrl: String): PayWebHorizontalDialogFragment {
            val dialog = PayWebHorizontalDialogFragment()
            val args = Bundle().apply {
                putString("extra_url", "$webUrl")
            }
            dialog.arguments = args
            return dialog
        }

        /**
         * Reads the stored user synchronously from the database on the calling thread.
         */
        fun newInstance(payEntranceAppBean: PayEntranceAppBean): PayWebHorizontalDialogFragment {
            val user = AppDatabase.instance.userInfoDao().queryUserInfo()
            val userid = user.userId
            val userType = user.userType
            val payUrl = payEntranceAppBean.payUrl
            val id = payEntranceAppBean.activeId
            val title = payEntranceAppBean.payName
            val channelId = ChannelManager.getChannel2()
            val adId = payEntranceAppBean.position
            val adIds = payEntranceAppBean.id
            val dialog = PayWebHorizontalDialogFragment()
            val args = Bundle().apply {
                // Joins the values with &, so payUrl is expected to already carry a query string.
                // For example, a payUrl ending in ?a=1 gains &userid=...&user_type=... after it.
                // The values are inserted as they are.
                putString("extra_url", "$payUrl&userid=$userid&user_type=$userType&id=$id&title=$title&channel_id=$channelId&position=$adId&adId=$adIds")
                putParcelable("PAY_ENTRANCE_APP_DATA", payEntranceAppBean)
            }
            dialog.arguments = args
            return dialog
        }
    }

    /**
     * Bridge methods post through this handler. It is bound to the looper of the thread that
     * created the fragment, and its callback leaves messages to the normal handling.
     */
    private val handler = Handler {
        false
    }
    private var payEntrance: PayEntranceAppBean? = null
    private var productType = ProductType.UNKNOW
    inner class JsBridge {
        /**
         * 微信支付请求接口
         * function weiXinPay
         */
        @JavascriptInterface
        fun weiXinPay(payInfo: String) {
            // The Referer header is sent only with the page load below and is not stored on the
            // WebView.
            val extraHeaders = HashMap<String, String>()
            extraHeaders["Referer"] = "http://webpay.example"
            if (AppUtils.isWeChatInstalled()) {
                // 加载指定url,扫码支付
                handler.post {
                    // The token from Config is appended to the payment URL from the page, which
                    // then loads in this same WebView.
                    val payUrl = "$payInfo&token=${Config.getToken()}"
                    mAgentWeb.webCreator?.webView?.apply {
                        loadUrl(payUrl, extraHeaders)
                        // The same URL and headers are also given to the analytics helper so the
                        // page load is tracked.
                        SensorsDataAutoTrackHelper.loadUrl2(this, payUrl, extraHeaders)
                    }
                }
            } else {
                ToastUtils.showShort("请先安装微信")
            }
        }

        /**
         * 支付宝支付请求接口
         * function aliPay
         */
        @JavascriptInterface
        fun aliPay(payInfo: String) {
            // The Alipay SDK task takes the page's payInfo, and its callback receives the return
            // URL.
            val alipay = PayTask(context as Activity)
            alipay.payInterceptorWithUrl(payInfo, true) {
                // An empty return URL leaves the WebView on its current page.
                if (it.returnUrl.isNotEmpty()) {
                    handler.post {
                        // Unlike weiXinPay, this token is read from SPStaticUtils under the key
                        // token, and source and isPay flags are added.
                        val url = "${it.returnUrl}&token=${SPStaticUtils.getString("token")}&source=1&isPay=1"
                        mAgentWeb.webCreator?.webView?.apply {
                            loadUrl(url)
                            SensorsDataAutoTrackHelper.loadUrl2(this, url)
                        }
                    }
                }
            }
        }

        /**
         * 关闭webview页面
         * function back
         */
        @JavascriptInterface
        fun back() {
            // The click is logged right away on the bridge thread, before the dismiss is posted.
            logViewModelLazy.sendSensorsLog("ad_click", 1, buildPayParams(), false)
            handler.post {
                listener?.onCancel()
                dismiss()
            }

        }

        @JavascriptInterface
        fun getUserData(data: String): String {
            return when (data) {
                "userid" -> AppDatabase.instance.userInfoDao().queryUserInfo().userId
                "token" -> Config.getToken()
                "ad_position" -> {
                    // The position comes from the bean argument, so dialogs created with
                    // newInstanceWithUrl return -1.
                    return arguments?.getParcelable<PayEntranceAppBean>("PAY_ENTRANCE_APP_DATA")?.position?.toString()
                        ?: "-1"
                }
                else -> ""
            }
        }

        /**
         * function tellYourCard
         */
        @JavascriptInterface
        fun tellYourCard(type: Int) {
            // Any type other than 1 is ignored.
            if (type == 1) {
                handler.post {
                    listener?.buyItemCardSuccess()
                    dismiss()
                }
            }
        }

        /**
         * vip
         */
        @JavascriptInterface
        fun tellYourProduct1() {
            productType = ProductType.VIP
            LogUtils.d("tellYourProduct1")
        }

        /**
         * svip
         */
        @JavascriptInterface
        fun tellYourProduct2() {
            productType = ProductType.SVIP
            LogUtils.d("tellYourProduct2")
        }
        /**
         * Only touched inside handler.post, so it is read and written on one thread.
         */
        private val handledOrderNos = ArrayList<String>()

        @JavascriptInterface
        fun isPayOrderResult(result: String) {
            LogUtils.d("isPayOrderResult: $result")
            handler.post {
                kotlin.runCatching {
                    val it = JSONObject(result)
                    // get throws when order_no is missing, and the cast throws when it is not a
                    // string. Both cases end in the onFailure branch, which logs -1.
                    val orderNo = it.get("order_no") as String?
                    // 防止同一个订单重复上报
                    if (!orderNo.isNullOrEmpty() && !handledOrderNos.contains(orderNo)) {
                        handledOrderNos.add(orderNo)
                        val params = buildPayParams()
                        params["result"] = result
                        logViewModelLazy.sendSensorsLog("pay_order_result", 0, params, false)
                        // The parsed JSON is passed to the app view model only once per order
                        // number. A repeated order_no sends neither the log nor this call.
                        appViewModelLazy.startRotationQueryOrder(it)
                    }
                }.onFailure {
                    val params = buildPayParams().apply {
                        this["result"] = result
                    }
                    logViewModelLazy.sendSensorsLog("pay_order_result", -1, params, false)
                }
            }
        }

        /**
         * 防沉迷是否开启 在哪里展开答题
         */
        @JavascriptInterface
        fun isTurnOnAntiAddiction(data: String): String {
            // Returns 0 unless the anti-addiction status is 1 and the type is 3. Inside that case
            // it returns 1 only when the ID card and the birthday are both present and data is
            // isOpen, and an empty string otherwise.
            val user = AppDatabase.instance.userInfoDao().queryUserInfo()
            if (appViewModelLazy.antiAddictionStatus().value == 1 && appViewModelLazy.antiAddictionType().value == 3) {
                // 身份证为空时先弹出认证弹窗
                if (StringUtils.isEmpty(user.idCardClient)) {
                    handler.post {
                        (XPopup.Builder(requireContext())
                            .dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .setPopupCallback(PayWebHorizontalDialogFragmentFirstDismissListener())
                            .isDestroyOnDismiss(true)
                            .asCustom(
                                AuthenticationDialog(requireContext())
                            ) as AuthenticationDialog).show()
                    }
                } else {
                    // The status was already checked as 1 above, so a missing birthday alone opens
                    // the popup. It uses a different dismiss callback from the ID card popup.
                    if (user.birthday.isEmpty() && appViewModelLazy.antiAddictionStatus().value == 1) {
                        handler.post {
                            (XPopup.Builder(requireContext())
                                .dismissOnTouchOutside(false)
                                .dismissOnBackPressed(false)
                                .setPopupCallback(PayWebHorizontalDialogFragmentSecondDismissListener())
                                .isDestroyOnDismiss(true)
                                .asCustom(
                                    AuthenticationDialog(requireContext())
                                ) as AuthenticationDialog).show()
                        }
                        return ""
                    }
                    // For example, with status 1, type 3, an ID card and a birthday stored, and
                    // data isOpen, this returns 1. Any other data value falls through to the empty
                    // string below.
                    when (data) {
                        "isOpen" -> return if (appViewModelLazy.antiAddictionStatus().value == 1) "1" else if (appViewModelLazy.antiAddictionStatus().value == 2) "0" else ""
                    }
                }
                return ""
            }
            return "0"
        }

        @JavascriptInterface
        fun tellAndroidBuryData(resultCode: Int, tellAndroidBuryData: String, productData: String) {
            LogUtils.d("tellAndroidBuryData resultCode: $resultCode tellAndroidBuryData: $tellAndroidBuryData productData: $productData")
            // Both JSON strings are parsed on the bridge thread before posting, so the catch below
            // covers only building and sending the event.
            val productDataHashMap =
                GsonUtils.fromJson(productData, HashMap::class.java) as HashMap<String, Any?>
            val tellAndroidBuryDataHashMap =
                GsonUtils.fromJson(tellAndroidBuryData, HashMap::class.java) as HashMap<String, Any?>
            handler.post {
                // Cancels the view model's background job before logging the created order.
                appViewModelLazy.cancelBackgroundJob()
                try {
                    // 1. сначала получаем «базовые» params
                    val params = buildPayParams().apply {
                        // 2. добавляем продуктовые данные
                        putAll(productDataHashMap)
                        // 3. добавляем данные tellAndroidBuryData
                        putAll(tellAndroidBuryDataHashMap)
                    }
                    // A resultCode of 1 is logged as 0, and any other code as -1. The -2 value is
                    // kept for failures while building the params.
                    if (resultCode == 1) {
                        logViewModelLazy.sendSensorsLog("ad_create_order", 0, params, false)
                    } else {
                        logViewModelLazy.sendSensorsLog("ad_create_order", -1, params, false)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    logViewModelLazy.sendSensorsLog(
                        "ad_create_order", -2, hashMapOf(
                            "tellAndroidBuryData" to tellAndroidBuryData,
                            "productData" to productData
                        ), false
                    )
                }
            }
        }

        @JavascriptInterface
        fun minorConsumptionProtection(noticeType: Int) {
            handler.post {
                // Shown on the activity's fragment manager, so the notice is a separate dialog on
                // top of this one.
                MinorConsumptionProtectionNoticeDialog(noticeType).show(
                    requireActivity().supportFragmentManager,
                    "MinorConsumptionProtectionNoticeDialog"
                )
            }
        }

        @JavascriptInterface
        fun sendLog(act: String, resultCode: Int, logJson: String) {
            // A malformed log JSON or a failed send is swallowed, so no event is produced.
            runCatching {
                val params =
                    GsonUtils.fromJson(logJson, HashMap::class.java) as HashMap<String, Any?>
                logViewModelLazy.sendSensorsLog(act, resultCode, params, false)
            }
        }
    }
}

/*
 * Shows a payment web page inside a bottom-sheet dialog. The page URL is either built from a
 * PayEntranceAppBean plus the stored user, or passed in by the caller. initView creates an
 * AgentWeb whose clients record page start and finish times, progress and errors, and reportAdLoad
 * turns these into one load log per page start. The page calls back through JsBridge, registered
 * as the "android" object, to send logs, read user and anti-addiction data, start WeChat or Alipay
 * payments, and hand over order results that start an order query on AppViewModel. The outcome
 * comes back through AppViewModel.payWebResult, which createObserver logs and forwards to the
 * PurchaseDialogBase listener before dismissing on success.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.StringUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.base.dialog.BaseBottomSheetViewDialogFragment
import com.dravovel.mobileirdc.app.utils.AppUtils
import com.dravovel.mobileirdc.data.common.ChannelManager
import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.data.model.bean.PayEntranceAppBean
import com.dravovel.mobileirdc.event.AppViewModel
import com.dravovel.mobileirdc.event.LogViewModel
import com.dravovel.mobileirdc.mvvm.base.BaseApp
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.lxj.xpopup.XPopup
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import eventbus.EventBusManager
import me.jessyan.autosize.utils.AutoSizeUtils
import org.json.JSONObject

/**
 * Expects arguments from one of the companion factories, because initView reads the URL, dialog
 * height and cancel flag from the arguments bundle.
 */
class PayWebBottomSheetDialogFragment : BaseBottomSheetViewDialogFragment() {

    /**
     * Both view models come lazily from the application-wide provider, so they are shared with
     * other screens. First access throws if the Application is not a BaseApp, and it needs an
     * attached activity because of requireActivity.
     */
    private val appViewModel: AppViewModel by lazy {
        val app = requireActivity().application as? BaseApp
            ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
        app.getAppViewModelProvider().get(AppViewModel::class.java)
    }

    private val logViewModel: LogViewModel by lazy {
        val app = requireActivity().application as? BaseApp
            ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
        app.getAppViewModelProvider().get(LogViewModel::class.java)
    }

    /**
     * Set from the page by tellYourProduct1 or tellYourProduct2 and passed to selectProduct after
     * a successful payment; it stays UNKNOW if the page calls neither.
     */
    private var productType = ProductType.UNKNOW

    private lateinit var mAgentWeb: AgentWeb

    /**
     * Built without an explicit looper, so it posts to the looper of the thread that constructs
     * the fragment. Bridge methods run on a WebView background thread and use it to move dialog
     * and view work off that thread.
     */
    private val handler = Handler { false }

    //是否重复上报的标示
    private var hasReported = false

    //是否到加载到最大值100
    private var loadFinished = false

    //是否发生错误
    private var hasError = false

    //是否首次加载
    private var firstLoad = true

    //加载开始时间
    private var pageStartTime: Long = 0

    //加载结束时间
    private var pageFinishTime: Long = 0

    //支付入口数据
    private var payEntranceBean: PayEntranceAppBean? = null

    companion object {
        val TAG = PayWebBottomSheetDialogFragment::class.java.simpleName
        /**
         * Shared by newInstanceWithUrl, which writes it, and initView, which reads it with a
         * default of false.
         */
        val CANCELABLE_KEY = "cancelable"
        /**
         * Appends the query parameters with '&', so payUrl must already carry a query string. For
         * example "P?a=1" with user 7 of type 2 and head 0 becomes
         * "P?a=1&userid=7&user_type=2&id=<activeId>&head=0&…". The user row is read from the
         * database on the calling thread.
         */
        fun newInstance(payEntranceAppBean: PayEntranceAppBean, head: Int = 0): PayWebBottomSheetDialogFragment {
            val userInfo = AppDatabase.instance.userDao().getUserInfo()
            val userId = userInfo.userId
            val userType = userInfo.userType
            val url =
                "${payEntranceAppBean.payUrl}&userid=${userId}&user_type=${userType}&id=${payEntranceAppBean.activeId}&head=${head}&title=${payEntranceAppBean.payName}&channel_id=${ChannelManager.getChannel2()}&position=${payEntranceAppBean.position}&adId=${payEntranceAppBean.id}"
            return PayWebBottomSheetDialogFragment()
                .apply {
                    // The bean is stored so getTrackParams can fall back to it when the page never
                    // sends its own. The height is given in dp.
                    arguments = bundleOf(
                        //访问链接
                        "extra_url" to url,
                        //弹窗高度
                        "dialog_height" to 530.0f,
                        "PAY_ENTRANCE_APP_DATA" to payEntranceAppBean
                    )
                }
        }

        /**
         * Stores no bean, so tracking params hold only "platform" until the page calls
         * sendAnotherData. The sheet is not cancelable unless the caller asks.
         */
        fun newInstanceWithUrl(
            webUrl: String,
            cancelable: Boolean = false
        ): PayWebBottomSheetDialogFragment {
            return PayWebBottomSheetDialogFragment().apply {
                arguments = bundleOf(
                    //访问链接
                    "extra_url" to webUrl,
                    //弹窗高度
                    "dialog_height" to 385.0f,
                    CANCELABLE_KEY to cancelable
                )
            }
        }

    }

    /**
     * Observes with viewLifecycleOwner, so it must run after the view exists, which is why
     * initView calls it first. Each emission is cast to JSONObject, and a missing "isPaySuccess"
     * key throws from getBoolean. The result JSON is merged over the base params, so a result key
     * with the same name replaces the base value.
     */
    private fun createObserver() {
        this.appViewModel.payWebResult().observe(viewLifecycleOwner) {
            it as JSONObject
            val isPaySuccess = it.getBoolean("isPaySuccess")
            val trackParams = getTrackParams()
            trackParams.putAll(
                GsonUtils.fromJson<Map<out String, Any>>(
                    it.toString(),
                    HashMap::class.java
                )
            )
            // On success it logs code 1, refreshes user info, reports the product and closes the
            // sheet. On failure it logs -1 and leaves the sheet open so the page stays usable.
            when {
                isPaySuccess -> {
                    logViewModel.sendPayWebLog("pay_result_web", 1, trackParams)
                    ToastUtils.showShort(R.string.pay_success)
                    this.appViewModel.refreshUserInfo()
                    payListener?.selectProduct(productType)
                    this.dismiss()
                }
                else -> {
                    logViewModel.sendPayWebLog("pay_result_web", -1, trackParams)
                    ToastUtils.showShort(R.string.pay_failure)
                }
            }
        }
    }

    /**
     * 发送页面加载日志
     */
    private fun reportAdLoad() {
        // hasReported limits this to one log per page start; onPageStarted clears the flag. The
        // two callers each check a different condition, so the log is sent by whichever of
        // "progress reached 100" and "page finished" comes second.
        if (hasReported.not()) {
            hasReported = true
            val trackParams = getTrackParams()
            trackParams["url"] = mAgentWeb.webCreator?.webView?.url ?: ""
            // True only for the first report in this fragment's life; every later page load
            // reports false.
            trackParams["is_first_load"] = firstLoad
            trackParams["onReceivedHttpError"] = hasError
            // For example, a start at 1000 ms and a finish at 1450 ms give 450. hasError is never
            // cleared, so once set it is reported for every later page.
            trackParams["page_load_time"] = pageFinishTime - pageStartTime
            logViewModel.sendPayWebLog("ad_load", 0, trackParams)
            firstLoad = false
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_pay_web_bottom1

    /**
     * Order matters: the observer is attached before the page loads so no result is missed.
     */
    override fun initView(view: View) {
        createObserver()
        //设置弹窗的高度
        val height = arguments?.getFloat("dialog_height") ?: 512.0f
        val llContent = view.findViewById<LinearLayout>(R.id.ll_content)
        //设置h5 地址
        mAgentWeb = AgentWeb.with(context as Activity)
            .setAgentWebParent(
                llContent,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    AutoSizeUtils.dp2px(context, height)
                )
            )
            .useDefaultIndicator()
            .setWebChromeClient(object : WebChromeClient() {
                // Once loadFinished is true it is no longer recomputed until onPageStarted resets
                // it. The pageFinishTime check makes sure onPageFinished has already run.
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    if (loadFinished.not()) {
                        loadFinished = newProgress == 100
                        if (loadFinished && pageFinishTime > 0) {
                            reportAdLoad()
                        }
                    }
                }
            })
            .setWebViewClient(object : WebViewClient() {
                // The time is stored before the check, so reportAdLoad always sees a non-zero
                // finish time from this path.
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    pageFinishTime = System.currentTimeMillis()
                    if (loadFinished) {
                        reportAdLoad()
                    }
                }

                // Resets the per-page state so each new page or redirect gets its own report.
                // hasError and firstLoad are deliberately left as they are.
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    pageStartTime = System.currentTimeMillis()
                    pageFinishTime = 0
                    loadFinished = false
                    hasReported = false
                }

                // Sets the flag for any failed resource, main frame or subresource, because
                // request is not inspected.
                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                    hasError = true
                }

                // cancel() stops the load, and super is not called, so no default SSL handling
                // runs.
                override fun onReceivedSslError(
                    bridgeWebView: WebView?,
                    sslErrorHandler: SslErrorHandler?,
                    sslError: SslError?,
                ) {
                    //证书无效时不继续加载
                    sslErrorHandler?.cancel()
                }
            })
            .createAgentWeb()
            .ready()
            .go(arguments?.getString("extra_url", "http://www.payweb.example"))
            .also {
                // Registered after go(), and exposed to page scripts as the "android" object.
                it.jsInterfaceHolder?.addJavaObject("android", JsBridge())
                it.webCreator?.webView?.overScrollMode = View.OVER_SCROLL_NEVER

                it.agentWebSettings?.webSettings?.useWideViewPort = true

            }
        // Defaults to false, so sheets built by newInstance cannot be dismissed by back or outside
        // touch.
        val cancelable = arguments?.getBoolean(CANCELABLE_KEY, false)!!
        setCancelable(cancelable)
    }

    /**
     * Its methods are called on the WebView's bridge thread, not the main thread. Work that
     * touches dialogs or views is posted through handler.
     */
    inner class JsBridge {
        //单个订单查询只上报一次
        private val orderNos = arrayListOf<String?>()

        /**
         * The notice dialog is shown through the activity's fragment manager, so the host context
         * must be an AppCompatActivity.
         */
        @JavascriptInterface
        fun minorConsumptionProtection(isSetReminder: Int) {
            handler.post {
                val minorConsumptionProtectionNoticeDialog =
                    MinorConsumptionProtectionNoticeDialog(isSetReminder)
                minorConsumptionProtectionNoticeDialog.show(
                    (context as AppCompatActivity).supportFragmentManager,
                    "MinorConsumptionProtectionNoticeDialog"
                )
            }
        }

        /**
         * Replaces the bean used by getTrackParams. A parse failure sets it to null, which makes
         * getTrackParams fall back to the arguments bean again.
         */
        @JavascriptInterface
        fun sendAnotherData(logJson: String) {
            payEntranceBean = runCatching {
                //解析
                GsonUtils.fromJson(logJson, PayEntranceAppBean::class.java)
            }.getOrNull()
        }

        //发送日志的通用方法
        @JavascriptInterface
        fun sendLog(act: String, code: Int, logJson: String) {
            // Malformed JSON is dropped without any log. Gson parses untyped numbers as Double, so
            // integer fields arrive as values like 3.0.
            runCatching {
                val hashMap = GsonUtils.fromJson<HashMap<String, Any>>(
                    logJson,
                    HashMap::class.java
                )
                logViewModel.sendPayWebLog(act, code, hashMap)
            }
        }

        //获取防沉迷信息
        @JavascriptInterface
        fun isTurnOnAntiAddiction(data: String): String {
            val userInfo = AppDatabase.instance.userDao().getUserInfo()
            //判断是否开启防沉迷
            if (appViewModel.antiAddictionStatus().value == 1) {
                if (appViewModel.antiAddictionType().value == 3) {
                    //没有实名信息->弹出实名信息弹窗
                    if (StringUtils.isEmpty(userInfo.idCardClient)) {
                        // The popup cannot be closed by back press or outside touch. The two
                        // branches differ only in the dismiss callback they attach.
                        handler.post {
                            (XPopup.Builder(requireContext()).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                                .setPopupCallback(
                                    PayWebBottomSheetFirstDismissListener()
                                )    //弹窗提示
                                .isDestroyOnDismiss(true).asCustom(
                                    AuthenticationDialog(
                                        requireContext()
                                    )
                                ) as AuthenticationDialog).show()
                        }
                    } else {
                        //实名但是没有设置生日->弹出完善信息弹窗
                        if (userInfo.birthday.isEmpty()) {
                            if (appViewModel.antiAddictionStatus().value == 1) {
                                handler.post {
                                    (XPopup.Builder(requireContext()).dismissOnTouchOutside(false)
                                        .dismissOnBackPressed(false).setPopupCallback(
                                            PayWebBottomSheetSecondDismissListener()
                                        ).isDestroyOnDismiss(true).asCustom(
                                            AuthenticationDialog(
                                                requireContext()
                                            )
                                        ) as AuthenticationDialog).show()
                                }
                                return ""
                            }
                        }
                        //是否开启了 防沉迷限制
                        when (data) {
                            "isOpen" -> {
                                //已开启
                                if (appViewModel.antiAddictionStatus().value == 1) {
                                    return "1"
                                }

                                //已关闭
                                if (appViewModel.antiAddictionStatus().value == 2) {
                                    return "0"
                                }

                                return ""
                            }
                        }
                    }
                    return ""
                }
            }
            return "0"
        }

        @JavascriptInterface
        fun getUserData(data: String): String {
            return when (data) {
                "token" -> {
                    Config.token
                }

                "userid" -> {
                    val userInfo = AppDatabase.instance.userDao().getUserInfo()
                    userInfo.userId
                }

                else -> {
                    ""
                }
            }
        }

        //购买Vip
        @JavascriptInterface
        fun tellYourProduct1() {
            productType = ProductType.VIP
        }

        @JavascriptInterface
        fun tellYourProduct2() {
            productType = ProductType.SVIP
        }

        @JavascriptInterface
        fun setInfo(info: String) {
            // Empty info is ignored. The listener is read only when the posted block runs, so
            // after onDismiss clears it the call does nothing.
            if (!TextUtils.isEmpty(info)) {
                ThreadUtils.getMainHandler().post {
                    payListener?.showPayInfo(info)
                }
            }
        }

        @JavascriptInterface
        fun weiXinPay(payInfo: String) {
            val hashMap = HashMap<String, String>()
            hashMap["Referer"] = "http://payweb.example"
            handler.post {
                if (AppUtils.isWeChatInstalled()) {
                    val url = "$payInfo&token=${Config.token}"
                    mAgentWeb.webCreator?.webView?.apply {
                        loadUrl(url, hashMap)
                        SensorsDataAutoTrackHelper.loadUrl2(this, url, hashMap)
                    }
                } else {
                    ToastUtils.showShort("请先安装微信")
                }
            }
        }

        @JavascriptInterface
        fun aliPay(payInfo: String) {
            // The PayTask is built with the host activity. When the callback gives a non-empty
            // returnUrl, that URL is reloaded in this WebView with the token read from
            // SPStaticUtils and source=1 and isPay=1; an empty returnUrl loads nothing.
            val alipay = PayTask(context as Activity)
            alipay.payInterceptorWithUrl(payInfo, true) {
                val url = it.returnUrl
                if (url.isNotEmpty()) {
                    handler.post {
                        val loadUrl = "$url&token=${SPStaticUtils.getString("token")}&source=1&isPay=1"
                        mAgentWeb.webCreator?.webView?.apply {
                            loadUrl(loadUrl)
                            SensorsDataAutoTrackHelper.loadUrl2(this, loadUrl)
                        }
                    }
                }
            }
        }

        @JavascriptInterface
        fun tellYourTwoCard(code: Int, type: Int) {
        }

        @JavascriptInterface
        fun isPayOrderResult(result: String) {
            LogUtils.d("从微信或者支付宝回到 app isPayOrderResult: $result")
            handler.post {
                runCatching {
                    val jsonObject = JSONObject(result)
                    val orderNo = jsonObject.get("order_no") as String?
                    if (orderNo?.isNotEmpty() == true && orderNos.contains(orderNo).not()) {
                        orderNos.add(orderNo)
                        //查找订单信息
                        val trackParams = getTrackParams()
                        trackParams["result"] = result
                        logViewModel.sendPayWebLog("pay_order_result", 0, trackParams)
                        appViewModel.startRotationQueryOrder(jsonObject)
                    }
                }.onFailure {
                    ToastUtils.showShort("支付异常")
                }
            }
        }

        //返回上一页
        @JavascriptInterface
        fun back() {
            // The click is logged at once on the bridge thread. The listener callback, the
            // "play_advert" event and the dismiss run later on handler.
            logViewModel.sendPayWebLog("ad_click", 1, getTrackParams())
            handler.post {
                payListener?.onCancel()
                EventBusManager.postFlag("play_advert")
                this@PayWebBottomSheetDialogFragment.dismiss()
            }
        }

        @JavascriptInterface
        fun tellAndroidBuryData(resultCode: Int, tellAndroidBuryData: String, productData: String) {
            LogUtils.d("tellAndroidBuryData resultCode: $resultCode tellAndroidBuryData: $tellAndroidBuryData productData: $productData")
            val productDataMap: HashMap<String, Any> = GsonUtils.fromJson<HashMap<String, Any>>(
                productData,
                HashMap::class.java
            )
            val tellAndroidBuryDataMap: HashMap<String, Any> = GsonUtils.fromJson<HashMap<String, Any>>(
                tellAndroidBuryData,
                HashMap::class.java
            )
            handler.post {
                appViewModel.cancelJob()
                try {
                    val trackParams = getTrackParams()
                    trackParams.putAll(trackParams)
                    // Later putAll calls win: a key present in both maps, such as "price", takes
                    // its value from tellAndroidBuryData, and both maps override the base params.
                    trackParams.putAll(productDataMap)
                    trackParams.putAll(tellAndroidBuryDataMap)
                    // A resultCode of 1 logs code 0, and any other value logs -1.
                    if (resultCode == 1) {
                        logViewModel.sendPayWebLog("ad_create_order", 0, trackParams)
                    } else {
                        logViewModel.sendPayWebLog("ad_create_order", -1, trackParams)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    logViewModel.sendPayWebLog(
                        "ad_create_order", -2, hashMapOf(
                            "tellAndroidBuryData" to tellAndroidBuryData,
                            "productData" to productData,
                        )
                    )
                }
            }
        }
    }

    /**
     * Returns a new map on each call, so callers can add keys freely. The bean from
     * sendAnotherData takes priority over the arguments bean. With neither present, only
     * "platform" is set, because return@run leaves just the fallback block.
     */
    fun getTrackParams(): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["platform"] = "android"
        payEntranceBean?.let {
            params["position_id"] = it.position
            params["payKind"] = it.payKind
            params["payActiveId"] = it.activeId
            // A null payUrl is stored as -1 in this branch only; the arguments branch stores it as
            // it is.
            params["payUrl"] = it.payUrl ?: -1
            params["ad_id"] = it.id
        } ?: run {
            val data =
                arguments?.getParcelable<PayEntranceAppBean>("PAY_ENTRANCE_APP_DATA") ?: return@run
            params["position_id"] = data.position
            params["payKind"] = data.payKind
            params["payActiveId"] = data.activeId
            params["payUrl"] = data.payUrl
            params["ad_id"] = data.id
        }
        return params
    }

    /**
     * Cleared in onDismiss, so posted callbacks that run after dismissal reach no listener.
     */
    private var payListener: PurchaseDialogBase? = null

    fun setPayListener(listener: PurchaseDialogBase) {
        this.payListener = listener
    }

    /**
     * The isInitialized check covers a view destroyed before initView assigned mAgentWeb.
     * cancelJob is also called here so the view model's job does not outlive the sheet.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (this::mAgentWeb.isInitialized) {
            mAgentWeb.webLifeCycle.onDestroy()
        }
        appViewModel.cancelJob()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        payListener = null
    }

    override fun onPause() {
        super.onPause()
        // Forwards the pause and resume to AgentWeb's WebView lifecycle, guarded the same way as
        // onDestroyView.
        if (this::mAgentWeb.isInitialized) {
            mAgentWeb.webLifeCycle?.onPause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (this::mAgentWeb.isInitialized) {
            mAgentWeb.webLifeCycle?.onResume()
        }
    }

    /**
     * 将底部dialog 的背景设为透明
     */
    override fun onStart() {
        // The dialog's views exist only after super.onStart. runCatching ignores a missing
        // container or a failed color lookup, leaving the default background.
        super.onStart()
        runCatching {
            dialog
                ?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                ?.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.transparent
                    )
                )
        }
    }
}

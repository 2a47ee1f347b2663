package com.dravovel.mobileirdc.ui.scene

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.URLUtil
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.UtilsTransActivity
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bytedance.scene.ui.view.StatusBarView
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.common.utils.ByteUtils
import com.dravovel.mobileirdc.common.utils.ClipboardUtil
import com.dravovel.mobileirdc.data.model.bean.BannerData
import com.dravovel.mobileirdc.ui.base.BaseWebScene

import java.io.BufferedInputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

import org.greenrobot.eventbus.EventBus

class BannerWebViewScene : BaseWebScene() {

    /**
     * Set from the banner's link in onViewReady and left empty when the Bundle or its link is
     * missing; as a lateinit, reading it before then throws.
     */
    private lateinit var mBannerUrl: String

    override fun getUrl(): String {

        // Depends on onViewReady having already set mBannerUrl; the token is read from SPUtils
        // each time this runs.
        return "$mBannerUrl?token=${SPUtils.getInstance().getString("token")}"
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initData() {
        super.initData()
        // The !! throws if the agent has no web view yet, so this depends on super.initData having
        // built it.
        val webView: WebView = agentWeb?.webCreator?.webView!!
        webView.isLongClickable = true
        // Only image hits (plain or inside a link) start a download; other long-presses pass
        // through unchanged.
        agentWeb?.webCreator?.webView?.setOnLongClickListener { v: View? ->
            val hitTestResult: WebView.HitTestResult = webView.hitTestResult
            val type: Int = hitTestResult.type
            if (type == WebView.HitTestResult.IMAGE_TYPE ||
                type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE
            ) {
                val currentUrl: String? = hitTestResult.extra
                if (URLUtil.isValidUrl(currentUrl)) {
                    // The download runs on its own thread because Android forbids network access
                    // on the main thread.
                    Thread { fetchImage(currentUrl!!) }.start()
                }
            }
            // Returning false leaves the long-press unconsumed, so the web view's default handling
            // still runs.
            false
        }
    }

    override fun onViewReady(savedInstanceState: Bundle?, view: View?) {
        super.onViewReady(savedInstanceState, view)
        val bundle: Bundle? = getArguments()
        val bannerData: BannerData? = bundle?.getParcelable("bundle_bannerdata")
        mBannerUrl = bannerData?.link_url ?: ""

    }

    private fun isWeChatInstalled(): Boolean =
        com.blankj.utilcode.util.AppUtils.isAppInstalled("com.tencent.mm")


    fun isTenpayUrl(url: String): Boolean {
        if (TextUtils.isEmpty(url)) {
            return false
        }
        val lowerCase = url.lowercase()
        return lowerCase.startsWith("https://wx.tenpay.com")
    }

    override fun bindToolbar(
        toolbar: Toolbar,
        toolbarTitle: TextView,
        toolbarBack: ImageView,
        statusbarView: StatusBarView
    ) {
        statusbarView.setStatusBarBackgroundColor(ContextCompat.getColor(requireSceneContext(), R.color.white))
        toolbar.setBackgroundColor(ContextCompat.getColor(requireSceneContext(), R.color.white))
        val bundle: Bundle? = getArguments()
        val bannerData: BannerData? = bundle?.getParcelable("bundle_bannerdata")
        val name = bannerData?.name ?: ""
        toolbarTitle.text = name
        toolbarTitle.setTextColor(ContextCompat.getColor(requireSceneContext(), R.color.black))
        toolbarBack.setColorFilter(ContextCompat.getColor(requireSceneContext(), R.color.color_8e5dfb))
    }


    /**
     * Returns true when this method has handled the link itself; any path that returns false here
     * leaves the load to the web view.
     */
    override fun onUrlOverride(uri: Uri): Boolean {
        LogUtils.a("Uri: $uri")
        when (uri.scheme) {
            "js" -> when (uri.authority) {
                //js:// 链接为网页请求 App 执行的操作
                "webview" -> if (uri.toString()
                        .startsWith("js://webview?url=")
                ) {
                    val urlStr: String = uri.toString().split("js://webview?url=")[1]
                    val payUri = Uri.parse(urlStr)
                    if (isTenpayUrl(payUri.toString())) {
                        // Payment pages load with an extra Referer header, and only when
                        // isWeChatInstalled finds the package; otherwise a toast is shown and
                        // nothing loads.
                        val map = HashMap<String, String>()
                        map["Referer"] = "http://service.example"
                        if (isWeChatInstalled()) {
                            agentWeb?.webCreator?.webView?.loadUrl(payUri.toString(), map)
                        } else {
                            ToastUtils.showShort("请先安装微信")
                        }

                    } else {
                        agentWeb?.webCreator?.webView?.loadUrl(payUri.toString())
                    }
                    return true
                }


                "message" -> for (key in uri.getQueryParameterNames()) {
                    val message: String? = uri.getQueryParameter(key)
                    ToastUtils.showShort(message)
                    val paySuccess = getString(R.string.pay_success)
                    // Only a message equal to the pay_success string is posted on the default
                    // EventBus, with that string as the event.
                    if (message == paySuccess) {
                        EventBus.getDefault()
                            .post(paySuccess)
                    }
                    return true
                }

                "copy" -> for (key in uri.getQueryParameterNames()) {
                    val url = uri.getQueryParameter(key)
                    ClipboardUtil.copyText(url)
                    ToastUtils.showShort("复制成功")
                    return true

                }

            }

            else -> {
                // These two app schemes are handed to launchIntentUri instead of the web view.
                if (uri.toString().startsWith("weixin://wap/pay")) {
                    launchIntentUri(uri.toString())
                    return true
                } else if (uri.toString().startsWith("alipays://platformapi/startApp")) {
                    launchIntentUri(uri.toString())
                    return true
                } else {
                    // The token is added only when the link shares the banner's scheme and host,
                    // so other sites never receive it.
                    val tmpUri: String = if (isBannerOrigin(uri)) {
                        ByteUtils.appendUri(uri.toString(), "token=" + SPUtils.getInstance().getString("token")).toString()
                    } else {
                        uri.toString()
                    }
                    // Every remaining non-js link, whether or not it came from the banner's host,
                    // is reloaded with isPay=1 and reported as handled.
                    val newUri = ByteUtils.appendUri(tmpUri, "isPay=1")
                    agentWeb?.webCreator?.webView?.loadUrl(newUri.toString())
                    return true

                }

            }
        }
        return false
    }

    private fun isBannerOrigin(uri: Uri): Boolean {
        // Guards against reading mBannerUrl before onViewReady sets it, which would throw.
        if (!::mBannerUrl.isInitialized) {
            return false
        }
        val bannerUri = Uri.parse(mBannerUrl)
        val bannerHost = bannerUri.host
        return !bannerHost.isNullOrEmpty() &&
                bannerHost.equals(uri.host, ignoreCase = true) &&
                bannerUri.scheme.equals(uri.scheme, ignoreCase = true)
    }

    private fun launchIntentUri(uri: String) {
        try {
            // Parsing failures and a missing target activity both land in the catch, which shows a
            // toast.
            val intent = Intent.parseUri(uri, Intent.URI_INTENT_SCHEME)
            // Adding BROWSABLE and clearing the component restricts the intent to activities that
            // accept browser links instead of a component named in the URI.
            intent!!.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.component = null
            getActivity()?.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showShort("当前支付方式异常,请更换支付方式")
        }
    }

    private fun fetchImage(urlString: String) {
        try {
            val imageUrl: URL = URL(urlString)
            val httpConn: HttpURLConnection =
                imageUrl.openConnection() as HttpURLConnection
            // The content length is -1 when the server does not send it, hence the fallback below.
            val length: Int = httpConn.contentLength
            httpConn.connect()
            val ism: InputStream = httpConn.inputStream
            // 长度未知时使用默认缓冲区大小
            val bis: BufferedInputStream =
                if (length > 0) BufferedInputStream(ism, length) else BufferedInputStream(ism)
            // Returns null when the bytes are not a decodable image, and nothing is saved then.
            val bitmap: Bitmap? = BitmapFactory.decodeStream(bis)
            ism.close()
            bis.close()
            if (bitmap != null) {
                ImageUtils.save(bitmap, "", Bitmap.CompressFormat.JPEG)
                saveBitmapToGallery(bitmap)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun saveBitmapToGallery(bitmap: Bitmap) {
        val permissionUtils = PermissionUtils
            .permission("STORAGE")
        permissionUtils.rationale(PermissionGrantHandler)
        permissionUtils.callback(object : PermissionUtils.FullCallback {
            override fun onGranted(granted: List<String>) {
                // The file name is the current time in milliseconds, e.g. Pictures/1234.jpg, so
                // successive saves get different names.
                val destPath = (
                        PathUtils.getExternalPicturesPath()
                                + System.currentTimeMillis() + ".jpg"
                        )
                if (ImageUtils.save(bitmap,
                        destPath,
                        Bitmap.CompressFormat.JPEG
                    )
                ) {
                    // The scan makes the new file appear in gallery apps; its completion result is
                    // ignored.
                    scanSavedImage(destPath)
                    // Toasts are posted to the UI thread because this callback may run elsewhere.
                    ThreadUtils.runOnUiThread(SaveSuccessToast)
                }
            }

            override fun onDenied(
                deniedForever: List<String>,
                denied: List<String>
            ) {
                ThreadUtils.runOnUiThread(StorageDeniedToast)
            }
        })
        // SettingsOpener makes the permission request's helper activity full screen.
        permissionUtils.theme(SettingsOpener)
        permissionUtils.request()
    }

    private object NoOpScanListener :
        MediaScannerConnection.OnScanCompletedListener {
        override fun onScanCompleted(path: String?, uri: Uri?) {}
    }

    private fun scanSavedImage(destPath: String) {
        MediaScannerConnection.scanFile(
            requireSceneContext(),
            arrayOf(destPath),
            arrayOf("image/jpeg"),
            NoOpScanListener
        )
    }

    private object PermissionGrantHandler :
        PermissionUtils.OnRationaleListener {
        override fun rationale(
            activity: UtilsTransActivity,
            callback: PermissionUtils.OnRationaleListener.ShouldRequest
        ) {
            // After a one-second pause, the request goes ahead through again(true) without asking
            // the user first.
            ThreadUtils.runOnUiThreadDelayed(DelayedGrant(callback), 1000)
        }

        private class DelayedGrant(private val grant: PermissionUtils.OnRationaleListener.ShouldRequest) :
            Runnable {
            override fun run() {
                grant.again(true)
            }
        }
    }

    private object StorageDeniedToast : Runnable {
        override fun run() {
            ToastUtils.showShort("没有存储权限，保存失败")
        }
    }

    private object SaveSuccessToast : Runnable {
        override fun run() {
            ToastUtils.showShort("保存成功")
        }
    }

    private object SettingsOpener : PermissionUtils.ThemeCallback {
        override fun onActivityCreate(activity: Activity) {
            ScreenUtils.setFullScreen(activity)
        }
    }

    /**
     * newInstance stores the BannerData under "bundle_bannerdata", the key onViewReady and
     * bindToolbar read back.
     */
    companion object Factory {
        /**
         * 根据传入的值，创建一个BannerWebViewScene
         */
        fun newInstance(bannerData: BannerData): BannerWebViewScene {
            val bannerWebViewScene = BannerWebViewScene()
            val arg = Bundle()
            arg.putParcelable("bundle_bannerdata", bannerData)
            bannerWebViewScene.setArguments(arg)
            return bannerWebViewScene
        }
    }
}

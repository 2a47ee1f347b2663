/*
 * Shows a centered share popup with buttons for WeChat chat, WeChat Moments, QQ, QQ Zone, copying
 * a link and cancelling. onCreate styles the labels and routes every button to onClick. onClick
 * reports the chosen channel to the ShareListener, checks that the target app is installed, and
 * then asks the listener to share. The two QQ targets must first get a storage permission. The
 * listener and link come only from the secondary constructors, onDestroy drops the listener, and
 * views are found through a per-instance cache.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.content.Context
import android.graphics.Typeface
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.utils.ClipboardUtils
import com.dravovel.mobileirdc.data.network.ApiConfig
import com.lxj.xpopup.core.CenterPopupView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.umeng.socialize.bean.SHARE_MEDIA

class ShareCloudComputingDialog(context: Context) : CenterPopupView(context), View.OnClickListener {

    /**
     * Leaves shareUrl at its default, so copying puts ApiConfig.downloadUrl on the clipboard.
     */
    constructor(context: Context, shareListener: ShareListener) : this(context) {
        this.shareListener = shareListener
    }

    /**
     * Kotlin runs the primary constructor and the property initializers before this body, so the
     * url assigned here replaces the default rather than being overwritten by it.
     */
    constructor(context: Context, shareListener: ShareListener, url: String) : this(context) {
        this.shareListener = shareListener
        this.shareUrl = url
    }

    /**
     * Null until a listener-taking constructor sets it, and null again after onDestroy; every use
     * goes through ?. so a missing listener makes sharing a silent no-op.
     */
    private var shareListener: ShareListener? = null
    private var shareUrl: String = ApiConfig.downloadUrl
    private fun initViews() {
        // Every !! throws NullPointerException if the inflated layout lacks that id, so renaming a
        // view in the layout must be matched here.
        findViewCached<TextView>(R.id.text_title)!!.typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.NORMAL)
        findViewCached<TextView>(R.id.text_wei_xin_friend)!!.typeface =
            Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.NORMAL)
        findViewCached<TextView>(R.id.text_wei_xin_moments)!!.typeface =
            Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.NORMAL)
        findViewCached<TextView>(R.id.text_wei_xin_qq)!!.typeface =
            Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.NORMAL)
        findViewCached<TextView>(R.id.text_qq_zone)!!.typeface =
            Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.NORMAL)
        findViewCached<TextView>(R.id.text_copy_url)!!.typeface =
            Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.NORMAL)

        findViewCached<ImageView>(R.id.image_wei_xin_friend)!!.setOnClickListener(this)
        findViewCached<ImageView>(R.id.image_wei_xin_moments)!!.setOnClickListener(this)
        findViewCached<ImageView>(R.id.image_qq)!!.setOnClickListener(this)
        findViewCached<ImageView>(R.id.image_qq_zone)!!.setOnClickListener(this)
        findViewCached<ImageView>(R.id.image_copy_url)!!.setOnClickListener(this)
        findViewCached<RelativeLayout>(R.id.rl_cancel)!!.setOnClickListener(this)

    }

    override fun onDestroy() {
        super.onDestroy()
        // With the reference dropped, a permission result that arrives after the popup is gone
        // reaches no listener.
        shareListener = null
    }

    override fun onCreate() {
        super.onCreate()
        // initViews runs here, after super.onCreate, and relies on the layout from getImplLayoutId
        // already being findable.
        initViews()
    }

    /**
     * Keys are view ids, and only views that were found are stored, so a missing id is searched
     * again on every call.
     */
    private val viewCache: MutableMap<Int, View?> = mutableMapOf()

    fun clearCachedViews() {
        viewCache.clear()
    }

    // Looks up a view by id once and keeps it for later calls
    fun <T : View> findViewCached(id: Int): T? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        // Because T is erased, as? T only checks against View. Asking for the wrong subtype gives
        // a ClassCastException where the caller uses the result, not null here.
        return view as? T
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_cloud_computing_share
    }

    /**
     * onShareAction gets the channel name on every tap, even when the app is missing or permission
     * is later denied. onShare is called only once sharing can go ahead.
     */
    interface ShareListener {
        fun onShare(shareMedia: SHARE_MEDIA)

        fun onShareAction(channel: String)
    }

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.image_wei_xin_friend -> {
                Log.e("image_wei_xin_friend", "image_wei_xin_friend")
                // The action is reported before the install check, so it counts attempts, not
                // completed shares.
                shareListener?.onShareAction(SHARE_MEDIA.WEIXIN.name)
                // WeChat targets need only the app to be installed; no runtime permission is
                // requested for them.
                if (AppUtils.isAppInstalled("com.tencent.mm")) {
                    shareListener?.onShare(SHARE_MEDIA.WEIXIN)
                } else {
                    ToastUtils.showShort(R.string.please_install_weixin)
                }
            }
            R.id.image_wei_xin_moments -> {
                Log.e("image_wei_xin_moments", "image_wei_xin_friend")
                shareListener?.onShareAction(SHARE_MEDIA.WEIXIN_CIRCLE.name)
                if (AppUtils.isAppInstalled("com.tencent.mm")) {
                    shareListener?.onShare(SHARE_MEDIA.WEIXIN_CIRCLE)
                } else {
                    ToastUtils.showShort(R.string.please_install_weixin)
                }
            }
            R.id.image_qq -> {
                Log.e("image_wei_xin_moments", "image_wei_xin_friend")
                shareListener?.onShareAction(SHARE_MEDIA.QQ.name)

                if (AppUtils.isAppInstalled("com.tencent.mobileqq")) {
                    // For QQ targets the onShare call happens later, inside the permission
                    // callback, not during this click.
                    shareWithPermission(SHARE_MEDIA.QQ)
                } else {
                    ToastUtils.showShort(R.string.please_install_qq)
                }
            }
            R.id.image_qq_zone -> {
                Log.e("image_wei_xin_moments", "image_wei_xin_friend")
                shareListener?.onShareAction(SHARE_MEDIA.QZONE.name)
                if (AppUtils.isAppInstalled("com.tencent.mobileqq")) {
                    shareWithPermission(SHARE_MEDIA.QZONE)
                } else {
                    ToastUtils.showShort(R.string.please_install_qq)
                }
            }
            R.id.image_copy_url -> {
                // Copies whichever link the constructor chose and reports the fixed channel
                // "copy"; this popup stays open afterwards.
                ClipboardUtils.setClipText(shareUrl)
                shareListener?.onShareAction("copy")
                ToastUtils.showShort(R.string.copy_success)
            }
            R.id.rl_cancel -> {
                dismiss()
            }
        }
        // Runs after whichever branch ran, including for unmatched ids and a null view.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun shareWithPermission(shareMedia: SHARE_MEDIA) {
        // When a rationale is due, the request is repeated at once without showing the user any
        // explanation.
        PermissionUtils.permission("STORAGE").rationale { _, shouldRequest ->
            shouldRequest.again(true)
        }.callback(object : PermissionUtils.FullCallback {
            override fun onGranted(permissionsGranted: MutableList<String>) {
                shareListener?.onShare(shareMedia)
            }

            override fun onDenied(permissionsDeniedForever: MutableList<String>, permissionsDenied: MutableList<String>) {
                // Both denied lists are ignored, so permanent and one-time denial show the same
                // fixed literal text, which is not a string resource.
                ToastUtils.showShort("没有存储权限，分享失败")
            }
        }).request()
    }
}

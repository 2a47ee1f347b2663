/*
 * Shows a bottom-sheet share popup with buttons for WeChat chat, WeChat Moments, QQ, QQ Zone,
 * copying a link and cancelling. onCreate styles the labels and routes every button to onClick.
 * onClick reports the channel through ShareListener, checks that the target app is installed, and
 * then asks the listener to share. QQ targets must first get a storage permission. The listener
 * and link come from the secondary constructors, and the listener is cleared in onDestroy. The
 * cancel control here is a TextView that is both restyled and clickable.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.utils.ClipboardUtils
import com.dravovel.mobileirdc.data.network.ApiConfig
import com.lxj.xpopup.core.BottomPopupView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * Bottom sheet version of the share popup. Copying the link also closes it.
 */
class ShareDialog(context: Context) : BottomPopupView(context), View.OnClickListener {
    /**
     * Leaves shareUrl at ApiConfig.downloadUrl.
     */
    constructor(context: Context, shareListener: ShareListener) : this(context) {
        this.shareListener = shareListener
    }

    /**
     * The primary constructor and the property initializers run before this body, so this url
     * replaces the default and is not reset by it.
     */
    constructor(context: Context, shareListener: ShareListener, url: String) : this(context) {
        this.shareListener = shareListener
        this.shareUrl = url
    }

    /**
     * Null before a listener-taking constructor runs and after onDestroy; every call goes through
     * ?. so the buttons then only toast or dismiss.
     */
    private var shareListener: ShareListener? = null

    /**
     * Inferred as String and read only by the copy branch.
     */
    private var shareUrl = ApiConfig.downloadUrl

    private fun initViews() {

        // Each !! throws NullPointerException if dialog_share lacks that id, so layout ids and
        // these lookups must change together.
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
        // text_cancel is fetched twice, once for its typeface and once below for the click
        // listener; the second lookup is served from viewCache.
        findViewCached<TextView>(R.id.text_cancel)!!.typeface =
            Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.NORMAL)


        findViewCached<ImageView>(R.id.image_wei_xin_friend)!!.setOnClickListener(this)
        findViewCached<ImageView>(R.id.image_wei_xin_moments)!!.setOnClickListener(this)
        findViewCached<ImageView>(R.id.image_qq)!!.setOnClickListener(this)
        findViewCached<ImageView>(R.id.image_qq_zone)!!.setOnClickListener(this)
        findViewCached<ImageView>(R.id.image_copy_url)!!.setOnClickListener(this)
        findViewCached<TextView>(R.id.text_cancel)!!.setOnClickListener(this)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing it keeps a permission result that arrives after the popup is gone from reaching
        // the caller.
        shareListener = null
    }

    override fun onCreate() {
        super.onCreate()
        // Styling and wiring happen here, after super.onCreate, on the assumption that the
        // layout's views can be found by then.
        initViews()
    }

    /**
     * Only views that were found are stored; an absent id is looked up again with findViewById
     * each time.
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
        // T is erased, so as? T checks only against View, and a wrong subtype fails with
        // ClassCastException at the caller instead of returning null.
        return view as? T
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_share
    }

    interface ShareListener {
        fun onShare(shareMedia: SHARE_MEDIA)

        /**
         * Receives SHARE_MEDIA names or "copy" on every tap, whether or not sharing then proceeds.
         */
        fun onShareAction(channel: String)
    }

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.image_wei_xin_friend -> {
                // Reporting comes first, so a tap counts even when WeChat is not installed.
                shareListener?.onShareAction(SHARE_MEDIA.WEIXIN.name)
                if (AppUtils.isAppInstalled("com.tencent.mm")) {
                    shareListener?.onShare(SHARE_MEDIA.WEIXIN)
                } else {
                    ToastUtils.showShort(R.string.please_install_weixin)
                }
            }
            R.id.image_wei_xin_moments -> {
                shareListener?.onShareAction(SHARE_MEDIA.WEIXIN_CIRCLE.name)
                if (AppUtils.isAppInstalled("com.tencent.mm")) {
                    shareListener?.onShare(SHARE_MEDIA.WEIXIN_CIRCLE)
                } else {
                    ToastUtils.showShort(R.string.please_install_weixin)
                }
            }
            R.id.image_qq -> {
                shareListener?.onShareAction(SHARE_MEDIA.QQ.name)

                if (AppUtils.isAppInstalled("com.tencent.mobileqq")) {
                    // Sharing to QQ waits for the permission callback, so onShare may come after
                    // the click handler has returned.
                    shareWithPermission(SHARE_MEDIA.QQ)
                } else {
                    ToastUtils.showShort(R.string.please_install_qq)
                }
            }
            R.id.image_qq_zone -> {
                shareListener?.onShareAction(SHARE_MEDIA.QZONE.name)
                if (AppUtils.isAppInstalled("com.tencent.mobileqq")) {
                    shareWithPermission(SHARE_MEDIA.QZONE)
                } else {
                    ToastUtils.showShort(R.string.please_install_qq)
                }
            }
            // Here the copy also closes the popup after the toast.
            R.id.image_copy_url -> {
                ClipboardUtils.setClipText(shareUrl)
                // Uses the fixed channel "copy" rather than a SHARE_MEDIA name.
                shareListener?.onShareAction("copy")
                ToastUtils.showShort(R.string.copy_success)
                dismiss()
            }
            R.id.text_cancel -> {
                dismiss()
            }
        }
        // Runs for every click, including unmatched ids and a null view.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun shareWithPermission(shareMedia: SHARE_MEDIA) {
        // When a rationale is due, the request is repeated at once and no explanation is shown.
        PermissionUtils.permission("STORAGE").rationale { _, shouldRequest ->
            shouldRequest.again(true)
        }.callback(object : PermissionUtils.FullCallback {
            override fun onGranted(permissionsGranted: MutableList<String>) {
                shareListener?.onShare(shareMedia)
            }

            override fun onDenied(permissionsDeniedForever: MutableList<String>, permissionsDenied: MutableList<String>) {
                // Permanent and one-time denial are not told apart; both show this fixed literal,
                // which is not taken from resources.
                ToastUtils.showShort("没有存储权限，分享失败")
            }
        }).request()
    }
}

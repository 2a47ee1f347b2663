/*
 * Wraps the Umeng social SDK to show a share-target popup and to send web-page shares for the
 * download page, a simple landing page or a game page. A helper is built with a context and a
 * ShareDialog.ShareListener. showShareDialog passes shareUrl into the ShareDialog it pops up,
 * while each share method builds its own UMWeb link and hands it to ShareAction. Unless an outside
 * UMShareListener is supplied, the helper itself receives the share result: it shows a toast,
 * dismisses the popup and, on success, notifies ShareSuccessCallback. release destroys the popup
 * and drops both listeners.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.app.Activity
import android.content.Context
import com.blankj.utilcode.util.ToastUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.network.ApiConfig
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

/**  UM分享的获取帮助类
 *  [popupView] 分享第三方对话框
 *  [shareUrl] 分享的url地址
 */
class ShareHelper : UMShareListener{
    /**
     * Set only by showShareDialog and cleared by release; the result callbacks reach it through
     * null-safe calls, so they do nothing to it before the popup exists.
     */
    private var popupView : BasePopupView? = null
    /**
     * Every constructor assigns it, so it is always initialized; only showShareDialog reads it, so
     * setUseSimpleUrl and setGameShareUrl take effect only if called before showShareDialog.
     */
    private lateinit var shareUrl : String
    private var context: Context? = null
    private var shareListener: ShareDialog.ShareListener? = null
    /**
     * Handed to every ShareAction. It is this helper except with the second constructor, where
     * onResult, onError and onCancel here are not called and shareSuccessCallback stays null.
     */
    private var uMShareListener: UMShareListener? = null
    private var shareSuccessCallback: ShareSuccessCallback? = null

    /**
     * 分享成功的回调
     */
    interface ShareSuccessCallback{
        fun onShareSuccess(media: SHARE_MEDIA?)
    }
    /**
     * 初始化
     */
    constructor(context: Context, shareListener: ShareDialog.ShareListener, shareSuccessCallback: ShareSuccessCallback) {
        this.shareUrl = ApiConfig.downloadUrl
        this.context = context
        this.shareListener = shareListener
        this.uMShareListener = this
        this.shareSuccessCallback = shareSuccessCallback
    }

    constructor(
        context: Context,
        shareListener: ShareDialog.ShareListener,
        uMShareListener: UMShareListener
    ){
        this.shareUrl = ApiConfig.downloadUrl
        this.context = context
        this.shareListener = shareListener
        this.uMShareListener = uMShareListener
    }

    /**
     * Called with only a context and a listener, this acts like the first constructor but has no
     * success callback.
     */
    constructor(
        context: Context,
        shareListener: ShareDialog.ShareListener,
        url: String = ApiConfig.downloadUrl,
        shareSuccessCallback: ShareSuccessCallback? = null
    ){
        this.context = context
        this.shareListener = shareListener
        this.shareUrl = url
        this.uMShareListener = this
        this.shareSuccessCallback = shareSuccessCallback
    }

    /**
     * 展示分享弹窗
     */
    fun showShareDialog(){

        // Back presses do not close the popup. ShareDialog is created only when both context and
        // shareListener are non-null, and release clears shareListener.
        popupView = XPopup.Builder(context)
            .dismissOnBackPressed(false)
            .asCustom(
                context?.let {
                    shareListener?.let { it1 ->
                        ShareDialog(
                            it, it1, shareUrl
                        )
                    }
                })
    popupView?.show()
    }

    /**
     * 分享网页
     */
    fun shareWebPage(
        shareMedia: SHARE_MEDIA,
        url: String,
        title: String,
        img: String,
        description: String
    ) {
        val web = UMWeb(url)
        web.title = title
        // Both casts throw ClassCastException when the helper was given a non-Activity context.
        web.setThumb(UMImage(context as Activity, img))
        web.description = description
        ShareAction(context as Activity).withMedia(web).setPlatform(shareMedia)
            .setCallback(uMShareListener).share()
    }

    fun shareSimple(
        shareMedia: SHARE_MEDIA, title: String, description: String, isLocalUrl: Boolean
    ) {
        // The download page is the default. With isLocalUrl, the link becomes shareSimpleUrl plus
        // the current user's id from the local database; for example, userId 42 gives
        // shareSimple?userid=42.
        val sharedUrl = defaultShareUrl

        var web = UMWeb(sharedUrl)
        if (isLocalUrl){
            val localShareUrl ="${shareSimpleUrl}?userid=${AppDatabase.getInstance().userInfoDao().queryUserInfo().userId}"
            web = UMWeb(localShareUrl)
        }

        web.title = title
        web.setThumb(UMImage(context as Activity, R.mipmap.icon_share))
        web.description = description
        ShareAction(context as Activity).withMedia(web).setPlatform(shareMedia)
            .setCallback(uMShareListener).share()
    }




    /**
     * 分享游戏
     * */
    fun shareGame(
        shareMedia: SHARE_MEDIA,
        gameId :Int,
        gameName: String,
        gameLogo: String,
        description: String?,
        isInvite: Boolean = false
    ) {
        // An invite share replaces the game-detail link with the share-detail page carrying
        // game_id and invited_user_id; for example, game 7 and user 42 give
        // game_id=7&invited_user_id=42.
        var gameDetailsUrl =
            "https://h5.app.example/h5Game/index.html#/game/game_detail/${gameId}?share=from_app"
        var web = UMWeb(gameDetailsUrl)
        if (isInvite) {
            gameDetailsUrl = "https://h5.app.example/h5Android/index.html#/game/shareDetail?game_id=${gameId}&invited_user_id=${AppDatabase.getInstance().userInfoDao().queryUserInfo().userId}"
            web = UMWeb(gameDetailsUrl)
        }
        web.title = gameName
        web.setThumb(UMImage(context, gameLogo))
        web.description = description ?: ""
        ShareAction(context as Activity).withMedia(web).setPlatform(shareMedia)
            .setCallback(uMShareListener).share()
    }

    /**
     * Null before showShareDialog and after release.
     */
    fun getPopupView(): BasePopupView? {
        return popupView
    }

    /**
     * context and shareSuccessCallback are kept; after this, the share methods pass a null
     * callback to ShareAction.
     */
    fun release(){
        popupView?.destroy()
        popupView = null
        if (uMShareListener != null) uMShareListener = null
        if (shareListener != null) shareListener = null
    }

    /**
     * 分享失败
     */
    override fun onError(platform: SHARE_MEDIA?, throwable: Throwable?) {
        ToastUtils.showShort("分享失败")
        popupView?.dismiss()
    }

    // 分享开始的回调
    override fun onStart(platform: SHARE_MEDIA?) {

    }
    /**
     * 分享成功
     */
    override fun onResult(platform: SHARE_MEDIA?) {
        // The success callback runs before the popup is dismissed and the toast is shown.
        shareSuccessCallback?.onShareSuccess(platform)
        popupView?.dismiss()
        ToastUtils.showShort("分享成功")
    }
    /**
     * 分享取消
     */
    override fun onCancel(platform: SHARE_MEDIA?) {
        ToastUtils.showShort("取消分享")
        popupView?.dismiss()
    }

    /**
     * 是否使用shareSimple的分享链接
     */
    fun setUseSimpleUrl(isUse: Boolean) {
        shareUrl = if (isUse) shareSimpleUrl else defaultShareUrl
    }

    fun setGameShareUrl(isUrl:Boolean,gameId:Int){
        // Uses the same share-detail page as shareGame's invite mode, with the current user's id
        // read from the database at call time.
        shareUrl = if (isUrl) {
            "https://h5.app.example/h5Android/index.html#/game/shareDetail?game_id=${gameId}&invited_user_id=${AppDatabase.getInstance().userInfoDao().queryUserInfo().userId}"
        } else {
            defaultShareUrl
        }
    }


    /**
     * defaultShareUrl holds the value read from ApiConfig when the companion is first initialized.
     */
    companion object{
        /**
         * 下载页地址
         */
        val defaultShareUrl = ApiConfig.downloadUrl

        /**
         * shareSimple分享页地址
         */
        val shareSimpleUrl: String = "${ApiConfig.webBaseUrl}h5Android/index.html#/mooncake/shareSimple"
    }

}

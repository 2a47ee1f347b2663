/*
 * Shows a full-screen daily sign-in popup that cannot be closed by an outside tap or the back key.
 * It draws one tile per entry of the sign data's day list and marks each tile claimed, claimable
 * or locked from the streak count and today's sign flag. When ads are enabled it can also show a
 * banner ad and a reward video ad. onCreate binds the layout, builds the tiles, wires the close
 * and sign buttons and starts observing the sign result. A result with code 0 closes this dialog
 * and opens the success dialog, and onDismiss then releases the ad objects.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.App
import com.dravovel.mobileirdc.app.utils.TTAdManagerHolder
import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.data.model.bean.NewSignData
import com.dravovel.mobileirdc.data.model.bean.SignDay
import com.dravovel.mobileirdc.databinding.DialogSign1Binding
import com.dravovel.mobileirdc.event.AppViewModel
import com.dravovel.mobileirdc.event.LogViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.impl.FullScreenPopupView

/**
 * lifecycleOwner scopes the sign result observer registered in onCreate, and dismiss removes that
 * observer again; appViewModel carries both the sign request and its result.
 */
@SuppressLint("ViewConstructor")
class SignDialog(
    context: Context,
    private val newSignData: NewSignData,
    private val appViewModel: AppViewModel,
    private val lifecycleOwner: LifecycleOwner,
) : FullScreenPopupView(context) {

    companion object Factory {

        /**
         * Tile states computed by buildDayInfo and read when choosing each tile's background and
         * status label.
         */
        const val STATE_CLAIMABLE = 1
        const val STATE_CLAIMED = 2
        const val STATE_LOCKED = 3

        fun create(
            context: Context,
            newSignData: NewSignData,
            appViewModel: AppViewModel,
            lifecycleOwner: LifecycleOwner,
        ): SignDialog {
            // Builds the popup so that outside taps and the back key do nothing and there is no
            // animation; the only exits are the close button or a successful sign result.
            val dialog = XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .popupAnimation(PopupAnimation.NoAnimation)
                .asCustom(SignDialog(context, newSignData, appViewModel, lifecycleOwner)) as SignDialog
            // Shown at once, so the caller gets back a dialog whose onCreate has already been
            // triggered by XPopup.
            dialog.show()
            return dialog
        }
    }


    /**
     * Set at the very start of onCreate, because onCreate reports the page view right away and
     * both click handlers report clicks.
     */
    private lateinit var logViewModel: LogViewModel
    private val tag: String = SignDialog::class.java.simpleName

    private var binding: DialogSign1Binding? = null
    private var rewardVideoAd: TTRewardVideoAd? = null
    private var expressAd: TTNativeExpressAd? = null
    /**
     * adLoaded and rewardCached are only written here; nothing in this class reads them back to
     * decide anything.
     */
    private var adLoaded: Boolean = false
    private var rewardCached: Boolean = false
    /**
     * adManager and adNative are filled by initAdManagers only when ads are enabled, and onDismiss
     * clears them; while they are null, loadRewardVideo requests nothing.
     */
    private var adManager: TTAdManager? = null
    private var adNative: TTAdNative? = null
    /**
     * Assigned only in initAdNative, which is also the only caller of loadBannerAd, so the banner
     * code never sees it uninitialized.
     */
    private lateinit var bannerAdNative: TTAdNative


    private fun loadRewardVideo() {
        val sceneId = context.getString(R.string.SIGN_REWARD_ID)
        // An empty ad id skips the request entirely, so no load is reported and the sign button
        // press gets no visible response.
        if (sceneId.isEmpty()) return
        val slot = AdSlot.Builder()
            .setDownloadType(1)
            .setCodeId(sceneId)
            .setOrientation(1)
            .build()
        // Reports the start of the load with status 1; the error path reports status -1 along with
        // the SDK's error code and message.
        logViewModel.reportRewardAdLoad(1, sceneId)
        adNative?.loadRewardVideoAd(slot, object : TTAdNative.RewardVideoAdListener {
            override fun onError(i: Int, s: String) {
                LogUtils.d(tag, "loadRewardVideoAd onError code: $i message: $s")
                // On a load failure the user is sent to the view model's common dialog, because no
                // sign-in request is made on this path.
                appViewModel.showCommonDialog()
                logViewModel.reportRewardAdLoad(
                    -1,
                    sceneId,
                    i,
                    s
                )
            }

            override fun onRewardVideoCached() {
                LogUtils.d(tag, "onRewardVideoCached1")
                rewardCached = true
            }

            override fun onRewardVideoCached(ttRewardVideoAd: TTRewardVideoAd?) {
                LogUtils.d("onRewardVideoCached2")
                rewardCached = true
                // The ad is shown as soon as the cached variant of the callback delivers it, using
                // the context as the host Activity; the cast fails if the dialog was built from a
                // non-Activity context.
                ttRewardVideoAd?.showRewardVideoAd(
                    context as Activity,
                    TTAdConstant.RitScenes.CUSTOMIZE_SCENES,
                    "scenes_test"
                )
            }

            override fun onRewardVideoAdLoad(videoAd: TTRewardVideoAd) {
                // A fresh load starts uncached; the listeners hold this dialog and are cleared in
                // onDismiss.
                rewardCached = false
                rewardVideoAd = videoAd
                // The reward listener receives this dialog, so it can act on the dialog, for
                // example through requestSignIn, once the video's reward events fire.
                rewardVideoAd?.setRewardAdInteractionListener(
                    RewardAdListener(
                        this@SignDialog,
                        sceneId
                    )
                )
                rewardVideoAd?.setDownloadListener(
                    AppDownloadListener(
                        this@SignDialog
                    )
                )
            }
        })
    }


    private fun loadBannerAd() {
        val sceneId = context.getString(R.string.SIGN_DIALOG_BANNER_ID)
        if (sceneId.isNotEmpty()) {
            // Width is the screen width in dp, and height keeps a 2.4:1 ratio; for example, a 1080
            // px screen at density 3 gives 360 dp by 150 dp.
            val adWidth = ConvertUtils.px2dp(ScreenUtils.getScreenWidth().toFloat()).toFloat()
            val slot = AdSlot.Builder().setCodeId(sceneId)
                .setDownloadType(1)
                .setAdCount(1)
                .setExpressViewAcceptedSize(adWidth, adWidth / 2.4f).build()
            bannerAdNative.loadBannerExpressAd(
                slot,
                object : TTAdNative.NativeExpressAdListener {
                    override fun onError(code: Int, message: String?) {
                        LogUtils.d("TTAdNative onError $message")
                    }

                    override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
                        // Only the first ad returned is used; a null or empty list leaves the
                        // banner area untouched.
                        ads?.firstOrNull()?.let { ad ->
                            expressAd = ad
                            ad.slideIntervalTime = 30000
                            bindExpressInteraction(ad)
                            // render is asynchronous; the view reaches layoutAdBanner only through
                            // onRenderSuccess in bindExpressInteraction.
                            expressAd?.render()
                        }
                    }
                })
        }
    }


    internal fun requestSignIn() {
        // Guards against a second sign-in request on a day the data already marks as signed.
        if (newSignData.isSign == 0) {
            appViewModel.signToday()
        }
    }


    private fun initAdNative() {
        bannerAdNative = TTAdManagerHolder.getAdManager().createAdNative(context)
        loadBannerAd()
    }


    private fun bindExpressInteraction(ad: TTNativeExpressAd) {
        ad.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
            override fun onAdClicked(p0: View?, p1: Int) {

            }

            override fun onAdShow(p0: View?, p1: Int) {
            }

            override fun onRenderSuccess(view: View?, width: Float, height: Float) {
                // Clears the old content first so that a repeated render replaces the banner
                // instead of stacking views; binding may still be null if rendering finishes
                // before onCreate binds it.
                binding?.layoutAdBanner?.removeAllViews()
                binding?.layoutAdBanner?.addView(view)
            }

            override fun onRenderFail(view: View?, msg: String?, code: Int) {

            }
        })

        bindDislikeCallback(ad)

        ad.interactionType
    }

    /**
     * Sets the background of the existing tile view whose id is parentId, then overlays a
     * Glide-loaded icon and the two text labels anchored to that same tile; claimable and locked
     * tiles share one background.
     */
    private fun addNormalDayItem(group: ViewGroup, dayInfo: SignDayInfo, day: SignDay) {
        when (dayInfo.currentDayFreeTimeState) {
            STATE_CLAIMABLE -> {
                findViewById<ImageView>(dayInfo.parentId).setImageResource(
                    R.mipmap.icon_sign_item_no_sign
                )
            }
            STATE_CLAIMED -> {
                findViewById<ImageView>(dayInfo.parentId).setImageResource(
                    R.mipmap.icon_sign_item_sign
                )
            }
            STATE_LOCKED -> {
                findViewById<ImageView>(dayInfo.parentId).setImageResource(
                    R.mipmap.icon_sign_item_no_sign
                )
            }

        }
        val startId = dayInfo.parentId
        val icon = ImageView(context)
        Glide.with(context).load(day.img_url).into(icon)
        // A 0-by-0 size with constraints on all four sides plus a 100:100 ratio makes the icon a
        // square filling the tile's width minus 7.5 dp on each side, and a bias of 0.4 places it
        // slightly above centre.
        val iconParams = ConstraintLayout.LayoutParams(0, 0)
            .apply {
                setMarginStart(SizeUtils.dp2px(7.5f))
                setMarginEnd(SizeUtils.dp2px(7.5f))
                dimensionRatio = "100:100"
                endToEnd = startId
                startToStart = startId
                topToTop = startId
                bottomToBottom = startId
                verticalBias = 0.4f
            }
        group.addView(icon, iconParams)

        addDayLabels(group, startId, dayInfo)
    }


    /**
     * Same layering as addNormalDayItem, but with the large tile backgrounds and a fixed-width
     * icon, used for the last entry of the day list.
     */
    private fun addBigDayItem(group: ViewGroup, dayInfo: SignDayInfo, day: SignDay) {
        when (dayInfo.currentDayFreeTimeState) {
            STATE_CLAIMABLE -> {
                findViewById<ImageView>(dayInfo.parentId).setImageResource(
                    R.mipmap.icon_sign_item_big_no_sign
                )
            }
            STATE_CLAIMED -> {
                findViewById<ImageView>(dayInfo.parentId).setImageResource(
                    R.mipmap.icon_sign_item_big_sign
                )
            }

            STATE_LOCKED -> {
                findViewById<ImageView>(dayInfo.parentId).setImageResource(
                    R.mipmap.icon_sign_item_big_no_sign
                )
            }
        }
        val startId = dayInfo.parentId
        val icon = ImageView(context)
        Glide.with(context).load(day.img_url).into(icon)
        val dp75 = SizeUtils.dp2px(50f)
        // A fixed width of 50 dp with a 50:50 ratio gives a 50 dp square icon, centred
        // horizontally and biased to 0.4 vertically within the tile.
        val iconParams = ConstraintLayout.LayoutParams(dp75, 0)
            .apply {
                dimensionRatio = "50:50"
                endToEnd = startId
                startToStart = startId
                topToTop = startId
                bottomToBottom = startId
                verticalBias = 0.4f
            }
        group.addView(icon, iconParams)
        addDayLabels(group, startId, dayInfo)
    }


    /**
     * Maps a time value to an icon only for matching gameType: 15, 20 and 30 need gameType 0,
     * while 60, 120, 360 and 1440 need gameType 1; any other pair returns null.
     */
    private fun getFreeTimeIcon(freeGameTime: Int, gameType: Int): Int? {
        val resId: Int? = when (freeGameTime) {
            15 -> {
                if (gameType == 0)
                    R.mipmap.icon_sign_time_fifteen_minutes
                else null
            }
            20 -> {
                if (gameType == 0)
                    R.mipmap.icon_sign_time_twenty_minutes
                else null
            }
            30 -> {
                if (gameType == 0)
                    R.mipmap.icon_sign_time_thirty_minutes
                else null
            }

            60 -> {
                if (gameType == 1)
                    R.mipmap.icon_sign_time_one_hours
                else null
            }
            120 -> {
                if (gameType == 1)
                    R.mipmap.icon_sign_time_two_hours
                else null
            }
            360 -> {
                if (gameType == 1)
                    R.mipmap.icon_sign_time_six_hours
                else null
            }

            1440 -> {
                if (gameType == 1)
                    R.mipmap.icon_sign_time_twenty_four_hours
                else null
            }
            else -> null
        }
        return resId
    }


    /**
     * Example with continuous = 3: when not signed today, days 0 to 2 are claimed, day 3 is
     * claimable and days 4 to 6 are locked; when signed today, days 0 to 2 are claimed and the
     * rest are locked.
     */
    private fun buildDayInfo(currentDay: Int, continuousSign: Int, continuous: Int): SignDayInfo? {
        // Days inside the streak are claimed; if not signed today, the next day is claimable
        var freeTimeState: Int = STATE_LOCKED
        // Only an isSign value of exactly 1 counts as signed; any other value takes the not-signed
        // branch.
        if (continuousSign == 1) {
            if (currentDay <= continuous - 1)
                freeTimeState = STATE_CLAIMED
        } else {
            if (currentDay >= continuous) {
                if (currentDay == continuous) {
                    freeTimeState = STATE_CLAIMABLE
                }
            } else {
                freeTimeState = STATE_CLAIMED
            }
        }

        // currentDay comes from dayInfoList.indices in onCreate, so this lookup stays in range.
        val dayTitle = newSignData.dayInfoList[currentDay].day_title

        // Only the first seven indices have a tile id in the layout; any later index returns null,
        // and onCreate then draws nothing for it.
        when (currentDay) {
            0 -> return SignDayInfo(R.id.item_first_day, dayTitle, freeTimeState)
            1 -> return SignDayInfo(R.id.item_second_day, dayTitle, freeTimeState)
            2 -> return SignDayInfo(R.id.item_third_day, dayTitle, freeTimeState)
            3 -> return SignDayInfo(R.id.item_fourth_day, dayTitle, freeTimeState)
            4 -> return SignDayInfo(R.id.item_fifth_day, dayTitle, freeTimeState)
            5 -> return SignDayInfo(R.id.item_sixth_day, dayTitle, freeTimeState)
            6 -> return SignDayInfo(R.id.item_seventh_day, dayTitle, freeTimeState)
            else -> {
            }
        }
        return null
    }


    private fun bindDislikeCallback(ad: TTNativeExpressAd) {
        ad.setDislikeCallback(
            context as Activity,
            object : TTAdDislike.DislikeInteractionCallback {
                override fun onShow() {}

                override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                    // Choosing a dislike reason removes the banner view; the ad object itself is
                    // destroyed only in onDismiss.
                    binding?.layoutAdBanner?.removeAllViews()
                }

                override fun onCancel() {}
            })
    }


    /**
     * Registered on every onCreate; a result with code 0 refreshes the user info, closes this
     * dialog and opens the success dialog.
     */
    private fun observeSignResult() {
        // This observer calls dismiss, and dismiss removes every observer of this event held by
        // lifecycleOwner, so the success path runs once per registration.
        appViewModel.getSignResultEvent().observe(lifecycleOwner, {
            if (it?.code == 0) {
                appViewModel.refreshUserInfo()
                dismiss()
                SignSucDialog.create(context)
            }
        })
    }

    /**
     * parentId is the layout id of the tile the generated views attach to; currentDayFreeTimeState
     * holds one of the STATE constants.
     */
    data class SignDayInfo(val parentId: Int, val dayTitleName : String, val currentDayFreeTimeState : Int)

    /**
     * Adds two labels constrained to all sides of the tile: the day title near the top (bias 0.05)
     * and the status text near the bottom (bias 0.93).
     */
    private fun addDayLabels(
        group: ViewGroup,
        @IdRes itemViewId: Int,
        day: SignDayInfo?
    ) {
        val tvDay = TextView(context)    //generate TextView
        tvDay.text = day?.dayTitleName
        tvDay.textSize = 10f
        tvDay.setTextColor(ContextCompat.getColor(context, R.color.color_86))
        val dayParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
            .apply {
                endToEnd = itemViewId
                startToStart = itemViewId
                topToTop = itemViewId
                bottomToBottom = itemViewId
                verticalBias = 0.05f
            }
        group.addView(tvDay, dayParams)

        val tvStatus = TextView(context)  //generate TextView
        /**
         * A null day or a state outside the three constants leaves the status label empty, in the
         * default color.
         */
        when (day?.currentDayFreeTimeState) {
            STATE_CLAIMABLE -> {
                tvStatus.text = "可领取"
                tvStatus.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_d67b00
                    )
                )
            }
            STATE_CLAIMED -> {
                tvStatus.text = "已领取"
                tvStatus.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_d67b00
                    )
                )
            }
            STATE_LOCKED -> {
                tvStatus.text = "待领取"
                tvStatus.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_86
                    )
                )
            }
        }

        tvStatus.textSize = 10f
        val tvStatusParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
            .apply {
                endToEnd = itemViewId
                startToStart = itemViewId
                topToTop = itemViewId
                bottomToBottom = itemViewId
                verticalBias = 0.93f
            }
        group.addView(tvStatus, tvStatusParams)
    }

    override fun dismiss() {
        super.dismiss()
        // Removing the observers keeps a later onCreate from stacking a second observer on the
        // same event; this runs after super.dismiss so it also applies when dismiss is called from
        // inside the observer.
        appViewModel.getSignResultEvent().removeObservers(lifecycleOwner)
    }

    override fun onCreate() {
        super.onCreate()

        logViewModel =
            (context.applicationContext as App).getAppViewModelProvider().get(LogViewModel::class.java)

        // Page state 4 is set when the dialog opens, and the sign button switches it to 1 before
        // starting the sign flow.
        appViewModel.setPageState(4)
        appViewModel.getMessageLiveData().value?.let {
            logViewModel.reportSignPageShow(
                it,
                "第${newSignData.continuous}天签到"
            )
        }

        // Ad objects are created before the layout is bound; the banner load is asynchronous, so
        // its callback normally arrives after binding.
        if (Config.isAdEnabled()) {
            initAdManagers()
            initAdNative()
        }

        // Binds the generated binding to the already-inflated popup content, so every later view
        // access goes through this binding.
        binding = DataBindingUtil.bind(contentView)
        if (newSignData.isSign == 0) {
            binding?.buttonSign?.setImageResource(R.mipmap.icon_sign_dialog_button_enable)
        } else {
            binding?.buttonSign?.setImageResource(R.mipmap.icon_sign_dialog_button_disenable)
        }
        binding?.textViewBottom?.text = newSignData.describe
        binding?.tvTitle?.text = newSignData.title
        binding?.tvSubTitle?.text = newSignData.sub_title


        // Tiles are added to rootLayout in list order, and each one relies on a matching tile id
        // already present in the layout.
        binding?.rootLayout?.let { rootLayout ->
            newSignData.dayInfoList.let { dayInfoList ->
                for (currentDay in dayInfoList.indices) {
                    buildDayInfo(currentDay, newSignData.isSign, newSignData.continuous)?.let { dayInfo ->
                        val currentDayInfo = dayInfoList[currentDay]
                        // The last list entry gets the large tile layout and every other entry
                        // gets the normal one.
                        if (currentDay == dayInfoList.size - 1) {
                            addBigDayItem(rootLayout, dayInfo, currentDayInfo)
                        } else {
                            addNormalDayItem(rootLayout, dayInfo, currentDayInfo)
                        }
                    }
                }
            }
        }

        binding?.imageClose?.let {
            // Enlarges the touch area of the small close icon by 10 on each side.
            ClickUtils.expandClickArea(it, 10)
            it.setOnClickListener {
                appViewModel.getMessageLiveData().value?.let {
                    logViewModel.reportSignButtonClick(
                        "关闭",
                        it,
                        "第${newSignData.continuous}天签到"
                    )
                }
                dismiss()
            }
        }

        // Global debouncing stops rapid repeat taps from starting several loads or sign requests.
        ClickUtils.applyGlobalDebouncing(binding?.buttonSign) {
            appViewModel.getMessageLiveData().value?.let {
                logViewModel.reportSignButtonClick(
                    "签到",
                    it,
                    "第${newSignData.continuous}天签到"
                )
            }
            if (newSignData.isSign == 0) {
                appViewModel.setPageState(1)
                appViewModel.refreshSignState()
                // With ads enabled, this click does not sign in by itself; the reward flow started
                // by loadRewardVideo is left to do that through the listeners it installs.
                if (Config.isAdEnabled()) {
                    loadRewardVideo()
                } else {
                    requestSignIn()
                }

            } else {
                ToastUtils.showShort("今日已签")
            }
        }
        // Registered last and again on each onCreate; the removal in dismiss is what keeps these
        // registrations from piling up.
        observeSignResult()
    }

    override fun onDismiss() {
        super.onDismiss()
        // Clearing the listener drops the ad's reference to this dialog; expressAd is destroyed,
        // and all fields are nulled so a reopened dialog requests ads afresh.
        rewardVideoAd?.setRewardAdInteractionListener(null)
        rewardVideoAd = null
        expressAd?.destroy()
        expressAd = null
        adManager = null
        adNative = null
    }

    private fun initAdManagers() {
        // The null checks let a repeated call reuse the existing manager and ad loader.
        if (adManager == null) adManager = TTAdManagerHolder.getAdManager()
        if (adNative == null) adNative = adManager?.createAdNative(context)
    }

    override fun getImplLayoutId(): Int {
        // XPopup inflates this layout as the content that onCreate binds.
        return R.layout.dialog_sign1
    }
}

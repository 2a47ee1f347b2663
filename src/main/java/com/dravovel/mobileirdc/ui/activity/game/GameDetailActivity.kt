/*
 * Shows one cloud game's detail page and moves the user from it into a game session, a reconnect
 * or a logout. The companion's start helpers put the game id and source flags into the intent.
 * initIntentData reads them back and fires the view-model requests, and createObserver turns the
 * resulting LiveData into UI updates and follow-up calls. A play tap runs fastPlay,
 * checkAssistantAccount, checkSteamArchive, startPlayAction, checkVipNot, showBouncePrompt and the
 * advert checks, then reaches enterGameFromSecond, which connects after a clearance-time check;
 * the dispatchResult observer then opens the web socket. Login mode, DLC choice and prompt history
 * are kept in the Room database and in SPStaticUtils preferences, and App flags and appViewModel
 * carry connection state between screens.
 */
package com.dravovel.mobileirdc.ui.activity.game

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import androidx.collection.ArraySet
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.App
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.app.base.GlideApp
import com.dravovel.mobileirdc.app.manage.MobileirdcWebSocketManage
import com.dravovel.mobileirdc.app.utils.DateUtils
import com.dravovel.mobileirdc.app.utils.FloatViewUtils
import com.dravovel.mobileirdc.app.utils.MessageTipUtils
import com.dravovel.mobileirdc.app.utils.findLifecycleOwner
import com.dravovel.mobileirdc.data.common.BillingConfig
import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.data.common.GameConnectStatus
import com.dravovel.mobileirdc.data.common.QueueEventConfig
import com.dravovel.mobileirdc.data.model.bean.ArchiveModBean
import com.dravovel.mobileirdc.data.model.bean.GameDlcBean
import com.dravovel.mobileirdc.data.model.bean.GameEvaluateBeanList
import com.dravovel.mobileirdc.data.model.bean.PayEntranceAppBean
import com.dravovel.mobileirdc.data.model.bean.UserInfoData
import com.dravovel.mobileirdc.data.model.bean.UserRankData
import com.dravovel.mobileirdc.data.model.bean.db.AssistantAccountData
import com.dravovel.mobileirdc.data.model.bean.v2.AdvertRewardBean
import com.dravovel.mobileirdc.data.model.bean.v2.GameTag
import com.dravovel.mobileirdc.data.model.bean.v2.LogoDetail2
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame
import com.dravovel.mobileirdc.data.model.entity.ReconnectInfo
import com.dravovel.mobileirdc.data.network.ApiConfig.webPayUrlForDuration
import com.dravovel.mobileirdc.databinding.ActivityGameDetailBinding
import com.dravovel.mobileirdc.ext.AttachPopupAnimator
import com.dravovel.mobileirdc.ext.clearAccountMode
import com.dravovel.mobileirdc.ext.markAccountMode
import com.dravovel.mobileirdc.ui.activity.GameDetailViewModel
import com.dravovel.mobileirdc.ui.activity.assistant.adapter.AccountSelectListAdapter
import com.dravovel.mobileirdc.ui.activity.assistant.ui.EditAccountNumberActivity
import com.dravovel.mobileirdc.ui.activity.assistant.viewmodel.AssistantAccountAuxiliaryModel
import com.dravovel.mobileirdc.ui.activity.game.details.GameDetailBannerAdapter
import com.dravovel.mobileirdc.ui.activity.game.details.GameCommentFragment
import com.dravovel.mobileirdc.ui.activity.game.details.ViewPagerGameDetailAdapter2
import com.dravovel.mobileirdc.ui.activity.main.MainActivity
import com.dravovel.mobileirdc.ui.activity.mobileirdc.MobileirdcActivity
import com.dravovel.mobileirdc.ui.activity.web.BannerWebViewActivity
import com.dravovel.mobileirdc.ui.adapter.DlcListAdapter
import com.dravovel.mobileirdc.ui.dialog.AntiAddictionDialog
import com.dravovel.mobileirdc.ui.dialog.AppointmentNoticeConfirmDialog
import com.dravovel.mobileirdc.ui.dialog.AssistantAccountDialog
import com.dravovel.mobileirdc.ui.dialog.AuthenticationDialog
import com.dravovel.mobileirdc.ui.dialog.CloudGameLogoutDialog
import com.dravovel.mobileirdc.ui.dialog.CloudGameReconnectDialog2
import com.dravovel.mobileirdc.ui.view.RttTipsPop
import com.dravovel.mobileirdc.ui.dialog.GameDetailPromptDialog
import com.dravovel.mobileirdc.ui.dialog.ShareHelper
import com.dravovel.mobileirdc.ui.dialog.MobileirdcInsufficientBalanceDialog
import com.dravovel.mobileirdc.ui.dialog.PrivacyAuthorizationDialog
import com.dravovel.mobileirdc.ui.dialog.InsufficientGameClearanceTimeDialog
import com.dravovel.mobileirdc.ui.dialog.MessagePushPermissionDialog
import com.dravovel.mobileirdc.ui.dialog.NewDurationPackagePayDialog
import com.dravovel.mobileirdc.ui.dialog.NewDurationPackageUpgradeAccountDialog
import com.dravovel.mobileirdc.ui.dialog.PlayAdvertRewardDialog
import com.dravovel.mobileirdc.ui.dialog.ShareDialog
import com.dravovel.mobileirdc.ui.dialog.UserGameLeaderboardBottomDialog
import com.dravovel.mobileirdc.ui.dialog.common.ActivityPopupManager
import com.dravovel.mobileirdc.ui.dialog.common.PlayAdvertDialog
import com.dravovel.mobileirdc.ui.view.GameDetailTagViewLayout
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.interfaces.SimpleCallback
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.skydoves.balloon.balloon
import com.timmy.customlayout.gradientType
import com.timmy.customlayout.orientationTopBottom
import com.timmy.customlayout.shapeRectangle
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import eventbus.EventBusManager
import ui.ProfileBalloonFactory
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import me.jessyan.autosize.utils.AutoSizeUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * Also acts as the app bar's offset listener, to fade the header, and as a ScreenAutoTracker,
 * which supplies gameId, gameName and gameModelId through getTrackProperties.
 */
class GameDetailActivity : BaseActivity<GameDetailViewModel, ActivityGameDetailBinding>(), AppBarLayout.OnOffsetChangedListener,
    ScreenAutoTracker {

    companion object {
        const val REQUEST_NOTIFICATION_SETTINGS2 = 2
        const val EXTRA_GAME_MODEL_ID = "game_model_id"
        const val EXTRA_GAME_ID = "game_id"
        const val EXTRA_GAME_NAME = "game_name"
        const val EXTRA_IS_FROM_TRIAL_GAME = "extra_is_from_trial_game"
        const val EXTRA_GAME_STATUS = "game_status"
        const val EXTRA_IS_FROM_PUSH_GAME = "extra_is_from_push_game"
        const val REQUEST_START_GAME = 10
        const val SOURCE_TYPE_RECENT = 3  //最近在玩
        const val EXTRA_OFTEN_SHOW_SOURCE = "often_show_source"
        const val SOURCE_DEFAULT = 1
        const val SOURCE_SECOND = 2
        /**
         * Compared with the EXTRA_GAME_STATUS extra in initIntentData. A match sets connectSource
         * to 2, skips the entry advert and enables the popup and login-mode checks that test
         * fromOftenShow == 1.
         */
        const val STATUS_ONE = 1

        /**
         * Companion properties are shared by every instance of this activity, so a pay dialog or
         * archive set on one detail page can still be seen from another. payDialog is cleared only
         * in the dialog's onDismiss callback, and archiveMod is overwritten on each fastPlay call,
         * with null when no archive is passed.
         */
        private var payDialog: NewDurationPackagePayDialog? = null
        private var archiveMod: ArchiveModBean? = null

        /**
         * Passes an empty game name, so until gameInfo arrives gameName stays empty in every event
         * this page tracks.
         */
        fun start(context: Context, gameId: Int) {
            val intent = Intent(context, GameDetailActivity::class.java)
            intent.putExtra(EXTRA_GAME_ID, gameId)
            intent.putExtra(EXTRA_GAME_NAME, "")
            context.startActivity(intent)
        }

        /**
         * The contentId and contentType extras are read in the haveFunEvent observer, but their
         * values are not used there.
         */
        fun startWithContent(context: Context, gameId: Int, contentId: Int, contentType: Int) {
            val intent = Intent(context, GameDetailActivity::class.java)
            intent.putExtra(EXTRA_GAME_ID, gameId)
            intent.putExtra(EXTRA_GAME_NAME, "")
            intent.putExtra("contentId", contentId)
            intent.putExtra("contentType", contentType)
            context.startActivity(intent)
        }

        fun startWithName(context: Context, gameId: Int, gameName: String) {
            val intent = Intent(context, GameDetailActivity::class.java)
            intent.putExtra(EXTRA_GAME_ID, gameId)
            intent.putExtra(EXTRA_GAME_NAME, gameName)
            context.startActivity(intent)
        }

        /**
         * gameStatus ends up in fromOftenShow and oftenShowSource in entrySource. For example,
         * oftenShowSource 2 makes the play event report source "2", 3 makes it report "4", and any
         * other value keeps "1".
         */
        fun startWithStatus(
            context: Context, gameId: Int, gameName: String, gameStatus: Int,
            gameModelId: Int = 0, oftenShowSource: Int = 0
        ) {
            val intent = Intent(context, GameDetailActivity::class.java)
            intent.putExtra(EXTRA_GAME_ID, gameId)
            intent.putExtra(EXTRA_GAME_STATUS, gameStatus)
            intent.putExtra(EXTRA_GAME_NAME, gameName)
            intent.putExtra(EXTRA_GAME_MODEL_ID, gameModelId)
            intent.putExtra(EXTRA_OFTEN_SHOW_SOURCE, oftenShowSource)
            context.startActivity(intent)
        }

        fun startFromTrial(context: Context, gameId: Int, fromTrialGame: Boolean) {
            val intent = Intent(context, GameDetailActivity::class.java)
            intent.putExtra(EXTRA_GAME_ID, gameId)
            intent.putExtra(EXTRA_GAME_NAME, "")
            intent.putExtra(EXTRA_IS_FROM_TRIAL_GAME, fromTrialGame)
            context.startActivity(intent)
        }

        fun startFromPush(context: Context, gameId: Int, gameName: String, fromPushGame: Boolean = false) {
            val intent = Intent(context, GameDetailActivity::class.java)
            intent.putExtra(EXTRA_GAME_ID, gameId)
            intent.putExtra(EXTRA_GAME_NAME, gameName)
            intent.putExtra(EXTRA_IS_FROM_PUSH_GAME, fromPushGame)
            context.startActivity(intent)
        }

        /**
         * Uses request code REQUEST_START_GAME, so the calling activity can match the result in
         * its own onActivityResult.
         */
        fun startActivityForResult(activity: Activity, gameId: Int, gameName: String) {
            val intent = Intent(activity, GameDetailActivity::class.java)
            intent.putExtra(EXTRA_GAME_ID, gameId)
            intent.putExtra(EXTRA_GAME_NAME, gameName)
            activity.startActivityForResult(intent, REQUEST_START_GAME)
        }
    }

    private var shareDialog: ShareHelper? = null
    /**
     * Passed as the last argument both to shareGame and to setGameShareUrl in showShareDialog.
     */
    private val shareEnabled = false

    var gameId = 0  //游戏id
    private var advertReward: AdvertRewardBean? = null
    private var gameSource: String? = null
    private var gameModelId = 0  //游戏模块id
    /**
     * Set once in initView and never reset, so trackQuickPlayClick reports the whole time since
     * the page opened, not the time since the last report.
     */
    private var enterTime: Long = 0

    /**
     * Restarted by every reportGameDetailEvent call and by the logout result. The back key and
     * gamedetails_time measure their intervals from it.
     */
    private var lastResumeTime: Long = 0
    /**
     * Set in trackQuickPlayClick and zeroed again right away by the reportGameDetailEvent call it
     * makes.
     */
    private var leaveTime: Long = 0
    /**
     * Holds the EXTRA_GAME_STATUS extra. Only the value 1 changes behaviour: it enables activity
     * popup 34 before play and the tipEvent login-mode branch.
     */
    private var fromOftenShow = 0
    private var fromTrialGame = false  //是否从【试玩】过来
    private var fromPushGame = false  //是否从推送过来
    /**
     * Holds the EXTRA_OFTEN_SHOW_SOURCE extra. startPlayAction maps it to the play source that is
     * reported.
     */
    private var entrySource = 0  //来源
    private var dlcAdapter: DlcListAdapter? = null
    private lateinit var gameDetailBannerAdapter: GameDetailBannerAdapter
    private val fragments: ArrayList<Fragment> = ArrayList()
    private val auxiliaryModel: AssistantAccountAuxiliaryModel by viewModels()
    var gameName = ""
    /**
     * The adapter is created on first use and filled from viewModel.assistantAccounts. Its click
     * listener is set in bindClickListeners.
     */
    private val accountSelectListAdapter: AccountSelectListAdapter by lazy {
        AccountSelectListAdapter()
    }
    /**
     * -1 means no DLC chosen yet. updateDlcSelection changes it only when it finds a matching DLC
     * type.
     */
    private var selectedDlcIndex = -1

    /**
     * The balloon library delegate builds the popup on first access, which here happens in
     * showPlayTimeBalloon or dismissPlayTimeBalloon.
     */
    private val playTimeBalloon by balloon(ProfileBalloonFactory::class)

    // 当前正在游玩的游戏记录
    private val playingRecordDao
        get() = AppDatabase.getInstance().currentConnectDao().getCurrentConnect()

    override fun layoutId(): Int {
        return R.layout.activity_game_detail
    }

    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.transparentStatusBar(this)
        BarUtils.addMarginTopEqualStatusBarHeight(mDatabind.toolbar)
        mDatabind.viewModel = viewModel
        initViewBackground()
        // Both timestamps start at creation. lastResumeTime moves on with each report, while
        // enterTime stays fixed.
        lastResumeTime = System.currentTimeMillis()
        enterTime = System.currentTimeMillis()
        mDatabind.tvGameName.typeface = Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.BOLD)
        mDatabind.viewGradient.background = GradientDrawable().apply {
            gradientType = gradientType()
            orientation = orientationTopBottom()
            colors = listOf("#001A1B20", "#FF1A1B20").map { Color.parseColor(it) }.toIntArray()
        }

        mDatabind.gameDetailSourceContainer.background = GradientDrawable().apply {
            shape = shapeRectangle
            setColor(ContextCompat.getColor(this@GameDetailActivity, R.color.color_8_white))
            cornerRadius = AutoSizeUtils.dp2px(this@GameDetailActivity, 6f).toFloat()
        }
        mDatabind.tvGameIntroduction.background = GradientDrawable().apply {
            shape = shapeRectangle
            setColor(ContextCompat.getColor(this@GameDetailActivity, R.color.color_8_white))
            cornerRadius = AutoSizeUtils.dp2px(this@GameDetailActivity, 6f).toFloat()
        }

        // Debounced so that quick repeated taps on the recharge button run onPlayClick once.
        ClickUtils.applySingleDebouncing(arrayOf(mDatabind.idLayoutItemGame.tvRecharge)) { onPlayClick() }
        // initIntentData must run before the two tracking calls below, because it fills gameId and
        // gameName from the intent. If it ran after them, both events would carry 0 and the
        // initial empty name.
        initIntentData()
        logViewModel.trackGameDetailShow(gameId.toString(), gameName)
        logViewModel.trackTabShow("评价", gameId.toString(), gameName)

        Typeface.createFromAsset(assets, "font/barlowCondensed.ttf").let {
            mDatabind.tvGamePlayTime.typeface = it
        }

        // showPlayTimeBalloon writes false to this key, so the play-time balloon appears only the
        // first time a detail page opens. The 500 ms delay lets the anchor view be laid out first.
        if (SPStaticUtils.getBoolean("showProfile", true)) {
            ThreadUtils.getMainHandler().postDelayed({ showPlayTimeBalloon() }, 500L)
        }

        mDatabind.layoutGamePlayTime.setOnClickListener { onRankClick() }

        if (Config.channelCode.isEmpty()) {
            refreshCoinState(3)
        }
    }

    private fun dp2px(dpValue: Float): Float {
        return AutoSizeUtils.dp2px(this, dpValue).toFloat()
    }

    /**
     * Builds the rounded backgrounds in code. Radii are turned from dp to px through
     * AutoSizeUtils, so they scale with the same density adaptation as the rest of the layout.
     */
    private fun initViewBackground() {
        mDatabind.idLayoutItemGame.viewLoginModeBg.background = GradientDrawable().apply {
            shape = shapeRectangle
            cornerRadius = dp2px(10f)
            setColor(getColor(R.color.color_292A32))
        }
        mDatabind.idLayoutItemGame.viewAccountBg.background = GradientDrawable().apply {
            shape = shapeRectangle
            cornerRadius = dp2px(10f)
            setColor(getColor(R.color.color_292A32))
        }
        mDatabind.idLayoutItemGame.tvRecharge.background = GradientDrawable().apply {
            shape = shapeRectangle
            cornerRadius = dp2px(25f)
            setColor(getColor(R.color.color_21bda4))
        }
        mDatabind.idLayoutItemGame.tvStartGame.background = GradientDrawable().apply {
            shape = shapeRectangle
            cornerRadius = dp2px(25f)
            setColor(getColor(R.color.color_f9dd4a))
        }
        mDatabind.idLayoutItemGame.tvDiscountTag.background = GradientDrawable().apply {
            shape = shapeRectangle
            val radius = dp2px(6f)
            // GradientDrawable takes corner radii as x,y pairs in the order top-left, top-right,
            // bottom-right, bottom-left. The two trailing zeros leave only the bottom-left corner
            // square.
            cornerRadii = floatArrayOf(radius, radius, radius, radius, radius, radius, 0f, 0f)
            setColor(getColor(R.color.color_ed684c))
        }
        mDatabind.tvTagHaveFun.background = GradientDrawable().apply {
            shape = shapeRectangle
            val largeRadius = dp2px(8f)
            val smallRadius = dp2px(6f)
            // Top-left uses the 6 dp radius, top-right and bottom-right use 8 dp, and bottom-left
            // stays square.
            cornerRadii = floatArrayOf(smallRadius, smallRadius, largeRadius, largeRadius, largeRadius, largeRadius, 0f, 0f)
            setColor(getColor(R.color.color_21bda4))
        }
        if (Config.channelCode.isNotEmpty()) {
            // 每天只显示一次标签
            val today = SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().time)
            // The date is stored when the tag is shown, so the first detail page opened on a
            // calendar day shows it and later pages that day do not. INVISIBLE keeps the tag's
            // layout space, so nothing around it shifts.
            if (SPStaticUtils.getString("TagHaveFun") != today) {
                mDatabind.tvTagHaveFun.visibility = View.VISIBLE
                SPStaticUtils.put("TagHaveFun", today)
            } else {
                mDatabind.tvTagHaveFun.visibility = View.INVISIBLE
            }
        }
        val tvMallGamePrice = mDatabind.idLayoutItemGame.tvMallGamePrice
        // OR-ing in STRIKE_THRU_TEXT_FLAG keeps the flags already set on the paint and strikes
        // through the original price.
        tvMallGamePrice.paintFlags = tvMallGamePrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    private fun initIntentData() {
        // gameId must be read before anything below, since every request and tracking call on this
        // page uses it. A missing extra gives 0.
        gameId = intent.getIntExtra(EXTRA_GAME_ID, 0)
        viewModel.getGameDetail(gameId)
        viewModel.requestGameExtraInfo(gameId)

        if (Config.channelCode.isNotEmpty()) {
            viewModel.gameOftenMode(gameId)
        }

        gameModelId = intent.getIntExtra(EXTRA_GAME_MODEL_ID, 0)
        gameName = intent.getStringExtra(EXTRA_GAME_NAME) ?: ""
        fromTrialGame = intent.getBooleanExtra(EXTRA_IS_FROM_TRIAL_GAME, false)
        fromPushGame = intent.getBooleanExtra(EXTRA_IS_FROM_PUSH_GAME, false)
        fromOftenShow = intent.getIntExtra(EXTRA_GAME_STATUS, 0)
        if (fromOftenShow == STATUS_ONE) {
            // Coming from the often-played entry sets connect source 2 and skips the entry advert,
            // and it leaves App.showGameDetailAdvert unchanged.
            appViewModel.connectSource.value = 2
        } else {
            if (App.showGameDetailAdvert) {
                // The stored count starts at 1 and goes up by one each time the advert is shown.
                // Reads of 1 to 5 store 2 to 6 and show it, and a read of 6 stops it, so the entry
                // advert appears at most five times per preference store.
                val count = SPStaticUtils.getInt("advertisement_display_count_for_game_detail", 1)
                if (count <= 5) {
                    SPStaticUtils.put("advertisement_display_count_for_game_detail", count + 1)
                    showAdvertDialogOnEnter()
                }
            }
            // Cleared whether or not the advert was shown, so only the first detail page opened
            // after the flag is set can show it.
            App.showGameDetailAdvert = false
        }

        entrySource = intent.getIntExtra(EXTRA_OFTEN_SHOW_SOURCE, 0)
        viewModel.getGameTime(gameId)
        //上报进入游戏详情
        reportGameDetailEvent("gamedetails_show", gameModelId, gameId, gameName, stayTime = System.currentTimeMillis())

        // Together with the requests above this starts all initial loading. The results come back
        // through the observers set up in createObserver.
        viewModel.getFileTips(gameId)

        viewModel.requestAccountList()
    }

    override fun bindClickListeners() {
        // Start, reconnect, logout and icon taps are debounced, so a quick double tap cannot start
        // two connects or two logouts.
        ClickUtils.applySingleDebouncing(arrayOf(mDatabind.idLayoutItemGame.tvStartGame)) { fastPlay() }
        ClickUtils.applySingleDebouncing(mDatabind.idLayoutItemGame.tvReconnect) { onReconnectClick() }
        ClickUtils.applySingleDebouncing(mDatabind.idLayoutItemGame.tvLogout) { onCloudLogoutClick() }
        ClickUtils.applySingleDebouncing(mDatabind.ivGameIconFirst) { onHeadClick() }
        // Removed again in onDestroy, so the app bar does not keep a reference to a destroyed
        // activity.
        mDatabind.headerLayout.addOnOffsetChangedListener(this)
        mDatabind.gameDetailSourceContainer.setOnClickListener { onSourceClick() }
        mDatabind.tvGameIntroduction.setOnClickListener { onIntroClick() }
        mDatabind.backButton.setOnClickListener { onBackClick() }

        mDatabind.gameDetailTagViewLayout.setOnItemTagClickListener(object : GameDetailTagViewLayout.OnItemTagClickListener {
            override fun onItemTagClick(position: Int, tag: GameTag) {
                onPopupCancel("游戏标签点击")
                val intent = Intent(this@GameDetailActivity, GameMoreTypeActivity::class.java)
                intent.putExtra("EXTRA_GAME_TAG", tag)
                startActivity(intent)
            }
        })
        // Picking an account stores the current time as its useTime, so the account's last use
        // time is kept in the database.
        accountSelectListAdapter.setOnItemClickListener(object : AccountSelectListAdapter.OnAccountSelectListener {
            override fun onAccountSelected(e: AssistantAccountData) {
                // 记录账号的使用时间
                onPopupCancel("账号点击")
                // The row is looked up again by id, and the update is skipped when it no longer
                // exists.
                val account = AppDatabase.getInstance().assistantAccountDao().findById(e.id)
                account?.useTime = System.currentTimeMillis()
                account?.let {
                    AppDatabase.getInstance().assistantAccountDao().update(account)
                }
            }
        })
    }

    /**
     * With an empty Config.channelCode, a first-install flag of 1 raises the agreement dialog,
     * whose observer then leads to showLogin; any other flag value goes straight to login.
     * Otherwise the web pay page opens.
     */
    private fun onPlayClick() {
        if (Config.channelCode.isEmpty()) {
            if (SPStaticUtils.getInt("is_first_install_app") == 1) {
                appViewModel.showAgreementDialog.value = true
            } else {
                showLogin()
            }
        } else {
            onWebPayClick()
        }
    }

    private fun showAdvertDialogOnEnter() {
        val owner = findLifecycleOwner(this)!!
        // Popup 43 is the entry advert slot. Only its tracking callback is overridden, and the
        // other PopupCallback methods keep their defaults.
        ActivityPopupManager.showPopup(this, 43, appViewModel, owner, object : ActivityPopupManager.PopupCallback {
            override fun onTrack(act: String, source: Int, extras: HashMap<String, Any>) {
                logViewModel.trackPopup(act, source, extras)
            }
        })
    }

    private fun onWebPayClick() {
        // Differs from the pay entrance in the accountCheckEvent observer only in the second
        // argument, 100013 here and 100012 there, with the game id as the only game-specific
        // field.
        val payEntranceAppBean = PayEntranceAppBean(
            0, 100013, -1, Config.appChannel, -1, "", -1, -1, "",
            gameId.toString(), "", -1, "", "", "", ""
        )
        BannerWebViewActivity.start(this, payEntranceAppBean)
    }

    /**
     * The game's clear time in whole units, with 99 when gameInfo is null, clearTime is null or 0,
     * or the conversion throws. For example, clearTime 12 gives 12, and 0 gives 99. The gameInfo
     * observer shows anything above 999 as "999+h".
     */
    private val clearTimeLimit: Int
        get() {
            val game = viewModel.gameInfo.value
            try {
                val clearTime = game?.clearTime
                return if (clearTime == null || clearTime.toInt() == 0) 99 else clearTime.toInt()
            } catch (ignore: Exception) {
            }
            return 99
        }

    private fun checkSteamArchive() {
        // The archive-switch preference is dropped on each play attempt, and connect source 1
        // marks a normal play start.
        SPStaticUtils.remove("game_steam_archive_switch")
        appViewModel.connectSource.value = 1
        val serverType = appViewModel.serverType.value
        val serversSpecial = appViewModel.serversSpecial.value
        val customCachePolicy = appViewModel.customCachePolicy.value
        // Server type 2, special flag 1, server type 1 with flag 4, or a null cache policy go
        // straight to play. Any other combination first loads the login config behind a loading
        // dialog. The same test appears in onReconnectClick and, negated, in the tipEvent
        // observer.
        if (serverType == 2 || (serverType == 1 && serversSpecial == 1) || serversSpecial == 1 || (serverType == 1 && serversSpecial == 4) ||
            customCachePolicy == null
        ) {
            startPlayAction()
        } else {
            logViewModel.uploadConnectLog(2)
            showLoading("加载中...")
            viewModel.requestLoginConfig()
        }
    }

    private fun startPlayAction() {
        // Also sets playSource to 1 before the entrySource checks below can change it.
        App.isRestartGame = false
        val trackMap = HashMap<String, Any>()
        trackMap["game_id"] = gameId
        trackMap["is_from_often_show"] = (fromOftenShow == 1).toString()
        logViewModel.trackEvent("users_click_seconds_to_play", trackMap)
        val googleProperties = HashMap<String, Any>()
        googleProperties["game_id"] = gameId
        googleProperties["gameName"] = gameName
        googleProperties["element"] = "秒玩"
        googleProperties["source"] = "1"
        appViewModel.playSource.value = 1
        // Maps entrySource to the reported element and source: 2 gives "最近在玩"/"2", 3 gives
        // "最近在玩"/"4", and anything else keeps "秒玩"/"1". appViewModel.playSource follows the same
        // numbers.
        if (entrySource == SOURCE_SECOND) {
            googleProperties["element"] = "最近在玩"
            googleProperties["source"] = "2"
            appViewModel.playSource.value = 2
        } else if (entrySource == SOURCE_TYPE_RECENT) {
            googleProperties["element"] = "最近在玩"
            googleProperties["source"] = "4"
            appViewModel.playSource.value = 4
        }

        logViewModel.trackEvent("playgame_click", googleProperties)

        val game = viewModel.gameInfo.value
        if (game != null) {
            val isFloatShow = FloatViewUtils.isFloatShow()
            val isConnectedServer = appViewModel.isConnecting.value ?: false
            val isWebSocketOpened = MobileirdcWebSocketManage.getInstance().isConnected()
            // A fresh start needs the billing checks when there is no live session, meaning
            // neither connecting nor a floating window, or when the web socket is closed. For
            // example, connecting is true and the socket is open while the stored current-connect
            // record names this game: then the existing devices are reconnected. With a record for
            // another game, the billing path runs instead.
            if (!(isConnectedServer || isFloatShow) || !isWebSocketOpened) {
                checkVipNot(game)
            } else {
                val dbGameId = playingRecordDao?.gameId ?: 0
                if (dbGameId == game.id) {
                    reconnectServerDevices(true)
                } else {
                    checkVipNot(game)
                }
            }
        } else {
            ToastUtils.showShort("当前游戏信息获取异常")
        }
    }

    private fun checkVipNot(game: SpareadGame) {
        // Runs the billing gate first. Only when it lets play go on does the bounce prompt and
        // advert chain start.
        checkVipAndCoin(game) {
            showBouncePrompt(game)
        }
    }

    /**
     * Outside duration-package mode, block runs at once. Otherwise a paying user needs remaining
     * time above 30 of DateUtils unit 1 to pass, and a non-paying user must finish payment in the
     * pay dialog before block runs.
     */
    private fun checkVipAndCoin(game: SpareadGame, block: () -> Unit) {
        if (!BillingConfig.isDurationPackageMode()) {
            block()
            return
        }
        val userInfoData = AppDatabase.getInstance().userInfoDao().getUserInfo()
        if (userInfoData?.isPayUser == true) {
            // The coin balance is turned to milliseconds at 12 seconds per coin. For example, 5
            // coins give 60,000 ms before the unit conversion.
            val userCoin = userInfoData.userRemainingCoin * 12 * 1000L
            val forUserTime = DateUtils.convertMillisToUnit(userCoin, 1)

            if (forUserTime > 30L) {
                block()
                return
            }
            if (forUserTime > 0L) {
                // These four game ids skip the upgrade dialog when a small positive balance
                // remains, so their play goes ahead.
                val notUpgradeGameIds = listOf(214, 695, 922, 827) //不能升级的游戏id
                if (notUpgradeGameIds.contains(game.id)) {
                    block()
                    return
                }
                NewDurationPackageUpgradeAccountDialog.show(this)
            } else {
                MobileirdcInsufficientBalanceDialog.show(this)
            }
        } else {
            // The dialog is kept in the companion while it is open. onPayCompleted refreshes the
            // user info and then resumes the same block that was passed in.
            payDialog = NewDurationPackagePayDialog.show(this,
                object : NewDurationPackagePayDialog.PayListener {
                    override fun onPayRequested() {
                        viewModel.getNewDurationPackageProductInfo()
                    }

                    override fun onPayCompleted() {
                        appViewModel.refreshUserInfo()
                        block()
                    }

                    override fun onDismiss() {
                        payDialog = null
                    }
                })
        }
    }

    /**
     * Does nothing unless the user is signed in. If a connection is already in progress, it only
     * shows a toast and logs code 7.
     */
    private fun enterGameFromSecond(game: SpareadGame) {
        if (Config.channelCode.isNotEmpty()) {
            val trackParams = HashMap<String, Any>()
            trackParams["game_id"] = gameId
            trackParams["is_from_often_show"] = (fromOftenShow == 1).toString()

            logViewModel.trackEnterGame(trackParams)
            // A connect that is already running blocks a second one; code 7 is logged instead.
            if (appViewModel.isConnecting.value == true) {
                ToastUtils.showShort(R.string.currently_connecting)
                logViewModel.uploadConnectLog(7)
            } else {
                checkInsufficientGameClearanceTimeDialog {
                    // Clears any earlier connect parameters and marks the queue stage before
                    // startConnect, which reads the archive kept in the companion by the last
                    // fastPlay.
                    App.isQuickPlay = true
                    App.connectParams = null
                    appViewModel.updateConnecting(true)
                    appViewModel.setQueueEvent(QueueEventConfig.GET_CONNECT_CONFIG)

                    viewModel.startConnect(archiveMod)

                    // Records the game as recently played only when the database already holds a
                    // copy of it.
                    AppDatabase.getInstance().spareadGameDao().findByGameId(gameId)?.let {
                        viewModel.saveRecentGame(it)
                    }
                }
            }
        }
    }

    /**
     * In duration-package mode the check is skipped and block runs at once. Otherwise a dialog
     * warns once per game per day when the remaining time is below the game's clear time, and
     * block runs from the dialog's action.
     */
    private fun checkInsufficientGameClearanceTimeDialog(block: () -> Unit) {
        if (BillingConfig.isDurationPackageMode()) {
            block()
            return
        }

        val game = viewModel.gameInfo.value
        // A missing or malformed stored list is read as empty, so the warning history is lost but
        // the check keeps working.
        val items = runCatching {
            GsonUtils.fromJson<ArrayList<GameClearanceTimeRecord>>(
                SPStaticUtils.getString("InsufficientGameClearanceTime2"),
                GsonUtils.getListType(GameClearanceTimeRecord::class.java)
            ) ?: ArrayList()
        }.getOrElse { ArrayList() }
        val targetItem = items.find { game != null && it.gameId == game.id }
        // 当天已提示过则不再提示
        val alertedToday = runCatching {
            TimeUtils.isToday(targetItem?.gameClearTimeAlertTime ?: 0L)
        }.getOrElse { false }
        val userTime = AppDatabase.getInstance().userInfoDao().getUserInfoNotNull().userRemainingCoin * 12 * 1000L

        // Raised to at least 1, so an empty balance still compares as 1 and the dialog never
        // receives 0.
        val remainingTime = DateUtils.convertMillisToUnit(userTime, 0).coerceAtLeast(1L)

        val newGameClearTime = clearTimeLimit // 新游戏清障时间
        // For example, a clear time of 99 with 10 remaining and no alert yet today stores now for
        // this game, saves the list and shows the dialog. A second play the same day skips
        // straight to block.
        if (remainingTime < newGameClearTime && !alertedToday) {
            if (targetItem != null) {
                val index = items.indexOf(targetItem)
                targetItem.gameClearTimeAlertTime = System.currentTimeMillis()
                items[index] = targetItem
            } else {
                items.add(GameClearanceTimeRecord(game!!.id, System.currentTimeMillis()))
            }
            SPStaticUtils.put("InsufficientGameClearanceTime2", GsonUtils.toJson(items))
            InsufficientGameClearanceTimeDialog.show(
                this,
                remainingTime.toInt(),
                newGameClearTime
            ) { block() }
        } else {
            block()
        }
    }

    private fun onHeadClick() {
        onPopupCancel("游戏头像点击")
        // While a reconnect is running, the login mode cannot be changed from the icon.
        val connecting: Boolean = viewModel.reconnectState.value == true
        if (connecting) {
            ToastUtils.showShort("当前处于重连状态,不可操作!")
            return
        }
        // The icon toggles modes. In account mode it switches to the no-account mode, and
        // otherwise it switches to the first mode that has an account.
        if (App.isAccountLoginMode) {
            onNoAccountLoginSwitch()
        } else {
            updateLoginModeStatus(true)
        }
        viewModel.setClickTime(System.currentTimeMillis())

        // The DLC choice is worked out again because it depends on the mode that was just set.
        if (Config.channelCode.isNotEmpty() && viewModel.dlcList.isNotEmpty()) {
            updateDlcSelection(viewModel.dlcList)
            dlcAdapter?.setSelectedPosition(selectedDlcIndex)
        }

        // Reloads the login modes from the server, whose result reaches the gameLoginModeEvent
        // observer.
        viewModel.requestLoginMode(gameId)
    }

    private fun updateLoginModeStatus(isHead: Boolean) {
        // Checks whether any assistant accounts are stored at all, for every game, not just this
        // one; a no-account event is tracked when none are.
        val accounts = AppDatabase.getInstance().assistantAccountDao().getAccountList()
        if (accounts.isNullOrEmpty()) {
            refreshCoinState(3)
            logViewModel.trackNoAccount(gameId.toString(), gameName)
        } else {
            refreshCoinState(1)
        }

        // Only the icon path writes a mode here. It stores the first mode that is not
        // noAccountSwitch. When the game has no stored login-mode row, or every mode is
        // noAccountSwitch, nothing is written.
        if (isHead) {
            val data = viewModel.loginModeList.value
            if (data != null) {
                for (bean in data) {
                    // 选中第一个非无账号的登录模式并写入本地
                    if (bean.modeSwitch != "noAccountSwitch") {
                        val loginModeData = AppDatabase.getInstance().gameLoginModeDao().findByGameId(gameId.toString())
                        loginModeData?.loginMode = bean.modeSwitch
                        loginModeData?.loginModeType = bean.modePath
                        loginModeData?.let {
                            AppDatabase.getInstance().gameLoginModeDao().update(it)
                        }
                        break
                    }
                }
            }
        }

        // Set even when no mode was written, so later DLC and reconnect logic treat the page as
        // account mode.
        App.isAccountLoginMode = true
    }

    /**
     * Writes the no-account mode pair to this game's login-mode row when one exists, and leaves
     * account mode.
     */
    private fun onNoAccountLoginSwitch() {
        refreshCoinState(1)
        val loginModeData = AppDatabase.getInstance().gameLoginModeDao().findByGameId(gameId.toString())
        loginModeData?.loginMode = "noAccountSwitch"
        loginModeData?.loginModeType = "no_account_path"
        loginModeData?.let {
            AppDatabase.getInstance().gameLoginModeDao().update(it)
        }
        App.isAccountLoginMode = false
    }

    /**
     * The icon gets the account-mode mark only when both account and assistant modes are enabled
     * for the game.
     */
    private fun onAccountLoginMode() {
        App.isAccountLoginMode = true
        val accounts = AppDatabase.getInstance().assistantAccountDao().getAccountList()
        if (accounts.isNullOrEmpty()) {
            refreshCoinState(3)
            logViewModel.trackNoAccount(gameId.toString(), gameName)
        } else {
            refreshCoinState(1)
        }
        if (viewModel.accountModeEnabled.value == true && viewModel.assistantModeEnabled.value == true) {
            mDatabind.ivGameIconFirst.markAccountMode(true)
        } else {
            mDatabind.ivGameIconFirst.clearAccountMode(false)
        }
    }

    /**
     * Returns false only when the game's stored path is assistant_path and no stored account has
     * this game id, compared as text. It then offers to open the account editor. A game with no
     * login-mode row always passes.
     */
    private fun checkAssistantAccount(game: SpareadGame): Boolean {
        val database = AppDatabase.getInstance()
        val loginModeData = database.gameLoginModeDao().findByGameId(game.id.toString())
        if (loginModeData != null) {
            val accountDao = database.assistantAccountDao()
            if (loginModeData.loginModeType == "assistant_path") {
                val accounts = accountDao.getAll().filter { it.gameId == game.id.toString() }
                if (accounts.isEmpty()) {
                    // 助手模式下没有该游戏的账号，引导添加
                    AssistantAccountDialog.show(this) {
                        val intent = Intent(this, EditAccountNumberActivity::class.java)
                        intent.putExtra("entry_source", 0)
                        startActivity(intent)
                    }
                    return false
                }
            }
        }
        return true
    }

    private fun refreshCoinState(state: Int) {
        if (Config.channelCode.isNotEmpty()) {
            val userInfo = AppDatabase.getInstance().userInfoDao().getUserInfo()
            if (userInfo != null && (state == 1 || state == 3)) {
                userInfo.userRemainingCoin
            }
        }
    }

    private fun onCloudLogoutClick() {
        onPopupCancel("注销")
        showCloudLogoutDialog()
    }

    private fun showCloudLogoutDialog() {
        XPopup.Builder(this)
            .popupAnimation(PopupAnimation.NoAnimation)
            .dismissOnBackPressed(false).asCustom(
                CloudGameLogoutDialog(
                    this,
                    object : CloudGameLogoutDialog.LogoutDialogListener {
                        override fun onResult(type: Int) {
                            // Tracks which button was chosen, together with the game id from the
                            // intent.
                            logViewModel.trackLogoutDialog(type, intent.getIntExtra(EXTRA_GAME_ID, 0))
                        }

                        override fun logout() {
                            gameLogout()
                        }
                    }
                )
            ).show()
    }

    private fun gameLogout() {
        val intentGameId = intent.getIntExtra(EXTRA_GAME_ID, 0)
        showLoading(getString(R.string.logout_cloud_pc_connecting))
        // Sends the logout for the intent's game id. The result comes back through
        // logoutResultEvent, which also closes the loading dialog's session by restarting the stay
        // timer.
        viewModel.logout(intentGameId)
    }

    /**
     * Returns true when play may go on right away, and false when an advert path took over. On
     * false, the advert dialog's close, the ad's close or a direct call re-enters the game.
     */
    private fun checkPlayAdvert(): Boolean {
        val userInfo = AppDatabase.getInstance().userInfoDao().getUserInfo()
        if (appViewModel.hasRemainingCoin() && userInfo != null && userInfo.freeTime == 0L && appViewModel.isFirstLoginToday()) {
            // The count comes from this page's reward event, then from the app-wide reward, and is
            // 10 when neither exists. That default is at least 5, so no advert is offered.
            val todayCount = if (viewModel.advertRewardEvent.value == null) {
                if (appViewModel.advertReward.value != null) {
                    appViewModel.advertReward.value?.today_count!!
                } else {
                    10
                }
            } else {
                viewModel.advertRewardEvent.value?.today_count!!
            }
            // When the advert dialog is already showing, this returns false without re-entering,
            // so the open dialog keeps control.
            if (todayCount < 5 && !App.aliasSet) {
                if (!PlayAdvertDialog.isShowing()) {
                    val entrance = appViewModel.playAdvertEntrance.value
                    if (entrance != null) {
                        logViewModel.trackAdvert("100", "100001", "1", "1")
                        PlayAdvertDialog.show(this, entrance, object : PlayAdvertDialog.PlayAdvertActionListener {
                            override fun onPay(times: Int) {
                                onPopupCancel("视频领时长弹窗点击")
                                val adId = getString(R.string.PLAY_GAME_ADVERT_ID)
                                if (adId.isNotEmpty()) {
                                    loadAdvertising(adId)
                                }
                                logViewModel.trackAdvert("200", "100001", "1", "1", "1")
                            }

                            override fun onClose(times: Int) {
                                logViewModel.trackAdvert("200", "100001", "1", "1", "2")
                                enterGameFromSecond(viewModel.gameInfo.value!!)
                            }
                        })
                    } else {
                        // With no advert entrance configured, the game is entered directly, and
                        // false still stops the caller from entering a second time.
                        enterGameFromSecond(viewModel.gameInfo.value!!)
                    }
                }
                return false
            }
        }
        return true
    }

    private fun showPlayAdvertOrPay(game: SpareadGame): Boolean {
        // Only the often-played entry, with status other than 4, 5 or 6, shows popup 34 and
        // returns false. Its onContinue later runs the advert check and the game entry.
        if (fromOftenShow == 1 && game.status != 5 && game.status != 6 && game.status != 4) {
            ActivityPopupManager.showPopup(
                this,
                34,
                appViewModel,
                this,
                object : ActivityPopupManager.PopupCallback {
                    override fun onContinue() {
                        if (checkPlayAdvert()) {
                            enterGameFromSecond(game)
                        }
                    }

                    override fun onTrack(
                        act: String,
                        source: Int,
                        extras: HashMap<String, Any>
                    ) {
                        logViewModel.trackPopup(act, source, extras)
                    }
                }
            )
            return false
        }
        return true
    }

    private fun showBouncePrompt(game: SpareadGame) {
        // Holds the ids of games whose prompt was already confirmed. Adding this id after
        // confirmation limits the prompt to once per game.
        val shownGames = SPStaticUtils.getStringSet("show_bounce_prompt_game", ArraySet())
        val contains = shownGames.contains(game.id.toString())
        if (game.bounceSwitch == 1 && game.bounceTitle.isNotEmpty() && game.bounceText.isNotEmpty() && !contains) {
            GameDetailPromptDialog.show(this, game) {
                shownGames.add(game.id.toString())
                SPStaticUtils.put("show_bounce_prompt_game", shownGames)
                // The && short-circuits. If popup 34 was shown, checkPlayAdvert is not called
                // here; it runs later from the popup's onContinue.
                if (showPlayAdvertOrPay(game) && checkPlayAdvert()) {
                    enterGameFromSecond(game)
                }
            }.setOnDismissListener(object : GameDetailPromptDialog.OnDismissListener {
                override fun onDismiss() {
                    // Dismissing the prompt logs connect code 4 whether or not play went ahead.
                    logViewModel.uploadConnectLog(4)
                }
            })
        } else if (showPlayAdvertOrPay(game) && checkPlayAdvert()) {
            enterGameFromSecond(game)
        }
    }

    private fun showReconnectDialog(reconnectInfo: ReconnectInfo) {
        // The first action reconnects to the devices already in use. The second switches them to
        // this game through reconnectGame.
        CloudGameReconnectDialog2.show(
            this,
            reconnectInfo,
            {
                reconnectServerDevices()
            },
            {
                reconnectGame(reconnectInfo)
            }
        )
    }

    private fun onReconnectClick() {
        onPopupCancel("重连")
        // Connect source 7 and play source 5 mark this start as a reconnect, and the same server
        // and cache-policy test as in checkSteamArchive decides whether the login config is loaded
        // first.
        appViewModel.connectSource.value = 7
        appViewModel.playSource.value = 5
        val serverType = appViewModel.serverType.value
        val serversSpecial = appViewModel.serversSpecial.value
        val customCachePolicy = appViewModel.customCachePolicy.value
        if (serverType == 2 || (serverType == 1 && serversSpecial == 1) || serversSpecial == 1 || (serverType == 1 && serversSpecial == 4) ||
            customCachePolicy == null
        ) {
            reconnectServerDevices()
        } else {
            showLoading("加载中...")
            viewModel.requestLoginConfig()
        }
    }

    private fun syncLog() {
        logViewModel.trackAccountSwitch(gameId.toString(), gameName)
    }

    private fun reconnectGame(reconnectInfo: ReconnectInfo) {
        showLoading(getString(R.string.switching))
        // Floating windows are closed before the switch, and the queue is reset to its
        // connect-config stage for the new game.
        FloatViewUtils.dismissAllFloat()
        appViewModel.setQueueEvent(QueueEventConfig.GET_CONNECT_CONFIG)
        viewModel.switchToNewGame(reconnectInfo)
    }

    /**
     * In account login mode the first DLC of type 2 is picked, otherwise the first of type 1. If
     * none matches, selectedDlcIndex keeps its previous value. Before any selection that value is
     * -1, and then no DLC is tracked.
     */
    private fun updateDlcSelection(list: List<GameDlcBean>) {
        if (App.isAccountLoginMode) {
            for (item in list) {
                if (item.type == 2) {
                    // indexOf returns the first element equal to item, so with equal duplicates
                    // the earliest one is chosen.
                    selectedDlcIndex = list.indexOf(item)
                    break
                }
            }
        } else {
            for (item in list) {
                if (item.type == 1) {
                    selectedDlcIndex = list.indexOf(item)
                    break
                }
            }
        }
        val dlcName = list.getOrNull(selectedDlcIndex)?.dlcName
        if (dlcName != null) {
            logViewModel.trackDlc(dlcName, gameId.toString(), gameName)
        }
    }

    private fun onBackClick() {
        onPopupCancel("左上角返回按钮")
        // A page opened from a push has no caller below it, so the main screen is started with
        // source 1 before finishing.
        if (fromPushGame) {
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("source", 1)
            startActivity(intent)
        }
        finish()
    }

    private fun onRankClick() {
        val game = viewModel.gameRank.value

        // Keeps only players with diffTime above 30, and writes the filtered list back into the
        // LiveData value. For example, diffTimes 50, 20 and 40 become 50 and 40, which then swap
        // to 40 and 50 before the dialog opens.
        if (game != null && !game.rank.isNullOrEmpty()) {
            val filterList = ArrayList<UserRankData>()
            for (user in game.rank!!) {
                if (user.diffTime > 30) {
                    filterList.add(user)
                }
            }

            game.rank = filterList

            // 第一名时长大于第二名时交换顺序
            if (game.rank!!.size >= 2) {
                val firstUser = game.rank!![0]
                val secondUser = game.rank!![1]

                if (firstUser.diffTime > secondUser.diffTime) {
                    Collections.swap(game.rank, 0, 1)
                }
            }

            UserGameLeaderboardBottomDialog.show(this, game)
        }
    }

    /**
     * A generic click tracker. Despite the name, it only sends a game_detail_click event with des
     * as the element.
     */
    fun onPopupCancel(des: String) {
        val googleProperties = hashMapOf<String, Any>()
        googleProperties["element"] = des
        googleProperties["game_id"] = gameId.toString()
        googleProperties["gameName"] = gameName
        logViewModel.trackClickEvent("game_detail_click", 1, googleProperties, true)
    }

    private fun onSourceClick() {
        // Shows the share disclaimer built in the gameInfo observer, or an empty bubble before
        // gameInfo has loaded.
        showIntroBubble(mDatabind.gameDetailSourceContainer, gameSource ?: "")
    }

    private fun onIntroClick() {
        val gameIntroduction2 = viewModel.gameInfo.value?.gameIntroduction2
        if (!gameIntroduction2.isNullOrEmpty()) {
            showIntroBubble(mDatabind.tvGameIntroduction, gameIntroduction2)
        }
    }

    private fun showIntroBubble(wgView: View, des: String) {
        // The bubble is attached below the tapped view without taking focus, and is destroyed on
        // dismiss so each tap builds a new one.
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .atView(wgView)
            .isRequestFocus(false)
            .popupPosition(PopupPosition.Bottom)
            .customAnimator(AttachPopupAnimator())
            .asCustom(
                RttTipsPop(this, des)
                    .setBubbleBgColor(Color.parseColor("#1C2329"))
                    .setBubbleRadius(20)
            )
            .show()
    }

    private fun dismissPlayTimeBalloon() {
        playTimeBalloon.dismiss()
    }

    private fun showPlayTimeBalloon() {
        // The flag is written before showing, so later launches skip the balloon even if this one
        // is interrupted. The delayed call dismisses it after three seconds.
        SPStaticUtils.put("showProfile", false)
        playTimeBalloon.showAlignBottom(mDatabind.layoutGamePlayTime)
        ThreadUtils.getMainHandler().postDelayed({ dismissPlayTimeBalloon() }, 3000L)
    }

    private fun loadGameBackground(game: SpareadGame) {
        // 取第一张非视频的图片，解析失败时直接使用原始字段
        val url = runCatching {
            val details = GsonUtils.fromJson<List<LogoDetail2>>(
                game.logoDetail2,
                GsonUtils.getListType(LogoDetail2::class.java)
            )
            // Also falls back to the raw field when the list is empty or holds only .mp4 entries.
            details.firstOrNull { !it.url.endsWith(".mp4") }?.url ?: game.logoDetail2
        }.getOrElse { game.logoDetail2 }
        Glide.with(this).load(url).into(mDatabind.ivTopBackground)
    }

    private fun onPlayAdvertSec() {
        viewModel.getAdvertReward()
    }

    private fun onRealNameResult(userInfo: UserInfoData) {
        dismissLoading()
        // An empty idCardClient opens the authentication dialog, tracked as type 1, which cannot
        // be dismissed by touch or back.
        if (StringUtils.isEmpty(userInfo.idCardClient)) {
            val game = viewModel.gameInfo.value
            logViewModel.trackAuthentication("authentication_dialog_show", 1, hashMapOf("game_id" to (game?.id ?: -1)))
            (XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false).setPopupCallback(RealNamePopupCallback()).isDestroyOnDismiss(true)
                .asCustom(AuthenticationDialog(this)) as AuthenticationDialog).show()
        } else if (userInfo.birthday.isEmpty()) {
            val game = viewModel.gameInfo.value
            logViewModel.trackAuthentication("authentication_dialog_show", 2, hashMapOf("game_id" to (game?.id ?: -1)))
            // A missing birthday blocks play only when the server type is 1. Every other type goes
            // on to checkReconnectAndPlay.
            if (appViewModel.serverType.value != 1) {
                checkReconnectAndPlay()
            } else {
                (XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false).setPopupCallback(BirthdayPopupCallback()).isDestroyOnDismiss(true)
                    .asCustom(AuthenticationDialog(this)) as AuthenticationDialog).show()
            }
        } else {
            // 未成年在特定服务器下需要走防沉迷校验
            if (DateUtils.getAge(userInfo.birthday) < 18) {
                if (appViewModel.serversSpecial.value == 3 && appViewModel.serverType.value != 2) {
                    // The anti-addiction result arrives through indulgeEvent: true shows the
                    // anti-addiction dialog, and false continues to play.
                    viewModel.checkIndulge()
                    return
                }
            }
            checkReconnectAndPlay()
        }
    }

    /**
     * Both callbacks keep SimpleCallback's default behaviour and only give each authentication
     * dialog its own callback instance.
     */
    private class RealNamePopupCallback : SimpleCallback()

    private class BirthdayPopupCallback : SimpleCallback()

    override fun createObserver() {
        super.createObserver()
        viewModel.bannerList.observe(this) { }
        // On a fresh install the user agrees to the user agreement and privacy policy, then signs in.
        appViewModel.showAgreementDialog.observe(this) {
            // Exiting does nothing, and agreeing goes on to showLogin.
            PrivacyAuthorizationDialog.show(this, exitApp = {}, agreePrivacyAuthorization = { showLogin() })
        }
        viewModel.gameInfo.observe(this) { game: SpareadGame? ->
            if (game != null) {
                // Each new game value starts the rank request, the background load and a status
                // refresh.
                viewModel.getGameRankUser(game.id)
                loadGameBackground(game)
                refreshGameStatus()
                // Status 4 asks for the appointment state when a user id is stored; 5 and 6 set
                // the maintain and upgrade connect states, which fastPlay also refuses by toast.
                when (game.status) {
                    4 -> {
                        val userId = AppDatabase.getInstance().userInfoDao().getUserInfo()?.userId ?: ""
                        if (userId.isNotEmpty()) {
                            viewModel.requestAppointmentState(game.id, userId)
                        }
                    }
                    5 -> viewModel.setConnectStatus(GameConnectStatus.MAINTAIN)
                    6 -> viewModel.setConnectStatus(GameConnectStatus.UPGRADE)
                }
                GlideApp.with(this).load(game.picVertical).into(mDatabind.ivGameIconFirst)
                game.gameTags?.let {
                    mDatabind.gameDetailTagViewLayout.setTags(it)
                }
                // Hands the game to the assistant account model, which this activity gets through
                // viewModels().
                auxiliaryModel.setGame(game)
                Glide.with(mDatabind.gameDetailSourceAvatar).load(game.pusherImage).error(R.mipmap.ic_launcher)
                    .into(mDatabind.gameDetailSourceAvatar)
                mDatabind.gameDetailSourceName.text = game.pusherName + " 分享"
                gameSource = "该游戏由平台用户 " + game.pusherName +
                        " 分享，仅供玩家交流学习之用，游戏作品版本归原作者所有，游戏资源信息来源于互联网"
                // For example, a clear time of 1200 shows "999+h", and 99 shows "99h".
                val clearTime = clearTimeLimit
                if (clearTime > 999) {
                    mDatabind.tvGamePlayTime.text = "999+h"
                } else {
                    mDatabind.tvGamePlayTime.text = clearTime.toString() + "h"
                }
            }
        }
        appViewModel.isConnecting.observe(this) { }
        viewModel.gameRank.observe(this) { }
        /**
         * A session under 180 always shows the evaluation dialog and stores the connect id when
         * there is one. From 180 on, the dialog shows only when a session string exists, so a long
         * session with an empty string shows nothing.
         */
        viewModel.logoutResultEvent.observe(this) { result ->
            if (result.timeValue < 180L) {
                showUseEvaluationDialog()
                if (result.sessionStr.isNotEmpty()) {
                    CacheDoubleStaticUtils.put("connect_id", result.sessionStr)
                }
            } else if (result.sessionStr.isNotEmpty()) {
                CacheDoubleStaticUtils.put("connect_id", result.sessionStr)
                showUseEvaluationDialog()
            }
            lastResumeTime = System.currentTimeMillis()
        }
        viewModel.gameStatusEvent.observe(this) { reconnectInfo ->
            appViewModel.updateConnecting(false)
            appViewModel.connectingState.value = false
            appViewModel.resetQueue()
            dismissLoading()
            showReconnectDialog(reconnectInfo)
        }
        viewModel.reconnectDeviceFound.observe(this) { hangUpState ->
            if (hangUpState) {
                // Opens the game screen in hang-up mode when a device is found for reconnecting.
                MobileirdcActivity.startHangUp(this)
            }
        }
        viewModel.reconnectState.observe(this) { reconnectState ->
            dismissLoading()
            updateReconnectState(reconnectState)
            // Mirrors the state into appViewModel.reconnectStatus, which checkReconnectAndPlay
            // reads to choose between reconnecting and a fresh start.
            appViewModel.reconnectStatus.value = reconnectState
        }
        mobileirdcViewModel.logoutState.observe(this) { state ->
            if (state != null && intent.getIntExtra(EXTRA_GAME_ID, 0) == state.gameId) {
                viewModel.reconnectState.value = false
                updateReconnectState(false)
                appViewModel.reconnectStatus.value = false
            }
        }
        appViewModel.connectingState.observe(this) {
            // Any change of the shared connecting state refreshes this game's status.
            viewModel.requestGameStatus(intent.getIntExtra(EXTRA_GAME_ID, 0))
        }
        appViewModel.logoutCloudEvent.observe(this) {
            gameLogout()
        }
        viewModel.dispatchResult.observe(this) { connectState ->
            dismissLoading()
            // A successful dispatch moves the queue to server connect and opens the web socket. A
            // failure resets the connect flags and the queue, then shows the connect error.
            if (connectState) {
                appViewModel.setQueueEvent(QueueEventConfig.START_CONNECT_SERVER)
                MobileirdcWebSocketManage.getInstance().connectWebSocket()
            } else {
                appViewModel.updateConnecting(false)
                appViewModel.connectingState.value = false
                appViewModel.resetQueue()
                ToastUtils.showShort(R.string.connect_error)
            }
        }
        viewModel.saveGameEvent.observe(this) {
            AppDatabase.getInstance().spareadGameDao().findByGameId(gameId)?.let {
                viewModel.saveRecentGame(it)
            }
        }
        viewModel.gameLoginModeEvent.observe(this) { data ->
            if (data != null) {
                // Both no-account modes leave account mode and differ only in the icon mark. The
                // account and assistant modes both go through onAccountLoginMode.
                when (data.loginMode) {
                    "default_switch" -> {
                        App.isAccountLoginMode = false
                        mDatabind.ivGameIconFirst.clearAccountMode(false)
                        refreshCoinState(1)
                    }
                    "noAccountSwitch" -> {
                        App.isAccountLoginMode = false
                        if (viewModel.accountModeEnabled.value == true && viewModel.assistantModeEnabled.value == true) {
                            mDatabind.ivGameIconFirst.markAccountMode(true)
                        } else {
                            mDatabind.ivGameIconFirst.clearAccountMode(false)
                        }
                        refreshCoinState(1)
                    }
                    "assistantSwitch" -> onAccountLoginMode()
                    "accountSwitch" -> onAccountLoginMode()
                }
            }
            // Runs even when data is null, so the account config is always reloaded after a
            // login-mode result.
            viewModel.requestAccountConfig(gameId)
        }
        viewModel.bookingSuccessEvent.observe(this) {
            val userId = AppDatabase.getInstance().userInfoDao().getUserInfo()?.userId ?: ""
            if (userId.isNotEmpty()) {
                // The event value is the booked game's id. It is also posted app-wide, and when
                // storageEnter is non-zero a dialog with the storage URL follows.
                viewModel.requestAppointmentState(it, userId)
            }
            appViewModel.appointmentGameId.postValue(it)
            val game = viewModel.gameInfo.value
            if (game != null && game.storageEnter != 0) {
                AppointmentNoticeConfirmDialog.newInstance(game.storageUrl, game.name)
                    .show(supportFragmentManager, "AppointmentNoticeConfirmDialog")
            }
        }
        viewModel.dataRefreshEvent.observe(this) { }
        /**
         * Real-name results from other screens reach onRealNameResult through the event bus.
         */
        EventBusManager.observe(this, "is_real_name", observer = Observer<UserInfoData> { userInfo ->
            onRealNameResult(userInfo)
        })
        viewModel.indulgeEvent.observe(this) {
            if (it) {
                AntiAddictionDialog().show(supportFragmentManager, "AntiAddictionDialog")
            } else {
                checkReconnectAndPlay()
            }
        }
        appViewModel.realNameConfirmEvent.observe(this) {
            checkReconnectAndPlay()
        }
        viewModel.assistantAccounts.observe(this) { list: List<AssistantAccountData> ->
            accountSelectListAdapter.setList(list)
        }
        /**
         * Other screens that change accounts post this event to reload the account list here.
         */
        EventBusManager.observeBoolean(this, "refresh_account_list", observer = Observer<Boolean> {
            viewModel.requestAccountList()
        })
        viewModel.archiveSavedEvent.observe(this) {
            MessageTipUtils.showTip(this, "已更新存档")
        }
        EventBusManager.observeBoolean(this, "play_advert_sec", observer = Observer<Boolean> {
            onPlayAdvertSec()
        })
        viewModel.advertRewardEvent.observe(this) { bean: AdvertRewardBean? ->
            if (bean != null) {
                if (advertReward != null) {
                    if (bean.today_count < 5 && !App.aliasSet) {
                        if (!PlayAdvertRewardDialog.isShowing()) {
                            logViewModel.trackAdvert("100", "100001", "1", "3", "" + bean.today_count)
                            appViewModel.refreshUserInfo()
                            PlayAdvertRewardDialog.show(this, bean, object : PlayAdvertRewardDialog.PlayAdvertRewardListener {
                                override fun onAdSkip(position: Int) {}

                                override fun onAdClick(position: Int) {
                                    val adId = getString(R.string.PLAY_GAME_ADVERT_ID)
                                    if (adId.isNotEmpty()) {
                                        loadAdvertising(adId)
                                    }
                                }
                            })
                        }
                    }
                } else {
                    advertReward = bean
                }
            } else {
                // A null reward enters the game directly.
                viewModel.gameInfo.value?.let {
                    enterGameFromSecond(it)
                }
            }
        }
        viewModel.accountCheckEvent.observe(this) {
            if (it) {
                val loginModeData = AppDatabase.getInstance().gameLoginModeDao().findByGameId(gameId.toString())
                // A game whose stored mode is not account or assistant first switches to the first
                // mode with an account and reloads the modes, without playing. When it is already
                // in one of those modes, the play chain goes on through checkSteamArchive. A
                // missing row also takes the first branch, but writes nothing.
                if (loginModeData?.loginMode != "accountSwitch" && loginModeData?.loginMode != "assistantSwitch") {
                    val modes = viewModel.loginModeList.value
                    if (modes != null) {
                        for (bean in modes) {
                            if (bean.modeSwitch != "noAccountSwitch") {
                                loginModeData?.loginMode = bean.modeSwitch
                                loginModeData?.loginModeType = bean.modePath
                                loginModeData?.let { data ->
                                    AppDatabase.getInstance().gameLoginModeDao().update(data)
                                }
                                updateLoginModeStatus(false)
                                if (viewModel.dlcList.isNotEmpty()) {
                                    updateDlcSelection(viewModel.dlcList)
                                    dlcAdapter?.setSelectedPosition(selectedDlcIndex)
                                }
                                viewModel.requestLoginMode(gameId)
                                break
                            }
                        }
                    }
                } else {
                    checkSteamArchive()
                }
            } else {
                // A failed account check opens the web pay page with entrance 100012.
                val payEntranceAppBean = PayEntranceAppBean(
                    0, 100012, -1, Config.appChannel, -1, "", -1, -1, "",
                    gameId.toString(), "", -1, "", "", "", ""
                )
                BannerWebViewActivity.start(this, payEntranceAppBean)
            }
        }
        viewModel.tipEvent.observe(this) { path ->
            val game = viewModel.gameInfo.value
            // Runs only for the often-played entry on a status other than 4, 5 or 6. Any other
            // page ignores the path.
            if (fromOftenShow == 1 && game?.status != 5 && game?.status != 6 && game?.status != 4) {
                val serverType = appViewModel.serverType.value
                val serversSpecial = appViewModel.serversSpecial.value
                val customCachePolicy = appViewModel.customCachePolicy.value
                // The negation of the test in checkSteamArchive: configurations that need the
                // login config load it first.
                if (!(serverType == 2 || (serverType == 1 && serversSpecial == 1) || serversSpecial == 1 ||
                            (serverType == 1 && serversSpecial == 4)) && customCachePolicy != null
                ) {
                    showLoading("加载中...")
                    viewModel.requestLoginConfig()
                } else {
                    val loginModeData = AppDatabase.getInstance().gameLoginModeDao().findByGameId(gameId.toString())
                    val loginModeType = loginModeData?.loginModeType
                    // A stored no-account or default path that matches the tip's path plays at
                    // once. An account or assistant path switches the stored mode to the first
                    // mode with an account instead, without playing.
                    if ((loginModeType == "no_account_path" || loginModeType == "default_path") && path == loginModeType) {
                        checkReconnectAndPlay()
                    } else if (path == "assistant_path" || path == "account_path") {
                        val currentModeData = AppDatabase.getInstance().gameLoginModeDao().findByGameId(gameId.toString())
                        val modes = viewModel.loginModeList.value
                        if (modes != null) {
                            for (bean in modes) {
                                if (bean.modeSwitch != "noAccountSwitch") {
                                    currentModeData?.loginMode = bean.modeSwitch
                                    currentModeData?.loginModeType = bean.modePath
                                    currentModeData?.let { data ->
                                        AppDatabase.getInstance().gameLoginModeDao().update(data)
                                    }
                                    updateLoginModeStatus(false)
                                    if (viewModel.dlcList.isNotEmpty()) {
                                        updateDlcSelection(viewModel.dlcList)
                                        dlcAdapter?.setSelectedPosition(selectedDlcIndex)
                                    }
                                    viewModel.requestLoginMode(gameId)
                                    break
                                }
                            }
                        }
                        syncLog()
                    }
                }
            }
        }
        viewModel.haveFunEvent.observe(this) {
            // Rebuilds the pager each time the event fires, with one comment fragment. Swiping is
            // turned off, and the offscreen limit equals the fragment count, 1.
            fragments.clear()
            intent.getIntExtra("contentType", 0)
            intent.getIntExtra("contentId", 0)
            val fragment = GameCommentFragment.newInstance()
            fragments.add(fragment)
            mDatabind.viewPager.isUserInputEnabled = false
            mDatabind.viewPager.adapter = ViewPagerGameDetailAdapter2(this, fragments)
            mDatabind.viewPager.offscreenPageLimit = fragments.size
        }
    }

    override fun onAdClose(type: Int, id: String) {
        super.onAdClose(type, id)
        // After the ad closes, the entry that the advert path stopped is resumed.
        val game = viewModel.gameInfo.value!!
        enterGameFromSecond(game)
    }

    override fun goHangUp() {
        // Reached from the base class's hang-up path, and offers a time advert when the user did
        // not recharge.
        showAdvertWhenDontCharge()
    }

    /**
     * The page properties sent for automatic screen tracking. getGameTrackProperties returns the
     * same object for other callers.
     */
    @Throws(JSONException::class)
    override fun getTrackProperties(): JSONObject {
        val properties = JSONObject()
        properties.put("gameId", gameId)
        properties.put("gameName", gameName)
        properties.put("gameModelId", gameModelId)
        return properties
    }

    @Throws(JSONException::class)
    fun getGameTrackProperties(): JSONObject {
        return getTrackProperties()
    }

    private fun showMessagePushPermission() {
        // Source 3 marks this page as the origin of the push-permission prompt.
        appViewModel.pushPermissionSource.value = 3
        logViewModel.trackPushPermission(0)
        MessagePushPermissionDialog().show(supportFragmentManager, "MessagePushPermissionDialog")
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // verticalOffset的范围是从0到-appBarLayout.getTotalScrollRange()
        val totalScrollRange = appBarLayout.totalScrollRange

        // 计算透明度，逐渐变化
        val alpha = Math.abs(verticalOffset).toFloat() / totalScrollRange
        mDatabind.collapsingContent.alpha = 1 - alpha

        // 2/3 位置后开始显示文字，并逐渐变得更显眼
        val twoThirdsPosition = totalScrollRange - (totalScrollRange / 3)
        // For example, a scroll range of 300 gives a two-thirds point of 200. At offset -150 the
        // header alpha is 0.5 and the title value is -0.5; at -300 the header alpha is 0 and the
        // title value is 1.
        val textVisibility = (Math.abs(verticalOffset) - twoThirdsPosition).toFloat() / (totalScrollRange - twoThirdsPosition)
        mDatabind.toolbarTitle.alpha = textVisibility
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, dataIntent: Intent?) {
        super.onActivityResult(requestCode, resultCode, dataIntent)
        // The share SDK needs the result to finish its own login or share flows.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, dataIntent)
        // Coming back from the notification settings while JPush still reports 0 (notifications
        // disabled) prompts again after one second.
        if (requestCode == REQUEST_NOTIFICATION_SETTINGS2 && resultCode == RESULT_OK &&
            JPushInterface.isNotificationEnabled(this) == 0
        ) {
            ThreadUtils.getMainHandler().postDelayed({ showMessagePushPermission() }, 1000L)
        }
        if (supportFragmentManager.fragments != null) {
            // Passes the result on to every attached fragment, which the activity does not do for
            // them here by default.
            for (fragment in supportFragmentManager.fragments) {
                fragment.onActivityResult(requestCode, resultCode, dataIntent)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The reward dialog is dismissed through its static helper, so it does not outlive this
        // page.
        if (PlayAdvertRewardDialog.isShowing()) {
            PlayAdvertRewardDialog.dismissCurrent()
        }
        mDatabind.headerLayout.removeOnOffsetChangedListener(this)
        // Detaching the adapter lets the pager drop its fragments with the page.
        mDatabind.viewPager.adapter = null
    }

    override fun getScreenUrl(): String? {
        return null
    }

    /**
     * Reports to the base class that this screen is the game detail page.
     */
    override fun isGameDetailPage(): Boolean {
        return true
    }

    fun switchPage(index: Int) {
        mDatabind.viewPager.setCurrentItem(index, true)
    }

    /**
     * An archive passed here is kept in the companion until enterGameFromSecond uses it.
     * Maintenance (5) and update (6) stop play with a toast before anything else runs.
     */
    fun fastPlay(archive: ArchiveModBean? = null) {
        val game = viewModel.gameInfo.value
        val status = game?.status
        if (status == 5) {
            ToastUtils.showShort("当前游戏正在维护，无法进入游戏")
            return
        }
        if (status == 6) {
            ToastUtils.showShort("当前游戏正在更新，无法进入游戏")
            return
        }
        LogUtils.d("-------------fastPlay------id: ${game?.id}--- game name: ${game?.name}----")
        archiveMod = archive
        // A signed-out user is sent to the agreement dialog or to login instead of playing.
        if (Config.channelCode.isEmpty()) {
            // Connect code 1 is logged before the agreement or login route starts.
            logViewModel.uploadConnectLog(1)
            if (SPStaticUtils.getInt("is_first_install_app") == 1) {
                appViewModel.showAgreementDialog.value = true
            } else {
                showLogin()
            }
        } else if (game != null) {
            // The steam-archive step starts only after the assistant-account check passes.
            if (checkAssistantAccount(game)) {
                checkSteamArchive()
            }
        } else {
            ToastUtils.showShort("当前游戏异常")
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The report covers the time since the last report or logout, with click button 1. For
            // a push entry the main screen starts and the key is consumed.
            val intervalTime = System.currentTimeMillis() - lastResumeTime
            reportGameDetailEvent(
                "gamedetails_click", gameModelId, gameId,
                gameName, 1, intervalTime
            )
            if (fromPushGame) {
                val intent = Intent(this, MainActivity::class.java)
                intent.putExtra("source", 1)
                startActivity(intent)
                finish()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    fun setEvaluateCount(count: Int) {
        mDatabind.tvEvaluateCount.text = count.toString()
    }

    private fun showAdvertWhenDontCharge() {
        // Without a reward event the count is 0, so the advert may be offered. Nothing shows when
        // no insufficient-balance entrance is configured.
        val config = viewModel.advertRewardEvent.value
        val count = config?.today_count ?: 0
        LogUtils.d("showAdvertWhenDontCharge count=$count")
        if (count < 5) {
            val places = appViewModel.insufficientAdvertEntrance.value ?: return

            PlayAdvertDialog.show(
                this,
                places,
                object : PlayAdvertDialog.PlayAdvertActionListener {
                    override fun onPay(times: Int) {
                        onPopupCancel("余额不足又不去充值后，显示看广告加时长点击")
                        logViewModel.trackInsufficientAd("insufficient_balance_ad", 2)
                        val adId = getString(R.string.PLAY_GAME_ADVERT_ID)
                        if (adId.isNotEmpty()) {
                            loadAdvertising(adId)
                        }
                    }

                    override fun onClose(times: Int) {
                        logViewModel.trackInsufficientAd("insufficient_balance_ad", 1)
                    }
                }
            )
            // Action 0 tracks the dialog being shown, 2 a tap on watch, and 1 a close.
            logViewModel.trackInsufficientAd("insufficient_balance_ad", 0)
        }
    }

    fun reportGameDetailEvent(
        act: String,
        moduleEntry: Int,
        gameId: Int,
        gameName: String,
        clickBtn: Int = -1,
        stayTime: Long = -1L
    ) {
        val googleParams2 = HashMap<String, Any>()
        googleParams2["module_entry"] = moduleEntry  //模块id
        googleParams2["game_id"] = gameId  //游戏id
        googleParams2["game_name"] = gameName  //游戏名称
        // The -1 defaults mean "not given", so click_btn and stay_time are left out of the event
        // unless a caller passes a value.
        if (clickBtn > -1) {
            googleParams2["click_btn"] = clickBtn  //点击按钮
        }
        if (stayTime > -1L) {
            googleParams2["stay_time"] = stayTime.toString()
        }
        logViewModel.trackPageEvent(act, googleParams2, false)
        // Every report restarts the stay timer, so the next interval is measured from this report.
        lastResumeTime = System.currentTimeMillis()
        leaveTime = 0
    }

    fun trackQuickPlayClick() {
        leaveTime = System.currentTimeMillis()
        // Reports the time since the last report as gamedetails_time, then a click event whose
        // stay_time counts from enterTime.
        reportGameDetailEvent("gamedetails_time", gameModelId, gameId, gameName, stayTime = leaveTime - lastResumeTime)
        val trackParams = HashMap<String, Any>()
        trackParams["element"] = "点击秒玩"
        trackParams["source"] = gameModelId.toString()
        trackParams["game_id"] = gameId.toString()
        trackParams["gameName"] = gameName
        trackParams["stay_time"] = (System.currentTimeMillis() - enterTime).toString()
        logViewModel.trackClickEvent("game_detail_click", 1, trackParams, true)
    }

    fun onEvaluateListLoaded(gameEvaluateBeanList: GameEvaluateBeanList) {
        // For example, a total of 4 gives the pager a listener that consumes every touch; with 5
        // or more nothing is set here.
        if (gameEvaluateBeanList.total_count < 5) {
            // 评价不足时拦截页面的触摸事件
            mDatabind.viewPager.setOnTouchListener { _, _ -> true }
        }
    }

    fun showShareDialog() {
        // Tracks the share tap as click button 3, with the current timestamp passed as stay_time.
        reportGameDetailEvent("gamedetails_click", gameModelId, gameId, gameName, 3, System.currentTimeMillis())
        // The share helper is built once and reused. Only the share URL is set again on each call.
        if (shareDialog == null) {
            shareDialog = ShareHelper(this, object : ShareDialog.ShareListener {
                override fun onShare(shareMedia: SHARE_MEDIA) {
                    val game = viewModel.gameInfo.value
                    if (game != null) {
                        // Shares the game only after gameInfo has loaded; before that, picking a
                        // platform does nothing.
                        shareDialog?.shareGame(
                            shareMedia, intent.getIntExtra(EXTRA_GAME_ID, 0), game.name,
                            game.logo, game.gameIntroduction1, shareEnabled
                        )
                    }
                }

                override fun onShareAction(shareMedia: String) {
                    logViewModel.trackShare(shareMedia, "游戏详情页")
                }
            }, object : ShareHelper.ShareSuccessCallback {
                override fun onShareSuccess(media: SHARE_MEDIA?) {
                    appViewModel.onShareSuccess()
                }
            })
        }
        shareDialog?.setGameShareUrl(shareEnabled, intent.getIntExtra(EXTRA_GAME_ID, 0))
        shareDialog?.showShareDialog()
    }

    fun checkReconnectAndPlay() {
        val reconnectStatus = appViewModel.reconnectStatus.value
        val playingGameId = playingRecordDao?.gameId ?: 0
        val currentGameId = viewModel.gameInfo.value?.id
        // Reconnects only when the reconnect flag is set and the stored current connection is this
        // game. For example, a stored game id of 12 on game 12's page reconnects, and on game 13's
        // page it starts a new session.
        if (reconnectStatus == true && currentGameId != null && playingGameId == currentGameId) {
            reconnectServerDevices()
        } else {
            startPlayAction()
        }
    }

    fun updateReconnectState(reconnecting: Boolean) {
        // RECONNECT and DEFAULT are the connect states shown by the page's bound view model.
        if (reconnecting) {
            viewModel.setConnectStatus(GameConnectStatus.RECONNECT)
            refreshCoinState(7)
        } else {
            viewModel.setConnectStatus(GameConnectStatus.DEFAULT)
            if (App.isAccountLoginMode) {
                val accounts = AppDatabase.getInstance().assistantAccountDao().getAccountList()
                if (accounts.isNullOrEmpty()) {
                    refreshCoinState(3)
                } else {
                    refreshCoinState(1)
                }
            } else {
                refreshCoinState(1)
            }
        }
    }

    /**
     * Signed out, this follows the same agreement or login route as fastPlay.
     */
    fun toRecharge() {
        if (Config.channelCode.isEmpty()) {
            if (SPStaticUtils.getInt("is_first_install_app") == 1) {
                appViewModel.showAgreementDialog.value = true
            } else {
                showLogin()
            }
        } else {
            // With a non-empty channel code, opens the duration pay web page.
            BannerWebViewActivity.startWithUrl(this, webPayUrlForDuration())
        }
    }

    fun refreshGameStatus() {
        // Uses the intent's game id, which equals gameId once initIntentData has run.
        viewModel.requestGameStatus(intent.getIntExtra(EXTRA_GAME_ID, 0))
    }

    override fun onPause() {
        super.onPause()
        // The isInitialized check keeps a pause before the banner adapter is assigned from
        // throwing. When it is set, every banner video is reset.
        if (::gameDetailBannerAdapter.isInitialized) {
            gameDetailBannerAdapter.getVideoViews().entries.forEach { it.value.onVideoReset() }
        }
    }
}

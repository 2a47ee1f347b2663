/*
 * Decides where the app goes on launch and may show a splash ad before leaving. onCreate reads
 * stored flags. If privacy consent is still pending, it posts a handler message that opens either
 * the basic features screen or the privacy dialog. Otherwise it loads the SDK splash ad, falls
 * back to the view model's own ad, or waits one second. The own ad arrives through the pay
 * entrance LiveData and drives a five second countdown. Every path ends in goNext (welcome or main
 * screen) or in a direct launch of the basic features or web screen, and each exit finishes this
 * activity.
 */
package com.dravovel.mobileirdc.ui.activity.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.beizi.fusion.AdListener
import com.beizi.fusion.SplashAd
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.App
import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.event.LogViewModel
import com.dravovel.mobileirdc.event.SplashViewModel
import com.dravovel.mobileirdc.ui.activity.WelcomeActivity
import com.dravovel.mobileirdc.ui.activity.basicFeatures.BasicFeaturesMainActivity
import com.dravovel.mobileirdc.ui.activity.main.MainActivity
import com.dravovel.mobileirdc.ui.activity.wallet.conponent.CountDownTimer2
import com.dravovel.mobileirdc.ui.activity.web.BannerWebViewActivity
import com.dravovel.mobileirdc.ui.dialog.BasicFeaturesDialog
import com.dravovel.mobileirdc.ui.dialog.PrivacyAuthorizationDialog

class SplashActivity : AppCompatActivity() {

    private val splashViewModel by viewModels<SplashViewModel>()
    private val logViewModel by viewModels<LogViewModel>()
    private lateinit var countdownView: TextView
    private lateinit var adImageView: ImageView
    /**
     * True while the activity is resumed. tryNavigate also sets it while paused, so the next
     * onResume carries out a navigation that was deferred.
     */
    var resumeReady = false
    private var countDownTimer: CountDownTimer2? = null
    private var splashAd: SplashAd? = null
    // 记录当前要跳转到的页面
    private var navigateTarget: Int = 0

    /**
     * STATE_MAIN, MSG_PRIVACY and MSG_BASIC_FEATURES are used as Message.what codes in handler, so
     * they must stay distinct. STATE_WELCOME only goes into navigateTarget.
     */
    companion object {
        /** 主页 */
        const val STATE_MAIN = 2

        /** 欢迎页 */
        const val STATE_WELCOME = 3

        /** 隐私权限提示弹窗 */
        const val MSG_PRIVACY = 4

        const val MSG_BASIC_FEATURES = 5
        /** 倒计时时间间隔 */
        const val ONE_SECOND_MS = 1000L
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        //移除默认窗口背景
        window.setBackgroundDrawable(null)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // When an existing task is brought to the front this flag is set, and the activity closes
        // at once instead of rerunning the consent and ad logic.
        if ((intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish()
            return
        }
        initView()
        // Defaults to true, meaning consent has not been given; agreeing in either dialog stores
        // false.
        val isPrivateState = SPStaticUtils.getBoolean("privacy_authorization_state", true) //隐私授权
        if (isPrivateState) {
            SPStaticUtils.put("is_first_install_app", 1) // 首次安装标志
            val isOpenBasicFeatures = SPStaticUtils.getBoolean(
                "open_basic_features", false
            )
            // Both branches post to the handler rather than calling directly, so the screen or
            // dialog opens after onCreate returns.
            if (isOpenBasicFeatures) {
                handler.sendEmptyMessage(MSG_BASIC_FEATURES)
            } else {
                handler.sendEmptyMessage(MSG_PRIVACY)
            }
        } else {
            // 已同意隐私协议，尝试加载开屏广告
            if (Config.isBeiZiAdEnabled) {
                getString(R.string.BEI_ZI_SPLASH_AD_ID).let {
                    // An empty ad id skips the SDK and asks the view model for the app's own ad
                    // instead.
                    if(!TextUtils.isEmpty(it)){
                        loadBeiZiSplashAd(it)
                    }else{
                        splashViewModel.getSplashAd()
                    }
                }
            }else{
                // 延迟跳转下一页
                handler.sendEmptyMessageDelayed(STATE_MAIN, ONE_SECOND_MS)
            }
        }
        //监听支付广告页
        splashViewModel.getPayEntranceLiveData().observe(this) {
            // A non-null banner shows the image, logs its display and starts the countdown. Null
            // means there is no ad, so navigation follows after one second.
            if (it != null) {
                adImageView.visibility = View.VISIBLE
                countdownView.visibility = View.VISIBLE
                Glide.with(this).load(it.url).into(adImageView)
                logViewModel.sendAdShowLog(38, it.id)
                startCountdown()
            } else {
                handler.sendEmptyMessageDelayed(STATE_MAIN, ONE_SECOND_MS)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping queued messages keeps a delayed STATE_MAIN from calling goNext after
        // destruction.
        handler.removeCallbacksAndMessages(null)
        splashAd?.cancel(this)
        cancelCountdown()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            // Returning true consumes back, so the user cannot leave during consent or ad display.
            KeyEvent.KEYCODE_HOME, KeyEvent.KEYCODE_BACK -> true
            else -> super.onKeyDown(keyCode, event)
        }
    }

    override fun onPause() {
        super.onPause()
        resumeReady = false
    }

    override fun onResume() {
        super.onResume()
        // True here only if tryNavigate ran while paused, for example when the SDK ad closed while
        // another screen was in front. The deferred navigation then happens now.
        if (resumeReady) {
            tryNavigate()
        }
        resumeReady = true
    }

    // ===== 页面打开/关闭逻辑单独封装 =====

    /**
     * 启动 onboarding 欢迎页
     */
    private fun navigateToWelcome() {
        navigateTarget = STATE_WELCOME
        val intent = Intent(this@SplashActivity, WelcomeActivity::class.java)
        startActivity(intent)
        finish()
        // Called right after startActivity and finish so this exit uses a fade.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    private fun goNext() {
        // The flag defaults to 1, so the welcome screen shows unless a different value has been
        // stored.
        if (SPStaticUtils.getInt(
                "is_to_welcome",
                1
            ) == 1
        ) {
            navigateToWelcome()
        } else {
            navigateToMain()
        }

    }

    /**
     * 启动主页
     */
    private fun navigateToMain() {
        navigateTarget = STATE_MAIN
        val intent = Intent(this@SplashActivity, MainActivity::class.java)
        intent.putExtra("source", 1)
        startActivity(intent)
        finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    // ===== 倒计时逻辑独立封装 =====
    private fun startCountdown() {
        // The null check keeps a second call from starting a parallel timer; cancelCountdown
        // resets the field to null.
        if (countDownTimer == null) {
            countDownTimer = object: CountDownTimer2(
                5 * ONE_SECOND_MS,
                ONE_SECOND_MS
            ) {
                override fun onTick(l: Long) {
                    // Integer division truncates, so a tick of 3999 ms shows 跳过 3.
                    val remaining = l / ONE_SECOND_MS
                    countdownView.text = "跳过 $remaining"
                }
                override fun onFinish() {
                    // Expiry moves on the same way as tapping the skip label.
                    goNext()
                }
            }
            countDownTimer?.start()
        }
    }

    private fun cancelCountdown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Bound to the main looper, so handleMessage runs on the UI thread and may touch views and
     * dialogs.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                STATE_MAIN -> {
                    goNext()
                }
                MSG_PRIVACY -> {
                    showPrivacyAuthorizationDialog()
                }
                MSG_BASIC_FEATURES->{
                    openBasicFeatures()
                }
            }
        }
    }

    /**
     * 初始化 View 绑定、点击事件
     */
    private fun initView() {
        countdownView = findViewById(R.id.countdown_view)
        adImageView = findViewById(R.id.iv_ad)
        // The status bar is made transparent so content draws under it; the margin keeps the skip
        // label below it.
        BarUtils.addMarginTopEqualStatusBarHeight(countdownView)
        BarUtils.transparentStatusBar(this)
        // Debouncing keeps a fast double tap from navigating twice.
        ClickUtils.applySingleDebouncing(arrayOf<View>(countdownView, adImageView)) { view -> onAdContainerClick(view) }
    }

    /** 显示隐私权限提示弹窗 */
    private fun showPrivacyAuthorizationDialog() {
        // Declining does not exit directly; it offers the basic features dialog instead. Agreeing
        // starts SDK setup, stores false so later launches skip consent, and continues.
        PrivacyAuthorizationDialog.show(this, exitApp = {
            showBasicFeaturesDialog()
        }, agreePrivacyAuthorization = {
            (applicationContext as App).scheduleSdkInit()
            SPStaticUtils.put("privacy_authorization_state", false)
            goNext()
        })
    }

    private fun openBasicFeatures() {
        BasicFeaturesMainActivity.start(this)
        finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    private fun onAdContainerClick(view: View) {
        if (view.id == R.id.countdown_view) {
            cancelCountdown()
            goNext()
        } else if (view.id == R.id.iv_ad) {
            // Reads the latest banner. It is null if no own ad was delivered, and the log then
            // records the -1 and empty defaults.
            val splashBanner = splashViewModel.getPayEntranceLiveData().value
            //广告点击
            logViewModel.sendPayWebLog("ad_click", 0, hashMapOf = hashMapOf<String,Any>().apply {
                put("position_id",splashBanner?.position?:-1)
                put("ad_id",splashBanner?.id?:-1)
                put("payKind",splashBanner?.payKind?:-1)
                put("payUrl",splashBanner?.payUrl?:"")
            })
            if (splashBanner != null) {
                // Only payKind 1 opens the pay page and finishes; any other kind is only logged,
                // and the countdown keeps running.
                if (splashBanner.payKind == 1) {
                    cancelCountdown()
                    BannerWebViewActivity.Launcher.startWebPage(this, splashBanner.payUrl, null,true)
                    finish()
                }
            }
        }
    }

    /**
     * 第二次触发时才跳转下一页
     */
    private fun tryNavigate() {
        // Navigates now when resumed. When paused it marks resumeReady instead, so onResume
        // carries out the navigation.
        if (resumeReady) {
            goNext()
        } else {
            resumeReady = true
        }
    }


    // ===== BeiZi 开屏广告 =====
    private fun loadBeiZiSplashAd(posId:String) {
        // Closing the ad goes through tryNavigate. A failed load falls back to the view model's
        // own ad, which then arrives through the pay entrance observer.
        splashAd = SplashAd(this,null,posId, object: AdListener(){
            override fun onAdClicked() {}
            override fun onAdClosed() {
                tryNavigate()
            }
            override fun onAdFailedToLoad(code: Int) {
                LogUtils.d("load beizi SplashAD onAdFailedToLoad: ${code}")
                splashViewModel.getSplashAd() //自有广告
            }
            override fun onAdLoaded() {
                // The loaded ad is rendered into the container view from the layout.
                val containerView = findViewById<ViewGroup>(R.id.container)
                splashAd?.show(containerView)
            }
            override fun onAdShown() {}
            override fun onAdTick(millisUntilFinished: Long) {}

        },3000)
        // Both sizes are screen measures converted from pixels to dp: the full screen width and
        // the app screen height.
        val maxAdSize = ConvertUtils.px2dp(ScreenUtils.getScreenWidth().toFloat())
        val expectExpressViewWidth =  ConvertUtils.px2dp(ScreenUtils.getAppScreenHeight().toFloat())
        splashAd?.loadAd(maxAdSize, expectExpressViewWidth)
    }

    /** 显示基础功能弹窗 */
    private fun showBasicFeaturesDialog() {
        // block1 quits the app, block2 repeats the consent path of the privacy dialog, and block3
        // opens the basic features screen without storing consent.
        BasicFeaturesDialog.show(this, block1 = {
            AppUtils.exitApp()
        }, block2 = {
            SPStaticUtils.put("privacy_authorization_state", false)
            (applicationContext as App).scheduleSdkInit()
            goNext()
        }, block3 = {
            BasicFeaturesMainActivity.start(this)
            finish()
        })
    }
}

/*
 * Shows a splash advertisement, either an image or an mp4 video, with a skip countdown, then opens
 * the screen chosen by an intent extra. onCreate reads the extras and starts a Timer that lowers
 * countdown on the UI thread. It then calls loadAd, which either hands the URL to Glide or sets up
 * the video player and sizes it from metadata read on a background thread. Three routes lead to
 * navigateNext: tapping the enabled skip view, the countdown reaching zero, and the player's info
 * callback. The skipped and videoCompleted flags record which route ran, and the lifecycle methods
 * pause, resume and finally release the player.
 */
package com.dravovel.mobileirdc.ui.activity.splash

import android.content.Intent
import android.media.MediaMetadataRetriever
import android.os.Build
import android.os.Bundle
import android.transition.TransitionManager
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.ui.activity.WelcomeActivity
import com.dravovel.mobileirdc.ui.activity.main.MainActivity
import com.dravovel.mobileirdc.ui.view.SplashADVideoPlayer
import com.shuyu.gsyvideoplayer.utils.GSYVideoType

import app.callback.NoOpLogger

import java.util.Timer
import java.util.TimerTask

class SplashADVideoActivity : AppCompatActivity() {
    /**
     * Set by the player's info callback; once it is true, onPause no longer pauses the player.
     */
    private var videoCompleted = false
    /**
     * Set before navigateNext is called from the skip tap or the countdown; it blocks navigation
     * from the info callback and stops onPause from pausing the player.
     */
    var skipped = false
    /**
     * When true, onResume navigates instead of resuming the player.
     */
    private var jumpOnResume = false
    var webUrl: String? = null
    /**
     * Seconds left on the skip label, lowered by one each second, so 3 shows labels 3, 2 and 1 and
     * navigates on the third tick.
     */
    var countdown: Int = 3


    /**
     * Destination code from EXTRA_NEXT_PAGE: 2 opens MainActivity and 3 opens WelcomeActivity; any
     * other value, including the default 0, leaves this screen open.
     */
    var nextPage = 0

    companion object {
        const val EXTRA_VIDEO_URL = "video_url"
        const val EXTRA_WEB_URL = "web_url"
        const val EXTRA_NEXT_PAGE = "next_page"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The window flags are applied before setContentView installs the layout.
        hideSystemBars()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_ad_video)

        val videoUrl = intent.extras?.getString(EXTRA_VIDEO_URL)
        webUrl = intent.extras?.getString(EXTRA_WEB_URL)
        // Falls back to 0 when the intent has no extras at all.
        nextPage = intent.extras?.getInt(EXTRA_NEXT_PAGE, 0) ?: 0

        // 初始化倒计时按钮
        val countdownView = findViewById<TextView>(R.id.countdown_view)
        // While the view is disabled its click listener cannot fire, so skipping by tap is only
        // possible once the timer reaches zero.
        countdownView.isEnabled = false // 初始时禁用
        countdownView.setOnClickListener {
            // 用户点击跳过按钮
            skipped = true
            navigateNext()
        }
        startCountdown()
        loadAd(videoUrl!!)
    }

    private fun startCountdown() {
        updateCountdownText() // 开始时立即更新一次
        val timer = Timer()
        // The first tick comes one second after scheduling; the body runs on the UI thread because
        // it changes views and the countdown state.
        timer.schedule(object : TimerTask() {
            override fun run() {
                runOnUiThread {
                    countdown--
                    updateCountdownText()

                    // At zero, updateCountdownText has already navigated before this check enables
                    // the view and cancels the timer, which ends the ticks.
                    if (countdown <= 0) {
                        findViewById<TextView>(R.id.countdown_view).isEnabled = true
                        timer.cancel()
                    }
                }
            }
        }, 1000, 1000) // 每1秒执行一次
    }

    fun updateCountdownText() {
        // At zero or below, this method drops the number from the label and starts navigation
        // itself, so it is the countdown's exit path as well as a text update.
        if (countdown > 0) {
            findViewById<TextView>(R.id.countdown_view).text = "$countdown 跳过"
        } else {
            findViewById<TextView>(R.id.countdown_view).text = "跳过"
            // 倒计时结束，自动跳转
            skipped = true
            navigateNext()
        }
    }

    private fun hideSystemBars() {
        val decorView: View = window.decorView

        val uiOptions = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN // 内容延伸到状态栏下方
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) // 状态栏使用深色图标
        decorView.setSystemUiVisibility(uiOptions)

        // 透明状态栏，由窗口绘制系统栏背景
        window.setStatusBarColor(android.graphics.Color.TRANSPARENT)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        // 保持屏幕常亮
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    private fun loadAd(url: String?) {
        if (url == null) return
        Log.e("belrevio", "url: $url")
        // Any URL without the substring mp4 is treated as an image: Glide shows it with a white
        // placeholder and a cross-fade, and the video player is never set up.
        if (!url.contains("mp4")) {
            findViewById<ImageView>(R.id.ad_image).visibility = View.VISIBLE
            Glide.with(this).asDrawable().placeholder(R.color.white).load(url)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(findViewById<ImageView>(R.id.ad_image))
            return
        }

        val adPlayer = findViewById<SplashADVideoPlayer>(R.id.ad_player)

        adPlayer.setIsTouchWigetFull(false)

        // 播放器宽度为屏幕宽度减去容器边距，高度按视频宽高比计算
        val videoContainer = findViewById<RelativeLayout>(R.id.video_container)
        val layoutParams = videoContainer.layoutParams as ConstraintLayout.LayoutParams
        val params = adPlayer.layoutParams as RelativeLayout.LayoutParams
        // Example: a 1080-pixel screen with 24-pixel start and end margins gives a width of 1032.
        params.width = ScreenUtils.getScreenWidth() - layoutParams.marginStart - layoutParams.marginEnd
        // The video is read over the network off the main thread; its height is set when known.
        Thread {
            val aspectRatio = getVideoAspectRatio(url)
            runOnUiThread {
                // Example: a width of 1032 with the 0.5625 fallback ratio gives 1032 / 0.5625 =
                // 1834.67, truncated to 1834; reassigning params requests a new layout.
                params.height = (params.width / aspectRatio).toInt()
                adPlayer.layoutParams = params
            }
        }.start()

        adPlayer.setPlayTag("splash_ad")
        adPlayer.setLockLand(false)
        adPlayer.setPlayPosition(0)
        adPlayer.isLooping = false
        adPlayer.isReleaseWhenLossAudio = false
        adPlayer.setUpLazy(url, true, null, null, "")
        adPlayer.setVideoAllCallBack(object : NoOpLogger() {
            // Marks the video completed and navigates, unless the skip tap or the countdown has
            // already done so.
            override fun info(url: String?, vararg objects: Any?) {
                videoCompleted = true
                if (!skipped) {
                    navigateNext()
                }
            }

            override fun logDebug(url: String?, vararg objects: Any?) {
                super.logDebug(url, *objects)
                // Makes the player's next layout change animate.
                TransitionManager.beginDelayedTransition(findViewById<SplashADVideoPlayer>(R.id.ad_player))
            }

            override fun logWarn(url: String?, vararg objects: Any?) {
                // 不调用父类实现
            }

            override fun logException(url: String?, vararg objects: Any?) {
                super.logException(url, *objects)
            }
        })

        adPlayer.startPlayLogic()
    }

    private fun navigateNext() {
        // Both open methods call finish(), so any trigger that fires after the first one returns
        // here without opening a second screen.
        if (isFinishing) return
        if (nextPage == 2) {
            openMainActivity()
        } else if (nextPage == 3) {
            openWelcomeActivity()
        }
    }

    /**
     * Runs off the main thread. Missing width or height metadata defaults to 720x1280. Any
     * failure, including setDataSource, returns 9/16 = 0.5625.
     */
    private fun getVideoAspectRatio(url: String): Float {
        return try {
            val retriever = MediaMetadataRetriever()
            retriever.setDataSource(url, null)
            val thumbImage = findViewById<ImageView>(R.id.thumbImage)
            // The first frame is decoded only on API 28 and later, and only if the layout has
            // thumbImage; it is posted to the UI thread for display.
            if (thumbImage != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val frame = retriever.getImageAtIndex(0)
                runOnUiThread { thumbImage.setImageBitmap(frame) }
            }
            val width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH) ?: "720"
            val height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT) ?: "1280"
            // Width over height: 1920 by 1080 gives 1.78, and 720 by 1280 gives 0.5625.
            return width.toFloat() / height.toFloat()
        } catch (ex: Throwable) {
            9f / 16f
        }
    }

    private fun openMainActivity() {
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("source", 1)
        startActivity(intent)
        // Finishing after startActivity takes the splash off the back stack.
        finish()
    }

    private fun openWelcomeActivity() {
        val intent = Intent(this, WelcomeActivity::class.java)
        startActivity(intent)
        finish()
    }

    override fun onResume() {
        super.onResume()
        if (jumpOnResume) {
            navigateNext()
            return
        }
        // Otherwise resumes the video that onPause paused.
        findViewById<SplashADVideoPlayer>(R.id.ad_player).onVideoResume()
    }

    override fun onPause() {
        super.onPause()
        // 只有视频未播放完且未跳过时才暂停
        if (!videoCompleted && !skipped) {
            findViewById<SplashADVideoPlayer>(R.id.ad_player).onVideoPause()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released here, so it is freed even when navigation finished the activity.
        releasePlayer()
    }

    private fun releasePlayer() {
        val adPlayer = findViewById<SplashADVideoPlayer>(R.id.ad_player)
        adPlayer.release()
        GSYVideoType.setShowType(0)
        adPlayer.visibility = View.INVISIBLE
    }
}

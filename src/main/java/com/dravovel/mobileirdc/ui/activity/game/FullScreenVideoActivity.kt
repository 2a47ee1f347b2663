/*
 * Plays one video URL full screen with the GSY player. start() puts the URL into the intent, and
 * initViews hands off to initVideoPlayer, which sets up the player and starts playback at once.
 * The lifecycle overrides pause and resume the player along with the activity. onDestroy releases
 * the GSY videos and the orientation listener. Both the full-screen button and the back button
 * leave the page.
 */
package com.dravovel.mobileirdc.ui.activity.game

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.databinding.ActivitySimplePlayBinding
import com.dravovel.mobileirdc.event.GameCommentViewModel
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.OrientationUtils

/**
 * 视频全屏播放页
 */
class FullScreenVideoActivity :
    BaseActivity<GameCommentViewModel, ActivitySimplePlayBinding>() {

    /**
     * Created in initVideoPlayer and released in onDestroy. It stays null until the view is set
     * up, which is why onDestroy uses a safe call.
     */
    var orientationUtils: OrientationUtils? = null

    companion object {
        private const val videoUrlKey = "video_url"

        fun start(
            context: Activity,
            videoUrl: String
        ) {
            // The URL travels as the "video_url" string extra and is read back with the same key
            // in initVideoPlayer.
            val intent = Intent(context, FullScreenVideoActivity::class.java)
            context.startActivity(
                intent.putExtra(videoUrlKey, videoUrl)
            )
        }
    }

    override fun initViews(savedInstanceState: Bundle?) = initVideoPlayer(savedInstanceState)

    fun initVideoPlayer(savedInstanceState: Bundle?) {
        // This is null when the activity is launched without start(). The value is passed to setUp
        // unchanged.
        val videoUrl = intent.getStringExtra(videoUrlKey)
        binding.videoPlayer.setUp(videoUrl, true, "")
        //增加封面
        val imageView = ImageView(this)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        binding.videoPlayer.thumbImageView = imageView
        //外部辅助的旋转，帮助全屏
        orientationUtils = OrientationUtils(this, binding.videoPlayer)

        //设置全屏按键功能
        binding.videoPlayer.fullscreenButton.setOnClickListener {
            // Pressing the full-screen button closes this page instead of switching to a
            // full-screen mode.
            finish()
        }

        //是否可以滑动调整
        binding.videoPlayer.setIsTouchWiget(true)
        // 返回按钮
        binding.videoPlayer.backButton.setOnClickListener{
            onBackPressed()
        }

        binding.videoPlayer.setNeedOrientationUtils(false)
        binding.videoPlayer.startPlayLogic()
    }

    override fun onBackPressed() {
        // Clears the player callbacks first, so none of them fire while the activity is closing.
        binding.videoPlayer.setVideoAllCallBack(null)
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        binding.videoPlayer.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        binding.videoPlayer.onVideoResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases all videos held by the shared GSYVideoManager, not only this page's player.
        GSYVideoManager.releaseAllVideos()
        orientationUtils?.releaseListener()
    }

    override fun getLayoutId(): Int = R.layout.activity_simple_play
}

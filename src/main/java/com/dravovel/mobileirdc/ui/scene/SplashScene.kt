/*
 * Splash screen that shows a full-screen image for 1500 ms and then routes to login or to the main
 * scene, depending on whether a token is stored. The view tree is built in code. The lazy rootView
 * creates the ImageView and saves it in imageView, which Glide later fills with the background
 * sized to the screen. After the delay, checkAutoLogin stores 2 (token present) or 1 (no token)
 * under "is_auto_login" in the static memory cache. It then pushes the next scene with clearTask.
 */
package com.dravovel.mobileirdc.ui.scene

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Priority
import com.bumptech.glide.request.transition.Transition
import com.bytedance.scene.ktx.postDelayed
import com.bytedance.scene.animation.animatorexecutor.PageSceneAnimatorExecutor
import com.bytedance.scene.interfaces.PushOptions
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.ui.base.BaseSceneByView

class SplashScene : BaseSceneByView() {
    private val delayMillis: Long = 1500

    /**
     * Building this also assigns imageView, so imageView stays null until buildContentView first
     * reads rootView.
     */
    private val rootView: RelativeLayout by lazy {
        RelativeLayout(requireSceneContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            this.addView(
                ImageView(requireSceneContext()).also {
                    it.layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    // FIT_XY stretches the image to fill the view, whatever its aspect ratio.
                    it.scaleType = ImageView.ScaleType.FIT_XY
                    this@SplashScene.imageView = it
                }
            )
        }
    }

    private var imageView: ImageView? = null

    override fun buildContentView(): View {
        return rootView
    }

    override fun initData() {
        // Routing waits delayMillis, so the splash stays on screen for at least 1.5 seconds after
        // initData runs.
        this.postDelayed(Runnable {
            checkAutoLogin()
        }, delayMillis)
    }

    private fun navigateToLogin() {
        val keepState = PushOptions.Builder().apply {
            clearTask()
            setAnimation(PageSceneAnimatorExecutor())
        }.build()
        // Unlike navigateToMain, this asserts that the navigation scene exists and pushes with an
        // explicit page animation.
        getNavigationScene()!!.push(LoginScene::class.java, null, keepState)
    }

    private fun navigateToMain() {
        val keepState = PushOptions.Builder().apply { clearTask() }.build()
        // The default navigation animation executor is cleared before MainScene is pushed, and
        // these calls are skipped if there is no navigation scene.
        getNavigationScene()?.setDefaultNavigationAnimationExecutor(null)
        getNavigationScene()?.push(MainScene::class.java, null, keepState)
    }

    private fun checkAutoLogin() {
        val token = SPUtils.getInstance().getString("token")
        LogUtils.a("token empty: ${token.isEmpty()}")
        if (token.isEmpty()) {
            CacheMemoryStaticUtils.put("is_auto_login", 1)
            navigateToLogin()
        } else {
            CacheMemoryStaticUtils.put("is_auto_login", 2)
            navigateToMain()
        }
    }

    override fun onViewReady(savedInstanceState: Bundle?, view: View?) {
        BarUtils.transparentStatusBar(getActivity())

        // Passing the screen size to override makes Glide decode the splash image at that size
        // rather than at the resource's own size.
        val screenWidth = ScreenUtils.getScreenWidth()
        val screenHeight = ScreenUtils.getScreenHeight()
        com.bumptech.glide.Glide.with(requireSceneContext())
            .load(R.mipmap.new_splash_bg)
            .priority(Priority.HIGH)
            .override(screenWidth, screenHeight)
            .into(object : com.bumptech.glide.request.target.CustomTarget<Drawable>() {
                override fun onResourceReady(
                    drawable: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    // The load is asynchronous, so the drawable is applied only if the scene's
                    // view still exists when it arrives.
                    if (!this@SplashScene.isViewDestroyed()) {
                        imageView?.setImageDrawable(drawable)
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }
}

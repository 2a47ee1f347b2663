package com.dravovel.mobileirdc.ui.scene

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.d_2
import com.blankj.utilcode.util.g
import com.blankj.utilcode.util.y
import com.blankj.utilcode.util.z
import com.bumptech.glide.Priority
import com.bumptech.glide.request.i.b
import com.bytedance.scene.ktx.postDelayed
import com.bytedance.scene.animation.animatorexecutor.PageSceneAnimatorExecutor
import com.bytedance.scene.interfaces.PushOptions
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.ui.base.BaseSceneByView

class SplashScene : BaseSceneByView() {
    private val delayMillis: Long = 1500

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
        this.postDelayed(Runnable {
            checkAutoLogin()
        }, delayMillis)
    }

    private fun navigateToLogin() {
        val keepState = PushOptions.Builder().apply {
            clearTask()
            setAnimation(PageSceneAnimatorExecutor())
        }.build()
        getNavigationScene()!!.push(LoginScene::class.java, null, keepState)
    }

    private fun navigateToMain() {
        val keepState = PushOptions.Builder().apply { clearTask() }.build()
        getNavigationScene()?.setDefaultNavigationAnimationExecutor(null)
        getNavigationScene()?.push(MainScene::class.java, null, keepState)
    }

    private fun checkAutoLogin() {
        val token = y.b().a("token")
        LogUtils.a("token empty: ${token.isEmpty()}")
        if (token.isEmpty()) {
            g.b("is_auto_login", 1)
            navigateToLogin()
        } else {
            g.b("is_auto_login", 2)
            navigateToMain()
        }
    }

    override fun onViewReady(savedInstanceState: Bundle?, view: View?) {
        d_2.b(getActivity())

        val screenWidth = z.c()
        val screenHeight = z.b()
        com.bumptech.glide.b.d(requireSceneContext())
            .a(R.mipmap.new_splash_bg)
            .a(Priority.HIGH)
            .a(screenWidth, screenHeight)
            .a(object : com.bumptech.glide.request.h.g<Drawable>() {
                override fun a(
                    drawable: Drawable,
                    transition: b<in Drawable>?
                ) {
                    if (!this@SplashScene.isViewDestroyed()) {
                        imageView?.setImageDrawable(drawable)
                    }
                }
            })
    }
}

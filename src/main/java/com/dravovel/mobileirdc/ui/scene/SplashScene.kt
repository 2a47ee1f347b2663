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
import com.bytedance.scene.ktx.a
import com.bytedance.scene.q.g.c_2
import com.bytedance.scene.r.e_2
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.ui.base.BaseSceneByView

class SplashScene : BaseSceneByView() {
    private val delayMillis: Long = 1500

    private val rootView: RelativeLayout by lazy {
        RelativeLayout(M()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            this.addView(
                ImageView(M()).also {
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
        this.a(Runnable {
            checkAutoLogin()
        }, delayMillis)
    }

    private fun navigateToLogin() {
        val keepState = e_2.b().apply {
            c()
            a(c_2())
        }.a()
        q()!!.a(LoginScene::class.java, null, keepState)
    }

    private fun navigateToMain() {
        val keepState = e_2.b().apply { c() }.a()
        q()?.a(null as com.bytedance.scene.q.d_2?)
        q()?.a(MainScene::class.java, null, keepState)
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
        BarUtils.transparentStatusBar(m())

        val screenWidth = ScreenUtils.getScreenWidth()
        val screenHeight = ScreenUtils.getScreenHeight()
        com.bumptech.glide.Glide.with(M())
            .load(R.mipmap.new_splash_bg)
            .priority(Priority.HIGH)
            .override(screenWidth, screenHeight)
            .into(object : com.bumptech.glide.request.target.CustomTarget<Drawable>() {
                override fun onResourceReady(
                    drawable: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    if (!this@SplashScene.a()) {
                        imageView?.setImageDrawable(drawable)
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }
}

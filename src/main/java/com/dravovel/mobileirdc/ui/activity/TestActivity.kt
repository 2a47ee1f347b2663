/*
 * Test screen locked to landscape that hides the status and navigation bars in sticky immersive
 * mode and wires its button to an empty listener; showHangUpFragment adds a HangUpFragment into
 * frame_layout.
 */
package com.dravovel.mobileirdc.ui.activity

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.ui.fragment.HangUpFragment

class TestActivity : AppCompatActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, TestActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // 设置横屏模式
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        // The orientation is requested before super.onCreate, so the activity is created directly
        // in landscape.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test)

        // 设置全屏模式
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)

        // 绑定按钮点击事件
        findViewById<Button>(R.id.button).setOnClickListener { }
    }

    private fun showHangUpFragment() {
        // add rather than replace, so each call stacks another fragment over the ones already in
        // frame_layout.
        val hangUpFragment = HangUpFragment.newInstance()
        supportFragmentManager.beginTransaction()
            .add(R.id.frame_layout, hangUpFragment)
            .commit()
    }
}

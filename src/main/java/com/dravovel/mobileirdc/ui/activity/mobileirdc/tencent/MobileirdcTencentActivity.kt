package com.dravovel.mobileirdc.ui.activity.mobileirdc.tencent

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity

/**
 * The Tencent cloud game screen for the session that the queue hands on. It returns its result
 * under request code 888, like the other cloud session screens.
 */
class MobileirdcTencentActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this))
    }

    companion object {
        private const val SESSION_KEY = "session"

        fun start(activity: Activity, session: String) {
            val intent = Intent(activity, MobileirdcTencentActivity::class.java)
            intent.putExtra(SESSION_KEY, session)
            activity.startActivityForResult(intent, 888)
        }
    }
}

package com.dravovel.mobileirdc.ui.activity.mobileirdc.kaopu

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity

/**
 * The Kao Pu player's cloud game screen. It returns its result under request code 888, like the
 * other cloud session screens.
 */
class MobileirdcKaoPuActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this))
    }

    companion object {
        fun start(activity: Activity) {
            activity.startActivityForResult(Intent(activity, MobileirdcKaoPuActivity::class.java), 888)
        }
    }
}

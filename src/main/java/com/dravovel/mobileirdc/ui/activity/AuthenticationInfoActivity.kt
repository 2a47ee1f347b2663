/*
 * Displays a name and an ID card number taken from the launching intent's extras, under NAME_KEY
 * and ID_CARD_KEY. setupView styles the status bar, attaches ClickHandler and fills both text
 * views. ClickHandler.update opens AuthenticationPhoneActivity without passing any extras. This
 * screen stays on the back stack underneath it.
 */
package com.dravovel.mobileirdc.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar

import com.gyf.immersionbar.ImmersionBar
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.databinding.ActivityAuthenticationInfoBinding

class AuthenticationInfoActivity : BaseActivity<AboutAppViewModel, ActivityAuthenticationInfoBinding>() {
    companion object {
        @JvmField
        val NAME_KEY = "Name"

        @JvmField
        val ID_CARD_KEY = "idCard"
    }

    private val viewCache by lazy { mutableMapOf<Int, View?>() }

    override fun clearViews() {
        viewCache.clear()
    }

    override fun findCachedView(id: Int): View? {

        var v = viewCache[id]

        if (v == null) {
            v = findViewById(id)
            if (v != null) {
                viewCache[id] = v
            }
        }

        return v
    }

    override fun getLayoutId() = R.layout.activity_authentication_info

    override fun setupView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).apply {
            titleBar(findCachedView(R.id.toolbar) as Toolbar?)
            statusBarDarkFont(true, 0.2f)
            init()
        }
        mDatabind.setClickHandler(ClickHandler())
        // A missing extra yields null, and a TextView given null text shows nothing.
        mDatabind.nameTv.text = intent.getStringExtra(NAME_KEY)
        mDatabind.cardTv.text = intent.getStringExtra(ID_CARD_KEY)
    }

    inner class ClickHandler {
        fun onBackClick() {
            finish()
        }

        fun update() {
            // The intent carries no data, so the next screen does not receive the name or ID card
            // shown here.
            val authenticationPhoneIntent = Intent(this@AuthenticationInfoActivity, AuthenticationPhoneActivity::class.java)
            startActivity(authenticationPhoneIntent)
        }
    }
}

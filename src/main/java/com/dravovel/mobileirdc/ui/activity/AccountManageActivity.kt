/*
 * Account management screen. It shows the phone number from the launching intent with its middle
 * digits hidden and offers a change-phone action. The companion keys are shared with other
 * screens: CHANGE_TYPE_KEY is also read by AccountChangeNewPhoneActivity. setupView first sets up
 * the status bar around the toolbar and then fills in the masked number. ClickHandler is attached
 * in bindClickHandler.
 */
package com.dravovel.mobileirdc.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar

import com.gyf.immersionbar.ImmersionBar
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.databinding.ActivityAccountManageBinding
import com.dravovel.mobileirdc.mvvm.util.getExtraOrDefault

/**
 * @description 账号管理页面
 */
class AccountManageActivity : BaseActivity<AccountManageViewModel, ActivityAccountManageBinding>() {
    companion object {
        @JvmField
        val PHONE_KEY = "phone"

        @JvmField
        val CHANGE_TYPE_KEY = "change_type"
    }

    private val viewCache by lazy { mutableMapOf<Int, View?>() }

    // Shows the phone number with its middle digits replaced by asterisks
    private fun setMaskedPhone() {

        intent.getExtraOrDefault(PHONE_KEY, "")?.let {
            // An empty or absent extra leaves tvPhone as the layout defines it.
            if (it.isNotEmpty()) {
                // Keeps the first 3 characters and everything from index 7 on. For example,
                // "12345678901" becomes "123" + "****" + "8901", giving "123****8901".
                val prefix = it.substring(0, 3)
                val last = it.substring(7, it.length)
                val maskedPhone = "$prefix****$last"
                mDatabind.tvPhone.text = maskedPhone
            }
        }

    }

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



    override fun setupView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).apply {
            // The toolbar is fetched through the view cache and cast as nullable.
            titleBar(findCachedView(R.id.toolbar) as Toolbar?)
            statusBarDarkFont(true, 0.2f)
            init()
        }
        setMaskedPhone()
    }

    override fun getLayoutId() = R.layout.activity_account_manage

    override fun bindClickHandler() {
        super.bindClickHandler()
        mDatabind.clickListener = ClickHandler()
    }

    inner class ClickHandler {
        fun onBackClick() {
            finish()
        }

        fun onChangePhoneClick() {
            val changePhone = Intent(this@AccountManageActivity, AccountChangePhoneActivity::class.java).apply {
                // Forwards the unmasked number from this screen's own intent, not the masked text
                // shown in tvPhone, together with change type 1.
                putExtra("phone", this@AccountManageActivity.intent.getExtraOrDefault(PHONE_KEY, ""))
                putExtra(CHANGE_TYPE_KEY, 1)
            }
            startActivity(changePhone)
        }
    }
}

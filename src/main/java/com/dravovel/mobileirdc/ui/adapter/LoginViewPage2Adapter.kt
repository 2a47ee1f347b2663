/*
 * Feeds a four-page ViewPager2 of login-step fragments. Each page receives the same LoginDialog.
 * Pages 1 to 3 are fixed, and page 0 depends on showPageCode.
 */
package com.dravovel.mobileirdc.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.dravovel.mobileirdc.ui.dialog.LoginDialog
import com.dravovel.mobileirdc.ui.fragment.login.AutoLoginFragment
import com.dravovel.mobileirdc.ui.fragment.login.BindPhoneFragment
import com.dravovel.mobileirdc.ui.fragment.login.PhoneLoginFragment
import com.dravovel.mobileirdc.ui.fragment.login.VerifyPhoneFragment

class LoginViewPage2Adapter(private val loginDialog: LoginDialog, private val showPageCode: Int, fa: FragmentActivity) : FragmentStateAdapter(fa) {
    override fun getItemCount(): Int {
        return 4
    }

    /**
     * Fragments are created by the adapter, so the dialog is set right after newInstance and not
     * through arguments.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            1 -> {
                VerifyPhoneFragment.newInstance().apply { setLoginDialog(loginDialog) }
            }
            2 -> {
                PhoneLoginFragment.newInstance().apply { setLoginDialog(loginDialog) }
            }
            3 -> {
                BindPhoneFragment.newInstance().apply { setLoginDialog(loginDialog) }
            }
            else -> {
                // With showPageCode 2, page 0 is a VerifyPhoneFragment, so pages 0 and 1 are the
                // same fragment type. With any other code, page 0 is AutoLoginFragment.
                if (showPageCode == 2) {
                    VerifyPhoneFragment.newInstance().apply { setLoginDialog(loginDialog) }
                } else {
                    AutoLoginFragment.newInstance().apply { setLoginDialog(loginDialog) }
                }
            }
        }
    }
}

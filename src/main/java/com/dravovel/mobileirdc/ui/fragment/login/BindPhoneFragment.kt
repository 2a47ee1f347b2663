package com.dravovel.mobileirdc.ui.fragment.login

/** Binds a phone to the WeChat or QQ account whose open id the login dialog holds. */
class BindPhoneFragment : VerifyPhoneFragment() {

    override fun submit(phone: String, code: String) =
        mViewModel.bindPhone(loginDialog?.getOpenIdStr() ?: "", phone, code)

    companion object {
        fun newInstance() = BindPhoneFragment()
    }
}

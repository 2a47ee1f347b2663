package com.dravovel.mobileirdc.ui.fragment.login

/** The first login page: one-tap sign-in answers cancelled here, so it offers the SMS login. */
class AutoLoginFragment : VerifyPhoneFragment() {
    companion object {
        fun newInstance() = AutoLoginFragment()
    }
}

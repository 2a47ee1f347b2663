package com.dravovel.mobileirdc.ui.fragment.login

/** Log in with a phone number and an SMS code. */
class PhoneLoginFragment : VerifyPhoneFragment() {
    companion object {
        fun newInstance() = PhoneLoginFragment()
    }
}

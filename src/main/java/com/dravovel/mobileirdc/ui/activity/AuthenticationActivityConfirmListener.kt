/*
 * Handles the confirm button of the identity-verification result popup. Only a successful result
 * goes beyond the base callback: it refreshes user info, then either opens the info page with the
 * entered name and a masked ID number or posts completion to the app view model, and then closes
 * the authentication activity.
 */
package com.dravovel.mobileirdc.ui.activity

import android.content.Intent
import com.lxj.xpopup.core.BasePopupView
import popup.SimplePopupCallback

class AuthenticationActivityConfirmListener(
    private val success: Boolean,
    private val activity: AuthenticationActivity
) : SimplePopupCallback() {
    override fun onConfirm(popupView: BasePopupView?) {
        super.onConfirm(popupView)
        if (success) {
            activity.appViewModel.refreshUserInfo()
            if (activity.isFromSetting) {
                activity.startActivity(Intent(activity, AuthenticationInfoActivity::class.java).apply {
                    // The mask reads characters 0 and 17, so the entered number needs at least 18
                    // characters.
                    val cardNo =
                        activity.getBinding().inputCardEt.text.toString()
                    // Keep only the first and last digit of the ID card number visible
                    val displayNo =
                        cardNo.subSequence(0, 1).toString() + "****************" + cardNo.subSequence(
                            17,
                            18
                        )
                    putExtra("Name", activity.getBinding().inputNameEt.text.toString())
                    putExtra("idCard", displayNo)
                })
            } else {
                activity.appViewModel.getAuthenticationCompleted().postValue(true)
            }
            activity.finish()
        }
    }
}

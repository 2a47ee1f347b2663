package com.dravovel.mobileirdc.ui.activity.mobileirdc

/**
 * Lets the view model's hang-up card use be passed as a no-argument callback.
 */
class CreateObserverHangUpAction(private val activity: MobileirdcActivity) : Function0<Unit> {
    override fun invoke() {
        activity.getViewModel().userHangUpCard()
    }
}

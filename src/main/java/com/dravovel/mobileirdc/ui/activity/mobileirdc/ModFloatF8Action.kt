/*
 * Sends an F8 key through the activity's fragment, and does nothing when there is no fragment.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc

class ModFloatF8Action(private val activity: MobileirdcActivity) : Function0<Unit> {
    override fun invoke() {
        activity.getFragment()?.sendF8Key()
    }
}

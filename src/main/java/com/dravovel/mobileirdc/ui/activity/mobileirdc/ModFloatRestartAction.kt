/*
 * Restarts the mod through the fragment if one is present, then always reloads the current game's
 * mod in use.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc

class ModFloatRestartAction(private val activity: MobileirdcActivity) : Function0<Unit> {
    override fun invoke() {
        activity.getFragment()?.restartMod()
        activity.getViewModel().getUsingMod(activity.currentConnectConfig.gameId)
    }
}

/*
 * A no-argument callback whose invoke returns immediately and has no side effects.
 */
package com.dravovel.mobileirdc.ui.activity

object GameDetailViewModelLogout3 : Function0<Unit> {
    override fun invoke() {
        // 无需处理
    }
}

/*
 * A Throwable callback whose invoke returns without acting, so errors passed to it are dropped.
 */
package com.dravovel.mobileirdc.ui.activity

object GameDetailViewModelLogout2 : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        // 忽略错误
    }
}

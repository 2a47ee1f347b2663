/*
 * Observer that ignores every Boolean it receives; its body is empty.
 */
package com.dravovel.mobileirdc.ui.activity.game

internal object GameDetailActivityCreateObserver3: (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        //不处理
    }
}

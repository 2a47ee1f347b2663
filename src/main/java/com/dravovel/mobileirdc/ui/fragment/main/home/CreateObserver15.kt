/*
 * Boolean observer that accepts every emitted value and discards it.
 */
package com.dravovel.mobileirdc.ui.fragment.main.home

val createObserver15: (Boolean) -> Unit = {
    // 只接收值，不做处理
}

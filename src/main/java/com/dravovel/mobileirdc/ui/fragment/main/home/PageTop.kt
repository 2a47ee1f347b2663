package com.dravovel.mobileirdc.ui.fragment.main.home

/**
 * The title-bar style that a home tab page asks for: mode 1 lets the page scroll under a
 * transparent bar, any other mode keeps it opaque.
 */
data class PageTop(val tabId: Int, val mode: Int) {
    fun getTopType(): Int = mode
}

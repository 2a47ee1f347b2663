/*
 * Boolean observer that calls App.refresh on every value, ignoring the flag.
 */
package com.dravovel.mobileirdc.ui.fragment.main.home

import com.dravovel.mobileirdc.app.base.App

val createObserver2: (Boolean) -> Unit = {
    App.refresh()
}

/*
 * Returns an activity's ViewModelStore as a function, fetching it from the activity on each
 * invoke.
 */
package com.dravovel.mobileirdc.app.base

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}

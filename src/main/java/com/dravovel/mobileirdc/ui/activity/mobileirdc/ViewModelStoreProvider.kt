/*
 * Returns the activity's view-model store when invoked, so it can serve as a store-supplying
 * lambda.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.getViewModelStore()
}

/*
 * Returns the given activity's default ViewModel factory as a no-argument function, read again on
 * every call.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.phone.tencent

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ComponentViewModelFactory1(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}

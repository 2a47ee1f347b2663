/*
 * Returns an activity's default ViewModel factory as a function, reading it again on each invoke.
 */
package com.dravovel.mobileirdc.app.base

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}

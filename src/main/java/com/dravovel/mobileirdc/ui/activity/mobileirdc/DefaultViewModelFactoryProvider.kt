/*
 * Supplies the activity's default view-model factory on demand, so it can be passed wherever a
 * factory-returning lambda is expected.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.getDefaultViewModelProviderFactory()
}

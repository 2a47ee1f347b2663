/*
 * Wraps an activity as a no-argument function returning that activity's default view model factory
 * on each call.
 */
package com.dravovel.mobileirdc.ui.activity.assistant.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private class EditAccountNumberActivitySpecialViewModelsDefault1(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}

/*
 * Wraps an activity as a no-argument function returning that activity's view model store on each
 * call.
 */
package com.dravovel.mobileirdc.ui.activity.assistant.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class EditAccountNumberActivitySpecialViewModelsDefault2(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}

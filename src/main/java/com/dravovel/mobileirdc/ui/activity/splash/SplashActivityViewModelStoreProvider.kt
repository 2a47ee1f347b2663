/*
 * Returns the given activity's own ViewModelStore each time it is invoked, so it can act as the
 * store producer for a viewModels delegate.
 */
package com.dravovel.mobileirdc.ui.activity.splash

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * 为 viewModels 委托提供 Activity 的 ViewModelStore。
 */
class SplashActivityViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}

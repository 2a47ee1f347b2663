/*
 * Returns the given activity's own ViewModelStore on each call, for use as the store producer of a
 * viewModels() delegate.
 */
package com.dravovel.mobileirdc.ui.activity.game

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * viewModels() 委托使用的 ViewModelStore
 */
class GameDetailActivitySpecialViewModelsDefault2(private val activity: ComponentActivity) : () -> ViewModelStore {

    override fun invoke() = activity.viewModelStore
}

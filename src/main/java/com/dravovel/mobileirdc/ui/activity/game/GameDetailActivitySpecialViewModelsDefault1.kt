/*
 * Returns the given activity's default ViewModel factory on each call, for use as the factory
 * producer of a viewModels() delegate.
 */
package com.dravovel.mobileirdc.ui.activity.game

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * viewModels() 委托使用的默认 ViewModelProvider.Factory
 */
class GameDetailActivitySpecialViewModelsDefault1(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {

    override fun invoke() = activity.defaultViewModelProviderFactory
}

/*
 * Hands a fragment its hosting activity's default ViewModel factory on each invoke, for creating
 * activity-scoped ViewModels.
 */
package com.dravovel.mobileirdc.ui.activity.game

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override operator fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}

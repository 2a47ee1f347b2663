/*
 * Each invoke returns the default ViewModel factory of the activity hosting the fragment, which
 * must already be attached.
 */
package com.dravovel.mobileirdc.ui.activity.game.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override operator fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}

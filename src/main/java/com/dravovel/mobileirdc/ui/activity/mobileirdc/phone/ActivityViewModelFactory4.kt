/*
 * Gives a fragment, as a no-argument function, its host activity's default ViewModel factory.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.phone

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactory4(private val fragment: Fragment) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Throws if the fragment is not attached to an activity.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}

/*
 * Gives a fragment its host activity's ViewModelStore, so ViewModels kept there outlive the
 * fragment.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.phone

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStore3(private val fragment: Fragment) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        // Throws when the fragment is detached.
        return fragment.requireActivity().viewModelStore
    }
}

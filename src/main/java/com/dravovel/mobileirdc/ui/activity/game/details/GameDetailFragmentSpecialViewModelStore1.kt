/*
 * Returns the activity's ViewModelStore, so ViewModels kept in it outlive the fragment and are
 * shared with the activity.
 */
package com.dravovel.mobileirdc.ui.activity.game.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class GameDetailFragmentSpecialViewModelStore1(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        fragment.requireActivity().run {
            return viewModelStore
        }
    }
}

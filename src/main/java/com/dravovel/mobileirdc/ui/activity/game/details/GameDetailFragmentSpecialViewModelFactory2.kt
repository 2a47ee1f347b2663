/*
 * Returns the host activity's default ViewModel factory; requireActivity throws if the fragment is
 * not attached.
 */
package com.dravovel.mobileirdc.ui.activity.game.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class GameDetailFragmentSpecialViewModelFactory2(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        fragment.requireActivity().run {
            return defaultViewModelProviderFactory
        }
    }
}

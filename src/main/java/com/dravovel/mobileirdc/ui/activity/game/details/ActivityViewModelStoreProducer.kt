/*
 * Each invoke returns the hosting activity's ViewModelStore, so ViewModels obtained through it are
 * shared across that activity's fragments.
 */
package com.dravovel.mobileirdc.ui.activity.game.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val fragment: Fragment) :
    Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}

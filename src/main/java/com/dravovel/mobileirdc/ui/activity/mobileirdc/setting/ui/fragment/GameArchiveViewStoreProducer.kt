/*
 * Returns the host activity's ViewModelStore, so ViewModels live as long as the activity rather
 * than the fragment.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class GameArchiveViewStoreProducer(
    private val fragment: Fragment
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        // Requires an attached fragment; otherwise requireActivity throws IllegalStateException.
        return fragment.requireActivity().viewModelStore
    }
}

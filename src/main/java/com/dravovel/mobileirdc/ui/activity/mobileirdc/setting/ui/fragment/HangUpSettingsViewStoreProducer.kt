/*
 * Returns the host activity's ViewModelStore, so fragments using it share ViewModels with the
 * activity.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class HangUpSettingsViewStoreProducer(
    private val fragment: Fragment
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        // Throws IllegalStateException if the fragment has no activity yet.
        return fragment.requireActivity().viewModelStore
    }
}

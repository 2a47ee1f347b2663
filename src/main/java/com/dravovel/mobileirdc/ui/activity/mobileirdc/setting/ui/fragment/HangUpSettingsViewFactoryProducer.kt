/*
 * Hands back the host activity's default ViewModel factory for use by the fragment's ViewModel
 * lookup.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class HangUpSettingsViewFactoryProducer(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // Call only after attachment, since requireActivity throws IllegalStateException when
        // there is no activity.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}

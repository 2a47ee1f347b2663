/*
 * Returns the hosting activity's default ViewModel factory on each call; requireActivity throws
 * IllegalStateException if the fragment is not attached to an activity.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class OperationSettingsForCloudGameFragmentViewModelFactoryProducer(fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    private val fragment = fragment

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}

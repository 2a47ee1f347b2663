/*
 * Returns the host activity's default ViewModel factory, so ViewModels are built as the activity
 * builds its own.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class GameArchiveViewFactoryProducer(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // Throws IllegalStateException if called while the fragment is not attached to an
        // activity.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}

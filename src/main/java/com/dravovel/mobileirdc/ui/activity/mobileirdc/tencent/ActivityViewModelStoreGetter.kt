/*
 * Returns the hosting activity's ViewModelStore on each call, for activity-scoped ViewModels.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.tencent

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreGetter(
    private val fragment : Fragment
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        // Throws when the fragment is detached.
        return fragment.requireActivity().viewModelStore
    }
}

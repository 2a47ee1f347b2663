/*
 * Returns the hosting activity's ViewModelStore, so ViewModels kept there are shared with the
 * activity; invoking before attachment throws.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class OperationSettingsForCloudGameFragmentViewModelStoreProducer(private val fragment: Fragment) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}

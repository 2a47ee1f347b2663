/*
 * Supplies the activity-scoped ViewModelStore from a fragment, letting ViewModels be shared with
 * the activity and its other fragments.
 */
package com.dravovel.mobileirdc.ui.fragment.main.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * 返回宿主 Activity 的 ViewModelStore。
 */
class CloudGameActivityViewModelStoreProvider(private val fragment: Fragment) :
    Function0<ViewModelStore> {
    /**
     * Throws if the fragment is detached at call time.
     */
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}

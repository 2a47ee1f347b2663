/*
 * Gives callers the host activity's ViewModelStore, so ViewModels kept there outlive this fragment
 * and are shared across the activity.
 */
package com.dravovel.mobileirdc.ui.fragment.main.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * 返回宿主 Activity 的 {@link ViewModelStore}
 */
class CloudComputerActivityViewModelStoreProvider(private val fragment: Fragment) :
    Function0<ViewModelStore> {
    /**
     * Valid only while attached, because requireActivity throws otherwise.
     */
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}

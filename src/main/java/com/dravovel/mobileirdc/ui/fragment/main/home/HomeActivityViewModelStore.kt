/*
 * Each invoke returns the host activity's store, so ViewModels read through it outlive this
 * fragment. It throws when the fragment is detached.
 */
package com.dravovel.mobileirdc.ui.fragment.main.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * 取宿主 Activity 的 ViewModelStore，用于共享 ViewModel。
 */
class HomeActivityViewModelStore(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}

/*
 * Each invoke reads the host activity's default ViewModel factory. requireActivity throws
 * IllegalStateException when the fragment is detached, so invoke only while attached.
 */
package com.dravovel.mobileirdc.ui.fragment.main.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * 取宿主 Activity 的默认 ViewModelProvider.Factory，用于共享 ViewModel。
 */
class HomeActivityViewModelFactory(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}

/*
 * Exposes the host activity's default ViewModel factory through a fragment, as a lazily invoked
 * no-argument function.
 */
package com.dravovel.mobileirdc.ui.fragment.main.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * 返回宿主 Activity 的默认 ViewModelProvider.Factory。
 */
class CloudGameActivityViewModelFactoryProvider(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    /**
     * The activity is looked up at call time, so invoking this before the fragment is attached
     * throws IllegalStateException.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}

/*
 * Hands a fragment's host activity default ViewModel factory to callers as a no-argument function,
 * read afresh on every call.
 */
package com.dravovel.mobileirdc.ui.fragment.main.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * 返回宿主 Activity 的默认 {@link ViewModelProvider.Factory}
 */
class CloudComputerActivityViewModelFactoryProvider(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    /**
     * requireActivity throws IllegalStateException if the fragment is not attached, so call this
     * only while attached.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}

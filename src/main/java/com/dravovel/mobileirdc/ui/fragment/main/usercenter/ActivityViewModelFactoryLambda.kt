/*
 * Returns the host activity's default ViewModel factory from a no-argument function, so fragment
 * ViewModels are built with it; invoking it before the fragment is attached throws.
 */
package com.dravovel.mobileirdc.ui.fragment.main.usercenter

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import kotlin.jvm.internal.Lambda

class ActivityViewModelFactoryLambda(private val fragment: Fragment) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val factory = fragment.requireActivity().defaultViewModelProviderFactory
        return factory
    }
}

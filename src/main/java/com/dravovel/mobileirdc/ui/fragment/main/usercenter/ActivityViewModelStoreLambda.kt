/*
 * Returns the host activity's ViewModelStore from a no-argument function, so ViewModels stored
 * through it are shared with the activity; invoking it while detached throws.
 */
package com.dravovel.mobileirdc.ui.fragment.main.usercenter

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

import kotlin.jvm.internal.Lambda

class ActivityViewModelStoreLambda(private val fragment: Fragment) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val store = fragment.requireActivity().viewModelStore
        return store
    }
}

package com.dravovel.mobileirdc.app.utils

import android.content.Context
import android.content.ContextWrapper
import androidx.annotation.MainThread
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.lxj.xpopup.core.BasePopupView

/**
 * 获取LifecycleOwner
 */
fun Context.getLifecycleOwner(): LifecycleOwner? {
    // Unwraps at most 20 ContextWrapper layers, then checks the last context once more. Each
    // context passed before an owner is found must be a ContextWrapper, or the cast throws.
    var lifecycleContext = this
    for (i in 0..19) {
        if (lifecycleContext is LifecycleOwner) {
            return lifecycleContext
        }
        lifecycleContext = (lifecycleContext as ContextWrapper).baseContext
    }
    if (lifecycleContext is LifecycleOwner) {
        return lifecycleContext
    }
    return null
}

/**
 * Returns a property delegate to access parent activity's ViewModel by activity-ktx create Factory if null
 *
 * @param factoryProducer Optional factory override; the Activity's default factory is used when null
 */
@MainThread
inline fun <reified VM : ViewModel> BasePopupView.viewModels(
    noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null
): Lazy<VM> = ViewModelLazy(VM::class,
    { (this.context as AppCompatActivity).viewModelStore },
    {
        // An explicit factory wins; otherwise the activity's default is used. Both lambdas require
        // the popup's context to be an AppCompatActivity.
        factoryProducer?.invoke()
            ?: this@viewModels.context.let {
                (it as AppCompatActivity).defaultViewModelProviderFactory
            }
    })

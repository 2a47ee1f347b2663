/*
 * Wraps a context as a function object that, when invoked, returns the LifecycleOwner found from
 * that context, which may be null.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.dravovel.mobileirdc.app.utils.getLifecycleOwner

class UserConvertChannelLifecycleOwner(private val context: Context) : () -> LifecycleOwner? {
    override fun invoke(): LifecycleOwner? {
        return context.getLifecycleOwner()
    }
}

/*
 * A function object that, when invoked, asks the stored Context for a LifecycleOwner. The result
 * may be null.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.dravovel.mobileirdc.app.utils.getLifecycleOwner

internal class TencentPhoneGameSettingDialogLifecycleOwner(private val context: Context) : () -> LifecycleOwner? {
    override fun invoke(): LifecycleOwner? {
        return context.getLifecycleOwner()
    }
}

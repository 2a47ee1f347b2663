/*
 * A callable that resolves a LifecycleOwner from the held Context again on every invocation, and
 * may return null.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.dravovel.mobileirdc.app.utils.getLifecycleOwner

internal class PayWebBottomDialogLifecycleOwner(
    private val context: Context
) : () -> LifecycleOwner? {
    override fun invoke(): LifecycleOwner? = context.getLifecycleOwner()
}

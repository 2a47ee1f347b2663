/*
 * Calls the producer, casts its result to ViewModelStoreOwner and returns that owner's store. The
 * cast throws if the result is not an owner.
 */
package com.dravovel.mobileirdc.ui.dialog

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreSupplier2(
    private val ownerProducer: () -> Any,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }
}

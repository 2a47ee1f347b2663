// Stand-in for RxLife's rxLifeScope extensions (not served): a view model's scope ends when it is
// cleared, an owner's when it is destroyed.
package androidx.lifecycle

import com.rxjava.rxlife.RxLifeScope

val ViewModel.rxLifeScope: RxLifeScope
    get() = RxLifeScope(viewModelScope)

val LifecycleOwner.rxLifeScope: RxLifeScope
    get() = RxLifeScope(lifecycleScope)

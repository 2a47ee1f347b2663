package com.dravovel.mobileirdc.app.utils.wrapperlivedata

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * Provides a fluent API to observe the emissions of a LiveData holding a [ResultState].
 *
 * @param owner A lifecycle owner for this observation. The observation will be valid for as long as the owner's
 * lifecycle is in an active state.
 * @param init Template function to observe a ResultBuilder<T> type emission.
 */
@MainThread
fun <T> LiveData<ResultState<T>>.observeState(
    owner: LifecycleOwner, init: ResultBuilder<T>.() -> Unit
) {
    // init configures the builder once; every emission then goes to those same handlers.
    ResultBuilder<T>().apply(init).run {
        observe(owner) { state ->
            when (state) {
                is ResultState.ResultLoading -> onLoading.invoke()
                is ResultState.ResultSuccess -> onSuccess.invoke(state.value)
                is ResultState.ResultError -> onError.invoke(state.exception)
            }
        }
    }
}

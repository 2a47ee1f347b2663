package com.dravovel.mobileirdc.app.utils.wrapperlivedata

/**
 * The handlers that observeState calls for each [ResultState] emission; each does nothing until set.
 */
class ResultBuilder<T> {
    var onLoading: () -> Unit = {}
    var onSuccess: (T?) -> Unit = {}
    var onError: (Exception?) -> Unit = {}
}

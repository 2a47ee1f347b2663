package com.dravovel.mobileirdc.mvvm.base.viewmodel

import androidx.lifecycle.ViewModel
import com.dravovel.mobileirdc.app.utils.SingleLiveEvent

/**
 * Base of the app's view models: loadingChange carries the show and dismiss requests for the
 * screen's loading dialog, which BaseVmDbActivity observes.
 */
open class BaseViewModel : ViewModel() {

    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }

    /** loadingChange, under the names that the wallet dialogs use. */
    val uiChange: UiLoadingChange get() = loadingChange
    val uiState: UiLoadingChange get() = loadingChange

    inner class UiLoadingChange {
        val showDialog = SingleLiveEvent<String>()
        val dismissDialog = SingleLiveEvent<Boolean>()
        val showLoading get() = showDialog
        val dismissLoading get() = dismissDialog
        /** Set to true when a request has come back: the loading dialog closes. */
        val loading get() = dismissDialog
    }
}

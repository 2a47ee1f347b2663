package com.dravovel.mobileirdc.mvvm.base.viewmodel

import androidx.lifecycle.ViewModel
import com.dravovel.mobileirdc.app.utils.SingleLiveEvent

/**
 * Base of the app's view models: loadingChange carries the show and dismiss requests for the
 * screen's loading dialog, which BaseVmDbActivity observes.
 */
open class BaseViewModel : ViewModel() {

    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }

    inner class UiLoadingChange {
        val showDialog = SingleLiveEvent<String>()
        val dismissDialog = SingleLiveEvent<Boolean>()
    }
}

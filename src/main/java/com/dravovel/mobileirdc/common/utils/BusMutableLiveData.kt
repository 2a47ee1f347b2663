package com.dravovel.mobileirdc.common.utils

import androidx.lifecycle.MutableLiveData

/**
 * The MutableLiveData that the request view models share their results through.
 */
open class BusMutableLiveData<T> : MutableLiveData<T>()

/*
 * Merges two LiveData sources into one value through the combine callback, keeping the last value
 * seen from each.
 */
package com.dravovel.mobileirdc.app.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/**
 * A source's slot is null until it emits, so combine must accept nulls; MediatorLiveData observes
 * the sources only while this has active observers.
 */
class UserCenterRedPointCombinedLiveData<K, M, S>(
    isShowCloudAdvertLiveData: LiveData<K>,
    userInfoDataLiveData: LiveData<M>,
    private val combine: (K?, M?) -> S? //将两个数据源的结果如何聚合,在回调中实现
) : MediatorLiveData<S>() {

    private var advertValue: K? = null
    private var userInfoValue: M? = null

    init {
        //添加数据源 同时监听两个数据源
        super.addSource(isShowCloudAdvertLiveData) {
            advertValue = it
            val newValue = this.combine(advertValue, userInfoValue)
            // The value is set only when it differs by equals, so observers get no notification
            // for an unchanged result.
            if (value != newValue) {
                value = newValue
            }
        }

        super.addSource(userInfoDataLiveData) {
            userInfoValue = it
            val newValue = this.combine(advertValue, userInfoValue)
            if (value != newValue) {
                value = newValue
            }
        }
    }

    /**
     * Both overrides throw, which fixes the sources to the two wired in init; init calls
     * super.addSource to get past this override.
     */
    override fun <T : Any?> addSource(source: LiveData<T>, onChanged: Observer<in T>) {
        throw UnsupportedOperationException()
    }

    override fun <T : Any?> removeSource(toRemove: LiveData<T>) {
        throw UnsupportedOperationException()
    }

}

/*
 * Suspends on an Await until its SignCountBean arrives, then emits that value into the calling
 * FlowCollector.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.bean.SignCountBean

import kotlinx.coroutines.flow.FlowCollector

import rxhttp.wrapper.coroutines.Await

suspend fun FlowCollector<SignCountBean>.emitSignCount(source: Await<SignCountBean>) {
    emit(source.await())
}

/*
 * Callbacks that report a call's result, error, progress or status, each tagged with a
 * functionNameHash.
 */
package com.dravovel.mobileirdc.ui.activity.web

interface JsBridgeCallback {
    fun onResult(functionNameHash: Int, callId: String, data: String)
    fun onError(functionNameHash: Int, message: String)
    fun onProgress(functionNameHash: Int, progress: Int)
    fun onStatus(functionNameHash: Int, status: String, statusText: String)
}

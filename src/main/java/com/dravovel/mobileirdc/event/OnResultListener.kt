/*
 * Declares one callback that delivers a boolean result and message text.
 */
package com.dravovel.mobileirdc.event

interface OnResultListener {

    fun onResult(result: Boolean, msg: String)

}

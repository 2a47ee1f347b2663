package com.dravovel.mobileirdc.listener

/**
 * Told whether the queue float under tag was created.
 */
interface FloatViewCreateListener {
    fun onFloatViewCreated(isCreated: Boolean, tag: String)
}

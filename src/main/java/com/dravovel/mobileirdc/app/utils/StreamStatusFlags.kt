/*
 * Packs three booleans about a stream connection into one Int bitmask and unpacks it again. Both
 * functions use the same three bit constants, so a value built by one decodes back to the same
 * booleans.
 */
package com.dravovel.mobileirdc.app.utils

/**
 *  连接状态上报信息
 */
object StreamStatusFlags {
    const val FLAG_STARTED = 0x01
    const val FLAG_FIRST_FRAME = 0x02
    const val FLAG_REPORT_INFO = 0x04

    /**
     * For example, started and reportInfo true without a first frame gives 0x01 or 0x04, which is
     * 5.
     */
    fun buildStateFlags(started: Boolean, firstFrameRender: Boolean, reportInfo: Boolean): Int {
        var flags = 0
        if (started) {
            flags = flags or FLAG_STARTED
        }
        if (firstFrameRender) {
            flags = flags or FLAG_FIRST_FRAME
        }
        if (reportInfo) {
            flags = flags or FLAG_REPORT_INFO
        }
        return flags
    }

    /**
     * The list is indexed started, first frame, report info; other bits are ignored, so 5 and 13
     * both decode to [true, false, true].
     */
    fun decodeStateFlags(state: Int): ArrayList<Boolean> {
        val list = arrayListOf(false,false,false)

        if ((state and FLAG_STARTED) == FLAG_STARTED) {
            list[0] = true
        }
        if ((state and FLAG_FIRST_FRAME) == FLAG_FIRST_FRAME) {
            list[1] = true
        }
        if ((state and FLAG_REPORT_INFO) == FLAG_REPORT_INFO) {
            list[2] = true
        }

        return list
    }
}

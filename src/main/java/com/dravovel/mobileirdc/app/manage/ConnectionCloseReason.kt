/*
 * String tags naming why a connection closed, plus one numeric disconnect code.
 */
package com.dravovel.mobileirdc.app.manage

/**
 * 连接断开原因标识
 */
object ConnectionCloseReason {

    /** 自定义断开码 */
    const val DISCONNECT_CODE = 3121

    /**
     * Each tag is a distinct lowercase string, so callers can compare reasons by value.
     */
    const val ON_CONNECT_ERROR = "on_connect_error"
    const val DISPATCH_CENTER_CONNECT_ERROR = "dispatch_center_connect_error"
    const val UN_EXPECT = "un_expect"
    const val GOODBYE_AFTER_CONNECT_IRDC = "goodbye_after_connect_irdc"
    const val RUN_OUT_OF_TIME = "run_out_of_time"
    const val EMPTY_DC_LIST = "empty_dc_list"
    const val GOODBYE_CLOSE_WS = "goodbye_close_ws"
}

/*
 * Shared mutable defaults for the debounce interval and the scroll target position, changeable at
 * runtime.
 */
package com.drake.brv.utils

object BrvConfig {

    /**
     * 防双擊間隔
     */
    var clickInterval = 500L

    /**
     * 滑動至指定位置的默認值
     */
    var defaultPosition = -1
}

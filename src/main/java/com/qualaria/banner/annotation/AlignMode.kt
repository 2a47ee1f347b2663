package com.qualaria.banner.annotation

class AlignMode {

    /**
     * ALIGN_END is 3, not 2, so compare against the constants and not by order.
     */
    companion object {
        /**
         * 对齐方式 开始
         */
        const val ALIGN_START = 0
        /**
         * 对齐方式 居中
         */
        const val ALIGN_CENTER = 1
        /**
         * 对齐方式 结尾
         */
        const val ALIGN_END = 3
    }
}

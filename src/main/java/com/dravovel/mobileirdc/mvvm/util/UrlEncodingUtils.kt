/*
 * Reports whether a string contains a '%' followed by two hexadecimal digits.
 */
package com.dravovel.mobileirdc.mvvm.util

import kotlin.jvm.JvmStatic

/**
 * 用来判断一个内容是否为 URL 编码
 */
class UrlEncodingUtils private constructor() {
    init {
        throw IllegalStateException("you can't instantiate me!")
    }

    companion object {
        @JvmStatic
        fun containsPercentEncoding(str: String): Boolean {
            val len = str.length
            for (i in 0 until len) {
                // A '%' in the last two positions is skipped. For example, "a%2F" returns true.
                if ('%' == str[i] && i + 2 < str.length) {
                    // 只判断第一个后面还有两个字符的 '%'
                    return isHexDigit(str[i + 1]) && isHexDigit(str[i + 2])
                }
            }
            return false
        }

        private fun isHexDigit(c: Char): Boolean {
            // ':', 'g' and 'G' come right after '9', 'f' and 'F', so each range is inclusive of
            // the last digit.
            return '0' <= c && c < ':' || 'a' <= c && c < 'g' || 'A' <= c && c < 'G'
        }
    }
}

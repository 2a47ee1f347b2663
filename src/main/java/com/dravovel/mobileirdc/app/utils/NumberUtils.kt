package com.dravovel.mobileirdc.app.utils

object NumberUtils {

    /** Digits only, at least one. */
    fun isDigitsOnly(text: String): Boolean = text.isNotEmpty() && text.all { it in '0'..'9' }

    /** An integer or decimal number, with an optional sign. */
    fun isNumeric(text: String): Boolean = text.matches(Regex("[-+]?\\d+(\\.\\d+)?"))

    /** minuend − subtrahend for two numbers given as text, 0 when either is not a number. */
    fun subtractToInt(minuend: String, subtrahend: String): Int {
        val a = minuend.trim().toLongOrNull() ?: return 0
        val b = subtrahend.trim().toLongOrNull() ?: return 0
        return (a - b).toInt()
    }

    /** 13812345678 becomes 138****5678; numbers of another length come back as they are. */
    fun maskPhoneNumber(phone: String): String =
        if (phone.length == 11) phone.substring(0, 3) + "****" + phone.substring(7) else phone
}

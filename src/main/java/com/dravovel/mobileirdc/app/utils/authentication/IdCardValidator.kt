package com.dravovel.mobileirdc.app.utils.authentication

import java.text.SimpleDateFormat
import java.util.Locale

/** Checks an 18-character resident ID number: its form, birth date and check character. */
object IdCardValidator {

    private val WEIGHTS = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
    private const val CHECK_CHARS = "10X98765432"

    /** The number itself when it is valid, else the reason (text) why not. */
    fun validateEffective(idCard: String?): String {
        val id = idCard?.trim()?.uppercase(Locale.ROOT) ?: return "身份证号码不能为空"
        if (!id.matches(Regex("\\d{17}[0-9X]"))) return "身份证号码应为18位"
        val format = SimpleDateFormat("yyyyMMdd", Locale.ROOT).apply { isLenient = false }
        val birthday = runCatching { format.parse(id.substring(6, 14)) }.getOrNull()
        if (birthday == null || birthday.time > System.currentTimeMillis()) return "身份证出生日期无效"
        val sum = (0 until 17).sumOf { (id[it] - '0') * WEIGHTS[it] }
        if (CHECK_CHARS[sum % 11] != id[17]) return "身份证号码校验位错误"
        return id
    }
}

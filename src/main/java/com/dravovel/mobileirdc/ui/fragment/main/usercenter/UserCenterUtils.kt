package com.dravovel.mobileirdc.ui.fragment.main.usercenter

/**
 * Truncate the given float to a maximum value of 999999.
 *
 * @receiver The Float value to truncate.
 * @return The truncated value.
 */
fun Float.limitFloat(): Float {
    return if (this > 999999) 999999f else this
}

/**
 * Truncate the given int to a maximum value of 999999.
 *
 * @receiver The Int value to truncate.
 * @return The truncated value.
 */
fun Int.limitInt(): Int {
    return if (this > 999999) 999999 else this
}

/**
 * Wrap the string representation of the object with one space character on both sides.
 *
 * @receiver The object to be wrapped and formatted.
 * @return The string with one space character on both sides.
 */
fun Any.wrapWithSpaces(): String {
    return " $this "
}

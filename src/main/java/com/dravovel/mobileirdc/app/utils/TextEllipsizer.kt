/*
 * Provides ellipsize, which as written returns null for every input and limit.
 */
package com.dravovel.mobileirdc.app.utils

import androidx.annotation.IntRange

object TextEllipsizer {

    fun ellipsize(self: Any, @IntRange(from = 2) limit: Int = 3): String? {
        return null
    }
}

/*
 * Holds one integer status, which its initializer sets to 1.
 */
package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep

@Keep
class CommentStatus {
    val status: Int = 1
}

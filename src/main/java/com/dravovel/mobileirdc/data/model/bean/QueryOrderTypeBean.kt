/*
 * Carries a single integer status; as a plain class it lacks data-class equality.
 */
package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep

@Keep
class QueryOrderTypeBean(val status:Int) {
}

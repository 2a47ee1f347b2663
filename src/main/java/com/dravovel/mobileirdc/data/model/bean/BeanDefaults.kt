/*
 * Holds shared default constants for the bean model classes.
 */
package com.dravovel.mobileirdc.data.model.bean

object BeanDefaults {
    const val DEFAULT_INT = 0
}

/*
 * Holds one mutable nullable Boolean flag, which stays null until assigned.
 */
package com.dravovel.mobileirdc.data.model.bean

class FlagHolder {
    var flag: Boolean? = null
}

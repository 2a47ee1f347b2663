/*
 * Holds one user-center menu entry; all five constructor parameters are non-null and mutable, and
 * generated equality compares all five.
 */
package com.dravovel.mobileirdc.data.model.bean

data class UserCenterMenu(var type: String,
                          var menuName: String,
                          var menuIcon: String,
                          var menuIconResource: Int,
                          var isShowRedNotice: Boolean) {
    /**
     * Replaces the generated text with the label UserCenterMenuBean.
     */
    override fun toString(): String {
        return "UserCenterMenuBean(type=$type, menuName=$menuName, " +
                "menuIcon=$menuIcon, menuIconResource=$menuIconResource, isShowRedNotice=$isShowRedNotice)"
    }
}

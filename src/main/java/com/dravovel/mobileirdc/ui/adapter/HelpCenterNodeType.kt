/*
 * Holds 1, used both as the group-row view type and as the icon-only refresh payload.
 */
package com.dravovel.mobileirdc.ui.adapter

object HelpCenterNodeType {
    /**
     * 一级分类
     */
    const val FIRST_LEVEL_TYPE = 1
}

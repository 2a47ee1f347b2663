package com.dravovel.mobileirdc.data.model.bean

/**
 * A reason for a report, and whether it is selected.
 */
class CoupleTypeEntity @JvmOverloads constructor(
    var id: Int = 0,
    var isSelect: Boolean = false,
    var title: String? = null
)

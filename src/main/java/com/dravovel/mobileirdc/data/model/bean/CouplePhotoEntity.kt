package com.dravovel.mobileirdc.data.model.bean

/**
 * A picture picked for a report; isAdd marks the tile that adds pictures.
 */
class CouplePhotoEntity {
    var isAdd: Boolean = false
    var imgUrl: String? = null
}

/*
 * Wraps a keyboard category bean as a row for a multi-type list adapter: a group row by default,
 * or a given row type through the two-argument constructor.
 */
package com.dravovel.mobileirdc.data.model.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.dravovel.mobileirdc.data.model.bean.KeyboardCategoryBean

class KeyboardCategoryItem(var keyboardCategoryBean: KeyboardCategoryBean) : MultiItemEntity {
    override var itemType:Int=TYPE_GROUP

    constructor(itemType:Int,keyboardCategoryBean:KeyboardCategoryBean):this(keyboardCategoryBean){
       this.itemType=itemType
    }
    companion object{
       const val TYPE_GROUP=0
       const val TYPE_CHILD=1
    }
}

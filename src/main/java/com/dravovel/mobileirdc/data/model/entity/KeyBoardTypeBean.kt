/*
 * A mutable pair of integers, result and keyType, with data-class equality.
 */
package com.dravovel.mobileirdc.data.model.entity

data class KeyBoardTypeBean(var result : Int,var keyType : Int){

}

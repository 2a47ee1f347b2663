/*
 * Pairs an integer index with an untyped value; both are private but still compared by equals.
 */
package com.dravovel.mobileirdc.data.model.bean

data class CloudGameEntity (
    private val index: Int,
    private val a: Any
)

/*
 * Immutable value holder for one image address string.
 */
package com.dravovel.mobileirdc.data.model.bean

data class EvaluateImageBean(
    val imageUrl: String,
)

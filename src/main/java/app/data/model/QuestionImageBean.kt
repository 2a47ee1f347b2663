/*
 * Immutable holder for one image URL; equality compares that URL.
 */
package app.data.model

data class QuestionImageBean(
    val imageUrl: String
)

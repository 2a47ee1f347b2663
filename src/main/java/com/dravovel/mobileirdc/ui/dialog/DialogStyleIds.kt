/*
 * Exposes fixed integer codes 1 to 5 via getter functions and, for 2 to 5, also via properties.
 */
package com.dravovel.mobileirdc.ui.dialog

/**
 * Type Constants
 */
object DialogStyleIds {
    private const val TYPE_ONE = 1
    private const val TYPE_TWO = 2
    private const val TYPE_THREE = 3
    private const val TYPE_FOUR = 4
    private const val TYPE_FIVE = 5
    fun getTypeOne(): Int = TYPE_ONE
    fun getTypeTwo(): Int = TYPE_TWO
    fun getTypeThree(): Int = TYPE_THREE
    fun getTypeFour(): Int = TYPE_FOUR
    fun getTypeFive(): Int = TYPE_FIVE
    /**
     * JvmName is needed because the property's default getter getTypeTwo would clash on the JVM
     * with the function of that name.
     */
    val typeTwo: Int @JvmName("typeTwoValue") get() = TYPE_TWO
    val typeThree: Int @JvmName("typeThreeValue") get() = TYPE_THREE
    val typeFour: Int @JvmName("typeFourValue") get() = TYPE_FOUR
    val typeFive: Int @JvmName("typeFiveValue") get() = TYPE_FIVE
}

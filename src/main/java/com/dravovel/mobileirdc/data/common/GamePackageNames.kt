package com.dravovel.mobileirdc.data.common

/**
 * Which partner game package this build is made for; each changes the default channel and the
 * look-up of users by device. This build is the app's own package, so none is enabled.
 */
object GamePackageNames {

    private const val BEAR = false
    private const val TIANTIAN = false
    private const val LEYOU = false
    private const val LEXIANG = false

    fun isBearEnabled(): Boolean = BEAR

    fun isTiantianEnabled(): Boolean = TIANTIAN

    fun isLeyouEnabled(): Boolean = LEYOU

    fun isLexiangEnabled(): Boolean = LEXIANG
}

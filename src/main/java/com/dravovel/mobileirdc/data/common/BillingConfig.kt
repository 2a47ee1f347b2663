package com.dravovel.mobileirdc.data.common

/** How play time is charged. This build charges by coins and membership, not by duration packages. */
object BillingConfig {

    private const val DURATION_PACKAGE_MODE = false

    fun isDurationPackageMode(): Boolean = DURATION_PACKAGE_MODE
}

/*
 * Holds two string constants, insufficient_balance and its _ad variant.
 */
package com.dravovel.mobileirdc.event

object BalanceEvent {

    const val INSUFFICIENT_BALANCE = "insufficient_balance"

    const val INSUFFICIENT_BALANCE_AD = "insufficient_balance_ad"

}

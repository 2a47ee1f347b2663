/*
 * Rounds a double half-up to two decimals, starting from its exact binary value, so 2.675 gives
 * 2.67.
 */
package com.dravovel.mobileirdc.ui.activity.wallet.conponent

import java.math.BigDecimal
import java.math.RoundingMode

object MoneyFormatter {
    fun format(amount: Double): BigDecimal {
        return BigDecimal(amount).setScale(2, RoundingMode.HALF_UP)
    }
}

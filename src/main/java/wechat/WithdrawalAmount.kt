/*
 * Pairs a display text with an integer amount; both are non-null.
 */
package wechat

data class WithdrawalAmount(val amountInfo: String, val amount: Int)

/*
 * Keeps the current payment state in the process-wide memory cache under the key "paystate", where
 * 1 means pending and 2 means paid.
 */
package com.dravovel.mobileirdc.app.utils

import com.blankj.utilcode.util.CacheMemoryStaticUtils

object PayStateHelper {
    private const val PAY_STATE_PENDING=1//待付款状态
    private const val PAY_STATE_PAID=2//已付款状态
    //设置待支付状态
    fun setPendingState(){
        CacheMemoryStaticUtils.put("paystate",PAY_STATE_PENDING)
    }
    //获取待支付状态
    fun getPendingState():Int{
        return PAY_STATE_PENDING
    }
    val pendingState: Int @JvmName("pendingStateValue") get() = PAY_STATE_PENDING
    //设置已支付状态
    fun setPaidState(){
        CacheMemoryStaticUtils.put("paystate",PAY_STATE_PAID)
    }
    //获取已支付状态
    fun getPaidState():Int{
        return PAY_STATE_PAID
    }
    //获取当前支付状态
    fun getPayState():Int{
        // Returns PAY_STATE_PAID when nothing is stored, so after clearPayState the state reads as
        // paid.
        return CacheMemoryStaticUtils.get("paystate",PAY_STATE_PAID)
    }
    //清除支付状态
    fun clearPayState(){
        CacheMemoryStaticUtils.remove("paystate")
    }
}

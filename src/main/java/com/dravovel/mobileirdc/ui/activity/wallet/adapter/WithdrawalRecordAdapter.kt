/*
 * Binds each fund record into one row of a withdrawal list that can load more pages. Each row
 * shows a fixed type label, the creation time, the amount as a deduction, and a status label whose
 * text and color depend on the record's status code.
 */
package com.dravovel.mobileirdc.ui.activity.wallet.adapter

import android.graphics.Color
import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovel.mobileirdc.R
import wechat.FundRecordResponse

class WithdrawalRecordAdapter :
    BaseQuickAdapter<FundRecordResponse.FundRecordPage.FundRecord, BaseViewHolder>(
        R.layout.item_red_envelopes_withdrawal_records,
        mutableListOf()
    ), LoadMoreModule {
    override fun convert(
        holder: BaseViewHolder,
        item: FundRecordResponse.FundRecordPage.FundRecord
    ) {
        //status: "1" - 审核中，"2"/"3" - 已入账，其他为提现失败
        holder.setText(R.id.withdrawal_type, "收益提现")
        holder.setText(R.id.withdrawal_date, item.createTime)
        // The amount string is shown as given and prefixed, so a num of "10.00" is shown as
        // "-¥10.00".
        holder.setText(R.id.withdrawal_amount, "-¥${item.num}")
        // Statuses "2" and "3" show the same label in different colors, and "3" uses the failure
        // color. Any unlisted or null status falls into else and is shown as a failure.
        var regStatus = when (item.status) {
            "1" -> {
                holder.setTextColor(R.id.withdrawal_status, Color.parseColor("#0091FF"))
                "审核中"
            }
            "2" -> {
                holder.setTextColor(R.id.withdrawal_status, Color.parseColor("#878787"))
                "已入账"
            }
            "3" -> {
                holder.setTextColor(R.id.withdrawal_status, Color.parseColor("#FA6400"))
                "已入账"
            }
            else -> {
                holder.setTextColor(R.id.withdrawal_status, Color.parseColor("#FA6400"))
                "提现失败"
            }
        }
        if (TextUtils.isEmpty(regStatus)) {
            return
        }
        holder.setText(R.id.withdrawal_status, regStatus)
    }
}

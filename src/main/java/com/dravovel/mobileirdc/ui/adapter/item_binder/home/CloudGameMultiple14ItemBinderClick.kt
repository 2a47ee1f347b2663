/*
 * Callback that receives the game record tapped in the wrapping grid.
 */
package com.dravovel.mobileirdc.ui.adapter.item_binder.home

import com.dravovel.mobileirdc.data.model.bean.v2.SpareadRecordListData

interface CloudGameMultiple14ItemBinderClick {
    fun onItemClick(data: SpareadRecordListData.SpareadRecord)
}

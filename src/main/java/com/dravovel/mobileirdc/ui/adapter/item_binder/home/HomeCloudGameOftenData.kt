/*
 * Wraps a list of SpareadRecord values as one home-list item's data.
 */
package com.dravovel.mobileirdc.ui.adapter.item_binder.home

import com.dravovel.mobileirdc.data.model.bean.v2.SpareadRecordListData

data class HomeCloudGameOftenData(val data: List<SpareadRecordListData.SpareadRecord>)

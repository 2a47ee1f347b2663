/*
 * Declares callbacks for a clicked record, which may be null, and for a boolean flag change.
 */
package com.dravovel.mobileirdc.ui.adapter.item_binder.home

import com.dravovel.mobileirdc.data.model.bean.v2.SpareadRecordListData

interface SpareadRecordCallback {
    fun onRecordClick(record: SpareadRecordListData.SpareadRecord?)

    fun onFlagChanged(flag: Boolean)
}

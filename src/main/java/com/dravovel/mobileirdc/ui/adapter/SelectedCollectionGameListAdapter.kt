/*
 * Shows up to three collection records in a nested list, binding each record to the row layout
 * through data binding. A row tap passes the record and its position to the base adapter's
 * clickListener and reports the click to analytics.
 */
package com.dravovel.mobileirdc.ui.adapter

import android.content.Context
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadRecordListData
import com.dravovel.mobileirdc.databinding.ItemSelectedCollectionGameListBinding
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.adapter.BaseBindAdapter
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class SelectedCollectionGameListAdapter(
    context: Context,
    items: ObservableArrayList<SpareadRecordListData.SpareadRecord>,
) : BaseBindAdapter<SpareadRecordListData.SpareadRecord, ItemSelectedCollectionGameListBinding>(context, items){

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_selected_collection_game_list
    }

    override fun getItemCount(): Int {
        // The count is capped at three, so the list shows only the first three items of the sorted
        // list it was given. Example: five records give three rows.
        if (items.size > 3) return 3
        return items.size
    }

    override fun bindItem(
        holder: RecyclerView.ViewHolder,
        binding: ItemSelectedCollectionGameListBinding,
        item: SpareadRecordListData.SpareadRecord,
        position: Int
    ) {
        super.bindItem(holder, binding, item, position)
        binding.item = item
        holder.itemView.setOnClickListener {
            // clickListener can be null, and then a tap is only tracked for analytics.
            clickListener?.onItemClick(item, position)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}

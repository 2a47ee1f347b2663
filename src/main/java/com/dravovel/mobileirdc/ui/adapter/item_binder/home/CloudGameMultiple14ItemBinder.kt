/*
 * Binds a module as a wrapping grid of game records. Each convert builds a new flexbox layout
 * manager and child adapter for the item's RecyclerView, and item clicks go to the supplied
 * callback.
 */
package com.dravovel.mobileirdc.ui.adapter.item_binder.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.entity.CloudGameMultiple14Data
import com.dravovel.mobileirdc.ui.adapter.CloudGameMultiple14ChildAdapter

class CloudGameMultiple14ItemBinder(private val cloudGameMultiple14ItemBinderClick: CloudGameMultiple14ItemBinderClick) :
    BaseItemBinder<CloudGameMultiple14Data, BaseViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_cloud_game_14, parent, false)
        return BaseViewHolder(view)
    }

    override fun convert(holder: BaseViewHolder, data: CloudGameMultiple14Data) {
        // Items flow in rows that wrap onto new lines, are spread with even spacing and align to
        // the top of each line.
        val layoutManager = FlexboxLayoutManager(context)
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.SPACE_EVENLY
        layoutManager.alignItems = AlignItems.FLEX_START
        // toMutableList gives the child adapter its own list copy, so later changes to the
        // adapter's data do not alter the module's list.
        val adapter = CloudGameMultiple14ChildAdapter(data.spareadModuleGame.toMutableList())
        adapter.setOnItemClickListener { _, _, position ->
            val dataTemp = adapter.data[position]
            cloudGameMultiple14ItemBinderClick.onItemClick(dataTemp)
        }
        with(holder.getView<RecyclerView>(R.id.rv)) {
            setHasFixedSize(true)
            this.layoutManager = layoutManager
            this.adapter = adapter
        }
    }
}

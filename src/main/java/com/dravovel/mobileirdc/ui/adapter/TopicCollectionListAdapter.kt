/*
 * Binds one topic row: the base adapter's binding runs first, then a tap hands the topic and its
 * bound position to the item click listener.
 */
package com.dravovel.mobileirdc.ui.adapter

import android.content.Context
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.TopicCollectionListBean
import com.dravovel.mobileirdc.databinding.ItemTopicCollectionListBinding
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.adapter.BaseBindAdapter

/**
 * The topics of one TopicCollectionAdapter page; a tap hands the topic and its position to the
 * item click listener.
 */
class TopicCollectionListAdapter(context: Context, items: ObservableArrayList<TopicCollectionListBean>) :
    BaseBindAdapter<TopicCollectionListBean, ItemTopicCollectionListBinding>(context, items) {

    override fun getLayoutId(viewType: Int): Int = R.layout.item_topic_collection_list

    override fun bindItem(
        holder: RecyclerView.ViewHolder,
        binding: ItemTopicCollectionListBinding,
        item: TopicCollectionListBean,
        position: Int
    ) {
        // Runs the base adapter's own binding of the row; the click handler is added after it.
        super.bindItem(holder, binding, item, position)
        // Nothing happens on tap while no click listener is set.
        holder.itemView.setOnClickListener { clickListener?.onItemClick(item, position) }
    }
}

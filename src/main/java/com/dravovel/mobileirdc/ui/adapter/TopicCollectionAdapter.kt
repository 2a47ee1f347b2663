/*
 * Shows each banner page as a nested list of topic collections: every bind builds a fresh
 * TopicCollectionListAdapter over that page's items and attaches it to the page's inner
 * RecyclerView. Taps on inner items come back through onBeanClick, which passes the topic to the
 * listener supplied in the constructor, so the host only ever sees TopicCollectionListBean values.
 */
package com.dravovel.mobileirdc.ui.adapter

import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView
import com.qualaria.banner.BaseBannerAdapter
import com.qualaria.banner.BaseViewHolder
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.TopicCollectionBannerListBean
import com.dravovel.mobileirdc.data.model.bean.TopicCollectionListBean

class TopicCollectionAdapter(private val topicCollectionClickListener: TopicCollectionClickListener) :
    BaseBannerAdapter<TopicCollectionBannerListBean>() {


    override fun getLayoutId(viewType: Int): Int = R.layout.item_topic_list

    override fun bindData(
        holder: BaseViewHolder<TopicCollectionBannerListBean>,
        data: TopicCollectionBannerListBean,
        position: Int,
        pageSize: Int
    ) {
        val mAdapter: TopicCollectionListAdapter
        // The page layout must contain a RecyclerView with id topic_list; the cast fails if that
        // view has another type.
        val itemRootView: RecyclerView = holder.itemView.findViewById(R.id.topic_list) as RecyclerView
        val observableList: ObservableArrayList<TopicCollectionListBean> = ObservableArrayList()
        observableList.clear()

        // A page whose topicCollectionList is null gets an empty inner list rather than an error.
        data.topicCollectionList?.let { observableList.addAll(it) }
        itemRootView.run {
            // A new inner adapter replaces the old one on every bind, so a recycled page never
            // keeps the previous page's items or click handler.
            mAdapter= TopicCollectionListAdapter(itemRootView.context,observableList).apply {
                setItemClickListener { item, position -> onBeanClick(item,position) }
            }
            adapter=mAdapter

        }
    }

    /**
     * The cast assumes the inner adapter reports TopicCollectionListBean items; any other type
     * throws ClassCastException before the listener is called.
     */
    private fun onBeanClick(item: Any, position: Int) {
        val userBean = item as TopicCollectionListBean
        topicCollectionClickListener.onTopicClick(userBean)
    }

    interface TopicCollectionClickListener {
        fun onTopicClick(item: TopicCollectionListBean)
    }
}

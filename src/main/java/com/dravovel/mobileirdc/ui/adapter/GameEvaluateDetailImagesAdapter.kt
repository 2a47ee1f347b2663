/*
 * Shows the image list of an evaluation detail, binding each ImageViewInfo into one item layout,
 * with the list and the click listener held by BaseBindAdapter. Each tap forwards the item and its
 * bound index to the listener and reports the click to Sensors Data analytics.
 */
package com.dravovel.mobileirdc.ui.adapter

import android.content.Context
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.ImageViewInfo
import com.dravovel.mobileirdc.databinding.ItemGalleryOtherListBinding
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.adapter.BaseBindAdapter
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class GameEvaluateDetailImagesAdapter(
    context: Context,
    items: ObservableArrayList<ImageViewInfo>
) :
    BaseBindAdapter<ImageViewInfo, ItemGalleryOtherListBinding>(context, items) {

    /**
     * Every position uses the same layout; the view type argument is ignored.
     */
    override fun getLayoutId(i: Int): Int {
        return R.layout.item_gallery_other_list
    }

    override fun bindItem(
        holder: RecyclerView.ViewHolder,
        binding: ItemGalleryOtherListBinding,
        item: ImageViewInfo,
        i: Int
    ) {
        super.bindItem(holder, binding, item, i)
        binding.imageViewInfo = item
        // The index is captured when the row is bound, so the listener gets the position as of
        // that bind.
        holder.itemView.setOnClickListener { view: View? ->
            if (clickListener != null) {
                clickListener!!.onItemClick(item, i)
            }
            // Reports the click to analytics even when no item listener is set.
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
}

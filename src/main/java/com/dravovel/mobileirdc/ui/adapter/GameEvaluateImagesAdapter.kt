/*
 * Shows the images attached to an evaluation, binding each EvaluateImageBean into one gallery item
 * layout through BaseBindAdapter. Taps forward the item and its bound index to the adapter's click
 * listener when one is set, and every tap is reported to Sensors Data analytics.
 */
package com.dravovel.mobileirdc.ui.adapter

import android.content.Context
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.EvaluateImageBean
import com.dravovel.mobileirdc.databinding.ItemGalleryListBinding
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.adapter.BaseBindAdapter
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class GameEvaluateImagesAdapter(context: Context, items: ObservableArrayList<EvaluateImageBean>) :
    BaseBindAdapter<EvaluateImageBean, ItemGalleryListBinding>(context, items) {
    /**
     * The same layout serves every position.
     */
    override fun getLayoutId(i: Int): Int {
        return R.layout.item_gallery_list
    }

    override fun bindItem(
        holder: RecyclerView.ViewHolder,
        binding: ItemGalleryListBinding,
        item: EvaluateImageBean,
        i: Int
    ) {
        super.bindItem(holder, binding, item, i)
        binding.evaluateImage = item
        // Captures the bind-time index i, which the listener receives along with the item.
        holder.itemView.setOnClickListener { view: View?->
            if (clickListener != null) {
                clickListener!!.onItemClick(item, i)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    // Shows at most three images
    override fun getItemCount(): Int {
        // Caps the count, so 5 images report 3 rows and 2 images report 2; items past the third
        // are never bound.
        return if (items != null && items.size > 3) {
            3
        } else items.size
    }
}

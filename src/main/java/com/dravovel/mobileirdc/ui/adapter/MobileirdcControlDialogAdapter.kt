package com.dravovel.mobileirdc.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.entity.MobileirdcControlDialogItemEntity

/**
 * One row per entity, with title as the label and img as the icon.
 */
class MobileirdcControlDialogAdapter(
    data: MutableList<MobileirdcControlDialogItemEntity>?
) : BaseQuickAdapter<MobileirdcControlDialogItemEntity, BaseViewHolder>(
    R.layout.item_mobile_control_dialog,
    data
) {
    override fun convert(holder: BaseViewHolder, item: MobileirdcControlDialogItemEntity) {
        holder.getView<TextView>(R.id.config_category).text = item.title
        // img goes to setImageResource, so it must be a drawable resource id.
        holder.getView<ImageView>(R.id.config_imageview).setImageResource(item.img)
    }
}

/*
 * Binds each SpareadRecord row. The title shows gameInfo, and the picture at gamePic is loaded
 * through Glide with a circle crop.
 */
package com.dravovel.mobileirdc.ui.adapter

import android.graphics.Typeface
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadRecordListData

class CloudGameMultiple14ChildAdapter(data: MutableList<SpareadRecordListData.SpareadRecord>) :
    BaseQuickAdapter<SpareadRecordListData.SpareadRecord, BaseViewHolder>(
        R.layout.item_cloud_game_14_child,
        data
    ) {
    override fun convert(holder: BaseViewHolder, item: SpareadRecordListData.SpareadRecord) {
        val iv_icon = holder.getView<ImageView>(R.id.iv_icon)
        val view_title= holder.getView<TextView>(R.id.text_view)

        // Size, color and typeface are set again on every bind, so a recycled view never keeps
        // another row's text style.
        view_title.text=item.gameInfo
        view_title.textSize=12f
        view_title.setTextColor(ContextCompat.getColor(context,R.color.black))
        view_title.setTypeface(Typeface.create("PingFangSC-Regular, sans-serif;", Typeface.NORMAL));

       // Loading into iv_icon replaces any earlier Glide request on that view, so a recycled row
       // stops loading the previous row's picture.
       Glide.with(context)
            .load( item.gamePic)
            .transform(CircleCrop())
            .into(iv_icon)
    }
}

package com.dravovel.mobileirdc.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame

/**
 * The games of one tag or module, a page at a time: logo, name and introduction per row.
 */
class CloudGameTagAdapter(list: MutableList<SpareadGame>) :
    BaseQuickAdapter<SpareadGame, BaseViewHolder>(R.layout.game_list_for_type_item, list), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: SpareadGame) {
        holder.setText(R.id.tv_game_name, item.name)
        holder.setText(R.id.tv_game_introduction, item.gameIntroduction1)
        Glide.with(context).load(item.logo).into(holder.getView<ImageView>(R.id.iv_game_logo))
    }
}

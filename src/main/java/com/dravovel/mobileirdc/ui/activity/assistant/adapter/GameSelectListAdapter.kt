/*
 * Shows configurable games as rows of a round logo and a name. The list starts empty, and
 * LoadMoreModule adds load-more paging support.
 */
package com.dravovel.mobileirdc.ui.activity.assistant.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.ui.activity.assistant.bean.ConfigurableGamesBean
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent.ImageBindingAdapter

/**选择已配置好的游戏Adapter
 */
class GameSelectListAdapter :
    BaseQuickAdapter<ConfigurableGamesBean.DataDTO.GamesDTO, BaseViewHolder>(
        R.layout.item_select_game_list,
        ArrayList()
    ), LoadMoreModule {

    /**
     * Sets no click or selection state, so a recycled row needs nothing reset.
     */
    override fun convert(holder: BaseViewHolder, item: ConfigurableGamesBean.DataDTO.GamesDTO) {
        val selectLogo = holder.getView<ImageView>(R.id.game_select_logo)
        ImageBindingAdapter.loadRoundImage(selectLogo, item.logo)
        holder.setText(R.id.game_select_name, item.name)
    }

}

/*
 * Banner adapter that inflates item_slide_mode for every page and hands each game, with its
 * position and page count, to CloudPcBannerViewHolder.bindGame.
 */
package com.dravovel.mobileirdc.ui.adapter

import android.view.View

import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.bean.GameListData
import com.zhpan.bannerview.BaseBannerAdapter

class CloudPcBannerAdapter : BaseBannerAdapter<GameListData.Game, CloudPcBannerViewHolder>() {

    override fun createViewHolder(itemView: View, viewType: Int): CloudPcBannerViewHolder
    {
        return CloudPcBannerViewHolder(itemView)
    }

    /**
     * Both holder and game may be null. A null holder skips binding, while a null game is still
     * passed on to bindGame.
     */
    override fun onBind(holder: CloudPcBannerViewHolder?, game:  GameListData.Game?,
                        position: Int, pageSize: Int) {
        holder?.bindGame(game, position, pageSize)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_slide_mode
    }
}

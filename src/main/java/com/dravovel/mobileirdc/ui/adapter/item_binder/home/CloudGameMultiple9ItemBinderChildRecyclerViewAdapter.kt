/*
 * Binds spread records into rows built in code rather than inflated from a layout, and reaches
 * their child views through fields of the row view. Each bind writes the title, optional score,
 * online badge, rounded image, high-config and tag labels, and exposure data. Which image field is
 * loaded depends on ChannelManager.isTestChannel().
 */
package com.dravovel.mobileirdc.ui.adapter.item_binder.home

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.common.ChannelManager
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadRecordListData
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent.ImageBindingAdapter
import com.dravovel.mobileirdc.ui.view.CloudGameMultiple9ItemBinderChildRecyclerViewItemLayout
import com.dravovel.mobileirdc.ui.view.exposure.ExposureHelper
import com.dravovel.mobileirdc.ui.view.exposure.Exposable
import com.dravovel.mobileirdc.ui.view.exposure.ExposureData

class CloudGameMultiple9ItemBinderChildRecyclerViewAdapter(spareadModuleGame: MutableList<SpareadRecordListData.SpareadRecord>) :
    BaseQuickAdapter<SpareadRecordListData.SpareadRecord, BaseViewHolder>(0, spareadModuleGame) {
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return createBaseViewHolder(CloudGameMultiple9ItemBinderChildRecyclerViewItemLayout(context))
    }

    override fun convert(holder: BaseViewHolder, item: SpareadRecordListData.SpareadRecord) {
        val itemContainer = holder.itemView as CloudGameMultiple9ItemBinderChildRecyclerViewItemLayout
        // A null or empty game name falls back to gameInfo.
        itemContainer.gameName.text = if (item.game.name.isNullOrEmpty()) item.gameInfo else item.game.name
        // The let block only returns the result of the try. For example, "7.04" gives "7.0", and
        // "" is returned when toFloat throws.
        val gameScore = holder.itemView.let {
            try {
                String.format("%.1f", item.game.score.toFloat())
            } catch (e: Throwable) {
                ""
            }
        }
        // Only a parsed score writes the text, colour and 12sp size; otherwise the text is cleared.
        if (gameScore.isNotEmpty()) {
            itemContainer.gameScoreView.text = gameScore
            itemContainer.gameScoreView.setTextColor(ContextCompat.getColor(itemContainer.gameScoreView.context, R.color.color_ffd321))
            itemContainer.gameScoreView.textSize = 12f
        } else {
            itemContainer.gameScoreView.text = ""
        }
        // The badge is made visible on every bind so reused holders recover, then set INVISIBLE
        // for showKind 2, which hides it but keeps its space. Other kinds leave it visible.
        itemContainer.gameOnlineUserLayout.visibility = View.VISIBLE
        itemContainer.gameOnlineUserLayout.setOnlineNumber(item.game.clearTime)
        when (item.showKind) {
            2 -> {
                itemContainer.gameOnlineUserLayout.visibility = View.INVISIBLE
            }
            else -> {
            }
        }
        // The corner radius is set to 15 before loading.
        itemContainer.imageView.apply {
            cornerRadius = 15f
            // Test channels load game.logoDetail and all other channels load gamePic.
            if (ChannelManager.isTestChannel()) {
                ImageBindingAdapter.loadImageUrl(itemContainer.imageView, item.game.logoDetail)
            } else {
                ImageBindingAdapter.loadImageUrl(itemContainer.imageView, item.gamePic)
            }
        }
        // Flags 1 and 2 show the label with their own literal text, and anything else hides it.
        when (item.game.highConfigAreaFlag) {
            1 -> {
                itemContainer.vipLabelTextView.visibility = View.VISIBLE
                itemContainer.vipLabelTextView.text = "高配"
            }
            2 -> {
                itemContainer.vipLabelTextView.visibility = View.VISIBLE
                itemContainer.vipLabelTextView.text = "VIP"
            }
            else -> {
                itemContainer.vipLabelTextView.visibility = View.GONE
            }
        }
        val tag = item.tag
        // A null or empty tag hides the label, so reused holders do not show a previous tag.
        if (tag.isNullOrEmpty()) {
            itemContainer.accountLabelTextView.visibility = View.GONE
        } else {
            itemContainer.accountLabelTextView.visibility = View.VISIBLE
            itemContainer.accountLabelTextView.text = tag
        }
        // The showKind, id and game name build the exposure data, which is attached only when the
        // row view implements Exposable.
        val exposureData: ExposureData = ExposureHelper.getInstance().createExposureData(item.showKind, item.id, item.game.name)
        (holder.itemView as? Exposable)?.setExposureData(exposureData)
    }
}

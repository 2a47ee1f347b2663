/*
 * Binds SpareadRecord entries into banner pages. onCreateHolder inflates item_banner_type_1 and
 * hands it to a holder that looks up each child view once. onBindView then fills that holder's
 * cached views: it loads the picture with Glide and sets the name and description. It shows a
 * sized tag badge only when a tag exists and picks a high-config label from a flag. Last, it
 * attaches exposure data to the root view when that view supports it. Holders are reused across
 * pages, so every optional element is set both ways on each bind.
 */
package com.dravovel.mobileirdc.ui.adapter.item_binder.home

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadRecordListData.SpareadRecord
import com.dravovel.mobileirdc.ui.view.exposure.ExposureConstraintsLayout
import com.dravovel.mobileirdc.ui.view.exposure.ExposureHelper
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 图片轮播
 *
 */
class CloudGameType1BannerAdapter(data: List<SpareadRecord>) : BannerAdapter<SpareadRecord, CloudGameType1BannerAdapter.CloudGameType1BannerHolder>(data) {
    /**
     * The layout is inflated here once per holder; later pages reuse it through onBindView instead
     * of inflating again.
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): CloudGameType1BannerHolder {
        val view = BannerUtils.getView(parent, R.layout.item_banner_type_1)
        return CloudGameType1BannerHolder(view)
    }

    override fun onBindView(
        holder: CloudGameType1BannerHolder,
        spareadRecord: SpareadRecord,
        position: Int,
        size: Int,
    ) {
        Glide.with(holder.itemView)
            .load(spareadRecord.gamePic).into(holder.getImageView())
        holder.gameNameView().text = spareadRecord.game.name
        holder.descriptionView().text = spareadRecord.gameInfo
        // 设置游戏标签
        if (spareadRecord.tag.isNotEmpty()) {
            holder.getTagGroup().visibility = View.VISIBLE
            holder.getTagText().text = spareadRecord.tag
            val layoutParams = holder.getTagBackground()
                .layoutParams
            val context: Context = holder.getTagBackground().context
            // Tags of up to 3 characters get the narrow 38x19dp background and longer ones the
            // 66x19dp one; for example, a 4-character tag takes the wide background.
            if (spareadRecord.tag.length <= 3) {
                holder.getTagBackground().background =
                    ContextCompat.getDrawable(context, R.mipmap.img_tag_3)

                layoutParams.width = AutoSizeUtils.dp2px(context, 38F)
                layoutParams.height = AutoSizeUtils.dp2px(context, 19F)
                // Assigning layoutParams back makes the view request a new layout, so the changed
                // width and height take effect.
                holder.getTagBackground().layoutParams = layoutParams
            } else {
                holder.getTagBackground().background =
                    ContextCompat.getDrawable(context, R.mipmap.img_tag_4)

                layoutParams.width = AutoSizeUtils.dp2px(context, 66F)
                layoutParams.height = AutoSizeUtils.dp2px(context, 19F)
                holder.getTagBackground().layoutParams = layoutParams
            }
            holder.getTagText().typeface = Typeface.create("PingFangSC-Regular, sans-serif;", Typeface.NORMAL)
        } else {
            holder.getTagGroup().visibility = View.GONE
        }

        // Flag 1 shows "高配", flag 2 shows "VIP", and any other value hides the label, which also
        // clears a label left by a reused holder.
        when (spareadRecord.game.highConfigAreaFlag) {
            1 -> {
                holder.getHighConfigTag().visibility = View.VISIBLE
                holder.getHighConfigTag().text = "高配"
            }

            2 -> {
                holder.getHighConfigTag().visibility = View.VISIBLE
                holder.getHighConfigTag().text = "VIP"
            }

            else -> {
                holder.getHighConfigTag().visibility = View.GONE
            }
        }
        // 曝光打点
        (holder.itemView as? ExposureConstraintsLayout)?.apply {
            setExposureData(
                ExposureHelper.getInstance().createExposureData(
                    spareadRecord.showKind,
                    spareadRecord.id,
                    spareadRecord.game.name
                )
            )
        }
    }

    /**
     * Every child view is found by id when the holder is built. If an id is missing or a view has
     * another type, construction throws before any bind.
     */
    class CloudGameType1BannerHolder(
        view: View) : RecyclerView.ViewHolder(view) {
        private val imageView: ImageView = view.findViewById(R.id.image_view)
        private val gameName: TextView = view.findViewById<View>(R.id.tv_game_name) as TextView
        private val description: TextView = view.findViewById<View>(R.id.tv_game_description) as TextView
        private val tagGroup: Group = view.findViewById<View>(R.id.grop_tag) as Group
        private val tagText: TextView = view.findViewById<View>(R.id.text_tag) as TextView
        private val tagBackground: ImageView = view.findViewById<View>(R.id.image_tag_bg) as ImageView
        private val highConfigTag: TextView = view.findViewById<View>(R.id.text_high_config_tag) as TextView

        fun getTagGroup(): Group {
            return tagGroup
        }

        fun getTagBackground(): ImageView {
            return tagBackground
        }

        fun getTagText(): TextView {
            return tagText
        }

        fun getImageView(): ImageView {
            return imageView
        }

        fun descriptionView(): TextView {
            return description
        }

        fun getHighConfigTag(): TextView {
            return highConfigTag
        }

        fun gameNameView(): TextView {
            return gameName
        }
    }

}

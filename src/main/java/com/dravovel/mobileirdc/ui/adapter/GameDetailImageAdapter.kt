/*
 * Binds game-detail media thumbnails, one of which is marked as selected. convert loads the image,
 * shows a video icon for clip URLs, sets each row to a fifth of the screen width, and paints the
 * selection state. The payload overload repaints only the selection when notified with
 * PAYLOAD_SELECTION. Both paths compare the row against the shared selectedPosition.
 */
package com.dravovel.mobileirdc.ui.adapter

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.v2.LogoDetail2

/**
 * Des    : 游戏详情的图片适配器
 *
 */

class GameDetailImageAdapter(spareadModuleGame: MutableList<LogoDetail2>) :
    BaseQuickAdapter<LogoDetail2, BaseViewHolder>
    (
        R.layout.item_cloud_game_detail_top_image, spareadModuleGame
    ) {

    companion object {
        /**
         * Payload codes for partial rebinds. Only PAYLOAD_SELECTION triggers work in the payload
         * convert, and PAYLOAD_NONE is ignored there.
         */
        const val PAYLOAD_NONE = 0
        const val PAYLOAD_SELECTION = 1
    }

    private fun updateSelectState(holder: BaseViewHolder, item: LogoDetail2) {
        val frameLayout = holder.getView<View>(R.id.frame_layout)
        val imageSelect = holder.getView<ImageView>(R.id.image_select_icon)

        // Compares against the holder's layout position. The selected row gets the highlight color
        // and a visible select icon. Every other row gets black with the icon INVISIBLE, so the
        // icon's space is still kept.
        if (holder.layoutPosition == selectedPosition) {
            frameLayout.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_f9dd4a
                )
            )
            imageSelect.visibility = View.VISIBLE
        } else {
            frameLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.black))
            imageSelect.visibility = View.INVISIBLE
        }
    }

    /**
     * 选中的位置
     */
    var selectedPosition = 0


    override fun convert(holder: BaseViewHolder, item: LogoDetail2) {
        val imageView = holder.getView<ImageView>(R.id.image_view)
        val videoIconSelect = holder.getView<ImageView>(R.id.top_img_video_iv)

        Glide.with(context).load(item.url).into(imageView)

        // The suffix test is case-sensitive: ".mp4" or ".flv" shows the video overlay, but ".MP4"
        // does not.
        if (item.url.endsWith(".mp4") || item.url.endsWith(".flv")) {
            videoIconSelect.visibility = View.VISIBLE
        } else {
            videoIconSelect.visibility = View.GONE
        }

        //设置宽度
        val rootLayout = holder.getView<View>(R.id.layout_item_root_layout)
        val layoutParams = rootLayout.layoutParams
        layoutParams?.run {
            // Sets the width to one fifth of ScreenUtils.getScreenWidth(). Assigning layoutParams back
            // afterwards makes the view lay out again with the new width.
            width = ScreenUtils.getScreenWidth() / 5
        }
        rootLayout.layoutParams = layoutParams

        updateSelectState(holder, item)
    }

    override fun convert(holder: BaseViewHolder, item: LogoDetail2, payloads: List<Any>) {
        // The base adapter calls this overload only with non-empty payloads; full rebinds go
        // through the two-argument convert.
        payloads.forEach {
            when (it) {
                PAYLOAD_SELECTION -> {
                    updateSelectState(holder, item)
                }
            }
        }
    }


}

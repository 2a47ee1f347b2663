/*
 * Binds often-played game entries into rows with a name, a fixed label background and a logo.
 * Glide requests the logo at the image view's current size and delivers it through LogoTarget,
 * which puts the drawable into the row's iv_game_logo view.
 */
package com.dravovel.mobileirdc.ui.activity.game

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.GameOftenPlayListData

class GameOftenPlayAdapter :
    BaseQuickAdapter<GameOftenPlayListData.Data, BaseViewHolder>(R.layout.item_often_play_game, arrayListOf()) {

    /**
     * Targets the same logo view as its parent class, but overrides onResourceReady to set the
     * drawable directly without calling super, so the transition passed in is not applied.
     */
    inner class LogoTarget(private val holder: BaseViewHolder) :
        DrawableImageViewTarget(holder.getView<ImageView>(R.id.iv_game_logo)) {
        override fun onResourceReady(
            resource: Drawable,
            transition: Transition<in Drawable>?
        ) {
            holder.getView<ImageView>(R.id.iv_game_logo).setImageDrawable(resource)
        }
    }

    override fun convert(holder: BaseViewHolder, item: GameOftenPlayListData.Data) {
        holder.setText(R.id.tv_game_name, item.name)

        // The background is set on every bind, so a recycled row always shows the label shape.
        holder.getView<ViewGroup>(R.id.item_root_layout).run {
            setBackgroundResource(R.drawable.shape_game_label_bg)
        }

        val ivLogo = holder.getView<ImageView>(R.id.iv_game_logo)
        // The launcher icon is used as both the placeholder and the error image. Unlike the
        // list-for-type rows, no corner rounding is applied here.
        Glide.with(context).load(item.logoUrl).override(ivLogo.width, ivLogo.height)
            .placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).into(LogoTarget(holder))
    }
}

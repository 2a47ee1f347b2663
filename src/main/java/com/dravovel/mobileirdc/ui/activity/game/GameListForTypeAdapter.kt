/*
 * Binds game entries into rows that show a name, an introduction line and a logo, and supports
 * paging through LoadMoreModule. A selected row index is kept apart from the item list and starts
 * at NO_POSITION. Callers read that index through getSelectedPosition and move it through
 * setSelectedPosition, which asks the adapter to redraw the affected rows.
 */
package com.dravovel.mobileirdc.ui.activity.game

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.GameTypeData
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame

class GameListForTypeAdapter :
    BaseQuickAdapter<SpareadGame, BaseViewHolder>(R.layout.game_list_for_type_item, arrayListOf()),
    LoadMoreModule {

    /**
     * Private and held apart from the item list, so setNewInstance or addData leave it unchanged.
     */
    private var selectedPosition = NO_POSITION

    companion object {
        const val NO_POSITION = -1
    }
    /**
     * Puts a loaded drawable into the row's iv_game_logo view, looking the view up through the
     * holder when the image arrives.
     */
    inner class LogoTarget(private val holder: BaseViewHolder) :
        SimpleTarget<Drawable>() {
        override fun onResourceReady(
            resource: Drawable,
            transition: Transition<in Drawable>?
        ) {
            holder.getView<ImageView>(R.id.iv_game_logo).setImageDrawable(resource)
        }
    }

    /**
     * Only clears the stored index and notifies no row.
     */
    fun resetSelection(gameTypeList: MutableList<GameTypeData>) {
        selectedPosition = NO_POSITION
    }

    override fun convert(holder: BaseViewHolder, item: SpareadGame) {
        holder.setText(R.id.tv_game_name, item.name)
        holder.setText(R.id.tv_game_introduction, item.gameIntroduction1)
        val ivLogo = holder.getView<ImageView>(R.id.iv_game_logo)
        // Glide decodes the logo at the image view's current pixel size and rounds its corners
        // with a 20-pixel radius. The launcher icon is shown while the logo loads and again if the
        // load fails.
        Glide.with(context).load(item.logo).override(ivLogo.width, ivLogo.height).apply(
            RequestOptions.bitmapTransform(
                RoundedCorners(20)
            )
        ).placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).into(ivLogo)
    }

    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    // Refreshes the previously and the newly selected rows.
    fun setSelectedPosition(positionStart: Int) {
        val old = this.selectedPosition
        if (old < -1) {
            selectedPosition = positionStart
            notifyItemChanged(positionStart)
        } else {
            // Choosing the same position again changes nothing and redraws nothing. Moving from 2
            // to 5 stores 5, then refreshes row 2 and row 5.
            if (positionStart != old) {
                selectedPosition = positionStart
                notifyItemChanged(old)
                notifyItemChanged(selectedPosition)
            }
        }
    }
}

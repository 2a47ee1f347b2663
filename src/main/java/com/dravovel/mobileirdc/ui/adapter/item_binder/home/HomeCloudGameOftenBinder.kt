/*
 * Binds a home-page card that shows up to three games from a HomeCloudBeginnerGuideGameData.
 * onCreateViewHolder inflates the card and sets its outer margins. convert styles the views, gives
 * each image a debounced click that calls onGameClick, and fills slots 0 to 2 from the record
 * list. convert also stores the bound item in currentData, which reportClickedGames later reads to
 * send the records' ids and names through onSelectionChanged, along with selectedIndex and
 * CLICK_CODE.
 */
package com.dravovel.mobileirdc.ui.adapter.item_binder.home

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.MarginLayoutParamsCompat

import com.blankj.utilcode.util.ClickUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovel.mobileirdc.R
import com.makeramen.roundedimageview.RoundedImageView
import com.timmy.customlayout.Stroke
import com.timmy.customlayout.dpToPx
import com.timmy.customlayout.gradientType
import com.timmy.customlayout.orientationTopBottom
import com.timmy.customlayout.shapeRectangle

import me.jessyan.autosize.utils.AutoSizeUtils

import app.game.GameRecord

class HomeCloudGameOftenBinder(private val homeCloudBeginnerGuideGameItemClickListener: BeginnerGuideGameClickListener) : BaseItemBinder<HomeCloudBeginnerGuideGameData, BaseViewHolder>() {
    /**
     * Holds the item from the latest convert call on this binder, not one per holder, so
     * reportClickedGames reports whichever item was bound last; it is null until the first bind.
     */
    var currentData: HomeCloudBeginnerGuideGameData? = null

    /**
     * Implemented by the binder's owner: onGameClick receives the tapped record and
     * onSelectionChanged receives the report built by reportClickedGames.
     */
    interface BeginnerGuideGameClickListener {
        fun onSelectionChanged(index: Int, action: Int, ids: List<Int>, names: List<String>)
        fun onGameClick(beginnerGuideGameBean: GameRecord)
    }

    companion object {
        /**
         * Lives in the companion object, so every instance of this binder shares it; it is sent as
         * the index argument of onSelectionChanged.
         */
        var selectedIndex = 0
        /**
         * Sent as the action argument of onSelectionChanged.
         */
        const val CLICK_CODE = 100005
        /** The sparead (promotion) id of the page that shows this card, sent with its game clicks. */
        var spareadId = 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_cloud_game_often, parent, false)
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            // The as? cast skips this block when the inflated root's params are not
            // MarginLayoutParams. Margins are 14dp at start and end and 10dp at top and bottom,
            // converted to pixels with AutoSizeUtils.
            MarginLayoutParamsCompat.setMarginEnd(this, AutoSizeUtils.dp2px(context, 14f))
            MarginLayoutParamsCompat.setMarginStart(this, AutoSizeUtils.dp2px(context, 14f))
            topMargin = AutoSizeUtils.dp2px(context, 10f)
            bottomMargin = AutoSizeUtils.dp2px(context, 10f)
        }
        return BaseViewHolder(view)
    }

    override fun convert(holder: BaseViewHolder, data: HomeCloudBeginnerGuideGameData) {
        currentData = data
        //区域背景
        holder.getView<ViewGroup>(R.id.item_root_layout).apply {
            // A top-to-bottom gradient from #FFF4E2 to white with 10dp corners and a 1dp #FDF2E1
            // stroke, whose dash width and gap come from the Stroke value, all converted to pixels
            // by dpToPx.
            background = GradientDrawable().apply {
                shape = shapeRectangle
                cornerRadius = dpToPx(10).toFloat()
                gradientType = gradientType()
                orientation = orientationTopBottom()
                colors = listOf("#FFF4E2", "#FFFFFF")
                    .map { Color.parseColor(it) }
                    .toIntArray()
                Stroke(1, "#FDF2E1").let {
                    setStroke(
                        dpToPx(it.width).toInt(),
                        Color.parseColor(it.color),
                        dpToPx(it.dashWidth),
                        dpToPx(it.dashGap)
                    )
                }
            }
        }
        holder.getView<TextView>(R.id.text_view).apply {
            textSize = 12F
            setTextColor(ContextCompat.getColor(context, R.color.color_0d))
            typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.BOLD)
        }
        val gameImage1 = holder.getView<RoundedImageView>(R.id.iv_game_often_1).apply {
            cornerRadius = 15f * 1f
            scaleType = ImageView.ScaleType.FIT_XY
            // The listener is set again on every bind and captures that bind's data; getOrNull
            // makes a tap do nothing when there is no record at index 0.
            ClickUtils.applySingleDebouncing(this) {
                data.beginnerGuideGameData.getOrNull(0)?.let {
                    homeCloudBeginnerGuideGameItemClickListener.onGameClick(it)
                }
            }
        }
        val gameImage2 = holder.getView<RoundedImageView>(R.id.iv_game_often_2).apply {
            cornerRadius = 15f * 1f
            scaleType = ImageView.ScaleType.FIT_XY
            ClickUtils.applySingleDebouncing(this) {
                data.beginnerGuideGameData.getOrNull(1)?.let {
                    homeCloudBeginnerGuideGameItemClickListener.onGameClick(it)
                }
            }
        }
        gameImage2.cornerRadius = 15f * 1f
        gameImage1.scaleType = ImageView.ScaleType.FIT_XY
        val gameImage3 = holder.getView<RoundedImageView>(R.id.iv_game_often_3).apply {
            cornerRadius = 15f * 1f
            scaleType = ImageView.ScaleType.FIT_XY
            ClickUtils.applySingleDebouncing(this) {
                data.beginnerGuideGameData.getOrNull(2)?.let {
                    homeCloudBeginnerGuideGameItemClickListener.onGameClick(it)
                }
            }
        }
        gameImage3.cornerRadius = 15f * 1f
        holder.getView<TextView>(R.id.text_game_name_1).apply {
            textSize = 10F
            setTextColor(ContextCompat.getColor(context, R.color.color_64))
            typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.NORMAL)
        }
        holder.getView<TextView>(R.id.text_game_name_2).apply {
            textSize = 10F
            setTextColor(ContextCompat.getColor(context, R.color.color_64))
            typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.NORMAL)
        }
        holder.getView<TextView>(R.id.text_game_name_3).apply {
            textSize = 10F
            setTextColor(ContextCompat.getColor(context, R.color.color_64))
            typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.NORMAL)
        }
        // i counts records, so record 0 fills the first name and image, record 1 the second and
        // record 2 the third. Later records match no branch; for example, with four games the
        // fourth is dropped. Slots with no record are not written in this loop.
        var i = 0
        data.beginnerGuideGameData.forEach {
            when (i) {
                0 -> {
                    holder.getView<TextView>(R.id.text_game_name_1).text = it.game?.name
                    it.game?.logoDetail.let { imageUrl ->
                        Glide
                            .with(context)
                            .load(imageUrl)
                            .into(gameImage1)
                    }
                }

                1 -> {
                    holder.getView<TextView>(R.id.text_game_name_2).text = it.game?.name
                    it.game?.logoDetail.let { imageUrl ->
                        Glide
                            .with(context)
                            .load(imageUrl)
                            .into(gameImage2)
                    }
                }

                2 -> {
                    holder.getView<TextView>(R.id.text_game_name_3).text = it.game?.name
                    it.game?.logoDetail.let { imageUrl ->
                        Glide
                            .with(context)
                            .load(imageUrl)
                            .into(gameImage3)
                    }
                }
            }
            i++
        }

    }

    /**
     * Walks currentData's records in order, collecting ids from recordId and names from game.name.
     * Each is skipped on its own when null, so the two lists can differ in length: records (3,
     * "A") and (null, "B") give ids [3] and names ["A", "B"]. With no bound item,
     * onSelectionChanged is still called, with two empty lists.
     */
    fun reportClickedGames() {
        val gameIdList = ArrayList<Int>()
        val gameNameList = ArrayList<String>()
        currentData?.beginnerGuideGameData
            ?.forEach { gameRecord ->
                gameRecord.recordId?.let { gameIdList.add(it) }
                gameRecord.game?.name?.let { gameNameList.add(it) }
            }
        homeCloudBeginnerGuideGameItemClickListener.onSelectionChanged(selectedIndex, CLICK_CODE, gameIdList, gameNameList)
    }

}

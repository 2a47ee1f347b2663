/*
 * Shows one banner page per MediaItem collection, filling it with the records whose compilationId
 * equals the item's id, sorted by SpareadRecordIndexComparator. With more than one match the page
 * shows a nested list through SelectedCollectionGameListAdapter. With exactly one match it shows a
 * single card with the game's picture, score and name. Taps on the page area and on nested list
 * rows all end in onCollectionClick with the page's MediaItem. getRecordIds repeats the same
 * filter to return only the matching record ids.
 */
package com.dravovel.mobileirdc.ui.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.qualaria.banner.BaseBannerAdapter
import com.qualaria.banner.BaseViewHolder
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.MediaItem
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadRecordListData
import com.dravovel.mobileirdc.ext.SpareadRecordIndexComparator
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent.ImageBindingAdapter
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class SelectedCollectionAdapter(
    private val clickListener: SelectedCollectionClickListener,
    private  val records: List<SpareadRecordListData.SpareadRecord>
) : BaseBannerAdapter<MediaItem>() {

    interface SelectedCollectionClickListener{
        fun onCollectionClick(item: MediaItem)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_selected_collection_list
    }

    override fun bindData(
        holder: BaseViewHolder<MediaItem>,
        data: MediaItem,
        position: Int,
        pageSize: Int
    ) {
        // The matching records are rebuilt from the full records list on every bind, so each page
        // only ever sees its own collection's games.
        val currentGameList = ObservableArrayList<SpareadRecordListData.SpareadRecord>()
        currentGameList.clear()
        val collectionId = data.id
        records.forEach {
            if (collectionId == it.compilationId) {
                currentGameList.add(it)
            }
        }
        currentGameList.sortWith(SpareadRecordIndexComparator())

        val collectionArea = holder.itemView.findViewById<FrameLayout>(R.id.selected_collection_item_area)
        val collectionBgImg = holder.itemView.findViewById<ImageView>(R.id.selected_collection_item_bg)

        collectionArea.setOnClickListener {
            clickListener.onCollectionClick(data)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        ImageBindingAdapter.loadImageUrl(collectionBgImg, data.image)
        val gameList = holder.itemView.findViewById<RecyclerView>(R.id.selected_collection_game_list)
        // Touch events on the nested list are passed to the page area and its result is returned
        // as consumed, so a tap on the list also reaches the area's click listener.
        gameList.setOnTouchListener { _, event ->
            collectionArea.onTouchEvent(event)
        }
        val singleGameArea = holder.itemView.findViewById<CardView>(R.id.single_game_area)
        val singleGameImg = holder.itemView.findViewById<ImageView>(R.id.game_image)
        val gameScoreArea = holder.itemView.findViewById<LinearLayoutCompat>(R.id.game_score_area)
        val gameScoreTxt = holder.itemView.findViewById<AppCompatTextView>(R.id.game_score)
        val gameNameTxt = holder.itemView.findViewById<AppCompatTextView>(R.id.game_name)
        // With zero matches neither branch runs, so the card and list keep whatever visibility the
        // layout or an earlier bind gave them.
        when {
            currentGameList.size > 1 -> {
                singleGameArea.visibility = View.GONE
                gameList.visibility = View.VISIBLE
                // A new nested adapter is created on each bind. It shows at most three rows, so
                // extra matches are not displayed.
                val gameListAdapter = SelectedCollectionGameListAdapter(
                    collectionBgImg.context, currentGameList
                )
                gameList.adapter = gameListAdapter
                gameListAdapter.notifyDataSetChanged()
                gameListAdapter.setItemClickListener { _, _ ->
                    clickListener.onCollectionClick(data)
                }
            }
            currentGameList.size == 1 -> {
                singleGameArea.visibility = View.VISIBLE
                gameList.visibility = View.GONE
                val record = currentGameList[0]
                Glide.with(singleGameImg.context).load(record.gamePic).into(singleGameImg)
                // If the score cannot be converted, or formatting throws, the text becomes empty,
                // which then hides the score area. Example: a score of 8 is shown as "8.0".
                val score = runCatching {
                    String.format("%.1f", record.game.score.toFloat())
                }.getOrDefault("")
                gameScoreTxt.text = score
                gameScoreArea.visibility = if (score.isNotEmpty()) View.VISIBLE else View.GONE
                gameNameTxt.text = record.game.name
            }
        }
    }

    /**
     * Indexes the banner's items directly, so a position out of range throws. The ids follow the
     * order of records, not the sorted order used in bindData.
     */
    fun getRecordIds(position: Int): List<Int>{
        val data = this.items[position]
        val result = mutableListOf<Int>()
        val collectionId = data.id
        records.forEach {
            if (collectionId == it.compilationId) {
                result.add(it.id)
            }
        }
        return result
    }
}

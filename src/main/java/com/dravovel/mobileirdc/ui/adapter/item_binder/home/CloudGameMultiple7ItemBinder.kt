/*
 * Renders one home-feed module as an optional title above a cover-flow gallery of games, and turns
 * taps and visibility into callbacks on the BinderClickListener passed in. Each convert call
 * stores the bound module in currentData, reconfigures the gallery and installs a fresh
 * GalleryRecyclerViewAdapter over the module's game list. That adapter sends taps back through
 * OnItemClickListener, so one tap either centres a card or opens the game. reportGameShow reads
 * currentData later, so it reports whichever module was bound most recently.
 */
package com.dravovel.mobileirdc.ui.adapter.item_binder.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadRecordListData
import com.dravovel.mobileirdc.data.model.entity.CloudGameMultiple7Data
import com.dravovel.mobileirdc.databinding.ItemCloudGame7Binding
import com.dravovel.mobileirdc.ui.view.CoverFlowLayoutManger
import com.dravovel.mobileirdc.ui.view.exposure.Exposable
import com.dravovel.mobileirdc.ui.view.exposure.ExposureHelper

import java.util.ArrayList

class CloudGameMultiple7ItemBinder(private val mCloudGameMultiple7ItemBinderClickListener: BinderClickListener) :
    QuickDataBindingItemBinder<CloudGameMultiple7Data, ItemCloudGame7Binding>() {

    /**
     * Overwritten on every convert, so when this binder serves several rows it holds only the last
     * one bound; it stays null until the first bind.
     */
    var currentData: CloudGameMultiple7Data? = null

    override fun convert(
        holder: BinderDataBindingHolder<ItemCloudGame7Binding>,
        data: CloudGameMultiple7Data,
    ) {
        currentData = data

        holder.dataBinding.title.text = data.spareadModule.name
        // The title is shown only when nameSwitch equals 2; any other value removes it from the
        // layout with GONE.
        if (data.spareadModule.nameSwitch == 2) {
            holder.dataBinding.title.text = data.spareadModule.name
            holder.dataBinding.title.visibility = View.VISIBLE
        } else {
            holder.dataBinding.title.visibility = View.GONE
        }
        val gameList = data.spareadModuleGame
        // Inside this block, adapter, context, layoutManager and selectedPos all resolve against
        // the gallery view.
        with(holder.dataBinding.gallery) {
            // These display options are set before init() on every bind, because recycled holders
            // arrive with a gallery built for a different module.
            setIntervalRatio(0.45f)
            setGreyItem(true)
            setAlphaItem(true)
            init()
            // A new adapter is created per bind, so its list and click handler always belong to
            // the data passed to this convert call.
            adapter =
                GalleryRecyclerViewAdapter(
                    context,
                    gameList,
                    object : OnItemClickListener {
                        override fun onItemClick(position: Int) {
                            // A tap on a card that is not the selected one only scrolls it to the
                            // centre. A tap on the already selected card forwards that record to
                            // onGameClick. For example, with card 1 selected, tapping card 3
                            // centres it, and tapping card 3 again opens the game.
                            if (selectedPos != position) {
                                if (layoutManager is CoverFlowLayoutManger) {
                                    (layoutManager as CoverFlowLayoutManger).scrollToPosition(
                                        position
                                    )
                                }
                            } else {
                                mCloudGameMultiple7ItemBinderClickListener.onGameClick(data.spareadModuleGame[position])
                            }
                        }
                    }
                )
        }
    }

    override fun onCreateDataBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemCloudGame7Binding {
        return ItemCloudGame7Binding.inflate(layoutInflater, parent, false)
    }

    /**
     * The context parameter is not stored in a property, so context inside this class refers to
     * the enclosing binder's context.
     */
    inner class GalleryRecyclerViewAdapter(context: Context, spareadModuleGame: List<SpareadRecordListData.SpareadRecord>, onItemClick: OnItemClickListener) :
        RecyclerView.Adapter<ViewHolder>() {
        private val lists: List<SpareadRecordListData.SpareadRecord>
        private val onItemClick: OnItemClickListener

        init {
            lists = spareadModuleGame
            this.onItemClick = onItemClick
        }

        //创建ViewHolder
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.item_cloud_game_7_child_game, parent, false)
            return ViewHolder(view)
        }

        //绑定ViewHolder数据
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val game = lists[position].game
            Glide.with(context).load(game.logo).into(holder.image)
            holder.title.text = game.name
            // The listener captures the position given at bind time and reports that index back to
            // the gallery's tap logic.
            holder.contentCard.setOnClickListener {
                onItemClick.onItemClick(position)
            }

            val exposureData = ExposureHelper.getInstance().createExposureData(
                lists[position].showKind,
                lists[position].id,
                game.name
            )
            // Exposure data is attached only when the inflated root view implements Exposable;
            // otherwise the call is skipped.
            val exposable: Exposable? = holder.itemView as? Exposable
            exposable?.setExposureData(exposureData)
        }

        //返回的图片数量
        override fun getItemCount(): Int {
            return lists.size
        }
    }

    /**
     * Expects item_cloud_game_7_child_game to contain views with the ids content, img and
     * textView; findViewById returns null when an id is absent.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var image: ImageView
        var title: TextView
        var contentCard: CardView

        init {
            contentCard = itemView.findViewById(R.id.content)
            image = itemView.findViewById(R.id.img)
            title = itemView.findViewById(R.id.textView)
        }
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    interface BinderClickListener {
        fun onGameClick(data: SpareadRecordListData.SpareadRecord)
        fun onGameShow(
            spareadId: Int,
            key: Int,
            idList: List<Int>,
            logo: List<String>
        )
    }

    /**
     * Builds one show event from currentData and passes it to onGameShow. If nothing has been
     * bound yet, both ids stay 0 and both lists are empty.
     */
    fun reportGameShow() {
        LogUtils.w(
            "game_show",
            "CloudGameMultiple7ItemBinder展示:${currentData?.spareadModule}--${currentData?.spareadModuleGame}"
        )
        var spareadId = 0
        var spareadModelId = 0
        val modelGameId: MutableList<Int> = ArrayList()
        val modelGameLogo: MutableList<String> = ArrayList()
        // Each record overwrites spareadId and spareadModelId, so the event carries the last
        // record's values. The two lists keep the game ids and names in display order.
        currentData?.spareadModuleGame?.forEach {
            spareadId = it.spareadId
            spareadModelId = it.spareadModelId
            modelGameId.add(it.game.id)
            modelGameLogo.add(it.game.name)
        }
        mCloudGameMultiple7ItemBinderClickListener.onGameShow(spareadId, spareadModelId, modelGameId, modelGameLogo)
    }

}

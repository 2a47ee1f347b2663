/*
 * Shows a home-page item in which paid entries and shared game records are merged into one
 * auto-scrolling banner. convert builds that list, orders it with ItemComparator and sets up the
 * banner. It sends taps and page selections to the BannerClickListener. The binder also keeps a
 * reference to the holder that is currently shown. dispatchCurrentItemClick uses that reference to
 * report the item the banner is showing, and the view lifecycle callbacks keep it up to date.
 */
package com.dravovel.mobileirdc.ui.adapter.item_binder.home

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.PayEntranceAppBean
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadRecordListData
import com.dravovel.mobileirdc.data.model.entity.CloudGameMultiple8Data
import com.dravovel.mobileirdc.ext.PageTransformerFadeIn
import com.dravovel.mobileirdc.ui.view.CloudGameMultiple8ItemBinderLayout
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnPageChangeListener

class CloudGameMultiple8ItemBinder(
    viewLifecycleOwner: LifecycleOwner,
    private val itemBinderClickListener: CloudGameMultiple8ItemBinderBannerAdapter.BannerClickListener
) : BaseItemBinder<CloudGameMultiple8Data, BaseViewHolder>() {

    /**
     * Passed to the banner in convert so that the banner's auto loop follows this owner's
     * lifecycle.
     */
    private val lifecycleOwner: LifecycleOwner = viewLifecycleOwner
    /**
     * Holds the most recently created or attached holder so dispatchCurrentItemClick can reach the banner. It
     * is null before the first creation and after release.
     */
    private var viewHolder: BaseViewHolder? = null

    /**
     * The layout is built in code, not inflated. The new holder is remembered at once, so
     * dispatchCurrentItemClick can reach a banner even before the first attach.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val viewHolder = BaseViewHolder(CloudGameMultiple8ItemBinderLayout(context))
        this.viewHolder = viewHolder
        return viewHolder
    }

    /**
     * An attached holder replaces any earlier one, so the reference points to the holder that was
     * attached last.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        this.viewHolder = holder
    }

    /**
     * Clears the reference only when the detached holder is the tracked one. A late detach of an
     * older holder therefore does not drop a newer holder that is still attached.
     */
    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (this.viewHolder === holder) {
            this.viewHolder = null
        }
    }

    override fun convert(holder: BaseViewHolder, data: CloudGameMultiple8Data) {
        // Bean entries are added first and records after them. The sort is stable, so for equal
        // keys that order is kept.
        val dataList = mutableListOf<Any>()
        val indexGameMap = mutableMapOf<Int, SpareadRecordListData.SpareadRecord>()
        for (payEntranceApp in data.payEntranceAppBean){
            dataList.add(payEntranceApp)
        }
        for (game in data.spareadModuleGame) {
            indexGameMap[game.index] = game
            dataList.add(game)
        }
        // Worked example: a bean with sort 2 and a record with index 1 end up with the record
        // first and the bean second.
        if (dataList.size > 1){
            dataList.sortWith(ItemComparator<Any>())
        }
        (holder.itemView as CloudGameMultiple8ItemBinderLayout).apply {
            hideTitleLayout()
            // A new adapter is built on every bind, and the page listener below reads from this
            // adapter.
            val adapter = CloudGameMultiple8ItemBinderBannerAdapter(dataList)
            // The banner loops every 3000 ms. Indicator bars are 4 dp wide (10 dp when selected),
            // 4 dp high, 4 dp apart and have a 2 dp radius. They sit on the right, with a 28 dp
            // right margin and a 12 dp bottom margin.
            banner.addBannerLifecycleObserver(lifecycleOwner)
                .isAutoLoop(true)
                .setLoopTime(3000L)
                .setAdapter(adapter)
                .setOnBannerListener { data, position ->
                    if (data is SpareadRecordListData.SpareadRecord) {
                        // A tap on a record calls onRecordClick, and a tap on a bean calls
                        // onPayEntranceDetailClick. Items of any other type are ignored.
                        itemBinderClickListener.onRecordClick(data)
                    } else if (data is PayEntranceAppBean) {
                        itemBinderClickListener.onPayEntranceDetailClick(data)
                    }
                }
                .addOnPageChangeListener(object : OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }

                    override fun onPageSelected(position: Int) {
                        // Positions at or beyond realCount are skipped. A selected page reports
                        // its item through the same calls that dispatchCurrentItemClick uses.
                        if (position < adapter.realCount) {
                            val data = adapter.getData(position)
                            if (data is SpareadRecordListData.SpareadRecord) {
                                itemBinderClickListener.onRecordDetailClick(data)
                            } else if (data is PayEntranceAppBean) {
                                itemBinderClickListener.onPayEntranceClick(data)
                            }
                        }
                    }

                    override fun onPageScrollStateChanged(state: Int) {

                    }

                })
                .setIndicator(RectangleIndicator(banner.context))
                .setIndicatorWidth(
                    ConvertUtils.dp2px(4f),
                    ConvertUtils.dp2px(10f)
                )
                .setIndicatorHeight(
                    ConvertUtils.dp2px(4f)
                )
                .setIndicatorSpace(
                    ConvertUtils.dp2px(4f)
                )
                .setIndicatorRadius(
                    ConvertUtils.dp2px(2f)
                )
                .setIndicatorSelectedColorRes(R.color.white)
                .setIndicatorNormalColorRes(R.color.color_99FFFFFF)
                .setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
                .setIndicatorMargins(
                    IndicatorConfig.Margins(
                        0, 0, ConvertUtils.dp2px(
                            28f
                        ), ConvertUtils.dp2px(
                            12f
                        )
                    )
                )
                .addPageTransformer(PageTransformerFadeIn())
        }
    }

    // Reports the banner's currently shown item to the listener
    fun dispatchCurrentItemClick() {
        // With no tracked holder, both the item and the count fall back to 0. The check 0 < 0 then
        // fails and nothing is reported.
        val item =
            (viewHolder?.itemView as? CloudGameMultiple8ItemBinderLayout)?.banner?.currentItem
                ?: 0
        val adapterCount =
            (viewHolder?.itemView as? CloudGameMultiple8ItemBinderLayout)?.banner?.adapter?.realCount
                ?: 0
        if (item < adapterCount) {
            // The item is looked up from the adapter currently set on the banner, which is the one
            // from the latest bind.
            val data =
                (viewHolder?.itemView as? CloudGameMultiple8ItemBinderLayout)?.banner?.adapter?.getData(
                    item
                )
            if (data is SpareadRecordListData.SpareadRecord) {
                itemBinderClickListener.onRecordDetailClick(data)
            } else if (data is PayEntranceAppBean) {
                itemBinderClickListener.onPayEntranceClick(data)
            }
        }
    }

    /**
     * Orders banner items by one integer key: index for records, sort for beans and 0 for any
     * other type.
     */
    class ItemComparator<T> : Comparator<Any> {
        override fun compare(a: Any?, b: Any?): Int {
            val aData = when (a) {
                is SpareadRecordListData.SpareadRecord -> {
                    a.index
                }
                is PayEntranceAppBean -> {
                    a.sort
                }
                else -> {
                    0
                }
            }
            val bData = when (b) {
                is SpareadRecordListData.SpareadRecord -> {
                    b.index
                }
                is PayEntranceAppBean -> {
                    b.sort
                }
                else -> {
                    0
                }
            }
            // Worked example: keys 3 and 5 give a negative result, so the item with key 3 sorts
            // first.
            return compareValues(aData, bData)
        }

    }

}

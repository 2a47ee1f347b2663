/*
 * Binds a CloudGameMultiple8Data item into a list row for a multi-type adapter. onCreateViewHolder
 * inflates the row, and convert then fills it: it gives the banner an adapter over the item's
 * spareadModuleGame records, styles the banner's indicator, pushes the header down by the status
 * bar height, styles a label, and wires up taps. Banner taps pass the tapped record to
 * itemGameClick. Icon taps call basicFeatures. All sizes go through dpToPx, so they scale with the
 * AutoSize density.
 */
package com.dravovel.mobileirdc.ui.activity.basicFeatures

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.BarUtils
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadRecordListData.SpareadRecord
import com.dravovel.mobileirdc.data.model.entity.CloudGameMultiple8Data
import com.youth.banner.Banner
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnBannerListener
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * itemGameClick receives the tapped banner record; basicFeatures takes no arguments and runs on an
 * icon tap.
 */
class CloudGameMultiple8ItemBinder(private val itemGameClick: (SpareadRecord) -> Unit, private val basicFeatures:()->Unit):BaseItemBinder<CloudGameMultiple8Data, BaseViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // attachToRoot is false so the RecyclerView attaches the row itself, while the parent
        // still supplies layout params.
        val view = LayoutInflater.from(context).inflate(R.layout.item_basic_features_cloud_game_8, parent, false)
        return BaseViewHolder(view)
    }

    /**
     * Runs on every bind, so each call builds a new banner adapter and indicator instead of
     * reusing earlier ones.
     */
    override fun convert(holder: BaseViewHolder, item: CloudGameMultiple8Data) {
        val banner = holder.getView<Banner<SpareadRecord, BasicFeaturesMultiple8ItemBinderBannerAdapter>>(R.id.banner)
        // The banner's pages are exactly the records in item.spareadModuleGame, in list order.
        val bannerAdapter: BasicFeaturesMultiple8ItemBinderBannerAdapter =
            BasicFeaturesMultiple8ItemBinderBannerAdapter(item.spareadModuleGame)
        banner.isAutoLoop(false)
        banner.setLoopTime(3000)
        banner.setAdapter(bannerAdapter)
        // A 14dp corner radius is converted to whole pixels and then to float, as the banner API
        // takes a float.
        banner.setBannerRound2(dpToPx(14f).toFloat())
        // The listener forwards both values, but onBannerClick passes only the record on to
        // itemGameClick.
        banner.setOnBannerListener(OnBannerListener<SpareadRecord> { data: SpareadRecord, position: Int ->
            onBannerClick(data, position)
        })
        val bannerIndicatorNormal = RectangleIndicator(banner.context)
        banner.setIndicator(bannerIndicatorNormal)
        // The width call takes two pixel values, 4dp and 10dp, each converted separately through
        // dpToPx.
        banner.setIndicatorWidth(dpToPx(4f), dpToPx(10f))
        banner.setIndicatorHeight(dpToPx(4f))
        banner.setIndicatorSpace(dpToPx(4f))
        banner.setIndicatorRadius(dpToPx(2f))
        banner.setIndicatorSelectedColorRes(R.color.white)
        banner.setIndicatorNormalColorRes(R.color.color_99FFFFFF)
        banner.setIndicatorGravity(2)
        // Only the last two margin values are non-zero, 27dp and 19dp, both converted to pixels.
        banner.setIndicatorMargins(
            IndicatorConfig.Margins(
                0,
                0,
                dpToPx(27f),
                dpToPx(19f)
            )
        )

        val llBasicFeatures = holder.getView<View>(R.id.layout_basic_features)
        // Adds the status bar height to the header's top margin so the header is not drawn under
        // the status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(llBasicFeatures)

        val tvBasicFeatures = holder.getView<TextView>(R.id.tv_basic_features)
        tvBasicFeatures.text = "基本功能模式"
        tvBasicFeatures.textSize = 16f
        tvBasicFeatures.setTextColor(ContextCompat.getColor(tvBasicFeatures.context,R.color.white))
        tvBasicFeatures.typeface = Typeface.create("PingFangSC-Semibold, sans-serif;",Typeface.BOLD)

        val svgBasicFeatures = holder.getView<View>(R.id.iv_basic_features)
        // Icon taps go through onFeaturesClick to the basicFeatures callback.
        svgBasicFeatures.setOnClickListener{onFeaturesClick()}
    }

    private fun onBannerClick(data: SpareadRecord, position: Int) {
        itemGameClick(data)
    }

    private fun onFeaturesClick() {
        basicFeatures()
    }

    private fun dpToPx(dpValue: Float): Int{
        // AutoSizeUtils uses the binder's context and rounds the result to an Int pixel count.
        return AutoSizeUtils.dp2px(context, dpValue)
    }
}

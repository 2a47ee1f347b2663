/*
 * Binds a module as a rounded banner of game records through data binding. A dot indicator appears
 * only when there are several records, and a title can be shown. convert records the bound module
 * in currentData. reportGameShow later logs that module and sends its game ids and names to the
 * listener, so it always reports whichever module was bound last.
 */
package com.dravovel.mobileirdc.ui.adapter.item_binder.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.utils.ClickThrottle
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadRecordListData
import com.dravovel.mobileirdc.data.model.entity.CloudGameMultiple1Data
import com.dravovel.mobileirdc.databinding.ItemCloudGame1Binding
import com.youth.banner.util.BannerUtils

class CloudGameMultiple1ItemBinder(
    private val lifecycleOwner: LifecycleOwner,
    private val mCloudGameMultiple1ItemBinderClickListener: CloudGameMultiple1ItemBinderClickListener
) : QuickDataBindingItemBinder<CloudGameMultiple1Data, ItemCloudGame1Binding>() {

    /**
     * Null until the first convert; in that case reportGameShow reports 0, 0 and empty lists.
     */
    var currentData: CloudGameMultiple1Data? = null
    override fun onCreateDataBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemCloudGame1Binding {
        return ItemCloudGame1Binding.inflate(layoutInflater, parent, false)
    }

    override fun convert(
        holder: BinderDataBindingHolder<ItemCloudGame1Binding>,
        data: CloudGameMultiple1Data
    ) {
        currentData = data
        val banner = holder.dataBinding.banner
        val dataList: List<SpareadRecordListData.SpareadRecord> = data.spareadModuleGame

        banner.setAdapter(CloudGameType1BannerAdapter(dataList))
        banner.setBannerRound(ConvertUtils.dp2px(5f).toFloat())
        // With one record the indicator is removed and hidden. The lifecycle owner is assigned to
        // the binding only in the multi-record branch.
        if (dataList.size > 1) {
            banner.isAutoLoop(false)
            banner.setLoopTime(3000)
            banner.setIndicatorNormalColorRes(R.color.red)
            banner.setIndicatorNormalColorRes(R.color.color_f9dd4a)
            banner.setIndicator(holder.dataBinding.indicator, false)
            banner.setIndicatorSelectedWidth(BannerUtils.dp2px(15f))
            holder.dataBinding.indicator.visibility = View.VISIBLE
            holder.dataBinding.lifecycleOwner = lifecycleOwner
        } else {
            banner.removeIndicator()
            holder.dataBinding.indicator.visibility = View.GONE
        }
        // Clicks reach onGameClick only when ClickThrottle.isDoubleClick() returns false; data
        // here is the clicked record, not the module.
        banner.setOnBannerListener { data, position ->
            if (!ClickThrottle.isDoubleClick()) {
                mCloudGameMultiple1ItemBinderClickListener.onGameClick(data as SpareadRecordListData.SpareadRecord)
            }
        }

        if (data.spareadModule.nameSwitch == 2) {
            holder.dataBinding.tvTitle.text = data.spareadModule.name
            holder.dataBinding.tvTitle.visibility = View.VISIBLE
        } else {
            holder.dataBinding.tvTitle.visibility = View.GONE
        }
        // This check runs after the nameSwitch check and always sets visibility, so it decides the
        // final title state. With nameSwitch 2 and indicatorIndex 1 the title ends hidden, and
        // with indicatorIndex 0 the name shows whatever nameSwitch is.
        if (data.indicatorIndex == 0) {
            holder.dataBinding.tvTitle.visibility = View.VISIBLE
            holder.dataBinding.tvTitle.text = data.spareadModule.name
        } else {
            holder.dataBinding.tvTitle.visibility = View.GONE
        }
    }

    fun reportGameShow() {
        LogUtils.w(
            "game_show",
            "CloudGameMultiple1ItemBinder展示:${currentData?.spareadModule}---${currentData?.spareadModuleGame}"
        )
        var spareadId: Int
        var spareadModelId: Int
        val gameIds = ArrayList<Int>()
        val names = ArrayList<String>()
        val spareadModuleGame = currentData?.spareadModuleGame
        spareadId = 0
        spareadModelId = 0
        // Ids and names keep list order, while the two sparead values end with the last record's:
        // records with spareadModelId 7 then 8 report 8.
        spareadModuleGame?.forEach {
            spareadId = it.spareadId
            spareadModelId = it.spareadModelId
            gameIds.add(it.game.id)
            names.add(it.game.name)
        }
        mCloudGameMultiple1ItemBinderClickListener.onGameListShow(spareadId, spareadModelId, gameIds, names)
    }

    interface CloudGameMultiple1ItemBinderClickListener {

        fun onGameClick(data: SpareadRecordListData.SpareadRecord)

        /**
         * @param spareadId 服务器获取推广编号
         * @param spareadMouldId 对应模块
         */
        fun onGameListShow(
            spareadId: Int,
            spareadMouldId: Int,
            gameIds: List<Int>,
            names: List<String>
        )

    }

}

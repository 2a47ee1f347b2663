/*
 * A centred popup that lists the title entries from a MachineDataBean's configInfo, with a close
 * button. onCreate wires the close icon and then builds the list. data is set only by the
 * two-argument constructor, so a popup made with the context alone shows an empty list.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.MachineDataBean
import com.dravovel.mobileirdc.data.model.bean.TitleContext
import com.dravovel.mobileirdc.databinding.ItemDialogGameAreaBinding
import com.lxj.xpopup.core.CenterPopupView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import me.jessyan.autosize.utils.AutoSizeUtils

class GameAreaDialog : CenterPopupView {
    private var data: MachineDataBean? = null

    constructor(context: Context) : super(context)
    
    constructor(context: Context, data: MachineDataBean) : this(context) {
        this.data = data
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_game_area_detail
    }

    @SensorsDataInstrumented
    private fun onCloseClick(view: View) {
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun setupRecyclerView() {
        val rvDialogAreaDesc = findViewById<RecyclerView>(R.id.rv_dialog_area_desc)
        rvDialogAreaDesc.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect, view: View, parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Every item gets a 20dp top gap, except position 0, which gets 15dp instead. For
                // example, the first row sits 15dp below the top, and each later row sits 20dp
                // below the row above it.
                val itemPosition = parent.getChildLayoutPosition(view)
                outRect.top = AutoSizeUtils.dp2px(context, 20F)
                if (itemPosition == 0) {
                    outRect.top = AutoSizeUtils.dp2px(context, 15F)
                } else if (itemPosition == state.itemCount) {
                } else {
                }
            }
        })
        rvDialogAreaDesc.layoutManager = LinearLayoutManager(context)
        
        // A null at any step of the chain gives an empty list. toMutableList copies the entries,
        // so the adapter owns a separate list from the bean.
        val list = data?.configInfo?.titleContext?.toMutableList() ?: mutableListOf()
        rvDialogAreaDesc.adapter = GameAreaDialogAdapter(list)
    }

    override fun onCreate() {
        super.onCreate()

        val ivGameAreaDetailClose = findViewById<ImageView>(R.id.iv_game_area_detail_close)
        // The click is routed through onCloseClick so that the dismissal is also tracked.
        ivGameAreaDetailClose.setOnClickListener { onCloseClick(it) }

        setupRecyclerView()
    }

    inner class GameAreaDialogAdapter(titleContextList: MutableList<TitleContext>) :
        BaseQuickAdapter<TitleContext, BaseDataBindingHolder<ItemDialogGameAreaBinding>>(
            R.layout.item_dialog_game_area,
            titleContextList
        ) {

        override fun convert(
            holder: BaseDataBindingHolder<ItemDialogGameAreaBinding>,
            item: TitleContext
        ) {
            // dataBinding can be null, in which case the row is left unbound.
            holder.dataBinding?.setTitleContext(item)
        }
    }
}

/*
 * Bottom popup that lists a game's servers in a three-column grid, tracks one selected position,
 * and hands that server to a listener when the confirm button is pressed. Use the four-argument
 * constructor: onCreate reads spareadGame and the confirm button reads the listener, and both are
 * lateinit. onCreate parses the server JSON, picks the starting index from serverData, then wires
 * the grid, the item clicks and the buttons. selectedIndex is the shared state: item clicks change
 * it, both adapter bind paths read it, and confirm reports the item at it.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame
import com.dravovel.mobileirdc.databinding.DialogMobileGameServerSelectBinding
import com.lxj.xpopup.core.BottomPopupView
import me.jessyan.autosize.utils.AutoSizeUtils

class MobileGameServerSelectDialog : BottomPopupView {

    private lateinit var spareadGame: SpareadGame
    /**
     * Previously chosen server. When it is set, onCreate preselects its position in the parsed
     * list.
     */
    private var serverData: MobileGameServerData? = null
    private lateinit var mobileGameServerSelectDialogListener: ServerSelectListener
    /**
     * Adapter position of the highlighted item, read by both convert overloads and by the confirm
     * button.
     */
    private var selectedIndex = 0 // 0代表默认第一个会被选中
    private val mobileGameServerAdapter: MobileGameServerAdapter by lazy { MobileGameServerAdapter() }

    constructor(context: Context) : super(context)

    constructor(
        context: Context,
        spareadGame: SpareadGame,
        mobileGameServerSelectDialogListener: ServerSelectListener,
        mobileGameServerData: MobileGameServerData?
    ) : this(context) {
        this.spareadGame = spareadGame
        this.serverData = mobileGameServerData
        this.mobileGameServerSelectDialogListener = mobileGameServerSelectDialogListener
    }

    override fun onCreate() {
        super.onCreate()
        val binding: DialogMobileGameServerSelectBinding? = DataBindingUtil.bind(popupImplView)
        val mobileGameServerDataList: List<MobileGameServerData> =
            GsonUtils.fromJson(spareadGame.serverList, GsonUtils.getListType(MobileGameServerData::class.java))
        serverData?.let {
            LogUtils.d("selectMobileGameServerData: $it")
            LogUtils.d("mobileGameServerDataList: $mobileGameServerDataList")
            // indexOf compares with equals. A server not in the list gives -1, which is reset to 0
            // so the first item is highlighted instead.
            selectedIndex = mobileGameServerDataList.indexOf(it)
            if (selectedIndex == -1) {
                selectedIndex = 0
            }
        }
        binding?.close?.setOnClickListener {
            dismiss()
        }
        // The label lets the adapter block below set the RecyclerView's adapter rather than a
        // property of the adapter itself.
        binding?.recyclerView?.run recyclerView@{
            layoutManager = GridLayoutManager(this@MobileGameServerSelectDialog.context, 3)
            setHasFixedSize(true)
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    val itemPosition = parent.getChildAdapterPosition(view)
                    // The column is the position mod 3: the left column gets 20dp on its left, the
                    // middle one 10dp on both sides, and the right one 20dp on its right. For
                    // example, position 4 is the middle column of the second row.
                    when (itemPosition % 3) {
                        0 -> {
                            outRect.left = AutoSizeUtils.dp2px(this@MobileGameServerSelectDialog.context, 20f)
                        }

                        1 -> {
                            outRect.left = AutoSizeUtils.dp2px(this@MobileGameServerSelectDialog.context, 10f)
                            outRect.right = AutoSizeUtils.dp2px(this@MobileGameServerSelectDialog.context, 10f)
                        }

                        2 -> {
                            outRect.right = AutoSizeUtils.dp2px(this@MobileGameServerSelectDialog.context, 20f)
                        }
                    }
                    // Rows after the first get a 10dp top gap, so position 4 gets one while
                    // positions 0 to 2 do not.
                    if (itemPosition >= 3) {
                        outRect.top = AutoSizeUtils.dp2px(this@MobileGameServerSelectDialog.context, 10f)
                    }
                }
            })
            mobileGameServerAdapter.run {
                animationEnable = false
                this@recyclerView.adapter = this
                setList(mobileGameServerDataList.toMutableList())
                // Tapping the selected item does nothing. Otherwise the old and new rows are
                // notified with SELECTION_PAYLOAD so only their backgrounds are redrawn; moving
                // from 0 to 4 rebinds just rows 0 and 4.
                setOnItemClickListener { adapter, _, position ->
                    if (position != selectedIndex) {
                        val lastSelectedIndex = selectedIndex
                        selectedIndex = position
                        adapter.notifyItemChanged(lastSelectedIndex, SELECTION_PAYLOAD)
                        adapter.notifyItemChanged(selectedIndex, SELECTION_PAYLOAD)
                    }
                }
            }
        }
        binding?.btnSure?.setOnClickListener {
            dismiss()
            // dismiss is called before the callback, which receives the item at selectedIndex.
            mobileGameServerSelectDialogListener.onServerSelected(mobileGameServerAdapter.getItem(selectedIndex))
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_mobile_game_server_select

    /**
     * Inner so its bind methods can read the popup's selectedIndex.
     */
    inner class MobileGameServerAdapter :
        BaseQuickAdapter<MobileGameServerData, BaseViewHolder>(R.layout.item_mobile_game_server, ArrayList()) {
        /**
         * Full bind: background follows selectedIndex, text is alias.
         */
        override fun convert(helper: BaseViewHolder, item: MobileGameServerData) {
            val position = helper.adapterPosition
            val textView = helper.getView<TextView>(R.id.textView)
            if (position == selectedIndex) {
                textView.setBackgroundResource(R.drawable.shape_mobile_game_server_item_select_bg)
            } else {
                textView.setBackgroundResource(R.drawable.shape_mobile_game_server_item_default_bg)
            }
            textView.text = item.alias
        }

        override fun convert(
            helper: BaseViewHolder,
            item: MobileGameServerData,
            payloads: List<Any>
        ) {
            super.convert(helper, item, payloads)
            for (payload in payloads) {
                // Only the selection payload is handled, and it changes only the background,
                // leaving the alias text from the last full bind.
                if (payload == SELECTION_PAYLOAD) {
                    val position = helper.adapterPosition
                    val textView = helper.getView<TextView>(R.id.textView)
                    if (position == selectedIndex) {
                        textView.setBackgroundResource(R.drawable.shape_mobile_game_server_item_select_bg)
                    } else {
                        textView.setBackgroundResource(R.drawable.shape_mobile_game_server_item_default_bg)
                    }
                }
            }
        }

    }

    companion object {
        /**
         * Marker passed to notifyItemChanged. It only has to match the value checked in the
         * payload convert.
         */
        const val SELECTION_PAYLOAD = 1
    }

    /**
     * Receives the chosen server once dismiss has been called.
     */
    interface ServerSelectListener {
        fun onServerSelected(mobileGameServerData: MobileGameServerData)
    }
}

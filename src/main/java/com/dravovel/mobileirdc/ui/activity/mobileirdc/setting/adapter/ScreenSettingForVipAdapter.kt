/*
 * Binds one row per ScreenSettingForVipBean and decides on each tap whether the user's membership
 * lets that row be chosen. Each public constructor turns one of three listener interfaces into the
 * same three callbacks: select, VIP-required and SVIP-required. The click logic in bindItem
 * therefore stays the same whatever the caller implements. The membership level is read from the
 * local user table when the row is tapped, not when it is bound. selectedPosition is the only
 * state, and setSelectedPosition rebinds the old and new rows so the highlight moves.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.adapter

import android.content.Context
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView
import app.data.model.ScreenSettingForVipBean
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.databinding.ItemScreenSettingForVipListBinding
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.adapter.BaseBindAdapter

/**
 * Setting options that need a membership level: level 1 is open to all, level 2 needs VIP
 * (vipLevel 1 or more), level 3 and above SVIP (vipLevel 2 or more). A locked row reports which
 * membership it needs and keeps the current selection.
 */
class ScreenSettingForVipAdapter private constructor(
    context: Context,
    items: ObservableArrayList<ScreenSettingForVipBean>,
    private val onSelect: (ScreenSettingForVipBean, Int) -> Unit,
    private val onVip: (ScreenSettingForVipBean, Int) -> Unit,
    private val onSvip: (ScreenSettingForVipBean, Int) -> Unit,
) : BaseBindAdapter<ScreenSettingForVipBean, ItemScreenSettingForVipListBinding>(context, items) {

    /**
     * A permitted tap goes to onItemSelected, the VIP lock to onVipRequired and the SVIP lock to
     * onSvipRequired.
     */
    constructor(context: Context, listener: OnSettingItemListener, items: ObservableArrayList<ScreenSettingForVipBean>) :
        this(context, items, listener::onItemSelected, listener::onVipRequired, listener::onSvipRequired)

    constructor(context: Context, listener: ItemActionListener, items: ObservableArrayList<ScreenSettingForVipBean>) :
        this(context, items, listener::onItemApply, listener::onFirstOptionClick, listener::onSecondOptionClick)

    /**
     * A permitted tap calls onPositionChanged before onItemChanged; the VIP lock goes to
     * onItemClick and the SVIP lock to onItemAction.
     */
    constructor(context: Context, listener: ItemListener, items: ObservableArrayList<ScreenSettingForVipBean>) :
        this(context, items, { item, position ->
            listener.onPositionChanged(position)
            listener.onItemChanged(item, position)
        }, listener::onItemClick, listener::onItemAction)

    /**
     * Row 0 starts highlighted until a tap or setSelectedPosition moves it.
     */
    private var selectedPosition = 0

    override fun getLayoutId(viewType: Int): Int = R.layout.item_screen_setting_for_vip_list

    override fun bindItem(
        holder: RecyclerView.ViewHolder,
        binding: ItemScreenSettingForVipListBinding,
        item: ScreenSettingForVipBean,
        position: Int,
    ) {
        super.bindItem(holder, binding, item, position)
        binding.setScreenSettingForVip(item)
        binding.settingTitle.text = item.readTitle()
        holder.itemView.isSelected = position == selectedPosition
        holder.itemView.setOnClickListener {
            // A missing user row counts as vipLevel 0, so every row of level 2 or higher is locked
            // for that user.
            val vipLevel = AppDatabase.getInstance().userInfoDao().getUserInfoOnce()?.vipLevel ?: 0
            // Example: level 3 with vipLevel 1 goes to onSvip; level 2 with vipLevel 1 selects;
            // level 2 with vipLevel 0 goes to onVip; level 1 or lower always selects. A locked tap
            // leaves selectedPosition unchanged.
            when {
                item.readLevel() >= 3 && vipLevel < 2 -> onSvip(item, position)
                item.readLevel() == 2 && vipLevel < 1 -> onVip(item, position)
                else -> {
                    setSelectedPosition(position)
                    onSelect(item, position)
                }
            }
        }
    }

    /**
     * Notifying both rows redraws the old one without its highlight and the new one with it;
     * choosing the row that is already selected notifies that row twice.
     */
    fun setSelectedPosition(position: Int) {
        val previous = selectedPosition
        selectedPosition = position
        notifyItemChanged(previous)
        notifyItemChanged(position)
    }

    fun selectPosition(position: Int) = setSelectedPosition(position)

    interface OnSettingItemListener {
        fun onItemSelected(bean: ScreenSettingForVipBean, defaultValue: Int)
        fun onVipRequired(bean: ScreenSettingForVipBean, defaultValue: Int)
        fun onSvipRequired(bean: ScreenSettingForVipBean, defaultValue: Int)
    }

    interface ItemActionListener {
        fun onItemApply(item: ScreenSettingForVipBean, position: Int)
        fun onFirstOptionClick(item: ScreenSettingForVipBean, position: Int)
        fun onSecondOptionClick(item: ScreenSettingForVipBean, position: Int)
    }

    interface ItemListener {
        fun onPositionChanged(position: Int)
        fun onResult(type: Int, code: Int, extra: Int)
        fun onItemClick(item: ScreenSettingForVipBean, position: Int)
        fun onItemAction(item: ScreenSettingForVipBean, position: Int)
        fun onItemChanged(item: ScreenSettingForVipBean, position: Int)
    }
}

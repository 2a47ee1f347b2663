/*
 * Binds one row layout for three kinds of save-file entries (user cloud archives, official
 * packages and mode entries), and convert picks the binder from each row's view type. All the
 * binders share one selectedPosition: a row shows the select icon when its adapter position equals
 * it. Changing the selection therefore goes through setSelectedPosition or updateSelectedPosition,
 * which redraw the whole list. Official packages that are not yet bought swap the status area for
 * a buy button, and taps on both areas arrive through the adapter's child click callback. A
 * payload-based convert can change just the status icon without rebinding the row.
 */
package com.dravovel.mobileirdc.ui.adapter

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.ArchiveOfficialPackage
import com.dravovel.mobileirdc.data.model.bean.ArchiveUserOperate
import com.dravovel.mobileirdc.ui.activity.assistant.bean.GameFileModeBean
import com.dravovel.mobileirdc.ui.activity.game.details.ArchiveListItem
import com.timmy.customlayout.rectangleShape
import me.jessyan.autosize.utils.AutoSizeUtils
import java.util.Date

class GameDetailUserGameFileAdapter(gameFileList: MutableList<ArchiveListItem<*>>) :
    BaseMultiItemQuickAdapter<ArchiveListItem<*>, BaseViewHolder>(gameFileList) {
    /**
     * Adapter position of the selected row; it starts at -1, so no row is drawn selected until a
     * position is set.
     */
    private var selectedPosition = -1

    init {
        // All three view types inflate the same layout; the binders differ only in what they write
        // into its views.
        addItemType(ArchiveListItem.TYPE_ARCHIVE_USER_OPERATE, R.layout.item_user_game_file)
        addItemType(ArchiveListItem.TYPE_ARCHIVE_OFFICIAL, R.layout.item_user_game_file)
        addItemType(ArchiveListItem.TYPE_GAME_FILE, R.layout.item_user_game_file)

        // Taps on the status area and the buy button go to the child click listener rather than
        // the item click listener.
        addChildClickViewIds(R.id.layout_state)
        addChildClickViewIds(R.id.layout_buy)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateSelectedPosition(position: Int) {
        if (selectedPosition != position) {
            selectedPosition = position
            notifyDataSetChanged()
        }
    }

    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    private fun bindArchiveUser(holder: BaseViewHolder, data: ArchiveUserOperate) {

        holder.getView<TextView>(R.id.game_file_name).run {
            // Falls back to a fixed default name when the archive name is null or empty.
            text = if (data.archiveName.isNullOrEmpty()) {
                "私人云存档"
            } else {
                data.archiveName
            }
        }

        val ivStatus = holder.getView<ImageView>(R.id.iv_status)

        // The comparison uses the position at bind time, so the icon reflects selectedPosition as
        // of the last redraw.
        if (selectedPosition == holder.adapterPosition) {
            ivStatus.setImageResource(R.mipmap.img_user_game_file_select)
        } else {
            ivStatus.setImageResource(R.mipmap.img_user_game_file_normal)
        }
        holder.getView<TextView>(R.id.game_file_time).run {
            // Parses the server time text and writes it back with slashes instead of dashes; the
            // date and time fields keep their values.
            var oldDate: Date? = TimeUtils.string2Date(data.updateTime, "yyyy-MM-dd HH:mm:ss")
            text = TimeUtils.date2String(oldDate, "yyyy/MM/dd HH:mm:ss")
        }

    }

    private fun bindOfficialPackage(holder: BaseViewHolder, data: ArchiveOfficialPackage) {

        holder.getView<TextView>(R.id.game_file_name).run {
            text = data.name
        }

        val ivStatus = holder.getView<ImageView>(R.id.iv_status)
        // isBuy equal to 0 shows the buy button in place of the status area; this branch leaves
        // the status icon as it is.
        if (data.isBuy == 0) {
            bindBuyState(holder)
        } else {

            val layoutBuy = holder.getView<FrameLayout>(R.id.layout_buy)
            val layoutState = holder.getView<FrameLayout>(R.id.layout_state)
            // Purchased packages hide the buy button and show the status area, undoing what
            // bindBuyState may have set on a recycled row.
            layoutBuy.visibility = View.GONE
            layoutState.visibility = View.VISIBLE

            if (selectedPosition == holder.adapterPosition) {
                ivStatus.setImageResource(R.mipmap.img_user_game_file_select)
            } else {
                ivStatus.setImageResource(R.mipmap.img_user_game_file_normal)
            }
        }

        holder.getView<TextView>(R.id.game_file_time).run {
            val oldDate: Date? = TimeUtils.string2Date(data.createTime, "yyyy-MM-dd HH:mm:ss")
            // Official packages show their creation time with dots as separators, unlike the
            // slashes used for user archives.
            text = TimeUtils.date2String(oldDate, "yyyy.MM.dd HH:mm:ss")
        }
    }

    /**
     * Styles the buy button in code on every bind: black 12sp text, and a new outlined rounded
     * rectangle with a 14dp corner radius and a 1dp black stroke as the button background.
     */
    private fun bindBuyState(holder: BaseViewHolder) {
        val layoutBuy = holder.getView<FrameLayout>(R.id.layout_buy)
        val layoutState = holder.getView<FrameLayout>(R.id.layout_state)

        holder.getView<TextView>(R.id.tv_buy).run {
            text = "购买"
            textSize = 12f
            typeface = Typeface.create("PingFangSC-Regular, sans-serif;", Typeface.NORMAL)
            setTextColor(ContextCompat.getColor(this@GameDetailUserGameFileAdapter.context, R.color.black))

            var buyBackground = GradientDrawable()
            buyBackground.shape = rectangleShape
            buyBackground.cornerRadius = AutoSizeUtils.dp2px(this@GameDetailUserGameFileAdapter.context, 14f).toFloat()
            buyBackground.setStroke(
                AutoSizeUtils.dp2px(this@GameDetailUserGameFileAdapter.context, 1f),
                ContextCompat.getColor(this@GameDetailUserGameFileAdapter.context, R.color.black)
            )
            layoutBuy.background = buyBackground
        }

        layoutBuy.visibility = View.VISIBLE
        layoutState.visibility = View.GONE
    }

    private fun bindModeBean(holder: BaseViewHolder, data: GameFileModeBean) {
        holder.getView<TextView>(R.id.game_file_name).run {
            text = data.title
        }

        val ivStatus = holder.getView<ImageView>(R.id.iv_status)
        // Lock is the default icon; it is replaced below when the row is selected or when its
        // status names another icon.
        ivStatus.setImageResource(R.mipmap.img_user_game_file_lock)

        holder.getView<TextView>(R.id.game_file_time).run {
            text = data.des
        }

        // The adapter selection takes precedence over the bean's own status: a selected row shows
        // the select icon whatever its status says.
        if (selectedPosition == holder.adapterPosition) {
            ivStatus.setImageResource(R.mipmap.img_user_game_file_select)
        } else {
            bindModeStatus(holder, data)
        }
    }

    private fun bindModeStatus(holder: BaseViewHolder, data: GameFileModeBean) {
        val ivStatus = holder.getView<ImageView>(R.id.iv_status)

        // Maps the status string to an icon; a status that matches none of the three constants
        // keeps the lock icon that bindModeBean set beforehand.
        if (data.status == STATE_LOCK) {
            ivStatus.setImageResource(R.mipmap.img_user_game_file_lock)
        } else if (data.status == STATE_NORMAL) {
            ivStatus.setImageResource(R.mipmap.img_user_game_file_normal)
        } else if (data.status == STATE_SELECT) {
            ivStatus.setImageResource(R.mipmap.img_user_game_file_select)
        }
    }

    override fun convert(holder: BaseViewHolder, item: ArchiveListItem<*>) {

        // Chooses the binder by view type and casts data to that type's bean; the cast throws if
        // the data is null or of another class.
        when (holder.itemViewType) {
            ArchiveListItem.TYPE_ARCHIVE_USER_OPERATE -> {
                bindArchiveUser(holder, item.data as ArchiveUserOperate)
            }
            ArchiveListItem.TYPE_ARCHIVE_OFFICIAL -> {
                bindOfficialPackage(holder, item.data as ArchiveOfficialPackage)
            }
            ArchiveListItem.TYPE_GAME_FILE -> {
                bindModeBean(holder, item.data as GameFileModeBean)
            }
        }
    }

    override fun convert(
        holder: BaseViewHolder,
        item: ArchiveListItem<*>,
        payloads: List<Any>
    ) {
        // Partial refresh: only the normal and select payloads change the icon, and any other
        // payload, the lock state included, is ignored.
        payloads.forEach { payload ->
            val ivStatus = holder.getView<ImageView>(R.id.iv_status)
            when (payload) {
                STATE_NORMAL -> ivStatus.setImageResource(R.mipmap.img_user_game_file_normal)
                STATE_SELECT -> ivStatus.setImageResource(R.mipmap.img_user_game_file_select)
            }
        }
    }

    companion object {
        /**
         * Status strings compared with GameFileModeBean.status and used as payload values; they
         * are private and exposed through the getters below.
         */
        private const val STATE_LOCK = "lock"
        private const val STATE_NORMAL = "normal"
        private const val STATE_SELECT = "select"

        fun getLockState(): String {
            return STATE_LOCK
        }

        fun getNormalState(): String {
            return STATE_NORMAL
        }

        fun getSelectState(): String {
            return STATE_SELECT
        }
    }
}

/*
 * Drives a banner page that shows either a "speeding" state or the chosen server's details.
 * setSelectServer stores the server and index, and these only take effect the next time a page is
 * bound. bindData picks its state from serverInfo. When it is null it starts a rotation animation
 * and calls onSpeeding. Otherwise it stops the animation, shows the server name, busy level and
 * ping, and calls onServerReady. The view fields are reassigned on every bind, so they always
 * point at the most recently bound page.
 */
package com.dravovel.mobileirdc.ui.adapter

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.FragmentActivity
import com.qualaria.banner.BaseBannerAdapter
import com.qualaria.banner.BaseViewHolder
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.utils.ViewAnimUtils
import com.dravovel.mobileirdc.data.model.bean.MachineDataBean
import com.dravovel.mobileirdc.data.model.bean.ServerListBean
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class SelectedPartitionAdapter(
    private val activity: FragmentActivity,
    private val listener: SelectedPartitionListener
) : BaseBannerAdapter<MachineDataBean>() {

    interface SelectedPartitionListener{
        fun onServerReady()
        fun onChangePartition()
        fun onSpeeding()
    }

    /**
     * Null selects the speeding state in bindData, and a non-null value selects the server details
     * view.
     */
    private var serverInfo: ServerListBean?  = null

    /**
     * -1 hides the server name tag, and any other value shows it.
     */
    private var selectedIndex = 0

    /**
     * Assigned only in bindData, so reading these before the first bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var speedAnimation: ImageView
    private lateinit var serverName: AppCompatTextView
    private lateinit var serverNameTag: AppCompatTextView
    private lateinit var speedingArea: LinearLayoutCompat
    private lateinit var configValueArea: LinearLayoutCompat
    private lateinit var speedResult: AppCompatTextView
    private lateinit var delayResult: AppCompatTextView

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_selected_partition_list
    }

    override fun bindData(
        holder: BaseViewHolder<MachineDataBean>,
        data: MachineDataBean,
        position: Int,
        pageSize: Int
    ) {
        val changePartitionBtn = holder.itemView.findViewById<LinearLayoutCompat>(R.id.change_partition)
        speedAnimation = holder.itemView.findViewById<ImageView>(R.id.speed_animation)
        serverName = holder.itemView.findViewById<AppCompatTextView>(R.id.server_name)
        serverNameTag = holder.itemView.findViewById<AppCompatTextView>(R.id.server_name_tag)
        speedingArea = holder.itemView.findViewById<LinearLayoutCompat>(R.id.speeding_area)
        configValueArea = holder.itemView.findViewById<LinearLayoutCompat>(R.id.config_value_area)
        speedResult = holder.itemView.findViewById<AppCompatTextView>(R.id.speed_result)
        delayResult = holder.itemView.findViewById<AppCompatTextView>(R.id.delay_result)
        changePartitionBtn.setOnClickListener {
            listener.onChangePartition()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // The ready and speeding callbacks fire on every bind, so a listener can get them more
        // than once for the same state.
        serverInfo?.let {
            // Stops any rotation that an earlier speeding bind started on this view.
            speedAnimation.clearAnimation()
            speedAnimation.visibility = View.GONE
            speedingArea.visibility = View.GONE
            configValueArea.visibility = View.VISIBLE
            serverNameTag.visibility = when(selectedIndex) {
                -1 -> View.GONE
                else -> View.VISIBLE
            }
            serverName.text = it.name
            StatusBindingAdapter.setBusyInfo(speedResult, it.busy)
            StatusBindingAdapter.setPingValue(delayResult, it.pingValue)
            listener.onServerReady()
        }?: run {
            speedAnimation.visibility = View.VISIBLE
            speedingArea.visibility = View.VISIBLE
            configValueArea.visibility = View.GONE
            serverNameTag.visibility = View.GONE
            ViewAnimUtils.startRotation(speedAnimation)
            serverName.text = activity.getText(R.string.in_speed)
            listener.onSpeeding()
        }
    }

    /**
     * Only stores the values and does not refresh the page, so the caller must cause a rebind to
     * see the change.
     */
    fun setSelectServer(server: ServerListBean?, index: Int) {
        serverInfo = server
        selectedIndex = index
    }
}

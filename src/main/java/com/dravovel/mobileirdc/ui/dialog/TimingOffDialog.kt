/*
 * Lets the user pick a hang-up duration in hours and minutes on two cyclic wheels inside a
 * full-screen popup, then requests it if the current server config allows hang-up. Results go to
 * either a MobileDialogMenuViewModel or a TimingOffListener, depending on which secondary
 * constructor was used; the primary constructor leaves both null, so every report is skipped.
 * onCreate reports the opening, builds the wheels, and wires cancel and confirm. The wheel
 * callbacks store hours and minutes, which confirm turns into seconds after reading the machine
 * config's costs from the database.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ConvertUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.ui.activity.mobileirdc.MobileDialogMenuViewModel
import com.lxj.xpopup.impl.FullScreenPopupView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class TimingOffDialog constructor(context: Context) : FullScreenPopupView(context) {



    /**
     * The codes passed to onStateChanged are 2 on open, 4 on cancel and 6 on confirm. The
     * viewModel logs the same events as 1, 3 and 5.
     */
    interface TimingOffListener {
        fun onStateChanged(state: Int)
        fun onDurationSet(duration: Int)
    }

    private var listener: TimingOffListener? = null
    private var viewModel: MobileDialogMenuViewModel? = null

    // 构造函数，用于ViewModel通信
    constructor(context: Context, viewModel: MobileDialogMenuViewModel?) : this(context) {
        this.viewModel = viewModel
    }

    // 构造函数，用于消息通知
    constructor(context: Context, listener: TimingOffListener?) : this(context) {
        this.listener = listener
    }

    override fun onCreate() {
        super.onCreate()

        viewModel?.sendTimingOffLog(1)
        listener?.onStateChanged(2)

        // 完善滚轮选择
        setupWheels()

        // 取消按钮
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { v: View ->
            dismiss()
            viewModel?.sendTimingOffLog(3)
            listener?.onStateChanged(4)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        // 确认按钮
        findViewById<TextView>(R.id.tv_define).setOnClickListener { v: View ->
            val currentConfig = AppDatabase.instance.connectConfigDao().queryCurrent()
            // With no current connect config, id 0 is looked up. If no machine config row is
            // found, the tap does nothing except tracking.
            val serverConfigId = currentConfig?.serverConfigId ?: 0

            val data = AppDatabase.instance.machineListConfigDao().queryById(serverConfigId)
            if (data != null) {
                val normalCost = data.normalCost
                val vipCost = data.vipCost
                // Both costs must be non-zero. If either is 0, a toast says hang-up is unavailable
                // and the dialog stays open.
                if (normalCost != 0 && vipCost != 0) {
                    // For hours 1 and minutes 30, seconds is (60 + 30) * 60 = 5400. The largest
                    // pick, 23:59, gives 86340.
                    val seconds: Int = (hours * 60 + minutes) * 60
                    if (seconds == 0) {
                        ToastUtils.showShort("请先选择挂机时间")
                    } else {
                        // hangup and onDurationSet both receive seconds, not minutes, before the
                        // dialog closes.
                        viewModel?.hangup(seconds)
                        listener?.onDurationSet(seconds)
                        viewModel?.sendTimingOffLog(5)
                        listener?.onStateChanged(6)
                        dismiss()
                    }
                } else {
                    ToastUtils.showShort("当前分区不可使用挂机功能")
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    /**
     * Both start at 0 and change only through the wheel selection callbacks, so confirming before
     * any selection event yields 0 seconds and the prompt toast.
     */
    private var hours: Int = 0 // 当前选中的小时数
    private var minutes: Int = 0 // 当前选中的分钟数

    private fun setupWheels() {
        val hoursList = ArrayList<String>()
        val minutesList = ArrayList<String>()


        // 生成小时列表
        for (i in 0..23) {
            // Labels are zero-padded to two digits, so 5 becomes 05, and the selection callbacks
            // parse them back with toInt.
            hoursList.add(if (i < 10) "0$i" else i.toString())
        }

        // 生成分钟列表
        for (i in 0..59) {
            minutesList.add(if (i < 10) "0$i" else i.toString())
        }

        // 配置小时滚轮
        val hourWheelView = findViewById<View>(R.id.hour_wheel_view) as com.zyyoona7.wheel.WheelView<String>
        setupWheel(hoursList, hourWheelView) { wheelView, item, position ->
            onHourSelected(wheelView, item, position)
        }

        // 配置分钟滚轮
        val minuteWheelView = findViewById<View>(R.id.minute_wheel_view) as com.zyyoona7.wheel.WheelView<String>
        setupWheel(minutesList, minuteWheelView) { wheelView, item, position ->
            onMinuteSelected(wheelView, item, position)
        }
    }

    private fun setupWheel(
        list: ArrayList<String>,
        wheelView: com.zyyoona7.wheel.WheelView<String>,
        listener: com.zyyoona7.wheel.WheelView.OnItemSelectedListener<String>
    ) {
        // 设置数据
        wheelView.setData(list)
        // 设置滚轮滚动时的音效
        wheelView.isSoundEffect = false
        // 设置循环滚动
        wheelView.isCyclic = true
        // 设置文字对齐方式
        wheelView.setTextAlign(1)
        wheelView.setTextBoundaryMargin(20f, true)
        // 设置滚轮可见数量（奇数）
        wheelView.setVisibleItems(3)
        // 设置数据项间距
        wheelView.setLineSpacing(ConvertUtils.dp2px(15f))
        // 设置滚轮Y轴拉伸缩放
        wheelView.isCurved = false
        // 设置曲线方向
        wheelView.setCurvedArcDirection(1)
        // 设置是否显示分割线
        wheelView.setShowDivider(true)
        // 设置分割线类型
        wheelView.setDividerType(0)
        // 设置分割线颜色
        wheelView.setDividerColor(ContextCompat.getColor(context, com.dravovel.mobileirdc.R.color.white))
        // 设置分割线高度
        wheelView.setDividerHeight(ConvertUtils.dp2px(1f))
        // 设置选中项的文字颜色
        wheelView.setSelectedItemTextColor(ContextCompat.getColor(context, com.dravovel.mobileirdc.R.color.white))
        // 设置普通项的文字颜色
        wheelView.setNormalItemTextColor(ContextCompat.getColor(context, com.dravovel.mobileirdc.R.color.color_50_white))
        wheelView.setTextSize(ConvertUtils.sp2px(20f))
        wheelView.setRefractRatio(0.5f)
        wheelView.setOnItemSelectedListener(listener)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_timing_off
    }

    private fun onHourSelected(
        wheelView: com.zyyoona7.wheel.WheelView<String>,
        item: String,
        position: Int
    ) {
        // toInt parses the padded label, so 08 gives 8. The list holds only digit strings, so
        // parsing cannot fail.
        hours = item.toInt()
    }

    private fun onMinuteSelected(
        wheelView: com.zyyoona7.wheel.WheelView<String>,
        item: String,
        position: Int
    ) {
        minutes = item.toInt()
    }

}

/*
 * Shows a full-screen settlement dialog for ending a session. It updates the elapsed time and a
 * derived charge live from the use-detail LiveData in MobileirdcViewModel1. On confirm, it reports
 * the session to GetOffDialogListener and sends a machine_over log event. initData signals that
 * the dialog is shown and sets placeholder texts, createObserver replaces them with each new
 * value, and dismiss detaches that observer.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.blankj.utilcode.util.TimeUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.model.bean.UseDetailData
import com.dravovel.mobileirdc.databinding.DialogOffMachineSettlementBinding
import com.dravovel.mobileirdc.event.LogViewModel
import com.dravovel.mobileirdc.event.MobileirdcViewModel1
import com.dravovel.mobileirdc.mvvm.base.BaseApp
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent.BaseVmDialog
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.viewmodel.GuideViewModel
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class OffMachineSettlementDialog : BaseVmDialog<GuideViewModel,DialogOffMachineSettlementBinding>() {
    private lateinit var getOffDialogListener: GetOffDialogListener
    private lateinit var mobileirdcViewModel: MobileirdcViewModel1
    /**
     * Must be called before the dialog's lifecycle callbacks run, since both fields are lateinit
     * and reading them unset throws UninitializedPropertyAccessException.
     */
    fun setDependencies(getOffDialogListener: GetOffDialogListener, mobileirdcViewModel: MobileirdcViewModel1) {
        this.getOffDialogListener = getOffDialogListener
        this.mobileirdcViewModel = mobileirdcViewModel
    }
    override fun getBackgroundResId() = R.color.transparent
    override fun getWidth() = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getHeight() = ViewGroup.LayoutParams.MATCH_PARENT
    override fun isCanceledOnTouchOutside() = false

    private val timeFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
    /**
     * Resolved on first use from the application-scoped provider. It throws if the Application is
     * not a BaseApp, or if the fragment has no attached activity at that time.
     */
    private val logViewModelLazy = lazy {
        val app = requireActivity().application as? BaseApp
            ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
        app.getAppViewModelProvider()[LogViewModel::class.java]
    }

    private val logViewModel by logViewModelLazy
    override fun createObserver() {
        mobileirdcViewModel.getUseDetailData().observe(this) { value ->
           if (value != null){
               // The charge is timeValue times 0.0005, then divided by 60, shown to four decimals.
               // For example, 3600 gives 1.8, then 0.03, displayed as ¥0.0300.
               val uniPriceData = value.timeValue.times(0.0005f) as Float
               val divisionData =  (uniPriceData / 60) as Float
               val oneDecimal = String.format("%.4f",divisionData)
               mDatabind.currentControlOnlineTime.text = "\u00a5$oneDecimal"
               // timeValue is treated as seconds and scaled to milliseconds for formatting, so
               // 3661 shows as 01:01:01.
               mDatabind.textView4.text = "游戏时长："+ TimeUtils.millis2String(value.timeValue * 1000, timeFormat)
           }else{
               mDatabind.currentControlOnlineTime.text = "\u00a50.00"
               mDatabind.textView4.text = "游戏时长: 00:00:00"
           }
        }
    }

    override fun dismiss() {
        super.dismiss()
        // Detaches this dialog's observers so that later use-detail updates no longer write into
        // the released binding.
        mobileirdcViewModel.getUseDetailData().removeObservers(this)
    }

    override fun initView() {
        mDatabind.clickProxy = OffMachineButtonClickListener()

    }

    override fun getLayoutId() = R.layout.dialog_off_machine_settlement

    @SuppressLint("SetTextI18n")
    override fun initData() {
      getOffDialogListener.onAction(0x01)
      mDatabind.currentControlOnlineTime.text = "\u00a50.00"
      mDatabind.textView4.text = "游戏时长: 01:00:00"

      mDatabind.textView4.setTextColor(
          ContextCompat.getColor(
              mDatabind.textView4.context,
              R.color.color_b2c0d0
          )
      )
      mDatabind.textView4.textSize = 12f
        // UTC makes the formatter print a millisecond count as an elapsed duration rather than as
        // a local clock time. Without it, the zone offset would shift the hours.
        timeFormat.timeZone = TimeZone.getTimeZone("UTC")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    inner class OffMachineButtonClickListener {
        fun onClick(view: View) {
            when (view.id) {
                R.id.cancel -> {
                    // Action codes follow the interface comment: 0x03 is cancel and 0x02 is
                    // confirm. Each is reported before the specific callback and the dismissal.
                    getOffDialogListener.onAction(0x03)
                    getOffDialogListener.onCancel()
                    dismiss()
                }

                R.id.confirm -> {
                    getOffDialogListener.onAction(0x02)

                    // Reads the current LiveData snapshot rather than waiting for an update, and
                    // falls back to 0 seconds when no data has arrived yet.
                    val gui = (mobileirdcViewModel.getUseDetailData().value as UseDetailData?)?.timeValue ?: 0L
                    // The same seconds value is cached as a string under mobileirdc_time before
                    // onSettle receives it.
                    CacheDoubleStaticUtils.put("mobileirdc_time", gui.toString())
                    getOffDialogListener.onSettle(gui)
                    val currentConfig = AppDatabase.getInstance().currentConnectConfigDao().getCurrentConnectConfig()
                    val reportMap1 = HashMap<String, Any>()
                    // The report fields come from the current connect config. When no config is
                    // stored, the event carries only playgame_time.
                    currentConfig?.let {
                        reportMap1.put("game_id", it.gameId)
                        // Because the negation binds first, this reads as isActiveState == false,
                        // which yields gametype "1". An active config yields "2".
                        if (!it.isActiveState == true) {
                            reportMap1.put("gametype", "1")
                        } else {
                            reportMap1.put("gametype", "2")
                        }
                        reportMap1.put("computer_room_id", it.serverRoomId)
                        reportMap1.put("machine_name_id", it.serverConfigId)
                        reportMap1.put("is_reconnection", it.isReconnect.toString())
                    }
                    var time =
                        TimeUtils.millis2String(
                            gui * 1000,
                            timeFormat
                        )
                    reportMap1.put("playgame_time", time)
                    logViewModel.sendSensorsLogSimple("machine_over",reportMap1)
                    dismiss()

                }
            }
        }
    }

    /**
     * According to its comment, onAction reports dialog events as 1 for shown, 2 for settlement
     * confirmed and 3 for settlement cancelled. onSettle receives the elapsed seconds on confirm.
     */
    interface GetOffDialogListener {
        /**1代表弹出框显示了 2代表确定结算了 3代表取消结算了*/
        fun onAction(action:Int)
        fun onSettle( gui: Long)
        fun onCancel()
    }



}

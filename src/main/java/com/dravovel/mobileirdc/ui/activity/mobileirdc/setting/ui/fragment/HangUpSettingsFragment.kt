/*
 * Lets the user pick a hang-up duration in minutes and a standby time, and triggers recharge,
 * temporary leave and dismount actions through the activity-scoped SettingsViewModel. The
 * useDetail observer turns remaining coins plus extra minutes into the seek bar's maximum and
 * enables or disables the controls. Seek bar changes push hour and minute parts into the view
 * model. The plus and minus buttons step the bar once on a short tap, or repeatedly through the
 * Handler while held. Pressing hang-up checks the platform and chosen minutes, then checks machine
 * costs before storing the duration in the view model and shared preferences.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.SeekBar
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.base.BaseFragment
import com.dravovel.mobileirdc.app.utils.DateUtils
import com.dravovel.mobileirdc.data.model.bean.db.PlatformType
import com.dravovel.mobileirdc.databinding.FragmentHangUpSettingsBinding
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.adapter.StandbyTimeAdapter
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.OpenMemberDialog
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.viewmodel.HangUpSettingsViewModel
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.viewmodel.SettingsViewModel
import eventbus.EventBusManager
import app.data.model.ScreenSettingForVipBean

@SuppressLint("NewApi")
class HangUpSettingsFragment :
    BaseFragment<HangUpSettingsViewModel, FragmentHangUpSettingsBinding>() {
    private lateinit var standbyTimeAdapter: StandbyTimeAdapter
    private var selectedItem: ScreenSettingForVipBean? = null

    /**
     * Drives hold-to-repeat. The long-press message arrives after the long-press timeout, and each
     * successful step re-posts a repeat message REPEAT_INTERVAL_MS later. Repeating stops by
     * itself at 0 or max because the step functions then return false. For example, holding plus
     * at 28 with max 30 gives 29, then 30, then stops.
     */
    private val handler = Handler { msg ->
        when (msg.what) {
            MSG_DECREASE_LONG_PRESS, MSG_DECREASE_REPEAT -> if (decrementProgress()) {
                sendDelayedMessage(MSG_DECREASE_REPEAT)
            }

            MSG_INCREASE_LONG_PRESS, MSG_INCREASE_REPEAT -> if (incrementProgress()) {
                sendDelayedMessage(MSG_INCREASE_REPEAT)
            }
        }
        false
    }

    val settingsViewModel by activityViewModels<SettingsViewModel>()
    /**
     * A touch released within twice this timeout counts as a tap and gives exactly one step on
     * release. Longer holds rely only on the Handler's repeats.
     */
    private val tapTimeout = ViewConfiguration.getTapTimeout()
    private var increasePressTime: Long = 0
    private var decreasePressTime: Long = 0

    /**
     * Logs a distinct status code from each of the three branches. Only the success branch sends
     * the chosen minutes, which are the seek bar's progress.
     */
    private fun hangUp() {
        val connectConfigDao = AppDatabase.getInstance().connectConfigDao()
        val connectConfig = connectConfigDao.currentConfig()
        // A missing connection config becomes UN_KNOW, so it falls through to the duration check
        // instead of being rejected.
        val platformType = connectConfig?.platformType ?: PlatformType.UN_KNOW
        if (platformType == PlatformType.TENCENT_CLOUD_GAME) {
            logViewModel.sendHangUpLog(-1, 0)
            ToastUtils.showShort("当前机器暂不支持挂机!")
        } else {
            // Progress 0 means no duration has been chosen, so nothing is applied.
            if (mDatabind.settingAdjustSeekBar.progress == 0) {
                logViewModel.sendHangUpLog(1, 0)
                ToastUtils.showShort("请先设置挂机时间")
            } else {
                logViewModel.sendHangUpLog(2, mDatabind.settingAdjustSeekBar.progress.toLong())
                applyHangUpDuration(mDatabind.settingAdjustSeekBar.progress)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.clickHandler = ButtonClickListener()

        mDatabind.settingAdjustSeekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {

            // Runs for programmatic changes too, since fromUser is ignored. Handler repeats, the
            // step buttons and observer updates all refresh the label and the view model's hour
            // and minute parts.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                mDatabind.hangUpTimeText.text = "${progress}分钟"
                val hour = DateUtils.minutesToUnit(progress, 2)
                val minute = DateUtils.minutesToUnit(progress, 1)

                settingsViewModel.setMinutePart(minute)
                settingsViewModel.setHourPart(hour)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }
        })
        // Returning true consumes every event, so the view's own click handling never runs for
        // this button. Long-press repeat is scheduled only when the user has coins left.
        mDatabind.settingDurationReductionButton.setOnTouchListener { v, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    decreasePressTime = System.currentTimeMillis()
                    if ((settingsViewModel.useDetail.value?.residueCoin ?: 0) > 0) {
                        handler.sendEmptyMessageDelayed(
                            MSG_DECREASE_LONG_PRESS,
                            ViewConfiguration.getLongPressTimeout().toLong()
                        )
                    }
                }

                // Both pending messages are removed, so releasing or cancelling stops any repeat
                // at once. A single decrement is applied only for a short press.
                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                    handler.removeMessages(MSG_DECREASE_LONG_PRESS)
                    handler.removeMessages(MSG_DECREASE_REPEAT)
                    if ((settingsViewModel.useDetail.value?.residueCoin ?: 0) > 0) {
                        if (System.currentTimeMillis() - decreasePressTime < tapTimeout * 2) {
                            decrementProgress()
                        }
                    }
                }
            }
            true
        }
        // Unlike the minus button, ACTION_DOWN schedules the long-press repeat without checking
        // coins. Only the single tap step on release requires residueCoin > 0.
        mDatabind.settingDurationPlusButton.setOnTouchListener { v, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    increasePressTime = System.currentTimeMillis()
                    handler.sendEmptyMessageDelayed(
                        MSG_INCREASE_LONG_PRESS,
                        ViewConfiguration.getLongPressTimeout().toLong()
                    )
                }

                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                    handler.removeMessages(MSG_INCREASE_REPEAT)
                    handler.removeMessages(MSG_INCREASE_LONG_PRESS)
                    if ((settingsViewModel.useDetail.value?.residueCoin ?: 0) > 0) {
                        if (System.currentTimeMillis() - increasePressTime < tapTimeout * 2) {
                            incrementProgress()
                        }
                    }
                }
            }
            true
        }
        standbyTimeAdapter = StandbyTimeAdapter(
            requireContext(),
            object : StandbyTimeAdapter.SelectLimitListener, OpenMemberDialog.PayResultListener {
                override fun onSelect(itemData: ScreenSettingForVipBean, position: Int) {
                    saveStandbyTime(itemData.type)
                }

                override fun onVipTimeLimit(item: ScreenSettingForVipBean, position: Int) {
                    EventBusManager.postFlag("close_operation_setting_dialog", true)
                    settingsViewModel.openRecharge(7)
                }

                override fun onFreeTimeLimit(item: ScreenSettingForVipBean, position: Int) {
                    EventBusManager.postFlag("close_operation_setting_dialog", true)
                    settingsViewModel.openRecharge(8)
                }

                override fun onPaySuccess(item: ScreenSettingForVipBean, position: Int) {
                }

                override fun onPayError(code: Int) {

                }

                override fun onPayRecorded(errorCode: Int, resultCode: Int, eventCode: Int) {

                }
            },
            mViewModel.standbyTimeList
        )
        mDatabind.standbyTimeList.adapter = standbyTimeAdapter
        (mDatabind.standbyTimeList.itemAnimator as DefaultItemAnimator).supportsChangeAnimations =
            false
    }

    /**
     * Bound to the layout through clickHandler and dispatched by view id. Each of the first three
     * actions posts the close-dialog flag before updating view model state.
     */
    inner class ButtonClickListener {
        fun onClick(v: View) {
            when (v.id) {
                // 立即充值
                R.id.recharge_immediately -> {
                    EventBusManager.postFlag("close_operation_setting_dialog", true)
                    settingsViewModel.openRecharge(4)
                }
                // 暂时离开
                R.id.leave_temporarily -> {
                    LogUtils.d("click leave_temporarily 暂时离开")
                    EventBusManager.postFlag("close_operation_setting_dialog", true)
                    settingsViewModel.leaveTemporarily.value = true
                }
                // 下机结算
                R.id.setting_dismount -> {
                    LogUtils.d("click setting_dismount 下机结算")
                    EventBusManager.postFlag("close_operation_setting_dialog", true)
                    settingsViewModel.settingDismount.value = true
                }
                // 挂机
                R.id.hang_up -> {
                    hangUp()
                }
            }
        }
    }

    /**
     * setSeekBarState(0) also sets progress to 0, which fires onProgressChanged. So the view
     * model's hour and minute parts are reset along with the label.
     */
    private fun resetHangUpState() {
        setSeekBarState(0)
        mDatabind.hangUpTimeText.text = "0分钟"
        mDatabind.settingDurationPlusButton.isClickable = false
        mDatabind.settingDurationReductionButton.isClickable = false
        mDatabind.settingDurationPlusButton.isEnabled = false
        mDatabind.settingDurationReductionButton.isEnabled = false
    }

    /**
     * The return value tells the Handler whether to schedule another repeat. Setting progress
     * fires onProgressChanged.
     */
    private fun incrementProgress(): Boolean {
        val oldProgress = mDatabind.settingAdjustSeekBar.progress
        if (oldProgress < mDatabind.settingAdjustSeekBar.max) {
            mDatabind.settingAdjustSeekBar.progress = oldProgress + 1
            return true
        }
        return false
    }

    /**
     * Mirrors incrementProgress with 0 as the floor. It returns false at 0 so the repeat chain
     * ends.
     */
    private fun decrementProgress(): Boolean {
        val oldProgress = mDatabind.settingAdjustSeekBar.progress
        if (oldProgress > 0) {
            mDatabind.settingAdjustSeekBar.progress = oldProgress - 1
            return true
        }
        return false
    }

    /**
     * 延迟0.05秒发一个消息
     *
     * @param what 3：减少 4：增加
     */
    private fun sendDelayedMessage(what: Int) {
        handler.sendEmptyMessageDelayed(what, REPEAT_INTERVAL_MS)
    }

    /**
     * 时长滑动条是否可以使用，并将进度归零
     *
     * @param value 1：可以使用；其他：不可以使用
     */
    private fun setSeekBarState(value: Int) {
        // Both branches reset progress to 0. Only the interactive flags differ.
        if (value == 1) {
            mDatabind.settingAdjustSeekBar.isClickable = true
            mDatabind.settingAdjustSeekBar.isEnabled = true
            mDatabind.settingAdjustSeekBar.isSelected = true
            mDatabind.settingAdjustSeekBar.isFocusable = true
            mDatabind.settingAdjustSeekBar.progress = 0
        } else {
            mDatabind.settingAdjustSeekBar.isClickable = false
            mDatabind.settingAdjustSeekBar.isEnabled = false
            mDatabind.settingAdjustSeekBar.isSelected = false
            mDatabind.settingAdjustSeekBar.isFocusable = false
            mDatabind.settingAdjustSeekBar.progress = 0
        }
    }

    /**
     * 应用挂机时长
     */
    private fun applyHangUpDuration(minutes: Int) {
        // Does nothing at all, not even a toast, when there is no current connection config.
        val database = AppDatabase.getInstance()
        val connectConfigDao = database.connectConfigDao()
        val connectConfig = connectConfigDao.currentConfig()
        if (connectConfig != null) {
            val serverConfigId = connectConfig.serverConfigId
            val machineListConfigDao = database.machineListConfigDao()
            val machineListConfig =
                machineListConfigDao.getMachineListConfigById(serverConfigId)
            val normalCost = machineListConfig?.normalCost ?: 0
            // The same machine config is looked up again for its VIP cost. A missing config counts
            // as cost 0 for both prices.
            val machineListConfig2 =
                machineListConfigDao.getMachineListConfigById(serverConfigId)
            val vipCost = machineListConfig2?.vipCost ?: 0
            // Either price being 0 blocks hang-up in this partition.
            if (normalCost == 0 || vipCost == 0) {
                ToastUtils.showShort("当前分区不可使用挂机功能")
            } else {
                // The view model takes seconds while preferences keep minutes. For example, 15
                // minutes gives 900 in hangUpDuration and 15 under "hang_up_duration".
                settingsViewModel.hangUpDuration.value = minutes * 60
                SPStaticUtils.put("hang_up_duration", minutes)
            }
        }
    }

    /**
     * Persists the standby type and signals the change through standbyTimeChanged.
     */
    private fun saveStandbyTime(type: Int) {
        SPStaticUtils.put("game_standby_time", type)
        settingsViewModel.standbyTimeChanged.value = true
    }

    override fun layoutId(): Int {
        return R.layout.fragment_hang_up_settings
    }

    override fun lazyLoadData() {
        mViewModel.loadStandbyTimeList()
        shareViewModel.requestUserInfo()
        settingsViewModel.remoteHangUpRechargeAdvertising()
        settingsViewModel.remoteStandByTimeRechargeAdvertising()
        // Reads whatever entrance value is held at this moment. -1 is logged when it is still
        // null.
        logViewModel.sendAdShowLog(20, settingsViewModel.hangUpPayEntrance.value?.id ?: -1)
        logViewModel.sendAdShowLog(21, settingsViewModel.standbyPayEntrance.value?.id ?: -1)
    }

    override fun createObserver() {
        // Integer division drops leftover coins. For example, 23 coins gives 4 minutes.
        settingsViewModel.useDetail.observe(viewLifecycleOwner) {
            val minutes = it.residueCoin / 5 // 消费速度，每分钟5游戏币

            val extra = settingsViewModel.extraMinutes.value?.toInt() ?: 0
            // With neither paid nor extra minutes, the controls are disabled. The hang-up button
            // stays clickable only when the stored "source_code" equals 257. An absent key reads
            // as 258, which leaves it unclickable.
            if (minutes <= 0 && extra <= 0) {
                resetHangUpState()
                val sourceCodeVisible = SPStaticUtils.getInt("source_code", 258)
                if (sourceCodeVisible == 257) {
                    resetHangUpState()
                    mDatabind.hangUpButton.isClickable = true
                } else {
                    mDatabind.hangUpButton.isClickable = false
                }
            } else {
                // Progress 0 enables the bar, keeping it at 0. Progress at the old maximum is
                // assigned the new total before max itself is updated.
                if (mDatabind.settingAdjustSeekBar.progress == 0) {
                    setSeekBarState(1)
                } else if (mDatabind.settingAdjustSeekBar.progress == mDatabind.settingAdjustSeekBar.max) {
                    if (minutes > 0) {
                        mDatabind.settingAdjustSeekBar.progress = minutes + extra
                    } else {
                        mDatabind.settingAdjustSeekBar.progress = extra
                    }
                }
                // The new max is paid minutes plus extra minutes, or extra minutes alone when no
                // paid minutes remain. For example, 23 coins and 10 extra minutes give a max of
                // 14. Lowering max below the current progress clamps progress to it.
                if (minutes > 0) {
                    mDatabind.settingAdjustSeekBar.max = minutes + extra
                } else {
                    mDatabind.settingAdjustSeekBar.max = extra
                }

                mDatabind.hangUpButton.isClickable = true
                mDatabind.settingDurationPlusButton.isClickable = true
                mDatabind.settingDurationReductionButton.isClickable = true
                mDatabind.settingDurationPlusButton.isEnabled = true
                mDatabind.settingDurationReductionButton.isEnabled = true
            }
        }

        // Refreshes the whole standby list whenever the view model reports it loaded.
        mViewModel.standbyTimeLoaded.observe(this) {
            standbyTimeAdapter.notifyDataSetChanged()
        }
        // On each user info update, re-saves the type of selectedItem when one is set.
        shareViewModel.userInfo.observe(viewLifecycleOwner) {
            selectedItem?.apply {
                saveStandbyTime(this.type)
            }
        }
    }

    companion object {

        fun newInstance(): HangUpSettingsFragment {
            return HangUpSettingsFragment()
        }

        /**
         * Long-press codes (1, 2) mark the first delayed step and repeat codes (3, 4) the
         * follow-ups. Keeping them distinct lets touch release cancel each stage with
         * removeMessages.
         */
        private const val REPEAT_INTERVAL_MS = 50L
        private const val MSG_DECREASE_LONG_PRESS = 1
        private const val MSG_INCREASE_LONG_PRESS = 2
        private const val MSG_DECREASE_REPEAT = 3
        private const val MSG_INCREASE_REPEAT = 4
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

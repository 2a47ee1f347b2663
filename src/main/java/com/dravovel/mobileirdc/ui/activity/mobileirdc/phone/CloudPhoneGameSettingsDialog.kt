/*
 * Runs the in-game settings dialog for a cloud phone session. It shows a five-column grid of
 * definition modes, a voice switch, the remaining play time and the membership status, plus
 * buttons to leave, dismount or open recharge screens. initConfig wires the adapter and switch and
 * restores the stored choices from SPStaticUtils. createObserver binds LiveData from the
 * screen-settings, cloud-phone-game and app-wide view models, and initData starts their loads and
 * sends ad-show logs. Chosen modes and the voice state are saved under SPStaticUtils keys and
 * reach the host activity through SettingsViewModel LiveData.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.phone

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import com.blankj.utilcode.util.SPStaticUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.utils.DateUtils
import com.dravovel.mobileirdc.app.utils.GridSpacingItemDecoration
import com.dravovel.mobileirdc.data.model.bean.UseDetailData
import com.dravovel.mobileirdc.data.model.bean.UserInfoData
import com.dravovel.mobileirdc.databinding.DialogCloudPhoneGameSettingsMenuBinding
import com.dravovel.mobileirdc.event.AppViewModel
import com.dravovel.mobileirdc.event.CloudPhoneGameViewModel
import com.dravovel.mobileirdc.event.LogViewModel
import com.dravovel.mobileirdc.mvvm.base.BaseApp
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent.BaseVmDialog
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.adapter.ScreenSettingForVipAdapter
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.OpenMemberDialog
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.viewmodel.ScreenSettingsViewModel
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.viewmodel.SettingsViewModel
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import eventbus.EventBusManager.postFlag
import app.data.model.ScreenSettingForVipBean

class CloudPhoneGameSettingsDialog :
    BaseVmDialog<ScreenSettingsViewModel, DialogCloudPhoneGameSettingsMenuBinding>() {
    companion object {
        val TAG = "CloudPhoneGameSettingsDialog"
    }

    /**
     * Set only by onPaySuccess. It is the adapter position that the userInfoLiveData observer
     * reselects after the refresh, and it stays 0 until a payment succeeds.
     */
    private var selectedIndex = 0

    override fun getLayoutId(): Int = R.layout.dialog_cloud_phone_game_settings_menu

    protected override fun isCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun getBackgroundResId(): Int = R.color.transparent

    /**
     * Comes from the application's own ViewModelProvider, so it is shared across the app, not
     * scoped to this activity. It throws a NullPointerException when the Application is not a
     * BaseApp.
     */
    private val shareViewModel: AppViewModel by lazy {
        requireActivity().run {
            if (application !is BaseApp) {
                throw NullPointerException(
                    "你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法"
                )
            }
            val app = application as BaseApp
            app.getAppViewModelProvider().get(AppViewModel::class.java)
        }
    }

    private val cloudPhoneGameViewModel: CloudPhoneGameViewModel by activityViewModels()

    private val settingsViewModel: SettingsViewModel by activityViewModels()

    private val logViewModel: LogViewModel by activityViewModels()

    private lateinit var definitionModeAdapter: ScreenSettingForVipAdapter

    /**
     * Non-null only after onPaySuccess. It marks a purchased mode that is still to be applied once
     * refreshed user info arrives.
     */
    private var selectedDefinitionMode: ScreenSettingForVipBean? = null

    override fun initConfig() {
        mDatabind.listener = ButtonClickHandler()
        // Converts the dp resource to pixels and truncates any fraction.
        val spacing = resources.getDimension(R.dimen.dp_7).toInt()
        mDatabind.definitionModeList
            .addItemDecoration(GridSpacingItemDecoration(5, spacing, false))
        definitionModeAdapter = ScreenSettingForVipAdapter(
            requireContext(), object : ScreenSettingForVipAdapter.ItemActionListener,
                OpenMemberDialog.PayResultListener {
                // Both locked options post a close flag on the event bus and open the recharge
                // screen, with type 9 here and 10 for the second option.
                override fun onFirstOptionClick(item: ScreenSettingForVipBean, position: Int) {
                    postFlag("close_operation_setting_dialog")
                    settingsViewModel.showRecharge(9)
                }

                override fun onSecondOptionClick(item: ScreenSettingForVipBean, position: Int) {
                    postFlag("close_operation_setting_dialog")
                    settingsViewModel.showRecharge(10)
                }

                override fun onPayRecorded(payType: Int, rechargeType: Int, payGoodsType: Int) {
                }

                override fun onPayError(code: Int) {}

                // Does not apply the mode at once. It stores the item and position and refreshes
                // user info, and the userInfoLiveData observer in createObserver applies it after
                // that refresh.
                override fun onPaySuccess(item: ScreenSettingForVipBean, position: Int) {
                    selectedDefinitionMode = item
                    selectedIndex = position

                    shareViewModel.refreshUserInfo()
                }

                override fun onItemApply(item: ScreenSettingForVipBean, position: Int) {
                    applyDefinitionMode(item)
                }

            }, mViewModel.definitionModes
        )
        mDatabind.definitionModeList.adapter = definitionModeAdapter
        (mDatabind.definitionModeList.itemAnimator as DefaultItemAnimator).run {
            supportsChangeAnimations = false
        }
        // The posted value is the inverse of the switch, so checked posts false and unchecked
        // posts true, while the raw checked state is what gets stored.
        mDatabind.voiceSwitch.setOnCheckedChangeListener { compoundButton, voiceStatus ->
            if (voiceStatus) {
                settingsViewModel.voiceSwitchLive().postValue(false)
            } else {
                settingsViewModel.voiceSwitchLive().postValue(true)
            }
            SPStaticUtils.put("key_phone_game_voice_status", voiceStatus)
            SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton)
        }
        // Stored definition mode mapped to its position in the list
        when (SPStaticUtils.getInt("key_definition_mode_status")) {
            // The stored types 1..4 map in reverse to positions 3..0, so 1 selects position 3. Any
            // other value, such as a missing key, leaves the adapter's selection untouched.
            1 -> {
                definitionModeAdapter.selectPosition(3)
            }
            2 -> {
                definitionModeAdapter.selectPosition(2)
            }
            3 -> {
                definitionModeAdapter.selectPosition(1)
            }
            4 -> {
                definitionModeAdapter.selectPosition(0)
            }
        }
        // Runs after the listener is attached, so restoring a value that differs from the current
        // state fires the listener, which re-posts the voice value and re-saves it. A missing key
        // reads as false.
        mDatabind.voiceSwitch.isChecked =
            SPStaticUtils.getBoolean("key_phone_game_voice_status")
    }

    override fun createObserver() {
        mViewModel.definitionLoaded.observe(this) {
            definitionModeAdapter.notifyDataSetChanged()
        }
        // Uses the dialog as owner here, while the user info observer below uses
        // viewLifecycleOwner.
        cloudPhoneGameViewModel.getUseDetail().observe(this) {
            if (it != null) {

                // Remaining coins in milliseconds, 12 seconds per coin
                val duration = (it.residueCoin + it.residueCyCoin) * 12L * 1000L
                // Example: 250 plus 50 coins gives 300 × 12 × 1000 = 3,600,000 ms, or one hour.
                // DateUtils turns this into the hour and minute parts using units 0 and 1.
                val hours = DateUtils.convertMillisToUnit(duration, 0)
                val minutes = DateUtils.convertMillisToUnit(duration, 1)

                mDatabind.remainDuration.text = "$hours 小时 $minutes 分"
                // The membership row is written both here and by the user info observer, so
                // whichever emission comes last sets what is shown.
                updateUseDetailStatus(it)
            }
        }
        shareViewModel.userInfoLiveData.observe(viewLifecycleOwner){
            if (it!=null){
                updateUserInfoStatus(it)
            }
            // selectedDefinitionMode is never cleared, so every later user info emission selects
            // and applies the same purchased mode again.
            if (selectedDefinitionMode != null) {
                definitionModeAdapter.selectPosition(selectedIndex)
                definitionModeAdapter.notifyDataSetChanged()
                selectedDefinitionMode?.let { it1 -> applyDefinitionMode(it1) }
            }
        }
    }

    override fun initData() {
        mViewModel.loadMobileGameDefinitionModes()
        cloudPhoneGameViewModel.fetchUseDetail()
        settingsViewModel.vipRechargeAdvertising()
        settingsViewModel.remotePageGameDurationRechargeAdvertising()
        settingsViewModel.remoteBitRateRechargeAdvertising()
        settingsViewModel.hdVip()
        settingsViewModel.remotePageBluRaySelectionSvip()
        // Reads each advertising LiveData's value at call time and logs -1 when it holds nothing
        // yet.
        logViewModel.sendAdShowLog(18, settingsViewModel.gameListAdvertising().value?.id ?: -1)
        logViewModel.sendAdShowLog(19, settingsViewModel.startGameAdvertising().value?.id ?: -1)
        logViewModel.sendAdShowLog(22, settingsViewModel.settingsAdvertising().value?.id ?: -1)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    inner class ButtonClickHandler {
        @SensorsDataInstrumented
        fun onClick(v: View) {
            // Each button that leaves the screen hands its action to the activity through LiveData
            // or showRecharge and then closes the dialog. Clicks with any other id are still
            // tracked.
            when (v.id) {
                R.id.setting_close -> {
                    dismiss()
                }
                R.id.leave_temporarily -> {
                    settingsViewModel.leaveTemporarilyLive().postValue(true)
                    dismiss()
                }
                R.id.setting_dismount -> {
                    settingsViewModel.dismountLive().postValue(true)
                    dismiss()
                }
                R.id.to_add_duration -> {
                    settingsViewModel.showRecharge(2)
                    dismiss()
                }
                R.id.to_open_vip -> {
                    settingsViewModel.showRecharge(1)
                    dismiss()
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    /**
     * freeTime takes precedence over vipTime. vipResidueTime is split as minutes, so 135 shows as
     * 2小时15分.
     */
    private fun updateUseDetailStatus(useDetailData: UseDetailData) {
        when {
            useDetailData.freeTime != 0L -> {
                mDatabind.vipIcon.setImageResource(R.mipmap.img_user_center_svip)
                mDatabind.tvVipType.text =
                    "畅玩会员:"
                mDatabind.vipStatusInfo.text = "生效中"
            }
            useDetailData.vipTime > 0 -> {
                mDatabind.vipIcon.setImageResource(R.mipmap.img_setting_vip_is_open)
                mDatabind.tvVipType.text =
                    "会员:"
                val hours = useDetailData.vipResidueTime / 60
                val minutes = useDetailData.vipResidueTime % 60
                mDatabind.vipStatusInfo.text = "免费剩余" + hours.toString() + "小时" + minutes + "分"
            }
            else -> {
                mDatabind.vipIcon.setImageResource(R.mipmap.img_setting_svip_is_not_open)
                mDatabind.tvVipType.text =
                    "畅玩会员:"
                mDatabind.vipStatusInfo.text =
                    "未开通"
            }
        }
    }

    /**
     * Uses the same branching and formatting as updateUseDetailStatus, fed from the app-wide user
     * info instead of use detail.
     */
    private fun updateUserInfoStatus(userInfoData: UserInfoData) {
        when {
            userInfoData.freeTime != 0L -> {
                mDatabind.vipIcon.setImageResource(R.mipmap.img_user_center_svip)
                mDatabind.tvVipType.text ="畅玩会员:"
                mDatabind.vipStatusInfo.text = "生效中"
            }
            userInfoData.vipTime > 0 -> {
                mDatabind.vipIcon.setImageResource(R.mipmap.img_setting_vip_is_open)
                mDatabind.tvVipType.text = "会员:"
                val hours = userInfoData.vipResidueTime / 60
                val minutes = userInfoData.vipResidueTime % 60
                mDatabind.vipStatusInfo.text = "免费剩余" + hours.toString() + "小时" + minutes + "分"
            }
            else -> {
                mDatabind.vipIcon.setImageResource(R.mipmap.img_setting_svip_is_not_open)
                mDatabind.tvVipType.text = "畅玩会员:"
                mDatabind.vipStatusInfo.text = "未开通"
            }
        }
    }

    /**
     * Zero-pads to at least two digits, so 5 becomes "05" and 123 stays "123".
     */
    private fun formatTwoDigits(value: Long): String {
        return String.format("%02d", value)
    }

    /**
     * Posts the mode type to the activity and saves it under the key that initConfig maps back to
     * a list position on the next opening.
     */
    private fun applyDefinitionMode(mode: ScreenSettingForVipBean) {
        settingsViewModel.definitionModeLive().postValue(mode.type)
        SPStaticUtils.put(
            "key_definition_mode_status",
            mode.type
        )
    }

}

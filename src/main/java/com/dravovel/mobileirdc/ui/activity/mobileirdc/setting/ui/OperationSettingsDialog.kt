/*
 * A full-screen settings dialog that shows a menu list and swaps a content fragment into
 * R.id.right_content for the chosen menu type. initConfig builds the adapter over
 * mViewModel.menuList and adds the first operation fragment. initData then asks the view models to
 * load the menu, usage and pay data, and createObserver reacts to the results. The menu, usage and
 * pay data come from an activity-scoped SettingsViewModel, while the ad-show logs go to an
 * app-wide LogViewModel. The dialog closes through its two buttons or an event-bus signal, since
 * outside taps are disabled.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.LogUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.utils.DateUtils
import com.dravovel.mobileirdc.data.model.bean.UseDetailData
import com.dravovel.mobileirdc.data.model.bean.UserInfoData
import com.dravovel.mobileirdc.databinding.DialogOperationSettingsMenuBinding
import com.dravovel.mobileirdc.event.AppViewModel
import com.dravovel.mobileirdc.event.LogViewModel
import com.dravovel.mobileirdc.mvvm.base.BaseApp
import com.dravovel.mobileirdc.ui.activity.mobileirdc.MobileDialogMenuViewModel
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.adapter.BaseBindAdapter
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent.BaseVmDialog
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.adapter.SettingMenuAdapter
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.fragment.GameArchiveFragment
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.fragment.HangUpSettingsFragment
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.fragment.OperationSettingsForCloudGameFragment
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.fragment.OperationSettingsFragment
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.fragment.ScreenSettingsFragment
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.viewmodel.OperationSettingsViewModel
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.viewmodel.SettingsViewModel
import app.data.model.SettingMenuBean
import eventbus.EventBusManager

/**
 * isClodPc decides which operation fragment is shown, both on open and for menu type 1: true gives
 * OperationSettingsFragment, false gives OperationSettingsForCloudGameFragment.
 */
class OperationSettingsDialog constructor(
    private val isClodPc: Boolean,
) : BaseVmDialog<OperationSettingsViewModel, DialogOperationSettingsMenuBinding>(), BaseBindAdapter.ItemClickListener<SettingMenuBean>{

    companion object {
        const val TAG = "OperationSettingsDialog"
    }

    /**
     * Activity-scoped, so it is shared with the host activity; here it is only used by
     * resetSettings to send the timing-off log.
     */
    private val mobileDialogMenuViewModel: MobileDialogMenuViewModel by activityViewModels()

    /**
     * Resolved on first access from the BaseApp-wide provider, so it must not be read before the
     * fragment is attached; a non-BaseApp application throws NullPointerException.
     */
    val shareViewModel: AppViewModel by lazy {
        val app = requireActivity().application as? BaseApp
            ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
        app.getAppViewModelProvider().get(AppViewModel::class.java)
    }

    /**
     * Same lookup as shareViewModel; it is first touched in initData, when the ad-show logs are
     * sent.
     */
    val logViewModel: LogViewModel by lazy {
        val app = requireActivity().application as? BaseApp
            ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
        app.getAppViewModelProvider().get(LogViewModel::class.java)
    }

    /**
     * Activity-scoped source of the usage data, the archive-jump event, the pay entrances and the
     * auto-setting state.
     */
    private val settingsViewModel: SettingsViewModel by activityViewModels()

    private lateinit var settingMenuAdapter: SettingMenuAdapter
    override fun getBackgroundResId(): Int {
        return R.color.transparent
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    /**
     * Outside taps do nothing, so the dialog closes only through setting_close, to_add_duration or
     * the event-bus key.
     */
    override fun isCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_operation_settings_menu
    }

    override fun initView() {
        settingMenuAdapter.setItemClickListener(this)
    }

    override fun initConfig() {
        mDatabind.listener = ClickHandler()
        // The adapter is only assigned here, so initView and createObserver must run after this
        // method or the lateinit property throws.
        settingMenuAdapter = SettingMenuAdapter(requireContext(), mViewModel.menuList)
        mDatabind.operationSettingsList.adapter = settingMenuAdapter
        (mDatabind.operationSettingsList.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false

        // The starting content matches the type 1 branch of showFragmentForType.
        if (isClodPc){
            FragmentUtils.add(childFragmentManager, OperationSettingsFragment.newInstance(), R.id.right_content)
        } else {
            FragmentUtils.add(childFragmentManager, OperationSettingsForCloudGameFragment.newInstance(), R.id.right_content)
        }

        // Each event on this key dismisses the dialog, whatever sends it.
        EventBusManager.observeBoolean(this, "close_operation_setting_dialog") {
            dismiss()
        }

    }

    inner class ClickHandler {
        fun onClick(v: View) {
            when (v.id) {
                R.id.setting_close -> {
                    // Auto settings are cleared before closing, so the close button also undoes
                    // the timing mode.
                    resetSettings()
                    dismiss()
                }
                R.id.to_add_duration -> {
                    settingsViewModel.openPayPage(2)
                    dismiss()
                }
            }
        }
    }

    /**
     * Logs the timing-off action, then sets the auto-setting mode and defaultTiming to 0.
     */
    public fun resetSettings() {
        mobileDialogMenuViewModel.sendTimingOffLog(3)
        settingsViewModel.setAutoSettingMode(0)
        settingsViewModel.defaultTiming = 0
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The fragment is chosen by the bean's type and not by its list position.
     */
    override fun onItemClick(e: SettingMenuBean, position: Int) {
        showFragmentForType(e.type)
    }

    /**
     * Each call adds a new instance to right_content through FragmentUtils.add; type codes other
     * than 1 to 4 leave the content unchanged.
     */
    private fun showFragmentForType(typeCode: Int) {
        when (typeCode) {
            1 -> {
                if (isClodPc){
                    FragmentUtils.add(childFragmentManager, OperationSettingsFragment.newInstance(), R.id.right_content)
                } else {
                    FragmentUtils.add(childFragmentManager, OperationSettingsForCloudGameFragment.newInstance(), R.id.right_content)
                }
            }
            2 -> {
                FragmentUtils.add(childFragmentManager, ScreenSettingsFragment.newInstance(), R.id.right_content)
            }
            3 -> {
                FragmentUtils.add(childFragmentManager, GameArchiveFragment.newInstance(), R.id.right_content)
            }
            4 -> {
                FragmentUtils.add(childFragmentManager, HangUpSettingsFragment.newInstance(), R.id.right_content)
            }
        }
    }

    private fun onUseDetailChanged(usedDetailData: UseDetailData) {

    }

    private fun onUserInfoChanged(userInfoData: UserInfoData) {

    }

    override fun createObserver() {
        // The whole list is redrawn once the menu is loaded.
        mViewModel.menuEvent.observe(this) {
            settingMenuAdapter.notifyDataSetChanged()
        }
        // 监听UseDetail数据变化
        settingsViewModel.useDetailLiveData.observe(this, { usedDetailData ->
            LogUtils.d("usedDetailData1: $usedDetailData")

            // The two coin balances are summed and counted as 12 seconds each, and the L suffixes
            // keep the product a Long. For example, 250 + 50 coins give 300 × 12 × 1000 =
            // 3,600,000 ms, which is one hour.
            val userRemainingMills = (usedDetailData.residueCoin + usedDetailData.residueCyCoin) * 12L * 1000L;

            val hours = DateUtils.convertMillisToUnit(userRemainingMills, 0)
            val minute = DateUtils.convertMillisToUnit(userRemainingMills, 1)

            mDatabind.remainDuration.text = "$hours 小时 $minute 分"
            onUseDetailChanged(usedDetailData)
        })
        // 进入游戏归档
        settingsViewModel.closeDialogEvent.observe(this, { isClose ->
            if (isClose){
                // Row index 2 is the third menu row, and it is paired here with type 3, the
                // archive fragment.
                settingMenuAdapter.selectIndex(2)
                showFragmentForType(3)
            }
        })
    }

    /**
     * These calls only start the loads; their results arrive through the observers set in
     * createObserver.
     */
    override fun initData() {
        mViewModel.loadMenuList()

        settingsViewModel.useCardList()
        settingsViewModel.vipRechargeAdvertising()
        settingsViewModel.remotePageGameDurationRechargeAdvertising()
        settingsViewModel.standby15MinutesVip()
        settingsViewModel.hdVip()
        settingsViewModel.standby10MinutesVip()
        settingsViewModel.remotePageBluRaySelectionSvip()
        settingsViewModel.remotePageFrameRateSelection60FramesVip()

        // The values are read at once, so if the requests above have not yet filled them, they are
        // null and the logs below send id -1.
        val payEntranceFirst = settingsViewModel.payEntranceFirst.value
        val payEntranceSecond = settingsViewModel.payEntranceSecond.value

        logViewModel.sendAdShowLog(18, payEntranceFirst?.id?:-1)
        logViewModel.sendAdShowLog(19, payEntranceSecond?.id?:-1)
    }

}

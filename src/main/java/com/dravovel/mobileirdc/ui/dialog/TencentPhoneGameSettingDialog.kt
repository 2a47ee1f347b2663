/*
 * Shows a centered settings popup for a cloud phone game session: picture quality, frame rate,
 * screen size, voice, remaining play time and membership status. The companion builder creates and
 * shows it, and onCreate then wires views, subscribes to LiveData and triggers data loads, in that
 * order. User choices flow out as values on SettingsViewModel events and as saved preferences,
 * while ScreenSettingsViewModel supplies the three option lists. After a successful in-list
 * payment, the chosen tier is held in fields until refreshed user info arrives, and the observer
 * then re-selects and applies it. The two constructor callbacks run only after the popup has
 * dismissed itself.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPStaticUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.App
import com.dravovel.mobileirdc.app.utils.AppUtils
import com.dravovel.mobileirdc.app.utils.DateUtils
import com.dravovel.mobileirdc.app.utils.viewModels
import com.dravovel.mobileirdc.data.model.bean.UseDetailData
import com.dravovel.mobileirdc.data.model.bean.UserInfoData
import com.dravovel.mobileirdc.event.AppViewModel
import com.dravovel.mobileirdc.event.CloudPhoneGameViewModel
import com.dravovel.mobileirdc.event.LogViewModel
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.adapter.ScreenSettingAdapter
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.adapter.ScreenSettingForVipAdapter
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.OpenMemberDialog
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.viewmodel.ScreenSettingsViewModel
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.viewmodel.SettingsViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import app.data.model.ScreenSettingBean
import app.data.model.ScreenSettingForVipBean
import eventbus.EventBusManager
import me.jessyan.autosize.utils.AutoSizeUtils

@SuppressLint("ViewConstructor")
class TencentPhoneGameSettingDialog(
    context: Context,
    private val leaveTemporarily: () -> Unit,
    private val settingDismount: () -> Unit
) : CenterPopupView(context) {

    companion object {


        fun create(
            context: Context,
            leaveTemporarily: () -> Unit,
            settingDismount: () -> Unit
        ): TencentPhoneGameSettingDialog {
            // The popup has no animation and ignores outside touches and the back key, so only the
            // close button, the two action buttons, the VIP buttons and the definition item
            // actions dismiss it. It is destroyed on dismiss and shown before being returned.
            return XPopup.Builder(context)
                .popupAnimation(PopupAnimation.NoAnimation)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .isDestroyOnDismiss(true)
                .hasStatusBar(false)
                .isViewMode(true)
                .hasNavigationBar(false)
                .asCustom(
                    TencentPhoneGameSettingDialog(
                        context,
                        leaveTemporarily,
                        settingDismount
                    )
                )
                .apply { show() } as TencentPhoneGameSettingDialog
        }
    }


    /**
     * Null when the context is not a LifecycleOwner; then observeLiveData registers nothing and
     * onDismiss removes nothing.
     */
    private val lifecycleOwner: LifecycleOwner? by lazy { context as? LifecycleOwner }

    private val settingsViewModel by viewModels<SettingsViewModel>()

    private val screenSettingsViewModel by viewModels<ScreenSettingsViewModel>()

    private val cloudPhoneGameViewModel by viewModels<CloudPhoneGameViewModel>()

    private val logViewModel by viewModels<LogViewModel>()

    /**
     * Set from the application's provider in onCreate, before observeLiveData and onDismiss read
     * it.
     */
    private lateinit var appViewModel: AppViewModel
    private lateinit var tvVipType: TextView


    /**
     * Orientation is read when the popup is built, so the layout stays fixed if the device rotates
     * while it is open.
     */
    override fun getImplLayoutId(): Int {
        return if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            R.layout.dialog_tencent_phone_game_settings_menu_portrait
        } else {
            R.layout.dialog_tencent_phone_game_settings_menu_landscape
        }
    }

    /**
     * Together with getPopupHeight this gives 340x336 dp in portrait and 520x321 dp in landscape,
     * converted through AutoSizeUtils.
     */
    override fun getMaxWidth(): Int {
        return if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            dpToPx(340f)
        } else {
            dpToPx(520f)
        }
    }

    private fun dpToPx(dp: Float): Int {
        return AutoSizeUtils.dp2px(context, dp)
    }

    override fun getPopupHeight(): Int {
        return if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            dpToPx(336f)
        } else {
            dpToPx(321f)
        }
    }

    /**
     * initViews must run first because observeLiveData and refreshAdapters use the adapters and
     * text views it creates.
     */
    override fun onCreate() {
        super.onCreate()
        appViewModel = (context.applicationContext as App).logViewModelProvider()[AppViewModel::class.java]
        initViews()
        observeLiveData()
        refreshAdapters()
    }

    /**
     * LiveData.removeObservers(owner) drops every observer tied to this owner on those three
     * sources, not only the ones added in observeLiveData.
     */
    override fun onDismiss() {
        super.onDismiss()
        lifecycleOwner?.let {
            cloudPhoneGameViewModel.getUseDetail().removeObservers(it)
            appViewModel.userInfoLiveData.removeObservers(it)
            screenSettingsViewModel.fpsLoaded.removeObservers(it)
        }
    }

    private fun initViews() {
        // 初始化各个控件
        findViewById<View>(R.id.setting_close).setOnClickListener {
            dismissAction()
        }

        // Dismisses before invoking the caller's callback, so the callback runs with the popup
        // already closing; setting_dismount follows the same order.
        findViewById<View>(R.id.leave_temporarily).setOnClickListener {
            dismissAction()
            leaveTemporarily()
        }

        findViewById<View>(R.id.setting_dismount).setOnClickListener {
            dismissAction()
            settingDismount()
        }

        // Both VIP buttons only report an action code to SettingsViewModel and close the popup; no
        // navigation happens here.
        findViewById<View>(R.id.to_open_vip).setOnClickListener {
            settingsViewModel.reportAction(1)
            dismissAction()
        }

        findViewById<View>(R.id.to_add_duration).setOnClickListener {
            settingsViewModel.reportAction(2)
            dismissAction()
        }

        initDefinitionModeList()
        initFpsModeList()
        initPictureSizeList()
        voiceSwitch = findViewById<AppCompatCheckBox>(R.id.voice_switch)
        voiceSwitch.setOnCheckedChangeListener { _, isChecked ->
            settingsViewModel.voiceEnabled.value = !isChecked
            SPStaticUtils.put("key_phone_game_voice_status", isChecked)
        }
        // Default is true. The listener is attached first, so when the stored value differs from
        // the box's current state, this assignment fires it and pushes the restored state to
        // settingsViewModel.voiceEnabled and the preference.
        voiceSwitch.isChecked = SPStaticUtils.getBoolean("key_phone_game_voice_status", true)
        remainDuration = findViewById<TextView>(R.id.remain_duration)
        vipStatusInfo = findViewById<TextView>(R.id.vip_status_info)
        tvVipType = findViewById<TextView>(R.id.tv_vip_type)
        vipIcon = findViewById<ImageView>(R.id.vip_icon)
    }

    private lateinit var definitionModeList: RecyclerView
    private lateinit var pictureSizeList: RecyclerView
    private lateinit var fpsModeList: RecyclerView
    private lateinit var voiceSwitch: AppCompatCheckBox
    private lateinit var remainDuration: TextView
    private lateinit var vipStatusInfo: TextView
    private lateinit var vipIcon: ImageView

    private fun isPortrait(): Boolean {
        return resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
    }

    private lateinit var definitionModeAdapter: ScreenSettingForVipAdapter
    private lateinit var fpsModeAdapter: ScreenSettingForVipAdapter
    private lateinit var pictureSizeAdapter: ScreenSettingAdapter

    /**
     * Stay null and 0 until a payment succeeds inside a list. They are never cleared, so every
     * later user info emission re-applies them.
     */
    private var selectedDefinition: ScreenSettingForVipBean? = null
    private var definitionIndex = 0
    private var selectedFpsMode: ScreenSettingForVipBean? = null
    private var fpsIndex = 0

    /**
     * postValue defers delivery to the main thread, unlike onItemChanged in the definition list,
     * which sets the value synchronously.
     */
    private fun setDefinitionMode(v: ScreenSettingForVipBean) {
        settingsViewModel.definitionEvent.postValue(v.type)
    }

    private fun setFpsMode(v: ScreenSettingForVipBean) {
        settingsViewModel.fpsEvent.postValue(v.type)
    }

    private fun initDefinitionModeList() {
        definitionModeList = findViewById<RecyclerView>(R.id.definition_mode_list)
        // -------------画质---------------
        definitionModeList.apply {
            // 只在竖屏时添加ItemDecoration
            if (isPortrait()) {
                // Portrait only: positions 4 and up (the fifth item onward) get a 5 dp top gap, so
                // items after the first row are spaced apart.
                val decoration = object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        val position = parent.getChildAdapterPosition(view)
                        // 第五个及以后的item添加顶部间距
                        if (position > 3) { // 0-based索引，大于3即从第五个item开始
                            outRect.top = dpToPx(5f)
                        }
                    }
                }
                addItemDecoration(decoration)
            }
        }
        //*************画质适配器**************
        definitionModeAdapter = ScreenSettingForVipAdapter(
            context, object : ScreenSettingForVipAdapter.ItemListener,
            OpenMemberDialog.PayResultListener {
                override fun onPositionChanged(position: Int) {
                }

                override fun onResult(type: Int, code: Int, extra: Int) {
                }

                override fun onPayError(errorCode: Int) {
                }

                override fun onPayRecorded(curIndex: Int, bizType: Int, errorCode: Int) {
                }

                // Tapping an item closes the popup and reports code 9; onItemAction does the same
                // with code 10.
                override fun onItemClick(item: ScreenSettingForVipBean, position: Int) {
                    dismissAction()
                    settingsViewModel.reportAction(9)
                }

                override fun onItemAction(item: ScreenSettingForVipBean, position: Int) {
                    dismissAction()
                    settingsViewModel.reportAction(10)
                }

                // Only records the tier and asks AppViewModel to refresh; the selection is
                // re-applied when the new user info reaches the observer in observeLiveData.
                override fun onPaySuccess(item: ScreenSettingForVipBean, position: Int) {
                    // 记录已开通的档位信息
                    selectedDefinition = item
                    definitionIndex = position
                    appViewModel.refreshUserInfo()
                }

                override fun onItemChanged(item: ScreenSettingForVipBean, position: Int) {
                    settingsViewModel.definitionEvent.value = item.type
                }

            },
            screenSettingsViewModel.definitionModes
        )
        // Maps the saved value to a list slot: 10000 (also the default when unset) to 0, 500 to 1,
        // 1500 to 2, 3000 to 3 and 8000 to 4. Any other value leaves the adapter's own default.
        when (SPStaticUtils.getInt("picture_quality", 10000)) {
            500 -> definitionModeAdapter.setSelectedPosition(1)
            1500 -> definitionModeAdapter.setSelectedPosition(2)
            3000 -> definitionModeAdapter.setSelectedPosition(3)
            8000 -> definitionModeAdapter.setSelectedPosition(4)
            10000 -> definitionModeAdapter.setSelectedPosition(0)
        }
        (definitionModeList.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        definitionModeList.adapter = definitionModeAdapter
    }

    private fun initFpsModeList() {
        fpsModeList = findViewById<RecyclerView>(R.id.fps_mode_list)
        // -------------帧率---------------

        //*************帧率适配器**************
        fpsModeAdapter = ScreenSettingForVipAdapter(
            context, object : ScreenSettingForVipAdapter.ItemListener,
            OpenMemberDialog.PayResultListener {
                override fun onPositionChanged(position: Int) {
                }

                override fun onResult(type: Int, code: Int, extra: Int) {
                }

                override fun onPayError(errorCode: Int) {
                }

                override fun onPayRecorded(curIndex: Int, bizType: Int, errorCode: Int) {
                }

                // Unlike the definition list, a click here does not dismiss this popup. It posts
                // an EventBus flag and reports code 11.
                override fun onItemClick(item: ScreenSettingForVipBean, position: Int) {
                    EventBusManager.postFlag("close_operation_setting_dialog", true)
                    settingsViewModel.reportAction(11)
                }

                override fun onItemAction(item: ScreenSettingForVipBean, position: Int) {

                }

                // Mirrors the definition list: it stores the tier and index and refreshes user
                // info so the observer can re-select it.
                override fun onPaySuccess(item: ScreenSettingForVipBean, position: Int) {
                    selectedFpsMode = item
                    fpsIndex = position
                    appViewModel.refreshUserInfo()
                }

                override fun onItemChanged(item: ScreenSettingForVipBean, position: Int) {
                    setFpsMode(item)
                }

            },
            screenSettingsViewModel.fpsModes
        )
        (fpsModeList.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        fpsModeList.adapter = fpsModeAdapter
    }

    private fun initPictureSizeList() {
        pictureSizeList = findViewById<RecyclerView>(R.id.picture_size_list)
        // -------------尺寸---------------
        pictureSizeList.apply {
            // Every item, including the last, gets a 7 dp right margin.
            val decoration = object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // 为每个Item设置右侧间距为7dp
                    outRect.right = dpToPx(7f)
                }
            }
            addItemDecoration(decoration)
        }
        //*************Resolution adapter**************
        pictureSizeAdapter = ScreenSettingAdapter(
            context,
            screenSettingsViewModel.pictureSizes
        )
        // Saved value 2049 (the default) selects slot 0 and 2050 selects slot 1; other values keep
        // the adapter's default.
        when (SPStaticUtils.getInt("key_screen_size_for_tencent", 2049)) {
            2049 -> pictureSizeAdapter.setSelectedPosition(0)
            2050 -> pictureSizeAdapter.setSelectedPosition(
                1
            )
        }
        (pictureSizeList.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        pictureSizeList.adapter = pictureSizeAdapter
        // The clicked item is cast to ScreenSettingBean and its type goes straight to
        // screenSettingEvent.
        pictureSizeAdapter.setItemClickListener { v, position ->
            settingsViewModel.screenSettingEvent.value = (v as ScreenSettingBean).type
        }
    }

    /**
     * Starts the option list loads and the advertising requests, then logs ad shows for placements
     * 18, 19 and 22.
     */
    private fun refreshAdapters() {
        screenSettingsViewModel.loadDefinitionModes()
        screenSettingsViewModel.loadFpsModes()
        screenSettingsViewModel.loadPictureSizes()
        settingsViewModel.vipRechargeAdvertising()
        settingsViewModel.remotePageGameDurationRechargeAdvertising()
        settingsViewModel.remoteBitRateRechargeAdvertising()
        settingsViewModel.hdVip()
        settingsViewModel.remotePageBluRaySelectionSvip()
        settingsViewModel.remotePageFrameRateSelection60FramesVip()
        // The id is read from payEntranceA at this moment and falls back to -1 when it is null;
        // the two calls after this use payEntranceB and payEntranceC in the same way.
        logViewModel.sendAdShowLog(
            18,
            settingsViewModel.payEntranceA.value?.id ?: -1
        )
        logViewModel.sendAdShowLog(
            19,
            settingsViewModel.payEntranceB.value?.id ?: -1
        )
        logViewModel.sendAdShowLog(
            22,
            settingsViewModel.payEntranceC.value?.id ?: -1
        )

        // Redraws both VIP lists with whatever data the load calls have filled in so far. The fps
        // list is redrawn again when fpsLoaded fires.
        fpsModeAdapter.notifyDataSetChanged()
        definitionModeAdapter.notifyDataSetChanged()
    }

    private fun observeLiveData() {
        lifecycleOwner?.let {
            // 观察用户状态变化
            cloudPhoneGameViewModel.getUseDetail().observe(it) { useDetailData ->
                useDetailData?.let {
                    // 按剩余币数折算剩余时长（毫秒）
                    val totalTime =
                        (it.residueCoin + it.residueCyCoin) * 12L * 1000L
                    // Time left counts 12 seconds per coin across both coin balances; for example,
                    // 300 coins total gives 3,600,000 ms, or one hour. The calls with arguments 0
                    // and 1 supply the hours and minutes shown in the label.
                    val hours = DateUtils.convertMillisToUnit(totalTime, 0)
                    val minutes = DateUtils.convertMillisToUnit(totalTime, 1)
                    remainDuration.text = "${hours} 小时 ${minutes} 分"
                    setVipUseDetailData(it)
                }
            }
            // Each emission refreshes the VIP block and then re-applies any tier recorded by
            // onPaySuccess, moving the adapter selection and sending the matching event.
            appViewModel.userInfoLiveData.observe(it) { userInfo ->
                userInfo?.let {
                    setVipUserInfo(it)
                    // 重新应用已记录的选中档位
                    selectedDefinition?.let { definition ->
                        definitionModeAdapter.setSelectedPosition(definitionIndex)
                        setDefinitionMode(definition)
                    }
                    selectedFpsMode?.let { fpsMode ->
                        fpsModeAdapter.setSelectedPosition(fpsIndex)
                        setFpsMode(fpsMode)
                    }
                }
            }
            // Fires each time fps options finish loading. It redraws the list and selects slot 0
            // for 30 and slot 1 for 60 from AppUtils.getFps(); any other rate leaves the selection
            // unchanged.
            screenSettingsViewModel.fpsLoaded.observe(it) {
                fpsModeAdapter.notifyDataSetChanged()
                when (AppUtils.getFps()) {
                    30 -> {
                        fpsModeAdapter.setSelectedPosition(0)
                    }

                    60 -> fpsModeAdapter.setSelectedPosition(1)
                }
            }
        }
    }

    /**
     * Any nonzero freeTime, including a negative one, takes priority over vipTime. vipResidueTime
     * is split as minutes, so 135 shows as 2 hours 15 minutes.
     */
    private fun setVipUseDetailData(userInfo: UseDetailData) {
        if (userInfo.freeTime != 0L) {
            // 畅玩会员已生效
            vipIcon.setImageResource(R.mipmap.img_user_center_svip)
            tvVipType.text = "畅玩会员:"
            vipStatusInfo.text = "生效中"
        } else if (userInfo.vipTime > 0) {
            // 用户是普通会员
            vipIcon.setImageResource(R.mipmap.img_setting_vip_is_open)
            tvVipType.text = "会员:"
            val vipResidueTime: Int = userInfo.vipResidueTime

            vipStatusInfo.text =
                "免费剩余" + vipResidueTime / 60 + "小时" + vipResidueTime % 60 + "分"
        } else {
            // 用户既不是SVIP也不是普通会员
            vipIcon.setImageResource(R.mipmap.img_setting_svip_is_not_open)
            tvVipType.text = "畅玩会员:"
            vipStatusInfo.text = "未开通"
        }
    }

    /**
     * Applies the same three-way rule as setVipUseDetailData, so the usage detail and user info
     * sources can each update the block, and whichever arrives last wins.
     */
    private fun setVipUserInfo(userInfo: UserInfoData) {
        if (userInfo.freeTime != 0L) {
            // 畅玩会员已生效
            vipIcon.setImageResource(R.mipmap.img_user_center_svip)
            tvVipType.text = "畅玩会员:"
            vipStatusInfo.text = "生效中"
        } else if (userInfo.vipTime > 0) {
            // 用户是普通会员
            vipIcon.setImageResource(R.mipmap.img_setting_vip_is_open)
            tvVipType.text = "会员:"
            val vipResidueTime: Int = userInfo.vipResidueTime
            vipStatusInfo.text =
                "免费剩余" + vipResidueTime / 60 + "小时" + vipResidueTime % 60 + "分"
        } else {
            // 用户既不是SVIP也不是普通会员
            vipIcon.setImageResource(R.mipmap.img_setting_svip_is_not_open)
            tvVipType.text = "畅玩会员:"
            vipStatusInfo.text = "未开通"
        }
    }

    /**
     * Every path that closes the popup goes through here, and isDestroyOnDismiss in create then
     * releases it.
     */
    private fun dismissAction() {
        dismiss()
    }

}

/*
 * Builds the screen settings page, with four selectable lists for definition, frame rate,
 * resolution and picture size, each backed by an adapter over lists held in
 * ScreenSettingsViewModel. lazyLoadData asks the view model to load each list, and the matching
 * "loaded" observer in createObserver refreshes the adapter and preselects the row that matches
 * the stored preference. A selection is either written to SPStaticUtils and broadcast through
 * EventBusManager, or handed to the activity-scoped SettingsViewModel when the stored source_code
 * is 257. Rows that need membership close the operation dialog and open a member dialog. After a
 * successful payment, the pending choice is kept in fields and applied once shareViewModel
 * delivers refreshed user info.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.ToastUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.base.BaseFragment
import com.dravovel.mobileirdc.app.utils.AppUtils
import com.dravovel.mobileirdc.app.utils.GridSpacingItemDecoration
import com.dravovel.mobileirdc.data.model.bean.UserInfoData
import com.dravovel.mobileirdc.data.model.bean.db.PlatformType
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame
import com.dravovel.mobileirdc.databinding.FragmentScreenSettingsBinding
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.adapter.ResolutionSettingAdapter
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.adapter.ScreenSettingAdapter
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.adapter.ScreenSettingForVipAdapter
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.bean.ResolutionBean
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.OpenMemberDialog
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.viewmodel.ScreenSettingsViewModel
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.viewmodel.SettingsViewModel
import app.data.model.ScreenSettingBean
import app.data.model.ScreenSettingForVipBean
import eventbus.EventBusManager

/**
 * 画面设置：清晰度、帧率、分辨率、画面尺寸
 */
class ScreenSettingsFragment : BaseFragment<ScreenSettingsViewModel,
    FragmentScreenSettingsBinding>() {
    /**
     * Scoped to the host activity, so every change published here reaches the activity and any
     * sibling fragments rather than this page alone.
     */
    private val settingsViewModel: SettingsViewModel by activityViewModels()
    private lateinit var resolutionAdapter: ResolutionSettingAdapter
    private lateinit var pictureSizeAdapter: ScreenSettingAdapter
    /**
     * Nullable because the definition list is only built when the platform is not
     * KAO_PU_PLAYER_CLOUD_GAME, so every later use goes through a safe call.
     */
    private var definitionModeAdapter: ScreenSettingForVipAdapter? = null
    private lateinit var fpsModeAdapter: ScreenSettingForVipAdapter
    private var userInfo: UserInfoData? = null
    /**
     * The paid-for definition row and its index, held from onPaySuccess until the userInfo
     * observer re-selects and applies it.
     */
    private var definitionSetting: ScreenSettingForVipBean? = null
    /**
     * The frame-rate counterpart of definitionSetting and definitionType.
     */
    private var fpsSetting: ScreenSettingForVipBean? = null
    private var definitionType: Int = 0
    private var fpsType: Int = 0

    override fun layoutId(): Int {
        return R.layout.fragment_screen_settings
    }

    companion object {
        fun newInstance(): ScreenSettingsFragment {
            return ScreenSettingsFragment()
        }
    }

    /**
     * Each list gets its adapter here, but rows and selections only appear after the load calls in
     * lazyLoadData trigger the observers in createObserver.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // The binding flag is set to the inverse of isCloudGamePlatform, which reads the current
        // connect config from the database.
        mDatabind.isKaoPuCloud = !isCloudGamePlatform()

        if (!isCloudGamePlatform()) {
            definitionModeAdapter = ScreenSettingForVipAdapter(
                requireContext(),
                object : ScreenSettingForVipAdapter.OnSettingItemListener,
                    OpenMemberDialog.PayResultListener {
                    override fun onItemSelected(bean: ScreenSettingForVipBean, defaultValue: Int) {
                        applyDefinition(bean)
                    }

                    // The operation dialog is closed through an event bus flag before the member
                    // dialog is requested, so the two dialogs are not left open together.
                    override fun onVipRequired(bean: ScreenSettingForVipBean, defaultValue: Int) {
                        EventBusManager.postFlag("close_operation_setting_dialog", true)
                        settingsViewModel.showOpenMemberDialog(9)
                    }

                    override fun onSvipRequired(bean: ScreenSettingForVipBean, defaultValue: Int) {
                        EventBusManager.postFlag("close_operation_setting_dialog", true)
                        settingsViewModel.showOpenMemberDialog(10)
                    }

                    override fun onPayRecorded(orderNumber: Int, price: Int, productId: Int) {
                    }

                    // The row is not applied here; the user info refresh fires the userInfo
                    // observer, which selects definitionType and calls applyDefinition.
                    override fun onPaySuccess(bean: ScreenSettingForVipBean, defaultValue: Int) {
                        definitionSetting = bean
                        definitionType = defaultValue
                        shareViewModel.requestUserInfo()
                    }

                    override fun onPayError(code: Int) {
                    }
                }, mViewModel.definitionModes
            )
            mDatabind.definitionModeList.adapter = definitionModeAdapter

            // The cast assumes the list keeps a DefaultItemAnimator. Turning off change animations
            // stops rows from cross-fading when selection updates notify the adapter.
            val animator = mDatabind.definitionModeList.itemAnimator as DefaultItemAnimator
            animator.supportsChangeAnimations = false
        }

        // Unlike the definition list, the frame-rate list is built on every platform.
        fpsModeAdapter = ScreenSettingForVipAdapter(
            requireContext(),
            object : ScreenSettingForVipAdapter.OnSettingItemListener,
                OpenMemberDialog.PayResultListener {
                override fun onItemSelected(bean: ScreenSettingForVipBean, defaultValue: Int) {
                    applyFpsSetting(bean, defaultValue)
                }

                override fun onVipRequired(bean: ScreenSettingForVipBean, defaultValue: Int) {
                    EventBusManager.postFlag("close_operation_setting_dialog", true)
                    settingsViewModel.showOpenMemberDialog(11)
                }

                override fun onSvipRequired(bean: ScreenSettingForVipBean, defaultValue: Int) {
                }

                override fun onPayRecorded(orderNumber: Int, price: Int, productId: Int) {
                }

                override fun onPaySuccess(bean: ScreenSettingForVipBean, defaultValue: Int) {
                    fpsSetting = bean
                    fpsType = defaultValue
                    shareViewModel.requestUserInfo()
                }

                override fun onPayError(code: Int) {
                }
            }, mViewModel.fpsModes
        )
        mDatabind.fpsModeList.adapter = fpsModeAdapter

        val fpsAnimator = mDatabind.fpsModeList.itemAnimator as DefaultItemAnimator
        fpsAnimator.supportsChangeAnimations = false

        resolutionAdapter = ResolutionSettingAdapter(requireContext(), mViewModel.resolutions)
        mDatabind.resolutionList.adapter = resolutionAdapter

        val resolutionAnimator = mDatabind.resolutionList.itemAnimator as DefaultItemAnimator
        resolutionAnimator.supportsChangeAnimations = false

        // The chosen resolution is saved to preferences first and then published, so any reader of
        // the "resolution" keys already sees the new value.
        resolutionAdapter.setItemClickListener { itemBean, _ ->
            itemBean as ResolutionBean
            saveResolutionOption(itemBean)
            settingsViewModel.resolutionChange.setValue(itemBean)
        }

        pictureSizeAdapter = ScreenSettingAdapter(requireContext(), mViewModel.pictureSizes)
        mDatabind.pictureSizeList.adapter = pictureSizeAdapter

        val pictureSizeAnimator = mDatabind.pictureSizeList.itemAnimator as DefaultItemAnimator
        pictureSizeAnimator.supportsChangeAnimations = false

        // Picture size is only published to SettingsViewModel and not saved here, and the
        // operation dialog is closed right after the choice.
        pictureSizeAdapter.setItemClickListener { itemBean, _ ->
            itemBean as ScreenSettingBean
            settingsViewModel.pictureSizeChange
                .setValue(itemBean.type)
            EventBusManager.postFlag("close_operation_setting_dialog")
        }
    }

    /**
     * The pay entrance id is read right after the load is requested. If no value is present yet,
     * the ad-show log (event 22) is sent with -1.
     */
    override fun initData() {
        settingsViewModel.loadPayEntrance()
        val payEntranceBean = settingsViewModel.payEntrance.value
        logViewModel.sendAdShowLog(
            22,
            payEntranceBean?.id ?: -1
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserver() {
        // This only does work when the definition adapter exists. The stored picture_quality picks
        // the row: 10000→0, 500→1, 1500→2, 3000→3, 8000→4. With nothing stored the default of
        // 10000 selects row 0, and any other value leaves the selection unchanged.
        mViewModel.definitionLoaded.observe(this) {
            definitionModeAdapter?.let { adapter ->
                adapter.notifyDataSetChanged()
                val defaultValue = SPStaticUtils.getInt("picture_quality", 10000)
                when(defaultValue) {
                    3000 -> {
                        adapter.selectPosition(3)
                    }
                    1500 -> {
                        adapter.selectPosition(2)
                    }
                    500 -> {
                        adapter.selectPosition(1)
                    }
                    10000 -> {
                        adapter.selectPosition(0)
                    }
                    8000 -> {
                        adapter.selectPosition(4)
                    }
                }
            }
        }

        mViewModel.fpsLoaded.observe(this) {
            fpsModeAdapter.notifyDataSetChanged()
            // The stored frame rate maps 30 to row 0 and 60 to row 1; other values select nothing.
            when(AppUtils.getFps()) {
                60 -> {
                    fpsModeAdapter.selectPosition(1)
                }
                30 -> {
                    fpsModeAdapter.selectPosition(0)
                }
            }
        }

        mViewModel.resolutionLoaded.observe(this) {

            // The span count equals the number of resolutions, so all options sit in a single row
            // with 7dp spacing.
            mDatabind.resolutionList.addItemDecoration(
                GridSpacingItemDecoration(
                    mViewModel.resolutions.size,
                    resources.getDimension(R.dimen.dp_7).toInt(),
                    false
                )
            )
            resolutionAdapter.notifyDataSetChanged()
            // Any value other than -1 is used directly as the adapter position, so it must match a
            // row index; the default of 0 selects the first row.
            val resolution = SPStaticUtils.getInt("resolution", 0)
            // -1 表示跟随游戏画面尺寸，按游戏宽高匹配分辨率
            if (resolution == -1) {
                val game = loadGame()
                val screenWidth = game?.screenWidth
                val screenHeight = game?.screenHeight
                // Every entry whose width and height equal the game's is selected by its type and
                // saved, which replaces the stored -1 with a concrete option. If the game is null
                // or no entry matches, nothing is selected and -1 stays stored.
                mViewModel.resolutions.forEach { resolutionBean ->
                    if (screenWidth == resolutionBean.width && screenHeight == resolutionBean.height) {
                        resolutionAdapter.setSelectedPosition(resolutionBean.type)
                        saveResolutionOption(resolutionBean)
                    }
                }
            } else {
                resolutionAdapter.setSelectedPosition(resolution)
            }
        }

        mViewModel.pictureSizeLoaded.observe(this) {

            // The stored size is read from a different key depending on source_code. Both keys
            // default to 2049, which selects row 0, while 2050 selects row 1.
            val pictureSize = if (SPStaticUtils.getInt("source_code", 258) == 257) {
                SPStaticUtils.getInt(
                    "key_screen_size_for_tencent", 2049
                )
            } else {
                SPStaticUtils.getInt(
                    "key_screen_size_for_dc", 2049
                )
            }
            when (pictureSize) {
                2049 -> {
                    pictureSizeAdapter.setSelectedPosition(0)
                }
                2050 -> {
                    pictureSizeAdapter.setSelectedPosition(1)
                }
            }

            mDatabind.pictureSizeList.addItemDecoration(
                GridSpacingItemDecoration(
                    mViewModel.pictureSizes.size,
                    resources.getDimension(R.dimen.dp_7).toInt(),
                    false
                )
            )
            pictureSizeAdapter.notifyDataSetChanged()
        }

        // Bound to the view lifecycle. It only applies something after onPaySuccess has stored a
        // pending setting, and it then refreshes both lists so their paid-row state redraws.
        shareViewModel.userInfo.observe(viewLifecycleOwner) {
            definitionSetting?.let {
                definitionModeAdapter?.selectPosition(definitionType)
                applyDefinition(it)
            }
            fpsSetting?.let {
                fpsModeAdapter.selectPosition(fpsType)
                applyFpsSetting(it, fpsType)
            }
            definitionModeAdapter?.notifyDataSetChanged()
            fpsModeAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Only requests data; the results arrive through the loaded observers. When source_code is 257
     * the resolution section is hidden and its list is never loaded, so resolutionLoaded does not
     * fire.
     */
    override fun lazyLoadData() {
        mViewModel.loadDefinitionModes()
        mViewModel.loadFpsModes()
        if (SPStaticUtils.getInt("source_code", 258) == 257) {
            mDatabind.resolutionTitleArea.visibility = View.GONE
        } else {
            mDatabind.resolutionTitleArea.visibility = View.VISIBLE
            mViewModel.loadResolutions()
        }
        mViewModel.loadPictureSizes()

        userInfo = AppDatabase.getInstance().getUserInfoDao().loadUser()
    }

    /**
     * Called both on a direct row selection and from the userInfo observer after a payment.
     */
    private fun applyDefinition(definitionBean: ScreenSettingForVipBean) {
        // 渠道 257 的设置交给 SettingsViewModel 处理，其余渠道直接保存
        if (SPStaticUtils.getInt("source_code", 258) == 257) {
            settingsViewModel.pictureQualityChange.postValue(definitionBean.type)
        } else {
            savePictureQualityOption(definitionBean.type)
        }
    }

    /**
     * The value is saved before the "pictureQuality" message is posted, so subscribers that read
     * preferences see the new value.
     */
    private fun savePictureQualityOption(value: Int) {
        SPStaticUtils.put("picture_quality", value)
        EventBusManager.postMessage("pictureQuality", value)
    }

    /**
     * For source_code 257 the type is set on SettingsViewModel synchronously, whereas
     * applyDefinition uses postValue. Otherwise, a defaultValue of 0 saves at once, and any other
     * value first passes the device and platform check.
     */
    private fun applyFpsSetting(bean: ScreenSettingForVipBean, defaultValue: Int) {
        if (SPStaticUtils.getInt("source_code", 258) == 257) {
            settingsViewModel.fpsChange.value = bean.type
        } else {
            if (defaultValue == 0) {
                saveFpsOption(bean.type)
            } else {
                val isMediaTekOther = AppUtils.isMediaTekOther()
                val appConfig = AppDatabase.getInstance().currentConnectConfigDao().getCurrentConnectConfig()
                // If no connect config exists the platform counts as UN_KNOW, so the block below
                // never triggers.
                val platformType = appConfig?.platformType ?: PlatformType.UN_KNOW
                // On devices reported by isMediaTekOther with either BUKA platform, a toast is
                // shown and the method returns without saving or broadcasting.
                if (isMediaTekOther &&
                    (platformType == PlatformType.BUKA_CLOUD_GAME || platformType == PlatformType.BUKA_CLOUD_PC)) {
                    ToastUtils.showShort("当前手机暂不支持60帧")
                    return
                }
                saveFpsOption(bean.type)
            }
        }
    }

    private fun saveFpsOption(value: Int) {
        SPStaticUtils.put("fps", value)
        EventBusManager.postMessage("fpsChange", value)
    }

    /**
     * Writes the type together with its width and height. The type is what the resolution observer
     * later uses as the list position.
     */
    private fun saveResolutionOption(option: ResolutionBean) {
        SPStaticUtils.put("resolution", option.type)
        SPStaticUtils.put("resolution_width", option.width)
        SPStaticUtils.put("resolution_height", option.height)
    }

    /**
     * Supplies the game whose screen width and height are matched against resolutions when the
     * stored resolution is -1.
     */
    private fun loadGame(): SpareadGame? {
        return AppDatabase.getInstance().currentConnectConfigDao().getSpareadGameWithDetail()
    }

    /**
     * Queries the database on each call, and initView calls it twice.
     */
    private fun isCloudGamePlatform(): Boolean {
        val appConfig = AppDatabase.getInstance().currentConnectConfigDao().getCurrentConnectConfig()
        return appConfig?.platformType == PlatformType.KAO_PU_PLAYER_CLOUD_GAME
    }
}

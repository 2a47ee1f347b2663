/*
 * Builds the cloud-game control settings screen: a grid of game operation modes, a grid of
 * equipment (mouse) modes, vibration and hide-keyboard switches, and seek bars for key
 * transparency and mouse sensitivity. Each control saves its choice to SPStaticUtils preferences,
 * the keyboardModeDao, or CacheDoubleStaticUtils, then posts an event on the activity-scoped
 * SettingsViewModel or on shareViewModel so the game screen can react. initView must create the
 * adapters before lazyLoadData triggers the list loads, because the observers in createObserver
 * refresh those adapters and restore the saved selection.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.SeekBar
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.base.BaseFragment
import com.dravovel.mobileirdc.app.utils.GridSpacingItemDecoration
import com.dravovel.mobileirdc.data.common.ParcelableCreators
import com.dravovel.mobileirdc.data.model.bean.db.CurrentlyKeyboardModeData
import com.dravovel.mobileirdc.databinding.FragmentOperationSettingsForCloudGameBinding
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.GuideOperationDemonstrationDialog
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.adapter.EquipmentOperationModeForCloudGameAdapter
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.adapter.GameOperationModeForCloudGameAdapter
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.viewmodel.OperationSettingsViewModel
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.viewmodel.SettingsViewModel
import data.db.CurrentConnectConfigCopy
import app.data.model.AdjustBean
import app.data.model.GameOperationModeBean
import app.data.model.MyCustomizationTypeBean

class OperationSettingsForCloudGameFragment : BaseFragment<OperationSettingsViewModel, FragmentOperationSettingsForCloudGameBinding>(),
    CompoundButton.OnCheckedChangeListener {

    /**
     * Scoped to the host activity, so events posted here reach whichever components observe the
     * same SettingsViewModel.
     */
    private val settingsViewModel by activityViewModels<SettingsViewModel>()

    /**
     * lateinit, assigned in initView; the gameModeEvent and customizationResult observers use it,
     * so they must not fire before initView has run.
     */
    private lateinit var gameOperationModeAdapter: GameOperationModeForCloudGameAdapter

    private lateinit var equipmentOperationModeAdapter: EquipmentOperationModeForCloudGameAdapter

    companion object {
        fun newInstance() = OperationSettingsForCloudGameFragment()
    }

    override fun layoutId() = R.layout.fragment_operation_settings_for_cloud_game

    override fun initView(savedInstanceState: Bundle?) {
        val constantsViewClickProxy = DemonstrationClickHandler()
        mDatabind.setOnClickViewEventListener(constantsViewClickProxy)

        gameOperationModeAdapter = GameOperationModeForCloudGameAdapter(requireContext(), mViewModel.gameModeList)
        mDatabind.gameOperationModeList.adapter = gameOperationModeAdapter
        (mDatabind.gameOperationModeList.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        // Both callbacks reset the stored hide_keyboard_switch preference to false, but neither
        // updates the on-screen switch.
        gameOperationModeAdapter.setSelectLimitListener(object : GameOperationModeForCloudGameAdapter.SelectLimitListener {
            override fun onSelectLimit() {
                // Posts the adapter's current selection with code 1794, where onSelect's custom
                // branch uses 1793, so observers can tell which path sent it.
                settingsViewModel.customizationTypeEvent().value = MyCustomizationTypeBean(gameOperationModeAdapter.getSelectedPosition(), 1794)
                SPStaticUtils.put("hide_keyboard_switch", false)
            }

            override fun onSelect(item: GameOperationModeBean, position: Int) {
                // Without a current connect config, keyboard rows are keyed to game id 0.
                val gameId = loadCurrentConfig()?.gameId ?: 0
                // Positions 0 and 1 save a keyboard row (mode 2305 or 2306) and post the position;
                // any other position posts a customization request instead and saves nothing.
                // createObserver reads these mode values back, so the two mappings must be changed
                // together.
                when (position) {
                    0 -> {
                        AppDatabase.instance.keyboardModeDao().insert(CurrentlyKeyboardModeData(gameId, 2305, 1))
                        shareViewModel.keyboardModeEvent().value = position
                    }
                    1 -> {
                        AppDatabase.instance.keyboardModeDao().insert(CurrentlyKeyboardModeData(gameId, 2306, 2))
                        shareViewModel.keyboardModeEvent().value = position
                    }
                    else -> {
                        settingsViewModel.customizationTypeEvent().value = MyCustomizationTypeBean(gameOperationModeAdapter.getSelectedPosition(), 1793)
                    }
                }

                SPStaticUtils.put("hide_keyboard_switch", false)
            }
        })

        equipmentOperationModeAdapter = EquipmentOperationModeForCloudGameAdapter(requireContext(), mViewModel.equipmentList)
        mDatabind.equipmentOperationModeList.adapter = equipmentOperationModeAdapter
        (mDatabind.equipmentOperationModeList.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        // The tapped position sets mouse_mode_switch (see handleMouseModeSwitch), and the
        // equipmentEvent observer reads it back as the selection.
        equipmentOperationModeAdapter.setItemClickListener { item, position ->
            handleMouseModeSwitch(item, position)
        }

        with(mDatabind) {
            // The listeners are attached before the stored values are applied. If a stored value
            // differs from the switch's current state, onCheckedChanged runs, writes the value
            // back, and for the hide-keyboard switch posts hideKeyboardEvent.
            vibrationSwitch.setOnCheckedChangeListener(this@OperationSettingsForCloudGameFragment)
            hideKeyboardSwitch.setOnCheckedChangeListener(this@OperationSettingsForCloudGameFragment)
            vibrationSwitch.isChecked = SPStaticUtils.getBoolean("vibration_switch", true)
            hideKeyboardSwitch.isChecked = SPStaticUtils.getBoolean("hide_keyboard_switch", false)
        }
        // Transparency defaults to 50 when nothing is stored, so the bar and the label both start
        // at 50%.
        mDatabind.keyTransparencyAdjust.progress = SPStaticUtils.getInt("change_keyboard_transparency", 50)
        mDatabind.transparencyPercentage.text = "${SPStaticUtils.getInt("change_keyboard_transparency", 50)}%"
        mDatabind.keyTransparencyAdjust.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                mDatabind.transparencyPercentage.text = "$progress%"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            // The value is only persisted and posted when the current game has a keyboard row.
            // Without one, the label shows the new percentage but nothing is saved, and reopening
            // the screen shows the previous value.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                val progress = seekBar.progress
                val gameId = loadCurrentConfig()?.gameId ?: 0
                val keyboardModelCache = AppDatabase.instance.keyboardModeDao().findByGameId(gameId)
                keyboardModelCache?.let {
                    val adjustBean = AdjustBean(type = keyboardModelCache.keyboardType, process = progress)
                    settingsViewModel.keyboardAdjustEvent().value = adjustBean
                    SPStaticUtils.put("change_keyboard_transparency", seekBar.progress)
                }
            }
        })
        // The stored speed runs from 1 to 10 and defaults to 10; the seek bar is zero-based, so
        // the bar shows the stored value minus 1.
        val oldProgressInt1To10 = CacheDoubleStaticUtils.getParcelable("mose_move_speed_int", ParcelableCreators.integerCreator(), 10)

        val oldProgress1To10 = oldProgressInt1To10 - 1
        mDatabind.mouseSensitivityAdjust.progress = oldProgress1To10
        // The percentage is progress over the bar's max. With a max of 9, the default stored 10
        // gives progress 9 and shows 100%, and a stored 5 gives 4/9, which truncates to 44%.
        val animationPercent = oldProgress1To10.toDouble() / mDatabind.mouseSensitivityAdjust.max.toDouble()
        mDatabind.mouseSensitivityPercentage.text = "" + (animationPercent * 100).toInt() + "%"
        mDatabind.mouseSensitivityAdjust.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                val number = progress.toDouble() / seekBar.max.toDouble()
                mDatabind.mouseSensitivityPercentage.text = "" + (number * 100).toInt() + "%"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // This compares against the value read when the view was created, not against the
                // last saved value. mouseSpeedEvent always receives the zero-based progress, not
                // the 1-based stored value.
                if (seekBar.progress != oldProgressInt1To10 - 1) {
                    CacheDoubleStaticUtils.put("mose_move_speed_int", seekBar.progress + 1)
                }
                settingsViewModel.mouseSpeedEvent.value = seekBar.progress
            }
        })
    }

    /**
     * Position 0 stores 2 and every other position stores 1. The equipmentEvent observer maps 1
     * back to position 1 and anything else to position 0, so the value round-trips.
     */
    private fun handleMouseModeSwitch(item: Any?, position: Int) {
        if (position == 0) {
            SPStaticUtils.put("mouse_mode_switch", 2)
        } else {
            SPStaticUtils.put("mouse_mode_switch", 1)
        }
        settingsViewModel.mouseModeEvent().call()
    }

    private fun loadCurrentConfig(): CurrentConnectConfigCopy? = AppDatabase.instance.connectConfigDao().currentConfig()

    override fun createObserver() {
        mViewModel.gameModeEvent.observe(this) {
            // Each emission rebuilds the span count from the current list size, then refreshes the
            // adapter before restoring the selection.
            mDatabind.gameOperationModeList.addItemDecoration(GridSpacingItemDecoration(mViewModel.gameModeList.size, resources.getDimension(R.dimen.dp_11).toInt(), false))
            gameOperationModeAdapter.notifyDataSetChanged()
            // 处理默认的选中项
            val gameId = loadCurrentConfig()?.gameId ?: 0
            val keyboardCache = AppDatabase.instance.keyboardModeDao().findByGameId(gameId)
            keyboardCache?.let {
                // This reverses onSelect: 2305 selects 0, 2306 selects 1, 2307 selects 2. Any
                // other mode returns -1, which leaves the adapter's own default untouched.
                val position = when (it.keyboardMode) {
                    2305 -> {
                        0
                    }
                    2306 -> {
                        1
                    }
                    2307 -> {
                        2
                    }
                    else -> -1
                }
                if (position != -1) {
                    gameOperationModeAdapter.setSelectedPosition(position)
                }
            }
        }

        mViewModel.equipmentEvent.observe(this) {
            mDatabind.equipmentOperationModeList.addItemDecoration(GridSpacingItemDecoration(mViewModel.equipmentList.size, resources.getDimension(R.dimen.dp_11).toInt(), false))
            equipmentOperationModeAdapter.notifyDataSetChanged()
            // 处理默认选中项
            if (SPStaticUtils.getInt("mouse_mode_switch", 1) == 1) {
                // With no stored value the default of 1 applies, so position 1 is selected.
                equipmentOperationModeAdapter.setSelectedPosition(1)
            } else {
                equipmentOperationModeAdapter.setSelectedPosition(0)
            }
        }

        // A null result leaves the custom entry untitled; any result gives it the "我的自定义" title.
        // The adapter refresh then redraws the list with the new title.
        mViewModel.customizationResult.observe(this) {
            if (it == null) {
                mViewModel.setCustomizationTitle("")
            } else {
                mViewModel.setCustomizationTitle("我的自定义")
            }
            gameOperationModeAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Registered as the data-binding click listener in initView; only the demonstration view
     * reacts, and other ids are ignored.
     */
    inner class DemonstrationClickHandler {
        fun onClick(view: View) {
            if (view.id == R.id.view_operation_demonstration) {
                // Opens the guide dialog on the activity's fragment manager, passing
                // onDemonstrationDismissed as its callback.
                GuideOperationDemonstrationDialog(::onDemonstrationDismissed).show(requireActivity().supportFragmentManager, "GuideOperationDemonstrationDialog")
            }
        }
    }

    /**
     * These loads fire gameModeEvent and equipmentEvent, whose observers refresh the lists and
     * restore the selections; the customization search then titles the custom entry.
     */
    override fun lazyLoadData() {
        mViewModel.loadGameOperationModeForCloudGameList("")
        mViewModel.searchMyCustomization()
        mViewModel.loadEquipmentOperationList()
    }

    /**
     * Vibration only updates the preference, while hide-keyboard also posts hideKeyboardEvent with
     * the new state. Both branches store exactly isChecked.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (buttonView.id) {
            R.id.vibration_switch -> { // 1. 振动反馈按钮
                if (isChecked) {
                    SPStaticUtils.put("vibration_switch", true)
                } else {
                    SPStaticUtils.put("vibration_switch", false)
                }
            }
            R.id.hide_keyboard_switch -> { // 2. 隐藏键盘按钮
                if (isChecked) {
                    settingsViewModel.hideKeyboardEvent().value = isChecked
                    SPStaticUtils.put("hide_keyboard_switch", true)
                } else {
                    settingsViewModel.hideKeyboardEvent().value = isChecked
                    SPStaticUtils.put("hide_keyboard_switch", false)
                }
            }
        }
    }

    /**
     * Empty, so closing the demonstration dialog changes nothing on this screen.
     */
    private fun onDemonstrationDismissed() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

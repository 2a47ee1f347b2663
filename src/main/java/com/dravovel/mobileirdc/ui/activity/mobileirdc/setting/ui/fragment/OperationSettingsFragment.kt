package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import com.blankj.utilcode.util.SPStaticUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseFragment
import com.dravovel.mobileirdc.app.utils.GridSpacingItemDecoration
import com.dravovel.mobileirdc.databinding.FragmentOperationSettingsBinding
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.GuideOperationDemonstrationDialog
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.adapter.EquipmentOperationModeAdapter
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.adapter.GameOperationModeAdapter
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.viewmodel.OperationSettingsViewModel
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.viewmodel.SettingsViewModel
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import eventbus.EventBusManager

/**
 * Fragment with two mode lists (game and equipment) and a vibration switch; choices are saved with
 * SPStaticUtils and reported to the activity through SettingsViewModel.
 */
class OperationSettingsFragment : BaseFragment<OperationSettingsViewModel, FragmentOperationSettingsBinding>(),
    GameOperationModeAdapter.OnIndexCustomClickListener,
    EquipmentOperationModeAdapter.OnEquipmentModeClickListener,
    CompoundButton.OnCheckedChangeListener {

    /**
     * Both adapters are created in initView, and the observers in createObserver use them, so
     * initView must run before gameModeEvent or equipmentEvent delivers a value.
     */
    private lateinit var gameAdapter: GameOperationModeAdapter
    private lateinit var equipmentAdapter: EquipmentOperationModeAdapter
    /**
     * Scoped to the host activity, so the events and values set here reach every other fragment
     * that gets the same SettingsViewModel through activityViewModels.
     */
    private val settingsViewModel: SettingsViewModel by activityViewModels()

    override fun createObserver() {
        mViewModel.gameModeEvent.observe(this) {
            // The span count is the list size and the spacing is dp_11 in pixels, so all modes
            // share one row; another decoration is added each time the event fires.
            mDatabind.gameOperationModeList.addItemDecoration(
                GridSpacingItemDecoration(
                    mViewModel.gameModeList.size,
                    resources.getDimension(R.dimen.dp_11).toInt(), false
                )
            )
            gameAdapter.notifyDataSetChanged()
            // Restores the stored game mode index, or -1 when nothing has been saved yet.
            gameAdapter.setSelectedPosition(
                SPStaticUtils.getInt(
                    "equipment_Operation_Mode",
                    -1
                )
            )
        }
        mViewModel.equipmentEvent.observe(this) {
            mDatabind.equipmentOperationModeList.addItemDecoration(
                GridSpacingItemDecoration(
                    mViewModel.equipmentList.size,
                    resources.getDimension(R.dimen.dp_11).toInt(), false
                )
            )
            equipmentAdapter.notifyDataSetChanged()
            val mouseStatus = SPStaticUtils.getInt(
                "mouse_mode_switch",
                1
            )
            // A stored 1 selects the second item and any other value (such as 2) the first, which
            // matches what the item click listener writes; with nothing saved the second item is
            // shown.
            if (mouseStatus == 1) {
                equipmentAdapter.setSelectedPosition(1)
            } else {
                equipmentAdapter.setSelectedPosition(0)
            }
        }
    }

    companion object {
        fun newInstance(): OperationSettingsFragment {
            return OperationSettingsFragment()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.onClickViewEventListener = DemonstrationClickListener()
        gameAdapter = GameOperationModeAdapter(requireContext(), mViewModel.gameModeList)
        gameAdapter.setOnIndexCustomClickListener(this)
        mDatabind.gameOperationModeList.adapter = gameAdapter
        (mDatabind.gameOperationModeList.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        // Position 0 asks the activity to confirm closing, and every other position clears
        // hide_keyboard_switch and resets keyboardSwitchValue to 0; both cases then post the flag
        // that closes the dialog.
        gameAdapter.setItemClickListener { _, position ->
            if (position == 0){
                settingsViewModel.showCloseConfirm.value = true
            }else {
                SPStaticUtils.put("hide_keyboard_switch", false)
                settingsViewModel.keyboardSwitchValue.value = 0
            }
            EventBusManager.postFlag("close_operation_setting_dialog", true)
        }

        equipmentAdapter = EquipmentOperationModeAdapter(requireContext(), mViewModel.equipmentList)
        mDatabind?.equipmentOperationModeList?.adapter = equipmentAdapter
        (mDatabind?.equipmentOperationModeList?.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        equipmentAdapter.setItemClickListener { _, position ->
            // The stored mouse mode is 2 for the first item and 1 for the second
            if (position == 0) {
                SPStaticUtils.put("mouse_mode_switch", 2)
            } else {
                SPStaticUtils.put("mouse_mode_switch", 1)
            }
            // Tells observers to read mouse_mode_switch again now that it has been rewritten.
            settingsViewModel.mouseModeEvent.call()
        }
        equipmentAdapter.setClickListener(this)
        mDatabind.vibrationSwitch.setOnCheckedChangeListener(this)
        // The listener is attached first, so if the saved value differs from the switch's current
        // state, onCheckedChanged runs here: it writes the same value back and records a click
        // event.
        mDatabind.vibrationSwitch.isChecked =
            SPStaticUtils.getBoolean("vibration_switch", true)
    }

    override fun layoutId(): Int = R.layout.fragment_operation_settings

    override fun lazyLoadData() {
        // Loading fills the lists that both adapters hold, and the events observed in
        // createObserver then refresh them.
        mViewModel.loadGameOperationModeList()
        mViewModel.loadEquipmentOperationList()
    }

    override fun onIndexClick(index: Int) {
        // postValue hands the index to the main thread later, so when several indexes are posted
        // before delivery, observers see only the last one.
        settingsViewModel.indexSelected.postValue(index)
    }

    @SensorsDataInstrumented
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            // Saves the switch state as it is; initView reads it back with true as the default.
            SPStaticUtils.put("vibration_switch", true)
        } else {
            SPStaticUtils.put("vibration_switch", false)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
    }

    /**
     * Set on the binding as onClickViewEventListener; only view_operation_demonstration opens the
     * guide dialog, but every click is tracked.
     */
    inner class DemonstrationClickListener {
        @SensorsDataInstrumented
        fun onDemonstrationClick(view: View) {
            when (view.id) {
                R.id.view_operation_demonstration -> {
                    GuideOperationDemonstrationDialog {}
                        .show(requireActivity().supportFragmentManager, "GuideOperationDemonstrationDialog")
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onModeClick() {
        // Forwards the equipment adapter's mode click to the activity-level event.
        settingsViewModel.modeClickEvent.call()
    }

}

/*
 * A dialog that lists welfare rewards supplied by the caller. Tapping reward_des notifies the
 * caller's listener and then closes the dialog. The adapter is built in initConfig over the
 * caller's ObservableArrayList itself, so the list the dialog shows is the caller's list.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.view.View
import androidx.databinding.ObservableArrayList
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.WelfareRewordBean
import com.dravovel.mobileirdc.databinding.DialogGameWelfareRewardAcquisitionBinding
import com.dravovel.mobileirdc.ui.activity.WelfareViewModel
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent.BaseVmDialog
import com.dravovel.mobileirdc.ui.adapter.GameDetailWelfareRewardsAdapter
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class GameWelfareRewardAcquisitionDialog(
    private val filterRewardData: ObservableArrayList<WelfareRewordBean>,
    private val gameWelfareRewardAcquisitionListener: AcquisitionListener,
) : BaseVmDialog<WelfareViewModel, DialogGameWelfareRewardAcquisitionBinding>() {


    /**
     * The caller implements this to react once the user taps the reward action.
     */
    interface AcquisitionListener {
        fun onAcquired()
    }

    /**
     * Assigned in initConfig. Reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var welfareRewardsAdapter: GameDetailWelfareRewardsAdapter

    override fun getBackgroundResId(): Int = R.color.transparent

    override fun initConfig() {

        // The layout binding holds this listener object, and its onRewardClick handles the taps.
        mDatabind.setClickListener(RewardClickListener())

        // No copy is made, so the adapter reads the same list instance the caller passed in.
        welfareRewardsAdapter = GameDetailWelfareRewardsAdapter(
            requireContext(),
            filterRewardData
        )
        mDatabind.rvWelfareRewards.adapter = welfareRewardsAdapter
    }

    override fun isCanceledOnTouchOutside(): Boolean = false

    override fun getLayoutId() = R.layout.dialog_game_welfare_reward_acquisition

    override fun onDestroyView() {
        super.onDestroyView()
    }

    //inner class
    inner class RewardClickListener {
        @SensorsDataInstrumented
        fun onRewardClick(view: View) {
            when (view.id) {

                // Only reward_des does anything. The listener is called before dismiss, so the
                // callback runs while the dialog is still showing.
                R.id.reward_des -> {
                    //去使用
                    gameWelfareRewardAcquisitionListener.onAcquired()
                    dismiss()
                }
            }
            // Tracks every click, including ids that match no branch.
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
}

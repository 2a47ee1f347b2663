/*
 * Shows a list of feedback tags for one game, and when a tag is tapped it logs the click, opens a
 * completion dialog, saves a feedback row for the game in the local database and closes.
 * initConfig builds the adapter over mViewModel.feedbackTags and reports that the pop-up was
 * shown. initData asks the view model to load the list, and createObserver refreshes the adapter
 * when feedbackLoadedEvent fires. The adapter field links these steps, and the refresh call is
 * null-checked, so an event that arrives while no adapter exists is ignored.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.view.View
import app.data.model.EquipmentOperationModeBean
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.model.bean.db.GameFeedbackData
import com.dravovel.mobileirdc.databinding.DialogFeedbackListBinding
import com.dravovel.mobileirdc.event.LogViewModel
import com.dravovel.mobileirdc.mvvm.base.BaseApp
import com.dravovel.mobileirdc.ui.activity.GameDetailViewModel
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent.BaseVmDialog
import com.dravovel.mobileirdc.ui.adapter.FeedbackListAdapter
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class FeedbackListDialog(
    private val gameId: String,
    private val gameName: String,
) : BaseVmDialog<GameDetailViewModel, DialogFeedbackListBinding>() {
    /**
     * Resolved on first access from the BaseApp's view-model provider, so the fragment must be
     * attached to an activity by then. If the application is not a BaseApp, it throws a
     * NullPointerException carrying a fixed message.
     */
    val logViewModel: LogViewModel by lazy {
        val app = requireActivity().application as? BaseApp
            ?: throw NullPointerException("\u4f60\u7684Application\u6ca1\u6709\u7ee7\u627f\u6846\u67b6\u81ea\u5e26\u7684BaseApp\u7c7b\uff0c\u6682\u65f6\u65e0\u6cd5\u4f7f\u7528getAppViewModel\u8be5\u65b9\u6cd5")
        app.getAppViewModelProvider().get(LogViewModel::class.java)
    }

    private var adapter: FeedbackListAdapter? = null
    override fun getBackgroundResId(): Int = R.color.transparent

    override fun initConfig() {
        mDatabind.setClickListener(CancelClickListener())
        adapter = FeedbackListAdapter(
            requireContext(),
            mViewModel.feedbackTags
        )
        mDatabind.rvFeedbackList.adapter = adapter
        // The item is cast to EquipmentOperationModeBean, and any other item type throws a
        // ClassCastException.
        adapter!!.setItemClickListener { item, position ->
            submitFeedback(item as EquipmentOperationModeBean, position)
        }
        //上报反馈弹窗弹窗
        logViewModel.reportGameDetailFeedbackPopShow(gameId, gameName)

    }

    private fun submitFeedback(bean: EquipmentOperationModeBean, position: Int) {

        // Reports the tapped tag's title with the game id and name.
        logViewModel.reportGameDetailFeedbackPopClick(bean.readTitleInfo(), gameId, gameName)

        // requireActivity throws when the fragment is detached, so the completion dialog is shown
        // only while it is added.
        if (isAdded) {
            FeedbackCompleteDialog(gameId, gameName).show(
                requireActivity().supportFragmentManager,
                "FeedbackCompleteDialog"
            )
        }
        // Only gameId is filled in, and the insert runs even when the completion dialog was
        // skipped.
        val gameFeedbackData = GameFeedbackData()
        gameFeedbackData.gameId = gameId

        AppDatabase.instance.gameFeedbackDao().insert(gameFeedbackData)
        dismiss()
    }

    override fun isCanceledOnTouchOutside(): Boolean = false

    override fun getLayoutId() = R.layout.dialog_feedback_list

    override fun createObserver() {
        mViewModel.feedbackLoadedEvent.observe(this) {
            adapter?.notifyDataSetChanged()
        }
    }

    override fun initData() {
        mViewModel.getFeedbackList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    //inner class
    inner class CancelClickListener {
        @SensorsDataInstrumented
        fun onCancelClick(view: View) {
            // Only feedback_cancelled closes the dialog, and other ids fall through with no
            // action.
            when (view.id) {
                //取消
                R.id.feedback_cancelled -> dismiss()
            }
            // Runs after the when for every click, whatever the view id.
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
}

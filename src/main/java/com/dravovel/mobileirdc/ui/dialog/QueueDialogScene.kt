package com.dravovel.mobileirdc.ui.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.ui.base.BaseDialogScene

/**
 * The queue for a cloud machine: shows the place in the queue (count + 1, as the float does).
 * Cancelling answers 1, speeding up with a payment answers 3, hiding to the float answers 11.
 */
class QueueDialogScene : BaseDialogScene() {

    companion object {
        @JvmOverloads
        fun newInstance(queueCount: Int, trialStartTime: Long = -1L) = QueueDialogScene().apply {
            setArguments(Bundle().apply {
                putInt("queue_count", queueCount)
                putLong("trial_start_time", trialStartTime)
            })
        }
    }

    override fun getLayoutId() = R.layout.scene_queue_dialog

    override fun onViewReady(savedInstanceState: Bundle?, contentView: View?) {
        val place = (getArguments()?.getInt("queue_count") ?: 0) + 1
        findViewById<TextView>(R.id.queue_position).text = requireSceneContext().getString(R.string.queue_position, place)
        findViewById<View>(R.id.queue_cancel).setOnClickListener { finishWith(1) }
        findViewById<View>(R.id.queue_speed_up).setOnClickListener { finishWith(3) }
        findViewById<View>(R.id.queue_hide).setOnClickListener { finishWith(11) }
    }

    private fun finishWith(result: Int) {
        requireNavigationScene().apply {
            setResult(this@QueueDialogScene, result)
            pop()
        }
    }

    override fun initData() {
    }
}

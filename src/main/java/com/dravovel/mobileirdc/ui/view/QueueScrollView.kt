package com.dravovel.mobileirdc.ui.view

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.widget.TextView
import android.widget.ViewFlipper
import com.dravovel.mobileirdc.data.model.entity.QueueScrollData

/**
 * 排队跑马灯: shows one queue card at a time (user name and queue type) and flips to the next.
 * The queue dialog passes isTopRightBall, which changes nothing here; the game detail bar leaves it out.
 */
class QueueScrollView @JvmOverloads constructor(
    context: Context,
    @Suppress("UNUSED_PARAMETER") isTopRightBall: Boolean = false
) : ViewFlipper(context) {

    init {
        flipInterval = 3000
    }

    /** Replaces the cards; flipping goes on with the new ones if it was running. */
    fun setData(cards: List<QueueScrollData>) {
        removeAllViews()
        cards.forEach { card ->
            addView(TextView(context).apply {
                text = "${card.userName} ${card.queueType}"
                setTextColor(Color.WHITE)
                textSize = 12f
                gravity = Gravity.CENTER
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
            })
        }
    }
}

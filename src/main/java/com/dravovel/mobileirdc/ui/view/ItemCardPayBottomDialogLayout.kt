/*
 * Builds the whole dialog body once in the constructor: a background view stretched to all four
 * edges and, above it, a vertical LinearLayout holding the top row, a spacer, the title row, the
 * product list, three pay-type rows and the pay button. The views are public fields so the dialog
 * can bind data and attach clicks. Only the title view is private, and its text goes through the
 * title property.
 */
package com.dravovel.mobileirdc.ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dravovel.mobileirdc.R
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * Body of the queue pay bottom dialogs: a top banner row, the title with a close button, the
 * product list, the pay-type rows and the pay button, over a background view whose ratio the
 * dialog may set.
 */
class ItemCardPayBottomDialogLayout(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    val backgroundView = View(context)
    val topImageView = ImageView(context)
    val topTitleTextView = TextView(context)
    val topRightImageView = ImageView(context)
    val topSpaceView = Space(context)
    val closeImageView = ImageView(context)
    private val titleTextView = TextView(context)
    val itemCardInfoRecyclerView = RecyclerView(context)
    val goldPayTypeLayout = ItemPayTypeView(context)
    val weiXinPayTypeLayout = ItemPayTypeView(context)
    val alipayTypeLayout = ItemPayTypeView(context)
    val payButton = TextView(context)

    /**
     * Reads and writes the private title view's text, so callers never hold the view itself.
     */
    var title: String
        get() = titleTextView.text.toString()
        set(value) {
            titleTextView.text = value
        }

    private fun dp(value: Float) = AutoSizeUtils.dp2px(context, value)

    init {
        backgroundView.background = GradientDrawable().apply {
            setColor(Color.WHITE)
            // Eight values give an x and a y radius for each corner, clockwise from top-left, so
            // only the two top corners are rounded.
            val corner = dp(14f).toFloat()
            cornerRadii = floatArrayOf(corner, corner, corner, corner, 0f, 0f, 0f, 0f)
        }
        // A size of 0 by 0 with all four edges constrained means match constraints, so the
        // background takes the layout's full size whatever the content's height.
        addView(backgroundView, LayoutParams(0, 0).apply {
            startToStart = LayoutParams.PARENT_ID
            endToEnd = LayoutParams.PARENT_ID
            topToTop = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
        })

        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(dp(14f), dp(10f), dp(14f), dp(14f))
        }
        // Only the top is constrained, so the content grows downward from the top. It is drawn
        // over the background because the background was added first.
        addView(content, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            topToTop = LayoutParams.PARENT_ID
        })

        val topRow = LinearLayout(context).apply {
            gravity = Gravity.CENTER_VERTICAL
            background = GradientDrawable().apply {
                setColor(Color.rgb(0x22, 0x31, 0x46))
                cornerRadius = dp(8f).toFloat()
            }
        }
        topImageView.setImageResource(R.drawable.sp_vip_badge)
        topRow.addView(topImageView, LinearLayout.LayoutParams(dp(40f), dp(40f)).apply { setMargins(dp(6f), dp(6f), 0, dp(6f)) })
        topTitleTextView.setTextColor(Color.rgb(0xEE, 0xD4, 0xA6))
        topTitleTextView.setText(R.string.queue_vip_upgrade)
        topRow.addView(topTitleTextView, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply { marginStart = dp(10f) })
        // The title's weight of 1 fills the space between the two 40 dp icons; the right icon gets
        // no image here.
        topRow.addView(topRightImageView, LinearLayout.LayoutParams(dp(40f), dp(40f)))
        content.addView(topRow)
        content.addView(topSpaceView, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, dp(10f)))

        val titleRow = LinearLayout(context).apply { gravity = Gravity.CENTER_VERTICAL }
        titleTextView.setTextColor(Color.rgb(0x0D, 0x0D, 0x0D))
        titleTextView.textSize = 16f
        titleRow.addView(titleTextView, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        closeImageView.setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
        titleRow.addView(closeImageView, LinearLayout.LayoutParams(dp(24f), dp(24f)))
        content.addView(titleRow)

        // Its height wraps its items. It shows nothing until the dialog gives it a layout manager
        // and an adapter.
        content.addView(itemCardInfoRecyclerView, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        goldPayTypeLayout.setPayTypeName("金币支付")
        weiXinPayTypeLayout.setPayTypeName("微信")
        alipayTypeLayout.setPayTypeName("支付宝")
        // Each row is 44 dp tall, in the order gold, WeChat, Alipay. All start unselected, since
        // ItemPayTypeView's init clears its state.
        for (row in listOf(goldPayTypeLayout, weiXinPayTypeLayout, alipayTypeLayout)) {
            content.addView(row, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, dp(44f)))
        }

        payButton.gravity = Gravity.CENTER
        payButton.text = "立即支付"
        payButton.textSize = 14f
        payButton.setTextColor(Color.rgb(0x35, 0x35, 0x35))
        // No background is set here, so the button shows as plain text over the white background
        // until the dialog styles it.
        content.addView(payButton, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, dp(50f)).apply {
            topMargin = dp(10f)
        })
    }
}

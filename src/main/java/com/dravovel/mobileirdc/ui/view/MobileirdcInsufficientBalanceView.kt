/*
 * Builds a small banner in code: a 22dp row with a rounded background holds a message on the left
 * and buttonCardPay on the right, and closeImageView sits centred below the row. The two children
 * refer to each other through the layout library's id strings, so each string must match the id
 * given by toLayoutId on the view it names. Every child is configured first, then added: the
 * message and button go into layoutContent, and layoutContent and the icon go into this view.
 * buttonCardPay and closeImageView are public for callers to use, and setInsufficientBalanceText
 * replaces the default message.
 */
package com.dravovel.mobileirdc.ui.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.MarginLayoutParamsCompat
import com.dravovel.mobileirdc.R
import com.timmy.customlayout.bottom_toBottomOf
import com.timmy.customlayout.end_toEndOf
import com.timmy.customlayout.end_toStartOf
import com.timmy.customlayout.parent_id
import com.timmy.customlayout.shapeRectangle
import com.timmy.customlayout.start_toEndOf
import com.timmy.customlayout.start_toStartOf
import com.timmy.customlayout.top_toBottomOf
import com.timmy.customlayout.top_toTopOf
import com.timmy.customlayout.toLayoutId
import me.jessyan.autosize.utils.AutoSizeUtils

class MobileirdcInsufficientBalanceView(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    /**
     * Converts dp to whole pixels through AutoSizeUtils with this view's context, and every size,
     * margin and radius below uses it.
     */
    private fun Float.dpToPx(): Int = AutoSizeUtils.dp2px(context, this)

    // Names from which the layout library derives the view ids
    private val layoutContentId = "layoutInsufficientContent"
    /**
     * balanceText and buttonCardPay name each other through these two strings to form a horizontal
     * chain, so renaming one string in only one place breaks the link.
     */
    private val balanceTextId = "tvInsufficientBalance"
    private val buttonCardPayId = "buttonCardPay"

    private val layoutContent: ConstraintLayout
    private val balanceText: TextView
    val buttonCardPay: TextView
    val closeImageView: AppCompatImageView

    init {

        layoutContent = ConstraintLayout(context).apply {
            id = layoutContentId.toLayoutId()
            // The width wraps its children and the height is fixed at 22dp, which sets the height
            // the button stretches to.
            layoutParams =
                LayoutParams(LayoutParams.WRAP_CONTENT, 22f.dpToPx())
            top_toTopOf = parent_id
            start_toStartOf = parent_id
            end_toEndOf = parent_id

            background =
                ContextCompat.getDrawable(context, R.drawable.shape_machine_normal)
        }

        balanceText = TextView(context).apply {
            id = balanceTextId.toLayoutId()

            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

            text = "你的余额已不足, 请及时续费"
            textSize = 8f
            setTextColor(ContextCompat.getColor(context, R.color.white))

            (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                // ConstraintLayout.LayoutParams extends MarginLayoutParams, so the cast succeeds,
                // and the params must already be assigned above for it to find them.
                MarginLayoutParamsCompat.setMarginStart(it, 9F.dpToPx())
                MarginLayoutParamsCompat.setMarginEnd(it, 9F.dpToPx())
            }

            top_toTopOf = parent_id
            start_toStartOf = parent_id
            // This names the button before the button exists, because the constraint is resolved
            // by id only at layout time.
            end_toStartOf = buttonCardPayId
            bottom_toBottomOf = parent_id
        }


        buttonCardPay = TextView(context).apply {
            id = buttonCardPayId.toLayoutId()

            // The width is 52dp, and a height of 0 with top and bottom tied to the parent fills
            // the 22dp row.
            layoutParams = LayoutParams(52F.dpToPx(), 0)

            text = "快速充值"
            textSize = 8f
            setTextColor(ContextCompat.getColor(context, R.color.color_0d))

            top_toTopOf = parent_id
            start_toEndOf = balanceTextId
            end_toEndOf = parent_id
            bottom_toBottomOf = parent_id

            gravity = Gravity.CENTER

            background =
                GradientDrawable().apply {
                    shape = shapeRectangle
                    cornerRadius = 6F.dpToPx().toFloat()
                    setColor(ContextCompat.getColor(context, R.color.color_f9dd4a))
                }

        }

        closeImageView = AppCompatImageView(context).apply {
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

            setImageResource(R.mipmap.img_keyboard_close)

            // With start and end both tied to layoutContent, the icon is centred under the row,
            // and the 10dp padding enlarges the view around the image.
            top_toBottomOf = layoutContentId
            start_toStartOf = layoutContentId
            end_toEndOf = layoutContentId

            val size = 10F.dpToPx()
            setPadding(size, size, size, size)
        }

        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

        // The children must be inside layoutContent before it is added, so their parent
        // constraints resolve against the row.
        layoutContent.addView(balanceText)
        layoutContent.addView(buttonCardPay)

        addView(layoutContent)
        addView(closeImageView)
    }

    /**
     * Replaces the fixed default message and leaves the layout unchanged.
     */
    fun setInsufficientBalanceText(insufficientBalanceText: String) {
        balanceText.text = insufficientBalanceText
    }
}

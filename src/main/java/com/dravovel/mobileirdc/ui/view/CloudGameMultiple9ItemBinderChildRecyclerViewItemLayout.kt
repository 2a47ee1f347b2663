/*
 * Builds one grid cell entirely in code: a square cover with two gradient labels and an
 * online-user badge over it, then a one-line name and a score below. Views constrain to one
 * another through string keys that .layoutId turns into view ids, so a view that others point at
 * must carry that key as its id. The views are public fields, created in declaration order and
 * added in init.
 */
package com.dravovel.mobileirdc.ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.MarginLayoutParamsCompat
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.ui.view.exposure.ExposureConstraintsLayout
import com.makeramen.roundedimageview.RoundedImageView
import com.timmy.customlayout.bottom_toBottomOf
import com.timmy.customlayout.dimension_radio
import com.timmy.customlayout.end_toEndOf
import com.timmy.customlayout.layout_height
import com.timmy.customlayout.layout_width
import com.timmy.customlayout.dpToPxInt
import com.timmy.customlayout.dpToPx
import com.timmy.customlayout.match_parent
import com.timmy.customlayout.parent_id
import com.timmy.customlayout.wrap_content
import com.timmy.customlayout.layoutId
import com.timmy.customlayout.start_toEndOf
import com.timmy.customlayout.start_toStartOf
import com.timmy.customlayout.top_toBottomOf
import com.timmy.customlayout.top_toTopOf

/**
 * One game cell of the grid module: cover with VIP and account labels and the play time on it,
 * then the name and the score below.
 */
class CloudGameMultiple9ItemBinderChildRecyclerViewItemLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ExposureConstraintsLayout(context, attrs) {
    /**
     * Keys of the views that others constrain to; the account label, the badge and the score need
     * none, since nothing points at them.
     */
    private val imageViewKey = "multiple9ChildImageView"
    private val vipLabelKey = "multiple9ChildVipLabel"
    private val gameNameKey = "multiple9ChildGameName"

    /**
     * Width and height 0 mean match-constraint in ConstraintLayout, so the cover spans the
     * parent's width and the 1:1 ratio sets its height: a 100 dp wide cell gets a 100 dp tall
     * cover.
     */
    val imageView: RoundedImageView = RoundedImageView(context).apply {
        id = imageViewKey.layoutId
        layout_width = 0
        layout_height = 0
        dimension_radio = "1:1"
        top_toTopOf = parent_id
        start_toStartOf = parent_id
        end_toEndOf = parent_id
        scaleType = ImageView.ScaleType.CENTER_CROP
    }

    val vipLabelTextView: AppCompatTextView = labelView("VIP", "#F2CA5B", "#FBD878").apply {
        id = vipLabelKey.layoutId
        top_toTopOf = imageViewKey
        start_toStartOf = imageViewKey
        setTextColor(ContextCompat.getColor(context, R.color.color_7e5210))
    }

    /**
     * Sits at the end of the VIP label, so it moves with that label's position.
     */
    val accountLabelTextView: AppCompatTextView = labelView("免号/存档", "#F7732F", "#FCAC5C").apply {
        top_toTopOf = imageViewKey
        start_toEndOf = vipLabelKey
        setTextColor(ContextCompat.getColor(context, R.color.white))
    }

    val gameOnlineUserLayout: GameOnlineUserLayout = GameOnlineUserLayout(context).apply {
        layout_width = wrap_content
        layout_height = wrap_content
        end_toEndOf = imageViewKey
        bottom_toBottomOf = imageViewKey
        (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            MarginLayoutParamsCompat.setMarginEnd(this, dpToPxInt(5))
            bottomMargin = dpToPxInt(5)
        }
        background = GradientDrawable().apply {
            setColor(ContextCompat.getColor(context, R.color.color_30_black))
            cornerRadius = dpToPx(9)
        }
        setPaddingDp(6f, 2f, 6f, 2f)
    }

    val gameName: AppCompatTextView = AppCompatTextView(context).apply {
        id = gameNameKey.layoutId
        layout_width = 0
        layout_height = wrap_content
        top_toBottomOf = imageViewKey
        start_toStartOf = parent_id
        end_toEndOf = parent_id
        (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = dpToPxInt(6)
        // One line, cut with an ellipsis at the end, so a long name never wraps onto a second
        // line.
        isSingleLine = true
        ellipsize = TextUtils.TruncateAt.END
        textSize = 13f
        setTextColor(ContextCompat.getColor(context, R.color.color_0d))
        typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.NORMAL)
    }

    val gameScoreView: AppCompatTextView = AppCompatTextView(context).apply {
        layout_width = wrap_content
        layout_height = wrap_content
        top_toBottomOf = gameNameKey
        start_toStartOf = parent_id
        textSize = 12f
        typeface = Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.BOLD)
    }

    /**
     * Children are drawn in the order added, so the labels and the badge, added after the cover,
     * are drawn over it.
     */
    init {
        layout_width = match_parent
        layout_height = wrap_content
        addView(imageView)
        addView(vipLabelTextView)
        addView(accountLabelTextView)
        addView(gameOnlineUserLayout)
        addView(gameName)
        addView(gameScoreView)
    }

    /**
     * Shared style for the two labels: 5 dp top and start margins, 4 dp side padding, a
     * left-to-right gradient between the two colours with 3 dp corners, and 9 sp text.
     * Color.parseColor needs each colour as a "#RRGGBB" string like the ones passed above.
     */
    private fun labelView(label: String, startColor: String, endColor: String) =
        AppCompatTextView(context).apply {
            layout_width = wrap_content
            layout_height = wrap_content
            (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                it.topMargin = dpToPxInt(5)
                MarginLayoutParamsCompat.setMarginStart(it, dpToPxInt(5))
            }
            setPadding(dpToPxInt(4), 0, dpToPxInt(4), 0)
            background = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(Color.parseColor(startColor), Color.parseColor(endColor))
            ).apply { cornerRadius = dpToPx(3) }
            text = label
            textSize = 9f
        }
}

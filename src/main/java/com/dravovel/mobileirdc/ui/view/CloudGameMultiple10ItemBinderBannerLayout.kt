/*
 * Builds a game banner card entirely in code. A full-size background image sits under a gradient
 * overlay that starts hidden. VIP and account labels sit at the top-left, an online-user badge at
 * the top-right, and a game type, name and description block at the bottom-left. Each child view
 * is built and constrained in its own property initializer. The init block then adds them all to
 * rootLayout and adds rootLayout to the card. Property initializers run before init, so every view
 * exists before anything is attached.
 */
package com.dravovel.mobileirdc.ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.MarginLayoutParamsCompat

import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.ui.view.exposure.ExposureCardView
import com.makeramen.roundedimageview.RoundedImageView
import com.timmy.customlayout.bottom_toBottomOf
import com.timmy.customlayout.bottom_toTopOf
import com.timmy.customlayout.dimension_radio
import com.timmy.customlayout.end_toEndOf
import com.timmy.customlayout.gone_margin_start
import com.timmy.customlayout.layout_height
import com.timmy.customlayout.layout_width
import com.timmy.customlayout.start_toEndOf
import com.timmy.customlayout.start_toStartOf
import com.timmy.customlayout.top_toTopOf
import com.timmy.customlayout.gradientType
import com.timmy.customlayout.orientationTopBottom
import com.timmy.customlayout.gradientOrientation
import com.timmy.customlayout.match_parent
import com.timmy.customlayout.parent_id
import com.timmy.customlayout.shapeRectangle
import com.timmy.customlayout.wrap_content
import com.timmy.customlayout.dpToPxInt
import com.timmy.customlayout.dpToPx
import com.timmy.customlayout.viewId

import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * The card's only direct child is rootLayout, so every parent_id constraint below resolves against
 * that ConstraintLayout, not against the card.
 */
class CloudGameMultiple10ItemBinderBannerLayout constructor(context: Context, attrs: AttributeSet? = null) :
    ExposureCardView(context, attrs) {
    /**
     * Each key feeds viewId for a view id and is also used as a constraint target, so a key must
     * stay identical in both places.
     */
    private val gameTypeTextViewIdKey = "gameTypeTextViewId"
    private val gameNameKey = "gameName"
    private val gameDescriptionKey = "gameDescription"
    private val accountLabelKey = "accountLabelTextView"
    private val vipLabelKey = "vipLabelTextView"

    /**
     * Fills the card so the constrained children can use its full area.
     */
    val rootLayout: ConstraintLayout = ConstraintLayout(context).apply {
        layout_width = match_parent
        layout_height = match_parent
    }

    /**
     * Constrained on all four sides and added to rootLayout first, so it is drawn beneath every
     * later sibling; CENTER_CROP fills the banner without distortion.
     */
    val bannerBackgroundImageView: RoundedImageView = RoundedImageView(context).apply {
        layout_width = match_parent
        layout_height = match_parent
        top_toTopOf = parent_id
        start_toStartOf = parent_id
        end_toEndOf = parent_id
        bottom_toBottomOf = parent_id
        this.scaleType = ImageView.ScaleType.CENTER_CROP
        this.cornerRadius = 0f
    }

    val orientationView: View = View(context).apply {
        // Zero width and height together with the ratio below make width follow the start/end
        // constraints and height follow from it, e.g. a 384px-wide parent gives 384 × 49 / 192 =
        // 98px.
        layout_width = 0
        layout_height = 0
        // Stays invisible unless its visibility is changed, so the bottom shading is off by
        // default.
        this.visibility = View.GONE
        dimension_radio = "192:49"
        start_toStartOf = parent_id
        end_toEndOf = parent_id
        bottom_toBottomOf = parent_id

        val gradientDrawable = GradientDrawable().apply {
            shape = shapeRectangle
            gradientType = gradientType()
            orientation = orientationTopBottom()
            // Runs top to bottom from fully transparent to mostly opaque black, darkening the
            // bottom edge where the white title text sits.
            colors = listOf("#00000000", "#CC000000").map { Color.parseColor(it) }.toIntArray()
        }
        this.background = gradientDrawable
    }


    val accountLabelTextView: AppCompatTextView = AppCompatTextView(context).apply {
        id = viewId(accountLabelKey)
        layout_width = wrap_content
        layout_height = wrap_content
        top_toTopOf = parent_id
        // Anchored by key to the VIP label's end, which works even though the VIP label is
        // declared later, because constraints resolve by id at layout time.
        start_toEndOf = vipLabelKey
        (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = dpToPxInt(5)
        (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            MarginLayoutParamsCompat.setMarginStart(it, dpToPxInt(3))
        }
        // ConstraintLayout uses this start margin instead of the 3dp one only when the VIP label
        // is GONE, so the account label still keeps a gap from the edge.
        gone_margin_start = 5
        // The first call sets the left padding, and the second reads that updated paddingLeft
        // while setting the right, giving 3.5dp on both sides with top and bottom unchanged.
        setPadding(dpToPxInt(3.5f), paddingTop, paddingRight, paddingBottom)
        setPadding(paddingLeft, paddingTop, dpToPxInt(3.5f), paddingBottom)
        val gradientDrawable = GradientDrawable().apply {
            shape = shapeRectangle
            cornerRadius = dpToPx(3)
            gradientType = gradientType()
            orientation = gradientOrientation()
            colors = listOf("#F7732F", "#FCAC5C").map { Color.parseColor(it) }.toIntArray()
        }
        background = gradientDrawable
        text = "免号/存档"
        textSize = 9f
        setTextColor(ContextCompat.getColor(context, R.color.white))
        this.typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.NORMAL)
    }


    /**
     * Pinned 5dp from the top-left corner; it is the first link of the horizontal label chain.
     */
    val vipLabelTextView: AppCompatTextView = AppCompatTextView(context).apply {
        id = viewId(vipLabelKey)
        layout_width = wrap_content
        layout_height = wrap_content
        top_toTopOf = parent_id
        start_toStartOf = parent_id
        (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = dpToPxInt(5)
        (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            MarginLayoutParamsCompat.setMarginStart(it, dpToPxInt(5))
        }
        setPadding(dpToPxInt(4.5f), paddingTop, paddingRight, paddingBottom)
        setPadding(paddingLeft, paddingTop, dpToPxInt(4.5f), paddingBottom)
        val gradientDrawable = GradientDrawable().apply {
            shape = shapeRectangle
            cornerRadius = dpToPx(3)
            gradientType = gradientType()
            orientation = gradientOrientation()
            colors = listOf("#F2CA5B", "#FBD878").map { Color.parseColor(it) }.toIntArray()
        }
        background = gradientDrawable
        text = "VIP"
        textSize = 9f
        setTextColor(ContextCompat.getColor(context, R.color.color_7e5210))
        this.typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.NORMAL)
    }

    val gameOnlineUserLayout: GameOnlineUserLayout = GameOnlineUserLayout(context).apply {
        layout_width = wrap_content
        layout_height = wrap_content
        top_toTopOf = parent_id
        end_toEndOf = parent_id
        (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            // This end margin is overwritten by the second margin block below. The final values
            // are end 10dp, top 10dp and bottom 7dp.
            MarginLayoutParamsCompat.setMarginEnd(this, AutoSizeUtils.dp2px(context, 7f))
            bottomMargin = AutoSizeUtils.dp2px(context, 7f)
        }
        val gradientDrawable = GradientDrawable().apply {
            setColor(ContextCompat.getColor(context, R.color.color_30_black))
            cornerRadius = AutoSizeUtils.dp2px(context, 9f).toFloat()
        }
        this.background = gradientDrawable
        // Padding of 6dp horizontally and 2dp vertically keeps the content inside the 9dp rounded
        // background.
        setPaddingDp(6f, 2f, 6f, 2f)
        (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            MarginLayoutParamsCompat.setMarginEnd(this, AutoSizeUtils.dp2px(context, 10f))
            topMargin = AutoSizeUtils.dp2px(context, 10f)
        }
    }


    /**
     * Sits above the game name, so the bottom-left block stacks upward: description, then name,
     * then type.
     */
    val gameType: AppCompatTextView = AppCompatTextView(context).apply {
        id = viewId(gameTypeTextViewIdKey)
        layout_width = wrap_content
        layout_height = wrap_content
        start_toStartOf = parent_id
        // Refers to the name view by the same key that gives it its id.
        bottom_toTopOf = gameNameKey
        (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            MarginLayoutParamsCompat.setMarginStart(it, AutoSizeUtils.dp2px(context, 14f))
        }
    }

    val gameNameTextView: AppCompatTextView = AppCompatTextView(context).apply {
        id = viewId(gameNameKey)
        layout_width = wrap_content
        layout_height = wrap_content
        bottom_toTopOf = gameDescriptionKey
        start_toStartOf = parent_id
        (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            MarginLayoutParamsCompat.setMarginStart(it, AutoSizeUtils.dp2px(context, 14f))
        }
        (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = dpToPxInt(1f)
        isSingleLine = true
        // With single-line mode and END ellipsizing, names longer than about ten ems are truncated
        // with an ellipsis instead of wrapping.
        maxEms = 10
        ellipsize = TextUtils.TruncateAt.END
        setTextColor(ContextCompat.getColor(context, com.dravovel.mobileirdc.R.color.white))
        this.textSize = 16f
        this.typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.BOLD)
        text = "彩虹六号"
    }

    /**
     * Base of the bottom-left stack: it is the only one of the three tied to the parent's bottom,
     * 12dp up, and the views above are positioned from it.
     */
    val gameDescriptionTextView: AppCompatTextView = AppCompatTextView(context).apply {
        id = viewId(gameDescriptionKey)
        layout_width = wrap_content
        layout_height = wrap_content
        bottom_toBottomOf = parent_id
        start_toStartOf = parent_id
        (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            bottomMargin = AutoSizeUtils.dp2px(context, 12f)
            MarginLayoutParamsCompat.setMarginStart(this, AutoSizeUtils.dp2px(context, 14f))
        }
        isSingleLine = true
        ellipsize = TextUtils.TruncateAt.END
        setTextColor(ContextCompat.getColor(context, R.color.color_d4))
        textSize = 10f
        this.typeface = Typeface.create("PingFangSC-Regular, sans-serif;", Typeface.NORMAL)
        text = "畅快淋漓的战斗体验"
    }

    init {
        layout_width = match_parent
        layout_height = match_parent
        // Zero elevation removes the card shadow; the 20 radius rounds the card's corners.
        cardElevation = 0f
        radius = 20f

        // Adding order sets drawing order: background first, the gradient over it, then the texts,
        // labels and badge on top.
        rootLayout.addView(bannerBackgroundImageView)
        rootLayout.addView(orientationView)
        rootLayout.addView(gameType)
        rootLayout.addView(gameNameTextView)
        rootLayout.addView(accountLabelTextView)
        rootLayout.addView(vipLabelTextView)
        rootLayout.addView(gameDescriptionTextView)
        rootLayout.addView(gameOnlineUserLayout)
        // Attached last, after rootLayout already holds all its children.
        addView(rootLayout)
    }
}

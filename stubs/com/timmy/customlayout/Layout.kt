// Stand-in for the Kotlin view-building DSL of com.timmy.customlayout (not served): sizes in dp,
// ConstraintLayout constraints named by string ids, and GradientDrawable and state constants.
@file:JvmName("CustomLayout")

package com.timmy.customlayout

import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import java.util.concurrent.ConcurrentHashMap

private val layoutIds = ConcurrentHashMap<String, Int>()

const val match_parent = ViewGroup.LayoutParams.MATCH_PARENT
const val wrap_content = ViewGroup.LayoutParams.WRAP_CONTENT
const val defaultSize = wrap_content
const val parent_id = "parent"
const val parentId = parent_id
const val gone = View.GONE
const val visible = View.VISIBLE
const val gravity_center = Gravity.CENTER
const val horizontal = LinearLayout.HORIZONTAL
const val vertical = LinearLayout.VERTICAL
const val packed = ConstraintLayout.LayoutParams.CHAIN_PACKED
const val spread = ConstraintLayout.LayoutParams.CHAIN_SPREAD
const val defaultChainStyle = spread
const val LINE = GradientDrawable.LINE
const val drawableShape = GradientDrawable.RECTANGLE
const val rectangleShape = GradientDrawable.RECTANGLE
const val shapeRectangle = GradientDrawable.RECTANGLE
const val shape_rectangle = GradientDrawable.RECTANGLE
const val shape_oval = GradientDrawable.OVAL
val scaleTypeCenterCrop = ImageView.ScaleType.CENTER_CROP
val scaleTypeFitXy = ImageView.ScaleType.FIT_XY

fun rectangleShape() = GradientDrawable.RECTANGLE
fun backgroundShape() = GradientDrawable.RECTANGLE
fun shape() = GradientDrawable.RECTANGLE
fun gradientType() = GradientDrawable.LINEAR_GRADIENT
fun gradientOrientation() = GradientDrawable.Orientation.LEFT_RIGHT
fun orientationTopBottom() = GradientDrawable.Orientation.TOP_BOTTOM

/** The state sets of a StateListDrawable or ColorStateList: not pressed, pressed, not selected, selected. */
fun stateNotPressed() = -android.R.attr.state_pressed
fun statePressed() = android.R.attr.state_pressed
fun stateNotSelected() = -android.R.attr.state_selected
fun stateSelected() = android.R.attr.state_selected

private fun px(dp: Number) = dp.toFloat() * Resources.getSystem().displayMetrics.density

val Number.dp: Int get() = px(this).toInt()
val Number.dpInt: Int get() = px(this).toInt()
val Number.dpf: Float get() = px(this)
val Number.dpFloat: Float get() = px(this)
fun Number.dpToPx(): Int = px(this).toInt()
fun Number.dpToPxFloat(): Float = px(this)
@JvmName("dpToPxOf")
fun dpToPx(dp: Number): Float = px(dp)
fun dpToPxInt(dp: Number): Int = px(dp).toInt()

/** The view id that a string names; the parent's name gives ConstraintLayout's parent id. */
fun String.toLayoutId(): Int =
    if (this == parent_id) ConstraintLayout.LayoutParams.PARENT_ID
    else layoutIds.getOrPut(this) { View.generateViewId() }

val String.layoutId: Int get() = toLayoutId()
fun viewId(name: String): Int = name.toLayoutId()

private fun nameOf(id: Int): String =
    if (id == ConstraintLayout.LayoutParams.PARENT_ID) parent_id
    else layoutIds.entries.firstOrNull { it.value == id }?.key ?: ""

/** Hands the layout params to block as ConstraintLayout's, converting them first. */
fun ViewGroup.LayoutParams?.toConstraintParams(block: ConstraintLayout.LayoutParams.() -> Unit): ConstraintLayout.LayoutParams {
    val params = when (this) {
        is ConstraintLayout.LayoutParams -> this
        is ViewGroup.MarginLayoutParams -> ConstraintLayout.LayoutParams(this)
        null -> ConstraintLayout.LayoutParams(wrap_content, wrap_content)
        else -> ConstraintLayout.LayoutParams(this)
    }
    params.block()
    params.validate()
    return params
}

private fun View.constrain(block: ConstraintLayout.LayoutParams.() -> Unit) {
    layoutParams = layoutParams.toConstraintParams(block)
}

private fun View.constraintParams() = layoutParams as? ConstraintLayout.LayoutParams

/** Sizes in dp; 0, match_parent and wrap_content are taken as they are. */
private fun size(value: Number) = if (value.toFloat() > 0) value.dp else value.toInt()

var View.layout_width: Number
    get() = layoutParams?.width ?: 0
    set(value) = layout_width(value)

var View.layout_height: Number
    get() = layoutParams?.height ?: 0
    set(value) = layout_height(value)

fun View.layout_width(value: Number) {
    val params = layoutParams ?: ViewGroup.MarginLayoutParams(wrap_content, wrap_content)
    params.width = size(value)
    layoutParams = params
}

fun View.layout_height(value: Number) {
    val params = layoutParams ?: ViewGroup.MarginLayoutParams(wrap_content, wrap_content)
    params.height = size(value)
    layoutParams = params
}

var View.top_toTopOf: String
    get() = nameOf(constraintParams()?.topToTop ?: -1)
    set(value) = top_toTopOf(value)
var View.top_toBottomOf: String
    get() = nameOf(constraintParams()?.topToBottom ?: -1)
    set(value) = top_toBottomOf(value)
var View.bottom_toBottomOf: String
    get() = nameOf(constraintParams()?.bottomToBottom ?: -1)
    set(value) = bottom_toBottomOf(value)
var View.bottom_toTopOf: String
    get() = nameOf(constraintParams()?.bottomToTop ?: -1)
    set(value) = bottom_toTopOf(value)
var View.start_toStartOf: String
    get() = nameOf(constraintParams()?.startToStart ?: -1)
    set(value) = start_toStartOf(value)
var View.start_toEndOf: String
    get() = nameOf(constraintParams()?.startToEnd ?: -1)
    set(value) = start_toEndOf(value)
var View.end_toEndOf: String
    get() = nameOf(constraintParams()?.endToEnd ?: -1)
    set(value) = end_toEndOf(value)
var View.end_toStartOf: String
    get() = nameOf(constraintParams()?.endToStart ?: -1)
    set(value) = end_toStartOf(value)

fun View.top_toTopOf(name: String) = constrain { topToTop = name.toLayoutId(); topToBottom = -1 }
fun View.top_toBottomOf(name: String) = constrain { topToBottom = name.toLayoutId(); topToTop = -1 }
fun View.bottom_toBottomOf(name: String) = constrain { bottomToBottom = name.toLayoutId(); bottomToTop = -1 }
fun View.bottom_toTopOf(name: String) = constrain { bottomToTop = name.toLayoutId(); bottomToBottom = -1 }
fun View.start_toStartOf(name: String) = constrain { startToStart = name.toLayoutId(); startToEnd = -1 }
fun View.start_toEndOf(name: String) = constrain { startToEnd = name.toLayoutId(); startToStart = -1 }
fun View.end_toEndOf(name: String) = constrain { endToEnd = name.toLayoutId(); endToStart = -1 }
fun View.end_toStartOf(name: String) = constrain { endToStart = name.toLayoutId(); endToEnd = -1 }

/** A width:height ratio such as "16:9". */
var View.dimension_radio: String
    get() = constraintParams()?.dimensionRatio ?: ""
    set(value) = dimension_radio(value)

fun View.dimension_radio(ratio: String) = constrain { dimensionRatio = ratio }

var View.horizontal_bias: Float
    get() = constraintParams()?.horizontalBias ?: 0.5f
    set(value) = horizontal_bias(value)

fun View.horizontal_bias(bias: Float) = constrain { horizontalBias = bias }

var View.vertical_bias: Float
    get() = constraintParams()?.verticalBias ?: 0.5f
    set(value) = constrain { verticalBias = value }

/** The width as a share of the parent's, for a view whose width is 0 (match constraint). */
var View.width_percentage: Float
    get() = constraintParams()?.matchConstraintPercentWidth ?: 1f
    set(value) = constrain {
        matchConstraintDefaultWidth = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_PERCENT
        matchConstraintPercentWidth = value
    }

var View.horizontal_chain_style: Int
    get() = constraintParams()?.horizontalChainStyle ?: spread
    set(value) = constrain { horizontalChainStyle = value }

var View.vertical_chain_style: Int
    get() = constraintParams()?.verticalChainStyle ?: spread
    set(value) = vertical_chain_style(value)

fun View.vertical_chain_style(style: Int) = constrain { verticalChainStyle = style }

/** The start margin in dp that applies while the start anchor is gone. */
var View.gone_margin_start: Int
    get() = constraintParams()?.goneStartMargin ?: 0
    set(value) = constrain { goneStartMargin = value.dp }

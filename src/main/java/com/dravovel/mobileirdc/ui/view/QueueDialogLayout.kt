/*
 * Builds a queue dialog entirely in code as a ConstraintLayout. Every child is created and
 * constrained in a property initializer, and init attaches them all. The top section holds a
 * background image, a title with two icon buttons, and a two-layer circle. On that circle sit a
 * game icon, a two-line queue count and an ad-speed image. Below come a flipping ticker, a
 * fast-queue row and a VIP row, each a nested ConstraintLayout, and a bottom spacer. Callers fill
 * in the public views' text and images, switch between the normal look and the fast look with
 * setQueueStatus, and show or hide the ad image with setRewardVideoLayout.
 */
package com.dravovel.mobileirdc.ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Space
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.common.QueueCardGenerator
import com.makeramen.roundedimageview.RoundedImageView
import com.timmy.customlayout.StrokeSpec
import com.timmy.customlayout.bottom_toBottomOf
import com.timmy.customlayout.bottom_toTopOf
import com.timmy.customlayout.defaultChainStyle
import com.timmy.customlayout.defaultSize
import com.timmy.customlayout.dimension_radio
import com.timmy.customlayout.dpFloat
import com.timmy.customlayout.dpInt
import com.timmy.customlayout.end_toEndOf
import com.timmy.customlayout.horizontal_bias
import com.timmy.customlayout.layout_height
import com.timmy.customlayout.layout_width
import com.timmy.customlayout.parentId
import com.timmy.customlayout.scaleTypeCenterCrop
import com.timmy.customlayout.scaleTypeFitXy
import com.timmy.customlayout.shapeRectangle
import com.timmy.customlayout.start_toEndOf
import com.timmy.customlayout.start_toStartOf
import com.timmy.customlayout.top_toBottomOf
import com.timmy.customlayout.top_toTopOf
import com.timmy.customlayout.vertical_chain_style
import com.timmy.customlayout.viewId
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 排队对话框视图
 */
class QueueDialogLayout(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    /**
     * These strings are the only link between constrained views: each one is passed to viewId when
     * a view gets its id, and again when a sibling is constrained against that view. A view with
     * no id string cannot be used as a constraint target.
     */
    private val titleTextViewId = "titleTextView"
    private val titleLeftImageViewId = "titleLeftImageView"
    private val titleRightImageViewId = "titleRightImageView"
    private val queueDialogCenterImageViewOuterViewId = "queueDialogCenterImageViewOuterView"
    private val queueDialogCenterImageViewCircleId = "queueDialogCenterImageViewCircle"
    private val queueScrollViewId = "queueScrollView"
    private val fastUserQueueItemLayoutId = "fastUserQueueItemLayout"
    private val fastQueueImageViewId = "fastQueueImageView"
    private val fastQueueTitleViewId = "fastQueueTitleView"
    private val fastQueueCountTitleViewId = "fastQueueCountTitleView"
    private val vipQueueItemLayoutId = "vipQueueItemLayout"
    private val vipQueueImageViewId = "vipQueueImageView"
    private val vipQueueCountTitleViewId = "vipQueueCountTitleView"
    private val vipQueueTitleViewId = "vipQueueTitleView"
    private val currentQueueTotalViewId = "currentQueueTotalView"
    private val userCurrentQueueViewId = "userCurrentQueueView"
    private val normalQueueImageViewId = "normalQueueImageView"
    private val normalUserQueueTitleViewId = "normalUserQueueTitleView"
    private val normalUserQueueCountTitleViewId = "normalUserQueueCountTitleView"

    // 顶部背景
    private val topBgImageView = RoundedImageView(context).apply {
        // Width and height start at 0 so the parent's start and end constraints set the width, and
        // the 750:200 value passed to dimension_radio sets the height. For example, a 375dp-wide
        // dialog gives an image 100dp tall.
        layout_width(0)
        layout_height(0)

        top_toTopOf(parentId)
        start_toStartOf(parentId)
        end_toEndOf(parentId)
        dimension_radio("750:200")
        setImageResource(R.mipmap.img_queue_top_bg_normal)
        scaleType = scaleTypeCenterCrop
        // Only the top-left and top-right corners are rounded, by 14dp; the bottom corners stay
        // square. This matches the dialog background built in init.
        val radius = AutoSizeUtils.dp2px(context, 14f).toFloat()
        setCornerRadius(radius, radius, 0f, 0f)
    }

    // 顶部标题 - 普通队列
    val titleTextView = AppCompatTextView(context).apply {
        // The id is required because both side icons, the outer circle and the ticker chain are
        // constrained against this view. The 360:58 value passed to dimension_radio sets its
        // height from the full parent width.
        id = viewId(titleTextViewId)
        layout_width(0)
        layout_height(0)
        dimension_radio("360:58")
        text = "普通队列"
        top_toTopOf(parentId)
        start_toStartOf(parentId)
        end_toEndOf(parentId)
        setTextColor(ContextCompat.getColor(context, R.color.color_35))
        // Typeface.create looks up a family by this name with BOLD style; if no such family
        // exists, the platform falls back to the default family.
        typeface = Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.BOLD)
        textSize = 19f
        gravity = Gravity.CENTER
    }

    /**
     * This view has no id, so nothing else can be constrained to it. It starts GONE and shows only
     * when a caller changes its visibility and text.
     */
    val countDownTime =  AppCompatTextView(context).apply {
        layout_width(defaultSize)
        layout_height(defaultSize)
        top_toTopOf(parentId)
        start_toStartOf(parentId)
        end_toEndOf(parentId)
        (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = AutoSizeUtils.dp2px(context, 43f)
        // The top margin set on the line above applies only if layoutParams is already a
        // MarginLayoutParams at that point. Otherwise the safe cast yields null and the 43dp
        // margin is skipped without any error.
        setTextColor(ContextCompat.getColor(context, R.color.color_81a49b))
        typeface = Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.BOLD)
        textSize = 12f
        gravity = Gravity.CENTER
        visibility = View.GONE
    }

    // 左边图片 - 退出排队
    val titleLeftImageView = AppCompatImageView(context).apply {
        // The 14dp horizontal and 16dp vertical padding enlarges the touch area around the icon.
        // The FIT_XY image is stretched to fill whatever remains inside that padding.
        id = viewId(titleLeftImageViewId)
        layout_width(defaultSize)
        layout_height(defaultSize)
        val vInt = AutoSizeUtils.dp2px(context, 16f)
        val hInt = AutoSizeUtils.dp2px(context, 14f)
        setPadding(hInt,vInt,hInt,vInt)
        // The top and bottom constraints to the title centre this icon vertically on the title
        // bar; the start constraint pins it to the title's left edge.
        top_toTopOf(titleTextViewId)
        start_toStartOf(titleTextViewId)
        bottom_toBottomOf(titleTextViewId)
        scaleType = scaleTypeFitXy
        setImageResource(R.mipmap.img_queue_dialog_quit_queue)
    }

    // 右边图片 - 显示悬浮框
    val titleRightImageView = AppCompatImageView(context).apply {
        // This icon mirrors the left one but is pinned to the title's end edge.
        id = viewId(titleRightImageViewId)
        layout_width(defaultSize)
        layout_height(defaultSize)
        val vInt = AutoSizeUtils.dp2px(context, 16f)
        val hInt = AutoSizeUtils.dp2px(context, 14f)
        setPadding(hInt,vInt,hInt,vInt)
        top_toTopOf(titleTextViewId)
        end_toEndOf(titleTextViewId)
        bottom_toBottomOf(titleTextViewId)
        scaleType = scaleTypeFitXy
        setImageResource(R.mipmap.img_queue_dialog_show_float_view)
    }

    // 圆形外圈背景
    val queueDialogCenterImageViewOuter = AppCompatImageView(context).apply {
        id = viewId(queueDialogCenterImageViewOuterViewId)
        // The layoutParams are assigned here, before the margin line, so the MarginLayoutParams
        // cast on the next line succeeds and the 24dp gap below the title takes effect.
        layoutParams = ConstraintLayout.LayoutParams(AutoSizeUtils.dp2px(context, 192f), AutoSizeUtils.dp2px(context, 192f))
        (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = AutoSizeUtils.dp2px(context, 24f)
        top_toBottomOf(titleTextViewId)
        start_toStartOf(parentId)
        end_toEndOf(parentId)
    }

    // 圆形内圈背景
    val queueDialogCenterImageViewCenter = AppCompatImageView(context).apply {
        // This layer is the same 192dp size as the outer circle and is centred on it by four
        // constraints. init adds it before the outer circle, so the outer image draws on top of
        // it.
        id = viewId(queueDialogCenterImageViewCircleId)
        layoutParams = ConstraintLayout.LayoutParams(AutoSizeUtils.dp2px(context, 192f), AutoSizeUtils.dp2px(context, 192f))
        top_toTopOf(queueDialogCenterImageViewOuterViewId)
        bottom_toBottomOf(queueDialogCenterImageViewOuterViewId)
        start_toStartOf(queueDialogCenterImageViewOuterViewId)
        end_toEndOf(queueDialogCenterImageViewOuterViewId)
    }

    /**
     * The 142dp icon is centred on the circle. The caller supplies its image, and it has no id
     * because nothing is constrained to it.
     */
    val gameIconImageView = AppCompatImageView(context).apply {
        layoutParams = ConstraintLayout.LayoutParams(AutoSizeUtils.dp2px(context, 142f), AutoSizeUtils.dp2px(context, 142f))
        top_toTopOf(queueDialogCenterImageViewCircleId)
        bottom_toBottomOf(queueDialogCenterImageViewCircleId)
        start_toStartOf(queueDialogCenterImageViewCircleId)
        end_toEndOf(queueDialogCenterImageViewCircleId)
    }

    /**
     * This text is centred on the circle with wrap-content size. init adds it after the game icon,
     * so it draws above that icon.
     */
    val centerConnectConfigTextView = AppCompatTextView(context).apply {
        layout_width(defaultSize)
        layout_height(defaultSize)
        top_toTopOf(queueDialogCenterImageViewCircleId)
        bottom_toBottomOf(queueDialogCenterImageViewCircleId)
        start_toStartOf(queueDialogCenterImageViewCircleId)
        end_toEndOf(queueDialogCenterImageViewCircleId)
    }

    // 当前排队信息 - userCurrentQueueView
    val userCurrentQueueView = AppCompatTextView(context).apply {
        // This view is the head of a vertical chain: its bottom links to the top of
        // currentQueueTotalView, whose top links back. The chain style set on the head centres the
        // pair as a group inside the outer circle.
        id = viewId(userCurrentQueueViewId)
        layout_width(defaultSize)
        layout_height(defaultSize)
        top_toTopOf(queueDialogCenterImageViewOuterViewId)
        start_toStartOf(queueDialogCenterImageViewOuterViewId)
        end_toEndOf(queueDialogCenterImageViewOuterViewId)
        bottom_toTopOf(currentQueueTotalViewId)
        vertical_chain_style(defaultChainStyle)
    }

    val currentQueueTotalView = AppCompatTextView(context).apply {
        id = viewId(currentQueueTotalViewId)
        layout_width(defaultSize)
        layout_height(defaultSize)
        // This is the second link of the chain. Its bottom is pinned to the circle's bottom, which
        // closes the chain.
        top_toBottomOf(userCurrentQueueViewId)
        start_toStartOf(queueDialogCenterImageViewOuterViewId)
        end_toEndOf(queueDialogCenterImageViewOuterViewId)
        bottom_toBottomOf(queueDialogCenterImageViewOuterViewId)
        setTextColor(ContextCompat.getColor(context, R.color.white))
        textSize = 14f
        typeface = Typeface.create("PingFangTC-Medium, sans-serif;", Typeface.NORMAL)
    }

    // 广告加速图片
    val queueAdSpeedImageView = ImageView(context).apply {
        // The width is fixed at 80dp and the height is 0, so the 90:25 value passed to
        // dimension_radio sets the height, about 22dp. The image sits 35dp above the circle's
        // bottom edge and stays GONE until setRewardVideoLayout(true) is called.
        layoutParams = ConstraintLayout.LayoutParams(AutoSizeUtils.dp2px(context, 80f), 0)
        (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin = AutoSizeUtils.dp2px(context, 35f)
        bottom_toBottomOf(queueDialogCenterImageViewOuterViewId)
        start_toStartOf(queueDialogCenterImageViewOuterViewId)
        end_toEndOf(queueDialogCenterImageViewOuterViewId)
        setImageResource(R.mipmap.img_queue_ad_speed)
        dimension_radio("90:25")
        visibility = View.GONE
    }

    // 跑马灯
    private val queueScrollView = QueueScrollView(context,isTopRightBall = true).apply {
        // The ticker is 331dp by 38dp and sits under the circle. Its 5dp top margin goes through
        // dpToPx, which uses only context and so already works while properties are being
        // initialised.
        id = viewId(queueScrollViewId)
        layoutParams = ConstraintLayout.LayoutParams(AutoSizeUtils.dp2px(context, 331f), AutoSizeUtils.dp2px(context, 38f))
        top_toBottomOf(queueDialogCenterImageViewOuterViewId)
        end_toEndOf(parentId)
        start_toStartOf(parentId)
        (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = dpToPx(5f)

        // The cards are generated once, during construction, and startFlipping is called at once.
        // Nothing in this class reloads the data or stops the flipping.
        val cachedData = QueueCardGenerator.generateQueueCards()
        setData(cachedData)
        startFlipping()
    }

    // 快速队列布局
    private val fastUserQueueItemLayout = ConstraintLayout(context).apply {
        // Inside this row, parentId constraints on its children refer to the row itself, not to
        // the dialog. The 331dp by 60dp row sits 5dp below the ticker on a light rounded
        // background.
        id = viewId(fastUserQueueItemLayoutId)
        layoutParams = ConstraintLayout.LayoutParams(AutoSizeUtils.dp2px(context, 331f), AutoSizeUtils.dp2px(context, 60f))
        top_toBottomOf(queueScrollViewId)
        end_toEndOf(parentId)
        start_toStartOf(parentId)
        (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = AutoSizeUtils.dp2px(context, 5f)
        background = GradientDrawable().apply {
            shape = shapeRectangle
            setColor(ContextCompat.getColor(context, R.color.color_f7f8fa))
            cornerRadius = 10.dpInt.toFloat()
        }
    }

    // 快速队列 - 左边装饰
    private val fastQueueLeftDecorateView = AppCompatImageView(context).apply {
        // Both decoration images are pinned to one side edge of the row and centred vertically.
        // init adds them after the row's content, so they draw on top of it.
        layout_width(defaultSize)
        layout_height(defaultSize)
        top_toTopOf(parentId)
        start_toStartOf(parentId)
        bottom_toBottomOf(parentId)
        setImageResource(R.mipmap.img_queue_dialog_left_decorate)
    }

    // 快速队列 - 右边装饰
    private val fastQueueRightDecorateView = AppCompatImageView(context).apply {
        layout_width(defaultSize)
        layout_height(defaultSize)
        top_toTopOf(parentId)
        bottom_toBottomOf(parentId)
        end_toEndOf(parentId)
        setImageResource(R.mipmap.img_queue_dialog_right_decorate)
    }

    // 快速队列 - 图片
    private val fastQueueImageView = RoundedImageView(context).apply {
        // The start and end constraints plus the horizontal bias place the icon near the left
        // edge. The left gap equals the bias times the row width minus the icon width; a 40dp icon
        // in the 331dp row gets about 12.3dp.
        id = viewId(fastQueueImageViewId)
        layout_width(defaultSize)
        layout_height(defaultSize)
        top_toTopOf(parentId)
        start_toStartOf(parentId)
        bottom_toBottomOf(parentId)
        end_toEndOf(parentId)
        horizontal_bias(0.04229607f)
        setOval(true)
        setImageResource(R.mipmap.img_queue_dialog_fast_queue)
    }

    // 快速队列 - 标题
    private val fastQueueTitleView = AppCompatTextView(context).apply {
        id = viewId(fastQueueTitleViewId)
        layout_width(defaultSize)
        layout_height(defaultSize)
        top_toTopOf(parentId)
        // The label starts at the icon's end, and its 10dp padding on both sides gives the gap to
        // the icon and to the count label.
        start_toEndOf(fastQueueImageViewId)
        bottom_toBottomOf(parentId)
        setPadding(AutoSizeUtils.dp2px(context, 10f), 0, AutoSizeUtils.dp2px(context, 10f), 0)
        text = "秒进队列"
        typeface = Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.BOLD)
        setTextColor(ContextCompat.getColor(context, R.color.color_0d))
        textSize = 14f
    }

    /**
     * The count label follows the title. "0人排队中" is shown until a caller replaces it.
     */
    val fastQueueCountTitleView = AppCompatTextView(context).apply {
        id = viewId(fastQueueCountTitleViewId)
        layout_width(defaultSize)
        layout_height(defaultSize)
        top_toTopOf(parentId)
        bottom_toBottomOf(parentId)
        start_toEndOf(fastQueueTitleViewId)
        text = "0人排队中"
        typeface = Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.BOLD)
        setTextColor(ContextCompat.getColor(context, R.color.color_11a282))
        textSize = 12f
    }

    // 快速队列 - 右边按钮
    val fastQueueRightButtonView = AppCompatTextView(context).apply {
        // This 77dp by 26dp button is placed by a bias near the right edge. The right gap equals
        // one minus the bias times the row width minus the button width, so the 331dp row leaves
        // about 10.7dp.
        layoutParams = ConstraintLayout.LayoutParams(AutoSizeUtils.dp2px(context, 77f), AutoSizeUtils.dp2px(context, 26f))
        top_toTopOf(parentId)
        bottom_toBottomOf(parentId)
        end_toEndOf(parentId)
        start_toStartOf(parentId)
        horizontal_bias(0.95770395f)
        text = "秒进"
        typeface = Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.BOLD)
        setTextColor(ContextCompat.getColor(context, R.color.color_11a282))
        textSize = 12f
        gravity = Gravity.CENTER

        // 描边背景
        background = GradientDrawable().apply {
            shape = shapeRectangle
            cornerRadius = 16.dpInt.toFloat()
            // Color.parseColor reads this #AARRGGBB string and throws IllegalArgumentException if
            // the string is malformed. The stroke width of 1 is converted through dpInt before
            // use.
            val strokeSpec = StrokeSpec(1, "#FFE0E0E0")
            setStroke(strokeSpec.width.dpInt, Color.parseColor(strokeSpec.color),
                strokeSpec.dashWidth.dpFloat, strokeSpec.dashGap.dpFloat)
        }
    }

    // VIP队列布局
    private val vipQueueItemLayout = ConstraintLayout(context).apply {
        // The VIP row uses the same size, background and 5dp gap as the fast row, and hangs below
        // it. Every branch of setQueueStatus sets it to GONE.
        id = viewId(vipQueueItemLayoutId)
        layoutParams = ConstraintLayout.LayoutParams(AutoSizeUtils.dp2px(context, 331f), AutoSizeUtils.dp2px(context, 60f))
        top_toBottomOf(fastUserQueueItemLayoutId)
        end_toEndOf(parentId)
        start_toStartOf(parentId)
        (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = AutoSizeUtils.dp2px(context, 5f)
        background = GradientDrawable().apply {
            shape = shapeRectangle
            setColor(ContextCompat.getColor(context, R.color.color_f7f8fa))
            cornerRadius = 10.dpInt.toFloat()
        }
    }

    // VIP队列 - 左边装饰
    private val vipQueueLeftDecorateView = AppCompatImageView(context).apply {
        layout_width(defaultSize)
        layout_height(defaultSize)
        top_toTopOf(parentId)
        start_toStartOf(parentId)
        bottom_toBottomOf(parentId)
        setImageResource(R.mipmap.img_queue_dialog_left_decorate)
    }

    // VIP队列 - 右边装饰
    private val vipQueueRightDecorateView = AppCompatImageView(context).apply {
        layout_width(defaultSize)
        layout_height(defaultSize)
        top_toTopOf(parentId)
        bottom_toBottomOf(parentId)
        end_toEndOf(parentId)
        setImageResource(R.mipmap.img_queue_dialog_right_decorate)
    }

    // VIP队列 - 图片
    private val vipQueueImageView = RoundedImageView(context).apply {
        id = viewId(vipQueueImageViewId)
        layout_width(defaultSize)
        layout_height(defaultSize)
        top_toTopOf(parentId)
        start_toStartOf(parentId)
        bottom_toBottomOf(parentId)
        end_toEndOf(parentId)
        horizontal_bias(0.04229607f)
        setOval(true)
        setImageResource(R.mipmap.img_queue_dialog_vip_queue)
    }

    // VIP队列 - 标题
    private val vipQueueTitleView = AppCompatTextView(context).apply {
        // This title starts at the VIP icon's end and uses the same padding, font and colour as
        // the fast-queue title.
        id = viewId(vipQueueTitleViewId)
        layout_width(defaultSize)
        layout_height(defaultSize)
        top_toTopOf(parentId)
        start_toEndOf(vipQueueImageViewId)
        bottom_toBottomOf(parentId)
        setPadding(AutoSizeUtils.dp2px(context, 10f), 0, AutoSizeUtils.dp2px(context, 10f), 0)
        text = "会员队列"
        typeface = Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.BOLD)
        setTextColor(ContextCompat.getColor(context, R.color.color_0d))
        textSize = 14f
    }

    /**
     * Unlike the fast count label, this one starts with no text, so it stays empty until a caller
     * sets it.
     */
    val vipUserQueueCountTitleView = AppCompatTextView(context).apply {
        id = viewId(vipQueueCountTitleViewId)
        layout_width(defaultSize)
        layout_height(defaultSize)
        top_toTopOf(parentId)
        bottom_toBottomOf(parentId)
        start_toEndOf(vipQueueTitleViewId)
        typeface = Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.BOLD)
        setTextColor(ContextCompat.getColor(context, R.color.color_dca556))
        textSize = 12f
    }

    // VIP队列 - 右边按钮
    val vipUserQueueRightButtonView = AppCompatTextView(context).apply {
        // This button is laid out like the fast button. setQueueStatus hides it for the fast and
        // VIP statuses.
        layoutParams = ConstraintLayout.LayoutParams(AutoSizeUtils.dp2px(context, 77f), AutoSizeUtils.dp2px(context, 26f))
        top_toTopOf(parentId)
        bottom_toBottomOf(parentId)
        end_toEndOf(parentId)
        start_toStartOf(parentId)
        horizontal_bias(0.95770395f)
        text = "成为会员"
        typeface = Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.BOLD)
        setTextColor(ContextCompat.getColor(context, R.color.color_dca556))
        textSize = 12f
        gravity = Gravity.CENTER

        // 描边背景
        background = GradientDrawable().apply {
            shape = shapeRectangle
            cornerRadius = 16.dpInt.toFloat()
            val strokeSpec = StrokeSpec(1, "#FFE0E0E0")
            setStroke(strokeSpec.width.dpInt, Color.parseColor(strokeSpec.color),
                strokeSpec.dashWidth.dpFloat, strokeSpec.dashGap.dpFloat)
        }
    }


    // 底部留白
    private val vipQueueSpacer = Space(context).apply {

        // The spacer is the lowest view in the dialog, so with a wrap-content height the dialog
        // ends 14dp below the VIP row. When that row is GONE, ConstraintLayout collapses it to a
        // point and the spacer moves up under the fast row.
        layoutParams = ConstraintLayout.LayoutParams(AutoSizeUtils.dp2px(context, 331f), AutoSizeUtils.dp2px(context, 14f))
        top_toBottomOf(vipQueueItemLayoutId)
        end_toEndOf(parentId)
        start_toStartOf(parentId)
    }

    // 普通队列 - 左边装饰
    private val normalQueueLeftDecorateView = AppCompatImageView(context).apply {
        layout_width(defaultSize)
        layout_height(defaultSize)
        top_toTopOf(parentId)
        start_toStartOf(parentId)
        bottom_toBottomOf(parentId)
        setImageResource(R.mipmap.img_queue_dialog_left_decorate)
    }

    // 普通队列 - 右边装饰
    private val normalQueueRightDecorateView = AppCompatImageView(context).apply {
        layout_width(defaultSize)
        layout_height(defaultSize)
        top_toTopOf(parentId)
        bottom_toBottomOf(parentId)
        end_toEndOf(parentId)
        setImageResource(R.mipmap.img_queue_dialog_right_decorate)
    }

    // 普通队列 - 用户图片
    private val normalQueueImageView = RoundedImageView(context).apply {
        id = viewId(normalQueueImageViewId)
        layout_width(defaultSize)
        layout_height(defaultSize)
        top_toTopOf(parentId)
        start_toStartOf(parentId)
        bottom_toBottomOf(parentId)
        end_toEndOf(parentId)
        horizontal_bias(0.04229607f)
        setOval(true)
        setImageResource(R.mipmap.img_queue_dialog_normal_queue)
    }

    // 普通队列 - 标题
    private val normalUserQueueTitleView = AppCompatTextView(context).apply {
        id = viewId(normalUserQueueTitleViewId)
        layout_width(defaultSize)
        layout_height(defaultSize)
        top_toTopOf(parentId)
        start_toEndOf(normalQueueImageViewId)
        bottom_toBottomOf(parentId)
        setPadding(AutoSizeUtils.dp2px(context, 10f), 0, AutoSizeUtils.dp2px(context, 10f), 0)
        text = "普通队列"
        typeface = Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.BOLD)
        setTextColor(ContextCompat.getColor(context, R.color.color_0d))
        textSize = 14f
    }

    // 普通队列 - 头像右侧
    private val normalUserQueueCountTitleView = AppCompatTextView(context).apply {
        id = viewId(normalUserQueueCountTitleViewId)
        layout_width(defaultSize)
        layout_height(defaultSize)
        top_toTopOf(parentId)
        bottom_toBottomOf(parentId)
        start_toEndOf(normalUserQueueTitleViewId)
        typeface = Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.BOLD)
        setTextColor(ContextCompat.getColor(context, R.color.color_64))
        textSize = 12f
    }

    // 当前队列状态
    private var queueStatus = 1

    /**
     * Converts dp to pixels with AutoSizeUtils, the same as the explicit dp2px calls elsewhere in
     * this class.
     */
    private fun dpToPx(value : Float): Int {
        return AutoSizeUtils.dp2px(context, value)
    }

    init {
        // 设置整体背景
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        // This is the dialog's own rounded white background, drawn behind every child.
        background = GradientDrawable().apply {
            shape = shapeRectangle
            // 设置圆角
            cornerRadii = intArrayOf(14, 14, 14, 14, 14, 14, 14, 14).map { it.dpInt.toFloat() }.toFloatArray()
            // cornerRadii holds x,y pairs in the order top-left, top-right, bottom-right,
            // bottom-left. The last assignment wins, leaving the top corners at a 14dp radius and
            // the bottom corners square.
            val radius = AutoSizeUtils.dp2px(context, 14f).toFloat()
            cornerRadii = floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)
            // 设置纯色背景
            setColor(ContextCompat.getColor(context,R.color.white))
        }

        // 添加子view
        addView(topBgImageView)
        // Children draw in the order they are added, so the title and its icons draw over the top
        // background.
        addView(titleTextView)
        addView(countDownTime)
        addView(titleLeftImageView)
        addView(titleRightImageView)
        // The inner circle is added before the outer circle, so the outer image covers the inner
        // one where they overlap; both draw under the game icon.
        addView(queueDialogCenterImageViewCenter)
        addView(queueDialogCenterImageViewOuter)
        addView(gameIconImageView)
        addView(queueScrollView)

        // Each row gets its content first and its decorations last, so the decorations draw on
        // top. The row is added to the dialog only after its children.
        fastUserQueueItemLayout.addView(fastQueueImageView)
        fastUserQueueItemLayout.addView(fastQueueTitleView)
        fastUserQueueItemLayout.addView(fastQueueCountTitleView)
        fastUserQueueItemLayout.addView(fastQueueRightButtonView)
        fastUserQueueItemLayout.addView(fastQueueLeftDecorateView)
        fastUserQueueItemLayout.addView(fastQueueRightDecorateView)
        addView(fastUserQueueItemLayout)

        vipQueueItemLayout.addView(vipQueueImageView)
        vipQueueItemLayout.addView(vipQueueTitleView)
        vipQueueItemLayout.addView(vipUserQueueCountTitleView)
        vipQueueItemLayout.addView(vipUserQueueRightButtonView)
        vipQueueItemLayout.addView(vipQueueLeftDecorateView)
        vipQueueItemLayout.addView(vipQueueRightDecorateView)
        addView(vipQueueItemLayout)
        // The spacer must be added for its 14dp to count in the dialog's wrap-content height.
        addView(vipQueueSpacer)

        // These overlays are added last, so the queue texts, the centre text and the ad image draw
        // above the circle images and the game icon.
        addView(currentQueueTotalView)
        addView(userCurrentQueueView)
        addView(centerConnectConfigTextView)
        addView(queueAdSpeedImageView)

        // 初始化队列状态
        queueStatus = 1
    }

    fun resetState() {
    }

    /**
     * 设置队列状态
     * @param type 队列状态
     */
    fun setQueueStatus(type: Int) {
        // Fast and VIP share one look. Any other value changes no view but is still stored in
        // queueStatus.
        when (type) {
            // The normal look changes the title, the top background and both circle images, and
            // hides the VIP row. It leaves both row buttons as they are, so after a fast status
            // the fast button stays visible and the VIP button stays hidden.
            STATUS_NORMAL -> {
                titleTextView.text = "普通队列"
                topBgImageView.setImageResource(R.mipmap.img_queue_top_bg_normal)
                queueDialogCenterImageViewOuter.setImageResource(R.mipmap.img_queue_dialog_circle_outer_normal)
                queueDialogCenterImageViewCenter.setImageResource(R.mipmap.img_queue_dialog_circle_center_normal)
                setVipQueueItemLayoutVisibly(View.GONE)
            }
            // The fast and VIP statuses swap in the fast images, hide the VIP button, show the
            // fast button and hide the VIP row.
            STATUS_FAST,STATUS_VIP -> {
                titleTextView.text = "秒进队列"
                topBgImageView.setImageResource(R.mipmap.img_queue_top_bg_fast_queue)
                queueDialogCenterImageViewOuter.setImageResource(R.mipmap.img_queue_dialog_circle_outer_fast)
                queueDialogCenterImageViewCenter.setImageResource(R.mipmap.img_queue_dialog_circle_center_fast)
                vipUserQueueRightButtonView.visibility = GONE
                fastQueueRightButtonView.visibility = VISIBLE

                setVipQueueItemLayoutVisibly(View.GONE)
            }
        }

        queueStatus = type
    }

    /**
     * Visibility is written only when it differs from the requested state. true makes a GONE or
     * INVISIBLE image VISIBLE; false makes a VISIBLE or INVISIBLE image GONE.
     */
    fun setRewardVideoLayout(isShowAdSpeedLayout: Boolean) {
        if ((isShowAdSpeedLayout && queueAdSpeedImageView.visibility != View.VISIBLE)) {
            queueAdSpeedImageView.visibility = View.VISIBLE
        } else if (!isShowAdSpeedLayout && queueAdSpeedImageView.visibility != View.GONE) {
            queueAdSpeedImageView.visibility = View.GONE
        }
    }

    /**
     * Any View visibility constant works here. GONE removes the row from layout, which pulls the
     * spacer up and shortens the dialog.
     */
    fun setVipQueueItemLayoutVisibly(visibility : Int){
        vipQueueItemLayout.visibility = visibility
    }

    /**
     * These values are the ones setQueueStatus accepts; STATUS_FAST and STATUS_VIP take the same
     * branch.
     */
    companion object {
        const val STATUS_NORMAL = 1
        const val STATUS_FAST = 2
        const val STATUS_VIP = 3
    }
}

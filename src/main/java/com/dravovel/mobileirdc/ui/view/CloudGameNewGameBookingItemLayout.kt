/*
 * Builds a booking card entirely in code: a title strip on top, with a rounded card below it that
 * stacks a cover image, a video player, a bottom background and a horizontal game list. The init
 * block creates each child first, then nests the four content views inside the card and adds the
 * title and card to this layout. The public setters only forward text, visibility and countdown
 * values to the title layout or toggle the player, so callers can use them any time after
 * construction.
 */
package com.dravovel.mobileirdc.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.MarginLayoutParamsCompat
import androidx.core.view.isVisible
import com.dravovel.mobileirdc.R
import com.makeramen.roundedimageview.RoundedImageView
import com.timmy.customlayout.bottom_toBottomOf
import com.timmy.customlayout.dimension_radio
import com.timmy.customlayout.end_toEndOf
import com.timmy.customlayout.layout_height
import com.timmy.customlayout.layout_width
import com.timmy.customlayout.dpToPxInt
import com.timmy.customlayout.parent_id
import com.timmy.customlayout.scaleTypeCenterCrop
import com.timmy.customlayout.match_parent
import com.timmy.customlayout.wrap_content
import com.timmy.customlayout.start_toStartOf
import com.timmy.customlayout.top_toBottomOf
import com.timmy.customlayout.top_toTopOf
import com.timmy.customlayout.viewId

class CloudGameNewGameBookingItemLayout constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    // 标题布局ID，卡片通过它约束在标题下方
    private val titleLayoutId = "titleLayout"

    // 标题布局
    val titleLayout: CloudGameItemTitleLayout

    // 卡片容器
    private val cardView: CardView

    // 内容区域
    private val contentLayout: ConstraintLayout

    // 视频播放器
    val videoPlayer: GameNewGameBookingVideoPlayer

    // 游戏封面图片
    val backgroundImageView: RoundedImageView

    // 底部背景
    private val bottomBackgroundView: ImageView

    // 底部游戏列表
    val gameRecyclerView: RecyclerViewAtViewPager2

    /**
     * Every child must be created before any addView call, because the vals are assigned here and
     * reused when nesting.
     */
    init {
        titleLayout = createTitleLayout(context)
        cardView = createCardView(context)
        contentLayout = createContentLayout(context)
        videoPlayer = createVideoPlayer(context)
        backgroundImageView = createBackgroundImageView()
        bottomBackgroundView = createBottomBackgroundView()
        gameRecyclerView = createGameRecyclerView(context)

        // 设置布局参数
        layout_width = match_parent
        layout_height = wrap_content

        // 添加视图
        contentLayout.addView(backgroundImageView)
        contentLayout.addView(videoPlayer)
        contentLayout.addView(bottomBackgroundView)
        contentLayout.addView(gameRecyclerView)
        cardView.addView(contentLayout)
        // A 30 radius matches the 30 top corners given to the cover image, and zero elevation
        // removes the card shadow.
        cardView.radius = 30.0f
        cardView.cardElevation = 0.0f

        addView(titleLayout)
        addView(cardView)
    }

    /** 创建标题布局 */
    private fun createTitleLayout(context: Context): CloudGameItemTitleLayout {
        return CloudGameItemTitleLayout(context).apply {
            id = viewId(titleLayoutId)
            layout_width = match_parent
            layout_height = 60
            (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = dpToPxInt(10)
            top_toTopOf = parent_id
            start_toStartOf = parent_id
            end_toEndOf = parent_id
            imageView.setImageResource(R.mipmap.img_home_item_icon_3)
        }
    }

    /** 创建卡片 */
    private fun createCardView(context: Context): CardView {
        return CardView(context).apply {
            // A zero width and height, together with constraints on all four sides and the 345:360
            // ratio string, leave the card's size to come from its constraints rather than from
            // fixed values.
            layout_width = 0
            layout_height = 0
            top_toBottomOf = titleLayoutId
            start_toStartOf = parent_id
            end_toEndOf = parent_id
            bottom_toBottomOf = parent_id
            dimension_radio = "345:360"
            (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                MarginLayoutParamsCompat.setMarginStart(it, dpToPxInt(15))
            }
            (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                MarginLayoutParamsCompat.setMarginEnd(it, dpToPxInt(15))
            }
        }
    }

    /** 创建内容区域 */
    private fun createContentLayout(context: Context): ConstraintLayout {
        return ConstraintLayout(context).apply {
            layout_width = match_parent
            layout_height = match_parent
        }
    }

    /** 创建视频播放器 */
    private fun createVideoPlayer(context: Context): GameNewGameBookingVideoPlayer {
        // The player and cover share the same top, start and end constraints and the 690:389
        // ratio, so the player fully covers the cover image.
        return GameNewGameBookingVideoPlayer(context).apply {
            layout_width = 0
            layout_height = 0
            start_toStartOf = parent_id
            end_toEndOf = parent_id
            top_toTopOf = parent_id
            dimension_radio = "690:389"
        }
    }

    /** 创建游戏封面 */
    private fun createBackgroundImageView(): RoundedImageView {
        return RoundedImageView(context).apply {
            layout_width = 0
            layout_height = 0
            start_toStartOf = parent_id
            end_toEndOf = parent_id
            top_toTopOf = parent_id
            dimension_radio = "690:389"
            scaleType = scaleTypeCenterCrop
            // The four radii are top-left, top-right, bottom-right and bottom-left, so only the
            // top edge is rounded to meet the card's corners.
            setCornerRadius(30.0f, 30.0f, 0.0f, 0.0f)
        }
    }

    /** 创建封面下方背景 */
    private fun createBottomBackgroundView(): ImageView {
        // This view is anchored to the bottom of the content area, so the game list, which shares
        // that anchor, is drawn over it.
        return AppCompatImageView(context).apply {
            layout_width = match_parent
            layout_height = 220
            setBackgroundResource(R.mipmap.book_bottom_bg)
            bottom_toBottomOf = parent_id
            start_toStartOf = parent_id
            end_toEndOf = parent_id
        }
    }

    /** 创建游戏列表 */
    private fun createGameRecyclerView(context: Context): RecyclerViewAtViewPager2 {
        return RecyclerViewAtViewPager2(context).apply {
            layout_width = 0
            layout_height = wrap_content
            bottom_toBottomOf = parent_id
            start_toStartOf = parent_id
            end_toEndOf = parent_id
        }
    }

    /** 设置背景图片 */
    fun setDefaultBackgroundImage() {
        // Shows a fixed cover image, which is only seen where the player does not cover it, for
        // example after hideVideoPlayer.
        backgroundImageView.setImageResource(R.mipmap.img_game_booking_bg)
    }

    /** 设置标题文本 */
    fun setTitleText(titleText: String) {
        titleLayout.setTitle(titleText)
    }

    /** 设置倒计时小时 */
    fun setCountDownHour(hour: String) {
        titleLayout.setCountDownHour(hour)
    }

    /** 设置倒计时分钟 */
    fun setCountDownMinute(minute: String) {
        titleLayout.setCountDownMinute(minute)
    }

    /** 设置倒计时秒数 */
    fun setCountDownSecond(second: String) {
        titleLayout.setCountDownSecond(second)
    }

    /** 设置倒计时区域显示 */
    fun setShowCountDownArea(isCountDown: Boolean) {
        titleLayout.setCountDownVisible(isCountDown)
    }

    /** 设置标题可见性 */
    fun setTitleVisibility(visibility: Int) {
        titleLayout.visibility = visibility
    }

    /** 隐藏视频播放器 */
    fun hideVideoPlayer() {
        // Hiding the player uncovers the cover image that lies underneath it at the same size.
        videoPlayer.isVisible = false
    }
}

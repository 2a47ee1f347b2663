/*
 * Builds, in code, a bottom action bar for a game detail screen as one ConstraintLayout. It stacks
 * several full-width 46dp capsule buttons (quick play, booking, assistant, pay, maintenance
 * notice) in the same spot, plus a logout/reconnect pair, and mostly shows one group at a time.
 * The constructor creates every child and links constraints through string keys passed to
 * toLayoutId. It then nests the children and hides everything except the quick play button.
 * Callers drive it with setLayoutStatus, which records currentStatues, or with setBookStatus,
 * setGameMaintenanceOrUpdate and the queue methods, which change visibility directly; clicks go
 * out through the set...Listener methods.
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
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.MarginLayoutParamsCompat
import com.dravovel.mobileirdc.R
import com.timmy.customlayout.Stroke
import com.timmy.customlayout.bottom_toBottomOf
import com.timmy.customlayout.bottom_toTopOf
import com.timmy.customlayout.dp
import com.timmy.customlayout.end_toEndOf
import com.timmy.customlayout.gone
import com.timmy.customlayout.gravity_center
import com.timmy.customlayout.horizontal
import com.timmy.customlayout.horizontal_chain_style
import com.timmy.customlayout.layout_height
import com.timmy.customlayout.layout_width
import com.timmy.customlayout.match_parent
import com.timmy.customlayout.packed
import com.timmy.customlayout.parent_id
import com.timmy.customlayout.shape_rectangle
import com.timmy.customlayout.spread
import com.timmy.customlayout.start_toEndOf
import com.timmy.customlayout.start_toStartOf
import com.timmy.customlayout.toLayoutId
import com.timmy.customlayout.top_toBottomOf
import com.timmy.customlayout.top_toTopOf
import com.timmy.customlayout.vertical
import com.timmy.customlayout.vertical_chain_style
import com.timmy.customlayout.visible
import com.timmy.customlayout.wrap_content
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * Every val below is assigned exactly once in the secondary constructor. The public ones let the
 * host reach the buttons, labels and queue views directly.
 */
class GameDetailBottomControlView : ConstraintLayout {
    //预约开始游戏
    private val bookGameButtonId = "bookGameButton"
    /**
     * Booking capsule. It is hidden after construction and shown only by setBookStatus. Its string
     * key above becomes its view id through toLayoutId, as every key in this class does.
     */
    val bookGameButton: ConstraintLayout
    /**
     * Label inside bookGameButton; setBookStatus rewrites its text and, for status 1, its color.
     */
    private val bookButtonText: AppCompatTextView

    //开始游戏
    private val fastPlayGameButtonId = "fastPlayGameButton"
    /**
     * Main quick play capsule and the container for the queue views, the icon/text/hint column and
     * the account strip. It is the only top-level child left visible right after construction.
     */
    val fastPlayGameButton: ConstraintLayout
    /**
     * Grey capsule shown by setGameMaintenanceOrUpdate. It is added to this layout after the other
     * buttons, so when visible it draws above them.
     */
    private val gameMaintenanceLayout: ConstraintLayout
    private val gameMaintenanceText: AppCompatTextView
    private val gameMaintenanceOrUpdateId = "gameMaintenanceOrUpdateId"

    //帐号扩展
    private val accountSpreadViewId = "accountSpreadView"
    /**
     * Thin vertical line placed before the checkbox inside accountSpreadLayout.
     */
    private val accountSpreadDivider: View

    /**
     * Its checked state is set by setAccountSpreadIconStatus and reported through
     * setAccountSpreadChangeListener; the look comes from a selector drawable.
     */
    private val accountSpreadCheckBox: AppCompatCheckBox
    private val accountSpreadIconId = "accountSpreadIcon"
    /**
     * Strip pinned to the end of fastPlayGameButton, holding the divider and the checkbox. It
     * starts GONE and is shown together with fastPlayGameHint by setAccountSpreadShow.
     */
    private val accountSpreadLayout: LinearLayoutCompat


    private val fastPlayGameAndFileViewId = "fastPlayGameAndFileView"
    /**
     * Vertical column centered in fastPlayGameButton. fastPlayGameLayout is its first child, and
     * fastPlayGameHint is appended below it when setFastPlayGameTextDes gets non-blank text.
     */
    private val fastPlayGameAndFileLayout: LinearLayoutCompat


    //开始游戏parent
    private val fastPlayGameViewId = "fastPlayGameView"
    /**
     * Horizontal row of icon and label that setQueueInfoViewVisibleState swaps with the queue
     * views.
     */
    private val fastPlayGameLayout: LinearLayoutCompat

    //快速游戏中 游戏图标
    private val fastPlayGameIconId = "fastPlayGameIcon"
    private val fastPlayGameIcon: AppCompatImageView

    //快速游戏中 游戏文案
    private val fastPlayGameTextId = "fastPlayGameText"
    private val fastPlayGameText: AppCompatTextView
    /**
     * Small hint line under the quick play row. The constructor attaches it nowhere, so it appears
     * only after setFastPlayGameTextDes adds it and setAccountSpreadShow(true) makes it visible.
     */
    private val fastPlayGameHint: AppCompatTextView

    private val assistantNumberLayoutId = "assistantNumberLayout"
    /**
     * Assistant capsule, occupying the same spot as the quick play capsule; shown by
     * STATE_ASSISTANT.
     */
    val assistantNumberLayout: ConstraintLayout

    /**
     * Starts with the login-unlock text; setAssistantNumberText replaces it.
     */
    val assistantNumberText: AppCompatTextView
    private val assistantNumberTextId = "assistantNumberText"
    private val reconnectButtonId = "reconnectButton"
    private val logoutButtonId = "logoutButton"

    /**
     * Logout has a fixed 110dp width and is anchored to the start. reconnectButton and payButton
     * place their start after it.
     */
    val logoutButton: AppCompatTextView
    val reconnectButton: AppCompatTextView

    private val queueInfoTextViewId = "queueInfoTextView"
    /**
     * The queue title and queueScrollView start GONE. They are toggled together and form a packed
     * vertical chain centered inside fastPlayGameButton.
     */
    val queueInfoTextView: AppCompatTextView
    private val queueScrollViewId = "queueScrollView"
    val queueScrollView: QueueScrollView
    /**
     * Shown only by STATE_PAY; created GONE.
     */
    val payButton: AppCompatTextView


    /**
     * 当前页面状态
     */
    var currentStatues = 0
        private set
    /**
     * 切换页面状态，状态相同时不处理
     */
    fun setLayoutStatus(status: Int) {
        // Only currentStatues is compared. setBookStatus, setGameMaintenanceOrUpdate and
        // showQueueInfo change visibility without updating it. Example: setLayoutStatus(3), then
        // setBookStatus(0), then setLayoutStatus(3) returns here and leaves the assistant capsule
        // hidden.
        if(currentStatues==status) return
        currentStatues=status
        when (status) {
            // Shows the quick play capsule with its icon/text content rather than the queue views;
            // showQueueInfo is what reveals those.
            PRIVATE_STATE_QUEUE -> {
                fastPlayGameButton.visibility = View.VISIBLE
                assistantNumberLayout.visibility = View.GONE
                reconnectButton.visibility = View.GONE
                logoutButton.visibility = View.GONE
                payButton.visibility = View.GONE
                setQueueInfoViewVisibleState(false)

            }
            // Leaves the queue views as they were. With logoutButton GONE, ConstraintLayout
            // collapses it to its start-anchored position, so payButton's start constraint
            // resolves to the parent start and the button spans the full width.
            PRIVATE_STATE_PAY -> {
                reconnectButton.visibility = View.GONE
                logoutButton.visibility = View.GONE

                fastPlayGameButton.visibility = View.GONE
                assistantNumberLayout.visibility = View.GONE

                payButton.visibility = View.VISIBLE

            }

            PRIVATE_STATE_ASSISTANT -> {
                fastPlayGameButton.visibility = View.GONE
                assistantNumberLayout.visibility = View.VISIBLE
                reconnectButton.visibility = View.GONE
                logoutButton.visibility = View.GONE
                payButton.visibility = View.GONE
            }

            // The only state that shows the logout/reconnect pair side by side.
            STATE_LOGOUT -> {
                reconnectButton.visibility = View.VISIBLE
                logoutButton.visibility = View.VISIBLE

                fastPlayGameButton.visibility = View.GONE
                assistantNumberLayout.visibility = View.GONE
                payButton.visibility = View.GONE

            }
        }



    }

    // true 时显示排队信息并隐藏秒玩内容，false 时相反
    fun setQueueInfoViewVisibleState(visible: Boolean) {
        if (visible) {
            queueInfoTextView.visibility = com.timmy.customlayout.visible
            queueScrollView.visibility = com.timmy.customlayout.visible
            fastPlayGameLayout.visibility = gone
        } else {
            queueInfoTextView.visibility = gone
            queueScrollView.visibility = gone
            fastPlayGameLayout.visibility = com.timmy.customlayout.visible
        }
    }

    /**
     * Ends in the same state as setQueueInfoViewVisibleState(true); the three assignments after
     * the call repeat what it already set. It neither shows fastPlayGameButton nor updates
     * currentStatues.
     */
    fun showQueueInfo() {
        setQueueInfoViewVisibleState(true)
        queueInfoTextView.visibility = visible
        queueScrollView.visibility = visible
        fastPlayGameLayout.visibility = gone
    }

    /**
     * Each of these setters replaces any listener previously set on that one view. The capsule
     * setters take clicks on the whole capsule, not just its label.
     */
    fun setFastPlayGameButtonClickListener(listener: OnClickListener) {
        fastPlayGameButton.setOnClickListener(listener)
    }

    fun setReconnectButtonClickListener(listener: OnClickListener) {
        reconnectButton.setOnClickListener(listener)
    }

    fun setLogoutClickListener(listener: OnClickListener) {
        logoutButton.setOnClickListener(listener)
    }

    fun setBookClickListener(listener: OnClickListener) {
        bookGameButton.setOnClickListener(listener)
    }

    fun setAssistantNumberClickListener(listener: OnClickListener) {
        assistantNumberLayout.setOnClickListener(listener)
    }

    /**
     * Shows the booking capsule and hides the assistant, logout, reconnect and quick play views;
     * payButton and gameMaintenanceLayout are left as they are. Status 1 applies the booked label,
     * a grey text color, the disabled state and a grey background. Any other value only resets the
     * label text, so going from 1 back to another value keeps the disabled grey look.
     */
    fun setBookStatus(status: Int) {
        assistantNumberLayout.visibility = View.GONE
        logoutButton.visibility = View.GONE
        reconnectButton.visibility = View.GONE
        fastPlayGameButton.visibility = View.GONE
        bookGameButton.visibility = View.VISIBLE
        if (status == 1) {
            bookButtonText.text = "已预约"
            bookButtonText.setTextColor(ContextCompat.getColor(context, R.color.color_87))
            bookGameButton.isEnabled=false
            // A new GradientDrawable replaces the yellow capsule built in the constructor. A 23dp
            // radius on a 46dp-high view gives fully round ends.
            val drawable = GradientDrawable()
            drawable.shape = shape_rectangle
            drawable.cornerRadius = AutoSizeUtils.dp2px(context, 23f).toFloat()
            drawable.setColor(ContextCompat.getColor(context, R.color.color_e0))
            bookGameButton.background = drawable
        } else {
            bookButtonText.text = "预约"
        }
    }

    fun setAssistantNumberText(str: String) {
        assistantNumberText.text = str
    }

    /**
     * Hides and disables five buttons (quick play, assistant, logout, reconnect, booking) and
     * shows the grey notice capsule; payButton is not touched. Status 5 gives the maintenance text
     * and 6 the update text. Any other value leaves the capsule visible with empty text.
     */
    fun setGameMaintenanceOrUpdate(status: Int) {
        fastPlayGameButton.visibility = View.GONE
        fastPlayGameButton.isEnabled = false
        assistantNumberLayout.visibility = View.GONE
        assistantNumberLayout.isEnabled = false
        logoutButton.visibility = View.GONE
        logoutButton.isEnabled = false
        reconnectButton.visibility = View.GONE
        reconnectButton.isEnabled = false
        bookGameButton.visibility = View.GONE
        bookGameButton.isEnabled = false
        gameMaintenanceLayout.visibility = View.VISIBLE
        gameMaintenanceText.text = when (status) {
            5 -> {
                "游戏维护中..."
            }
            6 -> {
                "游戏更新中..."
            }
            else -> {
                ""
            }
        }

    }

    /**
     * Shows or hides the end strip and the hint together. The hint still has to be attached
     * through setFastPlayGameTextDes before it can appear.
     */
    fun setAccountSpreadShow(show: Boolean) {
        if (show) {
            accountSpreadLayout.visibility = View.VISIBLE
            fastPlayGameHint.visibility = View.VISIBLE
        } else {
            accountSpreadLayout.visibility = View.GONE
            fastPlayGameHint.visibility = View.GONE
        }
    }

    /**
     * Empty or whitespace-only text detaches the hint; removeView does nothing if the hint is not
     * a child. Otherwise the hint is first removed from any parent, because adding a view that
     * already has a parent throws, and is then appended after fastPlayGameLayout. Example: "  "
     * trims to empty and removes it, while "x" adds it with text x. Visibility is not changed
     * here.
     */
    fun setFastPlayGameTextDes(des: String) {
        if (des.trim().isEmpty()) {
            fastPlayGameAndFileLayout.removeView(fastPlayGameHint)
        } else {
            if (fastPlayGameHint.parent != null) {
                (fastPlayGameHint.parent as ViewGroup).removeView(fastPlayGameHint)
            }
            fastPlayGameAndFileLayout.addView(fastPlayGameHint)
            fastPlayGameHint.text = des
        }
    }

    /**
     * Setting isChecked fires the listener from setAccountSpreadChangeListener, if one is set,
     * whenever the value actually changes.
     */
    fun setAccountSpreadIconStatus(currentState: Boolean) {
        accountSpreadCheckBox.isChecked = currentState
    }

    fun setAccountSpreadChangeListener(listener: CompoundButton.OnCheckedChangeListener) {
        accountSpreadCheckBox.setOnCheckedChangeListener(listener)
    }

    /**
     * The public STATE_* constants are the values callers pass to setLayoutStatus. STATE_LOGOUT is
     * the only one with no private counterpart.
     */
    companion object {
        private const val PRIVATE_STATE_FIVE = 5
        private const val PRIVATE_STATE_PAY = 6
        private const val PRIVATE_STATE_QUEUE = 1
        private const val PRIVATE_STATE_ASSISTANT = 3
        private const val PRIVATE_STATE_TWO = 2
        private const val PRIVATE_STATE_FOUR = 4
        const val STATE_QUEUE = PRIVATE_STATE_QUEUE
        const val STATE_PAY = PRIVATE_STATE_PAY
        const val STATE_ASSISTANT = PRIVATE_STATE_ASSISTANT
        const val STATE_LOGOUT = 7

    }

    /**
     * Every child is created first, then the children are nested and added to this layout. The add
     * order matters because later children draw over earlier ones where they overlap, and several
     * capsules share the same place.
     */
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        // A width of 0 means match-constraint in ConstraintLayout, so with start and end tied to
        // the parent the capsule fills the width. A 46dp height with 23dp corners makes a full
        // capsule.
        fastPlayGameButton = ConstraintLayout(context).apply {
            id = fastPlayGameButtonId.toLayoutId()
            layoutParams = ConstraintLayout.LayoutParams(0, AutoSizeUtils.dp2px(context, 46f))
            background = GradientDrawable().apply {
                shape = shape_rectangle
                cornerRadius = AutoSizeUtils.dp2px(context, 23f).toFloat()
                setColor(ContextCompat.getColor(context, R.color.color_f9d64a))
            }
            top_toTopOf = parent_id
            start_toStartOf = parent_id
            end_toEndOf = parent_id
            bottom_toBottomOf = parent_id
        }

        // Built exactly like the quick play capsule and placed in the same spot.
        bookGameButton = ConstraintLayout(context).apply {
            id = bookGameButtonId.toLayoutId()
            layoutParams = ConstraintLayout.LayoutParams(0, AutoSizeUtils.dp2px(context, 46f))
            background = GradientDrawable().apply {
                shape = shape_rectangle
                cornerRadius = AutoSizeUtils.dp2px(context, 23f).toFloat()
                setColor(ContextCompat.getColor(context, R.color.color_f9d64a))
            }
            top_toTopOf = parent_id
            start_toStartOf = parent_id
            end_toEndOf = parent_id
            bottom_toBottomOf = parent_id
        }

        // Uses match_parent width instead of a 0 width. Its corner radius goes through the dp
        // extension rather than AutoSizeUtils.
        gameMaintenanceLayout = ConstraintLayout(context).apply {
            id = gameMaintenanceOrUpdateId.toLayoutId()
            layoutParams = ConstraintLayout.LayoutParams(
                match_parent,
                AutoSizeUtils.dp2px(context, 46f)
            )
            background = GradientDrawable().apply {
                shape = shape_rectangle
                cornerRadius = 24.dp.toFloat()
                setColor(ContextCompat.getColor(context, R.color.color_E1E1E1))
            }
            top_toTopOf = parent_id
            end_toEndOf = parent_id
            start_toStartOf = parent_id
            bottom_toBottomOf = parent_id
        }

        gameMaintenanceText = AppCompatTextView(context).apply {
            id = fastPlayGameTextId.toLayoutId()
            layout_width = wrap_content
            layout_height = wrap_content
            textSize = 14f
            setTextColor(ContextCompat.getColor(context, R.color.color_1c))
            typeface = Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.BOLD)
            (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                // The margin casts take effect only if the view already holds margin-capable
                // params; otherwise they are skipped silently.
                MarginLayoutParamsCompat.setMarginStart(it, (2 as Number).dp)
            }
            (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                MarginLayoutParamsCompat.setMarginEnd(it, (2 as Number).dp)
            }
            top_toTopOf = parent_id
            start_toStartOf = parent_id
            end_toEndOf = parent_id
            bottom_toBottomOf = parent_id
        }

        bookButtonText = AppCompatTextView(context).apply {
            id = fastPlayGameTextId.toLayoutId()
            layout_width = wrap_content
            layout_height = wrap_content
            text = "预约"
            textSize = 14f
            setTextColor(ContextCompat.getColor(context, R.color.color_0d))
            typeface = Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.BOLD)
            (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                MarginLayoutParamsCompat.setMarginStart(it, (2 as Number).dp)
            }
            (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                MarginLayoutParamsCompat.setMarginEnd(it, (2 as Number).dp)
            }
            top_toTopOf = parent_id
            start_toStartOf = parent_id
            end_toEndOf = parent_id
            bottom_toBottomOf = parent_id
        }

        // Constrained only to top, bottom and end, so it hugs the end of the quick play capsule
        // over its full height.
        accountSpreadLayout = LinearLayoutCompat(context).apply {
            id = accountSpreadViewId.toLayoutId()
            layout_width = 48
            layout_height = match_parent
            orientation = horizontal
            gravity = Gravity.CENTER_VERTICAL
            bottom_toBottomOf = parent_id
            top_toTopOf = parent_id
            end_toEndOf = parent_id
            visibility = GONE
        }
        // Its color is parsed from a literal hex string rather than a resource.
        accountSpreadDivider = View(context).apply {
            setBackgroundColor(Color.parseColor("#E3BA58"))
            layout_width = 0.5f
            layout_height = 25
        }

        accountSpreadCheckBox = AppCompatCheckBox(context).apply {
            id = accountSpreadIconId.toLayoutId()
            layout_width = match_parent
            layout_height = match_parent
            setButtonDrawable(R.drawable.selector_account_show)
        }

        // Centered on all four sides inside fastPlayGameButton; vertical, so the hint added later
        // stacks below the row.
        fastPlayGameAndFileLayout = LinearLayoutCompat(context).apply {
            id = fastPlayGameAndFileViewId.toLayoutId()
            layout_width = wrap_content
            layout_height = wrap_content
            orientation = vertical
            gravity = Gravity.CENTER
            top_toTopOf = parent_id
            start_toStartOf = parent_id
            end_toEndOf = parent_id
            bottom_toBottomOf = parent_id
        }

        fastPlayGameLayout = LinearLayoutCompat(context).apply {
            id = fastPlayGameViewId.toLayoutId()
            layout_width = wrap_content
            layout_height = wrap_content
            orientation = horizontal
            gravity = Gravity.CENTER
            // The params are replaced with LinearLayout params that carry over the width and
            // height just set. Gravity CENTER centers the row inside the vertical column. Weight
            // comes from the previous params when they are LinearLayout params, otherwise it is 0.
            layoutParams =
                LinearLayout.LayoutParams(layoutParams.width, layoutParams.height).apply {
                    weight = (layoutParams as? LinearLayout.LayoutParams)?.weight ?: 0f
                    gravity = Gravity.CENTER
                }
        }


        // 17dp square icon placed before the label in the row.
        fastPlayGameIcon = AppCompatImageView(context).apply {
            id = fastPlayGameIconId.toLayoutId()
            layoutParams = ConstraintLayout.LayoutParams(
                AutoSizeUtils.dp2px(context, 17f),
                AutoSizeUtils.dp2px(context, 17f)
            )
            setImageResource(R.mipmap.quickly_play)
        }
        fastPlayGameText = AppCompatTextView(context).apply {
            id = fastPlayGameTextId.toLayoutId()
            layout_width = wrap_content
            layout_height = wrap_content
            text = "秒玩"
            textSize = 14f
            setTextColor(ContextCompat.getColor(context, R.color.color_0d))
            typeface = Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.BOLD)
            (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                MarginLayoutParamsCompat.setMarginStart(it, (2 as Number).dp)
            }
            // As with fastPlayGameLayout, the params become LinearLayout params with center
            // gravity, sized from the current width and height.
            layoutParams =
                LinearLayout.LayoutParams(layoutParams.width, layoutParams.height).apply {
                    weight = (layoutParams as? LinearLayout.LayoutParams)?.weight ?: 0f
                    gravity = Gravity.CENTER
                }
        }

        // Has no id or constraints, since it lives only inside the LinearLayoutCompat column. It
        // starts gone.
        fastPlayGameHint = AppCompatTextView(context).apply {
            layout_width = wrap_content
            layout_height = wrap_content
            textSize = 10f
            setTextColor(ContextCompat.getColor(context, R.color.color_64))
            (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin = (2 as Number).dp
            visibility = gone
        }


        // Same geometry and yellow fill as the quick play capsule, occupying the same spot.
        assistantNumberLayout = ConstraintLayout(context).apply {
            id = assistantNumberLayoutId.toLayoutId()
            layoutParams = ConstraintLayout.LayoutParams(0, AutoSizeUtils.dp2px(context, 46f))
            background = GradientDrawable().apply {
                shape = shape_rectangle
                cornerRadius = AutoSizeUtils.dp2px(context, 23f).toFloat()
                setColor(ContextCompat.getColor(context, R.color.color_f9d64a))
            }
            top_toTopOf = parent_id
            start_toStartOf = parent_id
            end_toEndOf = parent_id
            bottom_toBottomOf = parent_id
        }
        // Centered on all four sides inside the assistant capsule.
        assistantNumberText = AppCompatTextView(context).apply {
            id = assistantNumberTextId.toLayoutId()
            layout_width = wrap_content
            layout_height = wrap_content
            text = "登录解锁"
            textSize = 14f
            setTextColor(ContextCompat.getColor(context, R.color.color_35))
            typeface = Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.BOLD)
            top_toTopOf = parent_id
            start_toStartOf = parent_id
            end_toEndOf = parent_id
            bottom_toBottomOf = parent_id
            horizontal_chain_style = spread
        }


        // A fixed 110dp by 46dp button anchored to the parent start, which reconnectButton and
        // payButton start from.
        logoutButton = AppCompatTextView(context).apply {
            id = logoutButtonId.toLayoutId()
            layoutParams = ConstraintLayout.LayoutParams(
                AutoSizeUtils.dp2px(context, 110f),
                AutoSizeUtils.dp2px(context, 46f)
            )
            top_toTopOf = parent_id
            start_toStartOf = parent_id
            bottom_toBottomOf = parent_id
            gravity = gravity_center
            text = "注销"
            textSize = 14f
            setTextColor(ContextCompat.getColor(context, R.color.color_35))
            typeface = Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.BOLD)
            background = GradientDrawable().apply {
                shape = shape_rectangle
                cornerRadius = AutoSizeUtils.dp2px(context, 23f).toFloat()
                setColor(ContextCompat.getColor(context, R.color.color_f8))
                // The Stroke values are converted with dp before setStroke, and its color string
                // is parsed to an int.
                val stroke = Stroke(1, "#E0E0E0")
                setStroke(
                    stroke.width.dp,
                    Color.parseColor(stroke.color),
                    stroke.dashWidth.dp,
                    stroke.dashGap.dp
                )
            }
        }
        // Width 0 between logout's end (plus a 7dp start margin) and the parent end, so it takes
        // the rest of the row.
        reconnectButton = AppCompatTextView(context).apply {
            id = reconnectButtonId.toLayoutId()
            layoutParams =
                ConstraintLayout.LayoutParams(0, AutoSizeUtils.dp2px(context, 46f)).apply {
                    marginStart = AutoSizeUtils.dp2px(context, 7f)
                }

            top_toTopOf = parent_id
            end_toEndOf = parent_id
            start_toEndOf = logoutButtonId
            bottom_toBottomOf = parent_id
            gravity = gravity_center
            text = "重连"
            textSize = 14f
            setTextColor(ContextCompat.getColor(context, R.color.color_35))
            typeface = Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.BOLD)
            background = GradientDrawable().apply {
                shape = shape_rectangle
                cornerRadius = AutoSizeUtils.dp2px(context, 23f).toFloat()
                setColor(ContextCompat.getColor(context, R.color.color_f9d64a))
            }
        }
        // Same constraints as reconnectButton but without the margin. Because it starts GONE here,
        // the later hiding block does not need to cover it.
        payButton = AppCompatTextView(context).apply {
            id = reconnectButtonId.toLayoutId()
            layoutParams = ConstraintLayout.LayoutParams(0, AutoSizeUtils.dp2px(context, 46f))
            top_toTopOf = parent_id
            end_toEndOf = parent_id
            start_toEndOf = logoutButtonId
            bottom_toBottomOf = parent_id
            gravity = gravity_center
            text = "充值游戏时长"
            textSize = 14f
            setTextColor(ContextCompat.getColor(context, R.color.color_35))
            typeface = Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.BOLD)
            background = GradientDrawable().apply {
                shape = shape_rectangle
                cornerRadius = AutoSizeUtils.dp2px(context, 23f).toFloat()
                setColor(ContextCompat.getColor(context, R.color.color_f9d64a))
            }
            visibility = GONE
        }

        // Head of the vertical chain. Its bottom is tied to the scroll view and packed keeps the
        // pair together, centered as a block.
        queueInfoTextView = AppCompatTextView(context).apply {
            id = queueInfoTextViewId.toLayoutId()
            layout_width = wrap_content
            layout_height = wrap_content
            text = "排队中…"
            top_toTopOf = parent_id
            start_toStartOf = parent_id
            end_toEndOf = parent_id
            bottom_toTopOf = queueScrollViewId
            visibility = gone
            vertical_chain_style = packed
        }

        // Its top constraint to the queue title and its bottom to the parent close the chain.
        queueScrollView = QueueScrollView(context).apply {
            id = queueScrollViewId.toLayoutId()
            layout_width = wrap_content
            layout_height = wrap_content
            top_toBottomOf = queueInfoTextViewId
            start_toStartOf = parent_id
            end_toEndOf = parent_id
            bottom_toBottomOf = parent_id
            visibility = gone
        }
        // The root fills the parent width, and its height is fixed at 70 through the helper
        // setter.
        layout_width = match_parent
        layout_height = 70

        // Icon and label form the row, and the row goes into the column. The queue views, the
        // column and the account strip then go into the quick play capsule in that order, so the
        // strip draws above the rest.
        fastPlayGameLayout.addView(fastPlayGameIcon)
        fastPlayGameLayout.addView(fastPlayGameText)
        fastPlayGameAndFileLayout.addView(fastPlayGameLayout)
        fastPlayGameButton.addView(queueInfoTextView)
        fastPlayGameButton.addView(queueScrollView)
        fastPlayGameButton.addView(fastPlayGameAndFileLayout)
        accountSpreadLayout.addView(accountSpreadDivider)
        (accountSpreadDivider.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            MarginLayoutParamsCompat.setMarginEnd(it, (11 as Number).dp)
        }
        // Only the end padding changes, to 15dp, and the other three sides keep their current
        // values.
        accountSpreadCheckBox.setPadding(
            accountSpreadCheckBox.paddingLeft,
            accountSpreadCheckBox.paddingTop,
            (15 as Number).dp,
            accountSpreadCheckBox.paddingBottom
        )
        accountSpreadLayout.addView(accountSpreadCheckBox)
        fastPlayGameButton.addView(accountSpreadLayout)
        // Top-level add order: quick play, assistant, logout, reconnect, booking, maintenance,
        // pay. Later views draw over earlier ones.
        addView(fastPlayGameButton)
        assistantNumberLayout.addView(assistantNumberText)

        addView(assistantNumberLayout)
        addView(logoutButton)
        addView(reconnectButton)
        bookGameButton.addView(bookButtonText)
        addView(bookGameButton)
        gameMaintenanceLayout.addView(gameMaintenanceText)
        addView(gameMaintenanceLayout)
        // Leaves only fastPlayGameButton visible at start; payButton was already made GONE in its
        // own setup.
        bookGameButton.visibility = View.GONE
        assistantNumberLayout.visibility = View.GONE
        logoutButton.visibility = View.GONE
        reconnectButton.visibility = View.GONE
        gameMaintenanceLayout.visibility = View.GONE
        addView(payButton)


    }


}

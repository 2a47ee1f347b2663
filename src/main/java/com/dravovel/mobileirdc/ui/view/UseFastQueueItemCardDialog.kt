/*
 * Shows a centered confirmation popup asking whether to use a fast-queue card, and runs the
 * caller's callback only when the user confirms. The companion create builds and shows it through
 * XPopup, after which the popup framework inflates getImplLayoutId, calls onCreate to style every
 * view in code, and sizes it by getPopupHeight. The card list supplies both the image of its first
 * card and the count shown, so it must hold at least one entry. Touching outside does not close
 * it.
 */
package com.dravovel.mobileirdc.ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.UseCardData
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.timmy.customlayout.shape_oval
import com.timmy.customlayout.shape_rectangle

import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * userFastQueueCardList is read only in onCreate, where first() throws NoSuchElementException if
 * it is empty.
 */
class UseFastQueueItemCardDialog(
    context: Context,
    private val userFastQueueCardList: List<UseCardData>,
    private val userFastQueueCard: () -> Unit
) : CenterPopupView(context) {

    companion object {
        fun create(
            context: Context,
            userFastQueueCardList: List<UseCardData>,
            userFastQueueCard: () -> Unit
        ): UseFastQueueItemCardDialog {
            // The value from show() is cast back to this class so the caller gets the same
            // instance it built inside asCustom.
            return XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .isRequestFocus(true)
                .popupAnimation(PopupAnimation.NoAnimation)
                .asCustom(
                    UseFastQueueItemCardDialog(
                        context,
                        userFastQueueCardList,
                        userFastQueueCard
                    )
                ).show() as UseFastQueueItemCardDialog
        }
    }

    /**
     * Converts through AutoSizeUtils with this view's context, so sizes follow the app's screen
     * adaptation rather than raw density.
     */
    private fun dpToPx(dpValue: Float): Int {
        return AutoSizeUtils.dp2px(context, dpValue)
    }


    /**
     * Calls super.onCreate() first, then finds and styles the views of the layout from
     * getImplLayoutId entirely in code.
     */
    override fun onCreate() {
        super.onCreate()
        // The root gets a white fill with 12dp rounded corners in place of any layout background.
        val dialogRootLayout = findViewById<View>(R.id.dialog_root_layout)
        GradientDrawable().apply {
            setColor(ContextCompat.getColor(dialogRootLayout.getContext(), R.color.white))
            cornerRadius = dpToPx(12f).toFloat()
            setShape(shape_rectangle)
        }.also {
            dialogRootLayout.background = it
        }

        // The card image sits on a light oval drawn behind it.
        val layoutUseFastQueueItemCard = findViewById<View>(R.id.layout_item_card)
        GradientDrawable().apply {
            setColor(ContextCompat.getColor(layoutUseFastQueueItemCard.getContext(), R.color.color_f8))
            setShape(shape_oval)
        }.also {
            layoutUseFastQueueItemCard.background = it
        }

        // Only the first card's image is loaded, while the message below reports the full list
        // size.
        val cardData = userFastQueueCardList.first()
        val ivUseCard = findViewById<ImageView>(R.id.iv_item_card)
        Glide.with(context)
            .load(cardData.image)
            .into(ivUseCard)

        // The view with id tv_cancel is used as the title line holding the question text.
        val tvContent = findViewById<TextView>(R.id.tv_cancel).apply {
            text = "是否使用秒进卡？"
            setTextColor(ContextCompat.getColor(this.getContext(), R.color.color_3c))
            textSize = 17f
            typeface = Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.BOLD)
            gravity = Gravity.CENTER
        }

        findViewById<TextView>(R.id.tv_message) .apply {
            // The count is the list size, so a list of 3 cards shows "当前可用秒进卡: 3张".
            text = "当前可用秒进卡: ${userFastQueueCardList.size}张"
            setTextColor(ContextCompat.getColor(this.getContext(), R.color.color_87))
            textSize = 12f
            typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.NORMAL)
            gravity = Gravity.CENTER
        }

        // The cancel button is an outlined white pill with a 19dp radius and a 1dp grey stroke.
        val tvUseCardCancel = findViewById<TextView>(R.id.tv_use_card_cancel).apply {
            GradientDrawable().apply {
                setColor(ContextCompat.getColor(context, R.color.white))
                cornerRadius = dpToPx(19f).toFloat()
                setShape(shape_rectangle)
                setStroke(dpToPx(1f), Color.parseColor("#9E9E9E"))
            }.also {
                background = it
            }
            text = "取消"
            textSize = 12f
            setTextColor(ContextCompat.getColor(this.getContext(), R.color.color_35))
            typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.BOLD)
            gravity = Gravity.CENTER
            // Cancel only calls dismiss, so the callback is never invoked from here.
            setOnClickListener {
                dismiss()
            }
        }

        // The confirm button is a filled pill with the same 19dp radius but no stroke, so it
        // stands out from cancel.
        val tvUserCard = findViewById<TextView>(R.id.btn_user_card).apply {
            GradientDrawable().apply {
                setColor(ContextCompat.getColor(context, R.color.color_f9dd4a))
                cornerRadius = dpToPx(19f).toFloat()
                setShape(shape_rectangle)
            }.also {
                background = it
            }
            setTextColor(ContextCompat.getColor(context, R.color.color_0d))
            text = "立即使用"
            textSize = 12f
            typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.BOLD)
            gravity = Gravity.CENTER
            // dismiss is called before userFastQueueCard, so the callback runs after that call has
            // returned.
            setOnClickListener {
                dismiss()
                userFastQueueCard.invoke()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_use_fast_queue_item_card
    }

    /**
     * The popup height is fixed at 259dp whatever the content measures.
     */
    override fun getPopupHeight(): Int {
        return dpToPx(259f)
    }
}

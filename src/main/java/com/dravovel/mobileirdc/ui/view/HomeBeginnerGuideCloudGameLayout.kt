/*
 * Shows a header and below it a row of three slots, each holding a rounded game logo with a
 * one-line name, or a blank placeholder View when fewer games are given. setImageViewList first
 * clears earlier slot views through removeGuideViews, then builds each slot and has layoutGuide
 * size it and constrain it to its neighbours. Views are linked by string ids turned into view ids
 * by viewId. A tap on a logo is passed to the listener set through setonImageClickListener; with
 * no listener, taps do nothing.
 */
package com.dravovel.mobileirdc.ui.view

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.MarginLayoutParamsCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame
import com.timmy.customlayout.end_toEndOf
import com.timmy.customlayout.end_toStartOf
import com.timmy.customlayout.horizontal_bias
import com.timmy.customlayout.layout_height
import com.timmy.customlayout.layout_width
import com.timmy.customlayout.dpToPxInt
import com.timmy.customlayout.match_parent
import com.timmy.customlayout.parent_id
import com.timmy.customlayout.scaleTypeCenterCrop
import com.timmy.customlayout.wrap_content
import com.timmy.customlayout.start_toEndOf
import com.timmy.customlayout.start_toStartOf
import com.timmy.customlayout.top_toBottomOf
import com.timmy.customlayout.top_toTopOf
import com.timmy.customlayout.viewId
import me.jessyan.autosize.utils.AutoSizeUtils

class HomeBeginnerGuideCloudGameLayout constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    /**
     * Added once in init and never removed, so every slot can hang below it; its height of 55 is
     * in whatever unit the layout_height setter uses.
     */
    private val titleLayout = CloudGameItemTitleLayout(context).apply {
        id = viewId("titleLayout")
        layout_width = match_parent
        layout_height = 55
        top_toTopOf = parent_id
        start_toStartOf = parent_id
        end_toEndOf = parent_id
    }
    val titleLayoutId = "titleLayout"
    /**
     * These three ids fix the slot count: every list is padded or cut to three, and layoutGuide
     * finds the last slot by this list's size.
     */
    val imageViewIds = arrayListOf("img_id_1", "img_id_2", "img_id_3")
    /**
     * Kept index-aligned with imageViewIds so the text at index i sits under image i.
     */
    val textViewIds = arrayListOf("text_id_1", "text_id_2", "text_id_3")
    private var listener: GameClickListener? = null

    init {
        layout_width = match_parent
        layout_height = wrap_content
        titleLayout.setTitle("免费试玩")
        titleLayout.setTitleImage(R.mipmap.img_free_play_game)
        titleLayout.hideMoreConstraintLayout()
        addView(titleLayout)
    }

    // Sizes a slot view and chains it to its neighbours, below the title
    private fun layoutGuide(
        view: View,
        layoutId: String,
        currentIndex: Int,
        nextIndex: Int,
        previousIndex: Int
    ): View {
        view.id = viewId(layoutId)
        val params = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                AutoSizeUtils.dp2px(view.context, 140f)
        )
        view.layoutParams = params
        // Indexes 0, 1 and 2 take the first, middle and last branches. Index 1 ends up between
        // "img_id_1" and "img_id_2"... more exactly, after "img_id_1" and before "img_id_3". The
        // outer edges get 14dp and each inner gap gets 4.5 + 4.5 = 9dp.
        if (currentIndex == 0) {
            val start = AutoSizeUtils.dp2px(view.context, 14f)
            val end = AutoSizeUtils.dp2px(view.context, 4.5f)
            view.layoutParams?.apply {
                if (this is ViewGroup.MarginLayoutParams) {
                    MarginLayoutParamsCompat.setMarginStart(this, start)
                    MarginLayoutParamsCompat.setMarginEnd(this, end)
                }
            }
            view.start_toStartOf = parent_id
            view.end_toStartOf = imageViewIds[nextIndex]
        } else if (currentIndex == imageViewIds.size - 1) {
            view.end_toEndOf = parent_id
            view.start_toEndOf = imageViewIds[previousIndex]
            val start = AutoSizeUtils.dp2px(view.context, 4.5f)
            val end = AutoSizeUtils.dp2px(view.context, 14f)
            view.layoutParams?.apply {
                if (this is ViewGroup.MarginLayoutParams) {
                    MarginLayoutParamsCompat.setMarginEnd(this, end)
                    MarginLayoutParamsCompat.setMarginStart(this, start)
                }
            }
        } else {
            view.start_toEndOf = imageViewIds[previousIndex]
            view.end_toStartOf = imageViewIds[nextIndex]
            val start = AutoSizeUtils.dp2px(view.context, 4.5f)
            val end = AutoSizeUtils.dp2px(view.context, 4.5f)
            view.layoutParams?.apply {
                if (this is ViewGroup.MarginLayoutParams) {
                    MarginLayoutParamsCompat.setMarginStart(this, start)
                    MarginLayoutParamsCompat.setMarginEnd(this, end)
                }
            }
        }
        // Every slot, placeholder or image, sits directly under the title.
        view.top_toBottomOf = titleLayoutId
        return view
    }

    /**
     * Looking slots up as plain View also catches the placeholders, so a later call never leaves
     * two views with the same id.
     */
    fun removeGuideViews() {
        imageViewIds.forEach { imageViewId ->
            // slots may hold a plain placeholder View instead of an image
            findViewById<View>(viewId(imageViewId))?.apply {
                removeView(this@apply)
            }
        }
        // Text views exist only for filled slots; ids with no view return null and are skipped.
        textViewIds.forEach { textViewId ->
            findViewById<AppCompatTextView>(viewId(textViewId))?.apply {
                removeView(this@apply)
            }
        }
    }

    fun setImageViewList(data: List<SpareadGame>) {
        // Clearing first lets this be called again with new data without stacking duplicate slots.
        removeGuideViews()
        val size = data.size
        // Runs for all three ids whatever the data size; games past the third are never shown.
        imageViewIds.forEachIndexed { index, imageViewId ->
            if (index < size) {
                val iv = AppCompatImageView(context)
                val tv = AppCompatTextView(context)
                layoutGuide(iv, imageViewId, index, index + 1, index - 1)
                iv.scaleType = scaleTypeCenterCrop
                val logo = data[index].logo
                Glide.with(context)
                        .load(logo)
                        .apply(RequestOptions.bitmapTransform(RoundedCorners(20)))
                        .into(iv)
                addView(iv)
                tv.id = viewId(textViewIds[index])
                tv.layout_width = wrap_content
                tv.layout_height = wrap_content
                tv.text = data[index].name
                // Start and end are tied to the image and horizontal_bias is 0, so a short name
                // lines up with the logo's left edge and a long one is cut with an ellipsis.
                tv.top_toBottomOf = imageViewIds[index]
                tv.start_toStartOf = imageViewIds[index]
                tv.end_toEndOf = imageViewIds[index]
                tv.textSize = 10f
                tv.setTextColor(ContextCompat.getColor(tv.context, R.color.color_87))
                tv.typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.NORMAL)
                tv.setMaxLines(1)
                tv.ellipsize = TextUtils.TruncateAt.END
                // The first call sets the top padding to 5dp. The second keeps that value and sets
                // the bottom to 8dp.
                tv.setPadding(tv.paddingLeft, dpToPxInt(5), tv.paddingRight, tv.paddingBottom)
                tv.setPadding(tv.paddingLeft, tv.paddingTop, tv.paddingRight, dpToPxInt(8))
                tv.horizontal_bias = 0f
                addView(tv)
                iv.setOnClickListener {
                    // Captures index, so a tap reports the game from the list passed to this call,
                    // even after later changes elsewhere.
                    listener?.onGameClick(data[index])
                }
            } else {
                // An empty View still fills its place in the row, so filled slots keep the same
                // width. With two games, the third place stays blank.
                addView(layoutGuide(View(context), imageViewId, index, index + 1, index - 1))
            }
        }
    }

    /**
     * The listener is read at tap time, so it can be set before or after setImageViewList.
     */
    fun setonImageClickListener(l: GameClickListener) {
        listener = l
    }

    interface GameClickListener {
        fun onGameClick(game: SpareadGame)
    }
}

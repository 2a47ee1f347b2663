/*
 * Binds one page of a five-page keyboard guide shown in a banner, with the page picked by the
 * position argument. bindData hides every guide block, reveals the one for that position, and
 * loads that page's background image through Glide at screen size. For pages 1 to 4 it also fills
 * the page's TextViews with styled text. Each text helper makes a SpanUtils builder for one
 * TextView and alternates white and color_8653fb segments at font size 50. It then calls create,
 * which writes the built text into that view.
 */
package com.dravovel.mobileirdc.ui.adapter.keyboard

import android.text.Layout
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Priority
import com.dravovel.mobileirdc.R
import com.zhpan.bannerview.BaseViewHolder

class MobileirdcKeyboardGuideViewHolder(itemView: View) : BaseViewHolder<Int>(itemView) {

    // Shows the guide page layout for the given position; any unknown position shows the first page.
    override fun bindData(data: Int?, position: Int, pageSize: Int) {
        // Positions 1 to 4 each reveal their own layout_guide_N block, and 0 or any other value
        // shows layout_guide_0. All layouts are hidden first, so a recycled holder shows only one.
        listOf(R.id.layout_guide_0, R.id.layout_guide_1, R.id.layout_guide_2, R.id.layout_guide_3, R.id.layout_guide_4)
            .forEach { itemView.findViewById<View>(it).visibility = View.GONE }
        // The page comes from the position alone, so images and texts are fixed by index. For
        // example, position 3 shows layout_guide_3 with img_keyboard_guide_3 and two styled lines,
        // while position 7 or -1 falls through to else and shows page 0.
        when (position) {
            1 -> {
                val layout = itemView.findViewById<View>(R.id.layout_guide_1)
                layout.visibility = View.VISIBLE
                val background = itemView.findViewById<ImageView>(R.id.iv_guide_1_bg)
                loadGuideImage(background, R.drawable.img_keyboard_guide_1)
                showKeySelectGuideText(
                    itemView.findViewById(R.id.tv_guide_1_text_1)
                )
            }
            2 -> {
                val layout = itemView.findViewById<View>(R.id.layout_guide_2)
                layout.visibility = View.VISIBLE
                val background = itemView.findViewById<ImageView>(R.id.iv_guide_2_bg)
                loadGuideImage(background, R.drawable.img_keyboard_guide_2)
                showDragGuideText(itemView.findViewById(R.id.tv_guide_2_text_1))
            }
            3 -> {
                val layout = itemView.findViewById<View>(R.id.layout_guide_3)
                layout.visibility = View.VISIBLE
                val background = itemView.findViewById<ImageView>(R.id.iv_guide_3_bg)
                loadGuideImage(background, R.drawable.img_keyboard_guide_3)
                showKeyTapGuideText(
                    itemView.findViewById(R.id.tv_guide_3_text_1),
                    itemView.findViewById(R.id.tv_guide_3_text_2)
                )
            }
            4 -> {
                val layout = itemView.findViewById<View>(R.id.layout_guide_4)
                layout.visibility = View.VISIBLE
                // On this page the text is styled before the background load starts; the two steps
                // write to different views, so their order does not change what is shown.
                showSaveGuideText(
                    itemView.findViewById(R.id.tv_guide_4_text_1),
                    itemView.findViewById(R.id.tv_guide_4_text_2),
                    itemView.findViewById(R.id.tv_guide_4_text_3)
                )
                val background = itemView.findViewById<ImageView>(R.id.iv_guide_4_bg)
                loadGuideImage(background, R.drawable.img_keyboard_guide_4)
            }
            else -> {
                // Page 0 has no text to style, only its background image; this branch also catches
                // negative or out-of-range positions.
                val layout = itemView.findViewById<View>(R.id.layout_guide_0)
                layout.visibility = View.VISIBLE
                val background = itemView.findViewById<ImageView>(R.id.iv_guide_0_bg)
                loadGuideImage(background, R.drawable.img_keyboard_guide_0)
            }
        }
    }

    /**
     * Every guide image is requested at the same ScreenUtils.getScreenWidth() by ScreenUtils.getScreenHeight() size with high priority, whatever
     * the ImageView's own size, so all pages load at one size.
     */
    private fun loadGuideImage(imageView: ImageView, drawableRes: Int) {
        // Screen size is read on each call, so a rotation between two binds changes the size
        // requested for the next page.
        val width = ScreenUtils.getScreenWidth()
        val height = ScreenUtils.getScreenHeight()
        // Glide.with on the view's context ties the request to that context's lifecycle;
        // into(imageView) sets the result as the image source, unlike WelcomeViewHolder's
        // BackgroundTarget, which sets the background.
        com.bumptech.glide.Glide.with(imageView.context)
            .load(drawableRes)
            .priority(Priority.HIGH)
            .override(width, height)
            .into(imageView)
    }

    private fun showKeySelectGuideText(textView: TextView) {
        // Each append starts a new segment, and the setters that follow it style only that
        // segment, so colour and size are repeated after every append.
        val spanUtils = SpanUtils.with(textView)
        spanUtils.append("2. 选择需要添加的")
            .setForegroundColor(ContextCompat.getColor(textView.context, R.color.white))
            .setFontSize(50)
        spanUtils.append("按键功能")
            .setForegroundColor(ContextCompat.getColor(textView.context, R.color.color_8653fb))
            .setFontSize(50)
        spanUtils.setHorizontalAlign(Layout.Alignment.ALIGN_CENTER)
        // Because the builder was made with a TextView, create both builds the spannable and sets
        // it as that view's text; without this call nothing appears.
        spanUtils.create()
    }

    private fun showDragGuideText(textView: TextView) {
        val spanUtils = SpanUtils.with(textView)
        // Segments alternate white and highlight: "3. " white, "拖动" color_8653fb, "按钮" white, then
        // "移动按键位置" color_8653fb.
        spanUtils.append("3. ")
            .setForegroundColor(ContextCompat.getColor(textView.context, R.color.white))
            .setFontSize(50)
        spanUtils.append("拖动")
            .setForegroundColor(ContextCompat.getColor(textView.context, R.color.color_8653fb))
            .setFontSize(50)
        spanUtils.append("按钮")
            .setForegroundColor(ContextCompat.getColor(textView.context, R.color.white))
            .setFontSize(50)
        spanUtils.append("移动按键位置")
            .setForegroundColor(ContextCompat.getColor(textView.context, R.color.color_8653fb))
            .setFontSize(50)
            .setFontSize(50)
        spanUtils.setHorizontalAlign(Layout.Alignment.ALIGN_CENTER)
        spanUtils.create()
    }

    /**
     * Fills two TextViews. The step line goes to textView in four segments, and a second line of
     * two phrases goes to textView1.
     */
    private fun showKeyTapGuideText(textView: TextView, textView1: TextView) {
        val spanUtils = SpanUtils.with(textView)
        spanUtils.append("4. ")
            .setForegroundColor(ContextCompat.getColor(textView.context, R.color.white))
            .setFontSize(50)
        spanUtils.append("点击")
            .setForegroundColor(ContextCompat.getColor(textView.context, R.color.color_8653fb))
            .setFontSize(50)
        spanUtils.append("按键,")
            .setForegroundColor(ContextCompat.getColor(textView.context, R.color.white))
            .setFontSize(50)
        spanUtils.append("修改按键配置详情。")
            .setForegroundColor(ContextCompat.getColor(textView.context, R.color.color_8653fb))
            .setFontSize(50)
            .setForegroundColor(ContextCompat.getColor(textView.context, R.color.white))
            .setFontSize(50)
        spanUtils.setHorizontalAlign(Layout.Alignment.ALIGN_CENTER)
        spanUtils.create()
        // A fresh builder is needed because SpanUtils.with takes a single TextView, so textView1
        // cannot share the first one.
        val spanUtils1 = SpanUtils.with(textView1)
        // appendSpace(20) puts a gap of size 20 between the two phrases. The setters after the
        // second append style only "随按随放".
        spanUtils1.append("即时模式")
            .setForegroundColor(ContextCompat.getColor(textView1.context, R.color.color_8653fb))
            .setFontSize(50)
            .appendSpace(20)
            .append("随按随放")
            .setForegroundColor(ContextCompat.getColor(textView1.context, R.color.white))
            .setFontSize(50)
        spanUtils1.setHorizontalAlign(Layout.Alignment.ALIGN_CENTER)
        spanUtils1.create()
    }

    /**
     * Fills three TextViews, each with its own builder. In each one, alignment is set on every
     * segment instead of once before create.
     */
    private fun showSaveGuideText(textView: TextView, textView1: TextView, textView2: TextView) {
        val spanUtils = SpanUtils.with(textView)
        // appendLine adds its text followed by a line break, so the segments after it start a
        // second line in the same TextView.
        spanUtils.append("点击")
            .setForegroundColor(ContextCompat.getColor(textView.context, R.color.white))
            .setFontSize(50)
            .setHorizontalAlign(Layout.Alignment.ALIGN_CENTER)
            .appendLine("退出")
            .setForegroundColor(ContextCompat.getColor(textView.context, R.color.color_8653fb))
            .setFontSize(50)
            .setHorizontalAlign(Layout.Alignment.ALIGN_CENTER)
            .append("退出")
            .setForegroundColor(ContextCompat.getColor(textView.context, R.color.color_8653fb))
            .setFontSize(50)
            .setHorizontalAlign(Layout.Alignment.ALIGN_CENTER)
            .append("本次按键修改")
            .setForegroundColor(ContextCompat.getColor(textView.context, R.color.white))
            .setFontSize(50)
            .setHorizontalAlign(Layout.Alignment.ALIGN_CENTER)
        spanUtils.create()
        val spanUtils1 = SpanUtils.with(textView1)
        // textView1 follows the same pattern: "点击" and "教程" on the first line, then three
        // alternating segments on the second.
        spanUtils1.append("点击")
            .setForegroundColor(ContextCompat.getColor(textView1.context, R.color.white))
            .setFontSize(50)
            .setHorizontalAlign(Layout.Alignment.ALIGN_CENTER)
            .appendLine("教程")
            .setForegroundColor(ContextCompat.getColor(textView1.context, R.color.color_8653fb))
            .setFontSize(50)
            .setHorizontalAlign(Layout.Alignment.ALIGN_CENTER)
            .append("再次")
            .setForegroundColor(ContextCompat.getColor(textView1.context, R.color.white))
            .setFontSize(50)
            .setHorizontalAlign(Layout.Alignment.ALIGN_CENTER)
            .append("查看")
            .setForegroundColor(ContextCompat.getColor(textView1.context, R.color.color_8653fb))
            .setFontSize(50)
            .setHorizontalAlign(Layout.Alignment.ALIGN_CENTER)
            .append("本攻略")
            .setForegroundColor(ContextCompat.getColor(textView1.context, R.color.white))
            .setFontSize(50)
            .setHorizontalAlign(Layout.Alignment.ALIGN_CENTER)
        spanUtils1.create()
        val spanUtils2 = SpanUtils.with(textView2)
        // textView2 uses the same two-line layout as textView, with "保存" ending the first line.
        spanUtils2.append("点击")
            .setForegroundColor(ContextCompat.getColor(textView2.context, R.color.white))
            .setFontSize(50)
            .setHorizontalAlign(Layout.Alignment.ALIGN_CENTER)
            .appendLine("保存")
            .setForegroundColor(ContextCompat.getColor(textView2.context, R.color.color_8653fb))
            .setFontSize(50)
            .setHorizontalAlign(Layout.Alignment.ALIGN_CENTER)
            .append("保存")
            .setForegroundColor(ContextCompat.getColor(textView2.context, R.color.color_8653fb))
            .setFontSize(50)
            .setHorizontalAlign(Layout.Alignment.ALIGN_CENTER)
            .append("本次按键修改")
            .setForegroundColor(ContextCompat.getColor(textView2.context, R.color.white))
            .setFontSize(50)
            .setHorizontalAlign(Layout.Alignment.ALIGN_CENTER)
        spanUtils2.create()
    }
}

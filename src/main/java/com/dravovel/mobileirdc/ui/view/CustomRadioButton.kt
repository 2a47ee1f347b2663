/*
 * A radio button whose compound drawables all get one fixed size. The init block reads up to four
 * drawables plus a width and height from the home_radiobutton styleable. It then passes the
 * drawables through the overridden setCompoundDrawablesWithIntrinsicBounds, which gives every
 * non-null drawable bounds of iconWidth by iconHeight before calling setCompoundDrawables.
 */
package com.dravovel.mobileirdc.ui.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton
import com.blankj.utilcode.util.LogUtils
import com.dravovel.mobileirdc.R

class CustomRadioButton @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatRadioButton(context, attrs, defStyleAttr) {
    /**
     * Both sizes apply to every drawable set through the override below. If a size attribute is
     * missing, it stays 0 and the drawables get zero-size bounds.
     */
    private var iconWidth = 0
    private var iconHeight = 0

    init {
        val attributes = context?.obtainStyledAttributes(attrs, R.styleable.home_radiobutton)
        var drawableLeft:Drawable? = null
        var drawableRight:Drawable? = null
        var drawableTop:Drawable? = null
        var drawableBottom:Drawable? = null
        // Styled index 1 becomes the left drawable, 2 the right, 5 the top and 0 the bottom, while
        // indices 4 and 3 set the width and height in pixels.
        for (i in 0 until (attributes?.indexCount ?: 0)) {
            when (attributes?.getIndex(i)) {
                1 -> {
                    drawableLeft = attributes.getDrawable(1)
                }

                3 -> {
                    iconHeight = attributes.getDimensionPixelSize(3, 50)
                }

                5 -> {
                    drawableTop = attributes.getDrawable(5)
                }

                0 -> {
                    drawableBottom = attributes.getDrawable(0)
                }

                2 -> {
                    drawableRight = attributes.getDrawable(2)
                }

                4 -> {
                    iconWidth = attributes.getDimensionPixelSize(4, 50)
                }
            }
        }
        LogUtils.d("drawableLeft: "+drawableLeft+"   drawableRight: "+drawableRight+"   drawableTop: "+drawableTop+"  drawableBottom: "+drawableBottom)
        // The TypedArray is recycled only after every value has been read, because it must not be
        // used after recycling.
        attributes?.recycle()
        setCompoundDrawablesWithIntrinsicBounds(drawableLeft,drawableTop,drawableRight,drawableBottom)
    }

    /**
     * The drawable's intrinsic size is ignored here: bounds always start at 0,0 and span iconWidth
     * by iconHeight, including when other code calls this method.
     */
    override fun setCompoundDrawablesWithIntrinsicBounds(
        left: Drawable?,
        top: Drawable?,
        right: Drawable?,
        bottom: Drawable?
    ) {
        left?.setBounds(0,0,iconWidth, iconHeight)
        top?.setBounds(0,0,iconWidth, iconHeight)
        right?.setBounds(0,0,iconWidth, iconHeight)
        bottom?.setBounds(0,0,iconWidth, iconHeight)
        setCompoundDrawables(left, top, right, bottom)
    }
}

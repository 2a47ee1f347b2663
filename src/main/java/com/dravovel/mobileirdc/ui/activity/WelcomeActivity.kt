/*
 * Shows a three-page onboarding pager of full-screen images, with a row of gray indicator dots and
 * a highlight dot that slides under them as the user swipes. initData sets up the adapter and page
 * listener and builds the dots, then waits for the first layout pass to measure dot spacing into
 * pageWidth. The scroll callbacks multiply pageWidth by the page position to place the highlight.
 * The screen is left through goToMain, either from the button shown on the last page or by a drag
 * on the last page that ends without settling, and it writes a preference before opening
 * MainActivity.
 */
package com.dravovel.mobileirdc.ui.activity

import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.ConvertUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.databinding.ActivityWelcomeBinding
import com.dravovel.mobileirdc.mvvm.ext.util.windowManager
import com.dravovel.mobileirdc.ui.activity.main.MainActivity
import com.timmy.customlayout.LayoutKt

import me.jessyan.autosize.utils.AutoSizeUtils

class WelcomeActivity : BaseActivity<EmptyViewModel, ActivityWelcomeBinding>() {
    /**
     * Horizontal distance in pixels between the left edges of two neighbouring dots. It stays 0
     * until the layout listener runs, so scrolling before then keeps the highlight at margin 0.
     */
    private var pageWidth = 0
    /**
     * False while a drag is in progress, true once the pager settles or rests; reaching idle while
     * it is still false means a drag ended without settling on another page.
     */
    private var isScrollReady = false

    // Measures the spacing between indicator dots once, after the first layout pass.
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        // Relies on addIndicatorDots having added at least two children before layout; the result
        // is one dot's width plus its 10dp right margin.
        pageWidth = binding.inLl.getChildAt(1).left - binding.inLl.getChildAt(0).left
        // Global layout fires on every later pass too, so the listener removes itself to measure
        // only once.
        removeLayoutListener()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_welcome
    }

    override fun initData(savedInstanceState: Bundle?) {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        val resList = listOf(R.mipmap.welcome_11, R.mipmap.welcome_22, R.mipmap.welcome_33)
        val adapter = ViewPagerAdapter(resList)
        binding.viewPager.adapter = adapter
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Example: with pageWidth 40 and a swipe halfway from page 0 to page 1, position 0
                // and offset 0.5 give a margin of 20, midway between the first two dots.
                val leftMargin = pageWidth * ((position + positionOffset))
                val layoutParams = binding.ivLightDots.layoutParams as RelativeLayout.LayoutParams
                layoutParams.leftMargin = leftMargin.toInt()
                binding.ivLightDots.layoutParams = layoutParams
            }

            override fun onPageSelected(position: Int) {
                // Snaps the highlight exactly onto the selected dot, dropping any fractional
                // offset left from scrolling.
                val leftMargin = pageWidth * position
                val layoutParams = binding.ivLightDots.layoutParams as RelativeLayout.LayoutParams
                layoutParams.leftMargin = leftMargin
                binding.ivLightDots.layoutParams = layoutParams
                // Index 2 is the last of the three pages, so the button is visible only there.
                binding.btnToMain.visibility = if (position == 2) View.VISIBLE else View.GONE
            }
            override fun onPageScrollStateChanged(state: Int) {
                when (state) {
                    ViewPager.SCROLL_STATE_IDLE -> {
                        // On the last page, an idle state reached straight from dragging, with no
                        // settling in between, is treated as a request to leave.
                        if (binding.viewPager.currentItem == adapter.count - 1 && !isScrollReady) {
                            goToMain()
                        }
                        // Re-arming here means an idle state that does not follow a drag never
                        // triggers goToMain.
                        isScrollReady = true
                    }
                    ViewPager.SCROLL_STATE_DRAGGING -> {
                        isScrollReady = false
                    }
                    ViewPager.SCROLL_STATE_SETTLING -> {
                        isScrollReady = true
                    }
                    else -> {}
                }
            }

        })
        addIndicatorDots()
        binding.ivLightDots.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        binding.btnToMain.visibility = View.GONE
        binding.btnToMain.setOnClickListener {
            goToMain()
        }
        binding.btnToMain.background = GradientDrawable().apply {
            shape = LayoutKt.rectangleShape()
            cornerRadius = AutoSizeUtils.dp2px(this@WelcomeActivity,   17f).toFloat()
            setColor(ContextCompat.getColor(this@WelcomeActivity, R.color.color_f9dd4a))
        }
    }

    private fun goToMain()
    {
        // Writes the value 2 under is_to_welcome before MainActivity is started with source 4.
        SPStaticUtils.put("is_to_welcome", 2)
        val intent = Intent(this@WelcomeActivity, MainActivity::class.java)
        intent.putExtra("source", 4)
        startActivity(intent)
        // Finishing means Back from MainActivity does not return to this screen.
        finishAfterTransition()
    }

    private fun addIndicatorDots() {

        val firstDot = ImageView(this)
        firstDot.setImageResource(R.drawable.welcome_gray_dot)
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // This single params object is shared by all three dots, so each gets the 10dp right
        // margin that pageWidth includes.
        params.setMargins(0, 0, ConvertUtils.dp2px(10f), 0)
        binding.inLl.addView(firstDot, params)

        val secondDot = ImageView(this)
        secondDot.setImageResource(R.drawable.welcome_gray_dot)
        binding.inLl.addView(secondDot, params)

        val thirdDot = ImageView(this)
        thirdDot.setImageResource(R.drawable.welcome_gray_dot)
        binding.inLl.addView(thirdDot, params)
    }


    private fun removeLayoutListener() {
        binding.ivLightDots.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }

    inner class ViewPagerAdapter(resList: List<Int>) : PagerAdapter() {
        private val resIds: ArrayList<Int>

        /**
         * Copies the given ids into a new list so the page count does not follow later changes to
         * the caller's list.
         */
        init {
            resIds = ArrayList()
            resIds.clear()
            resIds.addAll(resList)
        }

        override fun destroyItem(     container: ViewGroup, position: Int, view: Any) {
            if (view is View) {
                container.removeView(view)
            }
        }

        override fun getCount(): Int {
            return resIds.size
        }

        override fun instantiateItem( container: ViewGroup,  position: Int): Any {
            // The display size is passed as the requested size, so each image is decoded no
            // smaller than needed to fill the screen.
            val wm = container.context.windowManager as WindowManager
            val width = wm.defaultDisplay.width
            val height = wm.defaultDisplay.height
            val resId = resIds[position]
            val imageView = ImageView(container.context)
            val params = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            imageView.setImageBitmap(decodeSampledBitmap(resources, resId, width, height))
            // FIT_XY stretches the bitmap to fill the page, ignoring its aspect ratio.
            imageView.scaleType = ImageView.ScaleType.FIT_XY
            container.addView(imageView, params)
            return imageView
        }

        override fun isViewFromObject(view: View,  any: Any): Boolean {
            // instantiateItem returns the ImageView itself as the page key, so an identity check
            // is enough.
            return view === any
        }
    }

    fun decodeSampledBitmap(
         res: Resources,
        resId: Int,
        reqWidth: Int,
        reqHeight: Int
    ): Bitmap {
        return BitmapFactory.Options().run {
            // This first decode only fills outWidth and outHeight; no pixel memory is allocated.
            inJustDecodeBounds = true
            BitmapFactory.decodeResource(res, resId, this)

            inSampleSize = calculateInSampleSize(this, reqWidth, reqHeight)

            inJustDecodeBounds = false

            // The second decode uses the computed inSampleSize and returns the reduced bitmap.
            BitmapFactory.decodeResource(res, resId, this)
        }
    }

    private fun calculateInSampleSize(
         options: BitmapFactory.Options,
        reqWidth: Int,
        reqHeight: Int
    ): Int {
        // Destructures in height-then-width order to match the pair outHeight to outWidth.
        val (height: Int, width: Int) = options.run { outHeight to outWidth }
        var inSampleSize = 1

        // Example: a 2160x3840 image (width x height) with a 1080x1920 request gives halves 1080
        // and 1920. With inSampleSize 1 both fit, so it doubles to 2; then 960 is below 1920, so 2
        // is returned and a 1080x1920 bitmap is decoded.
        if (height > reqHeight || width > reqWidth) {

            val halfHeight: Int = height / 2
            val halfWidth: Int = width / 2

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }

        return inSampleSize
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the adapter when the activity is destroyed, so the pager drops its reference to
        // the adapter and its pages.
        binding.viewPager.adapter = null
    }
}

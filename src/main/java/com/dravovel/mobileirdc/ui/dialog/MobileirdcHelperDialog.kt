/*
 * Shows a full-screen tutorial as a ViewPager of remote images, one page per URL in imageList,
 * each with a button under its image. initPopupContent finds the pager and installs an adapter,
 * passing it a PageSwitchListener. The adapter builds each page when the pager asks for it: it
 * sets the button label, wires the tap to the listener with the page's position, adds the view and
 * loads the image with Glide. The listener then either moves to the next page or dismisses the
 * popup. imageList is the shared state: its size sets the page count, and its last index marks the
 * finishing page in both the label and the listener.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dravovel.mobileirdc.R
import com.lxj.xpopup.impl.FullScreenPopupView

/**
 * @Description 操作教程弹窗
 */
class MobileirdcHelperDialog(context: Context) : FullScreenPopupView(context) {

    /**
     * The order of this list is the page order, and its size minus one is the index that both the
     * button label and the listener treat as the final page.
     */
    val imageList = arrayListOf(
        "https://dl.vendor.example/Android/mobileirdc_helper_1.png",
        "https://dl.vendor.example/Android/mobileirdc_helper_2.png",
        "https://dl.vendor.example/Android/mobileirdc_helper_3.png",
        "https://dl.vendor.example/Android/mobileirdc_helper_4.png"
    )

    override fun getImplLayoutId(): Int = R.layout.dialog_mobileirdc_helper
    /**
     * Assigned in initPopupContent. The listener reads it, so a page switch works only after that
     * call has run.
     */
    private lateinit var viewPager : ViewPager

    override fun initPopupContent() {
        super.initPopupContent()
        viewPager = findViewById(R.id.view_pager)
        viewPager.adapter = HelperDialogViewPagerAdapter(object : PageSwitchListener{
            override fun onPageSwitch(position: Int) {
                // A tap on the last page calls dismiss() instead of advancing; any other page jumps
                // straight to the next one without a scroll animation.
                if(position==imageList.size-1){
                    dismiss()
                }else{
                    viewPager.setCurrentItem(position+1,false)
                 }
             }

         })

     }

     /**
      * Receives the position of the page whose button was tapped, not the position the pager
      * should move to.
      */
     interface PageSwitchListener {
        fun onPageSwitch(position: Int)
    }

    /**
     * Inner, so it can read the dialog's imageList for the page count and the URLs.
     */
    inner class HelperDialogViewPagerAdapter(private val onMobileirdcHelperDialogAdapterSwitch: PageSwitchListener) : PagerAdapter() {

        override fun getCount(): Int {
            return imageList.size
        }

        /**
         * instantiateItem returns the inflated page view itself as the key, so a plain equality
         * check is enough to pair a view with its key.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        /**
         * The title is just the index as text; for example, page 0 gives "0".
         */
        override fun getPageTitle(position: Int): CharSequence? {
            return position.toString()
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // 获取子布局
            val view = LayoutInflater.from(container.context).inflate(R.layout.item_dialog_mobileirdc_helper, null)
            // 设置标题文本
            val textView = view.findViewById<TextView>(R.id.text_view)
            // This must match the listener's last-page test. With four images, only position 3
            // gets "我明白了" and dismisses the popup; positions 0 to 2 get "下一步" and advance.
            if(position==imageList.size-1){
                textView.text ="我明白了"
            }else{
                textView.text ="下一步"
            }
            textView.setOnClickListener {
                onMobileirdcHelperDialogAdapterSwitch.onPageSwitch(position)
            }
            // 添加子布局到容器中
            container.addView(view)
            // 加载图片
            Glide.with(container.context)
                .load(imageList[position])
                .apply(
                    RequestOptions()
                        .override(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())
                )
                .into(view.findViewById<ImageView>(R.id.image_view))

            return view
        }

        /**
         * The key is the view that instantiateItem added, so removing it undoes exactly that
         * addView.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }
    }
}

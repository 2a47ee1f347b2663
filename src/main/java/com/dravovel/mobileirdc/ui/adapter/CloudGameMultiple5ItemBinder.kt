/*
 * Binds one list item that shows a paged carousel of upcoming games, built from the bannerDataList
 * of a CloudGameMultiple5Data. On each bind, convert paints the online-time label for the first
 * entry, builds an OverlayCardAdapter from the entries' logos, and sends card and booking clicks
 * to the CloudGameClickProxy. Every page selection repaints that same label through
 * bindBannerState for the selected entry. When a booking completes, the proxy calls back through
 * OnBookingCompleteListener, which sets the entry's orderStatus to 1 and refreshes the cards. The
 * page-change listener is kept in the banner's view tag so that a rebind replaces it rather than
 * adding another.
 */
package com.dravovel.mobileirdc.ui.adapter

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.NewGameBooking
import com.dravovel.mobileirdc.data.model.entity.CloudGameMultiple5Data
import com.dravovel.mobileirdc.databinding.ItemCloudGame5Binding
import com.dravovel.mobileirdc.ui.fragment.main.home.CloudGameFragment
import com.dravovel.mobileirdc.ui.view.overlay.card.BaseOverlayPageAdapter
import com.dravovel.mobileirdc.ui.view.overlay.card.OverlayCardAdapter
import com.youth.banner.util.LogUtils

/**
 * The proxy is held for the binder's lifetime, and every click on any bound item is forwarded to
 * it.
 */
class CloudGameMultiple5ItemBinder(private val cloudGameClickProxy: CloudGameFragment.CloudGameClickProxy) :
    QuickDataBindingItemBinder<CloudGameMultiple5Data, ItemCloudGame5Binding>() {

    /**
     * Reassigned on every bind that has banner entries, so it refers only to the adapter created
     * most recently.
     */
    private var bannerAdapter: OverlayCardAdapter? = null

    /**
     * The proxy calls this back with the position of the booked entry, which indexes
     * bannerDataList.
     */
    interface OnBookingCompleteListener{
        fun onBookingComplete(position: Int)
    }

    /**
     * 根据游戏状态设置样式
     */
    @SuppressLint("SetTextI18n")
    fun bindBannerState(data: CloudGameMultiple5Data,position:Int,tvTypeName:TextView,newGameOnlineTimeTv:TextView,newGameOnlineTimeImg:ImageView) {
        // An empty list or a position past its end leaves the views unchanged. Convert can call
        // this with position 0 on an empty list.
        if (!(data.bannerDataList.size > position)) {
            return
        }
        val newGameBooking = data.bannerDataList[position]
        val gameId = newGameBooking.gameId
        // Any gameId other than -111 gets the orange online-time styling. -111 gets the grey text
        // and normal weight.
        if (gameId != -111) {
            tvTypeName.typeface =Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.BOLD)
            val onLineTime = newGameBooking.onLineTime
            // An empty onLineTime shows the fixed placeholder text instead of the prefix followed
            // by an empty time.
            if (onLineTime.isNotEmpty()){
                newGameOnlineTimeTv.text = context.getString(R.string.new_game_online_time) + onLineTime
            }else{
                newGameOnlineTimeTv.text = "敬请期待"
            }
            newGameOnlineTimeTv.setTextColor(ContextCompat.getColor(context, R.color.color_F89900))
            newGameOnlineTimeImg.drawable.setTint(ResourcesCompat.getColor(context.resources, R.color.color_F89900, context.theme))
            newGameOnlineTimeTv.typeface =Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.BOLD)
        } else {
            newGameOnlineTimeTv.text = context.getString(R.string.new_game_last)
            newGameOnlineTimeTv.setTextColor(ContextCompat.getColor(context, R.color.color_555555))
            newGameOnlineTimeImg.drawable.setTint(ResourcesCompat.getColor(context.resources, R.color.color_555555, context.theme))
            newGameOnlineTimeTv.typeface =Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.NORMAL)
        }
    }

     /**
      * Runs on every bind, including rebinds of recycled holders, so all state must be reset here.
      */
     override fun convert(holder: BinderDataBindingHolder<ItemCloudGame5Binding>, data: CloudGameMultiple5Data) {
         val binding = holder.dataBinding
         binding.data = data

         val tvTypeName = binding.tvTypeName

         val newGameOnlineTimeTv = binding.newGameOnlineTimeTv
         val newGameOnlineTimeImg = binding.newGameOnlineTimeImg

         // Paints the first entry's state at once, because onPageSelected fires only after the
         // user changes page.
         bindBannerState(data,0,tvTypeName,newGameOnlineTimeTv,newGameOnlineTimeImg)

         val bannerDataList = data.bannerDataList
         if (bannerDataList != null && bannerDataList.size > 0) {
             // Logo URLs are collected in the same order as bannerDataList, so a card's position
             // indexes both lists.
             val newGameImgList = ArrayList<String>()
             for (bannerData in bannerDataList) {
                 newGameImgList.add(bannerData.logo)
             }

             // Cards that fail to load show the large banner drawable, and every card gets corners
             // rounded by 10 pixels.
             val options = RequestOptions()
                 .error(R.drawable.bg_new_game_banner_big)
                 .transform(RoundedCorners(10))

             val overlayPageListener = object : BaseOverlayPageAdapter.OverlayPageListener {
                 override fun onItemClick(position: Int) {
                     cloudGameClickProxy.onNewGameClick(bannerDataList[position])
                 }

                 override fun onBookingClick(position: Int) {
                     // The callback's position parameter hides the outer one. The entry that gets
                     // marked is the one at the position the proxy reports back.
                     cloudGameClickProxy.onNewGameBooking(bannerDataList[position],object : OnBookingCompleteListener{
                         override fun onBookingComplete(position: Int) {
                             bannerDataList[position].orderStatus = 1
                             // Redraws every card so the booked entry shows its new orderStatus.
                             binding.banner.adapter!!.notifyDataSetChanged()
                         }

                     },position)
                 }

                 // Restyles only the clicked card's own views to the booked look, without
                 // refreshing the whole adapter.
                 override fun onBookingButtonClick(position: Int, cardView: CardView, tvCloudGameType: TextView) {
                     cloudGameClickProxy.onNewGameBooking(bannerDataList[position],object : OnBookingCompleteListener{
                         override fun onBookingComplete(position: Int) {
                             bannerDataList[position].orderStatus = 1
                             tvCloudGameType.text = context.getString(R.string.new_game_bookings)
                             tvCloudGameType.setTextColor(ResourcesCompat
                                 .getColor(context.resources, R.color.white, context.theme))
                             cardView.setCardBackgroundColor(ResourcesCompat
                                 .getColor(context.resources, R.color.black, context.theme))

                         }

                     },position)
                 }

             }

             bannerAdapter = OverlayCardAdapter(context,options,overlayPageListener)
             // Hands the logo list to the adapter together with the ViewPager it drives.
             bannerAdapter!!.attachViewPager(binding.banner,newGameImgList,3)
             bannerAdapter!!.setBannerDataList(bannerDataList)
             binding.banner.adapter = bannerAdapter
         }

         val pageChangeListener = object : ViewPager.OnPageChangeListener {
             override fun onPageScrolled(
                 position: Int,
                 positionOffset: Float,
                 positionOffsetPixels: Int
             ) {

             }

             // Captures this bind's data and views, so it must be replaced whenever the holder is
             // rebound.
             override fun onPageSelected(position: Int) {
                 LogUtils.d( "position,$position")
                 bindBannerState(data,position,tvTypeName,newGameOnlineTimeTv,newGameOnlineTimeImg)
             }

             override fun onPageScrollStateChanged(state: Int) {

             }
         }
         // The listener from the previous bind is removed first. Without this, recycled holders
         // would stack listeners, and stale ones would repaint the label from old data.
         val previousPageChangeListener = binding.banner.getTag(R.id.banner) as? ViewPager.OnPageChangeListener
         if (previousPageChangeListener != null) {
             binding.banner.removeOnPageChangeListener(previousPageChangeListener)
         }
         binding.banner.setTag(R.id.banner, pageChangeListener)
         binding.banner.addOnPageChangeListener(pageChangeListener)

     }

    override fun onCreateDataBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): ItemCloudGame5Binding {
        // Passing false leaves attaching the view to the RecyclerView.
        return ItemCloudGame5Binding.inflate(layoutInflater, parent, false)
    }
}

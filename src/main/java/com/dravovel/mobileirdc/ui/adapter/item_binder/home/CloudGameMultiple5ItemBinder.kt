/*
 * Binds one home-feed item that shows a stack of game cards in a ViewPager, with a header above it
 * giving the current card's type and online time. convert turns the booking list's logos into a
 * new OverlayCardAdapter, routes card taps to the ItemActionListener, and re-renders the header
 * through bindTypeAndTime whenever a page is selected. Booking takes two steps: the outside
 * listener receives a PositionClickListener and later calls it with an index, which sets that
 * entry's orderStatus to 1 and updates the card's look.
 */
package com.dravovel.mobileirdc.ui.adapter.item_binder.home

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
import com.dravovel.mobileirdc.ui.view.overlay.card.BaseOverlayPageAdapter
import com.dravovel.mobileirdc.ui.view.overlay.card.OverlayCardAdapter
import com.youth.banner.util.LogUtils

class CloudGameMultiple5ItemBinder(private val mCloudGameMultiple5ItemBinderClickListener: ItemActionListener) :
    QuickDataBindingItemBinder<CloudGameMultiple5Data, ItemCloudGame5Binding>() {
    /**
     * Replaced on every convert call that has banner data, so it holds the adapter of the most
     * recently bound item.
     */
    private var cardAdapter: OverlayCardAdapter? = null
    /**
     * Handed to ItemActionListener.onBookingClick so the receiver can report which entry was
     * booked once its own handling is done.
     */
    interface PositionClickListener {
        fun onPositionClick(position: Int)
    }
    override fun convert(holder: QuickDataBindingItemBinder.BinderDataBindingHolder<ItemCloudGame5Binding>, data: CloudGameMultiple5Data) {
        val binding = holder.dataBinding
        binding.data = data
        // Shows the first card's header before any page change, since a fresh adapter starts at
        // page 0.
        bindTypeAndTime(data, 0, binding.tvTypeName, binding.newGameOnlineTimeTv, binding.newGameOnlineTimeImg)
        val bannerDataList = data.bannerDataList
        if (null != bannerDataList && bannerDataList.size > 0) {
            val images = ArrayList<String>()
            val size = bannerDataList.size
            // Images keep the list's order, so a page index is also an index into bannerDataList.
            for (index in 0 until size) {
                images.add(bannerDataList[index].logo)
            }

            val options = RequestOptions().error(R.drawable.bg_new_game_banner_big).transform(RoundedCorners(10))
            val listener = object :BaseOverlayPageAdapter.BannerClickListener{
                override fun onImageClick(position: Int) {
                    mCloudGameMultiple5ItemBinderClickListener.onBookingDetail(bannerDataList[position])
                }
                override fun onBookingClick(position: Int, cardView: CardView, textView: TextView) {
                    mCloudGameMultiple5ItemBinderClickListener.onBookingClick(bannerDataList[position], object :PositionClickListener{
                        override fun onPositionClick(position: Int) {
                            // The position used here is the one the listener passes back, not the
                            // tapped position; it shadows the outer parameter.
                            bannerDataList[position].orderStatus = 1
                            textView.text = context.getString(R.string.new_game_bookings)
                            textView.setTextColor(ResourcesCompat.getColor(context.resources, R.color.white, context.theme))
                            // Restyles the tapped card's own views directly instead of redrawing
                            // the whole pager.
                            cardView.setCardBackgroundColor(ResourcesCompat.getColor(context.resources, R.color.black, context.theme))
                        }
                    }, position)

                }
                override fun onAppointmentClick(position: Int) {
                    mCloudGameMultiple5ItemBinderClickListener.onBookingClick(bannerDataList[position], object :PositionClickListener{
                        override fun onPositionClick(position: Int) {
                            // This path has no card views to restyle, so the pager is redrawn and
                            // the adapter picks up the new orderStatus.
                            bannerDataList[position].orderStatus = 1
                            binding.banner.adapter!!.notifyDataSetChanged()
                        }
                    }, position)

                }

            }
            // A new adapter per bind keeps the click callbacks tied to this item's bannerDataList
            // and binding.
            cardAdapter = OverlayCardAdapter(this.context, options, listener)

            // 加载图片
            cardAdapter!!.loadImages(binding.banner, images, 3)
            // 设置预约状态
            cardAdapter!!.setBookings(bannerDataList)

            // 设置适配器
            binding.banner.adapter = cardAdapter
        }

        val pageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Each settled page rewrites the header from the entry at that index.
            override fun onPageSelected(position: Int) {
                LogUtils.d("position,$position")
                bindTypeAndTime(data, position, binding.tvTypeName, binding.newGameOnlineTimeTv, binding.newGameOnlineTimeImg)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        }
        // A recycled item view drops the listener of its previous bind.
        (binding.banner.getTag(R.id.banner) as? ViewPager.OnPageChangeListener)?.let { binding.banner.removeOnPageChangeListener(it) }
        // Storing the listener on the view under R.id.banner lets the next bind of this view find
        // and remove it.
        binding.banner.setTag(R.id.banner, pageChangeListener)
        binding.banner.addOnPageChangeListener(pageChangeListener)
    }

    @SuppressLint("SetTextI18n")
    fun bindTypeAndTime(
        data: CloudGameMultiple5Data, position: Int, tvTypeName: TextView,
        newGameOnlineTimeTv: TextView, newGameOnlineTimeImg: ImageView
    ) {
        // An index at or past the list size returns without touching the views, so the header
        // keeps its previous text.
        if (data.bannerDataList!!.size <= position) {
            return
        }
        val newGameBooking = data.bannerDataList!!.get(position)

        // -111 marks the placeholder entry shown after the last game
        if (newGameBooking.gameId != -111) {
            tvTypeName.typeface = Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.BOLD)

            val onLineTime = newGameBooking.onLineTime
            // A non-empty time is appended to the resource prefix, so a time of "10:00" shows the
            // prefix followed by "10:00"; an empty time shows the fixed literal text instead.
            if (onLineTime.length > 0) {
                newGameOnlineTimeTv.text = context.getString(R.string.new_game_online_time) + onLineTime
            } else {
                newGameOnlineTimeTv.text = "敬请期待"
            }
            newGameOnlineTimeTv.setTextColor(ContextCompat.getColor(context, R.color.color_F89900))
            // Tints the icon's drawable with the same color as the time text so the two match.
            newGameOnlineTimeImg.drawable.setTint(
                ResourcesCompat.getColor(
                    context.resources, R.color.color_F89900, context.theme
                )
            )

            newGameOnlineTimeTv.typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.BOLD)
        } else {
            newGameOnlineTimeTv.text = context.getString(R.string.new_game_last)
            newGameOnlineTimeTv.setTextColor(ContextCompat.getColor(context, R.color.color_555555))
            newGameOnlineTimeImg.drawable.setTint(
                ResourcesCompat.getColor(
                    context.resources, R.color.color_555555, context.theme
                )
            )
            // The placeholder entry uses the grey color and a normal weight, unlike the bold
            // orange used for real games.
            newGameOnlineTimeTv.typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.NORMAL)

        }

    }

    public override fun onCreateDataBinding(
        layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): ItemCloudGame5Binding {
        // attachToParent is false because the RecyclerView adds the item view to the parent
        // itself.
        return ItemCloudGame5Binding.inflate(layoutInflater, parent, false)
    }
    /**
     * Implemented by the host screen: onBookingDetail opens a game's detail, and onBookingClick
     * receives the entry, the callback to mark it booked, and its index.
     */
    interface ItemActionListener {
        fun onBookingDetail(gameRequestData: NewGameBooking)
        fun onBookingClick(gameRequestData: NewGameBooking, positionClickListener: PositionClickListener, position: Int)
    }
}

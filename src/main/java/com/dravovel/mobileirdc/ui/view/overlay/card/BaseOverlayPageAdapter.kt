/*
 * Builds the pages of a stacked-card ViewPager. Each page shows a game image loaded by Glide and,
 * when booking data is set, the game's name, tags, booking count and a booking button. setupPager
 * must run first: it fills the URL list that getCount and instantiateItem read, sizes the bitmap
 * cache and installs the overlay transformer. setBookings supplies data indexed by the same page
 * position as the URLs. instantiateItem inflates a fresh view through createItemView, finds its
 * children with the overridable find methods, binds them and sends clicks to the
 * BannerClickListener with the page position; Glide results go back into the shared weak bitmap
 * cache so a re-created page can show the last image before its new load ends.
 */
package com.dravovel.mobileirdc.ui.view.overlay.card

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.NewGameBooking
import com.dravovel.mobileirdc.mvvm.ext.util.InflaterUtil
import com.dravovel.mobileirdc.ui.view.FlowLayout
import me.jessyan.autosize.utils.AutoSizeUtils
import java.lang.ref.WeakReference

/**
 * 重叠卡片页面适配器基类
 */
abstract class BaseOverlayPageAdapter(
    context: Context,
    imageOptions: RequestOptions,
    bannerClickCallback: BannerClickListener,
) :
    PagerAdapter() {
    private var context: Context? = context
    private var imageOptions: RequestOptions? = imageOptions
    private val imageUrls = ArrayList<String>()
    private var bookings: List<NewGameBooking>? = null
    private var bannerClickCallback: BannerClickListener? = bannerClickCallback
    /**
     * Weak references to the last bitmap loaded for each position. The array stays empty until
     * setupPager gets a non-empty list, so instantiateItem checks its size before indexing.
     */
    private var cachedBitmaps: Array<WeakReference<Bitmap>?> = arrayOfNulls(0)

    /**
     * Receives page-level clicks; every callback gets the adapter position of the page whose view
     * was clicked.
     */
    interface BannerClickListener {
        fun onImageClick(position: Int)
        fun onBookingClick(position: Int, bookingCd: CardView, bookingTv: TextView)
        fun onAppointmentClick(position: Int)
    }

    /**
     * 创建Item布局
     */
    protected abstract fun createItemView(): View?

    protected open fun findGroup(rootView: View): Group? {
        // Each find method follows the same pattern: look the child up by id; if it is absent, the
        // root itself must be of the expected type or a RuntimeException is thrown; otherwise a
        // newly created item view is cast and returned, not the root passed in.
        val group = rootView.findViewById<Group>(R.id.group_tag)
        if (group != null) {
            return group
        }
        if (rootView !is Group) {
            throw RuntimeException("you should set one of Group id=group_tag or rootView=Group")
        }
        return createItemView() as Group?
    }

    protected open fun findAppointmentCard(rootView: View): CardView? {
        val view = rootView.findViewById<CardView>(R.id.banner_type5_appointment_cd)
        if (view != null) {
            return view
        }
        if (rootView !is CardView) {
            throw RuntimeException("you should set one of CardViews id=banner_type5_appointment_cd or rootView=CardView")
        }
        return createItemView() as CardView?
    }


    protected open fun findBackgroundImage(rootView: View): ImageView? {
        val view = rootView.findViewById<ImageView>(R.id.image_tag_bg)
        if (view != null) {
            return view
        }
        if (rootView !is Group) {
            throw RuntimeException("you should set one of Group id=group_tag or rootView=Group")
        }
        return createItemView() as ImageView?
    }

    protected open fun findBookingNumView(rootView: View): TextView? {
        val view = rootView.findViewById<TextView>(R.id.banner_type5_booking_num_tv)
        if (view != null) {
            return view
        }
        if (rootView !is CardView) {
            throw RuntimeException("you should set one of TextView id=banner_type5_booking_num_tv or rootView=TextView")
        }
        return createItemView() as TextView?
    }

    protected open fun findAppointmentView(rootView: View): TextView? {
        val view = rootView.findViewById<TextView>(R.id.banner_type5_appointment_tv)
        if (view != null) {
            return view
        }
        if (rootView !is CardView) {
            throw RuntimeException("you should set one of TextView id=banner_type5_appointment_not_cl or rootView=TextView")
        }
        return createItemView() as TextView?
    }

    protected open fun findGameNameView(rootView: View): TextView? {
        val view = rootView.findViewById<TextView>(R.id.tv_game_name)
        if (view != null) {
            return view
        }
        if (rootView !is CardView) {
            throw RuntimeException("you should set one of TextView id=tv_game_name or rootView=TextView")
        }
        return createItemView() as TextView?
    }

    protected open fun findTypeLayout(rootView: View): FlowLayout? {
        val layout = rootView.findViewById<FlowLayout>(R.id.banner_type5_type_fl)
        if (layout != null) {
            return layout
        }
        if (rootView !is FlowLayout) {
            throw RuntimeException("you should set one of FlowLayout id=banner_type5_type_fl or rootView=FlowLayout")
        }
        return createItemView() as FlowLayout?
    }

    protected open fun findCardImage(rootView: View): ImageView? {
        val view = rootView.findViewById<ImageView>(R.id.card_iv)
        if (view != null) {
            return view
        }
        if (rootView !is ImageView) {
            throw RuntimeException("you should set one of ImageViews id=card_iv or rootView=ImageView")
        }
        return createItemView() as ImageView?
    }

    protected open fun findAppointmentNotCard(rootView: View): CardView? {
        val view = rootView.findViewById<CardView>(R.id.banner_type5_appointment_not_cd)
        if (view != null) {
            return view
        }
        if (rootView !is CardView) {
            throw RuntimeException("you should set one of CardViews id=banner_type5_appointment_not_cd or rootView=CardView")
        }
        return createItemView() as CardView?
    }

    protected open fun findAppointmentNotLayout(rootView: View): ConstraintLayout? {
        val layout = rootView.findViewById<ConstraintLayout>(R.id.banner_type5_appointment_not_cl)
        if (layout != null) {
            return layout
        }
        if (rootView !is ConstraintLayout) {
            throw RuntimeException("you should set one of ConstraintLayout id=banner_type5_appointment_not_cl or rootView=ConstraintLayout")
        }
        return createItemView() as ConstraintLayout?
    }

    /**
     * Returns a fresh, unattached item view; throws a NullPointerException if createItemView
     * returns null.
     */
    fun getItemView(): View {
        val view = createItemView()!!
        return view
    }

    open fun loadImages(vp: ViewPager, imgUrls: List<String>, overlayCount: Int) {
        // Both scale and translation offset are passed to OverlayTransformer as -1F, unchanged.
        setupPager(vp, imgUrls, overlayCount, -1F, -1F)
    }

    open fun loadImagesDefault(vp: ViewPager, imgUrls: List<String>) {
        // Uses a default stack depth of three cards, which setupPager also uses as the offscreen
        // page limit.
        loadImages(vp, imgUrls, 3)
    }

    open fun setupPager(
        vp: ViewPager,
        imgUrls: List<String>,
        overlayCount: Int,
        scale: Float,
        translationOffset: Float,
    ) {
        // URLs are appended, not replaced, so two calls with 3 and then 2 URLs give the pager a
        // count of 5.
        imageUrls.addAll(imgUrls)
        // An empty list leaves earlier URLs in place but skips the cache reset and the pager
        // setup.
        if (imgUrls.isEmpty()) {
            return
        }
        // Resized to the total URL count, which drops any bitmaps cached by earlier calls.
        cachedBitmaps = arrayOfNulls(imageUrls.size)
        // Keeps overlayCount pages on each side of the current one instantiated, matching the
        // depth given to the transformer.
        vp.offscreenPageLimit = overlayCount
        // With reverseDrawingOrder set to true, ViewPager draws lower-position pages over higher
        // ones, so the current card sits on top of those after it.
        vp.setPageTransformer(true, OverlayTransformer(overlayCount, scale, translationOffset))
    }

    /**
     * The list is stored as given and read by position in instantiateItem, so when it is non-empty
     * it needs at least as many entries as there are URLs.
     */
    open fun setBookings(bannerDataList: List<NewGameBooking>) {
        bookings = bannerDataList
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // Pages are never reused: the removed view is dropped and instantiateItem inflates a new
        // one.
        container.removeView(obj as View)
    }

    override fun getCount(): Int {
        // imageUrls is non-null, so the elvis fallback never applies.
        return imageUrls?.size ?: 0
    }

    @SuppressLint("SetTextI18n")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Holds the booking's tags before they are inflated into the FlowLayout.
        val list = ArrayList<String>()
        val url = imageUrls[position]
        // A new view per call, so the listeners and visibility set below start from the layout's
        // defaults and not from another page's state.
        val contentView = createItemView()
            ?: throw RuntimeException("you should set a item layout")

        // Every required child is resolved up front; a null from any find method aborts with the
        // same RuntimeException.
        val cardImage = findCardImage(contentView) ?: throw RuntimeException("you should set a item layout")
        val appointmentNotCard = findAppointmentNotCard(contentView) ?: throw RuntimeException("you should set a item layout")
        val appointmentCard = findAppointmentCard(contentView) ?: throw RuntimeException("you should set a item layout")
        val appointmentNotLayout = findAppointmentNotLayout(contentView) ?: throw RuntimeException("you should set a item layout")
        val appointmentView = findAppointmentView(contentView) ?: throw RuntimeException("you should set a item layout")
        val gameNameView = findGameNameView(contentView) ?: throw RuntimeException("you should set a item layout")
        val bookingNumView = findBookingNumView(contentView) ?: throw RuntimeException("you should set a item layout")
        val group = findGroup(contentView) ?: throw RuntimeException("you should set a item layout")
        val backgroundImage = findBackgroundImage(contentView) ?: throw RuntimeException("you should set a item layout")
        val typeLayout = findTypeLayout(contentView) ?: throw RuntimeException("you should set a item layout")

        // The captured position is the adapter position of this page for as long as the view
        // exists.
        cardImage.setOnClickListener {
            bannerClickCallback!!.onImageClick(
                position
            )
        }

        // A URL equal to the empty string switches the page to the appointment-not state: that
        // layout is shown with its own appointment click, and the booking card and tag group are
        // hidden.
        if (imageUrls[position] == "") {
            appointmentNotLayout.setVisibility(View.VISIBLE)
            appointmentCard.visibility = View.GONE
            appointmentNotCard.setOnClickListener {
                bannerClickCallback!!.onAppointmentClick(
                    position
                )
            }
            group.setVisibility(View.GONE)
        } else {
            appointmentNotLayout.setVisibility(View.GONE)
        }
        // Booking details are bound only when bookings is set and non-empty; otherwise these views
        // keep their inflated defaults.
        if (bookings != null && bookings!!.size > 0) {
            val bookingData = bookings?.get(position)
            val params = backgroundImage.layoutParams
            backgroundImage.background = ContextCompat.getDrawable(
                context!!, R.drawable.fillet_new_game_banner
            )
            // Counts below one million get a 100dp-wide background and larger ones 200dp, both
            // 24dp tall; for example, 999999 gives 100dp and 1000000 gives 200dp.
            if (bookingData!!.virtualNum < 1000000) {
                params.width = AutoSizeUtils.dp2px(context, 100F)
                params.height = AutoSizeUtils.dp2px(context, 24F)
                backgroundImage.layoutParams = params
            } else {
                params.width = AutoSizeUtils.dp2px(context, 200F)
                params.height = AutoSizeUtils.dp2px(context, 24F)
                backgroundImage.layoutParams = params
            }
            list.clear()
            // gameTag is copied into list; if it has no entries, the FlowLayout is hidden.
            bookingData.gameTag.let {
                list.addAll(
                    it
                )
            }
            if (list.isNullOrEmpty() || list.size <= 0) {
                typeLayout.setVisibility(View.GONE)
            } else {
                typeLayout.setVisibility(View.VISIBLE)
                // The layout is cleared before adding, so only this booking's tags appear, one
                // inflated view per tag.
                typeLayout.removeAllViews()
                list.forEach { gameType ->
                    addGameTypeTag(context!!, gameType, typeLayout)
                }
            }
            gameNameView.text = bookingData.name
            val bannerBookingNumText = context!!.getString(R.string.new_game_bookings)
            val virtualNum = bookingData.virtualNum
            // The text is built by concatenation: the bookings string, then the number (for
            // example 1200), then the person string.
            bookingNumView.text = bannerBookingNumText + virtualNum + context!!.getString(R.string.person)
            // orderStatus 1 renders white text on a black card and sets no click listener, so only
            // the other state fires onBookingClick, which receives the card and its text view.
            if (bookingData.orderStatus == 1) {
                appointmentView.text = context!!.getString(R.string.new_game_bookings)
                val bannerCardWhite = ResourcesCompat.getColor(context!!.resources, R.color.white, context!!.theme)
                appointmentView.setTextColor(bannerCardWhite)
                val bannerCardBlack = ResourcesCompat.getColor(context!!.resources, R.color.black, context!!.theme)
                appointmentCard.setCardBackgroundColor(bannerCardBlack)
            } else {
                appointmentView.text = context!!.getString(R.string.new_game_booking)
                val bannerCardBlack = ResourcesCompat.getColor(context!!.resources, R.color.black, context!!.theme)
                appointmentView.setTextColor(bannerCardBlack)
                val bannerCardYellow = ResourcesCompat.getColor(context!!.resources, R.color.color_f9dd4a, context!!.theme)
                appointmentCard.setCardBackgroundColor(bannerCardYellow)
                appointmentCard.setOnClickListener {
                    bannerClickCallback!!.onBookingClick(position, appointmentCard, appointmentView)
                }
            }
        }
        // Shows the bitmap still weakly held for this position, or clears the image if it was
        // collected. Glide then starts a new load regardless.
        if (cachedBitmaps.isNotEmpty()) {
            val bitmap = cachedBitmaps[position]?.get()
            cardImage.setImageBitmap(bitmap)
        }
        // Every page starts a load, even when a cached bitmap was shown; the target writes the
        // result back into cachedBitmaps.
        Glide.with(context!!).asBitmap()
            .load(url)
            .apply(imageOptions!!)
            .into(ImageTarget(cardImage, this, position))
        // The view is both attached and returned as the page key that isViewFromObject compares by
        // identity.
        container.addView(contentView)
        return contentView
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    /**
     * Glide target bound to one page's ImageView and position; it holds the adapter so it can
     * write into that adapter's bitmap cache.
     */
    private class ImageTarget(
        private val imageView: ImageView, private val adapter: BaseOverlayPageAdapter,
        private val position: Int,
    ) : SimpleTarget<Bitmap>() {

        /**
         * Shows the placeholder drawable Glide passes in, which may be null.
         */
        override fun onLoadStarted(drawable: Drawable?) {
            super.onLoadStarted(drawable)
            imageView.setImageDrawable(drawable)
        }

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            // Stored weakly so the cache does not keep bitmaps alive; it indexes with the position
            // captured when the page was created.
            adapter.cachedBitmaps[position] = WeakReference(resource)
            imageView.setImageBitmap(resource)
        }

        override fun onLoadFailed(drawable: Drawable?) {
            // Shows the error drawable Glide passes in, if any.
            super.onLoadFailed(drawable)
            imageView.setImageDrawable(drawable)
        }
    }

    protected fun getImageOptions(): RequestOptions? {
        return imageOptions
    }

    protected fun setImageOptions(imageOptions: RequestOptions?) {
        this@BaseOverlayPageAdapter.imageOptions = imageOptions
    }

    /**
     * Inflated with attachToRoot false so the FlowLayout supplies layout params, then added
     * explicitly; if tv_game_type is missing, the tag view is added with no text.
     */
    private fun addGameTypeTag(context: Context, gameStr: String, layout: FlowLayout) {
        val typeView = InflaterUtil.getInflater(context)!!
            .inflate(R.layout.item_new_game_banner, layout, false)
        val tvType: TextView? = typeView?.findViewById(R.id.tv_game_type)
        tvType?.text = gameStr
        layout.addView(typeView)
    }
}

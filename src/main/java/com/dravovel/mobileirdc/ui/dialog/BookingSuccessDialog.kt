/*
 * Shows a centred popup after a booking succeeds, naming the booked game and offering a share
 * card, a close button and up to two recommended games. onCreate wires the clicks, fills in the
 * description, asks the view model for 20 avatars and for recommendations for gameId, and then
 * calls observeViewModel. observeViewModel subscribes to two view-model events. The recommendation
 * event fills the game cards, each of which opens that game's detail screen. The avatar-list event
 * feeds the flowing image strip. All of this depends on the fields set by the secondary
 * constructor.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.NewBookingRecommend
import com.dravovel.mobileirdc.event.AppViewModel
import com.dravovel.mobileirdc.ui.activity.game.GameDetailActivity
import com.dravovel.mobileirdc.ui.view.FlowImageView
import com.lxj.xpopup.core.CenterPopupView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * If only the primary constructor is used, viewModel and the owner stay null, so onCreate requests
 * no data and no observers are attached.
 */
class BookingSuccessDialog(context: Context) : CenterPopupView(context) {

    private var viewModel: AppViewModel? =null
    private var viewLifecycleOwner: LifecycleOwner? = null
    private var bookingShareCallback : BookingShareCallback ?=null
    /**
     * Stays -1 unless the secondary constructor sets it, and is passed unchanged to both
     * view-model requests.
     */
    private var gameId: Int = -1
    private var gameName: String = ""
    /**
     * Holds the last recommendation payload that had a non-empty games list, and is read right
     * after it is assigned to fill the cards.
     */
    private var bookingRecommend :NewBookingRecommend ? = null


    constructor(
        context: Context,
        gameId: Int,
        gameName: String,
        viewModel: AppViewModel,
        viewLifecycleOwner: LifecycleOwner,
        bookingShareCallback: BookingShareCallback,
    ) : this(context) {
        this.viewModel = viewModel
        this.viewLifecycleOwner = viewLifecycleOwner
        this.bookingShareCallback = bookingShareCallback
        this.gameId = gameId
        this.gameName = gameName
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_booking_success
    }
    private fun observeViewModel(){
        // The owner must be an AppCompatActivity. Any other owner throws here, and with no owner
        // nothing is observed. The observers follow the activity's lifecycle, not the popup's.
        val lifecycleOwner = (viewLifecycleOwner ?: return) as AppCompatActivity
        // An emission with at least one game shows the recommendation block, while a null or empty
        // list hides it. Only the first two games get cards: with three games, cards one and two
        // are filled; with one game, card two keeps its layout visibility.
        viewModel?.bookingRecommendEvent?.observe(lifecycleOwner) { it ->
            val gamesList = it?.games
            if (!gamesList.isNullOrEmpty()){
                this.findViewById<ConstraintLayout>(R.id.dialog_new_booking_recommend_layout).visibility = View.VISIBLE
                bookingRecommend = it
                bookingRecommend?.games?.let {
                    val  gameOne = it.getOrNull(0)
                    val  gameTwo = it.getOrNull(1)
                    gameOne?.let {
                        // A tap reports the chosen game to the view model, opens its detail
                        // screen, and then records the click for analytics.
                        this.findViewById<CardView>(R.id.dialog_new_booking_recommend_cv_one).setOnClickListener {view ->

                            viewModel?.sendNewBookingRecommendGame(gameOne.id,gameOne.name)
                            openGameDetail(gameOne)
                            SensorsDataAutoTrackHelper.trackViewOnClick(view)
                        }
                        this.findViewById<CardView>(R.id.dialog_new_booking_recommend_cv_one).visibility = View.VISIBLE
                        Glide.with(context)
                            .load(gameOne.logo)
                            .into(this.findViewById<ImageView>(R.id.dialog_new_booking_recommend_iv_one))
                        this.findViewById<TextView>(R.id.dialog_new_booking_recommend_tv_one).text = gameOne.name
                    }
                    gameTwo?.let {
                        this.findViewById<CardView>(R.id.dialog_new_booking_recommend_cv_two).visibility = View.VISIBLE
                        // Same order as card one: report, open the detail screen, then track.
                        this.findViewById<CardView>(R.id.dialog_new_booking_recommend_cv_two).setOnClickListener {view ->
                            viewModel?.sendNewBookingRecommendGame(gameTwo.id,gameTwo.name)
                            openGameDetail(gameTwo)
                            SensorsDataAutoTrackHelper.trackViewOnClick(view)
                        }
                        Glide.with(context)
                            .load(gameTwo.logo)
                            .into(this.findViewById<ImageView>(R.id.dialog_new_booking_recommend_iv_two))
                        this.findViewById<TextView>(R.id.dialog_new_booking_recommend_tv_two).text = gameTwo.name
                    }
                }

            }else{
                this.findViewById<ConstraintLayout>(R.id.dialog_new_booking_recommend_layout).visibility = View.GONE
            }

        }

        // A null list leaves the strip as it was; otherwise the flag is set before the URLs are
        // passed with 20 and true.
        viewModel?.stringListEvent?.observe(lifecycleOwner){
            if (null != it) {
                this.findViewById<FlowImageView>(R.id.dialog_success_flow_iv).setFlag(true)
                this.findViewById<FlowImageView>(R.id.dialog_success_flow_iv).setImageUrls(it,20,true)
            }
        }
    }
    /**
     * Starts the detail screen with the popup's context, so the id and name given here decide
     * which game opens.
     */
    private fun openGameDetail(bookingGame: NewBookingRecommend.Games){
        GameDetailActivity.startWithName(
            context, bookingGame.id, bookingGame.name,
        )
    }
    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        this.findViewById<ImageView>(R.id.dialog_booking_close_iv).setOnClickListener {
            // Dismisses through the popup's dialog; the analytics call still runs afterwards for
            // the same view.
            dialog.dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        this.findViewById<CardView>(R.id.dialog_success_booking_cd).setOnClickListener {
            // Sharing is left to the caller, and the popup stays open after the tap.
            bookingShareCallback?.onShareClicked()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // The game name is placed inside the title brackets of the fixed description text.
        this.findViewById<TextView>(R.id.dialog_success_des_tv).text = "你已获取1小时《"+gameName+"》专属游戏时长"
        //拿推荐数据
        viewModel?.gameNewBookingAvatars(20, gameId)
        viewModel?.gameNewBookingRecommend(gameId)
        //挂监听
        observeViewModel()

    }

    /**
     * Implemented by whoever opens the popup, to act on a tap of the share card.
     */
    interface BookingShareCallback {
        fun onShareClicked()

    }
}

/*
 * Binds each recommendation update into the booking users dialog. An empty update hides the
 * recommendation section. Otherwise the section is shown, the update is handed to the dialog, and
 * up to two cards are filled from the first and second games. Each filled card gets a Glide-loaded
 * logo, the game's name and a click listener built from the game and this observer.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer

import com.bumptech.glide.Glide
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.NewBookingRecommend

class RecommendChangedObserver<T>(private val bookingDialog: BookingUsersDialog) : Observer<NewBookingRecommend> {
    override fun onChanged(t: NewBookingRecommend?) {
        // A null update, null games or an empty list all take this branch, because isNullOrEmpty
        // counts null as empty.
        if (t?.games.isNullOrEmpty()) {
            bookingDialog.findViewById<ConstraintLayout>(R.id.dialog_new_booking_recommend_layout)
                .visibility = View.GONE
        } else {
            bookingDialog.findViewById<ConstraintLayout>(R.id.dialog_new_booking_recommend_layout)
                .visibility = View.VISIBLE
            bookingDialog.setRecommendData(t)
            // Only the first two recommended games are shown
            t?.games?.firstOrNull()?.let {
                bookingDialog.findViewById<CardView>(R.id.dialog_new_booking_recommend_cv_one)
                    .setOnClickListener(RecommendOneClickListener(it, this))
                bookingDialog.findViewById<CardView>(R.id.dialog_new_booking_recommend_cv_one)
                    .visibility = View.VISIBLE
                Glide.with(bookingDialog.context).load(it.logo).into(bookingDialog.findViewById<ImageView>(R.id.dialog_new_booking_recommend_iv_one))
                bookingDialog.findViewById<TextView>(R.id.dialog_new_booking_recommend_tv_one).text =
                        it.name
            }
            // For a one-game list getOrNull(1) is null, so the second card's visibility, logo and
            // name stay as a previous update left them.
            t?.games?.getOrNull(1)?.let {
                bookingDialog.findViewById<CardView>(R.id.dialog_new_booking_recommend_cv_two)
                    .visibility = View.VISIBLE
                bookingDialog.findViewById<CardView>(R.id.dialog_new_booking_recommend_cv_two)
                    .setOnClickListener(RecommendTwoClickListener(it, this))
                Glide.with(bookingDialog.context).load(it.logo).into(bookingDialog.findViewById<ImageView>(R.id.dialog_new_booking_recommend_iv_two))
                bookingDialog.findViewById<TextView>(R.id.dialog_new_booking_recommend_tv_two).text =
                        it.name
            }
        }
    }
}

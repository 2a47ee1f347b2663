/*
 * Shows a centered popup when leaving a cloud game. Its two buttons report a numeric result to the
 * listener and then dismiss. It may also show an optional advert read lazily from the database.
 * When the advert has a picture URL, Glide loads it with a fallback drawable, and tapping it opens
 * BannerWebViewActivity with a BannerData built from the advert record.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView

import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat

import com.bumptech.glide.Glide
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.model.bean.BannerData
import com.dravovel.mobileirdc.ui.activity.web.BannerWebViewActivity
import com.lxj.xpopup.core.CenterPopupView

class CloudGameLogoutDialog(
    context: Context,
    cloudGameLogoutDialogListener: LogoutDialogListener
) : CenterPopupView(context) {

    private val listener = cloudGameLogoutDialogListener

    /**
     * The database is first read in onCreate at the picUrl check; the result may be null.
     */
    private val advertPictureData by lazy { AppDatabase.instance.advertPictureDao().getAdvertPicture() }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_cloud_game_get_off
    }

    /**
     * Only reached from the banner click, which is wired only when picUrl is non-empty, so the
     * record is non-null here. The first field is the current time in milliseconds as a string.
     */
    private fun generateAdData(): BannerData {
        return BannerData(
            System.currentTimeMillis().toString(),
            advertPictureData!!.id,
            advertPictureData!!.linkUrl,
            advertPictureData!!.name,
            "",
            0,
            1
        )
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<CardView>(R.id.btn_disconnect_cloud_game).setOnClickListener {
            // Unlike the floating-view dialog, the listener runs before dismiss here.
            listener.onResult(2)
            dismiss()
        }
        findViewById<CardView>(R.id.btn_reconnect_cloud_game).setOnClickListener {
            // logout runs before the result -2 is reported.
            listener.logout()
            listener.onResult(-2)
            dismiss()
        }
        // isNullOrEmpty covers both a missing record and a missing URL. In either case the card is
        // hidden and no click handler is set.
        if (advertPictureData?.picUrl.isNullOrEmpty()) {
            findViewById<CardView>(R.id.iv_cd).visibility = View.GONE
        } else {
            Glide.with(context)
                .load(advertPictureData!!.picUrl)
                .error(
                    ResourcesCompat.getDrawable(
                        context.resources,
                        R.drawable.bg_new_game_banner_big,
                        context.theme
                    )
                )
                .into(findViewById<ImageView>(R.id.btn_activity_cloud_game))
            findViewById<ImageView>(R.id.btn_activity_cloud_game).setOnClickListener {
                val intent = Intent(context, BannerWebViewActivity::class.java)
                intent.putExtra("banner_data", generateAdData())
                context.startActivity(intent)
                dismiss()
            }
        }
    }

    interface LogoutDialogListener {

        fun logout()

        fun onResult(result: Int)

    }


}

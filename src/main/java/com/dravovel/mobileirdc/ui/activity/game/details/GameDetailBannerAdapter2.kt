/*
 * Shows a banner made only of images: every item uses one rounded-image layout, and onBindView
 * loads pic_url with Glide behind a placeholder. getItems returns the list the adapter was built
 * with.
 */
package com.dravovel.mobileirdc.ui.activity.game.details

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.BannerData
import com.makeramen.roundedimageview.RoundedImageView
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils
import me.jessyan.autosize.utils.AutoSizeUtils

class GameDetailBannerAdapter2(private val context: Context, private val items:List<BannerData>) : BannerAdapter<BannerData, GameDetailBannerAdapter2.ImageHolder>(items){
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val view: View = BannerUtils.getView(parent, R.layout.item_game_detail_banner_image)
        return ImageHolder(view)
    }

    override fun onBindView(holder: ImageHolder, data: BannerData, position: Int, size: Int) {
        val view = holder.imageView
        // The radius is set again on each bind, converting 10dp to pixels; at a density of 3.0
        // that gives 30px.
        view.cornerRadius = AutoSizeUtils.dp2px(view.context, 10f).toFloat()
        Glide.with(context)
            .load(data.pic_url)
            .placeholder(R.drawable.img_video_place_holder)
            .into(view)
    }

    fun getItems():List<BannerData>{
        return items
    }

    class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
         var imageView: RoundedImageView = view.findViewById(R.id.image_view)
    }

}

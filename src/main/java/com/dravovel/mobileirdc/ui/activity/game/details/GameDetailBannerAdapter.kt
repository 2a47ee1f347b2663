/*
 * Drives a banner that mixes images and videos: getItemViewType picks a holder type from each
 * item's url, onCreateHolder inflates the matching layout, and onBindView hands off to bindImage
 * or bindVideo. Every bound video player is recorded by position in videoViews, so outside code
 * can reach it through getVideoAt or getVideoViews to control playback. Only the item at position
 * 0 starts playing by itself.
 */
package com.dravovel.mobileirdc.ui.activity.game.details

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.callback.NoOpLogger
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.v2.LogoDetail2
import com.dravovel.mobileirdc.ui.view.SampleCoverVideo
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

class GameDetailBannerAdapter(private val context: Context, private val items:List<LogoDetail2>,private val logoDetail:String) : BannerAdapter<LogoDetail2, RecyclerView.ViewHolder>(items){
    /**
     * Keyed by the position onBindView receives, so binding the same position again overwrites its
     * entry; insertion order is kept for iteration through getVideoViews.
     */
    private val videoViews = LinkedHashMap<Int,SampleCoverVideo>()
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_VIDEO) {
            val view: View = BannerUtils.getView(parent, R.layout.item_banner_video)
            return ItemVideoHolder(view)
        }

        val view: View = BannerUtils.getView(parent, R.layout.item_banner_image)
        return ImageHolder(view)
    }

    override fun onBindView(holder: RecyclerView.ViewHolder, data: LogoDetail2, position: Int, size: Int) {
        when(holder.itemViewType){
            TYPE_IMAGE -> {
                bindImage(holder as ImageHolder, data)
            }
            TYPE_VIDEO -> {
                bindVideo(holder as ItemVideoHolder, data,position)
            }
        }
    }

    // mp4 urls are shown as a video, everything else as an image
    override fun getItemViewType(position: Int): Int {
        // The extension check is case-sensitive: "x/clip.mp4" gives TYPE_VIDEO, while "clip.MP4"
        // or "cover.jpg" gives TYPE_IMAGE.
        return if ("mp4" == FileUtils.getFileExtension(getRealData(position).url)) TYPE_VIDEO else TYPE_IMAGE
    }

    private fun bindImage(holder: ImageHolder, data: LogoDetail2){
        val view = holder.imageView

        // These are the view's sizes at bind time, passed to override so the decoded image is
        // fitted to them.
        val height = holder.imageView.height
        val width = holder.imageView.width

        val  requestOptions =  RequestOptions().fitCenter().override(width, height)
        Glide.with(context)
            .load(data.url)
            .placeholder(R.drawable.img_video_place_holder)
            .apply(requestOptions)
            .into(view)
    }

    private fun bindVideo(holder: ItemVideoHolder, data: LogoDetail2,position: Int){
        val player = holder.player
        // Registered before setup so getVideoAt can find this player as soon as the bind finishes.
        videoViews[position] = player
        // Every video item gets the same cover, taken from the adapter-wide logoDetail string.
        player.loadCover(logoDetail,R.drawable.img_video_place_holder)
        player.setUpLazy(data.url,true,null,null,"")

        player.getBackButton().setVisibility(View.GONE)
        player.getFullscreenButton().setVisibility(View.GONE)
        player.setIsTouchWigetFull(false)
        // All banner players share VIDEO_TAG, and setPlayPosition tells them apart by holder
        // position.
        player.setPlayTag(VIDEO_TAG)

        player.setLockLand(true)
        player.setPlayPosition(holder.layoutPosition)
        player.setIsTouchWiget(false)
        player.setReleaseWhenLossAudio(false)
        // Autoplay is limited to the first banner item; later items wait for outside code to start
        // them.
        if(position == 0){
            player.startPlayLogic()
        }
        player.setVideoAllCallBack(object :NoOpLogger(){
            override fun logError(url: String?, vararg objects: Any?) {
                LogUtils.d("onClickStartIcon: $url objects: $objects")
                for (any in objects) {
                    LogUtils.d("any: $any")
                }
           }

           override fun logDebug(url: String?, vararg objects: Any?) {
               super.logDebug(url, *objects)
               // Each time this callback fires, after the base handling, the player's volume
               // switch is turned on.
               player.setVolumeSwitchStatus(true)
               player.setVolumeSwitch(true)
           }
       })
    }

    fun getItems():List<LogoDetail2>{
        return items
    }

    fun getVideoViews():LinkedHashMap<Int,SampleCoverVideo>{
        return videoViews
    }

    /**
     * Returns null for any position that has never been bound as a video.
     */
    fun getVideoAt(pos: Int):SampleCoverVideo?{
        return videoViews[pos]
    }


    class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imageView: ImageView = view.findViewById(R.id.image_view)

    }

    class ItemVideoHolder(view: View) : RecyclerView.ViewHolder(view) {
        val player: SampleCoverVideo = view.findViewById(R.id.player)
    }

    companion object {
        const val VIDEO_TAG = "game_detail_banner_video_tag"
        private const val TYPE_VIDEO = 0x1
        private const val TYPE_IMAGE = 0x2
    }
}

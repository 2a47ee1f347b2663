/*
 * Shows the picked comment media as photo tiles followed by an optional add tile, and turns taps
 * into listener calls while leaving the list itself to the caller. Photo and add rows use separate
 * layouts chosen by position. The add tile is toggled through setShowAddItem, and a removal goes
 * to the listener before the whole list rebinds.
 */
package com.dravovel.mobileirdc.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dravovel.mobileirdc.R
import com.qualaria.gallery.models.album.entity.Photo

/**
 * The photos and videos picked for a new comment, followed by an add tile while more may be added.
 * Each photo has a remove button; the list is the view model's, and callers notify changes.
 */
class CommentGalleryAdapter(private val context: Context, private val photos: ObservableArrayList<Photo>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnItemActionListener {
        fun onPhotoClick(photo: Photo, position: Int)

        fun onAddPhotosClicked()

        fun onPhotoRemoved(photo: Photo, position: Int)
    }

    private var showAddItem = true
    private var listener: OnItemActionListener? = null

    fun setShowAddItem(show: Boolean) {
        showAddItem = show
        notifyDataSetChanged()
    }

    fun setOnItemActionListener(listener: OnItemActionListener) {
        this.listener = listener
    }

    /**
     * With three photos and the add tile shown, the count is 4 and position 3 is the add tile;
     * with the tile hidden, the count is 3.
     */
    override fun getItemCount() = photos.size + if (showAddItem) 1 else 0

    override fun getItemViewType(position: Int) = if (position < photos.size) TYPE_PHOTO else TYPE_ADD

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout = if (viewType == TYPE_PHOTO) R.layout.item_comment_gallery else R.layout.item_comment_gallery_add
        return object : RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false)) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == TYPE_ADD) {
            holder.itemView.setOnClickListener { listener?.onAddPhotosClicked() }
            return
        }
        val photo = photos[position]
        val image = holder.itemView.findViewById<ImageView>(R.id.iv_comment_photo)
        // Falls back to the file path when the photo has no uri.
        Glide.with(context).load(photo.uri ?: photo.path).into(image)
        // Uses the holder's position at tap time rather than the bound one, since removals shift
        // later rows.
        image.setOnClickListener { listener?.onPhotoClick(photo, holder.bindingAdapterPosition) }
        holder.itemView.findViewById<View>(R.id.tv_comment_photo_remove).setOnClickListener {
            val index = holder.bindingAdapterPosition
            // The adapter never removes the photo itself; the listener must drop it from the list
            // before the rebind below, or the tile stays.
            listener?.onPhotoRemoved(photo, index)
            notifyDataSetChanged()
        }
    }

    companion object {
        private const val TYPE_PHOTO = 0
        private const val TYPE_ADD = 1
    }
}

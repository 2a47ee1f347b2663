package com.qualaria.banner

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Holder of one banner page; the adapter binds it through its itemView.
 */
open class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView)

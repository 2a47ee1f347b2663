package com.qualaria.banner

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter of a [BannerViewPager2]: OooOOo0 names a page's layout, OooOOO binds a page to its item.
 */
abstract class BaseBannerAdapter<T> : RecyclerView.Adapter<BaseViewHolder<T>>() {

    /** The pages' items, in page order. */
    val o000oooo: MutableList<T> = ArrayList()

    abstract fun OooOOo0(viewType: Int): Int

    abstract fun OooOOO(holder: BaseViewHolder<T>, data: T, position: Int, pageSize: Int)

    fun setData(list: List<T>) {
        o000oooo.clear()
        o000oooo.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T> {
        val itemView = LayoutInflater.from(parent.context).inflate(OooOOo0(viewType), parent, false)
        // ViewPager2 takes only pages that fill it.
        itemView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return BaseViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int) {
        OooOOO(holder, o000oooo[position], position, o000oooo.size)
    }

    override fun getItemCount(): Int = o000oooo.size
}

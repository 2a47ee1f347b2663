/*
 * Supplies data-binding adapters that layout XML uses by attribute name: a load status label, a
 * ping label and a ranking badge. Because they are @JvmStatic functions on an object, generated
 * binding code calls them without an instance.
 */
package com.dravovel.mobileirdc.ui.adapter

import android.graphics.Color
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import com.dravovel.mobileirdc.R
import kotlin.math.round

/**
 * 这个是用来让xml绑定使用的,不用初始化,直接可以使用.
 * */
object StatusBindingAdapter {

    @BindingAdapter("showBusyInfo")
    @JvmStatic
    fun setBusyInfo(view: TextView, overload: Int) {
        // Only exactly 1 shows the busy label in orange; every other value, including 0 or 2,
        // shows the smooth label in green.
        if (overload == 1) {
            view.text = "爆满"
            view.setTextColor(Color.parseColor("#FA6400"))
        } else {
            view.text = "流畅"
            view.setTextColor(Color.parseColor("#44D7B6"))
        }
    }

    @BindingAdapter("showPingValue")
    @JvmStatic
    fun setPingValue(view: TextView, pingValue: Float) {
        // Any negative value shows the timeout label, while 0 still shows "延迟0 ms".
        if (pingValue < 0) {
            view.text = "超时"
        } else {
            // round rounds half to even, so 12.5 shows 12 and 13.5 shows 14.
            view.text = "延迟${round(pingValue).toInt()} ms"
        }
    }

    @BindingAdapter("showTopRankingIndex")
    @JvmStatic
    fun setTopRankingIndex(view: AppCompatImageView, ranking: Int) {
        // Rankings outside 1 to 10 never call setImageResource, so the view keeps whatever image
        // it already had.
        when (ranking) {
            1 -> {
                view.setImageResource(R.mipmap.no1)
            }
            2 -> {
                view.setImageResource(R.mipmap.no2)
            }
            3 -> {
                view.setImageResource(R.mipmap.no3)
            }
            4 -> {
                view.setImageResource(R.mipmap.no4)
            }
            5 -> {
                view.setImageResource(R.mipmap.no5)
            }
            6 -> {
                view.setImageResource(R.mipmap.no6)
            }
            7 -> {
                view.setImageResource(R.mipmap.no7)
            }
            8 -> {
                view.setImageResource(R.mipmap.no8)
            }
            9 -> {
                view.setImageResource(R.mipmap.no9)
            }
            10 -> {
                view.setImageResource(R.mipmap.no10)
            }
        }
    }

}

/*
 * Supplies data-binding adapters that layouts invoke through custom attributes to format product
 * prices and show a membership badge on a TextView. Each adapter writes only to the view it
 * receives; the badge colours are read through the application-wide App instance.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.conponent

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import app.data.model.ProductListBean
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.App

/**
 * @Description: 自定义BindAdapter
 */

object ViewBindingAdapters {
    /**
     * 显示套餐原价
     */
    @BindingAdapter("showOpenMemberMealOriginalPrice")
    @JvmStatic
    fun bindOriginalPrice(view: TextView, productData: ProductListBean.ProductItem) {
        // TextUtils.isEmpty treats null and "" alike, so a missing price skips the write and
        // leaves whatever text the view already had, instead of clearing it.
        if (!TextUtils.isEmpty(productData.originalPrice))
            view.text = "原价¥${productData.originalPrice}"
    }

    /**
     * 显示套餐价格
     */
    @BindingAdapter("showOpenMemberMealPrice")
    @JvmStatic
    fun bindPrice(view: TextView, productData: ProductListBean.ProductItem) {
        // Same guard as the original price; otherwise the yuan sign is prefixed, so "9.9" is shown
        // as "¥9.9".
        if (!TextUtils.isEmpty(productData.productPrice))
            view.text = "¥${productData.productPrice}"
    }

    /**
     * 根据会员等级显示VIP/SVIP标识，其他等级隐藏
     */
    @BindingAdapter("showLevelIndex")
    @JvmStatic
    fun bindLevelIndex(view: TextView, levelIndex: Int) {
        // Only levels 2 and 3 get a badge. Both branches set VISIBLE so a view hidden earlier by
        // the else branch reappears. Any other value, such as 0 or 1, hides the view with GONE so
        // it takes no layout space.
        when (levelIndex) {
            2 -> {
                view.setTextColor(App.instance.getColor(R.color.color_35))
                view.setBackgroundResource(R.drawable.shape_vip_index)
                view.text = "VIP"
                view.visibility = View.VISIBLE
            }
            3 -> {
                view.setTextColor(App.instance.getColor(R.color.color_F5D69F))
                view.setBackgroundResource(R.drawable.shape_svip_index)
                view.text = "SVIP"
                view.visibility = View.VISIBLE
            }
            else -> {
                view.visibility = View.GONE
            }
        }

    }
}

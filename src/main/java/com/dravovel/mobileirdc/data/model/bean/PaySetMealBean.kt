/*
 * Describes one top-up package as a Gson-mapped, parcelable data class. Each snake_case JSON key
 * is bound to a camelCase property through @SerializedName, while id, describe and discount map by
 * their own names. Prices and times are kept as strings, so any arithmetic or date parsing is left
 * to callers. @Parcelize generates the Parcelable code so the bean can travel in an Intent or
 * Bundle, and @Keep stops the shrinker from removing it.
 */
package com.dravovel.mobileirdc.data.model.bean

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * description :充值金额
 */
@Keep
@Parcelize
data class PaySetMealBean(val id:Int,@SerializedName("created_time") val createdTime:String,
                          @SerializedName("product_name") val productName:String,@SerializedName("coin_count") val coinCount:Int,
                          @SerializedName("give_count")val giveCount:Int,@SerializedName("product_type") val productType:Int,
                          @SerializedName("product_price")val productPrice:String,@SerializedName("product_status")val productStatus:Int,
                          @SerializedName("product_sort")val productSort:Int,val describe:String,@SerializedName("ios_product_id")val iosProduct_id:String,
                          @SerializedName("growth_value")val growthValue:Int,val discount:Double,@SerializedName("first_type")val firstType:Int,
                          @SerializedName("start_time")val startTime:String,@SerializedName("end_time")val endTime:String,@SerializedName("corner_mark")val cornerMark:String,
                            @SerializedName("platform_type")val platformType:Int,@SerializedName("original_price")val originalPrice:String
):Parcelable {
    /**
     * Replaces the generated data-class text with the same layout, listing properties in
     * declaration order. originalPrice is left out, so two beans that differ only in it print the
     * same.
     */
    override fun toString(): String {
        return "PaySetMealBean(id=$id, createdTime='$createdTime', productName='$productName', coinCount=$coinCount, giveCount=$giveCount, productType=$productType, productPrice='$productPrice', productStatus=$productStatus, productSort=$productSort, describe='$describe', iosProduct_id='$iosProduct_id', growthValue=$growthValue, discount=$discount, firstType=$firstType, startTime='$startTime', endTime='$endTime', cornerMark='$cornerMark', platformType=$platformType)"
    }
}

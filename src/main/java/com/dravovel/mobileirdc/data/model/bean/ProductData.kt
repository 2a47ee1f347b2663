/*
 * Defines a product record that serves as a Room table row, a parcelable object and a Gson-mapped
 * JSON object at once.
 */
package com.dravovel.mobileirdc.data.model.bean

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Entity(tableName = "product_data")
@Parcelize
class ProductData(
    @PrimaryKey(autoGenerate = false)
    val id:Int,val created_time:String,
    val product_name:String,val coin_count:Int,val give_count:Int,val product_type:Int,
    val product_price:Double,val product_status:Int,val product_sort:Int,val describe:String,
    val discount:Double, @SerializedName("gold_coin")val goldCoin: Int, @SerializedName("original_price")val originalPrice:String,
    @SerializedName("order_no")val orderNo:String,val payMethod:String, @SerializedName("product_id")val productId:String
):Parcelable{
}

/*
 * Gson model for a product list response whose data array becomes ProductItem objects. All fields
 * start as null, so keys missing from the JSON stay null.
 */
package app.data.model

import com.google.gson.annotations.SerializedName

class ProductListBean {
    @SerializedName("code")
    val code: Int? = null

    @SerializedName("msg")
    val msg: String? = null

    /**
     * Declared as Any, so Gson keeps whatever JSON type arrives. For example, "info": 3 becomes
     * the Double 3.0, and an object becomes a map.
     */
    @SerializedName("info")
    val info: Any? = null

    /**
     * This is null when the key is absent and an empty list when the server sends [].
     */
    @SerializedName("data")
    val data: List<ProductItem>? = null

    /**
     * Each element mirrors one product object; none of its fields are validated or converted here.
     */
    class ProductItem {
        @SerializedName("product_sort")
        val productSort: Int? = null

        @SerializedName("id")
        val id: Int? = null

        @SerializedName("created_time")
        val createdTime: String? = null

        @SerializedName("product_name")
        val productName: String? = null

        @SerializedName("coin_count")
        val coinCount: Int? = null

        @SerializedName("product_type")
        val productType: Int? = null

        @SerializedName("give_count")
        val giveCount: Int? = null

        /**
         * The price stays the exact text received, for example "6.00", so callers must parse it
         * before doing arithmetic.
         */
        @SerializedName("product_price")
        val productPrice: String? = null

        @SerializedName("product_status")
        val productStatus: Int? = null

        @SerializedName("describe")
        val describe: String? = null

        @SerializedName("ios_product_id")
        val iosProductId: String? = null

        @SerializedName("growth_value")
        val growthValue: Int? = null

        @SerializedName("first_type")
        val firstType: Int? = null

        @SerializedName("discount")
        val discount: Int? = null

        /**
         * Start and end times are kept as raw strings with no date parsing.
         */
        @SerializedName("start_time")
        val startTime: String? = null

        @SerializedName("end_time")
        val endTime: String? = null

        @SerializedName("delay_day")
        val delayDay: Int? = null

        @SerializedName("corner_mark")
        val cornerMark: String? = null

        @SerializedName("free_hour")
        val freeHour: Int? = null

        @SerializedName("gold_coin")
        val goldCoin: Int? = null

        /**
         * This is also text, like productPrice, so any discount comparison needs parsing first.
         */
        @SerializedName("original_price")
        val originalPrice: String? = null

        @SerializedName("vip_kind")
        val vipKind: Int? = null
    }
}

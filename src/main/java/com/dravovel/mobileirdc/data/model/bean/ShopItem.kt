package com.dravovel.mobileirdc.data.model.bean

import com.google.gson.annotations.SerializedName

/**
 * @property iconUrl 商品图标
 * @property stockNum 剩余库存量
 * @property shopList 商品列表
 * @property price 商品价格
 * @property opTime 操作时间
 * @property opName 操作人
 * @property limit 限购数量
 * @property id Unique identifier of the object
 * @property kind Product type
 *
 */
class ShopItem {
    @SerializedName("buy_num")
    var buyNum: Int? = null

    @SerializedName("id")
    var id: Int? = null

    @SerializedName("icon_url")
    var iconUrl: String? = null

    /**
     * Price is kept as the text sent; parse it before comparing or summing.
     */
    @SerializedName("price")
    var price: String? = null

    @SerializedName("status")
    var status: Int? = null

    @SerializedName("kind")
    var kind: Int? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("stock_num")
    var stockNum: Int? = null

    /**
     * A String, so Gson fails if shop_list arrives as a JSON array.
     */
    @SerializedName("shop_list")
    var shopList: String? = null

    @SerializedName("op_name")
    var opName: String? = null

    @SerializedName("op_time")
    var opTime: String? = null

    @SerializedName("limit")
    var limit: Int? = null
}

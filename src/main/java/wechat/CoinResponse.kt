/*
 * Gson-mapped reply whose data field nests one coin account record. Gson writes the backing fields
 * by reflection, so the private setters do not block parsing.
 */
package wechat

import com.google.gson.annotations.SerializedName

class CoinResponse {
    @SerializedName("code")
    var code: Int? = null
        private set

    @SerializedName("msg")
    var msg: String? = null
        private set

    @SerializedName("info")
    var info: String? = null
        private set

    @SerializedName("data")
    var data: CoinAccount? = null
        private set

    class CoinAccount {
        @SerializedName("id")
        var id: Int? = null
            private set

        @SerializedName("user_id")
        var userId: String? = null
            private set

        /**
         * Counts are Double, so fractional JSON numbers parse, and a missing key leaves null.
         */
        @SerializedName("coin_count")
        var coinCount: Double? = null
            private set

        @SerializedName("used_count")
        var usedCount: Double? = null
            private set

        /**
         * Times are kept as raw strings; no date parsing happens here.
         */
        @SerializedName("update_time")
        var updateTime: String? = null
            private set

        @SerializedName("create_time")
        var createTime: String? = null
            private set
    }
}

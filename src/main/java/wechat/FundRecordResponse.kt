/*
 * Gson-mapped reply carrying a page of fund records. The top level holds the status fields,
 * FundRecordPage holds a count and a list, and each FundRecord holds one entry. Keys absent from
 * the JSON stay null, including list, so callers must null-check before iterating.
 */
package wechat

import com.google.gson.annotations.SerializedName

class FundRecordResponse {
    @SerializedName("code")
    var code: Int? = null
        private set

    @SerializedName("data")
    var data: FundRecordPage? = null
        private set

    @SerializedName("info")
    var info: String? = null
        private set

    @SerializedName("msg")
    var msg: String? = null
        private set

    class FundRecordPage {
        /**
         * count is read from its own JSON key, not derived from the list size.
         */
        @SerializedName("count")
        var count: Int? = null
            private set

        @SerializedName("list")
        var list: List<FundRecord>? = null
            private set

        class FundRecord {
            @SerializedName("fund")
            var fund: Double? = null
                private set

            /**
             * num, createTime, status, method and orderNum have public setters, so callers may
             * overwrite them after parsing; the other fields are read-only from outside.
             */
            @SerializedName("num")
            var num: String? = null

            @SerializedName("create_time")
            var createTime: String? = null

            @SerializedName("status")
            var status: String? = null

            @SerializedName("method")
            var method: String? = null

            @SerializedName("id")
            var id: Int? = null
                private set

            @SerializedName("order_num")
            var orderNum: String? = null

            /**
             * The JSON key is exactly UserId, unlike the snake_case keys elsewhere, and Gson
             * matches keys case-sensitively.
             */
            @SerializedName("UserId")
            var userId: String? = null
                private set

            @SerializedName("platform")
            var platform: String? = null
                private set

            @SerializedName("fee")
            var fee: Double? = null
                private set

            @SerializedName("open_id")
            var openId: String? = null
                private set

            @SerializedName("update_time")
            var updateTime: String? = null
                private set
        }
    }
}

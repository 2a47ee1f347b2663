/*
 * Gson-mapped response envelope holding a status code, message and info text, plus a list of
 * ranking categories, each with its type number, type name and game list. Setters are private, so
 * values are filled only by deserialization, not by callers.
 */
package com.dravovel.mobileirdc.data.model.bean

import com.google.gson.annotations.SerializedName

class ApiResponse {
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
    var data: List<RankingType>? = null
        private set

    class RankingType {
        @SerializedName("topRankingGameList")
        var topRankingGameList: List<GameInfo>? = null
            private set

        @SerializedName("type")
        var type: Int? = null
            private set

        @SerializedName("typeName")
        var typeName: String? = null
            private set
    }
}

/*
 * Gson model for a response wrapping one keyboard configuration, reached through data, then info.
 * The file name differs from the class name ResponseBean. Every field starts as null, so any key
 * missing from the JSON stays null, and callers must null-check each level.
 */
package app.data.model

import com.google.gson.annotations.SerializedName

class ResponseBean {
    @SerializedName("code")
    val code: Int? = null

    @SerializedName("msg")
    val msg: String? = null

    @SerializedName("info")
    val info: String? = null

    @SerializedName("data")
    val data: ResponseData? = null
    /**
     * The printed label says MyCustomizationBean, not ResponseBean. data prints through
     * ResponseData's default toString, which it does not override, so only a class name and hash
     * appear.
     */
    override fun toString(): String {
        return "MyCustomizationBean(code=$code, msg=$msg, info=$info, data=$data)"
    }

    /**
     * Only the nested info object is mapped here; other keys inside data are ignored.
     */
    class ResponseData {
        @SerializedName("info")
        val info: KeyboardConfig? = null

        class KeyboardConfig {
            @SerializedName("id")
            val id  //id
                    : Int? = null

            @SerializedName("game_id")
            val gameId //game_id
                    : Int? = null

            @SerializedName("buttonkey_name")
            val buttonkeyName  //buttonkey_name
                    : String? = null

            /**
             * Kept as the raw string from the server and never parsed here.
             */
            @SerializedName("keyboard")
            val keyboard  //keyboard
                    : String? = null

            @SerializedName("key_type")
            val keyType  //key_type
                    : Int? = null

            @SerializedName("user_id")
            val userId  //user_id
                    : String? = null

            @SerializedName("create_time")
            val createTime  //create_time
                    : String? = null

            @SerializedName("update_time")
            val updateTime  //update_time
                    : String? = null
        }
    }
}

/*
 * Describes one game record that moves through three channels: Gson fills it from server JSON
 * using the @SerializedName keys, Room stores it in the game_detail table keyed by game_id with
 * list columns handled by the three type converters, and Android's Parcel carries it between
 * components through a hand-written Parcelable. The Parcel constructor and writeToParcel must stay
 * in lockstep, reading and writing every property in the same order and with the same encoding,
 * because the Parcel holds no field names. getLogoDetail2List turns the JSON text held in
 * logoDetail2 into a typed list on demand.
 */
package com.dravovel.mobileirdc.data.model.bean.v2

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import app.game.AppToolConverter
import app.game.GameTagConverter
import app.game.GameTypeConverter
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

@Keep
@Entity(tableName = "game_detail")
@TypeConverters(
    GameTagConverter::class,
    AppToolConverter::class,
    GameTypeConverter::class,
)
data class SpareadGame(
    @PrimaryKey
    @ColumnInfo(name = "game_id")
    @SerializedName("ID")
    val id:Int,
    @SerializedName("AppTools")
    val appTools: List<AppTool>?,
    @SerializedName("config_id")
    val configId: Int,
    @SerializedName("CreatedAt")
    val createdAt: String,
    @SerializedName("DeletedAt")
    val deletedAt: String?,
    @SerializedName("UpdatedAt")
    val updatedAt: String,
    @SerializedName("game_archive_paths")
    val gameArchivePaths: String,
    @SerializedName("game_introduction1")
    val gameIntroduction1: String,
    @SerializedName("game_introduction2")
    val gameIntroduction2: String,
    @SerializedName("game_path")
    val gamePath: String,
    @SerializedName("score")
    val score: String,
    @SerializedName("GameTags")
    val gameTags: List<GameTag>?,
    @SerializedName("GameTypes")
    val gameTypes: List<GameType>?,
    @SerializedName("screen_width")
    val screenWidth: Int,
    @SerializedName("screen_height")
    val  screenHeight: Int,
    val index: Int,
    @SerializedName("key_board_id")
    val keyBoardId: Int,
    @SerializedName("key_word")
    val keyWord: String,
    val logo: String,
    @SerializedName("logo_detail")
    val logoDetail: String,
    @SerializedName("logo_detail2")
    val logoDetail2: String,
    @SerializedName("logo_detail3")
    val logoDetail3: String,
    var name: String,
    val status: Int,
    @SerializedName("android_qq_number")
    val androidQQNumber: String,
    @SerializedName("android_qq_link")
    val androidQQLink: String,
    @SerializedName("high_config_area_flag")
    val highConfigAreaFlag: Int,
    @SerializedName("display_model")
    val displayModel: Int,
    @SerializedName("game_platform_type")
    val gamePlatformType: Int,
    @SerializedName("android_apk_download_url")
    val androidApkDownloadUrl: String?,
    @SerializedName("android_apk_name")
    val androidApkName: String?,
    @SerializedName("vpn_server_list")
    val serverList:String?,
    @SerializedName("vpn_switch")
    val vpnSwitch: Boolean?,
    @SerializedName("vpn_auto_switch")
    val vpnAutoSwitch: Boolean?,
    @SerializedName("handle_id")
    val handle_id: Int,
    @SerializedName("key_kind")
    val key_kind: Int,
    @SerializedName("assistant_switch")
    val assistantSwitch: Int,
    @SerializedName("no_account_switch")
    val noAccountSwitch: Int,
    @SerializedName("account_switch")
    val accountSwitch: Int,
    @SerializedName("no_account_path")
    val noAccountPath: String,
    @SerializedName("account_path")
    val accountPath: String,
    @SerializedName("assistant_path")
    val assistantPath: String,
    @SerializedName("no_account_sort")
    val noAccountSort: Int,
    @SerializedName("account_sort")
    val accountSort: Int,
    @SerializedName("assistant_sort")
    val assistantSort: Int,
    @SerializedName("open_assistant_archive")
    val openAssistantArchive: Int,
    @SerializedName("open_account_archive")
    val openAccountArchive: Int, //游戏内账号存档：0关1开
    @SerializedName("open_no_account_archive")
    val openNoAccountArchive: Int,
    @SerializedName("tecent_game_id") //腾讯游戏id
    val tencentGameId: String,
    @SerializedName("tecent_switch")
    val tencentSwitch: Int, //是否是腾讯游戏：0否 1是
    @SerializedName("config_type")
    val phoneGameConfigType: Int,
    @SerializedName("bounce_switch")
    val bounceSwitch: Int, //0:不开启｜1:开启
    @SerializedName("bounce_title")
    val bounceTitle:String, //弹出标题
    @SerializedName("bounce_text")
    val bounceText: String, //弹出内容
    @SerializedName("pic_vertical")
    val picVertical: String, //图片
    @SerializedName("awards_image_url")
    val awardsImageUrl: String, //领取奖励图
    @SerializedName("app_channel")
    val appChannel:String,
    var  playerNum: Int,
    @SerializedName("recommand_rate")
    var reCommandRate: Double, //推荐率
    @SerializedName("score_num")
    var scoreNumber: Int, //人评数
    @SerializedName("pusher_name")
    var pusherName:String,//发布游戏作者
    @SerializedName("pusher_image")
    var pusherImage:String,//发布游戏作者的头像
    @SerializedName("config_url")
    var config_url:String,
    @SerializedName("peration")
    var peration: String,
    @SerializedName("storage")
    var storage:String,
    @SerializedName("storag_enter")
    var storageEnter:Int,
    @SerializedName("storage_url")
    var storageUrl: String,
    @SerializedName("clear_time")
    @ColumnInfo(name = "clear_time", defaultValue = "0")
    var clearTime: String
): Parcelable {


    // 将 logoDetail2 的 JSON 解析为列表，解析失败时返回空列表
    fun getLogoDetail2List():List<LogoDetail2> {

        // Any exception thrown while parsing, for instance from text that is not a JSON array of
        // objects, is caught, and an empty ArrayList is returned instead, so callers do not see a
        // parse failure.
        return runCatching {

            // getListType builds a List<LogoDetail2> type so Gson creates LogoDetail2 elements
            // instead of generic maps; the cast only satisfies the compiler and does not check
            // element types.
            GsonUtils.fromJson(logoDetail2,GsonUtils.getListType(LogoDetail2::class.java))
                    as List<LogoDetail2>
        }.getOrDefault(arrayListOf())
    }

    // Returns the same value that Room uses as the game_id primary key and Gson reads from the ID
    // key.
    fun getGameId(): Int {
        return id
    }


    // Rebuilds the object by reading values in exactly the order writeToParcel wrote them; each
    // value is passed positionally to the primary constructor, so a read that drifts by one slot
    // shifts every later field. Non-null strings use readString()!!, which throws
    // NullPointerException if the Parcel held null at that slot.
    constructor(source: Parcel) : this(
        source.readInt(),
        when (source.readInt()) {
            // A leading 0 marks a null list, and nothing more was written for it; any other flag
            // is followed by the element count and then the elements.
            0 -> null
            else -> ArrayList<AppTool>().apply {
                // Example: two tools were written as 1, 2, tool, tool, so after the flag this
                // reads 2 and the loop runs twice.
                source.readInt().also { size ->
                    for (i in 0 until size) {
                        // Each element reads its own fields through AppTool's creator, which must
                        // consume exactly what AppTool.writeToParcel produced.
                        add(parcelableCreator<AppTool>().createFromParcel(source))
                    }
                }
            }
        },
        source.readInt(),
        source.readString()!!,
        source.readString(),
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        when (source.readInt()) {
            // Same null-flag, count and elements layout as appTools, using GameTag's own CREATOR.
            0 -> null
            else -> ArrayList<GameTag>().apply {
                source.readInt().also { size ->
                    for (i in 0 until size) {
                        add(GameTag.CREATOR.createFromParcel(source))
                    }
                }
            }
        },
        when (source.readInt()) {
            // Same layout again for GameType.
            0 -> null
            else -> ArrayList<GameType>().apply {
                source.readInt().also { size ->
                    for (i in 0 until size) {
                        add(GameType.CREATOR.createFromParcel(source))
                    }
                }
            }
        },
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readInt(),
        source.readString()!!,
        source.readString()!!,
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readInt().let { boolIntValue ->
            when(boolIntValue){
                // A nullable Boolean is stored as a presence flag and then 0 or 1: true is written
                // as 1, 1 and comes back true, while null is written as a single 0, so the second
                // readInt is skipped and the next field's value is not consumed.
                0-> null
                else->source.readInt() != 0
            }
        },
        source.readInt().let { boolIntValue ->
            when(boolIntValue){
                // Same two-int encoding for vpnAutoSwitch.
                0-> null
                else->source.readInt() != 0
            }
        },
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readString()!!,
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readInt(),
        source.readDouble(),
        source.readInt(),
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readInt(),
        source.readString()!!,source.readString()!!,
    )

    // Returns 0 because no file descriptors are written into the Parcel.
    override fun describeContents() = 0

    // Writes every property in declaration order; it must mirror the Parcel constructor read for
    // read, including the flag ints for nullable lists and Booleans.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        // Null and empty differ on the wire: null writes only 0, while an empty list writes 1 and
        // then size 0, and comes back as an empty ArrayList rather than null.
        if (appTools == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(appTools.size)
            appTools.forEach {
                // Elements write themselves straight into the same Parcel with no length prefix
                // per element, so each element type's read must consume exactly its own writes.
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeInt(configId)
        dest.writeString(createdAt)
        // deletedAt may be null; writeString accepts null, and the constructor reads this slot
        // without !!.
        dest.writeString(deletedAt)
        dest.writeString(updatedAt)
        dest.writeString(gameArchivePaths)
        dest.writeString(gameIntroduction1)
        dest.writeString(gameIntroduction2)
        dest.writeString(gamePath)
        dest.writeString(score)
        if (gameTags == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(gameTags.size)
            gameTags.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        if (gameTypes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(gameTypes.size)
            gameTypes.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeInt(screenWidth)
        dest.writeInt(screenHeight)
        dest.writeInt(index)
        dest.writeInt(keyBoardId)
        dest.writeString(keyWord)
        dest.writeString(logo)
        dest.writeString(logoDetail)
        dest.writeString(logoDetail2)
        dest.writeString(logoDetail3)
        dest.writeString(name)
        dest.writeInt(status)
        dest.writeString(androidQQNumber)
        dest.writeString(androidQQLink)
        dest.writeInt(highConfigAreaFlag)
        dest.writeInt(displayModel)
        dest.writeInt(gamePlatformType)
        // These three nullable strings are likewise read back without !!, so null survives the
        // round trip.
        dest.writeString(androidApkDownloadUrl)
        dest.writeString(androidApkName)
        dest.writeString(serverList)
        // Booleans are encoded as ints with a presence flag rather than written directly, matching
        // the let blocks in the constructor.
        if(vpnSwitch == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(if(vpnSwitch) 1 else 0)
        }

        if(vpnAutoSwitch == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(if(vpnAutoSwitch) 1 else 0)
        }
        dest.writeInt(handle_id)
        dest.writeInt(key_kind)
        dest.writeInt(assistantSwitch)
        dest.writeInt(noAccountSwitch)
        dest.writeInt(accountSwitch)
        dest.writeString(noAccountPath)
        dest.writeString(accountPath)
        dest.writeString(assistantPath)
        dest.writeInt(noAccountSort)
        dest.writeInt(accountSort)
        dest.writeInt(assistantSort)
        dest.writeInt(openAssistantArchive)
        dest.writeInt(openAccountArchive)
        dest.writeInt(openNoAccountArchive)
        dest.writeString(tencentGameId)
        dest.writeInt(tencentSwitch)
        dest.writeInt(phoneGameConfigType)
        dest.writeInt(bounceSwitch)
        dest.writeString(bounceTitle)
        dest.writeString(bounceText)
        dest.writeString(picVertical)
        dest.writeString(awardsImageUrl)
        dest.writeString(appChannel)
        dest.writeInt(playerNum)
        // This is the only Double in the layout; the constructor reads it with readDouble at the
        // same position, between playerNum and scoreNumber.
        dest.writeDouble(reCommandRate)
        dest.writeInt(scoreNumber)
        dest.writeString(pusherName)
        dest.writeString(pusherImage)
        dest.writeString(config_url)
        dest.writeString(peration)
        dest.writeString(storage)
        dest.writeInt(storageEnter)
        dest.writeString(storageUrl)
        // clearTime is the last value written and is read by the final readString()!!; the column
        // default "0" declared for Room belongs to the table schema and does not affect this
        // Parcel layout.
        dest.writeString(clearTime)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SpareadGame> = object : Parcelable.Creator<SpareadGame> {
            override fun createFromParcel(source: Parcel): SpareadGame = SpareadGame(source)
            // Returns an array of nulls of the requested size, which Parcel fills when reading
            // arrays of this type.
            override fun newArray(size: Int): Array<SpareadGame?> = arrayOfNulls(size)
        }
    }
}

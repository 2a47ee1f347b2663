package com.dravovel.mobileirdc.data.model.bean

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The signed-in user's profile as the server sends it; one row (id 0) of user_info holds the
 * current user.
 */
@Keep
@Parcelize
@Entity(tableName = "user_info")
data class UserInfoData(
    @ColumnInfo(name = "server_time") @SerializedName("server_time") var serverTime: String = "",
    @ColumnInfo(name = "create_time") @SerializedName("create_time") var createTime: String = "",
    @ColumnInfo(name = "growth_value") @SerializedName("growth_value") var growthValue: Int = 0,
    @ColumnInfo(name = "head_img") @SerializedName("head_img") var headImg: String = "",
    @ColumnInfo(name = "ip_address") @SerializedName("ip_address") var ipAddress: String = "",
    @ColumnInfo(name = "login_time") @SerializedName("login_time") var loginTime: String = "",
    @ColumnInfo(name = "my_coin") @SerializedName("my_coin") var myCoin: Int = 0,
    @ColumnInfo(name = "give_coin") @SerializedName("give_coin") var giveCoin: Int = 0,
    @ColumnInfo(name = "nick_name") @SerializedName("nick_name") var nickName: String = "",
    var phone: String = "",
    @ColumnInfo(name = "register_ip") @SerializedName("register_ip") var registerIp: String = "",
    @ColumnInfo(name = "used_coin") @SerializedName("used_coin") var usedCoin: Int = 0,
    @ColumnInfo(name = "used_sec") @SerializedName("used_sec") var usedSec: Int = 0,
    @SerializedName("user_id") var userId: String = "",
    @SerializedName("vip_level") var vipLevel: Int = 0,
    @SerializedName("new_pkg") var newUserCdKeyState: Int = 0,
    var noReadMsgCount: Int = 0,
    var imAccId: String = "",
    var imToken: String = "",
    var cyCount: Int = 0,
    var firstPayTime: String = "",
    var vipIndate: String = "",
    var name: String = "",
    var idCard: String = "",
    var idCardClient: String = "",
    var freeTime: Long = 0,
    var userType: Int = 0,
    var freeInDate: String = "",
    var platform: String = "",
    var channel: String = "",
    var age: Int = 0,
    var birthday: String = "",
    var vipResidueTime: Int = 0,
    var vipTime: Int = 0,
    var card: String = ""
) : Parcelable {
    @PrimaryKey
    var userInfoDataId: Int = 0

    /** Whether the user has paid (svip), as the server sends it; not stored in the table. */
    @Ignore
    @SerializedName("is_pay_user")
    var isPayUser: Boolean? = null

    /** Coins left to play with (one coin is 12 seconds): own coins and cy count, less those used. */
    val userRemainingCoin get() = myCoin + cyCount - usedCoin
}

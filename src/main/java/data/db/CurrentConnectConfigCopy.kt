/*
 * Room entity holding one connection's settings as a row of current_connect_config_copy, keyed by
 * connectKey. DispatchData, ExtraInfo and KaoPuCloudExtra are embedded, so their fields become
 * columns of this same table rather than separate rows. The state field, stored in the business
 * column, drives isActiveState, which isCloudGame returns unchanged. The account is not a column
 * but is read from shared preferences each time it is accessed.
 */
package data.db

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dravovel.mobileirdc.data.model.bean.DispatchData
import com.dravovel.mobileirdc.data.model.bean.db.KaoPuCloudExtra
import com.dravovel.mobileirdc.data.model.bean.db.PlatformType
import com.timmy.mylibrary.ExtraInfo
import com.blankj.utilcode.util.SPStaticUtils
import com.dravovel.mobileirdc.data.common.PreferenceKeys

@Entity(tableName = "current_connect_config_copy")
class CurrentConnectConfigCopy {
    @PrimaryKey
    @ColumnInfo(name = "id")
    var connectKey: Int = 0

    @ColumnInfo(name = "game_id")
    var gameId = 0

    @ColumnInfo(name = "server_config_id")
    var serverConfigId = 0

    @ColumnInfo(name = "is_reconnect")
    var isReconnect = false

    @ColumnInfo(name = "server_room_id")
    var serverRoomId: Int = 0

    @ColumnInfo(name = "is_queue")
    var isQueue: Boolean = false

    @ColumnInfo(name = "start_queue_time")
    var startQueueTime: Long = 0

    @ColumnInfo(name = "finish_queue_time")
    var finishQueueTime: Long = 0

    /**
     * Embedded and nullable, so Room reads it back as null when all of its columns are null.
     */
    @Embedded
    var dispatchData: DispatchData? = null

    @Embedded
    var extraInfo: ExtraInfo? = null

    /**
     * Only values 1 and 3 count as active; for example, state 2 makes isActiveState false.
     */
    @ColumnInfo(name = "business")
    var state: Int = 0

    val isActiveState get() = state == 1 || state == 3

    /**
     * Same result as isActiveState: state 3 gives true, state 0 gives false.
     */
    fun isCloudGame() = isActiveState

    @ColumnInfo(name = "ping_value")
    var pingValue: Float = 0F

    @ColumnInfo(name = "cluster_id")
    var clusterId: Int = 0

    @Embedded
    var kaoPuCloudExtra: KaoPuCloudExtra? = null

    /**
     * Stays UN_KNOW until a platform is assigned.
     */
    @ColumnInfo(name = "platform_type")
    var platformType: PlatformType = PlatformType.UN_KNOW

    @ColumnInfo(name = "device_host_name")
    var deviceHostName: String = ""

    @ColumnInfo(name = "webrtc_address")
    var webrtcAddress = ""

    @ColumnInfo(name = "webrtc_address_backup")
    var webrtcAddressBackup = ""

    @ColumnInfo(name = "irdc_ws_address")
    var irdcWsAddress = ""

    @ColumnInfo(name = "irdc_ws_address_backup")
    var irdcWsAddressBackup = ""

    @ColumnInfo(name = "tencent_game_local_session")
    var tencentLocalSession = ""

    @ColumnInfo(name = "tencent_game_server_session")
    var tencentServerSession = ""

    /** The irdc address, "host:port", that the session is asked from. */
    fun getConnectInfo() = irdcWsAddress

    /** The dispatch node already chosen for this connection, if any. */
    val dispatchConfig get() = dispatchData

    /** The account signed in on this device (Config.saveAccount), which this connection is made for. */
    val account: String get() = SPStaticUtils.getString(PreferenceKeys.ACCOUNT, "")
}

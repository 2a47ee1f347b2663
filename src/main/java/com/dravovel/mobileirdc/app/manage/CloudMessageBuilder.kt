/*
 * Builds the JSON text messages the app sends for cloud sessions, games and remote input, and
 * holds the key, command and flag constants those messages use. Most builders create a JSONObject
 * with a "cmd" name, nest a "body" object with the fields, and return it with toString(). The
 * gamepad axis, key, trigger and connect builders use a different, flat shape: a single "type"
 * value next to the fields, with no envelope. A few builders read shared state when they run:
 * ChannelManager.getChannel2(), Config.getToken(), or the cached user info. The other builders
 * depend only on their arguments, and encodeMessageBase64 can turn any result into Base64 text.
 */
package com.dravovel.mobileirdc.app.manage

import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.dravovel.mobileirdc.data.common.ChannelManager
import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.data.common.ParcelableCreators
import org.json.JSONObject

object CloudMessageBuilder {
    const val GAME_NOTIFICATION_CMD = "game_notification"
    const val GOODBYE_CMD = "goodbye"
    const val LOGIN_CMD = "login"
    const val DEV_SUCCESS_CMD = "dev_success"
    const val TELL_ME_CMD = "tell_me"
    const val UNEXPECT_CMD = "unexpect"
    const val ONTRIAL_CMD = "ontrial"
    const val ON_QUEUE_CMD = "on_queue"
    const val RELEASE_SESSION_CMD = "release_session"
    const val CREATE_SESSION_CMD = "create_session"
    const val CLOUDPC_LOADING_CMD = "cloudpc_loading"
    const val DESKTOP_LOST_CMD = "desktop_lost"
    const val START_CLOUD_GAME_CMD = "start_cloud_game"
    /**
     * These are the envelope keys. "cmd" names the operation and "body" holds its fields. "cmd_id"
     * is added only by the handshake-with-token, heartbeat, goodbye and both check_dc_list
     * builders, each of which defaults it to 9999.
     */
    const val CMD_KEY = "cmd"
    const val CMD_ID_KEY = "cmd_id"
    const val BODY_KEY = "body"
    /**
     * Inside a body, "type" carries either the Int 1 (handshake) or "android" (the two report
     * builders). TYPE_KEY_ALT has the same string but is used as the top-level key of the flat
     * gamepad messages.
     */
    const val TYPE_KEY = "type"

    const val HEARTBEAT_CMD = "heartbeat"
    const val LOGOUT_CMD = "logout"
    const val HANGUP_CMD = "hangup"
    const val TOO_LONG_NOT_CONTROL_CMD = "too_long_not_control"
    const val CREATE_DESKTOP_CMD = "create_desktop"
    const val HANDSHAKE_CMD = "handshake"
    const val SPEED_SWITCH_CMD = "speed_switch"
    const val CHANGE_BITRATE_CMD = "change_bitrate"
    const val CHANGE_RESOLUTION_CMD = "change_resolution"
    const val REBOOT_AND_RELEASE_CMD = "reboot_and_release"
    const val RESTART_CLOUD_GAME_CMD = "restart_cloud_game"
    const val TX_GET_HISTORY_SESSION_CMD = "tx_get_history_session"
    const val GET_THIRD_PARTY_TOKEN_CMD = "get_third_party_token"
    const val START_FC_GAME_CMD = "start_fc_game"
    const val COMMAND_LINE_CMD = "command_line"
    const val GET_SESSION_INFO_CMD = "get_session_info"
    const val SET_DEV_FREE_TIMEOUT_CMD = "set_dev_free_timeout"
    const val JOYPAD_KEYBOARD_CMD = "JOYPAD_keyboard"
    const val OSS_UPLOAD_FILE_CMD = "oss_upload_file"
    const val OSS_CHECK_CHANGE_FILE_CMD = "oss_check_change_file"
    const val OSS_BEGIN_UPLOAD_CMD = "oss_begin_upload"
    const val USE_FAST_QUEUE_PROP_CMD = "use_fast_queue_prop"
    const val CHECK_DC_LIST_CMD = "check_dc_list"
    const val CHANGE_OSS_ARCHIVE_STATUS_CMD = "change_oss_archive_status"

    const val MOUSE_ABS_EVENT_CMD = "mouse_abs_event"
    const val MOUSE_ABS_EVENT_2_CMD = "mouse_abs_event_2"
    const val MOUSE_WHEEL_CMD = "mouse_wheel"
    const val MOUSE_STATUS_CMD = "mouse_status"
    const val KEY_EVENT_CMD = "key_event"
    const val REPORT_USER_INFO_CMD = "report_user_info"
    const val REPORT_DEV_TYPE_CMD = "report_dev_type"
    const val REQUEST_DEV_CMD = "request_dev"
    const val REQUEST_LAST_DEV_CMD = "request_last_dev"
    const val GAME_PAD_CONTROL_CMD = "game_pad_control"
    const val FROZEN_QUEUE_STATUS_CMD = "frozen_queue_status"


    /**
     * These are the values for the top-level "type" key of flat gamepad messages, which have no
     * cmd or body. GAMEPAD_KEY_CMD is used the same way, as a type value.
     */
    const val LT_TYPE = "lt"
    const val RT_TYPE = "rt"
    const val AXIS_RIGHT_TYPE = "axisright"
    const val AXIS_LEFT_TYPE = "axisleft"
    const val GAMEPAD_CONNECT_TYPE = "gamepadconnect"
    const val GAMEPAD_DISCONNECT_TYPE = "gamepaddisconnect"
    const val GAMEPAD_KEY_CMD = "gamepadkey"
    const val TYPE_KEY_ALT = "type"
    const val KEY_KEY = "key"
    const val DOWN_KEY = "down"
    const val X_KEY = "x"
    const val Y_KEY = "y"
    const val THUMB_LX_KEY = "thumb_LX"
    const val THUMB_LY_KEY = "thumb_LY"
    const val THUMB_RX_KEY = "thumb_RX"
    const val THUMB_RY_KEY = "thumb_RY"
    const val UID_KEY = "uid"
    const val NEW_WEBRTC_KEY = "new_webrtc"
    const val IS_KEY_DOWN_KEY = "is_key_down"
    const val IS_LEFT_KEY = "is_left"
    const val POS_X_KEY = "pos_x"
    const val POS_Y_KEY = "pos_y"
    const val IS_LEFT_KEYDOWN_KEY = "is_left_keydown"
    const val IS_RIGHT_KEYDOWN_KEY = "is_right_keydown"
    const val IS_MIDDLE_KEYDOWN_KEY = "is_middle_keydown"
    const val WHEEL_VALUE_KEY = "wheel_value"
    const val BPS_KEY = "bps"
    const val HOSTNAME_KEY = "hostname"
    const val FPS_KEY = "fps"
    const val LEFT_TRIGGER_KEY = "left_trigger"
    const val RIGHT_TRIGGER_KEY = "right_trigger"
    const val BUTTONS_KEY = "buttons"
    const val KEYBOARD_KEY = "keyboard"
    const val TOKEN_KEY = "token"
    const val PHONE_KEY = "phone"
    const val USERNAME_KEY = "username"
    const val PASSWORD_KEY = "password"
    const val MODE_PATH_KEY = "mode_path"
    const val GAME_PLATFORM_KEY = "game_platform"
    const val GAME_USER_KEY = "game_user"
    const val GAME_PWD_KEY = "game_pwd"
    const val CLIENT_SESSION_KEY = "client_session"
    const val TX_GAME_ID_KEY = "tx_game_id"
    const val LEVEL_KEY = "level"
    const val HEIGHT_KEY = "height"
    const val WIDTH_KEY = "width"
    const val GAME_ID_KEY = "game_id"
    const val IS_FROZEN_QUEUE_KEY = "is_frozen_queue"
    const val DC_LIST_KEY = "dc_list"
    const val CODE_KEY = "code"
    const val COMMAND_KEY = "command"
    const val CHANNEL_KEY = "channel"
    const val FROM_CHANNEL_KEY = "from_channel"
    const val DYNAMIC_RATE_KEY = "dynamic_rate"
    const val USER_ID_KEY = "user_id"
    const val RUN_OUT_OF_TIME_KEY = "run_out_of_time"
    const val DC_ID_KEY = "dc_id"
    const val TX_GROUP_ID_KEY = "tx_group_id"

    /**
     * The face-button bits are 12 to 15 of the game_pad_control "buttons" mask. Flags are combined
     * with OR, so pressing A and Y together gives 4096 or 32768 = 36864.
     */
    const val A_BUTTON_FLAG = 1 shl 12
    const val B_BUTTON_FLAG = 1 shl 13
    const val X_BUTTON_FLAG = 1 shl 14
    const val Y_BUTTON_FLAG = 1 shl 15

    /**
     * The D-pad, start/back, thumb and shoulder bits take bits 0 to 9. Bits 10 and 11 are not
     * assigned by any constant here.
     */
    const val DPAD_UP_FLAG = 1 shl 0
    const val DPAD_DOWN_FLAG = 1 shl 1
    const val DPAD_LEFT_FLAG = 1 shl 2
    const val DPAD_RIGHT_FLAG = 1 shl 3
    const val START_FLAG = 1 shl 4
    const val BACK_FLAG = 1 shl 5
    const val LEFT_THUMB_FLAG = 1 shl 6
    const val RIGHT_THUMB_FLAG = 1 shl 7
    const val LEFT_SHOULDER_FLAG = 1 shl 8
    const val RIGHT_SHOULDER_FLAG = 1 shl 9

    /**
     * Each _ALT flag holds exactly the same value as the matching unsuffixed flag, so masks built
     * from either set are identical.
     */
    const val Y_BUTTON_FLAG_ALT = 1 shl 15
    const val X_BUTTON_FLAG_ALT = 1 shl 14
    const val B_BUTTON_FLAG_ALT = 1 shl 13
    const val A_BUTTON_FLAG_ALT = 1 shl 12


    const val DPAD_UP_FLAG_ALT = 1
    const val DPAD_DOWN_FLAG_ALT = 1 shl 1
    const val DPAD_LEFT_FLAG_ALT = 1 shl 2
    const val DPAD_RIGHT_FLAG_ALT = 1 shl 3
    const val START_FLAG_ALT = 1 shl 4
    const val BACK_FLAG_ALT = 1 shl 5
    const val LEFT_THUMB_FLAG_ALT = 1 shl 6
    const val RIGHT_THUMB_FLAG_ALT = 1 shl 7
    const val LEFT_SHOULDER_FLAG_ALT = 1 shl 8
    const val RIGHT_SHOULDER_FLAG_ALT = 1 shl 9

    // Maps a key scan code to a gamepad button flag, -1 when the code has no button
    fun mapScanCodeToButton(scanCode: Int): Int? {
        // Every non-negative result equals one of the flag constants: 16 START_FLAG, 32 BACK_FLAG,
        // 4096 A, 8192 B, 16384 X, 32768 Y, 512 RIGHT_SHOULDER_FLAG, 256 LEFT_SHOULDER_FLAG, 64
        // LEFT_THUMB_FLAG, 128 RIGHT_THUMB_FLAG. Callers must test for -1 before ORing a result
        // into a buttons mask, because -1 has every bit set and would mark every button as
        // pressed.
        return when (scanCode) {
            26 -> 16 // Start
            27 -> 32 // Back
            25 -> 4096 // A
            24 -> 8192 // B
            22 -> 16384 // X
            23 -> 32768 // Y
            32 -> 512 // RB
            30 -> 256 // LB
            21 -> 64 // LS
            20 -> 128 // RS
            else -> -1
        }
    }

    /**
     * The body's game_id is written as a string here (gameId.toString()), while the handshake and
     * check_dc_list builders write it as an Int.
     */
    fun buildStartCloudGameMessage(gameId: Int): String {
        return JSONObject().apply {
            put(CMD_KEY, START_CLOUD_GAME_CMD)
            put(BODY_KEY, JSONObject().apply { put(GAME_ID_KEY, gameId.toString()) })
        }.toString()
    }

    /**
     * The message is encoded as UTF-8 bytes before Base64, so non-ASCII characters survive. For
     * example, "{}" becomes the bytes 0x7B 0x7D and then "e30=".
     */
    fun encodeMessageBase64(message: String): String {
        val messageBytes = message.toByteArray(Charsets.UTF_8)
        return base64Encode(messageBytes)
    }

    fun base64Encode(byteArray: ByteArray): String = EncodeUtils.base64Encode2String(byteArray)

    /**
     * Builds create_session with five string fields in its body. buildCreateSessionMessage uses
     * the same cmd but sends no body at all.
     */
    fun buildCreateTxSessionMessage(
        txGameId: String,
        gameId: String,
        clintSession: String,
        gameUser: String,
        gamePwd: String
    ): String {
        return JSONObject().apply {
            put(CMD_KEY, CREATE_SESSION_CMD)
            put(BODY_KEY, JSONObject().apply {
                put(TX_GAME_ID_KEY, txGameId)
                put(GAME_ID_KEY, gameId)
                put(CLIENT_SESSION_KEY, clintSession)
                put(GAME_USER_KEY, gameUser)
                put(GAME_PWD_KEY, gamePwd)
            })
        }.toString()
    }

    /**
     * The caller's bps is multiplied by 1000 before sending, so 8000 goes out as 8000000. The
     * product is Int arithmetic, so any bps above 2147483 wraps around.
     */
    fun buildBitrateMessage(fps: Int, bps: Int): String {
        return JSONObject().apply {
            put(CMD_KEY, CHANGE_BITRATE_CMD)
            put(BODY_KEY, JSONObject().apply {
                put(FPS_KEY, fps)
                put(BPS_KEY, bps * 1000)
            })
        }.toString()
    }

    /**
     * This is sent under change_bitrate, not change_resolution, so width and height travel with
     * fps, the scaled bps (same ×1000 as above) and dynamic_rate in one body.
     */
    fun buildResolutionBitrateMessage(width: Int, height: Int, fps: Int, bps: Int, dynamicRate: Int): String {
        return JSONObject().apply {
            put(CMD_KEY, CHANGE_BITRATE_CMD)
            put(BODY_KEY, JSONObject().apply {
                put(WIDTH_KEY, width)
                put(HEIGHT_KEY, height)
                put(FPS_KEY, fps)
                put(BPS_KEY, bps * 1000)
                put(DYNAMIC_RATE_KEY, dynamicRate)
            })
        }.toString()
    }

    /**
     * Sends only a "level" field under change_bitrate, leaving fps and bps out of the body.
     */
    fun buildBitrateLevelMessage(level: Int): String {
        return JSONObject().apply {
            put(CMD_KEY, CHANGE_BITRATE_CMD)
            put(BODY_KEY, JSONObject().apply {
                put(LEVEL_KEY, level)
            })
        }.toString()
    }

    /**
     * The caller's object becomes the body as-is. It is serialized before returning, so later
     * changes to it do not affect the returned string.
     */
    fun buildBitrateJsonMessage(jsonObject: JSONObject): String {
        return JSONObject().apply {
            put(CMD_KEY, CHANGE_BITRATE_CMD)
            put(BODY_KEY, jsonObject)
        }.toString()
    }

    /**
     * Only width and height go under change_resolution. Use buildResolutionBitrateMessage when fps
     * or bitrate must change too.
     */
    fun buildChangeResolutionMessage(width: Int, height: Int): String {
        return JSONObject().apply {
            put(CMD_KEY, CHANGE_RESOLUTION_CMD)
            put(BODY_KEY, JSONObject().apply {
                put(WIDTH_KEY, width)
                put(HEIGHT_KEY, height)
            })
        }.toString()
    }

    /**
     * A bare envelope with no body.
     */
    fun buildRestartCloudGameMessage(): String {
        return JSONObject().apply {
            put(CMD_KEY, RESTART_CLOUD_GAME_CMD)
        }.toString()
    }

    /**
     * The uid is put as a Long, so it keeps its full 64-bit value in the JSON number.
     */
    fun buildRequestLastDevMessage(uid: Long): String {
        return JSONObject().apply {
            put(CMD_KEY, REQUEST_LAST_DEV_CMD)
            put(BODY_KEY, JSONObject().apply {
                put(UID_KEY, uid)
            })
        }.toString()
    }

    /**
     * Like request_last_dev, but adds the target hostname next to uid.
     */
    fun buildRequestDevMessage(uid: Long, hostName: String): String {
        return JSONObject().apply {
            put(CMD_KEY, REQUEST_DEV_CMD)
            put(BODY_KEY, JSONObject().apply {
                put(UID_KEY, uid)
                put(HOSTNAME_KEY, hostName)
            })
        }.toString()
    }

    /**
     * gameId defaults to 0 and is written only for cloud games (isClodPc false). A cloud-PC
     * handshake therefore has no game_id key, while a cloud-game handshake left on the default
     * sends game_id 0.
     */
    fun buildHandshakeMessage(
        isClodPc: Boolean,
        gameId: Int = 0,
        modelName: String,
        sn: String,
        cpuName: String
    ): String {
        return JSONObject().apply {
            put(CMD_KEY, HANDSHAKE_CMD)
            put(BODY_KEY, JSONObject().apply {
                put("dev", "android")
                put(TYPE_KEY, 1)
                // is_cloud_game is the inverse of isClodPc, so exactly one of the two modes is
                // reported.
                put("is_cloud_game", !isClodPc)
                if (!isClodPc) {
                    put(GAME_ID_KEY, gameId)
                }
                // The device info is serialized to a string before it is put, so receivers get
                // dev_info_json as escaped JSON text, not a nested object.
                put(
                    "dev_info_json", JSONObject().apply {
                        put("model_name", modelName)
                        put("sn", sn)
                        put("cpu", cpuName)
                    }.toString()
                )
            })
        }.toString()
    }

    /**
     * This variant authenticates with token and user_id instead of the cloud-game flag. platform
     * defaults to "android", cmdId to 9999, and dev_info_json is a string just as in
     * buildHandshakeMessage.
     */
    fun buildHandshakeWithTokenMessage(
        token: String,
        userId: String,
        platform: String = "android",
        business: Int,
        cmdId: Int = 9999,
        modelName: String,
        sn: String,
        cpuName: String
    ): String {
        return JSONObject().apply {
            put(CMD_KEY, HANDSHAKE_CMD)
            put(CMD_ID_KEY, cmdId)
            put(BODY_KEY, JSONObject().apply {
                put(TOKEN_KEY, token)
                put(USER_ID_KEY, userId)
                put("platform", platform)
                put("business", business)
                put(
                    "dev_info_json", JSONObject().apply {
                        put("model_name", modelName)
                        put("sn", sn)
                        put("cpu", cpuName)
                    }.toString()
                )
            })
        }.toString()
    }

    /**
     * A bare envelope with no body.
     */
    fun buildLogoutMessage(): String {
        return JSONObject().apply {
            put(CMD_KEY, LOGOUT_CMD)
        }.toString()
    }

    /**
     * video_codec is always "VP8" here; callers cannot choose another codec through this builder.
     */
    fun buildStartFcGameMessage(phone: String, gameName: String): String {
        return JSONObject().apply {
            put(CMD_KEY, START_FC_GAME_CMD)
            put(BODY_KEY, JSONObject().apply {
                put(PHONE_KEY, phone)
                put("game_name", gameName)
                put("video_codec", "VP8")
            })
        }.toString()
    }

    /**
     * Uses the same start_cloud_game cmd as buildStartCloudGameMessage, but takes gameId as a
     * String and adds account credentials, mode_path and game_platform.
     */
    fun buildStartCloudGameWithAccountMessage(
        gameId: String,
        username: String,
        password: String,
        modePath: String,
        gamePlatform: String
    ): String {
        return JSONObject().apply {
            put(CMD_KEY, START_CLOUD_GAME_CMD)
            put(BODY_KEY, JSONObject().apply {
                put(GAME_ID_KEY, gameId)
                put(USERNAME_KEY, username)
                put(PASSWORD_KEY, password)
                put(MODE_PATH_KEY, modePath)
                put(GAME_PLATFORM_KEY, gamePlatform)
            })
        }.toString()
    }

    /**
     * The body matches buildCreateTxSessionMessage except that game_id is left out.
     */
    fun buildTxHistorySessionMessage(
        txGameId: String,
        clintSession: String,
        gameUser: String,
        gamePwd: String
    ): String {
        return JSONObject().apply {
            put(CMD_KEY, TX_GET_HISTORY_SESSION_CMD)
            put(BODY_KEY, JSONObject().apply {
                put(TX_GAME_ID_KEY, txGameId)
                put(CLIENT_SESSION_KEY, clintSession)
                put(GAME_USER_KEY, gameUser)
                put(GAME_PWD_KEY, gamePwd)
            })
        }.toString()
    }

    fun buildThirdPartyTokenMessage(): String {
        return JSONObject().apply {
            put(CMD_KEY, GET_THIRD_PARTY_TOKEN_CMD)
        }.toString()
    }

    /**
     * registerDay is put as a Long. The body's type is always "android".
     */
    fun buildReportDevTypeMessage(
        userId: String,
        registerDay: Long,
        registerChannel: String,
        registerPlatform: String
    ): String {
        return JSONObject().apply {
            put(CMD_KEY, REPORT_DEV_TYPE_CMD)
            put(BODY_KEY, JSONObject().apply {
                put(TYPE_KEY, "android")
                put(USER_ID_KEY, userId)
                // The channel comes from ChannelManager.getChannel2() when the message is built,
                // separate from the passed-in register_channel.
                put(CHANNEL_KEY, ChannelManager.getChannel2())
                put("register_day", registerDay)
                put("register_channel", registerChannel)
                put("register_platform", registerPlatform)
            })
        }.toString()
    }

    /**
     * Parameter names are used exactly as they appear. The body carries both the passed-in
     * register_channel and the channel read at build time.
     */
    fun buildReportUserInfoMessage(
        phone: String,
        user_id: String,
        vip_level: Int,
        register_day: Int,
        register_channel: String,
        register_platform: String,
        isCloudGame: Boolean
    ): String {
        return JSONObject().apply {
            put(CMD_KEY, REPORT_USER_INFO_CMD)
            put(BODY_KEY, JSONObject().apply {
                put(TYPE_KEY, "android")
                put(PHONE_KEY, phone)
                put(USER_ID_KEY, user_id)
                put("vip_level", vip_level)
                put("register_day", register_day)
                put("register_channel", register_channel)
                put("register_platform", register_platform)
                // channel is read from ChannelManager.getChannel2() at build time. register_day is an
                // Int here but a Long in the dev-type report.
                put(CHANNEL_KEY, ChannelManager.getChannel2())
                // is_cloud_game is taken straight from the caller here, unlike the handshake,
                // which derives it from isClodPc.
                put("is_cloud_game", isCloudGame)
            })
        }.toString()
    }

    /**
     * new_webrtc defaults to false, so callers that omit it always send false explicitly rather
     * than leaving the key out.
     */
    fun buildCreateDesktopMessage(uid: Long, newWebRTCState: Boolean = false): String {
        return JSONObject().apply {
            put(CMD_KEY, CREATE_DESKTOP_CMD)
            put(BODY_KEY, JSONObject().apply {
                put(UID_KEY, uid)
                put(NEW_WEBRTC_KEY, newWebRTCState)
            })
        }.toString()
    }

    /**
     * Same cmd as buildCreateTxSessionMessage but with no body.
     */
    fun buildCreateSessionMessage(): String {
        return JSONObject().apply {
            put(CMD_KEY, CREATE_SESSION_CMD)
        }.toString()
    }

    /**
     * A bare envelope with no body.
     */
    fun buildReleaseSessionMessage(): String {
        return JSONObject().apply {
            put(CMD_KEY, RELEASE_SESSION_CMD)
        }.toString()
    }

    /**
     * The command is always the fixed string "taskmgr.exe"; no caller input reaches it.
     */
    fun buildCommandLineMessage(): String {
        return JSONObject().apply {
            put(CMD_KEY, COMMAND_LINE_CMD)
            put(BODY_KEY, JSONObject().apply { put(COMMAND_KEY, "taskmgr.exe") })
        }.toString()
    }

    /**
     * The token comes from Config.getToken() at build time, so it must already be set, or the
     * message goes out with whatever that call returns.
     */
    fun buildSetDevFreeTimeoutMessage(vip_level: Int, duration: Int): String {
        return JSONObject().apply {
            put(CMD_KEY, SET_DEV_FREE_TIMEOUT_CMD)
            put(BODY_KEY, JSONObject().apply {
                put(TOKEN_KEY, Config.getToken())
                put("vip_level", vip_level)
                put("duration", duration)
            })
        }.toString()
    }

    fun buildGetSessionInfoMessage(): String {
        return JSONObject().apply {
            put(CMD_KEY, GET_SESSION_INFO_CMD)
        }.toString()
    }

    /**
     * Like buildSetDevFreeTimeoutMessage, this reads the token from Config when the message is
     * built. is_open is the only caller-provided field.
     */
    fun buildOssArchiveStatusMessage(is_open: Boolean): String {
        return JSONObject().apply {
            put(CMD_KEY, CHANGE_OSS_ARCHIVE_STATUS_CMD)
            put(BODY_KEY, JSONObject().apply {
                put(TOKEN_KEY, Config.getToken())
                put("is_open", is_open)
            })
        }.toString()
    }

    /**
     * Unlike the Config-based builders, the caller supplies the token here.
     */
    fun buildUseFastQueuePropMessage(token: String, userId: String): String {
        return JSONObject().apply {
            put(CMD_KEY, USE_FAST_QUEUE_PROP_CMD)
            put(BODY_KEY, JSONObject().apply {
                put(TOKEN_KEY, token)
                put(USER_ID_KEY, userId)
            })
        }.toString()
    }

    /**
     * A bare envelope with no body, as is oss_check_change_file below.
     */
    fun buildOssUploadFileMessage(): String {
        return JSONObject().apply {
            put(CMD_KEY, OSS_UPLOAD_FILE_CMD)
        }.toString()
    }

    fun buildOssCheckChangeFileMessage(): String {
        return JSONObject().apply {
            put(CMD_KEY, OSS_CHECK_CHANGE_FILE_CMD)
        }.toString()
    }

    /**
     * This is a flat message: type, x and y sit at the top level with no cmd or body.
     * buildAxisRightMessage differs only in its type value.
     */
    fun buildAxisLeftMessage(x: Int, y: Int): String {
        return JSONObject().apply {
            put(TYPE_KEY_ALT, AXIS_LEFT_TYPE)
            put(X_KEY, x)
            put(Y_KEY, y)
        }.toString()
    }

    fun buildAxisRightMessage(x: Int, y: Int): String {
        return JSONObject().apply {
            put(TYPE_KEY_ALT, AXIS_RIGHT_TYPE)
            put(X_KEY, x)
            put(Y_KEY, y)
        }.toString()
    }

    /**
     * The message is flat. key is passed through as given; down is true on press and false on
     * release.
     */
    fun buildGamepadKeyMessage(key: Int, down: Boolean): String {
        return JSONObject().apply {
            put(TYPE_KEY_ALT, GAMEPAD_KEY_CMD)
            put(KEY_KEY, key)
            put(DOWN_KEY, down)
        }.toString()
    }

    /**
     * The trigger value goes in "x" next to the down flag. buildRtMessage differs only in its type
     * value.
     */
    fun buildLtMessage(x: Int, down: Boolean): String {
        return JSONObject().apply {
            put(TYPE_KEY_ALT, LT_TYPE)
            put(X_KEY, x)
            put(DOWN_KEY, down)
        }.toString()
    }

    fun buildRtMessage(x: Int, down: Boolean): String {
        return JSONObject().apply {
            put(TYPE_KEY_ALT, RT_TYPE)
            put(X_KEY, x)
            put(DOWN_KEY, down)
        }.toString()
    }

    /**
     * The relative flags default to false, so pos_x and pos_y are absolute unless the caller sets
     * either flag. Each axis can be switched on its own.
     */
    fun buildMouseAbsEvent2Message(
        isLeftKeyDown: Boolean,
        isRightKeyDown: Boolean,
        isMiddleKeyDown: Boolean,
        posX: Int,
        posY: Int,
        is_x_relative: Boolean = false,
        is_y_relative: Boolean = false
    ): String {
        return JSONObject().apply {
            put(CMD_KEY, MOUSE_ABS_EVENT_2_CMD)
            put(BODY_KEY, JSONObject().apply {
                put(IS_LEFT_KEYDOWN_KEY, isLeftKeyDown)
                put(IS_RIGHT_KEYDOWN_KEY, isRightKeyDown)
                put(IS_MIDDLE_KEYDOWN_KEY, isMiddleKeyDown)
                put(POS_X_KEY, posX)
                put(POS_Y_KEY, posY)
                put("is_x_relative", is_x_relative)
                put("is_y_relative", is_y_relative)
            })
        }.toString()
    }

    /**
     * Every argument defaults to 0, so calling this with no arguments sends a state with no
     * buttons, no triggers and centred sticks. buttons is an OR of the flag constants, for example
     * START_FLAG or A_BUTTON_FLAG = 16 + 4096 = 4112.
     */
    fun buildGamePadControlMessage(
        buttons: Int = 0,
        leftTrigger: Int = 0,
        rightTrigger: Int = 0,
        thumbLX: Int = 0,
        thumbLY: Int = 0,
        thumbRX: Int = 0,
        thumbRY: Int = 0
    ): String {
        return JSONObject().apply {
            put(CMD_KEY, GAME_PAD_CONTROL_CMD)
            put(BODY_KEY, JSONObject().apply {
                put(BUTTONS_KEY, buttons)
                put(LEFT_TRIGGER_KEY, leftTrigger)
                put(RIGHT_TRIGGER_KEY, rightTrigger)
                put(THUMB_LX_KEY, thumbLX)
                put(THUMB_LY_KEY, thumbLY)
                put(THUMB_RX_KEY, thumbRX)
                put(THUMB_RY_KEY, thumbRY)
            })
        }.toString()
    }

    /**
     * The literal "keyboard" is the same string as KEYBOARD_KEY. The value defaults to 0.
     */
    fun buildJoypadKeyboardMessage(keyboard: Int = 0): String {
        return JSONObject().apply {
            put(CMD_KEY, JOYPAD_KEYBOARD_CMD)
            put(BODY_KEY, JSONObject().apply {
                put("keyboard", keyboard)
            })
        }.toString()
    }

    /**
     * Sends the frozen-queue flag under is_frozen_queue; the parameter name isForzen is used as
     * written.
     */
    fun buildFrozenQueueStatusMessage(isForzen: Boolean): String {
        return JSONObject().apply {
            put(CMD_KEY, FROZEN_QUEUE_STATUS_CMD)
            put(BODY_KEY, JSONObject().apply {
                put(IS_FROZEN_QUEUE_KEY, isForzen)
            })
        }.toString()
    }


    /**
     * Both arguments have defaults, so a call with no arguments asks with game_id 0 and cmd_id
     * 9999.
     */
    fun buildCheckDcListByGame(cmdId: Int = 9999, gameId: Int = 0): String {
        return JSONObject().apply {
            put(CMD_KEY, CHECK_DC_LIST_CMD)
            put(CMD_ID_KEY, cmdId)
            put(BODY_KEY, JSONObject().apply { put(GAME_ID_KEY, gameId) })
        }.toString()
    }

    /**
     * game_id is always 0 in this variant. tvGameId is written under the tx_game_id key, next to
     * dc_id and tx_group_id.
     */
    fun buildCheckDcListByTxGroup(cmdId: Int = 9999, dcId: Int, txGroupId: String, tvGameId: String): String {
        return JSONObject().apply {
            put(CMD_KEY, CHECK_DC_LIST_CMD)
            put(CMD_ID_KEY, cmdId)
            put(BODY_KEY, JSONObject().apply {
                put(GAME_ID_KEY, 0)
                put(DC_ID_KEY, dcId)
                put(TX_GROUP_ID_KEY, txGroupId)
                put(TX_GAME_ID_KEY, tvGameId)
            })
        }.toString()
    }

    /**
     * wheelValue is passed through without scaling or clamping.
     */
    fun buildMouseWheelMessage(wheelValue: Int): String {
        return JSONObject().apply {
            put(CMD_KEY, MOUSE_WHEEL_CMD)
            put(BODY_KEY, JSONObject().apply {
                put(WHEEL_VALUE_KEY, wheelValue)
            })
        }.toString()
    }

    /**
     * The caller builds the whole key event; this only wraps it as the body of key_event and
     * serializes it immediately.
     */
    fun buildKeyEventMessage(keyboardEventJsonObject: JSONObject): String {
        return JSONObject().apply {
            put(CMD_KEY, KEY_EVENT_CMD)
            put(BODY_KEY, keyboardEventJsonObject)
        }.toString()
    }

    fun buildOntrialMessage(): String {
        return JSONObject().apply {
            put(CMD_KEY, ONTRIAL_CMD)
        }.toString()
    }

    /**
     * hangupTime is written under "hangup_second" as a Long, with no conversion.
     */
    fun buildHangupMessage(hangupTime: Long): String {
        return JSONObject().apply {
            put(CMD_KEY, HANGUP_CMD)
            put(BODY_KEY, JSONObject().apply {
                put("hangup_second", hangupTime)
            })
        }.toString()
    }

    /**
     * The phone number is the only body field.
     */
    fun buildTellMeMessage(phone: String): String {
        return JSONObject().apply {
            put(CMD_KEY, TELL_ME_CMD)
            put(BODY_KEY, JSONObject().apply {
                put("phone", phone)
            })
        }.toString()
    }

    /**
     * There is no body, just cmd and cmd_id, which defaults to 9999 like the other cmd_id
     * builders.
     */
    fun buildHeartbeatMessage(cmdId: Int = 9999): String {
        return JSONObject().apply {
            put(CMD_KEY, HEARTBEAT_CMD)
            put(CMD_ID_KEY, cmdId)
        }.toString()
    }

    /**
     * The user id is read from the "user_info_data" cache entry each time this runs. If that entry
     * or its userId is missing, the message carries an empty user_id next to the token from
     * Config.
     */
    fun buildLoginMessageFromCache(): String {
        return JSONObject().apply {
            put(CMD_KEY, LOGIN_CMD)

            val userInfoData = CacheDoubleStaticUtils.getParcelable("user_info_data", ParcelableCreators.userInfoCreator)
            val userId = userInfoData?.userId ?: ""

            put(BODY_KEY, JSONObject().apply {
                put(TOKEN_KEY, Config.getToken())
                put(USER_ID_KEY, userId)
            })
        }.toString()
    }

    /**
     * Same login shape as the cached variant, but both values come from the caller, so no cache or
     * Config read happens.
     */
    fun buildLoginMessageWithToken(token: String, userId: String): String {
        return JSONObject().apply {
            put(CMD_KEY, LOGIN_CMD)
            put(BODY_KEY, JSONObject().apply {
                put(TOKEN_KEY, token)
                put(USER_ID_KEY, userId)
            })
        }.toString()
    }

    /**
     * Connect and disconnect messages carry only their type value and no other fields.
     */
    fun buildGamepadConnectMessage(): String {
        return JSONObject().apply {
            put(TYPE_KEY_ALT, GAMEPAD_CONNECT_TYPE)
        }.toString()
    }

    fun buildGamepadDisconnectMessage(): String {
        return JSONObject().apply {
            put(TYPE_KEY_ALT, GAMEPAD_DISCONNECT_TYPE)
        }.toString()
    }

    /**
     * Like the heartbeat, there is no body, and cmd_id defaults to 9999.
     */
    fun buildGoodbyeMessage(cmdId: Int = 9999): String {
        return JSONObject().apply {
            put(CMD_KEY, GOODBYE_CMD)
            put(CMD_ID_KEY, cmdId)
        }.toString()
    }
}

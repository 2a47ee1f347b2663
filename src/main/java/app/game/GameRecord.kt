/*
 * Holds one game record as read from JSON by Gson: an outer record, plus a nested GameDetail that
 * carries the game's own settings under the Game key. Gson builds each object through its
 * no-argument constructor. It then sets only the properties whose @SerializedName key appears, so
 * any key that is missing or null leaves its property null. Neither class has methods or shared
 * state, and GameRecord reaches the detail only through its game property.
 */
package app.game

import com.google.gson.annotations.SerializedName

class GameRecord {
    /**
     * Gson matches keys exactly and case-sensitively, so this class reads capitalized keys such as
     * Mode, while most keys inside GameDetail are lower snake_case.
     */
    @SerializedName("Mode")
    var mode: String? = null

    /**
     * Parsed through Gson's integer reader, so a whole JSON number or a numeric string fills it,
     * while a fractional value such as 2.5 makes parsing fail with JsonSyntaxException.
     */
    @SerializedName("ID")
    var recordId: Int ?= null

    /**
     * Timestamps stay as raw strings; nothing here parses or checks their format.
     */
    @SerializedName("CreatedAt")
    var createdAt: String? = null

    @SerializedName("UpdatedAt")
    var updatedAt: String? = null

    @SerializedName("UserId")
    var userId: String? = null

    /**
     * gameId and the nested game's id come from separate keys (GameId and Game.ID), and nothing
     * here checks that they agree.
     */
    @SerializedName("GameId")
    var gameId: Int ?= null

    @SerializedName("Count")
    var count: Int ?= null

    /**
     * Null when the Game key is absent or null, so callers must reach nested fields with safe
     * calls.
     */
    @SerializedName("Game")
    var game: GameDetail? = null

    @SerializedName("Source")
    var source: Int ?= null

    /**
     * A nested class, not an inner one, so it holds no reference to the enclosing GameRecord and
     * can be built and parsed on its own.
     */
    class GameDetail {
        @SerializedName("ID")
        var id: Int? = null

        @SerializedName("CreatedAt")
        var createdAt: String? = null

        @SerializedName("UpdatedAt")
        var updatedAt: String? = null

        /**
         * Declared as Any?, so Gson picks the runtime type from the JSON: a string stays String, a
         * number becomes Double, an object becomes a map and null stays null.
         */
        @SerializedName("DeletedAt")
        var deletedAt: Any? = null

        @SerializedName("name")
        var name: String? = null

        @SerializedName("logo")
        var logo: String? = null

        @SerializedName("game_path")
        var gamePath: String? = null

        @SerializedName("assistant_path")
        var assistantPath: String? = null

        @SerializedName("no_account_path")
        var noAccountPath: String? = null

        @SerializedName("account_path")
        var accountPath: String? = null

        @SerializedName("run_bat_file")
        var runBatFile: String? = null

        @SerializedName("watch_exe_file")
        var watchExeFile: String? = null

        @SerializedName("is_cloud_pc")
        var isCloudPc: Int? = null

        @SerializedName("config_url")
        var configUrl: String? = null

        @SerializedName("storage_url")
        var storageUrl: String? = null

        @SerializedName("account_sort")
        var accountSort: Int? = null

        @SerializedName("assistant_sort")
        var assistantSort: Int? = null

        @SerializedName("storage")
        var storage: Int? = null

        /**
         * Gson matches the key text storag_enter exactly, and the same holds for recommand_rate,
         * tecent_game_id and peration below. Renaming the Kotlin property leaves parsing
         * unchanged, but editing the key string would stop the field from filling.
         */
        @SerializedName("storag_enter")
        var storageEnter: Int? = null

        @SerializedName("recommand_rate")
        var recommendRate: Int? = null

        @SerializedName("score_num")
        var scoreNum: Int? = null

        @SerializedName("status")
        var status: Int? = null

        @SerializedName("tecent_game_id")
        var tecentGameId: String? = null

        @SerializedName("tecent_switch")
        var tecentSwitch: Int? = null

        @SerializedName("logo_detail2")
        var logoDetail2: String? = null

        @SerializedName("logo_detail3")
        var logoDetail3: String? = null

        @SerializedName("game_archive_paths")
        var gameArchivePaths: String? = null

        @SerializedName("logo_detail")
        var logoDetail: String? = null

        @SerializedName("key_word")
        var keyWord: String? = null

        @SerializedName("key_kind")
        var keyKind: Int? = null

        @SerializedName("key_board_id")
        var keyBoardId: Int? = null

        @SerializedName("handle_id")
        var handleId: Int? = null

        @SerializedName("handle_id_arr")
        var handleIdArr: String? = null

        @SerializedName("peration")
        var operation: String? = null

        @SerializedName("index")
        var index: Int? = null

        @SerializedName("account_switch")
        var accountSwitch: Int? = null

        @SerializedName("no_account_switch")
        var noAccountSwitch: Int? = null

        @SerializedName("assistant_switch")
        var assistantSwitch: Int? = null

        /**
         * Any? again: a JSON array arrives as a list whose object elements are maps, so readers
         * must cast before use.
         */
        @SerializedName("GameTypes")
        var gameTypes: Any? = null

        @SerializedName("GameTags")
        var gameTags: Any? = null

        @SerializedName("AppTools")
        var appTools: Any? = null

        @SerializedName("android_qq_link")
        var androidQqLink: String? = null

        @SerializedName("android_qq_number")
        var androidQqNumber: String? = null

        @SerializedName("pc_qq_link")
        var pcQqLink: String? = null

        @SerializedName("pc_qq_number")
        var pcQqNumber: String? = null

        @SerializedName("ios_qq_link")
        var iosQqLink: String? = null

        @SerializedName("ios_qq_number")
        var iosQqNumber: String? = null

        @SerializedName("platform_mac")
        var platformMac: Int? = null

        @SerializedName("no_account_sort")
        var noAccountSort: Int? = null

        @SerializedName("channel")
        var channel: String? = null

        /**
         * A String property still accepts a plain JSON number, since Gson's string reader returns
         * number tokens as their text; for example, 4.5 becomes "4.5".
         */
        @SerializedName("score")
        var score: String? = null

        @SerializedName("game_introduction2")
        var gameIntroduction2: String? = null

        @SerializedName("game_introduction1")
        var gameIntroduction1: String? = null

        @SerializedName("awards_image_url")
        var awardsImageUrl: String? = null

        @SerializedName("vpn_server_list")
        var vpnServerList: String? = null

        /**
         * Unlike the Int switch fields, this Boolean accepts true, false or a string parsed as a
         * boolean, and a numeric 1 or 0 makes parsing fail.
         */
        @SerializedName("vpn_auto_switch")
        var vpnAutoSwitch: Boolean? = null

        @SerializedName("app_channel")
        var appChannel: String? = null

        @SerializedName("platform_android")
        var platformAndroid: Int? = null

        @SerializedName("platform_win")
        var platformWin: Int? = null

        @SerializedName("platform_ios")
        var platformIos: Int? = null

        @SerializedName("vpn_switch")
        var vpnSwitch: Boolean? = null

        @SerializedName("platform_web")
        var platformWeb: Int? = null

        @SerializedName("platform_ott")
        var platformOtt: Int? = null

        @SerializedName("game_platform_type")
        var gamePlatformType: Int? = null

        @SerializedName("high_config_area_flag")
        var highConfigAreaFlag: Int? = null

        @SerializedName("display_model")
        var displayModel: Int? = null

        @SerializedName("android_apk_name")
        var androidApkName: String? = null

        @SerializedName("android_apk_download_url")
        var androidApkDownloadUrl: String? = null

        @SerializedName("correlate_game_one")
        var correlateGameOne: Int? = null

        @SerializedName("correlate_game_two")
        var correlateGameTwo: Int? = null

        @SerializedName("bounce_switch")
        var bounceSwitch: Int? = null

        @SerializedName("bounce_title")
        var bounceTitle: String? = null

        @SerializedName("bounce_text")
        var bounceText: String? = null

        @SerializedName("pic_vertical")
        var picVertical: String? = null

        /**
         * Width and height are separate nullable Ints, so either may be set without the other, and
         * code using them as a pair must check both.
         */
        @SerializedName("screen_width")
        var screenWidth: Int? = null

        @SerializedName("screen_height")
        var screenHeight: Int? = null

        @SerializedName("open_no_account_archive")
        var openNoAccountArchive: Int? = null

        @SerializedName("open_assistant_archive")
        var openAssistantArchive: Int? = null

        @SerializedName("open_account_archive")
        var openAccountArchive: Int? = null

        @SerializedName("close_game_shell")
        var closeGameShell: String? = null

        @SerializedName("pusher_image")
        var pusherImage: String? = null

        @SerializedName("pusher_name")
        var pusherName: String? = null

        @SerializedName("svip")
        var svip: String? = null

        @SerializedName("config_id")
        var configId: Int? = null

        @SerializedName("config_type")
        var configType: Int? = null

        /**
         * As with every property here, Gson leaves it null when the key is missing, and by default
         * Gson omits null properties when writing the object back to JSON.
         */
        @SerializedName("no_reboot_dev")
        var noRebootDev: Int? = null

    }
}

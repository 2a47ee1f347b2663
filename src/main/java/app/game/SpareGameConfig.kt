/*
 * Holds one game's configuration as decoded from JSON with Gson. Each @SerializedName annotation
 * maps a snake_case JSON key onto a camelCase property. remark, channel, logo, status and svip
 * have no annotation, so their own names are the keys. On/off switches, modes and delays are Ints,
 * while text, ids and parameters are Strings. Since it is a data class, it gets equals, hashCode,
 * copy and componentN over every constructor property in declaration order.
 */
package app.game

import com.google.gson.annotations.SerializedName

data class SpareGameConfig(
    // 所属平台id
    @SerializedName("belong_platform")
    val belongPlatform: String,
    @SerializedName("support_virtual")
    val supportVirtual: Int,
    // 防封
    @SerializedName("delay_switch")
    val delaySwitch: Int,
    // 防封最大延迟
    @SerializedName("delay_max")
    val delayMax: Int,
    // 防封最小延迟
    @SerializedName("delay_min")
    val delayMin: Int,
    // 防捡漏释放模式
    @SerializedName("put_mode")
    val putMode: Int,
    // 强制拷贝授权文件开关
    @SerializedName("kao_pu_swith")
    val kaoPuSwitch: Int,
    // 强制拷贝授权文件id
    @SerializedName("kao_pu_id")
    val kaoPuId: String,
    // 游云开关
    @SerializedName("youyun_switch")
    val youYunSwitch: Int,
    // 腾讯云参数
    @SerializedName("tx_param")
    val txParam: String,
    // 易点云参数
    @SerializedName("yidian_param")
    val easyPlayerParam: String,
    // 虚拟环境拷铺参数
    @SerializedName("kaopu_param")
    val kaoPuParam: String,
    // 安装路径
    @SerializedName("setup_path")
    val setupPath: String,
    // 登录方式
    @SerializedName("login_method")
    val loginMethod: Int,
    // 安装前清理开关
    @SerializedName("clear_switch")
    val clearSwitch: Int,
    // 备注
    val remark: String,


    // 安装前清理目录
    @SerializedName("clear_dir")
    val clearDir: String,
    // 安装前清理脚本
    @SerializedName("clear_script")
    val clearScript: String,


    // 安装后备份目录
    @SerializedName("save_dir")
    val saveDir: String,
    // 安装后备份开关
    @SerializedName("save_switch")
    val saveSwitch: Int,

    // 是否新游戏
    @SerializedName("is_new")
    val isNew: Int,
    // 渠道号
    val channel: String,
    // 关闭游戏Shell
    @SerializedName("close_game_shell")
    val closeGameShell: String,
    @SerializedName("correlate_game_one")
    val correlateGameOne: Int,
    @SerializedName("correlate_game_two")
    val correlateGameTwo: Int,
    @SerializedName("easyplayer_game_id")
    val easyplayerGameId: String,
    @SerializedName("easyplayer_switch")
    val easyplayerSwitch: Int,
    // 需要强行关闭的进程名
    @SerializedName("handle_id_arr")
    val handleIdArr: String,
    // IOS额外QQ链接
    @SerializedName("ios_qq_link")
    val iosQqLink: String,
    // ios qq
    @SerializedName("ios_qq_number")
    val iosQqNumber: String,
    // 是否云电脑
    @SerializedName("is_cloud_pc")
    val isCloudPc: Int,
    // logo
    val logo: String,
    // 禁止重启设备开关
    @SerializedName("no_reboot_dev")
    val noRebootDev: Int,
    // PC额外QQ链接 pc_qq_link
    @SerializedName("pc_qq_link")
    val pcQqLink: String,
    // PC端QQ号
    @SerializedName("pc_qq_number")
    val pcQqNumber: String,
    // android平台开关
    @SerializedName("platform_android")
    val platformAndroid: Int,
    // ios平台开关
    @SerializedName("platform_ios")
    val platformIos: Int,
    // mac平台开关
    @SerializedName("platform_mac")
    val platformMac: Int,
    // ott平台开关
    @SerializedName("platform_ott")
    val platformOtt: Int,
    // web平台开关
    @SerializedName("platform_web")
    val platformWeb: Int,
    // win平台开关
    @SerializedName("platform_win")
    val platformWin: Int,
    // run.bat脚本名称
    @SerializedName("run_bat_file")
    val runBatFile: String,
    // 游戏状态
    val status: Int,
    val svip: String,
    // 监控的可执行文件路径
    @SerializedName("watch_exe_file")
    val watchExeFile: String,
) {
    // Replaces the data class toString but still lists all 45 properties in constructor order. The
    // output starts with the label SpareadGame2. Some entries are labelled with their JSON key
    // spelling (delay_switch, put_mode, clear_dir and others), and the rest with their property
    // names.
    override fun toString(): String {
        // Values are interpolated raw, with no quotes or escaping. For example, delaySwitch = 1
        // and remark = "a,b" give "delay_switch=1" and "remark=a,b", so a comma inside a value
        // cannot be told apart from the separators. A null String prints as null.
        return "SpareadGame2(belongPlatform=$belongPlatform, supportVirtual=$supportVirtual, delay_switch=$delaySwitch, delayMax=$delayMax, delayMin=$delayMin, put_mode=$putMode, kaoPuSwitch=$kaoPuSwitch, kaoPuId=$kaoPuId, youYunSwitch=$youYunSwitch, txParam=$txParam, easyPlayerParam=$easyPlayerParam, kaoPuParam=$kaoPuParam, setupPath=$setupPath, loginMethod=$loginMethod, clearSwitch=$clearSwitch, remark=$remark, clear_dir=$clearDir, clear_script=$clearScript, saveDir=$saveDir, saveSwitch=$saveSwitch, is_new=$isNew, channel=$channel, close_game_shell=$closeGameShell, correlate_game_one=$correlateGameOne, correlate_game_two=$correlateGameTwo, easyplayer_game_id=$easyplayerGameId, easyplayer_switch=$easyplayerSwitch, handle_id_arr=$handleIdArr, ios_qq_link=$iosQqLink, ios_qq_number=$iosQqNumber, is_cloud_pc=$isCloudPc, logo=$logo, no_reboot_dev=$noRebootDev, pc_qq_link=$pcQqLink, pc_qq_number=$pcQqNumber, platform_android=$platformAndroid, platform_ios=$platformIos, platform_mac=$platformMac, platform_ott=$platformOtt, platform_web=$platformWeb, platform_win=$platformWin, run_bat_file=$runBatFile, status=$status, svip=$svip, watch_exe_file=$watchExeFile)"
    }
}

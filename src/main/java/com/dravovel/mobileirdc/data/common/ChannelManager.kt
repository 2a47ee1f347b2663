/*
 * Works out the app's distribution channel once at startup, saves it to a JSON config file, and
 * answers every later channel query from that file. initChannel keeps a soft reference to the
 * context and reads the raw channel stored in the APK through Walle. It sends some subcontract
 * channels through the channel SDK or TurboHelper, then writes the channel and a subcontract flag
 * to Config.CHANNEL_CONFIG_PATH. getChannel, isHuawei, isTestChannel and getChannelCode read files
 * rather than resolving the channel again, so they show initChannel's result only after it has
 * run. getChannelCode turns the stored value into an integer code, and the subcontract flag takes
 * precedence over the name.
 */
package com.dravovel.mobileirdc.data.common

import android.content.Context

import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.dravovel.channel.sdk.ChannelManager as ChannelSdk
import com.kwai.monitor.payload.TurboHelper
import com.meituan.android.walle.WalleChannelReader

import java.lang.ref.SoftReference

import org.json.JSONObject

/**
 * APK 渠道管理
 */
object ChannelManager {

    /**
     * Key under which initChannel stores the resolved channel name; getChannel reads the same key
     * back.
     */
    const val KEY_CHANNEL = "channel"
    /**
     * Key of the boolean written by initChannel; isDouYinSubcontract reads it, and getChannelCode
     * lets it override the name mapping.
     */
    const val KEY_DOUYIN_SUBCONTRACT = "isDouYinSubcontract"
    /**
     * Set by initChannel; because it is a soft reference, the garbage collector may clear it under
     * memory pressure, and readWalleChannel then takes the fallback.
     */
    private var contextRef: SoftReference<Context>? = null

    /**
     * 通过 Walle 读取的原始渠道标识，未知时回退到 [getFallbackChannel]。
     */
    private fun readWalleChannel(): String {
        // If initChannel has not stored a context yet, or the context was collected, no APK lookup
        // is attempted.
        val ctx = contextRef?.get() ?: return getFallbackChannel()
        // A null result from Walle, meaning no channel is embedded in the APK, also falls back.
        return WalleChannelReader.getChannel(ctx) ?: getFallbackChannel()
    }

    /**
     * 分包渠道解析为空时使用的默认渠道。
     */
    fun getDefaultChannel(): String = when {
        // The order of these branches matters: if both flags are true, the first matching branch
        // wins and the Bear channel is returned.
        GamePackageNames.isBearEnabled() -> "douyin_xtzb_xx_ad"
        GamePackageNames.isTiantianEnabled() -> "douyin_rongchang_adho_1"
        else -> "belrevio"
    }

    /**
     * 未知渠道时的默认值。
     */
    private fun getFallbackChannel(): String {
        return ""
    }

    /**
     * 渠道回调，当前为空实现。
     */
    private fun notifyChannel(context: Context, channel: String) {
    }

    /**
     * Returns false when the config file is absent, and optBoolean also gives false when the key
     * is missing from it.
     */
    private fun isDouYinSubcontract(): Boolean {
        if (FileUtils.isFileExists(Config.CHANNEL_CONFIG_PATH)) {
            val channelConfig = FileIOUtils.readFile2String(Config.CHANNEL_CONFIG_PATH)
            return JSONObject(channelConfig).optBoolean(KEY_DOUYIN_SUBCONTRACT)
        }
        return false
    }

    fun isHuawei(): Boolean {
        // This is an exact, case-sensitive comparison with the stored value.
        return getChannel() == "huawei"
    }

    /**
     * 获取渠道号：优先读渠道配置文件，其次读渠道文件，都没有时返回空串。
     */
    fun getChannel(): String {
        // The config file is checked first, so once initChannel has written it, CHANNEL_FILE_PATH
        // is never read.
        try {
            if (FileUtils.isFileExists(Config.CHANNEL_CONFIG_PATH)) {
                val channelConfig = FileIOUtils.readFile2String(Config.CHANNEL_CONFIG_PATH)
                // optString yields an empty string when the key is missing, and that value is
                // returned without falling through to the channel file.
                return JSONObject(channelConfig).optString(KEY_CHANNEL)
            }
            if (FileUtils.isFileExists(Config.CHANNEL_FILE_PATH)) {
                // The file content is returned verbatim, so any surrounding whitespace stays part
                // of the value that other methods compare.
                return FileIOUtils.readFile2String(Config.CHANNEL_FILE_PATH)
            }
        } catch (e: Exception) {
            // Any read or JSON parse error is printed and swallowed, and execution falls through
            // to the empty result below.
            e.printStackTrace()
        }
        return ""
    }

    /**
     * This is a plain alias and returns exactly what getChannel returns.
     */
    fun getChannel2(): String = getChannel()

    /**
     * 初始化渠道：解析渠道并写入渠道配置文件。
     */
    fun initChannel(context: Context) {
        // This must run before readWalleChannel, which depends on this reference to reach the APK.
        contextRef = SoftReference(context)
        val channel = readWalleChannel()
        // The flag starts true so that every named subcontract branch keeps it; only the else
        // branch clears it.
        var isDouYinSubcontract = true
        // Example: a raw "douyin_xtzb_xx_ad" is resolved by the SDK; if that yields an empty
        // string, getDefaultChannel is stored instead, which is "belrevio" when neither game flag
        // is enabled.
        val channelValue = when (channel) {
            "tx_sphrw_haiouyun", "tx_sphrw_luck" -> ChannelSdk.getInstance()
                .resolveChannelName(context, 7)

            "kuaishou_subcontract" -> TurboHelper.getChannel(context)
            "douyin_subcontract" -> ChannelSdk.getInstance()
                .resolveChannel(context, 7, channel).also {
                    // After the callback, also passes the resolved value on unchanged, so this
                    // branch does not replace an empty result with the default.
                    notifyChannel(context, it)
                }

            "douyin_rongchang_adho_1",
            "douyin_xtzb_xx_ad",
            "tiantian_douyin_subcontract",
            "douyin_zhubao_adluck" -> {
                val resolved = ChannelSdk.getInstance().resolveChannel(context, 7, channel)
                // The default channel replaces an empty SDK result only for this group of raw
                // channels.
                resolved.ifEmpty { getDefaultChannel() }
            }

            else -> {
                // Only channels not listed above clear the flag, so getChannelCode maps them by
                // name rather than returning 545.
                isDouYinSubcontract = false
                channel //普通渠道直接使用原包渠道
            }
        }
        // The JSON written here is exactly the shape that getChannel and isDouYinSubcontract
        // parse.
        val json = JSONObject()
        json.put(KEY_CHANNEL, channelValue)
        json.put(KEY_DOUYIN_SUBCONTRACT, isDouYinSubcontract)
        // Each call overwrites the config file, so the latest resolution replaces any earlier one.
        FileIOUtils.writeFileFromString(Config.CHANNEL_CONFIG_PATH, json.toString())
    }

    fun isTestChannel(): Boolean {
        val channel = getChannel()
        // Only these three exact names count as test channels.
        return channel == "baidu_ceshi_1" || channel == "vivo_ceshi" || channel == "oppo_ceshi"
    }

    /**
     * 将配置中的渠道值映射为业务渠道码。
     */
    fun getChannelCode(): Int {
        val channel = getChannel()

        // 抖音分包渠道
        if (isDouYinSubcontract()) {
            // Every install flagged as a subcontract gets this code whatever its stored name, for
            // example a raw "kuaishou_subcontract" resolved through TurboHelper.
            return 545
        }
        // Many names share a code: most kuaishou_* names give 73, and baidu_1 to baidu_9 and
        // "beta" give 6, the same as "huawei". Neighbours can differ, as "kuaishou_yihuo_2" gives
        // 95 while "kuaishou_yihuo_3" gives 73. Any name not listed, including the empty result of
        // getChannel, reaches the else branch and gives 76, the same code as "douyin_yihuo".
        return when (channel) {
            "baidu" -> 1
            "yinyongbao" -> 2
            "yingyongbao-cpd" -> 19
            "xiaoyuan01" -> 20
            "m360" -> 3
            "oppo" -> 4
            "vivo" -> 5
            "huawei" -> 6
            "txacc" -> 16
            "bilibili" -> 18
            "bilibili_yihuo_1" -> 18
            "bytedance" -> 23
            "officla" -> 15
            "baiduwangpan" -> 22
            "bdtg" -> 17
            "xingtu" -> 29
            "bilibili_quanfen_1" -> 135
            "bilibili_quanfen_3" -> 135
            "beta" -> 6
            "douyin_yichuan_003" -> 77
            "douyin_4_1" -> 30
            "douyin_dongci_2" -> 101
            "douyin_2" -> 26
            "douyin_3" -> 27
            "douyin_4" -> 28
            "douyin_5" -> 40
            "douyin_6" -> 41
            "douyin_7" -> 42
            "douyin_8" -> 43
            "douyin_9" -> 44
            "lianxiang" -> 8
            "xiaomi" -> 11
            "wandoujia" -> 12
            "meizu" -> 7
            "baidu_9" -> 6
            "baidu_8" -> 6
            "baidu_7" -> 6
            "baidu_6" -> 6
            "baidu_5" -> 6
            "baidu_4" -> 6
            "baidu_3" -> 6
            "baidu_2" -> 6
            "baidu_1" -> 6
            "baidu_fenghe_1", "baidu_fenghe_2", "baidu_fenghe_3",
            "baidu_fenghe_4", "baidu_fenghe_5", "baidu_fenghe_6" -> 6
            "other" -> 10
            "update" -> 9
            "douyin" -> 25
            "kuaishou_zhiwei_1" -> 73
            "kuaishou_qiance_1" -> 73
            "douyin_dongci_1" -> 96
            "douyin_yihuo_2" -> 94
            "kuaishou_dongci_1" -> 106
            "douyin_yihuo" -> 76
            "bilibili_yihuo" -> 69
            "douyin_fangzhou" -> 32
            "bilibili_anhei" -> 52
            "kuaishou_yihuo_3" -> 73
            "kuaishou_yihuo_4" -> 73
            "kuaishou_yihuo_5" -> 73
            "kuaishou_yihuo_6" -> 73
            "kuaishou_yihuo_7" -> 73
            "kuaishou_yihuo_8" -> 73
            "kuaishou_yihuo_9" -> 73
            "kuaishou_yihuo_2" -> 95
            "kuaishou_yihuo_11" -> 73
            "kuaishou_yihuo_12" -> 73
            "kuaishou_yihuo_13" -> 73
            "kuaishou_yihuo_14" -> 73
            "kuaishou_yihuo_15" -> 73
            "kuaishou_yihuo_21" -> 73
            "kuaishou_yihuo_22" -> 73
            "kuaishou_yihuo" -> 73
            "douyin_yichuan" -> 77
            "kuaishou_yichuan" -> 55
            "douyin_yichuan_001" -> 77
            "douyin_yichuan_002" -> 77
            "douyin_yichuan_004" -> 77
            "douyin_yichuan_005" -> 77
            "kuaishou_yichuan_2" -> 89
            "kuaishou_yichuan_3" -> 90
            "kuaishou_yichuan_4" -> 92
            "kuaishou_yichuan_5" -> 93
            "kuaishou_yichuan_16" -> 73
            "kuaishou_yichuan_6" -> 124
            "kuaishou_yichuan_7" -> 125
            "kuaishou_yichuan_8" -> 126
            "douyin_yichuan_2" -> 127
            "douyin_yichuan_3" -> 128
            "douyin_yichuan_4" -> 129
            "douyin_yihuo_3" -> 130
            "douyin_yihuo_4" -> 131
            "douyin_yihuo_5" -> 132
            "douyin_yihuo_6" -> 133
            "douyin_yihuo_7" -> 134
            "bilibili_11" -> 57
            "bilibili_12" -> 58
            "bilibili_13" -> 59
            "douyin_jiuxing" -> 35
            "douyin_yuansu" -> 36
            "kuan" -> 13
            "kuaishou_jiayi_1" -> 73
            "kuaishou_jiweiniao_1" -> 73
            "kuaishou_yuexiao_1" -> 73
            "kuaishou_yuexiao_2" -> 73
            "kuaishou_huiliang_1" -> 73
            "kuaishou_huiliang_2" -> 73
            "kuaishou_yuexiao_3" -> 73
            "kuaishou_jinshidai" -> 68
            "douyin_jinshidai_2" -> 136
            "douyin_jinshidai_3" -> 137
            "kuaishou_jinshidai_2" -> 107
            "douyin_zhonghe_1" -> 138
            "douyin_zhonghe_2" -> 139
            "douyin_zhonghe_3" -> 140
            "douyin_jinshidai_4", "douyin_jinshidai" -> 67
            "douyin_jinshidai_5" -> 67
            "douyin_xuanbing_1" -> 102
            "douyin_xuanbing_2" -> 103
            "douyin_xuanbing_3" -> 104
            "douyin_xuanbing_4" -> 105
            "kuaishou" -> 21
            "kuaishou_beiwan_1" -> 73
            "kuaishou_jingmei_1" -> 73
            "kuaishou_luming_1" -> 73
            "kuaishou_luming_2" -> 73
            "kuaishou_jintuo_1" -> 73
            "kuaishou_jinyan_1" -> 73
            "kuaishou_jinyan_2" -> 73
            "kuaishou_jinyan_3" -> 73
            "kuaishou_jinyan_4" -> 73
            "kuaishou_jinyan_5" -> 73
            "kuaishou_baole_1" -> 73
            "kuaishou_wangzhi_1" -> 73
            "kuaishou_wangzhi_2" -> 73
            "kuaishou_wangzhi_4" -> 73
            "kuaishou_wangzhi_5" -> 73
            "kuaishou_wangzhi_6" -> 73
            "kuaishou_wangzhi_7" -> 73
            "kuaishou_wangzhi_8" -> 73
            "kuaishou_wangzhi_9" -> 73
            "kuaishou_wangzhi_10" -> 73
            "kuaishou_wangzhi_11" -> 73
            "kuaishou_wangzhi_12" -> 73
            "kuaishou_wangzhi_13" -> 73
            "kuaishou_wangzhi_14" -> 73
            "kuaishou_weixiang_1" -> 73
            "kuaishou_weixiang_2" -> 73
            "kuaishou_2" -> 34
            "kuaishou_lixiang" -> 31
            "kuaishou_lixiang_2" -> 33
            "kuaishou_lixiang_3" -> 37
            "kuaishou_lixiang_4" -> 38
            "kuaishou_lixiang_5" -> 39
            "kuaishou_kaiyu_1" -> 73
            "kuaishou_xiakexing_1" -> 73
            "kuaishou_xianxian_1" -> 73
            "kuaishou_xianxian_2" -> 73
            "kuaishou_pinzhong_1" -> 73
            "kuaishou_pinzhong_2" -> 73
            "kuaishou_chensimai_1" -> 73
            "kuaishou_xiandai_1" -> 73
            "kuaishou_xiandai_2" -> 73
            "kuaishou_pikaqiu_1" -> 73
            "kuaishou_shengmei_1" -> 73
            "kuaishou_shengmei_2" -> 73
            "kuaishou_mufeng_1" -> 73
            "kuaishou_jinkunpeng_1" -> 73
            "kuaishou_ruiying_1" -> 73
            "kuaishou_duomeng_1" -> 73
            "kuaishou_duomeng_2" -> 73
            "kuaishou_yiwan_1" -> 73
            "kuaishou_yiwan_2" -> 73
            "GDT_runge_1" -> 791
            "toutiao_wodou_01" -> 598
            "douyin_10" -> 45
            "douyin_11" -> 46
            "douyin_12" -> 47
            "douyin_13" -> 48
            "douyin_14" -> 49
            "douyin_15" -> 50
            "douyin_16" -> 51
            "bilibili_shwj" -> 56
            "bilibili_yjwj" -> 53
            "bilibili_gugu_3" -> 135
            "bilibili_1", "bilibili_2" -> 135
            "douyin_wangzhi_1", "douyin_wangzhi_2" -> 76
            "douyin_yihuo_2_1", "douyin_yihuo_2_2" -> 76
            else -> 76
        }
    }
}

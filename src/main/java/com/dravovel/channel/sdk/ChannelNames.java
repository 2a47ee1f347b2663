/*
 * Holds channel identifier strings as constants on an interface and gathers many of them into
 * public arrays, grouped by source platform (baidu, douyin, bilibili, kuaishou), by store
 * (mainstreamChannelNames) or by kind (apiChannelNames, extraChannelNames). Most arrays are filled
 * from constants declared above them. kuaishouChannelNamesList and lixiangChannelNames write most
 * of their entries as string literals whose values equal constants declared elsewhere, so those
 * pairs stay in step only by hand. A value can sit in more than one array and some constants are
 * in none, so whether a value is found depends on which arrays are searched.
 */
package com.dravovel.channel.sdk;

/**
 * Declares no methods; every field of an interface is implicitly public, static and final, so the
 * modifiers written on each field change nothing.
 */
public interface ChannelNames {
    public static final String lianxiangChannel = "lianxiang";
    /**
     * Writes the five kuaishou_lixiang values as literals instead of referring to
     * kuaishouLixiangChannel through kuaishouLixiang5Channel further down, so editing one of those
     * constants leaves this array unchanged; all five values also reach kuaishouChannelNamesList
     * through the constants.
     */
    public static final String[] lixiangChannelNames = {"kuaishou_lixiang", "kuaishou_lixiang_2", "kuaishou_lixiang_3", "kuaishou_lixiang_4", "kuaishou_lixiang_5"};

    //百度
    public static final String baiduChannel = "baidu";
    /**
     * baiduYidian1Channel is listed in apiChannelNames, not in baiduChannelNames.
     */
    public static final String baiduYidian1Channel = "baidu_yidian_1";
    /**
     * baiduFenghe2Channel to baiduFenghe5Channel go into baiduChannelNames, while fenghe 1 and 6
     * are placed in apiChannelNames instead.
     */
    public static final String baiduFenghe1Channel = "baidu_fenghe_1";
    public static final String baiduFenghe2Channel = "baidu_fenghe_2";
    public static final String baiduFenghe3Channel = "baidu_fenghe_3";
    public static final String baiduFenghe4Channel = "baidu_fenghe_4";
    public static final String baiduFenghe5Channel = "baidu_fenghe_5";
    public static final String baiduFenghe6Channel = "baidu_fenghe_6";

    /**
     * The numbered values baidu_1 to baidu_9 all go into baiduChannelNames; baidu8Channel and
     * baidu9Channel are also repeated in extraChannelNames.
     */
    public static final String baidu1Channel = "baidu_1";
    public static final String baidu2Channel = "baidu_2";
    public static final String baidu3Channel = "baidu_3";
    public static final String baidu4Channel = "baidu_4";
    public static final String baidu5Channel = "baidu_5";
    public static final String baidu6Channel = "baidu_6";
    public static final String baidu7Channel = "baidu_7";
    public static final String baidu8Channel = "baidu_8";
    public static final String baidu9Channel = "baidu_9";

    /**
     * Puts the numbered values first, then the plain baidu value and fenghe 2 to 5; order matters
     * only to a caller that reads positions, not to an equality test for membership.
     */
    public static final String[] baiduChannelNames = {baidu1Channel, baidu2Channel, baidu3Channel, baidu4Channel, baidu5Channel, baidu6Channel, baidu7Channel, baidu8Channel, baidu9Channel, baiduChannel, baiduFenghe2Channel, baiduFenghe3Channel, baiduFenghe4Channel, baiduFenghe5Channel};

    //360
    public static final String m360Channel = "m360";
    /**
     * vivoChannel through youxiguanjia1Channel, apart from bytedanceChannel, are the store entries
     * of mainstreamChannelNames, where oppo is listed ahead of vivo.
     */
    public static final String vivoChannel = "vivo";
    public static final String oppoChannel = "oppo";
    public static final String huaweiChannel = "huawei";
    public static final String meizuChannel = "meizu";
    public static final String xiaomiChannel = "xiaomi";
    public static final String bytedanceChannel = "bytedance";
    public static final String yinyongbaoChannel = "yinyongbao";
    public static final String youxiguanjia1Channel = "youxiguanjia_1";
    public static final String wandoujiaChannel = "wandoujia";
    public static final String belrevioChannel = "belrevio";
    public static final String betaChannel = "beta";
    /**
     * The stored values, officla and channel_unknow, are not spelled like their field names, so
     * anything matching them has to use the strings exactly as written here.
     */
    public static final String officialChannel = "officla";
    public static final String unknownChannel = "channel_unknow";

    //抖音
    public static final String douyinChannel = "douyin";
    /**
     * Each numbered douyin value, including douyin41Channel with its extra _1 suffix, is in
     * douyinChannelNamesList; douyinMainChannelNamesList takes the same numbered run but skips
     * douyin41Channel.
     */
    public static final String douyin2Channel = "douyin_2";
    public static final String douyin3Channel = "douyin_3";
    public static final String douyin4Channel = "douyin_4";
    public static final String douyin41Channel = "douyin_4_1";
    public static final String douyin5Channel = "douyin_5";
    public static final String douyin6Channel = "douyin_6";
    public static final String douyin7Channel = "douyin_7";
    public static final String douyin8Channel = "douyin_8";
    public static final String douyin9Channel = "douyin_9";
    public static final String douyin10Channel = "douyin_10";
    public static final String douyin11Channel = "douyin_11";
    public static final String douyin12Channel = "douyin_12";
    public static final String douyin13Channel = "douyin_13";
    public static final String douyin14Channel = "douyin_14";
    public static final String douyin15Channel = "douyin_15";
    public static final String douyin16Channel = "douyin_16";
    /**
     * fangzhou, jiuxing and the plain jinshidai value are all in douyinChannelNamesList.
     */
    public static final String douyinFangzhouChannel = "douyin_fangzhou";
    public static final String douyinJiuxingChannel = "douyin_jiuxing";
    public static final String douyinJinshidaiChannel = "douyin_jinshidai";
    /**
     * douyinJinshidai2Channel is skipped by douyinChannelNamesList, which goes from
     * douyinJinshidaiChannel straight to the _3 value; it appears only in apiChannelNames.
     */
    public static final String douyinJinshidai2Channel = "douyin_jinshidai_2";
    public static final String douyinJinshidai3Channel = "douyin_jinshidai_3";
    public static final String douyinJinshidai4Channel = "douyin_jinshidai_4";
    public static final String douyinJinshidai5Channel = "douyin_jinshidai_5";


    /**
     * Each value from yuansu through yihuo_7, including the _2_1 and _2_2 sub-values, is in
     * douyinChannelNamesList.
     */
    public static final String douyinYuansuChannel = "douyin_yuansu";
    public static final String douyinYihuoChannel = "douyin_yihuo";
    public static final String douyinYihuo2Channel = "douyin_yihuo_2";
    public static final String douyinYihuo21Channel = "douyin_yihuo_2_1";
    public static final String douyinYihuo22Channel = "douyin_yihuo_2_2";
    public static final String douyinYihuo3Channel = "douyin_yihuo_3";
    public static final String douyinYihuo4Channel = "douyin_yihuo_4";
    public static final String douyinYihuo5Channel = "douyin_yihuo_5";
    public static final String douyinYihuo6Channel = "douyin_yihuo_6";
    public static final String douyinYihuo7Channel = "douyin_yihuo_7";

    /**
     * The yichuan, dongci and xuanbing values down to douyinXuanbing4Channel are all in
     * douyinChannelNamesList, in the order declared.
     */
    public static final String douyinYichuanChannel = "douyin_yichuan";
    public static final String douyinYichuan2Channel = "douyin_yichuan_2";
    public static final String douyinYichuan3Channel = "douyin_yichuan_3";
    public static final String douyinYichuan4Channel = "douyin_yichuan_4";

    public static final String douyinDongci1Channel = "douyin_dongci_1";
    public static final String douyinDongci2Channel = "douyin_dongci_2";
    public static final String douyinXuanbing1Channel = "douyin_xuanbing_1";
    public static final String douyinXuanbing2Channel = "douyin_xuanbing_2";
    public static final String douyinXuanbing3Channel = "douyin_xuanbing_3";
    public static final String douyinXuanbing4Channel = "douyin_xuanbing_4";

    /**
     * Declared in the order 1, 3, 2, but both douyin lists place them 1, 2, 3; they are the only
     * entries of douyinMainChannelNamesList without a plain number suffix.
     */
    public static final String douyinZhonghe1Channel = "douyin_zhonghe_1";
    public static final String douyinZhonghe3Channel = "douyin_zhonghe_3";
    public static final String douyinZhonghe2Channel = "douyin_zhonghe_2";


    /**
     * In this group, xtzb, rongchang and zhubao are in no array at all; hongrun, juyu, aijia,
     * runge, yuexiang, wodou3_1 and jinshidai_1 are in apiChannelNames; wangzhi 1 to 2 and yichuan
     * 001 to 005 are in douyinChannelNamesList.
     */
    public static final String douyin_xtzb_xx_ad = "douyin_xtzb_xx_ad";
    public static final String douyinRongchangAdho1Channel = "douyin_rongchang_adho_1";
    public static final String douyinZhubaoAdluckChannel = "douyin_zhubao_adluck";
    public static final String douyinWangzhi1Channel = "douyin_wangzhi_1";
    public static final String douyinWangzhi2Channel = "douyin_wangzhi_2";
    public static final String douyinHongrun1Channel = "douyin_hongrun_1";
    public static final String douyinJuyu1Channel = "douyin_juyu_1";
    public static final String douyinAijia1Channel = "douyin_aijia_1";
    public static final String douyinRunge1Channel = "douyin_runge_1";
    public static final String douyinYuexiang1Channel = "douyin_yuexiang_1";
    public static final String douyinWodou31Channel = "douyin_wodou3_1";
    public static final String douyinJinshidai1Channel = "douyin_jinshidai_1";
    /**
     * The zero-padded yichuan values are separate strings from the unpadded ones above:
     * douyin_yichuan_002 and douyin_yichuan_2 never compare equal, and each is listed on its own
     * in douyinChannelNamesList.
     */
    public static final String douyinYichuan003Channel = "douyin_yichuan_003";
    public static final String douyinYichuan004Channel = "douyin_yichuan_004";
    public static final String douyinYichuan005Channel = "douyin_yichuan_005";
    public static final String douyinYichuan002Channel = "douyin_yichuan_002";
    public static final String douyinYichuan001Channel = "douyin_yichuan_001";

    /**
     * douyinSubcontractChannel is in douyinChannelNamesList, tiantianDouyinSubcontractChannel is
     * in no array, and douyinYihuo005Channel is in apiChannelNames only.
     */
    public static final String douyinSubcontractChannel = "douyin_subcontract";
    public static final String tiantianDouyinSubcontractChannel = "tiantian_douyin_subcontract";
    public static final String douyinYihuo005Channel = "douyin_yihuo_005";

    //头条
    public static final String toutiaoWodou01Channel = "toutiao_wodou_01";

    /**
     * Also holds toutiaoWodou01Channel, whose value starts with toutiao rather than douyin, so
     * being in this list does not mean a value carries the douyin prefix. Every entry of
     * douyinMainChannelNamesList is in this array as well.
     */
    public static final String[] douyinChannelNamesList = {douyinChannel, douyin2Channel, douyin3Channel, douyin4Channel, douyin41Channel, douyin5Channel, douyin6Channel, douyin7Channel, douyin8Channel, douyin9Channel, douyin10Channel, douyin11Channel, douyin12Channel, douyin13Channel, douyin14Channel, douyin15Channel, douyin16Channel, douyinFangzhouChannel, douyinJiuxingChannel, douyinYuansuChannel, douyinJinshidaiChannel,
            douyinJinshidai3Channel, douyinJinshidai4Channel, douyinJinshidai5Channel,
            douyinYihuoChannel, douyinYihuo2Channel, douyinYihuo21Channel, douyinYihuo22Channel, douyinYihuo3Channel, douyinYihuo4Channel, douyinYihuo5Channel, douyinYihuo6Channel, douyinYihuo7Channel,
            douyinYichuanChannel, douyinYichuan2Channel, douyinYichuan3Channel, douyinYichuan4Channel,
            douyinDongci1Channel, douyinDongci2Channel,
            douyinXuanbing1Channel, douyinXuanbing2Channel, douyinXuanbing3Channel, douyinXuanbing4Channel,
            douyinZhonghe1Channel, douyinZhonghe2Channel, douyinZhonghe3Channel,
            douyinYichuan001Channel, douyinYichuan002Channel, douyinYichuan003Channel, douyinYichuan004Channel, douyinYichuan005Channel,
            douyinWangzhi1Channel, douyinWangzhi2Channel,
            douyinSubcontractChannel,
            toutiaoWodou01Channel};

    /**
     * A subset of douyinChannelNamesList: each entry also appears there, while douyin41Channel and
     * the agency-named values are left out.
     */
    public static final String[] douyinMainChannelNamesList = {douyinChannel, douyin2Channel, douyin3Channel, douyin4Channel, douyin5Channel, douyin6Channel, douyin7Channel, douyin8Channel, douyin9Channel, douyin10Channel, douyin11Channel, douyin12Channel, douyin13Channel, douyin14Channel, douyin15Channel, douyin16Channel, douyinZhonghe1Channel, douyinZhonghe2Channel, douyinZhonghe3Channel};

    //b站
    public static final String bilibiliChannel = "bilibili";
    public static final String bilibili1Channel = "bilibili_1";
    public static final String bilibiliQuanfen1Channel = "bilibili_quanfen_1";
    public static final String bilibiliQuanfen3Channel = "bilibili_quanfen_3";
    public static final String bilibili2Channel = "bilibili_2";
    public static final String bilibiliGugu3Channel = "bilibili_gugu_3";
    public static final String bilibili12Channel = "bilibili_12";
    public static final String bilibili13Channel = "bilibili_13";
    /**
     * bilibiliLuqi1Channel is listed in apiChannelNames rather than in bilibiliChannelNamesList.
     */
    public static final String bilibiliLuqi1Channel = "bilibili_luqi_1";
    public static final String bilibili11Channel = "bilibili_11";
    public static final String bilibiliAnheiChannel = "bilibili_anhei";
    /**
     * bilibiliShwjChannel is in no array, and neither is the plain bilibiliChannel value.
     */
    public static final String bilibiliShwjChannel = "bilibili_shwj";
    public static final String bilibiliYihuo1Channel = "bilibili_yihuo_1";
    public static final String bilibiliYihuoChannel = "bilibili_yihuo";
    /**
     * Lists the suffixed values in its own order, with bilibili_11, _12 and _13 placed after
     * bilibili_2; without the plain bilibili value, a search of this list alone finds only the
     * suffixed variants.
     */
    public static final String[] bilibiliChannelNamesList = {bilibili1Channel, bilibili2Channel, bilibili11Channel, bilibili12Channel, bilibili13Channel, bilibiliAnheiChannel, bilibiliYihuoChannel, bilibiliQuanfen1Channel, bilibiliYihuo1Channel, bilibiliQuanfen3Channel, bilibiliGugu3Channel};

    //快手
    public static final String kuaishou2Channel = "kuaishou_2";
    /**
     * These five equal the literals in lixiangChannelNames at the top, so a new lixiang value
     * shows up in both arrays only if it is added to both.
     */
    public static final String kuaishouLixiangChannel = "kuaishou_lixiang";
    public static final String kuaishouLixiang2Channel = "kuaishou_lixiang_2";
    public static final String kuaishouLixiang3Channel = "kuaishou_lixiang_3";
    public static final String kuaishouLixiang4Channel = "kuaishou_lixiang_4";
    public static final String kuaishouLixiang5Channel = "kuaishou_lixiang_5";
    public static final String kuaishouJinshidaiChannel = "kuaishou_jinshidai";
    public static final String kuaishouJinshidai2Channel = "kuaishou_jinshidai_2";
    /**
     * kuaishouYichuanChannel is not referenced by kuaishouChannelNamesList, but its value is there
     * as the literal kuaishou_yichuan; kuaishouSubcontractChannel is in no array.
     */
    public static final String kuaishouYichuanChannel = "kuaishou_yichuan";
    public static final String kuaishouSubcontractChannel = "kuaishou_subcontract";
    /**
     * The bare platform value; it is the first entry of kuaishouChannelNamesList.
     */
    public static final String kuaishouMainChannel = "kuaishou";

    /**
     * Of this group, only xiandai_1, jintuo_1, kaiyu_1, zhiwei_1, qiance_1, jingmei_1 and
     * pikaqiu_1 reach kuaishouChannelNamesList, as literals; lingdong, xiandai_3, jintuo_2,
     * hudongguanggao, kaiyu_2, zhiwei_2, bola, zhangzhong and dianji are in no array.
     */
    public static final String kuaishouLingdong1Channel = "kuaishou_lingdong_1";
    public static final String kuaishouLingdong2Channel = "kuaishou_lingdong_2";
    public static final String kuaishouXiandai1Channel = "kuaishou_xiandai_1";
    public static final String kuaishouXiandai3Channel = "kuaishou_xiandai_3";
    public static final String kuaishouJintuo1Channel = "kuaishou_jintuo_1";
    public static final String kuaishouJintuo2Channel = "kuaishou_jintuo_2";
    public static final String kuaishouHudongguanggao1Channel = "kuaishou_hudongguanggao_1";
    public static final String kuaishouKaiyu1Channel = "kuaishou_kaiyu_1";
    public static final String kuaishouKaiyu2Channel = "kuaishou_kaiyu_2";
    public static final String kuaishouZhiwei1Channel = "kuaishou_zhiwei_1";
    public static final String kuaishouZhiwei2Channel = "kuaishou_zhiwei_2";
    public static final String kuaishouBola1Channel = "kuaishou_bola_1";
    public static final String kuaishouZhangzhong1Channel = "kuaishou_zhangzhong_1";
    public static final String kuaishouZhangzhong2Channel = "kuaishou_zhangzhong_2";
    public static final String kuaishouDianji1Channel = "kuaishou_dianji_1";
    public static final String kuaishouQiance1Channel = "kuaishou_qiance_1";
    public static final String kuaishouJingmei1Channel = "kuaishou_jingmei_1";
    public static final String kuaishouPikaqiu1Channel = "kuaishou_pikaqiu_1";

    /**
     * kuaishouRunge1Channel is in no array; the other two are in kuaishouChannelNamesList,
     * jiweiniao through this constant and duomeng through a literal.
     */
    public static final String kuaishouRunge1Channel = "kuaishou_runge_1";
    public static final String kuaishouJiweiniao1Channel = "kuaishou_jiweiniao_1";
    public static final String kuaishouDuomeng1Channel = "kuaishou_duomeng_1";


    /**
     * All four are referenced by name at the end of kuaishouChannelNamesList.
     */
    public static final String kuaishouJiayi1Channel = "kuaishou_jiayi_1";
    public static final String kuaishouRuiying1Channel = "kuaishou_ruiying_1";
    public static final String kuaishouYichuan16Channel = "kuaishou_yichuan_16";
    public static final String kuaishouBeiwan1Channel = "kuaishou_beiwan_1";


    /**
     * Each _api_ constant in this interface is listed in apiChannelNames and none is in
     * kuaishouChannelNamesList, so the two kuaishou groupings never share these values.
     */
    public static final String kuaishouYihuoApi2Channel = "kuaishou_yihuo_api_2";
    public static final String kuaishouYihuoApi3Channel = "kuaishou_yihuo_api_3";
    public static final String kuaishouJiweiniaoApi1Channel = "kuaishou_jiweiniao_api_1";
    public static final String kuaishouYihuoApi1Channel = "kuaishou_yihuo_api_1";
    public static final String kuaishouYihuoApi5Channel = "kuaishou_yihuo_api_5";
    public static final String kuaishouWangzhiApi1Channel = "kuaishou_wangzhi_api_1";
    public static final String kuaishouWangzhiApi6Channel = "kuaishou_wangzhi_api_6";
    public static final String kuaishouWangzhiApi7Channel = "kuaishou_wangzhi_api_7";
    public static final String kuaishouWangzhiApi8Channel = "kuaishou_wangzhi_api_8";
    public static final String kuaishouZhiyunzhongApi1Channel = "kuaishou_zhiyunzhong_api_1";

    public static final String kuaishouJiaoyangApi1Channel = "kuaishou_jiaoyang_api_1";
    public static final String kuaishouYihuoApi6Channel = "kuaishou_yihuo_api_6";
    public static final String kuaishouLingdongApi1Channel = "kuaishou_lingdong_api_1";
    public static final String kuaishouLingdongApi2Channel = "kuaishou_lingdong_api_2";
    public static final String kuaishouXiandaiApi1Channel = "kuaishou_xiandai_api_1";
    public static final String kuaishouJinyanApi1Channel = "kuaishou_jinyan_api_1";
    public static final String kuaishouJinyanApi4Channel = "kuaishou_jinyan_api_4";
    public static final String kuaishouYidianApi1Channel = "kuaishou_yidian_api_1";
    public static final String kuaishouYichuanApi3Channel = "kuaishou_yichuan_api_3";
    public static final String kuaishouYichuanApi5Channel = "kuaishou_yichuan_api_5";


    public static final String kuaishouYichuanApi11Channel = "kuaishou_yichuan_api_11";


    /**
     * Mixes constant references with string literals. Many literals equal constants declared after
     * the array, for example kuaishou_yihuo_2 and kuaishouYihuo2Channel, and changing such a
     * constant does not change this list. None of the _api_ or bukayunyou values are here.
     */
    public static final String[] kuaishouChannelNamesList={kuaishouMainChannel,
            kuaishou2Channel,
            kuaishouLixiangChannel,
            kuaishouLixiang2Channel,
            kuaishouLixiang3Channel,
            kuaishouLixiang4Channel,
            kuaishouLixiang5Channel,
            kuaishouJinshidaiChannel,
            kuaishouJinshidai2Channel,
            "kuaishou_yihuo",
            "kuaishou_yihuo_2",
            "kuaishou_yihuo_3",
            "kuaishou_yihuo_4",
            "kuaishou_yihuo_5",
            "kuaishou_yihuo_6",
            "kuaishou_yihuo_7",
            "kuaishou_yihuo_8",
            "kuaishou_yihuo_9",
            "kuaishou_yichuan",
            "kuaishou_yichuan_2",
            "kuaishou_yichuan_3",
            "kuaishou_yichuan_4",
            "kuaishou_yichuan_5",
            "kuaishou_yichuan_6",
            "kuaishou_yichuan_7",
            "kuaishou_yichuan_8",
            "kuaishou_dongci_1",
            "kuaishou_wangzhi_1",
            "kuaishou_wangzhi_2",
            "kuaishou_wangzhi_4",
            "kuaishou_wangzhi_5",
            "kuaishou_wangzhi_6",
            "kuaishou_wangzhi_7",
            "kuaishou_wangzhi_8",
            "kuaishou_wangzhi_9",
            "kuaishou_wangzhi_10",
            "kuaishou_jinyan_1",
            "kuaishou_jinyan_2",
            "kuaishou_jinyan_3",
            "kuaishou_jinkunpeng_1",
            "kuaishou_xianxian_1",
            "kuaishou_xianxian_2",
            "kuaishou_weixiang_1",
            "kuaishou_weixiang_2",
            "kuaishou_yuexiao_1",
            "kuaishou_yuexiao_2",
            "kuaishou_yuexiao_3",
            "kuaishou_shengmei_1",
            "kuaishou_shengmei_2",
            "kuaishou_xiakexing_1",
            "kuaishou_luming_1",
            "kuaishou_luming_2",
            "kuaishou_baole_1",
            "kuaishou_zhiwei_1",
            "kuaishou_mufeng_1",
            "kuaishou_xiandai_1",
            "kuaishou_xiandai_2",
            "kuaishou_chensimai_1",
            "kuaishou_pinzhong_1",
            "kuaishou_pinzhong_2",
            "kuaishou_jinyan_4",
            "kuaishou_jinyan_5",
            "kuaishou_duomeng_1",
            "kuaishou_duomeng_2",
            "kuaishou_yiwan_1",
            "kuaishou_yiwan_2",
            "kuaishou_huiliang_1",
            "kuaishou_huiliang_2",
            "kuaishou_yihuo_11",
            "kuaishou_yihuo_12",
            "kuaishou_yihuo_13",
            "kuaishou_yihuo_14",
            "kuaishou_yihuo_15",
            "kuaishou_wangzhi_11",
            "kuaishou_wangzhi_12",
            "kuaishou_wangzhi_13",
            "kuaishou_wangzhi_14",
            "kuaishou_yihuo_21",
            "kuaishou_yihuo_22",
            "kuaishou_qiance_1",
            "kuaishou_jingmei_1",
            "kuaishou_kaiyu_1",
            "kuaishou_pikaqiu_1",
            "kuaishou_jintuo_1",
            kuaishouRuiying1Channel,
            kuaishouYichuan16Channel,
            kuaishouJiweiniao1Channel,
            kuaishouBeiwan1Channel,
            kuaishouJiayi1Channel
    };
    /**
     * From here to kuaishouWangzhi7Channel, each constant whose value lacks bukayunyou, except
     * kuaishouWodou31Channel, repeats a literal already in kuaishouChannelNamesList; a new
     * constant added here is not picked up by that list unless it is added there too.
     */
    public static final String kuaishouJinyan1Channel = "kuaishou_jinyan_1";
    public static final String kuaishouJinyan2Channel = "kuaishou_jinyan_2";
    public static final String kuaishouJinyan3Channel = "kuaishou_jinyan_3";
    public static final String kuaishouJinyan4Channel = "kuaishou_jinyan_4";
    public static final String kuaishouJinyan5Channel = "kuaishou_jinyan_5";
    public static final String kuaishouYihuo2Channel = "kuaishou_yihuo_2";
    public static final String kuaishouDongci1Channel = "kuaishou_dongci_1";
    public static final String kuaishouYichuan6Channel = "kuaishou_yichuan_6";
    public static final String kuaishouYichuan8Channel = "kuaishou_yichuan_8";
    public static final String kuaishouYichuan5Channel = "kuaishou_yichuan_5";
    public static final String kuaishouYichuan2Channel = "kuaishou_yichuan_2";
    public static final String kuaishouYichuan3Channel = "kuaishou_yichuan_3";
    public static final String kuaishouYichuan4Channel = "kuaishou_yichuan_4";
    public static final String kuaishouYihuo3Channel = "kuaishou_yihuo_3";
    public static final String kuaishouYihuo14Channel = "kuaishou_yihuo_14";
    public static final String kuaishouYihuo4Channel = "kuaishou_yihuo_4";
    public static final String kuaishouYihuo12Channel = "kuaishou_yihuo_12";
    public static final String kuaishouYihuo6Channel = "kuaishou_yihuo_6";
    public static final String kuaishouYihuo7Channel = "kuaishou_yihuo_7";
    public static final String kuaishouYihuo5Channel = "kuaishou_yihuo_5";

    public static final String kuaishouXianxian1Channel = "kuaishou_xianxian_1";
    public static final String kuaishouXianxian2Channel = "kuaishou_xianxian_2";
    public static final String kuaishouWangzhi4Channel = "kuaishou_wangzhi_4";
    public static final String kuaishouWangzhi5Channel = "kuaishou_wangzhi_5";
    public static final String kuaishouWangzhi1Channel = "kuaishou_wangzhi_1";
    public static final String kuaishouWangzhi2Channel = "kuaishou_wangzhi_2";
    public static final String kuaishouWangzhi6Channel = "kuaishou_wangzhi_6";
    public static final String kuaishouWangzhi10Channel = "kuaishou_wangzhi_10";
    public static final String kuaishouWangzhi11Channel = "kuaishou_wangzhi_11";
    public static final String kuaishouWangzhi13Channel = "kuaishou_wangzhi_13";


    public static final String kuaishouYichuan7Channel = "kuaishou_yichuan_7";
    public static final String kuaishou_luming_2Channel = "kuaishou_luming_2";

    public static final String kuaishouWeixiang1Channel = "kuaishou_weixiang_1";
    public static final String kuaishouWeixiang2Channel = "kuaishou_weixiang_2";
    public static final String kuaishouYuexiao1Channel = "kuaishou_yuexiao_1";
    public static final String kuaishouYuexiao2Channel = "kuaishou_yuexiao_2";
    public static final String kuaishouYuexiao3Channel = "kuaishou_yuexiao_3";
    public static final String kuaishouWangzhi8Channel = "kuaishou_wangzhi_8";
    public static final String kuaishouYihuo8Channel = "kuaishou_yihuo_8";
    public static final String kuaishouYihuo9Channel = "kuaishou_yihuo_9";
    public static final String kuaishouWangzhi9Channel = "kuaishou_wangzhi_9";
    public static final String kuaishouYihuo13Channel = "kuaishou_yihuo_13";

    public static final String kuaishouYihuo11Channel = "kuaishou_yihuo_11";
    /**
     * The exception in this run: it is listed in apiChannelNames next to douyinWodou31Channel and
     * is absent from kuaishouChannelNamesList.
     */
    public static final String kuaishouWodou31Channel = "kuaishou_wodou3_1";
    public static final String kuaishouMufeng1Channel = "kuaishou_mufeng_1";
    public static final String kuaishouShengmei1Channel = "kuaishou_shengmei_1";
    public static final String kuaishouShengmei2Channel = "kuaishou_shengmei_2";
    public static final String kuaishouXiakexing1Channel = "kuaishou_xiakexing_1";
    public static final String kuaishouXiandai2Channel = "kuaishou_xiandai_2";
    public static final String kuaishouHuiliang1Channel = "kuaishou_huiliang_1";
    public static final String kuaishouHuiliang2Channel = "kuaishou_huiliang_2";
    public static final String kuaishouDuomeng2Channel = "kuaishou_duomeng_2";

    public static final String kuaishouYiwan1Channel = "kuaishou_yiwan_1";
    public static final String kuaishou_yiwan_2Channel = "kuaishou_yiwan_2";
    public static final String kuaishouChensimai1Channel = "kuaishou_chensimai_1";

    public static final String kuaishouYihuo15Channel = "kuaishou_yihuo_15";
    public static final String kuaishouLuming1Channel = "kuaishou_luming_1";
    public static final String kuaishouBaole1Channel = "kuaishou_baole_1";
    public static final String kuaishouJinkunpeng1Channel = "kuaishou_jinkunpeng_1";


    public static final String kuaishouYihuo21Channel = "kuaishou_yihuo_21";
    public static final String kuaishouYihuo22Channel = "kuaishou_yihuo_22";


    /**
     * None of the bukayunyou values, whether yihuo or wangzhi, is listed in any array of this
     * interface.
     */
    public static final String kuaishouYihuoBukayunyou1Channel = "kuaishou_yihuo_bukayunyou_1";
    public static final String kuaishouYihuoBukayunyou2Channel = "kuaishou_yihuo_bukayunyou_2";
    public static final String kuaishouWangzhiBukayunyou2Channel = "kuaishou_wangzhi_bukayunyou_2";
    public static final String kuaishouYihuoBukayunyou3Channel = "kuaishou_yihuo_bukayunyou_3";
    public static final String kuaishouYihuoBukayunyou4Channel = "kuaishou_yihuo_bukayunyou_4";
    public static final String kuaishouYihuoBukayunyou5Channel = "kuaishou_yihuo_bukayunyou_5";
    public static final String kuaishouYihuoBukayunyou11Channel = "kuaishou_yihuo_bukayunyou_11";
    public static final String kuaishouYihuoBukayunyou12Channel = "kuaishou_yihuo_bukayunyou_12";
    public static final String kuaishouYihuoBukayunyou13Channel = "kuaishou_yihuo_bukayunyou_13";
    public static final String kuaishouYihuoBukayunyou14Channel = "kuaishou_yihuo_bukayunyou_14";
    public static final String kuaishouYihuoBukayunyou15Channel = "kuaishou_yihuo_bukayunyou_15";

    public static final String kuaishouWangzhiBukayunyou1Channel = "kuaishou_wangzhi_bukayunyou_1";
    public static final String kuaishouWangzhiBukayunyou3Channel = "kuaishou_wangzhi_bukayunyou_3";
    public static final String kuaishouWangzhiBukayunyou4Channel = "kuaishou_wangzhi_bukayunyou_4";
    public static final String kuaishouWangzhiBukayunyou5Channel = "kuaishou_wangzhi_bukayunyou_5";
    /**
     * Declared late but already present in kuaishouChannelNamesList as the literals
     * kuaishou_wangzhi_12, _14 and _7.
     */
    public static final String kuaishouWangzhi12Channel = "kuaishou_wangzhi_12";
    public static final String kuaishouWangzhi14Channel = "kuaishou_wangzhi_14";
    public static final String kuaishouWangzhi7Channel = "kuaishou_wangzhi_7";


    /**
     * Values from other platforms land in different places: uc, wangyi and aiqiyi in
     * apiChannelNames, weibo in both apiChannelNames and extraChannelNames, xmly in
     * extraChannelNames, pinzhong in kuaishouChannelNamesList as literals, and the GDT values in
     * no array.
     */
    public static final String ucJuyu1Channel = "uc_juyu_1";
    public static final String ucJingmei1Channel = "uc_jingmei_1";
    public static final String weiboHuosu1Channel = "weibo_huosu_1";
    public static final String kuaishouPinzhong1Channel = "kuaishou_pinzhong_1";
    public static final String kuaishouPinzhong2Channel = "kuaishou_pinzhong_2";
    /**
     * The GDT values begin in upper case, unlike every other value here, so a case-sensitive
     * comparison such as String.equals must use that exact form.
     */
    public static final String gdtYihuo12Channel = "GDT_yihuo_12";
    public static final String gdtYihuo11Channel = "GDT_yihuo_11";
    public static final String xmlyChaoxi1Channel = "xmly_chaoxi_1";
    public static final String gdtRunge1Channel = "GDT_runge_1";
    public static final String wangyiZhiyou1Channel = "wangyi_zhiyou_1";
    public static final String aiqiyiDongxinshidai1Channel = "aiqiyi_dongxinshidai_1";


    /**
     * Each entry except xmlyChaoxi1Channel also appears in another array: baidu8Channel and
     * baidu9Channel in baiduChannelNames, and weiboHuosu1Channel in apiChannelNames.
     */
    public static final String [] extraChannelNames={
                                                   baidu8Channel,
                                                   baidu9Channel,
                                                   weiboHuosu1Channel,
                                                   xmlyChaoxi1Channel
    };


    /**
     * lianxiangChannel is declared at the top of the interface rather than with these store
     * values. bytedance, belrevio, beta, officialChannel and unknownChannel are in no array.
     */
    public static final String[] mainstreamChannelNames={
                                                         m360Channel,
                                                         oppoChannel,
                                                         vivoChannel,
                                                         huaweiChannel,
                                                         meizuChannel,
                                                         lianxiangChannel,
                                                         xiaomiChannel,
                                                         yinyongbaoChannel,
                                                         wandoujiaChannel,
                                                         youxiguanjia1Channel};


    /**
     * Gathers API channels from uc, weibo, kuaishou, douyin, bilibili, wangyi, aiqiyi and baidu.
     * kuaishouZhiyunzhongApi1Channel appears twice, so the length is one more than the number of
     * distinct values, while a membership test returns the same result. The comma after the last
     * entry is allowed in a Java array initialiser and adds no element.
     */
    public static final String[] apiChannelNames = {ucJuyu1Channel,
            ucJingmei1Channel,
            weiboHuosu1Channel,
            kuaishouYihuoApi1Channel,
            kuaishouYihuoApi2Channel,
            douyinYihuo005Channel,
            bilibiliLuqi1Channel,
            kuaishouWodou31Channel,
            douyinWodou31Channel,
            kuaishouYihuoApi3Channel,
            kuaishouYihuoApi5Channel,
            kuaishouYihuoApi6Channel,
            kuaishouWangzhiApi1Channel,
            kuaishouWangzhiApi6Channel,
            kuaishouWangzhiApi7Channel,
            kuaishouWangzhiApi8Channel,
            kuaishouYichuanApi3Channel,
            kuaishouYichuanApi5Channel,
            kuaishouJinyanApi1Channel,
            kuaishouJinyanApi4Channel,
            kuaishouXiandaiApi1Channel,

            kuaishouJiweiniaoApi1Channel,
            kuaishouLingdongApi1Channel,
            kuaishouLingdongApi2Channel,

            douyinHongrun1Channel,
            douyinAijia1Channel,
            douyinJuyu1Channel,
            douyinRunge1Channel,

            kuaishouZhiyunzhongApi1Channel,
            douyinYuexiang1Channel,
            kuaishouZhiyunzhongApi1Channel,
            wangyiZhiyou1Channel,

            aiqiyiDongxinshidai1Channel,
            kuaishouJiaoyangApi1Channel,

            douyinJinshidai2Channel,
            douyinJinshidai1Channel,
            kuaishouYichuanApi11Channel,

            kuaishouYidianApi1Channel,
            baiduFenghe1Channel,
            baiduFenghe6Channel,

            baiduYidian1Channel,
    };

    /**
     * Both tx_sphrw values come after all the arrays and are included in none of them.
     */
    public static final String txSphrwLuckChannel = "tx_sphrw_luck";
    public static final String txSphrwHaiouyunChannel = "tx_sphrw_haiouyun";

}

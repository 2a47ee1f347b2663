/*
 * Holds the addresses the app uses: server hosts, web page URLs, and the request paths in
 * ApiPaths. Most hosts are public static fields, so any code can read or reassign them, and
 * several carry @ConfigKey or @ConfigField from the urlconfig package. When the class initializes,
 * the field initializers run top to bottom and the web page URLs are built once from webBaseUrl.
 * Then the static block may point the API, log, update and archive hosts at a host taken from a
 * system property. The helper methods build content, modifier-payment and duration-payment URLs
 * when called, and ApiPaths supplies the relative paths as compile-time constants.
 */
package com.dravovel.mobileirdc.data.network;

import com.dravovel.mobileirdc.data.common.ChannelManager;

import urlconfig.ConfigKey;
import urlconfig.ConfigField;

//动态变量 可实时被设置
public class ApiConfig {
    /**
     * The default has no trailing slash, while every ApiPaths value begins with '/', so appending
     * a path straight onto this host puts exactly one slash between host and path.
     */
    @ConfigField
    public static String apiBaseUrl = "https://api-bs.vendor.example";
    @ConfigKey(name = "get_ip_address_by_url")
    public static String ipAddressUrl = "http://119.29.29.29";

    /**
     * Ends with '/', while the page suffixes appended to webBaseUrl below have no leading slash;
     * without this slash the host and the page name would run together.
     */
    public static final String h5BaseUrl = "https://h5.vendor.example/";
    public static final String testH5BaseUrl = "https://www-test.vendor.example/";
    /**
     * Starts equal to h5BaseUrl. It is not final, so it is not a compile-time constant. The final
     * page URLs below copy its value once, during class initialization, and reassigning it later
     * does not change them. Afterwards only buildModifierPayUrl, and PayUrls if it has not yet
     * been initialized, read its current value.
     */
    public static String webBaseUrl = h5BaseUrl;
    /**
     * Ends with '?', so query parameters are appended with no separator.
     */
    public static final String identityCertUrl = "https://play.daidaidj.com/web/api/user/identityCert?";
    public static final String daidaiH5Url = "https://h5.daidaidj.com";

    @ConfigKey(name = "cloudpc_android_log")
    public static String logUrl = "http://log.sdn.vendor.example";

    public static String ipServerUrl = "http://203.0.113.10:8099";

    @ConfigKey(name = "cloudpc_update_info")
    public static String updateInfoUrl = "http://dl.vendor.example";

    @ConfigKey(name = "cloudpc_archive")
    public static String archiveServerUrl = "https://archive.vendor.example";

    @ConfigKey(name = "get_ip_address_by_ali_url")
    public static String ipAliUrl = "http://dns.alidns.com";

    @ConfigKey(name = "get_ip_address_by_haimayun_url")
    public static String ipHaimaUrl = "https://sdi-rel.haimawan.com";

    @ConfigKey(name = "myip_ipip")
    public static String myIpUrl = "http://myip.ipip.net/";

    @ConfigKey(name = "shandw_auth")
    public static String shandwAuthUrl = "http://auth.shandw.com/thiauthnew/";

    @ConfigKey(name = "shandw")
    public static String shandwPlatformUrl = "https://platform.shandw.com/";

    public static String shandwWebUrl = "http://www.shandw.com/";

    public static String dollUnionUrl = "https://jwwunion.partner.example/index";

    //微信授权
    public static final String wxAccessTokenUrl = "https://api.weixin.qq.com/sns/oauth2/access_token?";
    /**
     * Like the access token URL above, these end with '?' so a query string is appended directly.
     */
    public static final String wxUserInfoUrl = "https://api.weixin.qq.com/sns/userinfo?";
    public static final String wxRefreshTokenUrl = "https://api.weixin.qq.com/sns/oauth2/refresh_token?";

    /**
     * Declared before the static block, so this default is already assigned when the block runs
     * and can then be replaced by the property host plus the same path.
     */
    public static String kycApiTicketUrl = "https://miniprogram-kyc.tencentcloudapi.com/api/oauth2/api_ticket";

    /**
     * Each page URL is webBaseUrl, with its trailing '/', followed by a page path. In the
     * hash-routed ones, everything after '#' is a URL fragment, which a browser keeps on the
     * client and does not send in the HTTP request.
     */
    public static final String quickPayUrl = webBaseUrl + "webpay/index.html#/quickPay/";
    public static final String dailyWorkUrl = webBaseUrl + "h5Android/index.html#/dailyWork";
    public static final String rechargeUrl = webBaseUrl + "h5Android/index.html#/recharge";
    public static final String appH5Url = webBaseUrl + "appH5/index.html#/";
    public static final String rechargeV1Url = webBaseUrl + "appH5/index.html#/recharge_v1";
    public static final String vipCenterUrl = webBaseUrl + "h5Android/index.html#/vipCenter";
    public static final String downloadUrl = webBaseUrl + "downloadM.html";
    public static final String missionUrl = webBaseUrl + "appH5/index.html#/mission";
    public static final String redPaperUrl = webBaseUrl + "h5Android/index.html#/redPaper";
    public static final String shopCardUrl = webBaseUrl + "h5Android/index.html#/shopCard";
    public static final String redPaperShareUrl = webBaseUrl + "h5Android/index.html#/redPaperShare";
    public static final String discoveryUrl = webBaseUrl + "discovery/index.html#/";

    public static final String questionUrl = webBaseUrl + "webApp/question.html";
    public static final String cloudRecordUrl = webBaseUrl + "webApp/cloudRecord.html";

    public static final String orderListUrl = webBaseUrl + "webpay/index.html#/orderlist";

    /**
     * Interface fields are implicitly public static final. Because these read the non-final
     * webBaseUrl, they are not constants. They are computed when PayUrls is initialized, on first
     * use of one of them, so they reflect webBaseUrl at that moment rather than at ApiConfig's
     * initialization.
     */
    public interface PayUrls {
        /**
         * The '?type=...' part comes after the '#', so it belongs to the fragment and is read by
         * the page itself; this one ends in '#/iosPay?type=card'.
         */
        public static final String iosCardPayUrl = webBaseUrl + "h5Android/index.html#/iosPay?type=card";
        public static final String iosMoneyPayUrl = webBaseUrl + "h5Android/index.html#/iosPay?type=money";
        public static final String iosProductPayUrl = webBaseUrl + "h5Android/index.html#/iosPay?type=product1";

        public static final String androidMoneyPayUrl = webBaseUrl + "h5Android/index.html#/androidPay?type=money";
        public static final String androidCardPayUrl = webBaseUrl + "h5Android/index.html#/androidPay?type=card";
        public static final String androidProductPayUrl = webBaseUrl + "h5Android/index.html#/androidPay?type=product1";
    }

    public static String customerServiceUrl = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";

    public static String ycUrl = "https://yc.99918game.net/";
    /**
     * Not final, but built at class initialization like the pages above, so a later change to
     * webBaseUrl does not reach it; buildContentUrl appends its query to whatever value this field
     * holds at call time.
     */
    public static String archiveH5Url = webBaseUrl + "appH5/index.html#/archive";

    /**
     * The system property mobileirdc.api.host (for example http://127.0.0.1:8080), when set, points
     * the API, log, archive and update hosts at that server; the URLs above stay the defaults.
     */
    static {
        // Static initializers and static field initializers run in textual order. This block
        // therefore runs after every default above has been assigned. If it were moved above those
        // declarations, their initializers would overwrite the values it sets.
        String host = System.getProperty("mobileirdc.api.host");
        // An unset property (null) or an empty string leaves every default in place; any other
        // text is used as is, with no check that it forms a URL.
        if (host != null && !host.isEmpty()) {
            // Only these five fields change. webBaseUrl, the page URLs built from it, and the DNS
            // and third-party hosts keep their defaults.
            apiBaseUrl = host;
            logUrl = host;
            updateInfoUrl = host;
            archiveServerUrl = host;
            // A host H becomes H + '/api/oauth2/api_ticket'; if H ends with '/', the result
            // contains a double slash.
            kycApiTicketUrl = host + "/api/oauth2/api_ticket";
        }
    }

    /**
     * Delegates to buildContentUrl with isBuy fixed at 0, so the URL it returns always carries
     * isBuy=0.
     */
    public static String getContentUrl(int contentId, int type) {
        return buildContentUrl(contentId, type, 0);
    }

    /**
     * Builds the URL by plain concatenation. The ints are written in decimal with no encoding, so
     * a negative id keeps its minus sign.
     */
    public static String buildContentUrl(int contentId, int contentType, int isBuy) {
        // For contentId 12, contentType 3 and isBuy 1, the query after archiveH5Url carries id=12,
        // type=3 and isBuy=1. Since archiveH5Url already contains '#/archive', this query falls
        // inside the fragment.
        return archiveH5Url + "?id=" + contentId + "&type=" + contentType + "&&isBuy=" + isBuy;
    }

    /**
     * Unlike the final page fields, this reads webBaseUrl on every call, so a reassigned
     * webBaseUrl shows up here; gameId 42 yields webBaseUrl followed by
     * 'appH5/index.html#/modifierPay?game_id=42'.
     */
    public static String buildModifierPayUrl(int gameId) {
        return webBaseUrl + "appH5/index.html#/modifierPay?game_id=" + gameId;
    }

    // 测试渠道使用 recharge_v1 页面
    public static String webPayUrlForDuration() {
        // When this check is false, the result is appH5Url, the appH5 root page. Both candidate
        // strings are fixed at class initialization; only the choice between them is made on each
        // call.
        if (ChannelManager.INSTANCE.isTestChannel()) {
            return rechargeV1Url;
        }
        return appH5Url;
    }

    /**
     * Every field here is a String literal and so a compile-time constant. The compiler copies its
     * value into each class that reads it, so after a path changes, the classes using it must be
     * recompiled as well. All values begin with '/' and carry no host.
     */
    public interface ApiPaths {
        /**
         * cloudPcPath, cloudCronPath and cloudPcV2Path are the bare prefixes that begin many of
         * the full paths below.
         */
        String feedbackAppPath = "/api/v1/cloud_pc/app/feedback";
        String cloudPcPath = "/api/v1/cloud_pc";
        String cloudCronPath = "/api/v1/cloud_cron";
        String cloudPcV2Path = "/api/v2/cloud_pc";

        String loginPhonePath = "/api/v1/cloud_pc/app/login_phone"; // 登录获取token
        String userAuthPath = "/api/v1/cloud_pc/user_auth";//获取token
        String smsSendPath = "/api/v1/cloud_pc/sms_send_v2";//发送短信验证码
        String userInfoPath = "/api/v1/cloud_pc/app/user_info"; // 获取基本信息
        String gameListPath = "/api/v1/cloud_pc/app/game_list"; //获取游戏列表
        String uploadPath = "/api/v1/cloud_pc/upload"; // 上传图片
        String userInfoUpdatePath = "/api/v1/cloud_pc/app/user_info_update"; // 修改用户信息
        String gameCommentListPath = "/api/v1/cloud_pc/app/game_comment_list"; // 获取游戏评论列表
        String deplaneAppraisePath = "/api/v1/cloud_pc/app/deplane_appraise"; // 下机评价
        String gameCommentPath = "/api/v1/cloud_pc/app/game_comment"; // 游戏评论
        String feedbackReqPath = "/api/v1/cloud_pc/app/feedback_req"; // 在线反馈请求
        String gamePreorderListPath = "/api/v2/cloud_pc/app/game/game_preorder/list"; // 获取预约游戏数据
        String usedDetailPath = "/api/v1/cloud_pc/app/used_detail"; // 用户消费明细
        String gamePreorderPath = "/api/v2/cloud_pc/app/game/game_preorder"; // 预约游戏
        String topRankingListPath = "/api/v1/cloud_cron/get_top_ranking_list";//排行榜列表
        String invokePath = "/v1/invoke";
        String newPkgPath = "/api/v1/cloud_pc/app/new_pkg";//新安装包
        String useDetailPath = "/api/v1/cloud_pc/app/use_detail"; // 用户充值明细
        String bannerPath = "/api/v1/cloud_pc/app/banner";
        String connectAuthPath = "/api/v1/cloud_pc/app/connect_auth";
        String machineListPath = "/api/v1/cloud_pc/app/machine_list";//机器列表
        String convertCdkeyPath = "/api/v1/cloud_pc/app/convert_cdkey";//兑换CDKey
        String serverListPath = "/api/v1/cloud_pc/app/server_list";//服务器列表
        String hotKeyDetailListPath = "/api/v1/cloud_pc/app/hot_key_detail/list";// 根据热键ID查找配置列表
        String configDetailPath = "/api/v1/cloud_pc/app/config_detail"; // 配置详情
        String hotKeyListPath = "/api/v1/cloud_pc/app/hot_key/list";//热键列表
        String hotKeyUploadPath = "/api/v1/cloud_pc/app/hot_key/upload";//收藏上传
        /**
         * The paths under /Android, like invokePath, have no /api/vN prefix, unlike most entries
         * here.
         */
        String videoCodecSwAccelPath = "/Android/videoCodecSWAccelerationList";//视频软解加速列表
        String productListPath = "/api/v1/cloud_pc/app/product/list";//获取产品列表
        String hotKeyDetailMyListPath = "/api/v1/cloud_pc/app/hot_key_detail/my_list";// 获取我的配置列表
        String hotKeyDetailGetPath = "/api/v1/cloud_pc/app/hot_key_detail/get";// 查看对应配置详情
        String hotKeyCollectPath = "/api/v1/cloud_pc/app/hot_key/collect";// 配置收藏与取消
        String androidUpdateInfoPath = "/Android/updateInfo";
        String mouseAbsEventStatePath = "/Android/mouseAbsEventState"; //获取鼠标绝对移动配置
        String devTypeTimeoutConfigPath = "/Android/reportDevTypeTimeOutConfig";
        String beginnerGameListPath = "/Android/beginnerGameList";
        String androidHelperPath = "/Android/helper";
        String newCdkStatePath = "/Android/new_cdk_state";
        String gameTagsPath = "/api/v2/cloud_pc/app/game/gametags";
        String gameTypesPath = "/api/v2/cloud_pc/app/game/gametypes";
        String windowsConfigPath = "/Android/windowsConfig";
        String v2GameListPath = "/api/v2/cloud_pc/app/game/list";
        String spareadListPath = "/api/v2/cloud_pc/app/sparead_list";
        String gamePlayTopPath = "/api/v2/cloud_pc/app/game/playtop";
        /**
         * Ends with '/', so text appended to it, such as a further path segment, attaches
         * directly. The same holds for gameCollectDeletePath and gameCollectListPath.
         */
        String gamePathPrefix = "/api/v2/cloud_pc/app/game/";
        String gameConfigByIdPath = "/api/v2/cloud_pc/app/game/get_game_config_by_game_id";
        String gameStatusByIdsPath = "/api/v2/cloud_pc/app/game/get_game_status_by_ids";
        String serverFindGamePath = "/api/v2/cloud_pc/server/game/findgame";//快速查询游戏配置
        String gameOftenListPath = "/api/v2/cloud_pc/app/game/game_often_list";
        String gameAddOftenPath = "/api/v2/cloud_pc/app/game/game_add_often";
        String gameOftenModePath = "/api/v2/cloud_pc/app/game/game_often_mode";
        String jpushMsgListPath = "/api/v1/cloud_pc/app/jpush_msg_list";
        String loginFastPath = "/api/v1/cloud_pc/app/login_fast";
        String gameCollectDeletePath = "/api/v2/cloud_pc/app/game/game_collect_delete/";
        String gameCollectListPath = "/api/v2/cloud_pc/app/game/game_collect_list/";
        String gameCollectAddPath = "/api/v2/cloud_pc/app/game/game_collect_add";
        String gameCollectSearchPath = "/api/v2/cloud_pc/app/game/game_collect_search";
        String archiveOfficialListPath = "/api/v1/cloud_pc/get_archive_official_list";
        String preventIndulgePath = "/api/v1/cloud_pc/app/prevent_indulge_app";
        String juliangPayPath = "/api/v1/cloud_pc/juliang_pay";
        String userSignFreePath = "/api/v1/cloud_pc/app/user_sign_free2";
        String realNameAuthPath = "/api/v1/cloud_pc/app/real_name_authentication";
        String userRechargeAmountPath = "/api/v1/cloud_pc/app/get_user_recharge_amount";
        String userStoreOperatePath = "/api/v1/cloud_pc/app/user_store_operate";
        String useCardPath = "/api/v1/cloud_pc/app/use_card";
        String userCardListPath = "/api/v1/cloud_pc/app/user_card_list";
        String productQueryPath = "/api/v1/cloud_pc/app/product/query";
        String newWebRtcStatePath = "/Android/NewWebRTCState";//获取新视频状态
        String tencentGameOperatePath = "/api/v1/cloud_pc/app/tecent_game_operate";
        String dispatchListPath = "/api/v1/cloud_pc/dispatch_list";
        String biliRegisterPath = "/api/v1/cloud_pc/bili_register";
        String payQueryPath = "/api/v1/cloud_pc/app/pay/query";
        String gameFindListPath = "/api/v2/cloud_pc/app/game/find_list";
        String userRedPackagePath = "/api/v1/cloud_pc/app/user_red_package";
        String convertCardPath = "/api/v1/cloud_pc/app/convert_card";
        String adminCardListPath = "/api/v1/cloud_pc/admin/card_list_backend";
        String userButtonKeyOperatePath = "/api/v1/cloud_pc/app/user_button_key_operate";
        String userGoldCoinPath = "/api/v1/cloud_pc/app/user_gold_coin";
        String cardListPath = "/api/v1/cloud_pc/app/card_list";
        String autoUseCardPath = "/api/v1/cloud_pc/app/auto_use_card";
        String cardActiveListPath = "/api/v1/cloud_pc/card_active_list";
        String cloudpcPayConfigPath = "/Android/cloudpc_pay_config";
        String queueOperatePath = "/api/v1/cloud_pc/queue_operate";//排队操作
        String gameEvaluatePraisePath = "/api/v1/cloud_pc/app/game_evaluate_praise";
        String cloudpcConfigPath = "/Android/config/cloudpcConfig";
        String payEntrancePath = "/api/v1/cloud_pc/app/pay_entrance_app";
        String gameEvaluateListPath = "/api/v1/cloud_pc/app/game_evaluate_list";
        String userWithDrawDetailPath = "/api/v1/cloud_pc/app/user_with_draw_detail";
        String gameEvaluatePath = "/api/v1/cloud_pc/app/game_evaluate";
        String playGameNumPath = "/api/v1/cloud_cron/get_play_game_num";
        String gameEvaluateReplyPath = "/api/v1/cloud_pc/app/game_evaluate_reply";
        String userWithDrawPath = "/api/v1/cloud_pc/app/user_with_draw";
        String gameEvaluateDetailPath = "/api/v1/cloud_pc/app/game_evaluate_detail";
        String authIdcardReqPath = "/api/v1/cloud_pc/app/auth_idcard_req";
        String dlcListPath = "/api/v1/cloud_pc/app/get_dlc_list";
        String cancellationRetrievePath = "/api/v1/cloud_pc/app/cancellation_retrieve";
        String cancellationSubmitPath = "/api/v1/cloud_pc/app/cancellation_submit";
        String checkIndulgePath = "/api/v1/cloud_pc/app/check_indulge";
        String cancellationCancelPath = "/api/v1/cloud_pc/app/cancellation_cancel";
        String videoStimulateQueuePath = "/api/v1/cloud_pc/app/video_stimulate_queue_query";
        String getSignedPath = "/api/v1/cloud_pc/app/get_signed";
        String signPath = "/api/v1/cloud_pc/app/sign";
        String compilationListPath = "/api/v2/cloud_pc/app/game/compilation/list";
        String userByImeiPath = "/api/v1/cloud_pc/app/get_user_by_imei";
        String isValidPhonePath = "/api/v1/cloud_pc/app/is_valid_phone"; //查询该手机号是否被绑定
        String bindPhonePath = "/api/v1/cloud_pc/app/bind_phone"; // 绑定手机号
        String gameRankUserPath = "/api/v1/cloud_pc/game_rank_user"; // 游戏排行榜
        String gameTimePath = "/api/v1/cloud_pc/app/get_game_time"; //获取当前用户游戏时间
        String signCountPath = "/api/v1/cloud_pc/app/get_sign_count"; // 签到次数
        String disconnectSavePath = "/api/v1/cloud_pc/app/disconnect_save"; //断线保存游戏进度
        String disconnectGetPath = "/api/v1/cloud_pc/app/disconnect_get"; //断线获取游戏进度
        String checkSmsCodePath = "/api/v1/cloud_pc/check_sms_code"; //验证手机验证码
        String appIosListPath = "/api/v1/cloud_pc/app/app_ios_list";//获取苹果渠道游戏
        String isBuyAccountPath = "/api/v1/cloud_pc/app/get_is_buy_account"; //查询用户是否购买了账号
        String signInfoPath = "/api/v1/cloud_pc/app/get_sign_info";//用户签到信息
        String buriedTrackSignUpPath = "/api/v1/cloud_cron/buried_track_sign_up";
        String productByGameIdPath = "/api/v1/cloud_pc/get_product_by_game_id"; //获取游戏的定价信息
        String gameTopicListPath = "/api/v1/cloud_pc/app/get_game_topic_list"; // 获取大厅活动列表
        String adminParamsPath = "/api/v1/cloud_pc/admin/get_params";
        String appListPath = "/api/v1/cloud_pc/app/app_list";
        String signLatestPath = "/api/v1/cloud_pc/app/sign_latest";// 最后签到
        String signCardListPath = "/api/v1/cloud_pc/app/sign_card_list";
        String feedbackConfigListPath = "/api/v1/cloud_pc/app/feedback_config_list"; // 反馈配置列表
        String integralShopListPath = "/api/v1/cloud_pc/app/integral_shop_list";// 积分商店列表
        String integralExchangePath = "/api/v1/cloud_pc/app/integral_exchange";// 积分兑换
        String entranceOperPath = "/api/v1/cloud_pc/app/entrance_oper";
        String yunTokenPath = "/api/v1/cloud_pc/app/get_yun_token";//获取云Token
        String moduleOperPath = "/api/v1/cloud_pc/app/module_oper";// 功能点埋点
        String copywritingByGameIdPath = "/api/v1/cloud_pc/app/get_copywriting_by_game_id"; //获取游戏UI文案
        String circleListPath = "/api/v1/cloud_pc/app/circle_list"; //圈子列表
        String gameWelfareConfigPath = "/api/v1/cloud_pc/app/get_game_walfare_config";// 福利任务列表
        String gameCommunityListPath = "/api/v1/cloud_pc/app/get_game_community_list";// 游戏社区列表
        String welfareRewardStatusPath = "/api/v1/cloud_pc/app/get_game_walfare_reward_status";// 福利领取状态
        String welfareRewardPath = "/api/v1/cloud_pc/app/get_game_walfare_reward";// 领取福利
        String clockInPath = "/api/v1/cloud_pc/app/clock_in";//打卡
        String clockConfigPath = "/api/v1/cloud_pc/app/get_clock_config";
        String clockAwardPath = "/api/v1/cloud_pc/app/clock_arawd";//领取打卡奖励
        String taskConfigCenterConfigPath = "/api/v1/cloud_pc/app/task_config_center_config"; //获取任务配置
        String sparedRecordListPath = "/api/v2/cloud_pc/app/sparead_record_list"; //获取推广详情列表
        String taskConfigCenterStatusPath = "/api/v1/cloud_pc/app/task_config_center_status";//获取任务完成情况
        String userConvertListPath = "/api/v1/cloud_pc/user_convert_list";// 积分兑换列表
        String taskCenterAwardPath = "/api/v1/cloud_pc/app/task_center_award";//领取任务奖励
        String taskCenterFinishPath = "/api/v1/cloud_pc/app/task_center_finsh";
        String navConfigListPath = "/api/v1/cloud_pc/get_nav_config_list";//获取导航数据
        String receiveChAuthPath = "/api/v1/cloud_pc/app/receive_ch_authentication";
        String checkSmsCodeV2Path = "/api/v1/cloud_pc/check_sms_code_v2";//验证手机验证码
        String userConvertPath = "/api/v1/cloud_pc/app/user_convert";//优惠券-领取优惠券接口
        String serviceTimestampPath = "/api/v1/cloud_pc/get_service_timestamp"; // 获取服务器时间戳
        String dollMachineUrlPath = "/api/v1/cloud_pc/app/get_doll_machine_url";
        String buyGroupOpenInfoPath = "/api/v1/cloud_pc/app/get_buy_group_open_info";
        String playGameInfoPath = "/api/v1/cloud_pc/app/get_playgame_info";
        String everyDaySignPath = "/api/v1/cloud_pc/app/every_day_sign";
        String useCheaterGamePath = "/api/v1/cloud_pc/app/use_cheater_game";
        String usingModUploadPath = "/api/v1/cloud_pc/app/using_mod_upload";
        String saveFileConvertPath = "/api/v1/cloud_pc/app/save_file_convert";
        String archivePackagePath = "/api/v1/cloud_pc/app/archive_package";
        String modListPath = "/api/v1/cloud_pc/get_mod_list";
        String playContentRecommendPath = "/api/v1/cloud_pc/get_play_content_recommend_list";
        String taskCenterOperatePath = "/api/v1/cloud_pc/app/task_center_operate";
        String archiveModListPath = "/api/v1/cloud_pc/get_archive_mod_list";
        String getProductsPath = "/api/v1/cloud_pc/app/get_products";
        String wantToPlayPath = "/api/v1/cloud_pc/app/want_to_play";
        String cheaterGameConfigPath = "/api/v1/cloud_pc/app/get_cheater_game_config";
        String userTaskPath = "/api/v1/cloud_pc/app/user_task";
        String purchasedGamesPath = "/api/v1/cloud_pc/app/purchased_games";
        String imProxyPath = "/api/v1/cloud_pc/app/im_proxy";
        String chatRoomListPath = "/api/v1/cloud_pc/app/chat_room_list";
        String chatRoomPath = "/api/v1/cloud_pc/app/chat_room";
        String collectRoomPath = "/api/v1/cloud_pc/app/collect_room";
        String reportPath = "/api/v1/cloud_pc/app/report";
        String userConvertInfoPath = "/api/v1/cloud_pc/app/get_user_convert_info";
        String userSignPath = "/api/v1/cloud_pc/app/user_sign";
        String bouncePath = "/api/v1/cloud_pc/app/bounce";
        String archiveUserOperatePath = "/api/v1/cloud_pc/archive_user_operate";
        /**
         * Holds the same string as productListPath, so both names lead to one path.
         */
        String productListV2Path = "/api/v1/cloud_pc/app/product/list";
        String payPath = "/api/v1/cloud_pc/app/pay";

        String signManagerPath = "/api/v1/cloud_pc/app/sign_manager";
        String checkUserExistsWhitePath = "/api/v1/cloud_pc/app/check_user_exists_white";
        String articleMessageListPath = "/api/v1/cloud_pc/app/article_message_list";
        String preorderUsersPath = "/api/v2/cloud_pc/app/game/game_preorder/preord_users";
        String preorderRecommendPath = "/api/v2/cloud_pc/app/game/game_preorder/preord_recommend";
        String gamePreordersPath = "/api/v2/cloud_pc/app/game/game_preorders";
        String usingModListPath = "/api/v1/cloud_pc/get_using_mod_list";
        String imAudioPath = "/api/v1/cloud_pc/app/im_audio";
        String userCheaterGamePath = "/api/v1/cloud_pc/app/user_cheater_game";
        String listChargeOrderPath = "/api/v1/cloud_pc/app/list_charge_order";
        /**
         * Holds the same string as gamePreorderPath, so both names lead to one path.
         */
        String gamePreorderV2Path = "/api/v2/cloud_pc/app/game/game_preorder";
        String hotTopicListPath = "/api/v1/cloud_pc/app/hot_topic_list";
    }
}

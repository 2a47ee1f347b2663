/*
 * Declares every call the web page can make into the app, each with a do-nothing default, so a
 * subclass overrides only the calls its page uses. WebGameJsBridge forwards each JavaScript call
 * to exactly one of these methods. Anything not overridden answers the page with an empty string,
 * false, or nothing.
 */
package com.dravovel.mobileirdc.ui.fragment.main.webgame

import org.json.JSONException

/**
 * Web面板与Android本地互动接口
 */
open class WebGameBridgeListener {

    /**
     * 当前用户信息
     */
    open fun getUserData(data: String): String = ""

    /**
     * The annotation only marks the Java-visible signature as throwing JSONException, for
     * overrides that parse the info string. The default body throws nothing.
     */
    @Throws(JSONException::class)
    open fun getInfo(type: String, info: String): String = ""

    open fun setInfo(info: String) {}

    open fun startShowTencentAdvert(advertId: String) {}

    open fun startShowAdvert(advertId: String) {}

    @Throws(JSONException::class)
    open fun createShortCut(info: String) {}

    open fun minorConsumptionProtection(status: Int) {}

    /**
     * 返回首页
     */
    open fun toMain() {}

    open fun bindAccount(info: String) {}

    open fun back() {}

    open fun instantPlay(gameId: String) {}

    open fun openCardPackage() {}

    open fun joinGroup(groupNum: String) {}

    open fun weiXinPay(payInfo: String) {}

    open fun toOtherPage(url: String, title: String, type: Int) {}

    open fun copyText(copyText: String) {}

    open fun aliPay(payInfo: String) {}

    open fun loadAdvertise() {}

    open fun refreshUserInfo() {}

    open fun openWechat() {}

    open fun sendAnotherData(logJson: String) {}

    open fun wechatAuthorization() {}

    /**
     * 设置android 进行埋点上报
     */
    open fun tellAndroidBuryData(code: Int, tellAndroidBuryData: String, productData: String) {}

    open fun jumpGameDetail(gameId: String) {}

    /**
     * 提现
     */
    open fun withdrawal() {}

    open fun immediateWithdrawal() {}

    /**
     * 打开帮助中心
     */
    open fun openHelpCenter() {}

    /**
     * 支付结果
     */
    open fun payResult(code: Int) {
    }

    /**
     * This is a separate overload of payResult that carries the product JSON. The bridge exposes
     * both, and overriding one does not cover calls that reach the other.
     */
    open fun payResult(code: Int, productJson: String) {}

    open fun isPayOrderResult(result: String) {}

    open fun captureQRCodeImage(base64ImageStr: String) {}

    open fun tellYourCard(card: Int) {

    }

    /**
     * 跳转更多游戏
     */
    open fun jumpMoreGame() {

    }

    /**
     * 防沉迷是否开启
     */
    open fun isTurnOnAntiAddiction(data: String): String = ""

    /**
     * 获取微信OPENID
     */
    open fun getWechatOpenId(): String = ""

    /**
     *  跳转联系我们页面
     */
    open fun toContactUsActivity() {

    }

    /**
     *  隐藏当前悬浮窗
     */
    open fun hideFloatWindows() {

    }

    /**
     *  分享
     */
    open fun share(json: String) {

    }

    open fun toCloudPay() {

    }

    /**
     * 申请通知
     */
    open fun applyNotificationPermission() {

    }

    /**
     * 检查是否申请接收通知的权限
     * @return true 已经申请权限，false 没有申请权限
     */
    open fun checkNotificationPermission(): Boolean {
        // Without an override, the page is always told the permission has not been requested.
        return false
    }

    open fun setNavBarStyle(style: Int) {

    }

    /**
     * 跳转权益中心
     */
    open fun toMemberPrivilegeActivity() {

    }

    /**
     * 分享
     */
    open fun share() {

    }

    open fun tellYourProduct1() {

    }

    open fun tellYourProduct2() {

    }

    /**
     * This is reached from the bridge's handle_keyboard, the one call whose JavaScript name
     * differs from the name used here.
     */
    open fun handleKeyboard(visible: Boolean) {

    }

    /**
     * 自定义字段日志上报
     */
    open fun sendLog(act: String, type: Int, logJson: String) {

    }

    // The task centre page's calls.
    open fun requestAdvert(advertId: String) {}

    open fun requestYoulianghuiAdvert(advertId: String) {}

    /**
     * Without an override, the page receives an empty string for every key.
     */
    open fun getNativeValue(key: String): String = ""

    open fun openWebPay(param: String) {}

    open fun onCommand(result: String) {}

    open fun onPayResult(payResult: Int) {}

    open fun refreshOrders() {}

    /**
     * Like the rest of this group, this is a no-op until a subclass handles it.
     */
    open fun closePage() {}
}

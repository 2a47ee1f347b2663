/*
 * Exposes a set of methods to the page's JavaScript once registered with
 * WebView.addJavascriptInterface. Each method hands its arguments straight to the
 * WebGameBridgeListener given at construction and returns the listener's answer unchanged. Only
 * methods carrying @JavascriptInterface are callable from the page, so a new call needs both the
 * annotation here and a matching open method on the listener. The bridge keeps no state of its
 * own, and all behaviour lives in the listener.
 */
package com.dravovel.mobileirdc.ui.fragment.main.webgame

import android.webkit.JavascriptInterface
import org.json.JSONException

/**
 * Android 本地侧 暴露给前端H5调用的js
 */
class WebGameJsBridge(private val listener: WebGameBridgeListener) {
    /**
     * WebView runs these calls on its own bridge thread, not the main thread, so listener code
     * that touches views must post back to the main thread. Returned strings reach the page
     * synchronously as the call's result.
     */
    @JavascriptInterface
    fun getUserData(data: String): String {
        return listener.getUserData(data)
    }

    /**
     * A JSONException thrown by the listener's getInfo passes straight through, since nothing here
     * catches it.
     */
    @JavascriptInterface
    @Throws(JSONException::class)
    fun getInfo(type: String, info: String): String {
        return listener.getInfo(type, info)
    }

    @JavascriptInterface
    fun setInfo(info: String) {
        listener.setInfo(info)
    }

    @JavascriptInterface
    fun startShowTencentAdvert(advertId: String) {
        listener.startShowTencentAdvert(advertId)
    }

    @JavascriptInterface
    fun startShowAdvert(advertId: String) {
        listener.startShowAdvert(advertId)
    }

    @JavascriptInterface
    @Throws(JSONException::class)
    fun createShortCut(info: String) {
        listener.createShortCut(info)
    }

    @JavascriptInterface
    fun minorConsumptionProtection(status: Int) {
        listener.minorConsumptionProtection(status)
    }

    @JavascriptInterface
    fun toMain() {
        listener.toMain()
    }

    @JavascriptInterface
    fun back() {
        listener.back()
    }

    @JavascriptInterface
    fun instantPlay(gameId: String) {
        listener.instantPlay(gameId)
    }

    @JavascriptInterface
    fun openCardPackage() {
        listener.openCardPackage()
    }

    @JavascriptInterface
    fun joinGroup(groupNum: String) {
        listener.joinGroup(groupNum)
    }

    @JavascriptInterface
    fun weiXinPay(payInfo: String) {
        // payInfo is passed on as the raw string the page sends, and any parsing is left to the
        // listener.
        listener.weiXinPay(payInfo)
    }

    @JavascriptInterface
    fun toOtherPage(url: String, title: String, type: Int) {
        listener.toOtherPage(url, title, type)
    }

    @JavascriptInterface
    fun copyText(copyText: String) {
        listener.copyText(copyText)
    }

    @JavascriptInterface
    fun aliPay(payInfo: String) {
        // As with weiXinPay, the payment string goes through untouched.
        listener.aliPay(payInfo)
    }

    @JavascriptInterface
    fun loadAdvertise() {
        listener.loadAdvertise()
    }

    @JavascriptInterface
    fun refreshUserInfo() {
        listener.refreshUserInfo()
    }

    @JavascriptInterface
    fun openWechat() {
        listener.openWechat()
    }

    @JavascriptInterface
    fun sendAnotherData(logJson: String) {
        listener.sendAnotherData(logJson)
    }

    @JavascriptInterface
    fun wechatAuthorization() {
        listener.wechatAuthorization()
    }

    /**
     * 设置android 进行埋点上报
     */
    @JavascriptInterface
    fun tellAndroidBuryData(code: Int, tellAndroidBuryData: String, productData: String) {
        // All three values are passed through in the same order. The parameter named
        // tellAndroidBuryData shares the method's name.
        listener.tellAndroidBuryData(code, tellAndroidBuryData, productData)
    }

    @JavascriptInterface
    fun jumpGameDetail(gameId: String) {
        listener.jumpGameDetail(gameId)
    }

    /**
     * 提现
     */
    @JavascriptInterface
    fun withdrawal() {
        listener.withdrawal()
    }

    @JavascriptInterface
    fun immediateWithdrawal() {
        listener.immediateWithdrawal()
    }

    @JavascriptInterface
    fun bindAccount(info: String) {
        listener.bindAccount(info)
    }

    /**
     * 打开帮助中心
     */
    @JavascriptInterface
    fun openHelpCenter() {
        listener.openHelpCenter()
    }

    /**
     * 支付结果
     */
    @JavascriptInterface
    fun payResult(code: Int) {
        listener.payResult(code)
    }

    /**
     * This is the second payResult overload. The page reaches it by calling payResult with two
     * arguments, while a single argument selects the overload above.
     */
    @JavascriptInterface
    fun payResult(code: Int, productJson: String) {
        listener.payResult(code, productJson)
    }

    @JavascriptInterface
    fun isPayOrderResult(result: String) {
        listener.isPayOrderResult(result)
    }

    @JavascriptInterface
    fun captureQRCodeImage(base64ImageStr: String) {
        listener.captureQRCodeImage(base64ImageStr)
    }

    @JavascriptInterface
    fun tellYourCard(card: Int) {
        listener.tellYourCard(card)
    }

    @JavascriptInterface
    fun tellYourProduct1() {
        listener.tellYourProduct1()
    }

    @JavascriptInterface
    fun tellYourProduct2() {
        listener.tellYourProduct2()
    }

    @JavascriptInterface
    fun jumpMoreGame() {
        listener.jumpMoreGame()
    }

    @JavascriptInterface
    fun isTurnOnAntiAddiction(data: String): String {
        return listener.isTurnOnAntiAddiction(data)
    }

    @JavascriptInterface
    fun getWechatOpenId(): String {
        return listener.getWechatOpenId()
    }

    @JavascriptInterface
    fun toContactUsActivity() {
        listener.toContactUsActivity()
    }

    @JavascriptInterface
    fun hideFloatWindows() {
        listener.hideFloatWindows()
    }

    /**
     * 分享
     */
    @JavascriptInterface
    fun share() {
        listener.share()
    }

    /**
     * 分享
     */
    @JavascriptInterface
    fun share(json: String) {
        // This shares its name with the no-argument share above. Which one runs depends on how
        // many arguments the page passes.
        listener.share(json)
    }

    @JavascriptInterface
    fun toCloudPay() {
        listener.toCloudPay()
    }

    /**
     * 申请通知
     */
    @JavascriptInterface
    fun applyNotificationPermission() {
        listener.applyNotificationPermission()
    }

    /**
     * 检查是否申请接收通知的权限
     * @return true 已经申请权限，false 没有申请权限
     */
    @JavascriptInterface
    fun checkNotificationPermission(): Boolean {
        // The page receives the listener's Boolean as a JavaScript boolean, which is false unless
        // the listener overrides it.
        return listener.checkNotificationPermission()
    }

    /**
     * 跳转权益中心
     */
    @JavascriptInterface
    fun toMemberPrivilegeActivity() {
        listener.toMemberPrivilegeActivity()
    }

    /**
     * 修改h5交互导航栏样式
     */
    @JavascriptInterface
    fun setNavBarStyle(style: Int) {
        listener.setNavBarStyle(style)
    }

    /**
     * The page calls handle_keyboard, while the listener method is handleKeyboard. The JavaScript
     * name comes from this function's name, so renaming it here breaks the page.
     */
    @JavascriptInterface
    fun handle_keyboard(visible: Boolean) {
        listener.handleKeyboard(visible)
    }

    /**
     * 自定义字段日志上报
     */
    @JavascriptInterface
    fun sendLog(act: String, type: Int, logJson: String) {
        listener.sendLog(act, type, logJson)
    }

    // The task centre page's calls.
    @JavascriptInterface
    fun requestAdvert(advertId: String) {
        // These task centre calls follow the same pattern: one listener call each, with nothing
        // checked or changed here.
        listener.requestAdvert(advertId)
    }

    @JavascriptInterface
    fun requestYoulianghuiAdvert(advertId: String) {
        listener.requestYoulianghuiAdvert(advertId)
    }

    @JavascriptInterface
    fun getNativeValue(key: String): String {
        // Whatever string the listener returns for the key is what the page gets, which is an
        // empty string by default.
        return listener.getNativeValue(key)
    }

    @JavascriptInterface
    fun openWebPay(param: String) {
        listener.openWebPay(param)
    }

    @JavascriptInterface
    fun onCommand(result: String) {
        listener.onCommand(result)
    }

    @JavascriptInterface
    fun onPayResult(payResult: Int) {
        // onPayResult takes only an Int code, unlike payResult, whose second overload also carries
        // a JSON string.
        listener.onPayResult(payResult)
    }

    @JavascriptInterface
    fun refreshOrders() {
        listener.refreshOrders()
    }

    @JavascriptInterface
    fun closePage() {
        // The bridge itself closes nothing. The listener decides what closing the page means.
        listener.closePage()
    }
}

package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel
import java.util.HashMap

/**
 * Each method builds a fresh map per call and reports one fixed event name, so calls share no
 * state and can run in any order. Keys must keep their exact spelling, since the map keys are the
 * payload field names.
 */
class LogViewModel : BaseViewModel() {

    /**
     *通用
     */
    fun reportLoginInterfaceShow(isAccount: String) {
        // Every reportEvent call here passes 0 and true. Changing one call makes that event differ
        // from the rest.
        val jsonMap = HashMap<String, Any>()
        jsonMap["is_account"] = isAccount

        val act = "login_interface_show"

        reportEvent(act, 0, jsonMap, true)
    }

    fun reportLoginInterfaceShutClick(isAccount: String) {
        val jsonMap = HashMap<String, Any>()
        jsonMap["is_account"] = isAccount

        val act = "login_interface_shutclick"

        reportEvent(act, 0, jsonMap, true)

    }

    fun reportLoginOverShow(isAccount: String) {
        val jsonMap = HashMap<String, Any>()
        jsonMap["is_account"] = isAccount

        val act = "login_over_show"

        reportEvent(act, 0, jsonMap, true)
    }

    fun reportLoginInterfaceVerificationClick(isAccount: String) {
        val jsonMap = HashMap<String, Any>()
        jsonMap["is_account"] = isAccount

        val act = "login_interface_verificationclick"

        reportEvent(act, 0, jsonMap, true)
    }

    fun reportLoginPopOneKeyClick(isAccount: String) {

        val jsonMap = HashMap<String, Any>()
        jsonMap["is_account"] = isAccount

        val act = "login_pop_onekeyclick"

        reportEvent(act, 0, jsonMap, true)

    }

    fun reportLoginPopShow(isAccount: String) {
        val jsonMap = HashMap<String, Any>()
        jsonMap["is_account"] = isAccount

        val act = "login_pop_show"

        reportEvent(act, 0, jsonMap, true)
    }


    fun reportGamePayPopShow(element: String, gameId: String, gameName: String) {
        val jsonMap = HashMap<String, Any>()
        jsonMap["element"] = element
        jsonMap["game_id"] = gameId
        // The name goes under the camelCase key gameName while the id uses snake_case game_id.
        // Every method here keeps this spelling, and it must match what the receiver expects.
        jsonMap["gameName"] = gameName

        val act = "gamepay_pop_show"

        reportEvent(act, 0, jsonMap, true)
    }

    fun reportGamePayPopClick(element: String, gameId: String, gameName: String) {
        val jsonMap = HashMap<String, Any>()
        jsonMap["element"] = element
        jsonMap["game_id"] = gameId
        jsonMap["gameName"] = gameName

        val act = "gamepay_pop_click"

        reportEvent(act, 0, jsonMap, true)
    }

    fun reportGameInternetPopShow( gameId: String, gameName: String) {
        val jsonMap = HashMap<String, Any>()
        jsonMap["game_id"] = gameId
        jsonMap["gameName"] = gameName

        val act = "game_internetpop_show"

        reportEvent(act, 0, jsonMap, true)
    }


    /**
     * This method puts the same three keys as reportGamePayPopClick in the map, only in a
     * different order. A HashMap keeps no insertion order, so the order of the puts makes no
     * difference.
     */
    fun reportGameInternetPopClick(element: String, gameId: String, gameName: String) {
        val jsonMap = HashMap<String, Any>()
        jsonMap["game_id"] = gameId
        jsonMap["gameName"] = gameName
        jsonMap["element"] = element

        val act = "game_internetpop_click"

        reportEvent(act, 0, jsonMap, true)
    }

    fun reportGameDetailWelfareShow( gameId: String,gameName:String) {
        val jsonMap = HashMap<String, Any>()

        jsonMap["game_id"] = gameId
        jsonMap["gameName"] = gameName

        val act = "game_detailwelfare_show"

        reportEvent(act, 0, jsonMap, true)

    }

    fun reportGameDetailWelfareClick( gameId: String,gameName:String) {
        val jsonMap = HashMap<String, Any>()
        jsonMap["game_id"] = gameId
        jsonMap["gameName"] = gameName
        val act = "game_detailwelfare_click"

        reportEvent(act, 0, jsonMap, true)

    }

    /**
     * reward and status_now are passed through as given, with no check for empty strings.
     */
    fun reportGameDetailWelfareTaskClick( gameId: String,gameName:String,element: String, reward: String, statusNow: String) {
        val jsonMap = HashMap<String, Any>()
        jsonMap["game_id"] = gameId
        jsonMap["gameName"] = gameName
        jsonMap["element"] = element
        jsonMap["reward"] = reward
        jsonMap["status_now"] = statusNow

        val act = "game_detailwelfare_taskclick"

        reportEvent(act, 0, jsonMap, true)

    }

    fun reportGameDetailWelfareTaskShow( gameId: String,gameName:String,element: String) {
        val jsonMap = HashMap<String, Any>()
        jsonMap["game_id"] = gameId
        jsonMap["gameName"] = gameName
        jsonMap["element"] = element
        val act = "game_detailwelfare_taskshow"

        reportEvent(act, 0, jsonMap, true)

    }

    fun reportGameMallEntryClick(element: String, is_red: Boolean) {
        val jsonMap = HashMap<String, Any>()
        jsonMap["element"] = element
        // is_red stays a Boolean, so it is sent as true or false rather than as text.
        jsonMap["is_red"] = is_red

        val act = "gamemall_entry_click"

        reportEvent(act, 0, jsonMap, true)
    }

    /**
     * game_id is an Int here, so it enters the map as a number. The methods taking gameId: String
     * send it as text under the same key.
     */
    fun reportGameDetailPurchaseShow( game_id: Int,gameName:String) {
        val jsonMap = HashMap<String, Any>()

        jsonMap["game_id"] = game_id
        jsonMap["gameName"] = gameName
        val act = "gamedetail_purchase_show"

        reportEvent(act, 0, jsonMap, true)
    }

    fun reportGameDetailPurchaseClick( game_id: Int,gameName:String) {
        val jsonMap = HashMap<String, Any>()
        jsonMap["game_id"] = game_id
        jsonMap["gameName"] = gameName

        val act = "gamedetail_purchase_click"

        reportEvent(act, 0, jsonMap, true)
    }

    fun reportGameCommunityEntryShow(game_id: Int) {
        val jsonMap = HashMap<String, Any>()
        jsonMap["game_id"] = game_id

        val act = "gamecommunity_entry_show"

        reportEvent(act, 0, jsonMap, true)

    }

    fun reportGameCommunityEntryClick(game_id: Int) {
        val jsonMap = HashMap<String, Any>()
        jsonMap["game_id"] = game_id

        val act = "gamecommunity_entry_click"

        reportEvent(act, 0, jsonMap, true)
    }
    fun reportGameCircleShow( ) {
        // The map stays empty, so the event carries only its name. The empty map is passed rather
        // than null.
        val jsonMap = HashMap<String, Any>()


        val act = "gamecircle_show"

        reportEvent(act, 0, jsonMap, true)
    }
    /**
     * 滞留时间
     */
    fun reportGameCircleTime(stayTime: String) {

        val jsonMap = HashMap<String, Any>()
        // stayTime is sent as the caller's string with no parsing, so its unit and format are set
        // by the caller.
        jsonMap["stay_time"] = stayTime

        val act = "gamecircle_time"

        reportEvent(act, 0, jsonMap, true)

    }
    fun reportGameCircleRefreshShow() {

        val jsonMap = HashMap<String, Any>()


        val act = "gamecircle_refresh_show"

        reportEvent(act, 0, jsonMap, true)

    }
    fun reportGameCircleClick(element: String) {

        val jsonMap = HashMap<String, Any>()
        jsonMap["element"] = element


        val act = "gamecircle_click"

        reportEvent(act, 0, jsonMap, true)

    }
    fun reportGameDetailDlcShow(element: String,gameId: String,gameName:String) {
        val jsonMap = HashMap<String, Any>()
        jsonMap["element"] = element
        jsonMap["game_id"] = gameId
        jsonMap["gameName"] = gameName


        val act = "gamedetail_dlc_show"

        reportEvent(act, 0, jsonMap, true)
    }
    fun reportGameDetailDlcClick(element: String,gameId: String,gameName:String) {
        val jsonMap = HashMap<String, Any>()
        jsonMap["element"] = element
        jsonMap["game_id"] = gameId
        jsonMap["gameName"] = gameName

        val act = "gamedetail_dlc_click"

        reportEvent(act, 0, jsonMap, true)
    }




    fun reportGameDetailNiceClick(gameId: String,gameName:String,label:String) {
        val jsonMap = HashMap<String, Any>()
        jsonMap["game_id"] = gameId
        jsonMap["gameName"] = gameName
        jsonMap["label"] = label

        val act = "gamedetail_nice_click"

        reportEvent(act, 0, jsonMap, true)
    }
    /**
     * 点赞成功
     */
    fun reportLikeSuccessfullyClick(gameId: String,gameName:String,label:String, source:String) {
        val jsonMap = HashMap<String, Any>()
        jsonMap["game_id"] = gameId
        jsonMap["gameName"] = gameName
        jsonMap["label"] = label
        jsonMap["source"] = source

        val act = "like_successfully_click"

        reportEvent(act, 0, jsonMap, true)
    }
    /**
     *锁权痛点
     */
    fun reportGameDetailLockShow(gameId: String,gameName:String) {
        val jsonMap = HashMap<String, Any>()
        jsonMap["game_id"] = gameId
        jsonMap["gameName"] = gameName

        val act = "gamedetail_lock_show"

        reportEvent(act, 0, jsonMap, true)
    }

    fun reportGameDetailLockClick(element: String, gameId: String, gameName: String) {
        val jsonMap = HashMap<String, Any>()
        jsonMap["element"] = element
        jsonMap["game_id"] = gameId
        jsonMap["gameName"] = gameName

        val act = "gamedetail_lock_click"

        reportEvent(act, 0, jsonMap, true)
    }

    /**
     *失败工单
     */
    fun reportGameDetailFeedbackPopShow(gameId: String,gameName:String) {
        val jsonMap = HashMap<String, Any>()
        jsonMap["game_id"] = gameId
        jsonMap["gameName"] = gameName

        val act = "gamedetail_feedbackpop_show"

        reportEvent(act, 0, jsonMap, true)
    }

    fun reportGameDetailFeedbackPopClick(element: String, gameId: String, gameName: String) {
        val jsonMap = HashMap<String, Any>()
        jsonMap["element"] = element
        jsonMap["game_id"] = gameId
        jsonMap["gameName"] = gameName

        val act = "gamedetail_feedbackpop_click"

        reportEvent(act, 0, jsonMap, true)
    }


    fun reportGameDetailFeedbackBtmClick( gameId: String,gameName:String) {
        val jsonMap = HashMap<String, Any>()
        jsonMap["game_id"] = gameId
        jsonMap["gameName"] = gameName

        val act = "gamedetail_feedbackbtm_click"

        reportEvent(act, 0, jsonMap, true)
    }

    fun reportGameDetailFeedbackOverClick( gameId: String,gameName:String) {
        val jsonMap = HashMap<String, Any>()
        jsonMap["game_id"] = gameId
        jsonMap["gameName"] = gameName

        val act = "gamedetail_feedbackover_click"

        reportEvent(act, 0, jsonMap, true)
    }

    fun reportGameDetailFeedbackOverShow( gameId: String,gameName:String) {
        val jsonMap = HashMap<String, Any>()
        jsonMap["game_id"] = gameId
        jsonMap["gameName"] = gameName

        val act = "gamedetail_feedbackover_show"

        reportEvent(act, 0, jsonMap, true)

    }

    /**
     * The event name reads feedbackbtn, while the click event above reads feedbackbtm. Each string
     * goes out exactly as written.
     */
    fun reportGameDetailFeedbackBtnShow(gameId: String,gameName:String) {
        val jsonMap = HashMap<String, Any>()
        jsonMap["game_id"] = gameId
        jsonMap["gameName"] = gameName

        val act = "gamedetail_feedbackbtn_show"

        reportEvent(act, 0, jsonMap, true)

    }

    /**
     * 新手引导
     */
    fun reportGameDetailGuideShow(element:String,gameId: String,gameName:String) {
        val jsonMap = HashMap<String, Any>()
        jsonMap["element"] = element
        jsonMap["game_id"] = gameId
        jsonMap["gameName"] = gameName

        val act = "gamedetail_guide_show"

        reportEvent(act, 0, jsonMap, true)

    }

    fun reportGameDetailGuideClick( element:String,gameId: String,gameName:String) {
        val jsonMap = HashMap<String, Any>()
        jsonMap["element"] = element
        jsonMap["game_id"] = gameId
        jsonMap["gameName"] = gameName

        val act = "gamedetail_guide_click"

        reportEvent(act, 0, jsonMap, true)
    }

    /**
     * 评价
     */
    fun reportEvaluationShow( gameId: String,gameName:String) {
        val jsonMap = HashMap<String, Any>()
        jsonMap["game_id"] = gameId
        jsonMap["gameName"] = gameName

        val act = "evaluation_show"

        reportEvent(act, 0, jsonMap, true)

    }


    /**
     * 选中帮助按钮
     */

    fun reportHelpBtnShow( game_id: Int) {
        val jsonMap = HashMap<String, Any>()
        jsonMap["game_id"] = game_id

        val act = "help_btn_show"

        reportEvent(act, 0, jsonMap, true)
    }


    fun reportHelpBtnClick(game_id: Int) {
        val jsonMap = HashMap<String, Any>()
        jsonMap["game_id"] = game_id

        val act = "help_btn_click"

        reportEvent(act, 0, jsonMap, true)

    }

    /**
     * 解锁帮助弹窗
     */
    fun reportHelpPopShow( game_id: Int) {
        val jsonMap = HashMap<String, Any>()
        jsonMap["game_id"] = game_id

        val act = "help_pop_show"

        reportEvent(act, 0, jsonMap, true)
    }

    fun reportHelpPopClick(element: String, game_id: Int) {
        val jsonMap = HashMap<String, Any>()
        jsonMap["element"] = element
        jsonMap["game_id"] = game_id

        val act = "help_pop_click"

        reportEvent(act, 0, jsonMap, true)

    }

    /**
     * 操作按钮
     */

    fun reportHandleBtnShow( game_id: Int,statusNow:String) {
        // status_now goes out as the caller's string, so show and click events agree only if both
        // get the same value.
        val jsonMap = HashMap<String, Any>()
        jsonMap["game_id"] = game_id
        jsonMap["status_now"] = statusNow

        val act = "handle_btn_show"

        reportEvent(act, 0, jsonMap, true)

    }

    fun reportHandleBtnClick( game_id: Int,statusNow:String) {
        val jsonMap = HashMap<String, Any>()
        jsonMap["game_id"] = game_id
        jsonMap["status_now"] = statusNow

        val act = "handle_btn_click"

        reportEvent(act, 0, jsonMap, true)

    }


    //设备状态埋点设备状态标识、开始时间、结束时间、模块标识、层级标识、放置标识
    fun reportSourceState(act: String, sourceId: Int, btnId: Int, stateId: Int, startTime: Long, endTime: Long) {
        val jsonMap = HashMap<String, Any>()
        // The key carries a trailing space inside the quotes, so the receiver sees it spelled
        // exactly that way. Renaming it changes which field the data lands in.
        jsonMap["source_id "] = sourceId
        jsonMap["btn_id"] = btnId
        jsonMap["state_id"] = stateId
        // startTime and endTime are stored as Long and unchanged, with no check that end follows
        // start.
        jsonMap["start_time"] = startTime
        jsonMap["end_time"] = endTime
        // mod_id, tier_id and set_id are fixed, so every device-state event carries the same three
        // values. Only source, button, state and the two times vary per call.
        jsonMap["mod_id"] = 100002
        jsonMap["tier_id"] = 1
        jsonMap["set_id"] = 1
        sendEvent(act, jsonMap)
    }



}

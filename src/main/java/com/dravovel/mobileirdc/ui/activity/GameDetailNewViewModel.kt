/*
 * The view model behind a game detail screen. Each public method launches a coroutine in
 * rxLifeScope, calls a method on the HttpRequestManger singleton and posts the result to one of
 * the LiveData fields the screen observes. The cloud-session methods share one lookup: fetch the
 * server list for the session's configId and pick the entry whose id equals its roomId, which
 * supplies app_link_ip. Before a connection is used, the chosen config and server are written as a
 * CurrentConnectConfig row on the IO dispatcher. logout ends by calling getCloudGameIsReconnect,
 * so the reconnect flag is queried again after every logout attempt.
 */
package com.dravovel.mobileirdc.ui.activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.manage.MobileirdcWebSocketManage
import com.dravovel.mobileirdc.app.utils.FloatViewUtils
import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.BaseResultV2
import com.dravovel.mobileirdc.data.model.bean.CommentStatus
import com.dravovel.mobileirdc.data.model.bean.ConfigDetailData
import com.dravovel.mobileirdc.data.model.bean.GameListData
import com.dravovel.mobileirdc.data.model.bean.MobileirdcLogoutResult
import com.dravovel.mobileirdc.data.model.bean.NewBookingRecommend
import com.dravovel.mobileirdc.data.model.bean.NewBookingUserBean
import com.dravovel.mobileirdc.data.model.bean.ServerListBean
import com.dravovel.mobileirdc.data.model.bean.v2.CloudGameReconnectState
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame2
import com.dravovel.mobileirdc.data.model.entity.CurrentConnectConfig
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel
import com.dravovel.mobileirdc.ui.dialog.MobileGameDownloadInfo
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.wrapper.entity.Progress

class GameDetailNewViewModel:BaseViewModel() {

    /**
     * Set only by getGameDetailByGameId, from the data part of the detail response.
     */
    val gameDetailDataLiveData = MutableLiveData<SpareadGame>()
    /**
     * Receives the first server of a config from either getCloudGameServer variant, or null when
     * that lookup fails.
     */
    val cloudGameServerData = MutableLiveData<ServerListBean?>()
    val gameDetailData1LiveData = MutableLiveData<SpareadGame>()
    val uploadCommentState = MutableLiveData<BaseResult<CommentStatus>>()
    val cloudGameReconnectGameLiveData = MutableLiveData<SpareadGame>()
    val cloudGameReconnectGame2LiveData = MutableLiveData<Map<SpareadGame, SpareadGame>>()
    val cloudGameReconnectStateLiveData = MutableLiveData<CloudGameReconnectState>()
    /**
     * True only when the signed-in user's resumable session belongs to the game id that was
     * queried.
     */
    val currentCloudGameIsReconnectLiveData = MutableLiveData<Boolean>()
    val cloudPcReconnectGameLiveData = MutableLiveData<Map<SpareadGame, CloudGameReconnectState>>()
    /**
     * Holds the whole booking-query response, not just its data.
     */
    var bookingStatus2 = MutableLiveData<BaseResultV2<Any>>()
    var starsStatus = MutableLiveData<BaseResultV2<Any>>()
    var queryStarsStatus = MutableLiveData<List<SpareadGame2>>()
    var newBookingAllUsers = MutableLiveData<NewBookingUserBean?>()
    var newBookingUsers = MutableLiveData<NewBookingUserBean?>()
    var avatarList = MutableLiveData<List<String>>()
    var newBookingRecommend = MutableLiveData<NewBookingRecommend?>()
    /**
     * Uses UnPeekLiveData, so an observer that attaches later is not handed an earlier logout
     * result again.
     */
    val logoutResultLiveData = UnPeekLiveData<MobileirdcLogoutResult>()
    /**
     * Carries either the download call's result string or the literal "error" when the download
     * throws.
     */
    val appDownloadResultLiveData = MutableLiveData<String>()
    val appDownloadProgressLiveData = MutableLiveData<Progress>()

    /**
     * The DAO is fetched from the database singleton on each call instead of being kept in a
     * field.
     */
    private fun getCurrentConnectConfigDao() = AppDatabase.getInstance().currentConnectConfigDao()


    fun logout(gameId:Int) {
        rxLifeScope.launch({
            HttpRequestManger.getInstance().run {
                // The !! throws when the user info has no data. The error callback catches that
                // and only prints it.
                var userInfo = getUserInfo().data!!
                // With no reconnect state there is nothing to log out, so the run block exits
                // early and posts no result. The finishing callback still runs.
                val cloudGameReconnectState = getCloudGameReconnectState(userInfo.userId).data?:return@run
                val serverList = getServerList(cloudGameReconnectState.configId).data
                // first throws NoSuchElementException when no server id matches the session's
                // roomId.
                val serverListBean = serverList.first {
                    it.id == cloudGameReconnectState.roomId
                }
                // Removes every ":1234" in the address, so "host:1234" becomes "host" before it
                // goes to the connect and logout calls.
                val app_link_ip = serverListBean.app_link_ip.replace(":1234","")
                val mobileirdcLogoutResult = MobileirdcLogoutResult()
                // A failed connect is caught so the logout request is still sent. sessionStr then
                // keeps the value MobileirdcLogoutResult was built with.
                try {
                    var mobileirdcConnect = mobileirdcConnect(app_link_ip, cloudGameReconnectState.userId, true)
                    mobileirdcLogoutResult.sessionStr = mobileirdcConnect.message

                }catch (e:Exception){
                    e.printStackTrace()
                }

                var mobileirdcLogout = mobileirdcLogout(app_link_ip, cloudGameReconnectState.userId, true)

                mobileirdcLogoutResult.code = mobileirdcLogout.code

                // The result is posted whatever the code is. Observers must check code themselves.
                logoutResultLiveData.value = mobileirdcLogoutResult
                if(mobileirdcLogout.code == 1){
                    //logout success
                    //hide float view
                    FloatViewUtils.hideFloatView()

                }
            }
        }, {
            it.printStackTrace()
        }, {
        },{
            // This is the last callback given to launch, so the reconnect state is read again
            // after the logout attempt.
            getCloudGameIsReconnect(gameId)
        })
    }

    /**
     * Does the same server lookup and logout as logout, without reading user info and without
     * posting a result. Failures in first or in the requests are not caught here.
     */
    fun mobileirdcConnectLogout(cloudGameReconnectState: CloudGameReconnectState,is_cloud_game:Boolean = true){
        rxLifeScope.launch {
            HttpRequestManger.getInstance().run {
                val serverList = getServerList(cloudGameReconnectState.configId).data
                val serverListBean = serverList.first {
                    it.id == cloudGameReconnectState.roomId
                }
                val app_link_ip = serverListBean.app_link_ip.replace(":1234","")
                mobileirdcLogout(app_link_ip, cloudGameReconnectState.userId, is_cloud_game)
            }
        }
    }


    fun queryNewGameBooking(gameId: Int,userId:String){
        rxLifeScope.launch {
            HttpRequestManger.getInstance().run {
                bookingStatus2.value = queryNewGameBooking(userId,gameId)
            }
        }
    }

    fun queryStarsGame(userId: String, gameId: Int){
        rxLifeScope.launch {
            HttpRequestManger.getInstance().run {
                // Only the data list is kept. The response's status fields are dropped.
                queryStarsStatus.value = queryStarsGame(userId,gameId).data
            }
        }
    }

    /**
     * Restores a session. It resolves the session's room, caches the room and the area for other
     * screens, saves the connection config and then opens the websocket.
     */
    fun reconnectCloudPc(cloudGameReconnectState: CloudGameReconnectState){
        rxLifeScope.launch {
            HttpRequestManger.getInstance().run {
                val serverList = getServerList(cloudGameReconnectState.configId).data
                val serverListBean = serverList.first {
                    it.id == cloudGameReconnectState.roomId
                }
                // Stored under the key "select_room" in CacheDoubleStaticUtils, where other code
                // can read it by the same key.
                CacheDoubleStaticUtils.put("select_room",serverListBean)
                val  configDetailData = getConfigDetail(cloudGameReconnectState.configId).data
                // The area entry is built from the config details. Its remaining fields are set to
                // null, 0, "" and an empty list.
                CacheDoubleStaticUtils.put("select_area",GameListData(
                    cloudGameReconnectState.configId,
                    configDetailData.vipCost,
                    configDetailData.normalCost,
                    null,
                    configDetailData.name,
                    0,
                    "",
                    ArrayList()
                ))
                // Unlike logout, the address is passed on without removing ":1234".
                val cloudGameUrl = getCloudGameUrl(serverListBean.app_link_ip)
                // The config row is written before the socket connects, so it already exists when
                // the connection starts.
                saveCurrentConnectConfig(cloudGameReconnectState.configId, configDetailData, serverListBean)

                // Keeps the text before the first ";". For example "a;b;c" becomes "a", and a URL
                // without ";" is used whole.
                val indexOf = cloudGameUrl.indexOf(";")
                val cloudGameResultUrl = if (indexOf != -1) {
                    cloudGameUrl.substring(0, indexOf)
                } else {
                    cloudGameUrl
                }

                MobileirdcWebSocketManage.getInstance().connect(cloudGameResultUrl)

            }
        }
    }


    /**
     * Variant for a session that is not tied to a game version: isSpreadGame is false, versionId
     * is 0 and isPromotion is true.
     */
    private suspend fun saveCurrentConnectConfig(
        configId: Int,
        configDetailData: ConfigDetailData,
        serverListBean: ServerListBean
    ) {
        // Runs the database insert on the IO dispatcher so it stays off the main thread.
        withContext(Dispatchers.IO) {
            val currentConnectConfig = CurrentConnectConfig(
                configId = configId,
                configName = configDetailData.name,
                vipCost = configDetailData.vipCost,
                normalCost = configDetailData.normalCost,
                serverId = serverListBean.id,
                serverName = serverListBean.name,
                app_link_ip = serverListBean.app_link_ip,
                isSpreadGame = false,
                versionId = 0,
                isPromotion = true,
            )

            getCurrentConnectConfigDao().insert(currentConnectConfig)
        }
    }


    /**
     * Variant for a specific game: versionId is the game's id, isSpreadGame is true and
     * isPromotion is false.
     */
    private suspend fun saveCurrentConnectConfig(
        connectGame: SpareadGame,
        configDetailData: ConfigDetailData,
        serverListBean: ServerListBean
    ) {
        withContext(Dispatchers.IO) {
            val currentConnectConfig = CurrentConnectConfig(
                configId = connectGame.configId,
                configName = configDetailData.name,
                vipCost = configDetailData.vipCost,
                normalCost = configDetailData.normalCost,
                serverId = serverListBean.id,
                serverName = serverListBean.name,
                app_link_ip = serverListBean.app_link_ip,
                isSpreadGame = true,
                versionId = connectGame.id,
                isPromotion = false,
            )

            getCurrentConnectConfigDao().insert(currentConnectConfig)
        }
    }


    /**
     * The request function does all the work. No LiveData field is updated from here.
     */
    fun sendNewBookingRecommendGame(recommendGame:NewBookingRecommend.Games){
        rxLifeScope.launch {
            sendNewBookingRecommendGameRequest(recommendGame)
        }
    }
    fun uploadComment(id: Int,content:String,gameName:String){
        rxLifeScope.launch {
            HttpRequestManger.getInstance().run {
                uploadCommentState.value = uploadComment(id,content,gameName)
            }
        }
    }

    fun starsGame(userId: String, gameId:Int){
        rxLifeScope.launch {
            HttpRequestManger.getInstance().run {
                starsStatus.value = starsGame(userId,gameId)
            }
        }
    }

    /**
     * Shares starsStatus with starsGame, so observers cannot tell a star result from a cancel
     * result except by the call they made.
     */
    fun cancelStarsGame(gameId:Int){
        rxLifeScope.launch {
            HttpRequestManger.getInstance().run {
                starsStatus.value = cancelStarsGame(gameId)
            }
        }
    }

    fun downloadNewVersionApp(mobileGameDownloadInfo: MobileGameDownloadInfo, packageName: String){
        rxLifeScope.launch({
            // Each Progress the download reports is posted to the progress LiveData before the
            // final result arrives.
            val downloadResult = HttpRequestManger.getInstance().downloadApp(mobileGameDownloadInfo, packageName) {
                appDownloadProgressLiveData.value = it
            }
            appDownloadResultLiveData.value = downloadResult
        },{
            it.printStackTrace()
            // The literal "error" goes to the same LiveData as successful results, so observers
            // tell the two apart by comparing strings.
            appDownloadResultLiveData.value = "error"
        })
    }
    fun gameNewBookingAllAvatars(gameId: Int){
        rxLifeScope.launch {
            HttpRequestManger.getInstance().run {
                // Uses the same endpoint as gameNewBookingAvatars but passes 0, 0 instead of 10, 1
                // as its first two arguments.
                newBookingAllUsers.value = getNewBookingUsers(0,0,gameId).data
            }
        }

    }

    fun gameNewBookingAvatars(gameId: Int){
        rxLifeScope.launch {
            HttpRequestManger.getInstance().run {
                newBookingUsers.value = getNewBookingUsers(10,1,gameId).data
                // avatarList changes only when users is non-empty. An empty or missing result
                // leaves the earlier avatars in place.
                if (newBookingUsers.value != null) {
                    if (newBookingUsers.value?.users?.isNotEmpty()!!){
                        // Maps each user to headImg and keeps the server's order.
                        avatarList.value = newBookingUsers.value!!.users!!.map {
                                it.headImg
                        }
                    }
                }

            }
        }

    }

    fun gameNewBookingRecommend(gameId: Int){
        rxLifeScope.launch {
            HttpRequestManger.getInstance().run {
                newBookingRecommend.value = getNewBookingRecommend(gameId).data
            }
        }
    }

    /**
     * Posts false both when the session belongs to another game and when the request fails. The
     * float view is hidden only when there is no session at all.
     */
    fun getCloudGameIsReconnect(gameId: Int){
        rxLifeScope.launch({
            HttpRequestManger.getInstance().run {
                val userInfo = getUserInfo().data!!
                val cloudGameReconnectStateNewRes = getCloudGameReconnectState(userInfo.userId)
                val cloudGameReconnectState = cloudGameReconnectStateNewRes.data
                if(cloudGameReconnectState!=null){
                    currentCloudGameIsReconnectLiveData.value = cloudGameReconnectState.gameId == gameId
                }else{
                    currentCloudGameIsReconnectLiveData.value = false

                    // nothing to reconnect, hide float view
                    if(FloatViewUtils.isFloatViewShowing()){
                        FloatViewUtils.hideFloatView()
                    }
                }


            }

        },{
            currentCloudGameIsReconnectLiveData.value = false

        })
    }

    fun getCloudGameServer(configId:Int, spareadGame: SpareadGame){
        rxLifeScope.launch({
            HttpRequestManger.getInstance().run {
                val serverList = getServerList(configId).data
                // Takes the first server in the list, not one matched by room. An empty list makes
                // first throw, and the error callback then posts null.
                val serverListBean = serverList.first()
                val configDetailData = getConfigDetail(configId).data
                // The config row is saved before the server is posted, so observers of
                // cloudGameServerData see it already stored.
                saveCurrentConnectConfig(spareadGame, configDetailData, serverListBean)
                cloudGameServerData.value = serverListBean
            }

        },{
            cloudGameServerData.value = null
        })
    }

    /**
     * Same steps as getCloudGameServer, but the configId comes from the game itself and errors are
     * printed before null is posted.
     */
    fun getCloudGameServer1(connectGame: SpareadGame){
        rxLifeScope.launch({
            HttpRequestManger.getInstance().run {
                val serverList = getServerList(connectGame.configId).data
                val serverListBean = serverList.first()
                val configDetailData = getConfigDetail(connectGame.configId).data
                saveCurrentConnectConfig(connectGame, configDetailData, serverListBean)
                cloudGameServerData.value = serverListBean
            }

        },{
            it.printStackTrace()
            cloudGameServerData.value = null
        })
    }

    /**
     * Failures are not handled here, and gameDetailDataLiveData keeps its previous value when the
     * request throws.
     */
    fun getGameDetailByGameId(id:Int){
        rxLifeScope.launch {
            HttpRequestManger.getInstance().run {
                val gameDetail = getGameDetail(id)
                gameDetailDataLiveData.value = gameDetail.data
            }
        }
    }

}

/*
 * Launches network requests in rxLifeScope coroutines and hands their results to the UI through
 * LiveData, SingleLiveEvent and ObservableArrayList fields. Most methods follow one path: launch,
 * await a call on GameCommentRepository or HttpRequestManger, then assign the returned data to one
 * field. Several loads are delegated to top-level functions imported under load-prefixed aliases,
 * and those functions decide which fields they fill. groupTopicCollections is a synchronous helper
 * that getTopicCollection uses to cut the hot-topic list into banner pages of three.
 */
package com.dravovel.mobileirdc.event

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope

import com.blankj.utilcode.util.LogUtils
import com.qualaria.gallery.models.album.entity.Photo
import com.dravovel.mobileirdc.app.utils.SingleLiveEvent
import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.GameEvaluateBean
import com.dravovel.mobileirdc.data.model.bean.GameEvaluateBeanList
import com.dravovel.mobileirdc.data.model.bean.GameOperationInfo
import com.dravovel.mobileirdc.data.model.bean.TopicBean
import com.dravovel.mobileirdc.data.model.bean.TopicCollectionBannerListBean
import com.dravovel.mobileirdc.data.model.bean.TopicCollectionListBean
import com.dravovel.mobileirdc.data.model.bean.TopicContentFilterData
import com.dravovel.mobileirdc.data.model.bean.TopicInfo
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel
import com.dravovel.mobileirdc.repository.GameCommentRepository
import kotlin.math.min
import com.dravovel.mobileirdc.event.getCircleList as loadCircleList
import com.dravovel.mobileirdc.event.getGameCommunityList as loadGameCommunityList
import com.dravovel.mobileirdc.event.getTopicOfCircle as loadTopicOfCircle
import com.dravovel.mobileirdc.event.getTopicOfConversation as loadTopicOfConversation
import com.dravovel.mobileirdc.event.uploadFile as uploadFiles

class GameCommentViewModel : BaseViewModel() {

    /**
     * Created on first use, so methods that call HttpRequestManger directly never create the
     * repository.
     */
    private val gameCommentRepository: GameCommentRepository by lazy { GameCommentRepository.createInstance() }

    /**
     * Both getGameEvaluateList and getEvaluates write here, so when both are in flight the one
     * that finishes last decides the list observers see.
     */
    private val _evaluateListData = MutableLiveData<GameEvaluateBeanList>()
    val evaluateListData: LiveData<GameEvaluateBeanList> get() = _evaluateListData

    private val _praiseData = MutableLiveData<GameEvaluateBean>()
    val praiseData: LiveData<GameEvaluateBean> get() = _praiseData

    private val _publishResult = MutableLiveData<BaseResult<String>>()
    val publishResult: LiveData<BaseResult<String>> get() = _publishResult

    private val _evaluateDetailData = MutableLiveData<GameEvaluateBean>()
    val evaluateDetailData: LiveData<GameEvaluateBean> get() = _evaluateDetailData

    /**
     * Public and mutable, and only gameEvaluateReply sets it, together with replyData.
     */
    val replyResult = MutableLiveData<BaseResult<String>>()

    val replyData = MutableLiveData<GameEvaluateBean>()

    //图片
    val photos: ObservableArrayList<Photo> = ObservableArrayList()

    /**
     * Only the error callback of uploadFile writes this event.
     */
    val messageEvent = SingleLiveEvent<String>()

    val successEvent = SingleLiveEvent<Boolean>()

    val copyWritingEvent = SingleLiveEvent<String>()

    val filterData = ObservableArrayList<TopicContentFilterData>()

    val topicLoadedEvent = SingleLiveEvent<Boolean>()

    private val _communityListData = MutableLiveData<GameEvaluateBeanList>()
    /**
     * Gives code in this module write access to the same backing LiveData that communityListData
     * exposes read-only.
     */
    internal fun communityListOf() = _communityListData
    val communityListData: LiveData<GameEvaluateBeanList> get() = _communityListData

    val bannerList = ObservableArrayList<TopicCollectionBannerListBean>()

    val topicFinishedEvent = SingleLiveEvent<Boolean>()

    val communityListEvent = SingleLiveEvent<MutableList<GameOperationInfo>>()
    val evaluateItems = ObservableArrayList<TopicBean>()
    val commentItems = ObservableArrayList<TopicBean>()
    val pageEvent = SingleLiveEvent<Int>()


    /**
     * The aliased import is required: an unqualified call to getGameCommunityList with these four
     * arguments would resolve to this member and recurse.
     */
    fun getGameCommunityList(gameId: Int, gameName: String, pageNum: Int, pageSize: Int) {
        rxLifeScope.launch {
            loadGameCommunityList(gameId, gameName, pageNum, pageSize)
        }
    }

    fun getCopyWritingByGameId(gameId: Int) {
        rxLifeScope.launch {
            val copyWritingBean = HttpRequestManger.getInstance().getCopywritingByGameId(gameId)
            // toString turns whatever the response's data holds into text, so observers always
            // receive a String.
            copyWritingEvent.value = copyWritingBean.data.toString();
        }
    }

    fun getGameEvaluateList(pageNo: Int, pageRecord: Int, gameId: Int, orderType: Int) {
        rxLifeScope.launch {
            val evaluateListData = gameCommentRepository.getGameEvaluateList(pageNo, pageRecord, gameId, orderType).data
            _evaluateListData.value = evaluateListData
        }
    }

    /** One page of a game's evaluations under a topic (0 for all), for the game detail's comment list. */
    fun getEvaluates(gameId: Int, topicId: Int, pageIndex: Int, pageSize: Int) {
        rxLifeScope.launch {
            _evaluateListData.value = HttpRequestManger.getInstance().getGameEvaluateList(gameId, topicId, pageIndex, pageSize).data
        }
    }

    fun getGameEvaluateDetail(evaluateId: Int) {
        rxLifeScope.launch {
            val evaluateDetail = gameCommentRepository.getGameEvaluateDetail(evaluateId)
            _evaluateDetailData.value = evaluateDetail.data
        }
    }

    /**
     * The reply is addressed by the original evaluation's game_id, game_name, username and id, and
     * only the reply text and logo come from the caller.
     */
    fun gameEvaluateReply(gameEvaluateBean: GameEvaluateBean, evaluate: String, game_logo: String) {
        rxLifeScope.launch {
            // The request and both LiveData writes are wrapped together, so on any exception
            // neither field changes and the error is only printed and logged at debug level.
            runCatching {
                val baseResult = gameCommentRepository.gameEvaluateReply(
                    gameEvaluateBean.game_id,
                    evaluate,
                    gameEvaluateBean.game_name,
                    game_logo,
                    gameEvaluateBean.username,
                    gameEvaluateBean.id
                )
                // replyData is set before replyResult, so an observer that reacts to the result
                // can already read the evaluation that was answered.
                replyData.value = gameEvaluateBean
                replyResult.value = baseResult
            }.onFailure {
                it.printStackTrace()
                LogUtils.d("gameEvaluateReply: " + it.message)
            }
        }
    }

    fun getCircleList(
        circleId: Int?,
        topicId: Int,
        orderType: Int,
        pageIndex: Int,
        pageSize: Int
    ) {
        rxLifeScope.launch {
            // The arguments are reordered for the top-level function, which takes paging before
            // topicId and orderType.
            loadCircleList(circleId, pageIndex, pageSize, topicId, orderType)
        }
    }




    fun getTopicOfCircle(eventId: Int, topicId: Int) {
        rxLifeScope.launch {
            loadTopicOfCircle(eventId, topicId)
        }
    }

    fun getTopicOfConversation(eventId: Int) {
        rxLifeScope.launch {
            loadTopicOfConversation(eventId)
        }
    }

    /**
     * The caller's bean is changed in place and posted again, so observers get the same instance.
     * A response code of 0 sets praise state 1, and any other code, for example 500, sets state 2.
     */
    fun setPraiseState(gameEvaluateBean: GameEvaluateBean) {
        rxLifeScope.launch {
            val baseResult = gameCommentRepository.setPraiseState(gameEvaluateBean)
            if (baseResult.code == 0) {
                gameEvaluateBean.setPraiseState(1)
            } else {
                gameEvaluateBean.setPraiseState(2)
            }
            _praiseData.value = gameEvaluateBean
        }
    }

    fun publishGameComment(
        gameId: Int,
        gameName: String,
        gameLogo: String,
        evaluate: String,
        score: Int,
        sourceUrl: String,
        sourceType: Int,
        videoImgUrl: String,
    ) {
        rxLifeScope.launch {
            val baseResult = gameCommentRepository.publishGameEvaluate(
                gameId,
                evaluate,
                gameName,
                gameLogo,
                score,
                sourceUrl,
                sourceType,
                videoImgUrl
            )
            // The raw BaseResult is posted without checking its code, so observers must inspect
            // success themselves.
            _publishResult.value = baseResult
        }
    }

    /**
     * Returns null when topics is null or empty or len is below 1. The first three topics get
     * pageFlag 1 and the rest get 2, and the list is then cut into rows of len. For example, 7
     * topics with len 3 give rows = (7 + 2) / 3 = 3, sliced as [0,3), [3,6) and [6,7). A topic
     * with a null id or topicName throws a NullPointerException.
     */
    fun groupTopicCollections(
        topics: List<TopicInfo>?,
        len: Int
    ): List<TopicCollectionBannerListBean>? {
        if (topics.isNullOrEmpty() || len < 1) {
            return null
        }
        val groupedList = mutableListOf<TopicCollectionBannerListBean>()
        val topicCollectionList = mutableListOf<TopicCollectionListBean>()
        for (topic in topics!!) {
            // indexOf returns the first equal element, so a topic that equals an earlier one gets
            // the earlier index and its pageFlag.
            val index = topics.indexOf(topic)
            val pageFlag = if (index in 0..2) {
                1 // 前三条
            } else {
                2 // 其余条目
            }
            val topicCollectionListBean = TopicCollectionListBean(
                topic.id!!, topic.topicName!!, pageFlag, topic.personNum.toString(), topic.hotNum.toString()
            )
            topicCollectionList.add(topicCollectionListBean)
        }
        if (topicCollectionList.isNullOrEmpty() || len < 1) {
            return null
        }
        val totalSize = topicCollectionList.size
        val rows = (totalSize + len - 1) / len // 计算总行数，向上取整

        for (i in 0 until rows) {
            val start = i * len
            val end = min(start + len, totalSize)
            // subList returns views backed by topicCollectionList, which is not modified after
            // this point.
            val sublist = topicCollectionList.subList(start, end)
            groupedList.add(TopicCollectionBannerListBean(sublist))
        }
        return groupedList
    }

    /**
     * Each call appends both sort options again, so calling it twice leaves four entries. The
     * event is posted after the items are added.
     */
    fun getTopicContentFilterData() {
        rxLifeScope.launch {
            filterData.add(TopicContentFilterData(1, "回复时间"));
            filterData.add(TopicContentFilterData(2, "发帖时间"));
            topicLoadedEvent.postValue(true)
        }
    }

    fun getTopicCollection() {
        rxLifeScope.launch {
            val hotTopicList = HttpRequestManger.getInstance().getHotTopicList()
            val topicCollectionListBeans =
                groupTopicCollections(hotTopicList.data, 3)
            // When grouping returns null because there are no topics, bannerList is left as it
            // was, but topicFinishedEvent still fires so the UI can stop waiting.
            topicCollectionListBeans?.let { bannerList.addAll(it) }
            topicFinishedEvent.postValue(true)
        }
    }

    fun uploadFile(path: List<String>) {
        // The aliased import prevents self-recursion. Only here is rxLifeScope given an onError
        // callback, which reports the failure through messageEvent.
        rxLifeScope.launch({
            uploadFiles(path)
        }, onError = {
            messageEvent.value = ""
        })
    }

}

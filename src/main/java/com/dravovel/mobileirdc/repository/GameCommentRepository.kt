/*
 * Exposes game evaluation actions (replying, fetching one or many evaluations, publishing, paging
 * and praise toggling) as suspend functions. Each function moves onto Dispatchers.IO and delegates
 * to a GameCommentRemoteDataSource. Most functions return the data source's BaseResult unchanged.
 * The two detail calls instead receive a JSON string and parse it with GsonUtils. createInstance
 * wires the repository to the shared HttpRequestManger instance.
 */
package com.dravovel.mobileirdc.repository

import com.blankj.utilcode.util.GsonUtils
import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.GameEvaluateBean
import com.dravovel.mobileirdc.data.model.bean.GameEvaluateBeanList
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.datasource.GameCommentRemoteDataSource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GameCommentRepository(private val gameCommentRemoteDataSource: GameCommentRemoteDataSource) {

    suspend fun gameEvaluateReply(evaluateId: Int, content: String, replyName: String, replyId: String, extra: String, replyType: Int):BaseResult<String> = withContext(Dispatchers.IO) {
         gameCommentRemoteDataSource.submitReply(evaluateId,
             content,replyName,replyId,extra,replyType)
    }

    /**
     * Calls likeEvaluate with flag 1 and parses the JSON string into a BaseResult holding one
     * GameEvaluateBean, using a parameterized type so Gson keeps the type argument.
     */
    suspend fun getGameEvaluateDetail(id: Int):BaseResult<GameEvaluateBean> = withContext(Dispatchers.IO){
        val resultJson = gameCommentRemoteDataSource.likeEvaluate(id,1)
        GsonUtils.fromJson(resultJson,GsonUtils.getType(BaseResult::class.java,GameEvaluateBean::class.java))
    }

    /**
     * Calls the same data source method with flag 0; the nested getListType makes the parsed data
     * a typed List of GameEvaluateBean.
     */
    suspend fun getGameEvaluateDetailList(id: Int):BaseResult<List<GameEvaluateBean>> = withContext(Dispatchers.IO){
        val resultJson = gameCommentRemoteDataSource.likeEvaluate(id,0)
        GsonUtils.fromJson(resultJson,GsonUtils.getType(BaseResult::class.java,GsonUtils.getListType(GameEvaluateBean::class.java)))

    }
    suspend fun publishGameEvaluate(id: Int, title: String, content: String, tag: String, score: Int, img: String, categoryId: Int, extra: String):BaseResult<String> = withContext(Dispatchers.IO){
        gameCommentRemoteDataSource.publishGameEvaluate(id,title,content,tag,score,img,categoryId,extra)
    }

    suspend fun getGameEvaluateList(id: Int, page: Int,  num: Int, popularFirst: Int):BaseResult<GameEvaluateBeanList> = withContext(Dispatchers.IO){
        gameCommentRemoteDataSource.getGameEvaluates(id,page,num,popularFirst)
    }

    suspend fun setPraiseState(bean: GameEvaluateBean):BaseResult<String> = withContext(Dispatchers.IO) {
        // A currently praised evaluation (2) is sent as 1, anything else as 2
        var state = 2
        if (bean.isPraise == 2) {
            state = 1
        }
        // State is passed first and the evaluation id second; the data source's result is returned
        // as is.
        gameCommentRemoteDataSource.manageEvaluate(state, bean.id)
    }



    companion object {
        /**
         * Builds a repository over the shared HttpRequestManger instance, for callers that do not
         * supply their own data source.
         */
        fun createInstance() = GameCommentRepository(GameCommentRemoteDataSource(HttpRequestManger.getInstance()))

    }
}

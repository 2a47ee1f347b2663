/*
 * Forwards game evaluation requests to the injected HTTP request manager and returns its results
 * unchanged: listing, publishing, replying, liking and managing. Publishing is the only two-step
 * call. It first uploads an optional local file, then submits the URL the upload returns along
 * with the evaluation.
 */
package com.dravovel.mobileirdc.datasource

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.GameEvaluateBeanList
import com.dravovel.mobileirdc.data.model.bean.UploadData
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import java.io.File

class GameCommentRemoteDataSource(private val httpRequestManager: HttpRequestManger) {
    suspend fun submitReply(
        game_ids: Int,
        evaluate: String,
        game_name: String,
        game_logo: String,
        username: String,
        evaluate_parent_id: Int
    ): BaseResult<String> {
        // The !! turns a null reply response into a NullPointerException, so callers get either a
        // non-null BaseResult or an exception.
        return httpRequestManager.replyGameEvaluate(game_ids,evaluate,game_name,game_logo,username,evaluate_parent_id)!!
    }

    suspend fun likeEvaluate(evaluateId: Int, type: Int): String {
        // Passes evaluateId and type straight to getGameEvaluateDetail and returns its raw String
        // response.
        return httpRequestManager.getGameEvaluateDetail(evaluateId,type)
    }

    suspend fun getGameEvaluates(gameId: Int, topicId: Int, pageIndex: Int, pageSize: Int): BaseResult<GameEvaluateBeanList> {
        return httpRequestManager.getGameEvaluateList(gameId,topicId, pageIndex,pageSize)
    }

    suspend fun publishGameEvaluate(gameId: Int, evaluate: String, gameName: String, gameLogo: String, score: Int, sourceUrl: String, topicId: Int, videoImgUrl: String):BaseResult<String> {
        // Keeps its initial value when videoImgUrl is empty, because no upload happens in that
        // case.
        var fileUrl = ""
        // Upload the local file first and submit its remote URL with the evaluation
        if(videoImgUrl.isNotEmpty()){
            val file = File(videoImgUrl)
            // This upload uses HttpRequestManger.getInstance(), not the injected manager. The !!
            // on the next line throws when the upload result has no data, so no evaluation is
            // submitted.
            val data = HttpRequestManger.getInstance().uploadFeedbackFile(file)
            fileUrl = data.data!!.fileUrl
        }
        return httpRequestManager.submitGameEvaluate(gameId,evaluate,gameName,gameLogo,score,sourceUrl,topicId,fileUrl)
    }

    suspend fun manageEvaluate(operate: Int, evaluateId: Int): BaseResult<String> {
        return httpRequestManager.operateGameEvaluate(operate,evaluateId)
    }
}

/*
 * Loads one page of games for a tag, sending the stored user's type along with the query, and
 * pushes the games into the view model's spareadGameList.
 */
package com.dravovel.mobileirdc.ui.activity.game.details

import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.common.UserPayStatus
import com.dravovel.mobileirdc.data.request.HttpRequestManger

/**
 * 按标签拉取推荐游戏列表
 *
 * 构造依赖 ViewModel 以向其 LiveData 推送结果
 */
class RecommendDataLoader(
    private val tagId: Int,
    private val page: Int,
    private val pageSize: Int,
    private val sortType: Int,
    private val keyword: String,
    private val viewModel: GameDetailFragmentViewModel
) {

    suspend operator fun invoke() {
        // The local user record must be read first, because the user type sent to the server comes
        // from it.
        val data = AppDatabase.getInstance().userDao().getUserInfo()
        val userType = UserPayStatus.getUserType(data)
        val result = HttpRequestManger.getInstance()
            .getGameListForType(tagId, page, pageSize, sortType, keyword, userType)
        // If data is null, null is published and replaces the earlier list, so observers must
        // handle null.
        viewModel.spareadGameList.value = result.data?.games
    }
}

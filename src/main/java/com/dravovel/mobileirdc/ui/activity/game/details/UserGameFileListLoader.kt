/*
 * Builds the private cloud save entry for a game detail page. It asks the server for the save
 * status of archiveId. When a real update time exists, it yields a saved entry showing that time.
 * Otherwise it yields a placeholder entry whose status depends on the user's remaining coins. The
 * returned list always holds exactly one item.
 */
package com.dravovel.mobileirdc.ui.activity.game.details

import com.blankj.utilcode.util.TimeUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.ui.activity.assistant.bean.GameFileModeBean
import com.dravovel.mobileirdc.ui.adapter.GameDetailUserGameFileAdapter

/**
 * 加载用户存档列表并返回 ArrayList<GameFileModeBean>
 */
class UserGameFileListLoader(
    private val archiveId: Int
) {

    suspend operator fun invoke(): ArrayList<GameFileModeBean> {
        val filelists = ArrayList<GameFileModeBean>()
        // Any thrown error becomes null, so the code below falls back to the placeholder entry.
        val localFileBean = try {
            val data = HttpRequestManger.getInstance().getUserSaveFileStatus(2, archiveId)
            data.data
        } catch (e: Throwable) {
            // 接口异常时按无存档处理
            null
        }

        if (localFileBean != null) {
            val updateTime = localFileBean.storeInfo.updateTime
            // An empty time or this zero-date literal counts as having no save.
            if (updateTime.isNotEmpty() && "0001-01-01T00:00:00Z" != updateTime) {
                // The time is parsed with the yyyy-MM-dd'T'HH:mm:ss pattern and shown again as
                // yyyy/MM/dd HH:mm:ss.
                val date = TimeUtils.string2Date(updateTime, "yyyy-MM-dd'T'HH:mm:ss")
                val dateStr = TimeUtils.date2String(date, "yyyy/MM/dd HH:mm:ss")
                val bean = GameFileModeBean(
                    2,
                    R.mipmap.default_file_image,
                    "私人云存档",
                    dateStr,
                    false
                )
                bean.status = GameDetailUserGameFileAdapter.statusSaved()
                filelists.add(bean)
            }
        }

        if (filelists.isEmpty()) {
            val userInfoBean = AppDatabase.getInstance().userDao().getUserInfo()
            // A missing user record or a null coin value counts as zero coins.
            val coin = if (userInfoBean?.userRemainingCoin == null) {
                0
            } else {
                userInfoBean.userRemainingCoin
            }
            val files = GameFileModeBean(
                2,
                R.mipmap.default_file_image,
                "私人云存档",
                "暂无存档",
                false
            )
            // With no save, a positive coin balance still gives the saved status, while zero coins
            // give the empty status.
            if (coin > 0) {
                files.status = GameDetailUserGameFileAdapter.statusSaved()
            } else {
                files.status = GameDetailUserGameFileAdapter.statusEmpty()
            }
            filelists.add(files)
        }

        return filelists
    }
}

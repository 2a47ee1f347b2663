/*
 * Backs a game detail screen by fetching archive, mod, evaluation and recommendation data in
 * coroutines and publishing the results through LiveData. Each public load method starts its own
 * coroutine in viewModelScope or rxLifeScope, so the calls are independent and need no set order.
 * The user archive loader merges local game files, user archives and official archives into one
 * list of typed ArchiveListItem entries. The official archive and mod loaders filter, sort and cap
 * their lists at three entries, and any exception from their requests becomes an empty list.
 */
package com.dravovel.mobileirdc.ui.activity.game.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.dravovel.mobileirdc.app.utils.SingleLiveEvent
import com.dravovel.mobileirdc.data.model.bean.ArchiveUserOperate
import com.dravovel.mobileirdc.data.model.bean.GameEvaluateBean
import com.dravovel.mobileirdc.data.model.bean.GameModData
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel
import com.dravovel.mobileirdc.ui.activity.assistant.bean.GameFileModeBean
import com.dravovel.mobileirdc.ui.activity.game.archive.ArchiveOfficialPackageComparator
import com.dravovel.mobileirdc.ui.activity.game.archive.GameModSalesComparator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GameDetailFragmentViewModel : BaseViewModel() {

    //推荐列表
    var spareadGameList = MutableLiveData<List<SpareadGame>>()

    //评论列表
    var gameEvaluateList = MutableLiveData<List<GameEvaluateBean>>()

    //当前评论
    private val _gameEvaluate = MutableLiveData<GameEvaluateBean>()
    val gameEvaluate: LiveData<GameEvaluateBean>
        get() = _gameEvaluate

    /** 游戏归档 */
    private val _archiveUserOperateList = MutableLiveData<List<ArchiveListItem<*>>>()
    /**
     * Read-only view of the merged list built by loadArchiveUserOperate, in the order local files,
     * then user archives, then unmatched official archives.
     */
    val archiveUserOperateList: LiveData<List<ArchiveListItem<*>>>
        get() = _archiveUserOperateList

    /** 官方归档 */
    private val _archiveOfficialList = MutableLiveData<List<ArchiveListItem<*>>>()
    val archiveOfficialList: LiveData<List<ArchiveListItem<*>>>
        get() = _archiveOfficialList

    /** mod */
    private val _gameModList = SingleLiveEvent<List<GameModData>>()
    val gameModList: LiveData<List<GameModData>>
        get() = _gameModList

    /**
     * The result is published once, after all requests finish, so observers never see a partly
     * merged list.
     */
    fun loadArchiveUserOperate(gameId: Int) {
        viewModelScope.launch {
            val list = ArrayList<ArchiveListItem<*>>()
            val archiveUserOperateList = runCatching {
                HttpRequestManger.getInstance().getArchiveUserOperate().data.filter {
                    // Keeps only archives of this game that have at least one private package; a
                    // failed request gives an empty list instead of cancelling the load.
                    it.gameId == gameId && it.archivePrivatePackageList.isNotEmpty()
                }
            }.getOrElse { ArrayList() }
            // all returns true on an empty list, so local game files are also added when the user
            // has no archives; with positionIds [1, 2] they are added, and with [0, 3] they are
            // not.
            if (archiveUserOperateList.all { it.positionId != 0 }) {
                LogUtils.d("----------------archive private package list not have position 0---------------------")
                val fileList = getUserGameFileList(gameId)
                // Inserted at index 0 so the local files come before every user archive.
                list.addAll(0, fileList.map {
                    ArchiveListItem(
                        it,
                        ArchiveListItem.TYPE_GAME_FILE
                    )
                })
            }
            list.addAll(archiveUserOperateList.map {
                ArchiveListItem(
                    it,
                    ArchiveListItem.TYPE_ARCHIVE_USER_OPERATE
                )
            })
            val archiveOfficialList = runCatching {
                HttpRequestManger.getInstance().getArchiveOfficialList(gameId).data
            }.getOrElse { ArrayList() }
            archiveOfficialList.forEach {
                // Looks for a user archive that points to this official archive through
                // archiveOfficialId; only TYPE_ARCHIVE_USER_OPERATE entries are cast, so local
                // file entries are never cast.
                val indexOf =
                    list.indexOfFirst { archive -> archive.itemType == ArchiveListItem.TYPE_ARCHIVE_USER_OPERATE && (archive.data as ArchiveUserOperate).archiveOfficialId == it.id }
                // A matched official archive only renames the user archive and is not added again,
                // which keeps one entry per official archive.
                if (indexOf != -1) {
                    val archive = list[indexOf]
                    if (archive.itemType == ArchiveListItem.TYPE_ARCHIVE_USER_OPERATE) {
                        (archive.data as ArchiveUserOperate).archiveName = it.name
                        list[indexOf] = archive
                    }
                } else {
                    // Unmatched official archives are appended only when status is 1.
                    if (it.status == 1) {
                        list.add(ArchiveListItem(it, ArchiveListItem.TYPE_ARCHIVE_OFFICIAL))
                    }
                }
            }
            // viewModelScope runs on the main dispatcher, so setting value directly is allowed
            // here.
            _archiveUserOperateList.value = list
        }
    }

    private suspend fun getUserGameFileList(gameId: Int): java.util.ArrayList<GameFileModeBean> {
        // Runs the blocking file lookup on the IO dispatcher so the main thread is not held while
        // the list is read.
        return withContext(Dispatchers.IO) {
            GameAssistant.getInstance().getUserGameFileListBlock(gameId)
        }
    }

    /**
     * Shows at most three official archives that are not bought (isBuy 0) and have status 1, in
     * comparator order.
     */
    fun loadArchiveOfficialList(gameId: Int) {
        viewModelScope.launch {
            val list =
                runCatching {
                    HttpRequestManger.getInstance().getArchiveOfficialList(gameId).data
                        .filter { it.isBuy == 0 && it.status == 1 }
                        .sortedWith(ArchiveOfficialPackageComparator())
                }
                    .getOrElse { ArrayList() }
                    .map { ArchiveListItem(it, ArchiveListItem.TYPE_ARCHIVE_OFFICIAL) }
            // With five matches only the first three sorted items are published; subList returns a
            // view of the list, not a copy.
            if (list.size > 3) {
                _archiveOfficialList.value = list.subList(0, 3)
            } else {
                _archiveOfficialList.value = list
            }
        }
    }


    fun loadGameEvaluateList(gameId: Int) {
        rxLifeScope.launch {
            getGameEvaluateListBlock(gameId)
        }
    }


    /**
     * Same filter and three-item cap as the official archives, with items sorted by
     * GameModSalesComparator.
     */
    fun loadGameModList(gameId: Int) {
        viewModelScope.launch {
            val list = runCatching {
                HttpRequestManger.getInstance().getModList(gameId).data
                    .filter { it.isBuy == 0 && it.status == 1 }
                    .sortedWith(GameModSalesComparator())
            }.getOrElse { ArrayList() }
            if (list.size > 3) {
                _gameModList.value = list.subList(0, 3)
            } else {
                _gameModList.value = list
            }
        }
    }


    /**
     *
     * 根据游戏标签获取推荐数据列表
     */
    fun loadRecommendDataByTagId(
        tagId: Int,
        page: Int,
        pageSize: Int,
        gameId: Int,
        type: Int,
        search: String
    ) {
        rxLifeScope.launch {
            getRecommendDataByTagIdBlock(page, pageSize, gameId, type, search)
        }
    }

    fun setPraiseState(gameEvaluateBean: GameEvaluateBean) {
        rxLifeScope.launch {
            setPraiseStateBlock(gameEvaluateBean)
        }
    }


    /**
     * When the caller omits the package id or the type, -1 is passed on unchanged.
     */
    fun uploadArchivePackage(gameId: Int, archivePackageId: Int = -1, archiveType: Int = -1) {
        viewModelScope.launch {
            uploadArchivePackageBlock(gameId, archiveType, archivePackageId)
        }
    }
}

package com.dravovel.mobileirdc.ui.activity.game.details

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * One row of the game-save list: a local save file, a user's archive or an official package.
 */
class ArchiveListItem<T>(val data: T, private val type: Int) : MultiItemEntity {
    override val itemType: Int
        get() = type

    val itemData: T
        get() = data

    companion object {
        const val TYPE_GAME_FILE = 0
        const val TYPE_ARCHIVE_USER_OPERATE = 1
        const val TYPE_ARCHIVE_OFFICIAL = 2

        fun fileModeType() = TYPE_GAME_FILE
        fun userOperateType() = TYPE_ARCHIVE_USER_OPERATE
        fun officialPackageType() = TYPE_ARCHIVE_OFFICIAL
    }

}

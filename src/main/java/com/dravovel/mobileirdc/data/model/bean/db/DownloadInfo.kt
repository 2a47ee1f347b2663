/*
 * Room row in download_info pairing a game id with a download URL and local path, all fixed at
 * construction.
 */
package com.dravovel.mobileirdc.data.model.bean.db

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "download_info")
class DownloadInfo(gameId: Int, downloadUrl: String, downloadPath: String) {
    /**
     * Keyed by game id, so at most one download record exists per game.
     */
    @ColumnInfo(name = "game_id")
    @PrimaryKey(autoGenerate = false)
    val gameId: Int = gameId

    @ColumnInfo(name = "download_url")
    val downloadUrl: String = downloadUrl

    @ColumnInfo(name = "download_path")
    val downloadPath: String = downloadPath
}

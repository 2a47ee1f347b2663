package com.dravovel.mobileirdc.data.model.bean.db

import androidx.room.ColumnInfo

/**
 * The session and token of a third-party cloud game, kept inside the current connect config.
 */
class KaoPuCloudExtra {
    @ColumnInfo(name = "kao_pu_session")
    var kaoPuSession: String? = null

    @ColumnInfo(name = "kao_pu_token")
    var kaoPuToken: String? = null
}

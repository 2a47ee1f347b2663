/*
 * Shared string keys for key-value extras; a writer and a reader only match when both use the same
 * string.
 */
package com.dravovel.mobileirdc.ui.dialog

object IntentKeys {
    const val HEAD = "head"
    const val EXTRA_URL = "extra_url"
    const val DIALOG_HEIGHT = "dialog_height"
    const val USER_ID = "userid"
    const val TOKEN = "token"
    const val ID_KEY = "id"
    const val USER_TYPE = "user_type"
    const val CARD_IDS = "card_ids"
    const val USER = "user"

    const val TITLE = "title"
    const val CHANNEL_ID = "channel_id"
    const val PAY_ENTRANCE_APP_DATA_KEY = "PAY_ENTRANCE_APP_DATA"
    const val AD_ID_EXTRA = "adId"
    // ========== 广告相关 ==========
    const val POSITION = "position"
    const val AD_POSITION = "ad_position"
    const val AD_CLICK = "ad_click"
    const val POSITION_ID = "position_id"
    const val AD_SHOW = "ad_show"
    const val AD_ID = "ad_id"

    const val IS_CLOUD_GAME = "isCloudGame"
    const val GAME_ID = "game_id"

    /**
     * Holds the same string as GAME_ID, so a value stored under either constant is read back under
     * the other.
     */
    const val GAME_ID_ALT = "game_id"
}

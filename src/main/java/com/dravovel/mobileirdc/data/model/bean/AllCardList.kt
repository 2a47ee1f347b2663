package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep

/**
 * The answer of a card-list request: the cards on offer.
 */
@Keep
class AllCardList {
    val list: List<UseCardData> = ArrayList()
}

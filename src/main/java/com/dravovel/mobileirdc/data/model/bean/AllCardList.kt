package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep

/**
 * The answer of a card-list request; its callers only check that it came.
 */
@Keep
class AllCardList

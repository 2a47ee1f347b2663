package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.model.bean.PayEntranceAppBean

/** A prompt for the remote session screen: hang-up cards, a pay entrance, or the hang-up product. */
class PromptEvent(
    private val type: Int,
    private val duration: Int = 0,
    private val payEntrance: PayEntranceAppBean? = null
) {
    fun getType(): Int = type

    /** For TYPE_HANG_UP_PROMPT: the number of hang-up cards. */
    fun getDuration(): Int = duration

    fun getPayEntrance(): PayEntranceAppBean? = payEntrance

    companion object {
        const val TYPE_HANG_UP_PROMPT = 1
        const val TYPE_PAY = 2
        const val TYPE_HANG_UP_PRODUCT = 3
    }
}

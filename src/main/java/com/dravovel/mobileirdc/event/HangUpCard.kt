/*
 * Carries an action name plus either a card count or a PayEntranceAppBean, depending on the
 * constructor used.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.model.bean.PayEntranceAppBean

class HangUpCard{
    companion object{
        val immediateAction = "HangUpImmediately"
        val cardBuyAction = "HangUpCardBuy"
        val cardUseAction = "HangUpCardUse"
    }

    constructor(string:String,hangUpCardCount:Int){
        this.name = string
        this.hangUpCardCount = hangUpCardCount
    }

    constructor(string:String,payEntranceBean: PayEntranceAppBean?){
        this.name = string
        this.payEntranceBean = payEntranceBean
    }

    constructor(string:String){
        this.name = string
    }

    /**
     * Initializers run before each constructor body, so fields a constructor skips keep 0 or null
     * and assigned ones are not reset.
     */
    var name: String = ""
    var hangUpCardCount: Int = 0
    var payEntranceBean: PayEntranceAppBean? = null
}

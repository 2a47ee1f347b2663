/*
 * Holds two separate game selections, a main one and an alternate one, each either a number pair
 * (mode 0) or a named game (mode 1). Each setter switches the mode but leaves the other mode's
 * fields as they were, so readers must check the mode first.
 */
package com.dravovel.mobileirdc.data.model.entity

/**
 * 游戏状态实体类
 */
class GameStatus {

    // 默认模式
    var mode : Int = 0
    var firstValue = 0
    var secondValue = 0
    var nameId : Int = 0

    fun setPair(first: Int, second: Int) {
        mode = 0
        firstValue = first
        secondValue = second
    }

    fun setGame(id: Int, gameName: String) {
        mode = 1
        nameId = id
        this.gameName = gameName
    }

    var gameName : String = ""

    var altId : Int = 0
    var altName : String = ""
    var altMode : Int = 0
    var altFirst = 0
    var altSecond = 0

    fun setAltPair(first: Int, second: Int) {
        altMode = 0
        altFirst = first
        altSecond = second
    }

    fun setAltGame(id: Int, gameName: String) {
        altMode = 1
        altId = id
        altName = gameName
    }
}

/*
 * Records where and when a touch went down and where and when it came up, stamping each event with
 * wall-clock milliseconds. Call recordActionDown before recordActionUp; until each is called, its
 * fields stay zero.
 */
package com.dravovel.mobileirdc.data.model.entity

class MotionEventPoint {

    var actionDownPointX:Float = 0F
    var actionDownPointY:Float = 0F
    var actionUpPointX:Float = 0F
    var actionUpPointY:Float = 0F

    var actionDownTime :Long = 0
    var actionUpTime :Long = 0

    fun recordActionDown(x:Float,y:Float){
        actionDownPointX = x
        actionDownPointY = y
        actionDownTime = System.currentTimeMillis()
    }

    /**
     * Subtracting actionDownTime from actionUpTime gives the press duration, for example down at
     * 1000 ms and up at 1250 ms gives 250 ms.
     */
    fun recordActionUp(x:Float,y:Float){
        actionUpPointX = x
        actionUpPointY = y
        actionUpTime = System.currentTimeMillis()
    }

    override fun toString(): String {
        return "MotionEventPoint(actionDownPointX=$actionDownPointX, actionDownPointY=$actionDownPointY, actionUpPointX=$actionUpPointX, actionUpPointY=$actionUpPointY, actionDownTime=$actionDownTime, actionUpTime=$actionUpTime)"
    }
}

package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "booking_status_data")
data class GameBookingStatusBean(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    val game_id: Int,
    val game_name: String,
    val status: Int,
    val actual_num: Int,
    val virtual_num: Int,
    val on_line_time:String,
) {
    /**
     * Same layout as the generated data-class string, except that game_name and on_line_time
     * appear in quotes.
     */
    override fun toString(): String {
        return "GameBookingStatusBean(id=$id, game_id=$game_id, game_name='$game_name', status=$status, actual_num=$actual_num, virtual_num=$virtual_num, on_line_time='$on_line_time')"
    }
}

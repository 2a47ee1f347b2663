package com.dravovel.mobileirdc.ui.activity.assistant.bean

import androidx.annotation.Keep

/**
 * Games that have an assistant configuration, as the find_list request returns them.
 */
@Keep
class ConfigurableGamesBean {
    var code: Int = 0
    var data: DataDTO? = null

    @Keep
    class DataDTO {
        var games: MutableList<GamesDTO>? = null

        @Keep
        class GamesDTO {
            var id: Int = 0
            var name: String? = null
            var logo: String? = null
        }
    }
}

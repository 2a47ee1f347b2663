package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.ui.activity.assistant.bean.ConfigurableGamesBean
import rxhttp.wrapper.parse.SimpleParser

/**
 * Pins the SimpleParser type argument to ConfigurableGamesBean, with no BaseResult wrapper.
 */
class ConfigurableGamesParser : SimpleParser<ConfigurableGamesBean>()

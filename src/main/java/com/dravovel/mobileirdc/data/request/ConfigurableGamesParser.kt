package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.ui.activity.assistant.bean.ConfigurableGamesBean
import rxhttp.wrapper.parse.OooO_2

/**
 * Pins the OooO_2 type argument to ConfigurableGamesBean, with no BaseResult wrapper.
 */
class ConfigurableGamesParser : OooO_2<ConfigurableGamesBean>()

/*
 * Converts a reply body into a bare list of NewCdKeyState.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.NewCdKeyState
import rxhttp.wrapper.parse.SimpleParser

class NewCdKeyStateListParser : SimpleParser<List<NewCdKeyState>>()

/*
 * Converts a reply body straight into a MouseAbsEventState, with no wrapper.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.MouseAbsEventState
import rxhttp.wrapper.parse.SimpleParser

class MouseAbsEventStateParser : SimpleParser<MouseAbsEventState>()

/*
 * Converts a reply body into a BaseResultV2 that wraps a CloudGameReconnectState, with the type
 * fixed by this subclass.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResultV2
import com.dravovel.mobileirdc.data.model.bean.v2.CloudGameReconnectState
import rxhttp.wrapper.parse.SimpleParser

class CloudGameReconnectParser : SimpleParser<BaseResultV2<CloudGameReconnectState>>()

/*
 * Converts a reply body into a BaseResult that wraps a list of MachineDataBean.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.MachineDataBean
import rxhttp.wrapper.parse.SimpleParser

class MachineDataListParser : SimpleParser<BaseResult<List<MachineDataBean>>>()

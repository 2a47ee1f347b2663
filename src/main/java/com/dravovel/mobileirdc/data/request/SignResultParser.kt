/*
 * Reuses BaseResultResponseParser with SignResultBean as its type argument, adding no members.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.network.BaseResultResponseParser
import com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.bean.SignResultBean

class SignResultParser : BaseResultResponseParser<SignResultBean>()

/*
 * Parses responses into LoginData through BaseResultResponseParser and adds nothing of its own.
 */
package com.dravovel.mobileirdc.data.request

import com.dravovel.mobileirdc.data.model.bean.LoginData
import com.dravovel.mobileirdc.data.network.BaseResultResponseParser

class LoginDataParser : BaseResultResponseParser<LoginData>()

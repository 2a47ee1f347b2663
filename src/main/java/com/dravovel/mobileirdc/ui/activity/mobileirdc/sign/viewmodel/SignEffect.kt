/*
 * Defines the one-shot effects of the sign screen: a sign count result or a sign result, each
 * carrying a possibly null bean.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.viewmodel

import com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.bean.SignCountBean
import com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.bean.SignResultBean

sealed class SignEffect {
    data class SignCountEffect(
        val signCountBean: SignCountBean?
    ) : SignEffect()

    data class SignResultEffect(
        val signResultBean: SignResultBean?
    ) : SignEffect()
}

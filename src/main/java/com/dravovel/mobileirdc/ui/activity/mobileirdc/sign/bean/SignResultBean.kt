package com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.bean

import androidx.annotation.Keep

/**
 * Result of a sign-in request; callers only check that it came.
 */
@Keep
class SignResultBean

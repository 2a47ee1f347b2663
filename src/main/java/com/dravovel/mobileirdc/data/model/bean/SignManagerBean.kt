package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep

/**
 * The sign-in management answer; its callers only check that it came.
 */
@Keep
class SignManagerBean

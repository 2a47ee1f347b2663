/*
 * Constant string tags that identify advert slots on the home, user-center and my-page screens.
 */
package com.dravovel.mobileirdc.data.common

/**
 * 广告标签键常量
 */
object AdvertTagKeys {
    const val HOME_TOP_ADVERT_TAG: String = "homeTopAdvertTag"
    const val USER_CENTER_ADVERT_TAG = "userCenterAdvertTag"
    const val MY_PAGE_FUNCTION_MENU_TAG: String = "myPageFunctionMenuTag"

}

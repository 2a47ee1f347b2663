package com.dravovel.mobileirdc.data.model.bean

/**
 * The user centre's menu click reads its entries under this name.
 */
typealias UserCenterMenuBean = UserCenterMenu

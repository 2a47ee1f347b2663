package com.dravovel.mobileirdc.data.model.bean

/**
 * The game detail page reads its DLC list under this name.
 */
typealias GameDlcBean = GameDlcInfo

/*
 * Wraps one of four keyboard sources as a row for a multi-type list. Each constructor sets
 * itemType and fills just one source field, leaving the others null. A multi-item adapter reads
 * itemType to pick the row layout, then calls the matching accessor to get the source.
 */
package com.dravovel.mobileirdc.data.model.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.dravovel.mobileirdc.data.model.bean.CollectCustomKeyboard
import com.dravovel.mobileirdc.data.model.bean.KeyboardCategoryBean
import com.dravovel.mobileirdc.data.model.bean.ServerCustomKeyboard
import java.io.File

class KeyboardMultipleItem : MultiItemEntity {

  /**
   * The starting value of 0 matches no TYPE_ constant, and every constructor overwrites it.
   */
  override var itemType: Int = 0
    private set
  var categoryBean: KeyboardCategoryBean? = null
    private set
  var serverKeyboard: ServerCustomKeyboard? =null
    private set
  var collectKeyboard: CollectCustomKeyboard? = null
    private set
  var localFile: File? = null
    private set

  /**
   * Only the two-argument File constructor sets this, so it is null for every other row; unlike
   * the other fields, its setter is public.
   */
  var keyBoardType :Int ? = null

  constructor(keyboardMultipleEntity: KeyboardCategoryBean) {
    itemType = TYPE_CATEGORY
    categoryBean = keyboardMultipleEntity
  }


  constructor(serverCustomKeyboard: ServerCustomKeyboard) {
    itemType = TYPE_SERVER
    serverKeyboard = serverCustomKeyboard
  }

  constructor(collectCustomKeyboard: CollectCustomKeyboard) {
    itemType = TYPE_COLLECT
    collectKeyboard = collectCustomKeyboard
  }

  constructor(localCustomKeyboardFile: File) {
    itemType = TYPE_LOCAL
    localFile = localCustomKeyboardFile
  }

  constructor(localCustomKeyboardFile: File,keyboardType :Int ) {
    itemType = TYPE_LOCAL
    localFile = localCustomKeyboardFile
    this.keyBoardType = keyboardType
  }

  /**
   * The property and function accessors return the same fields. Each one yields null unless
   * itemType matches its source, for example serverKeyboard() on a TYPE_LOCAL row.
   */
  val keyboardCategoryBean get() = categoryBean
  val serverCustomKeyboard get() = serverKeyboard
  fun category() = categoryBean
  fun serverKeyboard() = serverKeyboard
  fun collectKeyboard() = collectKeyboard
  fun file() = localFile
  val collectCustomKeyboard get() = collectKeyboard
  val localCustomKeyboard get() = localFile

  companion object {
    /**
     * No constructor here assigns TYPE_TITLE.
     */
    const val TYPE_TITLE = 1  // 标题
    const val TYPE_CATEGORY = 2 // 分类
    const val TYPE_SERVER = 3  // 服务器下载的自定义键盘
    const val TYPE_COLLECT = 4 // 已收藏的自定义键盘
    const val TYPE_LOCAL = 5 // 本地的自定义键盘
  }

}

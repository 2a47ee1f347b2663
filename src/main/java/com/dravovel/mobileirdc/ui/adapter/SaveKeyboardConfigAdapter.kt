/*
 * Lists files by name only, starting with an empty list; each row shows the file's name, not its
 * full path.
 */
package com.dravovel.mobileirdc.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovel.mobileirdc.R
import java.io.File

class SaveKeyboardConfigAdapter : BaseQuickAdapter<File, BaseViewHolder>(
        R.layout.item_save_local_keyboard_name, mutableListOf()
) {
    override fun convert(holder: BaseViewHolder, item: File) {
        holder.setText(R.id.tv_keyboard_name, item.name)
    }
}

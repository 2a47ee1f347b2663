/*
 * Fills the user-center menu rows by handing each UserCenterMenu to the row's data binding, so the
 * item layout decides how it is displayed.
 */
package com.dravovel.mobileirdc.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.UserCenterMenu
import com.dravovel.mobileirdc.databinding.ItemUserMenuListBinding

class UserCenterMenuAdapter :
    BaseQuickAdapter<UserCenterMenu, BaseDataBindingHolder<ItemUserMenuListBinding>>(R.layout.item_user_menu_list) {

    override fun convert(holder: BaseDataBindingHolder<ItemUserMenuListBinding>, item: UserCenterMenu) {

        // The safe call skips binding when the holder has no binding object.
        holder.dataBinding?.item = item

    }
}

/*
 * Binds login mode entries from an observable list to rows through data binding and routes taps to
 * one listener. Each bind sets the row's loginMode variable and wires two click targets, one
 * reporting the mode as selected and the other asking for it to be edited. With no listener set,
 * both taps are ignored.
 */
package com.dravovel.mobileirdc.ui.activity.assistant.adapter

import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.databinding.ItemGameLoginModeListBinding
import com.dravovel.mobileirdc.ui.activity.assistant.bean.LoginModeBean
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.adapter.BaseBindAdapter
import android.content.Context

/**添加助手选择登录模式适配器
 */
class SelectGameLoginModeAdapter(context: Context, accounts: ObservableArrayList<LoginModeBean>) :
    BaseBindAdapter<LoginModeBean, ItemGameLoginModeListBinding>(context, accounts) {

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_game_login_mode_list
    }

    override fun bindItem(
        holder: RecyclerView.ViewHolder,
        binding: ItemGameLoginModeListBinding,
        item: LoginModeBean,
        position: Int
    ) {
        super.bindItem(holder, binding, item, position)
        // Set on every bind so a recycled row shows the current item.
        binding.loginMode = item
        // The view with id assistantSelect reports a selection, and noPreAddedAccount reports an
        // edit.
        binding.assistantSelect.setOnClickListener {
            listener?.onLoginModeSelected(item)
        }
        binding.noPreAddedAccount.setOnClickListener {
            listener?.onLoginModeEdit(item)
        }
    }

    /**
     * The click lambdas read this field when tapped, so replacing the listener also affects rows
     * bound earlier.
     */
    private var listener: OnGameLoginModeListener? = null

    fun setOnGameLoginModeListener(gameLoginModeListener: OnGameLoginModeListener) {
        this.listener = gameLoginModeListener
    }

    /**
     * 登录模式监听
     */
    interface OnGameLoginModeListener {
        //选择登录模式
        fun onLoginModeSelected(loginMode: LoginModeBean)

        //编辑
        fun onLoginModeEdit(loginMode: LoginModeBean)
    }
}

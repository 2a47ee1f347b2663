/*
 * Lets the user enter a redemption code, submits it through UniversalViewModel and reports the
 * outcome. The ClickHandler is bound into the layout. Its submit action reads the edit field,
 * trims the text and calls exchangeRedemptionCode only when something is left. The reply comes
 * back through the redemptionResult LiveData observed in observeViewModel. handleRedeemResult then
 * toasts its info and, on code 0, asks appViewModel to refresh user data. An input filter on the
 * same edit field drops typed spaces.
 */
package com.dravovel.mobileirdc.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.Spanned
import android.widget.EditText

import androidx.appcompat.widget.Toolbar

import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.videmodel.UniversalViewModel
import com.dravovel.mobileirdc.databinding.ActivityRedemptionCodeBinding

class RedemptionCodeActivity : BaseActivity<UniversalViewModel, ActivityRedemptionCodeBinding>() {

    companion object {

        /**
         * Opens the screen from any Context and passes no extras.
         */
        fun start(context: Context) {
            val intent = Intent(context, RedemptionCodeActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_redemption_code

    override fun bindClickHandler() {
        super.bindClickHandler()
        binding.setClickHandler(ClickHandler())
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).apply {
            titleBar(findViewById<Toolbar>(R.id.toolbar))
            statusBarDarkFont(true, 0.2f)
        }.init()
        setTitle("兑换码")
        val editText = findViewById<EditText>(R.id.edit_redemption_code)
        // Assigning the array replaces any filters the layout set, so this is the field's only
        // filter.
        editText.filters = arrayOf<InputFilter>(SpaceInputFilter())//不允许输入空格
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.redemptionResult.observe(this) {
            handleRedeemResult(it)
        }


    }

    private fun handleRedeemResult(result: BaseResult<Any>?) {
        // Only code 0 counts as success; any other code, or a null result, takes the else branch.
        if (result?.code == 0) {
            ToastUtils.showShort(result.info)
            appViewModel.refreshUserData()
        }else{
            ToastUtils.showShort(result?.info)

        }

    }

    inner class ClickHandler {

        fun onBack() {
            super@RedemptionCodeActivity.finish()
        }

        fun onSubmitClick() {
            val editText = findViewById<EditText>(R.id.edit_redemption_code)
            // trim strips leading and trailing whitespace, so a code of only whitespace counts as
            // empty and is never sent.
            val code: String = editText.text.trim().toString()

            if (code.isNotEmpty()) {
                viewModel.exchangeRedemptionCode(code)
            } else {
                ToastUtils.showShort("兑换码不能为空")
            }
        }
    }

    // 定义一个过滤器，将空格过滤掉
    inner class SpaceInputFilter : InputFilter {
        override fun filter(
            source: CharSequence?,
            start: Int, end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            // 判断输入是否为空格
            if (source == " ") {
                // 返回空字符串，即将空格过滤掉
                return ""
            }
            // 返回null，表示不做过滤操作
            return null
        }
    }

}

/*
 * Shows QuestionImageBean entries in a list, each with a remove control. Tapping that control
 * passes the row's item to the OnRemoveImageListener given to setOnRemoveImageListener. The
 * adapter does not take anything out of items itself, so the listener must update the list.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.adapter

import android.content.Context
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView
import app.data.model.QuestionImageBean
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.databinding.ItemQuestionImageListBinding
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.adapter.BaseBindAdapter

class QuestionImageAdapter(
    context: Context,
    items: ObservableArrayList<QuestionImageBean>,
) : BaseBindAdapter<QuestionImageBean, ItemQuestionImageListBinding>(context, items) {

    /**
     * Null until set; taps on the remove control are ignored while it is null.
     */
    private var removeImageListener: OnRemoveImageListener? = null

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_question_image_list
    }
    fun setOnRemoveImageListener(listener: OnRemoveImageListener) {
        removeImageListener = listener
    }

    override fun bindItem(
        holder: RecyclerView.ViewHolder,
        binding: ItemQuestionImageListBinding,
        item: QuestionImageBean,
        i: Int
    ) {
        super.bindItem(holder, binding, item, i)
        binding.questionImage = item

        binding.imgFeedbackRemoveSelect.setOnClickListener {
            removeImageListener?.onRemoveImage(item)
        }

    }

    interface OnRemoveImageListener {
        fun onRemoveImage(item: QuestionImageBean)
    }
}

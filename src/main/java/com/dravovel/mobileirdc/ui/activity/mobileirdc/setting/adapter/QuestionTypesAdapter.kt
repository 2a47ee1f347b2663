/*
 * Lets the user toggle any number of QuestionTypesBean rows on and off. Chosen rows are kept as
 * positions in selectedTypePositions in tap order. Each toggle flips the row's selected state in
 * place and reports the whole position list to OnSelectListener. getSelectedItems maps those
 * positions back to items when called.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.adapter

import android.content.Context
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView
import app.data.model.QuestionTypesBean
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.databinding.ItemQuestionTypeListBinding
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.adapter.BaseBindAdapter

class QuestionTypesAdapter(context: Context,items: ObservableArrayList<QuestionTypesBean>):
    BaseBindAdapter<QuestionTypesBean, ItemQuestionTypeListBinding>(context, items) {

    private var selectListener: OnSelectListener? = null
    /**
     * Holds row indices, not items, so they refer to whatever items holds at those indices when
     * read.
     */
    private val selectedTypePositions: MutableList<Int> = mutableListOf()
    private val selectedTypes: MutableList<QuestionTypesBean> = mutableListOf()

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_question_type_list
    }

    fun getSelectedItems(): List<QuestionTypesBean> {
        // The same list is cleared and refilled on each call, so a list returned earlier changes
        // with the next call.
        selectedTypes.clear()
        for (position in selectedTypePositions) {
            selectedTypes.add(items[position])
        }
        return selectedTypes
    }

    override fun bindItem(
        holder: RecyclerView.ViewHolder,
        binding: ItemQuestionTypeListBinding?,
        item: QuestionTypesBean?,
        i: Int
    ) {
        super.bindItem(holder, binding, item, i)
        binding?.questionTypes = item
        holder?.itemView?.isSelected = selectedTypePositions.contains(i)
        holder?.itemView?.setOnClickListener { view: View? ->
            if (selectedTypePositions.contains(i)) {
                // Removes the value i, not the entry at index i, since MutableList.remove takes an
                // element and removeAt is the index form.
                selectedTypePositions.remove(i)
                holder?.itemView?.isSelected = false
            } else {
                selectedTypePositions.add(i)
                holder?.itemView?.isSelected = true
            }
            // Passes the live list, so the listener sees later toggles through the same reference.
            selectListener?.onSelectionChanged(selectedTypePositions)
        }
    }

    interface OnSelectListener {
        fun onSelectionChanged(selectedPositions: List<Int>)
    }

    fun setOnSelectListener(listener: OnSelectListener) {
        selectListener = listener
    }
}

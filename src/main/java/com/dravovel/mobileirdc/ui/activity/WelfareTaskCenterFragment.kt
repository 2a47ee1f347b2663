/*
 * Lists the tasks and routes each tap by the task's status. The view model's task list fills the
 * adapter, and a tap calls finishTask or receiveTaskAward. Each result triggers loadTasks again,
 * so the rows show fresh status and progress.
 */
package com.dravovel.mobileirdc.ui.activity

import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseFragment
import com.dravovel.mobileirdc.data.model.bean.TaskItem
import com.dravovel.mobileirdc.databinding.FragmentWelfareTaskCenterBinding
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.adapter.BaseBindAdapter
import com.dravovel.mobileirdc.ui.adapter.WelfareTaskCenterAdapter

/** The welfare centre's task centre: a task's button finishes it, then takes its award, which adds to the points. */
class WelfareTaskCenterFragment : BaseFragment<WelfareViewModel, FragmentWelfareTaskCenterBinding>() {

    override fun layoutId() = R.layout.fragment_welfare_task_center

    override fun initView(savedInstanceState: Bundle?) {
        val tasks = ObservableArrayList<TaskItem>()
        val adapter = WelfareTaskCenterAdapter(mActivity, tasks)
        adapter.setItemClickListener(object : BaseBindAdapter.ItemClickListener<TaskItem> {
            override fun onItemClick(item: TaskItem, position: Int) {
                // A null status counts as 0. Status 0 finishes the task, 1 takes its award, and
                // any other value does nothing on tap.
                when (item.status ?: 0) {
                    0 -> mViewModel.finishTask(item.id)
                    1 -> mViewModel.receiveTaskAward(item.id)
                }
            }
        })
        mDatabind.list.layoutManager = LinearLayoutManager(mActivity)
        mDatabind.list.adapter = adapter
        mViewModel.tasks.observe(viewLifecycleOwner) {
            tasks.clear()
            tasks.addAll(it)
            adapter.notifyDataSetChanged()
        }
        // Any finish result reloads the tasks, whatever its code, so the row's new status comes
        // from the server.
        mViewModel.taskCenterFinishResult.observe(viewLifecycleOwner) { mViewModel.loadTasks() }
        // Only a claim that reports true reloads the tasks and refreshes the shared sign-card
        // list. False leaves both as they are.
        mViewModel.taskCenterAwardResult.observe(viewLifecycleOwner) { claimed ->
            if (claimed) {
                mViewModel.loadTasks()
                shareViewModel.fetchSignCardList()
            }
        }
        // The initial load runs after all three observers are registered.
        mViewModel.loadTasks()
    }
}

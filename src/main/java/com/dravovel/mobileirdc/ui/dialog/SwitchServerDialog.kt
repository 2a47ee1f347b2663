/*
 * Shows the server list in a bottom dialog, lets the user pick a server or re-run the ping test,
 * and reports each pick to the SelectServerListener. The list and the selected index live in the
 * shared AppViewModel, so they outlive the dialog. initData restores the selection, and
 * startSpeedTest zeroes the ping values and starts the CloudPcViewModel job. The pingFinished
 * observer then picks a server, sorts the list by ping and moves the index to follow it.
 * speedTestPending in the activity ViewModel keeps an unfinished test across a dismiss, which
 * cancels the ping job.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.annotation.SuppressLint
import android.app.Application
import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import com.blankj.utilcode.util.ToastUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.ServerListBean
import com.dravovel.mobileirdc.data.videmodel.MainActivityViewModel
import com.dravovel.mobileirdc.databinding.DialogSwitchServerBinding
import com.dravovel.mobileirdc.event.AppViewModel
import com.dravovel.mobileirdc.mvvm.base.BaseApp
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent.BaseVmDialog
import com.dravovel.mobileirdc.ui.adapter.SwitchServerListAdapter
import com.dravovel.mobileirdc.ui.fragment.main.home.CloudPcViewModel

/**
 * 切换游戏界面的服务器选择弹窗
 *
 * @param selectServerListener 重新选择服务器的时候，回调这个方法，通知具体栗子的操作
 */
@SuppressLint("NotifyDataSetChanged")
class SwitchServerDialog(
        private val selectServerListener: SelectServerListener
) : BaseVmDialog<CloudPcViewModel, DialogSwitchServerBinding>(),
        SwitchServerListAdapter.SelectLimitListener {

    private lateinit var switchServerListAdapter: SwitchServerListAdapter
    /**
     * This value is passed to the listener with each selection. A manual pick resets it to false,
     * and startSpeedTest sets it to true once pinging has started.
     */
    var speedTested: Boolean = false

    /**
     * This is resolved lazily through the activity, so it works only while the dialog is attached.
     * It throws NullPointerException when the application is not a BaseApp.
     */
    val appViewModel: AppViewModel by lazy {
        val application: Application = requireActivity().application
        val baseApp = application as? BaseApp
                ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
        baseApp.getAppViewModelProvider().get(AppViewModel::class.java)
    }

    /**
     * This is shared with the host activity, so speedTestPending and switchServerEvent outlive
     * this dialog.
     */
    private val mainActivityViewModel: MainActivityViewModel by activityViewModels()


    override fun onServerSelected(item: ServerListBean, position: Int) {
        // 标记是否测速过，后面调用切换服务器的时候，可以根据是否测速，切换不同的重连逻辑
        speedTested = false
        selectServer(position)
    }

    override fun onTimeout() {
        ToastUtils.showShort("该服务器已超时，请更换其他服务器或尝试重新测速")
    }

    /**
     * 选服
     *
     * @param position 选的服务器的位置
     */
    private fun selectServer(position: Int) {
        // The index is stored before the listener is called, so the listener already sees the new
        // selection. position must be a valid index into serverList.
        appViewModel.selectedServerIndex.set(position)
        selectServerListener.onServerSelected(appViewModel.serverList[position], speedTested)
    }

    /**
     *
     * 处理点击事件
     */
    inner class ClickHandler {
        fun onClick(v: View) {
            when (v.id) {
                R.id.close_btn -> {
                    // 点击关闭按钮，直接关闭弹窗即可
                    dismiss()
                }
                R.id.speed -> {
                    if (appViewModel.serverList.isNullOrEmpty()) {
                        ToastUtils.showShort("当前正在初始化，请稍后操作")
                    } else {
                        // 开始测速
                        startSpeedTest()
                    }
                }
            }
        }
    }

    /**
     * 重新对所有服务器测速，正在测速时只提示
     */
    fun startSpeedTest() {
        // Only one ping job runs at a time. A tap while a job is active shows only a toast.
        if (!mViewModel.isPingJobActive()) {
            // This is set before pinging and cleared only when pingFinished reports true. A test
            // cut short by a dismiss is therefore restarted by initData.
            mainActivityViewModel.speedTestPending.set(true)

            val serverList = appViewModel.serverList
            for (serverListBean in serverList) {
                // 把测速结果置为0，等待测速完成
                serverListBean.pingValue = 0f
            }
            mViewModel.pingServerDataList(serverList)
            // The rows are redrawn so the zeroed ping values show while the test runs.
            switchServerListAdapter.notifyDataSetChanged()
            speedTested = true
        } else {
            ToastUtils.showShort("当前正在测速")
        }
    }

    override fun createObserver() {
        val pingFinished = mViewModel.pingFinished
        // 监听是否测速完成
        pingFinished.observe(viewLifecycleOwner) { state ->
            if (state) {
                // Every server flagged isReconnect is selected in turn. The last flagged one wins,
                // and the listener is called once per flagged server. When none is flagged, the
                // first server is chosen.
                var flag = false
                for (serverListBean in appViewModel.serverList) {
                    if (serverListBean.isReconnect) {
                        switchServerListAdapter.selectedPosition = appViewModel.serverList.indexOf(
                                serverListBean)
                        // 选服的时候，调用selectServer方法，里面会有切换服务器的逻辑
                        selectServer(appViewModel.serverList.indexOf(serverListBean))
                        flag = true
                    }
                }

                if (!flag) {
                    switchServerListAdapter.selectedPosition = 0
                    // 选服的时候，调用selectServer方法，里面会有切换服务器的逻辑
                    selectServer(0)
                }

                // Sorting happens after selection, so the selected index is moved to the chosen
                // server's place in the sorted order.
                val selectedBean = appViewModel.serverList[switchServerListAdapter.selectedPosition]
                appViewModel.serverList
                        .sortWith(PingComparator())
                // indexOf finds the same bean after the sort. For example, a bean chosen at index
                // 0 that sorts to index 3 moves the selection to 3. This update does not call the
                // listener again.
                val sortedIndex = appViewModel.serverList.indexOf(selectedBean)
                switchServerListAdapter.selectedPosition = sortedIndex
                appViewModel.selectedServerIndex.set(sortedIndex)
                switchServerListAdapter.notifyDataSetChanged()
                // Clearing the flag marks the test as done, so a later showing of the dialog does
                // not restart it.
                mainActivityViewModel.speedTestPending.set(false)
            }
        }

        // 服务器切换事件触发时刷新列表
        (mainActivityViewModel.switchServerEvent.observe(this) {
            // This only redraws the rows; the selected position is left unchanged.
            switchServerListAdapter.notifyDataSetChanged()
        })
    }

    override fun initData() {
        // switchServerListAdapter is lateinit, so it must be created here before startSpeedTest or
        // the observers use it.
        switchServerListAdapter = SwitchServerListAdapter(requireContext(), appViewModel.serverList, this@SwitchServerDialog)
        // 关闭item变化动画
        mDatabind.recyclerView.adapter = switchServerListAdapter
        (mDatabind.recyclerView.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false

        // 如果没有显式选过线路，那么默认选第一个
        if (appViewModel.selectedServerIndex.get() == null) {
            switchServerListAdapter.selectedPosition = 0
        } else {
            switchServerListAdapter.selectedPosition = appViewModel.selectedServerIndex.get()!!
        }


        // get() may return null here. Only true restarts the test, and only when there are servers
        // to ping.
        if (mainActivityViewModel.speedTestPending.get() == true) {
            // 如果该弹窗重新显示的时候，发现还有待完成的测速，那么就再测速一次
            if (appViewModel.serverList.isNotEmpty()) {
                startSpeedTest()
            }
        }
    }

    // 点击内容外 ，或者 backkey dismiss 都会触发
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Cancelling the job leaves speedTestPending true whenever the test had not finished, so
        // initData restarts it on the next showing.
        mViewModel.cancelPingJob()
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_switch_server
    }

    override fun initConfig() {
        // Binds the handler the layout uses for close_btn and speed clicks.
        mDatabind.clickHandler = ClickHandler()
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getBackgroundResId(): Int {
        return R.color.transparent
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    /**
     *
     * 选择服务器的监听器
     */
    interface SelectServerListener {
        /**
         * ifSpeedTested is true when the selection follows a ping test started by this dialog.
         */
        fun onServerSelected(serverListBean: ServerListBean, ifSpeedTested: Boolean)
    }
}

/*
 * Shows a list of notification messages and opens a different screen for each tapped message,
 * based on its item type. onCreateInit styles the status bar, sets up the list and asks the view
 * model for messages. The first observer in createObserver turns the loaded beans into items and
 * fills both messageList and the adapter. Review-type taps store evaluateId and request game
 * review data, and the second observer reads evaluateId when that data arrives to pick the detail
 * screen. If push notifications are disabled, a permission dialog is shown when the screen opens.
 */
package com.dravovel.mobileirdc.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ToastUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.App
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.data.model.bean.BannerData
import com.dravovel.mobileirdc.data.model.bean.MessageNotifyBean
import com.dravovel.mobileirdc.data.model.bean.MessageNotifyItem
import com.dravovel.mobileirdc.databinding.ActivityMessageNewnotifyBinding
import com.dravovel.mobileirdc.event.MessageNotifyViewModel
import com.dravovel.mobileirdc.ext.setupActivity
import com.dravovel.mobileirdc.ui.activity.game.GameDetailActivity
import com.dravovel.mobileirdc.ui.activity.game.GameEvaluateDetailActivity
import com.dravovel.mobileirdc.ui.activity.web.BannerWebViewActivity
import com.dravovel.mobileirdc.ui.adapter.MessageNotifyAdapter
import com.dravovel.mobileirdc.ui.dialog.MessagePushPermissionDialog
import me.jessyan.autosize.utils.AutoSizeUtils

class MessageNotifyActivity : BaseActivity<MessageNotifyViewModel, ActivityMessageNewnotifyBinding> () {

    /**
     * Bound into the layout by bindBackClick, so the toolbar back control goes through the same
     * onBackPressed logic as the system back key.
     */
    inner class BackClickHandler {
        fun onBackClick() {
            onBackPressed()
        }
    }

    private lateinit var messageNotifyAdapter: MessageNotifyAdapter
    private val messageList: MutableList<MessageNotifyItem> = arrayListOf()

    /**
     * Written by the click handler before a review request (the item's myEvaluateId for type 5, 0
     * for type 6) and read later by the review observer. The value used is whichever the most
     * recent tap stored.
     */
    private var evaluateId: Int = 0


    override fun onCreateInit(savedInstanceState: Bundle?) {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.toolbar)
        BarUtils.transparentStatusBar(window)
        BarUtils.setStatusBarLightMode(window, true)
        setupRecyclerView()
        setupActivity(this)
        // JPushInterface.isNotificationEnabled reports 0 when notifications are off; in that case
        // the dialog is shown and permission state 1 is recorded on the app view model.
        if (JPushInterface.isNotificationEnabled(applicationContext) == 0) {
            MessagePushPermissionDialog().show(supportFragmentManager, "MessagePushPermissionDialog")
            App.getInstance().appViewModel.setPermissionState(1)
        }
    }

    companion object{
        const val RESULT = "result"
        private const val NOTIFICATION_ID = "notification_id"

        /**
         * Passes the id to the new activity under the private NOTIFICATION_ID key.
         */
        fun start(context: Context, id: Int) {
            val intent = Intent(context, MessageNotifyActivity::class.java)
            intent.putExtra(NOTIFICATION_ID, id)
            context.startActivity(intent)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // When this activity is the root of its task, going back would leave the app, so the main
        // activity is started instead.
        if (isTaskRoot) {
            startMainActivity()
        } else {
            super.onBackPressed()
        }
    }

    private fun setupRecyclerView() {
        logViewModel.setPageType(6)
        // A true RESULT extra sets the app-level result live data to true and marks the result as
        // not yet shown.
        if (intent.getBooleanExtra(RESULT,false)){
            appViewModel.resultLiveData().value=true
            appViewModel.setResultShown(false)
        }

        messageNotifyAdapter = MessageNotifyAdapter(this,messageList)

        binding.recyclerViewMessage.layoutManager = LinearLayoutManager (this)
        binding.recyclerViewMessage.adapter = messageNotifyAdapter
        // Every row gets 14dp above and 10dp below, converted to pixels through AutoSize, so two
        // adjacent rows sit 24dp apart.
        binding.recyclerViewMessage.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                outRect.set (0, AutoSizeUtils.dp2px(this@MessageNotifyActivity, 14f), 0, AutoSizeUtils.dp2px(this@MessageNotifyActivity, 10f))
            }
        })
        viewModel.loadMessageNotifyListData()

        // The row is marked read and redrawn before routing, so its read state changes even when
        // the tap opens another screen.
        messageNotifyAdapter.setOnItemClickListener { adapter, _, position ->
            if (adapter is MessageNotifyAdapter) {
                messageList[position].messageNotifyBean.setIsRead()
                messageNotifyAdapter.refreshReadState(position)
                val item = adapter.data[position] as MessageNotifyItem
                val itemType = item.itemType
                val messageNotifyBean = item.messageNotifyBean
                // Type 1 only acts when msg_type is nonzero: msg_type 1 opens a web page, 2 opens
                // game detail, and any other nonzero value is only tracked. Type 3 opens help
                // center. Types 5 and 6 show a loading dialog and fetch the game's reviews.
                when (itemType){
                    1 -> {
                        if (messageNotifyBean.msg_type != 0){
                            val map = HashMap<String, Any> ()
                            map["messageType"] = messageNotifyBean.msg_type
                            map["gameName"] = messageNotifyBean.game_name
                            map["gameId"] = messageNotifyBean.game_id
                            logViewModel.trackEvent(7, map)
                            if (messageNotifyBean.msg_type == 1){
                                openBannerPage(messageNotifyBean)
                            } else if (messageNotifyBean.msg_type == 2){
                                openGameDetail(messageNotifyBean)
                            }
                        }
                    }
                    3 -> {
                        HelpCenterActivity.start(this)
                    }
                    5 -> {
                        showLoadingDialog("获取评论信息")
                        val gameId = messageNotifyBean.game_id
                        this.evaluateId = messageNotifyBean.myEvaluateId
                        viewModel.loadGameEvaluateDetail(gameId)
                    }
                    6 -> {
                        showLoadingDialog("获取评论信息")
                        val gameId = messageNotifyBean.game_id
                        this.evaluateId = 0
                        viewModel.loadGameEvaluateDetail(gameId)
                    }
                }
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.getMessageNotifyListLiveData().observe(this) {
            appViewModel.hideLoading()
            // Beans are handled in reverse of received order, so [A, B, C] becomes items [C, B,
            // A]. If building any item throws, runCatching drops the whole list to empty instead
            // of crashing. The filter then drops items whose type isValidMessageType rejects.
            val messageItemList = runCatching {
                it.toMutableList().reversed().map {
                    buildItem(it)
                }
            }.getOrElse {
                arrayListOf()
            }.filter {
                MessageNotifyItem.isValidMessageType(it.itemType)
            }.toMutableList()
            messageList.addAll(messageItemList)
            messageNotifyAdapter.setList(messageItemList)
        }
        // A null result only shows a toast. A non-null result opens review detail, passing
        // evaluateId as the other review to show when it is nonzero.
        viewModel.getGameEvaluateLiveData().observe(this){
            dismissLoadingDialog()
            if (it != null){
                if (evaluateId != 0){
                    GameEvaluateDetailActivity.startWithOtherEvaluate(this, it, "全部", otherEvaluateId = evaluateId)
                }else{
                    GameEvaluateDetailActivity.start(this, it, "全部")
                }
            }else{
                ToastUtils.showShort("获取评论信息异常")
            }
        }
    }

    private fun buildItem(messageNotifyBean: MessageNotifyBean): MessageNotifyItem {
        // msg_type 4, 5 and 6 use the single-argument constructor. Every other msg_type becomes
        // type 3 when describe equals the fixed feedback text, and type 1 otherwise. A null
        // describe is compared as an empty string, so it always yields type 1.
        return when (messageNotifyBean.msg_type) {
            4, 5, 6 -> MessageNotifyItem(messageNotifyBean)
            else -> {
                if ((messageNotifyBean.describe ?: "") == "问题反馈通知") {
                    MessageNotifyItem(3, messageNotifyBean)
                } else {
                    MessageNotifyItem(1, messageNotifyBean)
                }
            }
        }
    }

    private fun openBannerPage(messageNotifyBean: MessageNotifyBean) {
        // Push time, id, url and title fill the first four fields; the rest are fixed as an empty
        // string, 0 and 1. The result goes to BannerWebViewActivity under the "banner_data" extra.
        val bannerData = BannerData(
            messageNotifyBean.push_time,
            messageNotifyBean.id,
            messageNotifyBean.url,
            messageNotifyBean.title,
            "",
            0,
            1
        )
        val intent = Intent(this, BannerWebViewActivity::class.java)
        intent.putExtra("banner_data", bannerData)
        startActivity(intent)
    }

    private fun openGameDetail(messageNotifyBean: MessageNotifyBean) {
        val gameId = messageNotifyBean.game_id
        val gameName = messageNotifyBean.game_name
        GameDetailActivity.startWithName(this, gameId, gameName)
    }

    /**
     * Runs the base binding first, then attaches the handler that sends the layout's back click to
     * onBackPressed.
     */
    override fun bindBackClick() {
        super.bindBackClick()
        binding.setClick(BackClickHandler())
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_message_newnotify
    }

}

/*
 * Shows one game review in full with its replies, lets a signed-in user like it or reply, and
 * tells the screen that opened it whether anything changed. Callers launch it through the
 * companion helpers, which pass the review as JSON. initView decodes the review, fills the header,
 * media and reply list, and wires the click handlers. Likes and replies go to the view model, and
 * createObserver applies the results: a like updates the header or one reply row, and a successful
 * reply refetches the detail, whose result rebuilds the list. The replied flag set by these
 * observers decides whether closing returns RESULT_OK.
 */
package com.dravovel.mobileirdc.ui.activity.game

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableArrayList
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.app.utils.AppUtils
import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.data.model.bean.GameEvaluateBean
import com.dravovel.mobileirdc.data.model.bean.ImageViewInfo
import com.dravovel.mobileirdc.databinding.ActivityGameEvaluateBinding
import com.dravovel.mobileirdc.event.GameCommentViewModel
import com.dravovel.mobileirdc.ext.GameEvaluateBindingAdapters
import com.dravovel.mobileirdc.ui.adapter.GameEvaluateDetailAdapter
import com.dravovel.mobileirdc.ui.adapter.GameEvaluateDetailImagesAdapter
import com.dravovel.mobileirdc.ui.dialog.MessagePushPermissionDialog
import com.dravovel.mobileirdc.ui.dialog.ReplyEvaluationDialog
import com.dravovel.mobileirdc.ui.view.GlideImageLoader
import com.previewlibrary.GPreviewBuilder
import com.previewlibrary.ZoomMediaLoader
import com.zzhoujay.richtext.RichText
import me.jessyan.autosize.utils.AutoSizeUtils
import kotlin.math.abs

class GameEvaluateDetailActivity : BaseActivity<GameCommentViewModel, ActivityGameEvaluateBinding>() {


    /**
     * Decoded from the launch intent in initView and read by nearly every method; it is lateinit,
     * so any read before initView throws.
     */
    private lateinit var gameEvaluateBean: GameEvaluateBean
    /**
     * Holds pairs of (reply, the sibling reply it answers or null); built in initView and replaced
     * by each detail refetch.
     */
    private lateinit var replyEvaluationAdapter: GameEvaluateDetailAdapter
    private var topicName: String = ""
    /**
     * Set by the reply and like observers even when the server call failed; closeWithResult turns
     * it into RESULT_OK.
     */
    private var replied: Boolean = false
    /**
     * Read from the intent; the value 1 makes a video post start playing as soon as the player is
     * set up.
     */
    private var entryMode: Int = 0

    companion object {
        private const val gameEvaluateExtra = "game_evaluate"
        private const val topicNameExtra = "topicName"
        private const val entryModeExtra = "extra_entry_mode"
        private const val otherEvaluateIdExtra = "other_user_evaluate_id"
        /**
         * Public so the caller can match it in its activity-result callback; both start helpers
         * launch with it.
         */
        const val requestCode = 3333

        /**
         * Serialises the review with Gson because initView expects a JSON string under
         * gameEvaluateExtra; a null topicName is read back as an empty string.
         */
        fun start(context: Activity, gameEvaluateBean: GameEvaluateBean, topicName: String?, entryMode: Int = 0) {
            val intent = Intent(context, GameEvaluateDetailActivity::class.java)
            intent.putExtra(gameEvaluateExtra, Gson().toJson(gameEvaluateBean))
            intent.putExtra(topicNameExtra, topicName)
            intent.putExtra(entryModeExtra, entryMode)
            context.startActivityForResult(intent, requestCode)
        }

        /**
         * Same as start, plus the id of a reply to scroll to after layout; initView treats 0 as no
         * target, so a reply with id 0 cannot be targeted.
         */
        fun startWithOtherEvaluate(context: Activity, gameEvaluateBean: GameEvaluateBean, topicName: String?, entryMode: Int = 0, otherEvaluateId: Int) {
            val intent = Intent(context, GameEvaluateDetailActivity::class.java)
            intent.putExtra(gameEvaluateExtra, Gson().toJson(gameEvaluateBean))
            intent.putExtra(topicNameExtra, topicName)
            intent.putExtra(entryModeExtra, entryMode)
            intent.putExtra(otherEvaluateIdExtra, otherEvaluateId)
            context.startActivityForResult(intent, requestCode)
        }
    }


    override fun createObserver() {
        // Fires for every reply attempt, and replied is set before the code check, so even a
        // failed reply makes closing report RESULT_OK.
        viewModel.replyResult.observe(this) { result ->
            replied = true
            if (result.code == 0) {
                val replyData = viewModel.replyData.value
                val gameId = replyData?.game_id.toString()
                val gameName = replyData?.game_name.orEmpty()
                val topicName = replyData?.topicName.orEmpty()
                logViewModel.sendReplySuccessfullyShowLog(gameId, gameName, topicName, "游戏详情页")

                // The list may have been hidden as empty at startup; it is shown now because the
                // new reply arrives with the refetch below.
                mDatabind.relevantReplyList.visibility = View.VISIBLE
                mDatabind.noRelevantReplyListArea.visibility = View.GONE
                ToastUtils.showShort("回复成功!")
                // The result arrives in the evaluateDetailData observer, which rebuilds the reply
                // list including the new reply.
                viewModel.getGameEvaluateDetail(gameEvaluateBean.id)
                // One second after the success toast, if JPush reports notifications as disabled
                // (0), this sets the main tab index to 3, logs the prompt and shows the permission
                // dialog.
                val handler = ThreadUtils.getMainHandler()
                handler.postDelayed({
                    val isNotificationEnabled = JPushInterface.isNotificationEnabled(this)
                    if (isNotificationEnabled == 0) {
                        appViewModel.mainTabIndex.value = 3
                        logViewModel.sendMessagePushPermissionLog(0)
                        val isNotificationEnabled2 = JPushInterface.isNotificationEnabled(this)
                        if (isNotificationEnabled2 == 0) {
                            MessagePushPermissionDialog().show(supportFragmentManager, "MessagePushPermissionDialog")
                        }
                    }
                }, 1000)

            } else {
                // On a non-zero code the server message is shown and the list is not refetched.
                ToastUtils.showShort(result.info)
            }
        }

        viewModel.praiseData.observe(this) {
            // The emitted bean is either the main post or one reply, told apart by id.
            replied = true
            if (it.id == gameEvaluateBean.id) {
                // For the main post, only praiseState 1 counts as success; the local copy then
                // flips isPraise between 2 and 1 and moves the count with it, e.g. isPraise 2 with
                // praiseNum 5 becomes 1 with 6, and the next success returns it to 2 with 5.
                if (gameEvaluateBean.praiseState == 1) {
                    when (gameEvaluateBean.isPraise) {
                        2 -> {
                            gameEvaluateBean.isPraise = 1
                            gameEvaluateBean.praiseNum = gameEvaluateBean.praiseNum + 1
                        }
                        1 -> {
                            gameEvaluateBean.isPraise = 2
                            gameEvaluateBean.praiseNum = gameEvaluateBean.praiseNum - 1
                        }
                    }
                    updateLikeViews(gameEvaluateBean)
                } else when (it.isPraise) {
                    2 -> ToastUtils.showShort(R.string.game_cancel_praise_failed)
                    1 -> ToastUtils.showShort(R.string.game_praise_failed)
                }
            } else {
                // Replies have no praiseState check: if the id is still in the list, the emitted
                // bean itself is flipped the same way and written back into the row, keeping that
                // row's parent.
                val idx = findReplyIndex(it)
                if (idx >= 0) {
                    when (it.isPraise) {
                        2 -> {
                            it.isPraise = 1
                            it.praiseNum = it.praiseNum + 1
                        }
                        1 -> {
                            it.isPraise = 2
                            it.praiseNum = it.praiseNum - 1
                        }
                    }
                    replyEvaluationAdapter.data[idx] = Pair(it, replyEvaluationAdapter.data[idx].second)
                    // Passes payload 1 so the adapter receives it for this single row instead of a
                    // full rebind.
                    replyEvaluationAdapter.notifyItemChanged(idx, 1)
                } else when (it.isPraise) {
                    2 -> ToastUtils.showShort(R.string.game_cancel_praise_failed)
                    1 -> ToastUtils.showShort(R.string.game_praise_failed)
                }
            }
        }

        viewModel.evaluateDetailData.observe(this) {
            // This rebuilds the reply list from the returned tree, leaving out the main post by
            // id. Each reply is paired with the sibling in the same next whose id equals its
            // parent_id, or null if there is none.
            val replyDataList = ArrayList<Pair<GameEvaluateBean, GameEvaluateBean?>>()
            it.next?.forEach { r ->
                if (r.id != gameEvaluateBean.id) {
                    val parent = it.next?.firstOrNull { f -> f.id == r.parent_id }
                    replyDataList.add(Pair(r, parent))
                }
            }
            // Sorting by ascending id means ids 42, 17, 30 are listed as 17, 30, 42.
            if (replyDataList.size > 1) {
                replyDataList.sortWith(compareBy { reply -> reply.first.id })
            }
            // Replaces the adapter data, so findReplyIndex and click positions use this new order
            // from now on.
            replyEvaluationAdapter.setList(replyDataList)
            mDatabind.relevantReplyListTitle.text = "相关回复(${replyDataList.size}条)"
        }
    }

    /**
     * Bound to the layout as its click variable in setupListeners; the layout calls these methods.
     */
    inner class ClickHandler {

        //返回图标
        fun onBackClick() {
            closeWithResult()
        }

        //点击回复
        fun onReplyClick() {
            // An empty user id means no one is signed in: if the stored first-install flag is 1
            // the app-level login event is raised, otherwise showLogin runs; the same gate guards
            // every like and reply action on this page.
            val userInfo = Config.getUserId()
            val stringUid = userInfo
            if (stringUid.isEmpty()) {
                when (SPStaticUtils.getInt("is_first_install_app")) {
                    // 第一次安装登录
                    1 -> {
                        appViewModel.loginEvent.value = true
                    }
                    else -> showLogin()
                }
            } else {
                // Replying to the main post uses the same dialog as replying to a row.
                showReplyDialog(gameEvaluateBean)
            }
        }

        //点赞
        fun onPraiseClick() {
            // Both click logs are sent before the sign-in check, so they are recorded even when
            // the like never reaches the view model.
            val gameId = getGameId().toString()
            logViewModel.reportLikeSuccessfullyClick(gameId, getGameName(), topicName, "游戏详情页")

            val gameIdText = getGameId().toString()
            logViewModel.reportEvaluationClick("点赞主贴", gameIdText, getGameName(), topicName)
            val userInfo = Config.getUserId()
            val stringUid = userInfo
            if (stringUid.isEmpty()) {
                when (SPStaticUtils.getInt("is_first_install_app")) {
                    // 第一次安装登录
                    1 -> {
                        appViewModel.loginEvent.value = true
                    }
                    else -> showLogin()
                }
            } else {
                // The outcome comes back through praiseData, where the main-post branch updates
                // the header.
                viewModel.setPraiseState(gameEvaluateBean)
            }
        }
    }

    // 是否存在此评价
    private fun findReplyIndex(gameEvaluateBean: GameEvaluateBean): Int {
        // Linear scan by id; returns the first matching position, or -1 when the reply is not in
        // the current list.
        replyEvaluationAdapter.data.forEachIndexed { index, pair ->
            if (pair.first.id == gameEvaluateBean.id) {
                return index
            }
        }
        return -1
    }

    // 获取游戏ID
    private fun getGameId(): Int {
        return gameEvaluateBean.game_id
    }

    // 获取游戏名字
    private fun getGameName(): String {
        return gameEvaluateBean.game_name
    }

    /**
     * 关闭页面
     */
    private fun closeWithResult() {
        // RESULT_OK only after a reply or like result arrived; otherwise the caller gets the
        // default RESULT_CANCELED.
        if (replied) setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * 滚动到指定回复条目
     *
     * @param targetChildIndex 目标子评论索引
     */
    private fun scrollWhenLaidOut(targetChildIndex: Int) {
        // The listener removes itself on the first layout pass so the scroll loop starts only
        // once, after the list has children to look up.
        mDatabind.relevantReplyList.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                mDatabind.relevantReplyList.viewTreeObserver.removeOnGlobalLayoutListener(this)
                scrollToReplyChild(targetChildIndex)
            }
        })
    }

    /**
     * 更新点赞相关 View（数字、图标）
     */
    private fun updateLikeViews(bean: GameEvaluateBean) {
        // Refreshes the count and icon from the given bean; called at startup and after each
        // successful main-post like toggle.
        GameEvaluateBindingAdapters.setPraiseCount(mDatabind.tvLikeCount, bean)
        GameEvaluateBindingAdapters.setPraiseIcon(mDatabind.ivLike, bean)
    }

    /**
     * 设置头像边框
     */
    private fun bindUserInfo(bean: GameEvaluateBean) {
        val freeTime = bean.free_time
        val vipTime = bean.vip_time
        val avatarView = mDatabind.ivUserAvatar
        val userNameView = mDatabind.tvUserName
        // Sets a 2 dp avatar border, converted to pixels for the current screen.
        avatarView.setBorderWidth(AutoSizeUtils.dp2px(this, 2f).toFloat())
    }

    /**
     * 尝试滚动到指定回复条目，父列表布局完成后调用，若尚未完全可见则递归延迟
     *
     * @param targetChildIndex 目标子评论索引
     */
    private fun scrollToReplyChild(targetChildIndex: Int) {
        // This repeats every 20 ms and scrolls the outer NestedScrollView down 100 px each time.
        // It stops as soon as the child at this index is fully visible, the scroll view cannot
        // scroll further down, or the page is closing.
        val itemView = mDatabind.relevantReplyList.getChildAt(targetChildIndex)
        val isVisible = AppUtils.isViewFullyVisible(itemView)
        if (!isVisible && !isFinishing && !isDestroyed && mDatabind.nestedScrollView.canScrollVertically(1)) {// 未滚动到指定位置
            ThreadUtils.getMainHandler()
                .postDelayed({ scrollToReplyChild(targetChildIndex) }, 20)
            // The next check is posted before this scroll starts, so each 20 ms step sees the page
            // partway through a 100 px smooth scroll.
            mDatabind.nestedScrollView.smoothScrollBy(0, 100)
        }
    }

    /**
     * 弹出回复输入对话框
     */
    fun showReplyDialog(gameEvaluateBean: GameEvaluateBean) {
        // The bean passed here is the one being answered, either the main post or a reply; the
        // empty third argument goes to gameEvaluateReply unchanged.
        val replyDialog = ReplyEvaluationDialog(object : ReplyEvaluationDialog.OnSendMsgListener {
            override fun onSendMessage(info: String) {
                logViewModel.reportEvaluationClick("发送", getGameId().toString(), getGameName(), topicName)
                //评论行为
                viewModel.gameEvaluateReply(gameEvaluateBean, info, "")
            }
        })
        replyDialog.show(supportFragmentManager, "ReplyEvaluationDialog")
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_game_evaluate
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Places the toolbar below the status bar and uses dark status-bar icons.
        val immersion = ImmersionBar.with(this)
        immersion.titleBar(mDatabind.toolbar)
        immersion.statusBarDarkFont(true, 0.2f)
        immersion.init()
        setTitle("游戏评价详情页")
        mDatabind.toolbarTitle.text = getString(R.string.game_evaluate_detail)

        mDatabind.tvUserName.textSize = 14f
        mDatabind.tvUserName.setTextColor(ContextCompat.getColor(this, R.color.color_1c))
        mDatabind.tvUserName.typeface = Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.BOLD)

        mDatabind.tvGameEvaluate.typeface = Typeface.create("PingFangSC-Regular, sans-serif;", Typeface.NORMAL)
        mDatabind.tvGameEvaluate.setTextColor(ContextCompat.getColor(this, R.color.color_1c))
        mDatabind.tvGameEvaluate.textSize = 13f

        topicName = intent.getStringExtra(topicNameExtra).orEmpty()
        entryMode = intent.getIntExtra(entryModeExtra, 0)
        // The !! means launching without the JSON extra crashes; start and startWithOtherEvaluate
        // both always put it.
        gameEvaluateBean = Gson().fromJson(intent.getStringExtra(gameEvaluateExtra)!!, GameEvaluateBean::class.java)

        Glide.with(this)
            .load(gameEvaluateBean.user_image)
            .error(R.mipmap.img_user_avatar)
            .into(mDatabind.ivUserAvatar)

        mDatabind.tvUserName.text = gameEvaluateBean.username
        bindUserInfo(gameEvaluateBean)

        // create_time is parsed as yyyy-MM-dd'T'HH:mm:ss. A span of at least one whole day, in
        // either direction, shows the date as yyyy-MM-dd; a shorter span shows the age in seconds,
        // minutes or hours.
        val createTime = gameEvaluateBean.create_time
        val startCalender = TimeUtils.getSafeDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        val differenceDay = TimeUtils.getTimeSpanByNow(
            createTime,
            startCalender,
            24 * 60 * 60 * 1000
        )
        if (abs(differenceDay) > 0) {
            val dateTime = TimeUtils.getString(
                createTime,
                TimeUtils.getSafeDateFormat("yyyy-MM-dd"),
                0L,
                24 * 60 * 60 * 1000
            )
            mDatabind.tvEvaluateTime.text = "$dateTime 发布"
        } else {
            // Age in whole seconds, truncated by integer division: 150 s shows 2分钟前 and 5400 s
            // shows 1小时前; a create time slightly in the future gives a negative value, which takes
            // the seconds branch.
            var time = (System.currentTimeMillis() - TimeUtils.string2Millis(
                createTime,
                TimeUtils.getSafeDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            )) / 1000
            if (time < 60) {
                mDatabind.tvEvaluateTime.text = "$time" + "秒前 发布"
            } else if (time in 60L until 3600L) {
                mDatabind.tvEvaluateTime.text = "${time / 60}" + "分钟前 发布"
            } else {
                mDatabind.tvEvaluateTime.text = "${time / 3600}" + "小时前 发布"
            }
        }

        fun formatDurationMinutesToHoursAndMinutes(totalMinutes: Int): String {
            val hours = totalMinutes / 60
            val minutes = totalMinutes % 60
            return "${hours}小时${minutes}分钟"
        }

        // game_time is treated as minutes: under 30 shows the beginner label, otherwise 135
        // becomes 已玩2小时15分钟.
        val uiText = if (gameEvaluateBean.game_time < 30) {
            "初试牛刀"
        } else {
            val formattedString = formatDurationMinutesToHoursAndMinutes(gameEvaluateBean.game_time)
            "已玩${formattedString}"
        }
        mDatabind.tvUserPlayTime.text = uiText

        updateLikeViews(gameEvaluateBean)

        // Initial list built from the intent copy; unlike the refetch observer it does not drop an
        // entry whose id equals the main post's id. Each reply pairs with the sibling it answers,
        // or null.
        val replyDataList = ArrayList<Pair<GameEvaluateBean, GameEvaluateBean?>>()
        gameEvaluateBean.next?.forEach { child ->
            val parent = gameEvaluateBean.next?.firstOrNull { p ->
                p.id == child.parent_id
            }
            replyDataList.add(Pair(child, parent))
        }
        // The title count is taken before sorting, which does not change it.
        mDatabind.relevantReplyListTitle.text = "相关回复(${replyDataList.size}条)"
        if (replyDataList.size > 1)
            replyDataList.sortWith(compareBy { reply -> reply.first.id })

        // The adapter receives the list together with the post author's user_id.
        replyEvaluationAdapter = GameEvaluateDetailAdapter(replyDataList, gameEvaluateBean.user_id)
        mDatabind.relevantReplyList.adapter = replyEvaluationAdapter


        // Child clicks go through the sign-in gate first; position indexes the adapter data, so
        // the like or reply targets that row's reply bean.
        replyEvaluationAdapter.setOnItemChildClickListener { _, view, position ->
            val userInfo = Config.getUserId()
            val stringUid = userInfo

            if (stringUid.isEmpty()) {

                when (SPStaticUtils.getInt("is_first_install_app")) {
                    // 第一次安装登录
                    1 -> {
                        appViewModel.loginEvent.value = true
                    }

                    else -> showLogin()
                }
            } else {
                when (view.id) {
                    //点赞
                    R.id.iv_like -> {
                        val gameId = getGameId().toString()
                        logViewModel.reportLikeSuccessfullyClick(gameId, getGameName(), topicName, "游戏详情页")
                        val gameId1 = getGameId().toString()
                        logViewModel.reportEvaluationClick("点赞评论", gameId1, getGameName(), topicName)
                        // The praiseData observer finds this row again by id through
                        // findReplyIndex.
                        viewModel.setPraiseState(replyEvaluationAdapter.data[position].first)
                    }
                    R.id.iv_comment -> {
                        val bean = replyEvaluationAdapter.data[position].first
                        showReplyDialog(bean)
                    }
                }
            }
        }

        // Tapping elsewhere on a row opens the reply dialog for that reply, behind the same
        // sign-in gate.
        replyEvaluationAdapter.setOnItemClickListener { _, _, position ->
            val userInfo = Config.getUserId()
            val stringUid = userInfo

            if (stringUid.isEmpty()) {
                when (SPStaticUtils.getInt("is_first_install_app")) {
                    // 第一次安装登录
                    1 -> {
                        appViewModel.loginEvent.value = true
                    }

                    else -> showLogin()
                }
            } else {
                val bean = replyEvaluationAdapter.data[position].first
                showReplyDialog(bean)
            }
        }

        // A null or empty title hides the title view.
        if (!gameEvaluateBean.title.isNullOrEmpty()) {
            mDatabind.gameEvaluateTitle.visibility = View.VISIBLE
            mDatabind.gameEvaluateTitle.text = gameEvaluateBean.title
        } else {
            mDatabind.gameEvaluateTitle.visibility = View.GONE
        }

        // is_editor 0 means plain text plus comma-separated media in source_url; any other value
        // renders evaluate as HTML and hides both media areas.
        if (gameEvaluateBean.is_editor == 0) {
            if (!gameEvaluateBean.evaluate.isNullOrEmpty()) {
                mDatabind.tvGameEvaluate.text = gameEvaluateBean.evaluate
            }

            val sourceUrl = gameEvaluateBean.source_url
            if (!sourceUrl.isNullOrEmpty()) {
                val substring = sourceUrl
                    .substring(0, sourceUrl.length)
                val split = substring.split(",");
                // Only the first entry decides: if it contains mp4, just that entry is played as a
                // video; otherwise every entry is shown as an image.
                if (split[0].contains("mp4")) {
                    mDatabind.imageList.visibility = View.GONE
                    mDatabind.videoArea.visibility = View.VISIBLE
                    mDatabind.videoShow.loadCoverImage(split[0].trim(), R.drawable.img_video_place_holder)
                    mDatabind.videoShow.setUpLazy(split[0].trim(), true, null, null, "")
                    mDatabind.videoShow.getTitleTextView().visibility = View.GONE;
                    mDatabind.videoShow.getBackButton().visibility = View.GONE;
                    // The fullscreen button opens landscape fullscreen directly, and setLockLand
                    // keeps fullscreen in landscape.
                    mDatabind.videoShow.getFullscreenButton().setOnClickListener {
                        //直接横屏
                        mDatabind.videoShow.startWindowFullscreen(this, false, true)
                    }
                    mDatabind.videoShow.setLockLand(true)//一全屏就锁屏横屏
                    mDatabind.videoShow.setAutoFullWithSize(true)
                    mDatabind.videoShow.setReleaseWhenLossAudio(false)
                    mDatabind.videoShow.setShowFullAnimation(false)
                    mDatabind.videoShow.setIsTouchWiget(false)
                    //入口模式为 1 时自动播放
                    if(entryMode == 1){
                        mDatabind.videoShow.startPlayLogic()
                    }
                } else {
                    mDatabind.imageList.visibility = View.VISIBLE
                    mDatabind.videoArea.visibility = View.GONE
                    // The preview library loads images through this Glide loader, so it is set
                    // before any preview can open.
                    ZoomMediaLoader.getInstance().init(GlideImageLoader())
                    val imagesUrls = ObservableArrayList<ImageViewInfo>()
                    split.forEach {
                        imagesUrls.add(ImageViewInfo(it.trim()));
                    }
                    val gameEvaluateDetailImagesAdapter = GameEvaluateDetailImagesAdapter(this, imagesUrls)

                    mDatabind.imageList.setAdapter(gameEvaluateDetailImagesAdapter)
                    // Opens the full-screen preview of all images starting at the tapped index,
                    // then logs the preview click.
                    gameEvaluateDetailImagesAdapter.setItemClickListener { _, item ->
                        val builder = GPreviewBuilder.from(this@GameEvaluateDetailActivity)
                            .setData(imagesUrls)
                            .setCurrentIndex(item)
                            .setSingleFling(true)
                            .setDrag(true)
                            .setType(GPreviewBuilder.IndicatorType.Number)
                            .start()
                        logViewModel.reportImagePreviewClick()
                    }
                }
            }
        } else {
            mDatabind.imageList.visibility = View.GONE
            mDatabind.videoArea.visibility = View.GONE
            if (!gameEvaluateBean.evaluate.isNullOrEmpty()) {
                //超级富文本
                RichText.initCacheDir(this)
                RichText.fromHtml(gameEvaluateBean.evaluate).into(mDatabind.tvGameEvaluate);
            }
        }

        // Based on the initial list only; later visibility changes come from the reply success
        // observer.
        if (replyDataList.isNotEmpty()) {
            mDatabind.relevantReplyList.visibility = View.VISIBLE
            mDatabind.noRelevantReplyListArea.visibility = View.GONE
        } else {
            mDatabind.relevantReplyList.visibility = View.GONE
            mDatabind.noRelevantReplyListArea.visibility = View.VISIBLE
        }

        val gameId = getGameId().toString()
        logViewModel.reportEvaluationShow(gameId, getGameName())
        // 0 means no target. The reply's index in next is passed to scrollWhenLaidOut, which then
        // scrolls the page until the list child at that index is fully visible.
        val otherEvaluateId = intent.getIntExtra(otherEvaluateIdExtra, 0)
        if (otherEvaluateId != 0) {
            val targetChildIndex = gameEvaluateBean.next?.indexOfFirst {
                it.id == otherEvaluateId
            } ?: -1
            if (targetChildIndex >= 0) scrollWhenLaidOut(targetChildIndex)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player on every destroy, including posts that never set up a video.
        mDatabind.videoShow.getCurrentPlayer().release();
        RichText.recycle();
    }

    override fun onPause() {
        super.onPause()
        // Pauses playback whenever the page leaves the foreground.
        mDatabind.videoShow.getCurrentPlayer().onVideoPause()
    }
    override fun setupListeners() {
        super.setupListeners()
        // Connects the layout's click variable to the handler, which the layout's back, reply and
        // like views call.
        mDatabind.click = ClickHandler()
    }

}

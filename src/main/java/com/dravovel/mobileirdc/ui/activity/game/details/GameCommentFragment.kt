/*
 * Shows a game's player comments as a paged list under a row of topic chips that filter them.
 * initView builds both lists, asks the view model for topics and loads the first page through
 * loadComments. The evaluateListData observer either replaces or appends rows, depending on the
 * shared page counter. Any topic reload, topic click, like result or detail-screen result comes
 * back through the same view model. The selected chip position in topicAdapter indexes
 * App.productList to get the topic id and name sent with each request or screen start.
 */
package com.dravovel.mobileirdc.ui.activity.game.details

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.App
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.app.base.BaseFragment
import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.data.model.bean.GameEvaluateBean
import com.dravovel.mobileirdc.data.model.bean.TopicBean
import com.dravovel.mobileirdc.databinding.FragmentGameCommentBinding
import com.dravovel.mobileirdc.event.GameCommentViewModel
import com.dravovel.mobileirdc.ui.activity.GameDetailViewModel
import com.dravovel.mobileirdc.ui.activity.game.GameDetailActivity
import com.dravovel.mobileirdc.ui.activity.game.GameEvaluateDetailActivity
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.adapter.BaseBindAdapter
import com.dravovel.mobileirdc.ui.adapter.GameEvaluateAdapter
import com.dravovel.mobileirdc.ui.adapter.TopicConversationAdapter
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * Acts as its own listener for topic chip clicks and comment clicks. Every request reads
 * gameDetailActivity?.gameId!!, so hosting it outside GameDetailActivity, or with a null gameId,
 * throws NullPointerException.
 */
class GameCommentFragment : BaseFragment<GameCommentViewModel, FragmentGameCommentBinding>(),
    BaseBindAdapter.ItemClickListener<TopicBean>, GameEvaluateAdapter.GameEvaluateClickListener {

    /**
     * Created in initView over App.productList; until then it is null, and loadComments then takes
     * its else branch.
     */
    private var topicAdapter: TopicConversationAdapter? = null

    // true once a page came back with fewer items than pageSize
    private var noMoreData = false
    /**
     * Built once per fragment instance, so it outlives the view; onDestroyView detaches it from
     * the RecyclerView.
     */
    private val evaluateAdapter = GameEvaluateAdapter()
    private val gameDetailViewModel: GameDetailViewModel by activityViewModels()

    /**
     * 1-based page index; the list observer replaces the rows when it is 1 and appends them for
     * any other value.
     */
    private var page = 1
    private val pageSize = 10

    /**
     * Resolves the host on each read and gives null when the fragment is attached to any other
     * activity.
     */
    private val gameDetailActivity: GameDetailActivity?
        get() = if (activity is GameDetailActivity) activity as GameDetailActivity else null

    /**
     * initRecycler runs first so the comment adapter is attached before loadComments can deliver
     * data; the topic adapter must exist before loadComments reads its items.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initRecycler()
        topicAdapter =
            TopicConversationAdapter(requireContext(), App.productList)
        mDatabind.topicConversationList.adapter = topicAdapter
        (mDatabind.topicConversationList.itemAnimator as DefaultItemAnimator).supportsChangeAnimations =
            false
        topicAdapter!!.setItemClickListener(this)
        mViewModel.getTopicOfConversation(gameDetailActivity?.gameId!!)
        evaluateAdapter.setClickListener(this)
        loadComments()


    }

    /**
     * Only manual load-more is enabled: pull-to-refresh is off and the footer does not trigger on
     * its own when the list reaches the end.
     */
    private fun initRecycler() {
        mDatabind.refreshLayout.setEnableLoadMore(true)
        mDatabind.refreshLayout.setEnableRefresh(false)
        mDatabind.refreshLayout.setEnableAutoLoadMore(false)
        mDatabind.refreshLayout.setOnLoadMoreListener {
            // Once a short page has arrived, the footer is closed after 200 ms and no request is
            // made.
            if (!noMoreData) {
                // Incremented before the request, so the observer sees page above 1 and appends,
                // e.g. page 2 with pageSize 10 asks for comments 11–20.
                page++
                loadComments()
            } else {
                mDatabind.refreshLayout.finishLoadMore(200)
            }
        }
        val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        mDatabind.gameCommentList.layoutManager = layoutManager
        mDatabind.gameCommentList.setHasFixedSize(true)
        // Adds 15dp (scaled by AutoSizeUtils) to the left, right and bottom of each comment row;
        // the top gets no gap.
        mDatabind.gameCommentList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                outRect.left = AutoSizeUtils.dp2px(context, 15f)
                outRect.right = AutoSizeUtils.dp2px(context, 15f)
                outRect.bottom = AutoSizeUtils.dp2px(context, 15f)
            }
        })
        mDatabind.gameCommentList.adapter = evaluateAdapter
        // A row tap opens the comment detail, passing the selected topic's name, or an empty
        // string when no chip is selected or App.productList is empty.
        evaluateAdapter.setOnItemClickListener { _, _, position ->
            logElementClick("评论条目点击")
            val bean = evaluateAdapter.data[position] as GameEvaluateBean
            val gameBean = gameDetailViewModel.gameInfo.value
            if (gameBean != null) {
                if (App.productList.isNotEmpty()) {
                    var topicName = ""
                    // A selected position of -1 means no chip is chosen, so topicName stays empty.
                    if (topicAdapter?.getSelectedPosition() != -1) {
                        topicName = App.productList[topicAdapter?.getSelectedPosition()!!]?.topicName!!
                    }
                        GameEvaluateDetailActivity.start(
                            requireActivity(),
                            bean,
                            topicName
                        )

                    } else {
                        GameEvaluateDetailActivity.start(
                            requireActivity(),
                            bean,
                            ""
                        )

                    }
            } else {
                // Shown when the activity-scoped GameDetailViewModel has not yet been given the
                // game info; the detail screen is not opened.
                ToastUtils.showShort("游戏信息获取异常")
            }
        }
        // Child-view taps are dispatched by view id; ids not listed here do nothing.
        evaluateAdapter.setOnItemChildClickListener { _, view, position ->
            val bean =
                evaluateAdapter.data[position] as GameEvaluateBean
            when (view.id) {
                // These three views open the detail exactly like a row tap.
                R.id.tv_child_more_evaluate, R.id.tv_game_evaluate, R.id.iv_comment -> {
                    //跳转评论详情
                    logElementClick("评论条目点击")
                    val gameBean = gameDetailViewModel.gameInfo.value
                    if (gameBean != null) {
                        if (App.productList.isNotEmpty()) {
                            var topicName = ""
                            if (topicAdapter?.getSelectedPosition() != -1) {
                                topicName = App.productList[topicAdapter?.getSelectedPosition()!!]?.topicName!!
                            }

                                GameEvaluateDetailActivity.start(
                                    requireActivity(),
                                    bean,
                                    topicName
                                )

                            } else {
                                GameEvaluateDetailActivity.start(
                                    requireActivity(),
                                    bean,
                                    ""
                                )

                            }
                    } else {
                        ToastUtils.showShort("游戏信息获取异常")
                    }
                }
                // Like tap: reports analytics first, then either prompts for login or sends the
                // praise request.
                R.id.iv_like -> {
                    var topicName = ""
                    if (App.productList.isNotEmpty()) {
                        if (App.productList.isNotEmpty()){
                            if (topicAdapter?.getSelectedPosition() != -1) {
                                topicName = App.productList[topicAdapter?.getSelectedPosition()!!]?.topicName!!
                            }
                            // The analytics event carries the selected topic's name, or an empty
                            // name when no chip is selected.
                            logViewModel.reportGameDetailNiceClick(gameDetailActivity?.gameId.toString(),gameDetailActivity?.gameName.toString(), topicName)
                        }else{
                            logViewModel.reportGameDetailNiceClick(gameDetailActivity?.gameId
                                .toString(), gameDetailActivity?.gameName
                                .toString(), "")
                        }
                    }
                    logElementClick("评论点赞点击")
                    logViewModel.reportLikeSuccessfullyClick(
                        bean.game_id.toString(),
                        bean.game_name,
                        bean.topicName,
                        "游戏详情页"
                    )
                    // An empty token is treated as logged out; when the first-install flag is 1
                    // the shared login-guide event is raised, otherwise the host's login dialog is
                    // shown when the context is a BaseActivity.
                    if (Config.getUserToken().isEmpty()) {
                        if (SPStaticUtils.getInt("is_first_install_app") == 1) {
                            shareViewModel.getLoginGuideEvent().value = true
                        } else {
                            (context as? BaseActivity<*, *>)?.showLoginDialog()
                        }
                    } else {
                        // The result returns through praiseData, where the row's like state is
                        // updated.
                        mViewModel.setPraiseState(bean)
                    }
                }
                // Same as opening the detail, with an extra argument of 1 passed to
                // GameEvaluateDetailActivity.start.
                R.id.start -> {
                    val gameBean = gameDetailViewModel.gameInfo.value
                    if (gameBean != null) {
                        if (App.productList.isNotEmpty()){
                            var topicName = ""
                            if (topicAdapter?.getSelectedPosition() != -1) {
                                topicName = App.productList[topicAdapter?.getSelectedPosition()!!]?.topicName!!
                            }
                            GameEvaluateDetailActivity.start(
                                requireActivity(),
                                bean,
                                topicName,
                                1
                            )

                        }else{
                            GameEvaluateDetailActivity.start(
                                requireActivity(),
                                bean,
                                "",
                                1
                            )
                        }

                    } else {
                        ToastUtils.showShort("游戏信息获取异常")
                    }
                }
            }
        }
    }

    /**
     * Requests the current page with topic id 0 when the topic list is empty, App.productList is
     * empty or no chip is selected. Otherwise it sends the id of App.productList at the selected
     * position. Callers set page first.
     */
    private fun loadComments() {
        // If topicAdapter is null, items?.size is null, not 0, so the else branch runs.
        if (topicAdapter?.items?.size == 0) {
            mViewModel.getEvaluates(gameDetailActivity?.gameId!!, 0, page, pageSize)
        } else {
            if (App.productList.isNotEmpty()) {
                var topicid = 0
                if (topicAdapter?.getSelectedPosition() == -1) {
                    topicid = 0
                } else {
                    topicid =
                        App.productList[topicAdapter?.getSelectedPosition()!!]?.id!!
                }
                mViewModel.getEvaluates(
                    gameDetailActivity?.gameId!!,
                    topicid,
                    page,
                    pageSize
                )
            } else {
                mViewModel.getEvaluates(gameDetailActivity?.gameId!!, 0, page, pageSize)
            }
        }


    }

    override fun layoutId(): Int  = R.layout.fragment_game_comment

    override fun createObserver() {
        super.createObserver()


        // A page shorter than pageSize ends paging, e.g. 7 items gives noMoreData = true. Exactly
        // 10 keeps it false, so one more request may return 0 items and only then stop.
        mViewModel.evaluateListData.observe(viewLifecycleOwner, { list ->
            noMoreData = list.list.size != pageSize
            // Later pages close the load-more footer and append the rows unsorted.
            if (page != 1) {
                mDatabind.refreshLayout.finishLoadMore()
                evaluateAdapter.addData(list.list.toMutableList())
            } else {
                // First page: the host activity is told about the whole result before the rows are
                // shown.
                gameDetailActivity?.onEvaluateListLoaded(list)
                evaluateAdapter.setList(list.list.toMutableList())
                // Replaces the rows just set with a copy ordered by user_granted_level, highest
                // first, and by updated_at ascending within a level; e.g. levels 1,3,3 become
                // 3,3,1.
                val sortedList = list.list.sortedWith(compareByDescending<GameEvaluateBean> { it.user_granted_level }.thenBy { it.updated_at })
                evaluateAdapter.setList(sortedList.toMutableList())
            }
        })
        // A successful praise (praiseState 1) toggles the row only if it is still in the list.
        // isPraise 2 becomes 1 with praiseNum +1, e.g. 5 → 6, and isPraise 1 becomes 2 with
        // praiseNum −1.
        mViewModel.praiseData.observe(viewLifecycleOwner, {
            val index = evaluateAdapter.data.indexOf(it)
            if (it.praiseState == 1 && index != -1) {
                if (it.isPraise == 2) {
                    it.isPraise = 1
                    it.praiseNum += 1
                } else if (it.isPraise == 1) {
                    it.isPraise = 2
                    it.praiseNum -= 1
                }
                evaluateAdapter.data[index] = it
                // The position is shifted by the header count, and the payload 1 lets the adapter
                // do a partial rebind.
                evaluateAdapter.notifyItemChanged(
                    index + evaluateAdapter.headerLayoutCount,
                    1
                )
            } else if (it.praiseState == 2) {
                if (it.isPraise == 2) {
                    ToastUtils.showShort(R.string.game_cancel_praise_failed)
                } else if (it.isPraise == 1) {
                    ToastUtils.showShort(R.string.game_praise_failed)
                }
            }
        })
        // Observed with the fragment's own lifecycle, not the view's. Rebinds the chips and
        // reloads with the current topic. page is not reset here, so when page is above 1 the
        // result is appended rather than replacing the list.
        mViewModel.successEvent.observe(this, {
            topicAdapter?.notifyDataSetChanged()
            if (App.productList.isNotEmpty()) {
                var topicid = 0
                if (topicAdapter?.getSelectedPosition() == -1) {
                    topicid = 0
                } else {
                    topicid =
                        App.productList[topicAdapter?.getSelectedPosition()!!]?.id!!
                }
                mViewModel.getEvaluates(
                    gameDetailActivity?.gameId!!,
                    topicid,
                    page,
                    pageSize
                )
            } else {
                mViewModel.getEvaluates(gameDetailActivity?.gameId!!, 0, page, pageSize)
            }
        })
    }

    /**
     * A chip tap restarts at page 1 using the tapped topic's own id instead of looking it up in
     * App.productList; the observer recomputes noMoreData from the new first page.
     */
    override fun onItemClick(obj: TopicBean?, viewType: Int) {
        page = 1
        mViewModel.getEvaluates(gameDetailActivity?.gameId!!, obj?.id!!, page, pageSize)
    }

    /**
     * Restarts paging at the first page with the currently selected topic, so the observer
     * replaces the list.
     */
    fun refreshComments(commentContent: String) {
        page = 1
        loadComments()
    }

    /**
     * Clearing the adapter drops the RecyclerView's hold on evaluateAdapter, which lives as long
     * as the fragment.
     */
    override fun onDestroyView() {
        mDatabind.gameCommentList.adapter = null
        super.onDestroyView()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request codes 2 and 3333 both reload with the current topic on RESULT_OK. page is reset
        // to 1, so the observer replaces the list instead of appending the result.
        if (requestCode == 2) {
            if (resultCode == Activity.RESULT_OK) {
                page = 1
                if (App.productList.isNotEmpty()) {
                    var topicid = 0
                    if (topicAdapter?.getSelectedPosition() == -1) {
                        topicid = 0
                    } else {
                        topicid =
                            App.productList[topicAdapter?.getSelectedPosition()!!]?.id!!
                    }
                    mViewModel.getEvaluates(
                        gameDetailActivity?.gameId!!,
                        topicid,
                        page,
                        pageSize
                    )
                } else {
                    mViewModel.getEvaluates(gameDetailActivity?.gameId!!, 0, page, pageSize)
                }
            }
        } else if (requestCode == 3333) {
            if (resultCode == Activity.RESULT_OK) {
                page = 1
                if (App.productList.isNotEmpty()) {
                    var topicid = 0
                    if (topicAdapter?.getSelectedPosition() == -1) {
                        topicid = 0
                    } else {
                        topicid =
                            App.productList[topicAdapter?.getSelectedPosition()!!]?.id!!
                    }
                    mViewModel.getEvaluates(
                        gameDetailActivity?.gameId!!,
                        topicid,
                        page,
                        pageSize
                    )
                } else {
                    mViewModel.getEvaluates(gameDetailActivity?.gameId!!, 0, page, pageSize)
                }
            }
        }
    }

    /**
     * Adapter-level comment click; it behaves the same as a row tap, including the toast when the
     * game info is missing.
     */
    override fun onEvaluateClick(gameEvaluateBean: GameEvaluateBean) {
        val gameBean = gameDetailViewModel.gameInfo.value
        if (gameBean != null) {
            if (App.productList.isNotEmpty()) {
                var topicName = ""
                if (topicAdapter?.getSelectedPosition() != -1) {
                    topicName = App.productList[topicAdapter?.getSelectedPosition()!!]?.topicName!!
                }
                GameEvaluateDetailActivity.start(
                    requireActivity(),
                    gameEvaluateBean,
                    topicName
                )
            } else {
                GameEvaluateDetailActivity.start(
                    requireActivity(),
                    gameEvaluateBean,
                    ""
                )
            }

        } else {
            ToastUtils.showShort("游戏信息获取异常")
        }
    }

    /**
     *@msg  日志点击
     */
    fun logElementClick(des: String) {
        // gameId and gameName go through toString on nullable values, so they are logged as "null"
        // when the host is not GameDetailActivity.
        val hashMap = HashMap<String, Any>()
        hashMap["element"] = des
        hashMap["game_id"] = gameDetailActivity?.gameId.toString()
        hashMap["gameName"] = gameDetailActivity?.gameName.toString()
        // Every call sends the same event name, game_detail_click, with the element description as
        // the distinguishing field.
        logViewModel.logEvent(
            "game_detail_click",
            1,
            hashMap,
            true
        )
    }

    companion object {
        /**
         * Takes no arguments; the game comes from the host activity, not from fragment arguments.
         */
        fun newInstance(): GameCommentFragment {
            return GameCommentFragment()
        }
    }
}

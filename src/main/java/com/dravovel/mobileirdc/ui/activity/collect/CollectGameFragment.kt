/*
 * Shows the user's collected games in a swipeable list, where swiping a row to the left reveals a
 * button that removes that game from the collection. Two LiveData sources, the fragment's own view
 * model list and a shared view model list, each replace the contents of collectList and switch
 * between the no-data stub and the list. A removal sends only the game's ID; a result code of 0
 * triggers a fresh list request. Pull-to-refresh and lazyLoadData also request the list.
 */
package com.dravovel.mobileirdc.ui.activity.collect

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseFragment
import com.dravovel.mobileirdc.app.utils.GridSpacingItemDecoration
import com.dravovel.mobileirdc.data.model.bean.MyCollectBean
import com.dravovel.mobileirdc.databinding.FragmentCollectGameBinding
import com.dravovel.mobileirdc.ui.activity.CollectViewNewModel
import com.dravovel.mobileirdc.ui.activity.game.GameDetailActivity
import com.dravovel.mobileirdc.ui.adapter.MyCollectAdapter
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import me.jessyan.autosize.AutoSize

class CollectGameFragment :
    BaseFragment<CollectViewNewModel, FragmentCollectGameBinding>() {
    /**
     * The adapter is given this same instance, so observers must clear and refill it in place;
     * assigning a new list would leave the adapter showing stale rows.
     */
    private val collectList = arrayListOf<MyCollectBean>()
    private var adapter: MyCollectAdapter? = null
    /** Found once per view: an inflated stub leaves the hierarchy, but keeps showing or hiding what it inflated. */
    private var noDataStub: ViewStub? = null
    /**
     * Adds one right-side item per row, labelled "cancel collection", 70dp wide and filling the
     * row's height.
     */
    private val swipeMenuCreator = SwipeMenuCreator { _, swipeRightMenu, _ ->
        run {
            val deleteWidth = resources.getDimensionPixelSize(R.dimen.dp_70)
            val delItem = SwipeMenuItem(activity)
                .setBackground(R.drawable.shape_right_topbottom_bg)
                .setText("取消收藏")
                .setTextColor(Color.WHITE)
                .setWidth(deleteWidth)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            swipeRightMenu.addMenuItem(delItem)
        }
    }

    /**
     * The menu is closed first so an open row does not linger while the list reloads.
     */
    private val menuItemClickListener = OnItemMenuClickListener { menuBridge, position: Int ->
        menuBridge.closeMenu()
        // -1 is the library's right-menu direction, the only menu this fragment creates; position
        // indexes collectList, which backs the adapter rows.
        if (menuBridge.direction == -1) {
            // The row is not removed locally; the deleteGameCollectCode observer reloads the list
            // on success.
            mViewModel.getGameCollectDelete(collectList[position].getID())
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.oVM = mViewModel
        noDataStub = mDatabind.root.findViewById(R.id.vs_nodata)
        // One span with 20dp spacing (truncated to whole pixels) and no outer edge spacing.
        mDatabind.swpRecyclerViewMessage.addItemDecoration(
            GridSpacingItemDecoration(
                1,
                resources.getDimension(com.dravovel.mobileirdc.R.dimen.dp_20).toInt(), false
            )
        ) //设置item间隔
        mDatabind.swpRecyclerViewMessage.layoutManager = LinearLayoutManager(activity)
        mDatabind.swpRecyclerViewMessage.setSwipeMenuCreator(swipeMenuCreator)
        mDatabind.swpRecyclerViewMessage.setOnItemMenuClickListener(menuItemClickListener)
        adapter = MyCollectAdapter(activity, R.layout.item_my_collect, collectList)
        mDatabind.swpRecyclerViewMessage.adapter = adapter
        adapter?.setClickListener {
            // Guards against the fragment being detached when a row is tapped.
            if (activity != null)
                GameDetailActivity.startActivityForResult(
                    activity!!,
                    it.game.getID2(),
                    it.game.name
                )
        }
        mDatabind.refreshLayout.setOnRefreshListener {
            mViewModel.getGameCollectList()
            // The spinner is stopped right away rather than when the new list arrives.
            it.finishRefresh()
            it.resetNoMoreData()
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        mViewModel.getGameCollectList()
    }

    override fun createObserver() {
        super.createObserver()
        val data = mViewModel.gameCollectList
        data.observe(this) {
            // A null or empty list shows the stub and hides the list; otherwise the reverse, and
            // then the rows are replaced.
            if (it == null || it.isEmpty()) {
                noDataStub?.visibility = View.VISIBLE
                requireView().findViewById<SwipeRecyclerView>(R.id.swpRecycler_view_message).visibility = View.GONE
            } else {
                noDataStub?.visibility = View.GONE
                requireView().findViewById<SwipeRecyclerView>(R.id.swpRecycler_view_message).visibility = View.VISIBLE
            }
            collectList.clear()
            collectList.addAll(it)
            adapter?.notifyDataSetChanged()
        }
        // Handled exactly like the list above, so whichever source emits last decides what is
        // shown.
        val data1 = shareViewModel.collectGameListData
        data1.observe(viewLifecycleOwner) {
            LogUtils.d("kong")
            if (it == null || it.isEmpty()) {
                noDataStub?.visibility = View.VISIBLE
                requireView().findViewById<SwipeRecyclerView>(R.id.swpRecycler_view_message).visibility = View.GONE
            } else {
                noDataStub?.visibility = View.GONE
                requireView().findViewById<SwipeRecyclerView>(R.id.swpRecycler_view_message).visibility = View.VISIBLE
            }
            collectList.clear()
            collectList.addAll(it)
            adapter?.notifyDataSetChanged()
        }
        val data2 = mViewModel.deleteGameCollectCode
        data2.observe(viewLifecycleOwner) {
            // Only code 0 counts as success; null or any other code shows the failure toast. After
            // a successful removal of the last game, the reload brings back the empty stub.
            if (it == null || it != 0) {
                ToastUtils.showShort(getString(com.dravovel.mobileirdc.R.string.cancel_collection_fail))
            } else {
                mViewModel.getGameCollectList()
                ToastUtils.showShort(getString(com.dravovel.mobileirdc.R.string.cancel_collection_success))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun layoutId(): Int {
        // Adapts screen density with 360 as the design size; false bases it on height rather than
        // width.
        AutoSize.autoConvertDensity(activity, 360f, false)
        return R.layout.fragment_collect_game
    }
}

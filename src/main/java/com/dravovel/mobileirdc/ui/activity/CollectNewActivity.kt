/*
 * Shows the user's collected games in a swipeable list and lets them remove entries from the
 * collection. initRecyclerView links the adapter to collectList, installs a right-side swipe menu
 * and requests the first load. The view model's gameCollectList LiveData then refills collectList
 * in place and switches between the list and an empty-state stub. A swipe-menu click asks the view
 * model to delete that row's item. A result code of 0 triggers a fresh load, so a removed entry
 * disappears through the reload rather than by removing the row locally.
 */
package com.dravovel.mobileirdc.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.app.utils.GridSpacingItemDecoration
import com.dravovel.mobileirdc.data.model.bean.MyCollectBean
import com.dravovel.mobileirdc.databinding.ActivityCollectBinding
import com.dravovel.mobileirdc.ui.activity.game.GameDetailActivity
import com.dravovel.mobileirdc.ui.adapter.MyCollectAdapter
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuBridge
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * 收藏
 */
class CollectNewActivity : BaseActivity<CollectViewNewModel, ActivityCollectBinding>() {

    /**
     * Backing list handed to the adapter when it is built; the gameCollectList observer clears and
     * refills this same instance and then calls notifyDataSetChanged.
     */
    private val collectList = ArrayList<MyCollectBean>()

    //当前页数
    private var pageIndex = 1

    /**
     * Null until initRecyclerView runs; the observer uses a safe call, so an emission before then
     * only updates collectList.
     */
    private var collectAdapter: MyCollectAdapter? = null

    /**
     * Looked up on first access; setting a ViewStub to VISIBLE inflates its layout, and later
     * visibility changes go through this same stub reference.
     */
    private val noDataStub by lazy { findViewById<ViewStub>(R.id.vs_nodata) }

    /**
     * Passed to the data-binding layout in initDataBind so a bound view can call close to finish
     * the screen.
     */
    inner class CloseHandler {
        fun close() {
            finish()
        }
    }


    override fun initDataBind() {
        super.initDataBind()

        binding.setClick(CloseHandler())
    }

    override fun layoutId(): Int = R.layout.activity_collect

    override fun createObserver() {
        super.createObserver()

        // A null or empty result shows the empty stub and hides the list; any other result does
        // the reverse before the list contents are replaced.
        viewModel.gameCollectList.observe(this) {
            if (it.isNullOrEmpty()) {
                noDataStub.visibility = View.VISIBLE
                this.findViewById<SwipeRecyclerView>(R.id.swpRecycler_view_message).visibility =
                    View.GONE
            } else {
                noDataStub.visibility = View.GONE
                this.findViewById<SwipeRecyclerView>(R.id.swpRecycler_view_message).visibility =
                    View.VISIBLE
            }
            collectList.clear()
            collectList.addAll(it)
            collectAdapter?.apply {
                notifyDataSetChanged()
            }
        }

        // A code of 0 counts as success, so the list is reloaded from the view model; any other
        // code only shows the failure toast.
        viewModel.deleteGameCollectCode.observe(this) {
            if (it == 0) {
                viewModel.getGameCollectList()
                ToastUtils.showShort(getString(R.string.cancel_collection_success))
            } else {
                ToastUtils.showShort(getString(R.string.cancel_collection_fail))
            }
        }
    }

    /**
     * ImmersionBar makes the toolbar sit correctly below the status bar and asks for dark status
     * bar icons before the list is set up.
     */
    override fun initView(savedInstanceState: Bundle?) {
        //开启沉浸式
        val bar = ImmersionBar.with(this)
        bar.titleBar(findViewById<Toolbar>(R.id.toolbar))
        bar.statusBarDarkFont(true, 0.2f)
        bar.init()

        //初始化recycleView
        initRecyclerView()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 10) {
            viewModel.getGameCollectList()
        }
    }

    /**
     * The swipe menu creator and click listener are attached before the adapter is assigned, and
     * the first load is requested only after the adapter exists, so the first list emission has an
     * adapter to notify.
     */
    private fun initRecyclerView() {
        //添加分割线
        binding.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                1,
                resources.getDimension(R.dimen.dp_20).toInt(),
                false
            ),
        )
        val layoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = layoutManager

        //设置侧滑菜单创建器
        binding.recyclerView.setSwipeMenuCreator(swipeMenuCreator)

        //设置菜单点击监听器-右滑菜单点击监听
        binding.recyclerView.setOnItemMenuClickListener(onItemMenuClickListener)

        //设置菜单点击监听器-右滑菜单点击监听
        binding.recyclerView.setOnItemMenuClickListener(onItemMenuClickListener)

        collectAdapter = MyCollectAdapter(this, R.layout.item_my_collect, collectList)
        binding.recyclerView.adapter = collectAdapter

        viewModel.getGameCollectList()

        // Tapping a row opens the game detail screen for result, using the game's getID2 value and
        // name.
        collectAdapter?.setClickListener {
            val id = it.game.getID2()
            val name = it.game.name
            GameDetailActivity.startActivityForResult(this, id, name)
        }

        // Pull-to-refresh reloads the list and ends both the refresh and load-more indicators at
        // once, without waiting for the response.
        binding.refreshLayout.setOnRefreshListener { refreshLayout ->
            viewModel.getGameCollectList()
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
        }

    }

    /**
     * Builds one right-side menu item for every row, ignoring position; the item width is the
     * dp_70 dimension in pixels.
     */
    private val swipeMenuCreator =
        SwipeMenuCreator { leftMenu, rightMenu, position ->

            val height = resources.getDimensionPixelSize(R.dimen.dp_70)

            // 添加右侧菜单
            run {
                val item = SwipeMenuItem(this)
                    .setBackground(R.drawable.shape_right_topbottom_bg)
                    .setText("取消收藏")
                    .setTextColor(Color.WHITE)
                    .setWidth(height)
                    .setHeight(Color.WHITE)
                rightMenu.addMenuItem(item)
            }
        }


    /**
     * 右滑菜单点击事件
     */
    private val onItemMenuClickListener =
        OnItemMenuClickListener { menuBridge: SwipeMenuBridge, adapterPosition: Int ->
            menuBridge.closeMenu()
            // Only clicks reported with direction -1 delete. The row position indexes collectList
            // directly, so adapter rows must match collectList one-to-one and in order.
            if (menuBridge.direction == -1) {
                viewModel.getGameCollectDelete(collectList[adapterPosition].id)
            }
        }


}

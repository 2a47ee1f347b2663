/*
 * Shows the user's collected rooms in a swipeable list and turns a tap on a room into the right
 * way of entering it. The list is requested from the view model on lazy load, on pull-to-refresh,
 * after a collect-state change, after a cancelled collect and when returning to a room. The
 * roomCollectList observer then switches between the list and the no-data stub. A tap checks the
 * app login token first, then chooses between reopening the running room, switching rooms through
 * an exit dialog, asking for the room password, or logging in to IM and joining the chat room. The
 * tapped room is kept in listBean, so that when an IM token arrives later, the imTokenResult
 * observer joins that same room.
 */
package com.dravovel.mobileirdc.ui.activity.collect

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.app.base.BaseFragment
import com.dravovel.mobileirdc.app.utils.FloatViewUtils
import com.dravovel.mobileirdc.app.utils.GridSpacingItemDecoration
import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.data.model.bean.CollectRoomBean
import com.dravovel.mobileirdc.data.model.bean.UserInfoData
import com.dravovel.mobileirdc.databinding.FragmentCollectRoomBinding
import com.dravovel.mobileirdc.ui.activity.CollectViewNewModel
import com.dravovel.mobileirdc.ui.activity.login.LoginActivity
import com.dravovel.mobileirdc.ui.adapter.CollectRoomAdapter
import com.dravovel.mobileirdc.ui.dialog.GangUpRoomExitNewDialog
import com.dravovel.mobileirdc.ui.dialog.RoomDialogs
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.StatusCode
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import me.jessyan.autosize.AutoSize

class CollectRoomFragment : BaseFragment<CollectViewNewModel, FragmentCollectRoomBinding>() {
    /**
     * Last tapped room, set in onRoomClick before any IM request; the imTokenResult observer
     * passes it on, so it is still null if a token arrives before any tap.
     */
    private var listBean: CollectRoomBean? = null
    private var collectRoomAdapter: CollectRoomAdapter? = null
    /**
     * Only the adapter's starting list; later data reaches the adapter through setList in the
     * roomCollectList observer.
     */
    private val collectRoomBeanList: ArrayList<CollectRoomBean> = ArrayList()
    /** Found once per view: an inflated stub leaves the hierarchy, but keeps showing or hiding what it inflated. */
    private var noDataStub: ViewStub? = null

    /**
     * Sets the activity's density for a 360 design size (third argument false) before the layout
     * id is returned, so the fragment's layout is measured with the adjusted density.
     */
    override fun layoutId(): Int {
        AutoSize.autoConvertDensity(activity, 360f, false)
        return R.layout.fragment_collect_room
    }

    /**
     * Each item gets exactly one right-side menu item, and the left menu stays empty whatever the
     * viewType. Its width comes from the dp_70 dimension, and MATCH_PARENT keeps it as tall as the
     * row. Clicks on it are handled by the menu click listener set in initView.
     */
    private val swipeMenuCreator =
        SwipeMenuCreator { swipeLeftMenu, swipeRightMenu, viewType -> // 1. MATCH_PARENT 自适应高度，保持和Item一样高;
            // 2. 指定具体的高，比如80;
            // 3. WRAP_CONTENT，自身高度，不推荐;
            // 4. 单位为 dp、sp、px 等;
            val width = resources.getDimensionPixelSize(R.dimen.dp_70)
            val deleteItem = SwipeMenuItem(activity)
            .setBackground(R.drawable.shape_right_topbottom_bg)
                .setText("取消收藏") // 文字，还可以设置文字颜色，大小等。
                .setTextColor(Color.WHITE)
                .setWidth(width) // 宽度。
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT) // 高度, 这里使用和item一样高。
                swipeRightMenu.addMenuItem(deleteItem)
        }

    override fun createObserver() {
        super.createObserver()
        // Only a null list shows the no-data stub; a non-null empty list still shows the recycler
        // and hands the adapter an empty copy.
        mViewModel.roomCollectList.observe(this,
            Observer { t ->
                if (t == null) {
                    noDataStub?.visibility = View.VISIBLE
                    requireView().findViewById<SwipeRecyclerView>(R.id.swpRecycler_view_room).visibility =
                        View.GONE
                } else {
                    noDataStub?.visibility = View.GONE
                    requireView().findViewById<SwipeRecyclerView>(R.id.swpRecycler_view_room).visibility =
                        View.VISIBLE
                    collectRoomAdapter?.setList(t.toMutableList())
                }
            })
        //先加入聊天室
        appViewModel.imTokenResult.observe(viewLifecycleOwner,
            Observer {
                // Fires after requestIMToken(1) from a tap or password submit, logging in with the
                // fresh account and token and joining the room stored in listBean.
                appViewModel.loginIMAndJoinChatRoom(it.im_accid, it.im_token, listBean)
            })
        // Collect changes elsewhere, a cancelled collect here and a return to a room all reload
        // the same list, so the adapter always reflects the server copy and not a local edit.
        appViewModel.collectStateChanged.observe(this,
            Observer {
                mViewModel.getRoomCollectList()
            })
        mViewModel.cancelCollectResult.observe(viewLifecycleOwner, {
            mViewModel.getRoomCollectList()
        })
        appViewModel.backToRoom.observe(viewLifecycleOwner, { isBack ->
            if(isBack){
                mViewModel.getRoomCollectList()
            }
        })
    }

    private var popupView: BasePopupView? = null
    /**
     * The popup is cached in popupView and cleared in onDismiss. While one exists, a second call
     * re-shows it with the roomName, password and data it was first built with. Touch-outside and
     * back dismissal are off, so the dialog closes only through its own controls. Choosing exit
     * leads to the password dialog for the new room.
     */
    fun switchGangUpRoomExitDialog(
        roomName: String, password: String, userInfo: UserInfoData?,
        data: CollectRoomBean?
    ) {
        if (popupView == null) {
            popupView = XPopup.Builder(requireContext())
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onDismiss(popupView: BasePopupView?) {
                        super.onDismiss(popupView)
                        this@CollectRoomFragment.popupView = null
                    }
                })
                .asCustom(
                    GangUpRoomExitNewDialog(
                        requireContext(), roomName,
                        object : GangUpRoomExitNewDialog.GangUpRoomExitNewListener {
                            override fun onExit() {
                                showRoomPassWordDialog(password, userInfo, data)
                            }
                        })
                )
        }
        popupView?.show()
    }

    private fun showRoomPassWordDialog(
        password: String,
        userInfo: UserInfoData?,
        data: CollectRoomBean?
    ) {
        // The typed text must equal the room password exactly; on a mismatch a toast is shown and
        // the dialog stays open. On a match there are three paths: with no IM token, a token is
        // requested and the join happens later in the imTokenResult observer. If IM is logged in,
        // the user joins directly; otherwise the user logs in and then joins. The dialog is
        // dismissed after any of them.
        RoomDialogs.showRoomPasswordDialog(
            requireContext(),
            object : RoomDialogs.RoomPasswordListener {
                override fun onPasswordSubmit(content: String) {
                    if (content != password) {
                        ToastUtils.showShort("密码错误,请重新输入")
                    } else {
                        if (userInfo?.imToken?.isEmpty()!!) {
                            //未登录IM
                            appViewModel.requestIMToken(1)
                        } else if (NIMClient.getStatus() == StatusCode.LOGINED) {
                            appViewModel.joinChatRoom(data)
                        } else {
                            appViewModel.loginIMAndJoinChatRoom(
                                userInfo?.imAccId,
                                userInfo?.imToken,
                                data
                            )
                        }
                        RoomDialogs.dismissDialog()
                    }
                }

                override fun onCancel() {
                    RoomDialogs.dismissDialog()
                }
            })
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        noDataStub = mDatabind.root.findViewById(R.id.vs_nodata)
        // One column with dp_10 spacing between rows.
        mDatabind.swpRecyclerViewRoom.addItemDecoration(
            GridSpacingItemDecoration(
                1,
                resources.getDimension(R.dimen.dp_10).toInt(),
                false
            )
        )
        mDatabind.swpRecyclerViewRoom.layoutManager = LinearLayoutManager(requireContext())
        //菜单创建器。在Item要创建菜单的时候调用。
        mDatabind.swpRecyclerViewRoom.setSwipeMenuCreator(swipeMenuCreator)
        // The position indexes the adapter's current data; if that data is not a MutableList the
        // click is ignored. A successful cancelCollectRoom fires cancelCollectResult, which
        // reloads the list and removes the row.
        mDatabind.swpRecyclerViewRoom.setOnItemMenuClickListener { menuBridge, position ->
            // 先关闭菜单。
            menuBridge?.closeMenu()
            // 右侧菜单。
            if (menuBridge?.direction == -1) {
                val mutableList =
                    collectRoomAdapter?.data as? MutableList<CollectRoomBean>
                        ?: return@setOnItemMenuClickListener
                val item = mutableList[position]
                item?.let {
                    mViewModel.cancelCollectRoom(item)
                }
            }
        }
        collectRoomAdapter =
            CollectRoomAdapter(
                requireContext(),
                R.layout.item_collect_room,
                collectRoomBeanList
            )
        mDatabind.swpRecyclerViewRoom.adapter = collectRoomAdapter
        collectRoomAdapter?.setOnRoomClickListener(object : CollectRoomAdapter.OnRoomClickListener {
            override fun onRoomClick(bean: CollectRoomBean) {
                // An empty user token means the user is not logged in to the app, so the click
                // only opens LoginActivity.
                if (Config.getUserToken().isNotEmpty()) {
                    listBean = bean
                    val userInfo = AppDatabase.getInstance().userInfoDao().getUserInfo()
                    // For a password room with a gang-up float showing, "same room" means an equal
                    // lan room id, or, when no lan id is stored, that the user owns the room. A
                    // match reopens it through the top activity, and anything else goes through
                    // the exit dialog and then the password. For example, with the float showing,
                    // an empty lan id and bean.userId equal to the user's id, the room reopens
                    // with no password asked.
                    if (bean.password.isNotEmpty()) {
                        //房间有设置密码
                        if (FloatViewUtils.isGangUpFloatShowing()) {
                            if (Config.getLanRoomId()
                                    .isNotEmpty()
                            ) {
                                if (Config.getLanRoomId() == bean.roomId) {
                                    //进入的是当前正在运行的房间
                                    (ActivityUtils.getTopActivity() as BaseActivity<*, *>).showGangUpRoom(activity)
                                } else {
                                    //退出当前聊天室后进入所点击的房间
                                    switchGangUpRoomExitDialog(
                                        Config.getGangUpRoomName(),
                                        bean.password,
                                        userInfo,
                                        bean
                                    )
                                }
                            } else {
                                if (userInfo.userId == bean.userId) {
                                    (ActivityUtils.getTopActivity() as BaseActivity<*, *>).showGangUpRoom(activity)
                                } else {
                                    //退出当前聊天室后进入所点击的房间
                                    switchGangUpRoomExitDialog(
                                        Config.getGangUpRoomName(),
                                        bean.password,
                                        userInfo,
                                        bean
                                    )
                                }

                            }
                        } else {
                            // With no float showing, the room's owner skips the password and
                            // joins, logging in to IM first if needed; every other user must pass
                            // the password dialog.
                            if (userInfo.userId == bean.userId) {
                                if (NIMClient.getStatus() == StatusCode.LOGINED) {
                                    appViewModel.joinChatRoom(bean)
                                } else {
                                    appViewModel.loginIMAndJoinChatRoom(
                                        userInfo?.imAccId,
                                        userInfo?.imToken,
                                        bean
                                    )
                                }
                            } else {
                                showRoomPassWordDialog(
                                    bean.password,
                                    userInfo,
                                    bean
                                )
                            }
                        }
                    } else {
                        //房间未设置密码
                        if (userInfo.imToken.isEmpty()) {
                            //未登录IM
                            appViewModel.requestIMToken(1)
                        } else if (NIMClient.getStatus() == StatusCode.LOGINED) {
                            //已经登录IM
                            if (FloatViewUtils.isGangUpFloatShowing()) {
                                // For a room with no password, an empty IM token triggers a token
                                // request and the join follows in the imTokenResult observer; IM
                                // not logged in means login-then-join. When IM is logged in and a
                                // float is showing, the same-room test matches the password
                                // branch, but a different room goes straight to switchGangUpRoom
                                // with no exit dialog or password.
                                if (Config.getLanRoomId()
                                        .isNotEmpty()
                                ) {
                                    if (Config.getLanRoomId() == bean.roomId) {
                                        //进入的是当前正在运行的房间
                                        (ActivityUtils.getTopActivity() as BaseActivity<*, *>).showGangUpRoom(activity)
                                    } else {
                                        (ActivityUtils.getTopActivity() as BaseActivity<*, *>).switchGangUpRoom(
                                            Config.getGangUpRoomName(),
                                            bean
                                        )
                                    }
                                } else {
                                    // No lan room id is stored, so ownership of the tapped room
                                    // decides whether it counts as the running room.
                                    if (userInfo.userId == bean.userId) {
                                        (ActivityUtils.getTopActivity() as BaseActivity<*, *>).showGangUpRoom(activity)
                                    } else {
                                        (ActivityUtils.getTopActivity() as BaseActivity<*, *>).switchGangUpRoom(
                                            Config.getGangUpRoomName(),
                                            bean
                                        )
                                    }
                                }
                            } else {
                                // No running room to leave, so the user joins the tapped room
                                // directly.
                                appViewModel.joinChatRoom(bean)
                            }
                        } else {
                            //IM未登录
                            appViewModel.loginIMAndJoinChatRoom(
                                userInfo.imAccId,
                                userInfo.imToken,
                                bean
                            )
                        }
                    }
                } else {
                    //未登录
                    val intent = Intent(requireContext(), LoginActivity::class.java)
                    // The click does nothing else; the user must tap the room again after logging
                    // in.
                    startActivity(intent)
                }
            }
        })

        // The refresh indicator is finished as soon as the request is started, without waiting for
        // the list; the observer updates the rows when data arrives.
        mDatabind.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.getRoomCollectList()
                refreshLayout.finishRefresh()
                refreshLayout.resetNoMoreData()
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * First load of the list, run when the fragment is first lazily loaded rather than in
     * initView.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        mViewModel.getRoomCollectList()
    }
}

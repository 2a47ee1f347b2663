/*
 * Shows a two-column, paged list of gang-up rooms for a game and decides how a tapped room is
 * joined. The view model loads pages, and one observer either replaces the list (page 1) or
 * appends to it (later pages), with PageInfo as the shared page counter. A tap checks login, the
 * room password, the floating window state, the stored current room id and the IM connection
 * status. It then returns to the current room, offers a switch, asks for the password, or enters
 * the room through the shared app view model, logging in to IM first if needed.
 */
package com.dravovel.mobileirdc.ui.activity.game.details

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.app.base.BaseFragment
import com.dravovel.mobileirdc.app.utils.FloatViewUtils
import com.dravovel.mobileirdc.app.utils.GridSpacingItemDecoration
import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.data.model.bean.DiscoveryGangUpBean
import com.dravovel.mobileirdc.data.model.bean.DiscoveryGangUpBean.ListBean
import com.dravovel.mobileirdc.data.model.bean.UserInfoData
import com.dravovel.mobileirdc.databinding.FragmentGameRoomBinding
import com.dravovel.mobileirdc.ui.activity.game.GameDetailNewActivity
import com.dravovel.mobileirdc.ui.activity.login.LoginActivity
import com.dravovel.mobileirdc.ui.adapter.DiscoveryGangUpAdapter
import com.dravovel.mobileirdc.ui.dialog.GangUpRoomExitNewDialog
import com.dravovel.mobileirdc.ui.dialog.RoomDialogs
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.StatusCode
import me.jessyan.autosize.AutoSize

class GameRoomFragment : BaseFragment<GameRoomViewModel, FragmentGameRoomBinding>() {
    companion object {
        /**
         * Number of rooms requested per page; every list request passes it with the current page
         * number.
         */
        const val PAGE_SIZE = 10
    }

    private var informationAdapter: DiscoveryGangUpAdapter? = null
    /**
     * Page counter shared by refresh, load-more, the first load and the my-room event; it starts
     * at 1.
     */
    private val pageInfo by lazy { PageInfo() }
    /**
     * Cached switch-room popup; it is non-null only while the popup is built and not yet
     * dismissed.
     */
    private var popupView: BasePopupView? = null
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = viewModel
        val mLayoutManager = GridLayoutManager(requireContext(), 2)
        mLayoutManager.isSmoothScrollbarEnabled = true
        mLayoutManager.isAutoMeasureEnabled = true
        // Spacing of dp_10 between the two grid columns; the column count of 2 must match the
        // layout manager's span count.
        mDatabind.recyclerViewGangUp.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                resources.getDimension(R.dimen.dp_10).toInt(), false
            )
        )
        mDatabind.recyclerViewGangUp.layoutManager = mLayoutManager
        // The adapter starts on informationBeanList, which is initialised at construction, so it
        // already exists here.
        informationAdapter = DiscoveryGangUpAdapter(
            requireContext(),
            R.layout.item_gang_up, informationBeanList
        )
        mDatabind.recyclerViewGangUp.adapter = informationAdapter

        // Pull-to-refresh goes back to page 1; the observer then replaces the whole list instead
        // of appending.
        mDatabind.refreshLayout.setOnRefreshListener { refreshlayout ->
            pageInfo.resetPage()
            viewModel.getGangUpRoomList(
                pageInfo.page,
                PAGE_SIZE
            )
            refreshlayout.finishRefresh()
            // Clears the no-more-data state set by the observer, so load-more works again after a
            // refresh.
            refreshlayout.resetNoMoreData()
        }
        // Waits 1000 ms, then advances the page and requests it; the observer appends the result
        // or marks the end of the data.
        mDatabind.refreshLayout.setOnLoadMoreListener { b ->
            b.layout.postDelayed({
                b.finishLoadMore()
                pageInfo.nextPage()
                viewModel.getGangUpRoomList(
                    pageInfo.page,
                    PAGE_SIZE
                )
            }, 1000)
        }
       // 开黑大厅
        informationAdapter?.setOnRoomClickListener(object : DiscoveryGangUpAdapter.OnItemClickListener {
            override fun onItemClick(bean: ListBean) {
                    // A non-empty token counts as logged in; with an empty token the user is sent
                    // to LoginActivity instead.
                    val token: String = Config.getToken()
                    if (token.isNotEmpty()) {
                        gangUpBean = bean
                        val data = AppDatabase.getInstance().userInfoDao().getUserInfo()
                        // 密码判断
                        if (bean.password.isNotEmpty()) {
                            //有密码
                            if (FloatViewUtils.isShowing()) {
                                //悬浮窗是打开的
                                if (Config.getGangUpRoomId().isNotEmpty()) {
                                    // A floating window with a stored room id means the user is
                                    // already in a room: the same room id brings them back to it,
                                    // while a different one asks them to leave first and then
                                    // enter the password.
                                    if (Config.getGangUpRoomId() == bean.roomId) {
                                        (ActivityUtils.getTopActivity() as BaseActivity<*, *>).backToGangUpRoom(activity)
                                    } else {
                                        switchGangUpRoomExitDialog(
                                            Config.getGangUpRoomName(),
                                            bean.password,
                                            data,
                                            bean
                                        )
                                    }
                                } else {
                                    //如果开黑房间是该用户创建的,直接进房间
                                    if (data.userId == bean.userId) {
                                        (ActivityUtils.getTopActivity() as BaseActivity<*, *>).backToGangUpRoom(activity)
                                    } else {
                                        switchGangUpRoomExitDialog(
                                            Config.getGangUpRoomName(),
                                            bean.password,
                                            data,
                                            bean
                                        )
                                    }
                                }
                            } else {
                                //悬浮窗未打开 如果开黑房间是该用户创建的，直接进房间，否则验证密码
                                if (data.userId == bean.userId) {
                                    // The creator of a password room skips the password check, but
                                    // still needs an IM connection before entering.
                                    if (NIMClient.getStatus() == StatusCode.LOGINED) {
                                        appViewModel.enterGangUpRoom(bean)
                                    } else {
                                        appViewModel.loginImAndEnterRoom(
                                            data?.imAccId,
                                            data?.imToken, bean
                                        )
                                    }
                                } else {
                                    //校验密码
                                    showRoomPassWordDialog(bean.password, data, bean)
                                }
                            }
                            //无密码判断
                        } else {
                            // With no IM token the app asks for one first, and this tap does not
                            // enter the room.
                            if (data.imToken.isEmpty()) {
                                appViewModel.requestImToken(1)
                            } else {
                                if (NIMClient.getStatus() == StatusCode.LOGINED) {
                                    // A floating window means another room session may be open, so
                                    // the user is returned to it or offered a switch, the same way
                                    // as in the password branch but without a password.
                                    if (FloatViewUtils.isShowing()) {
                                        //无密码 目标房间是否是当前房间
                                        if (Config.getGangUpRoomId().isNotEmpty()) {
                                            if (Config.getGangUpRoomId() == bean.roomId) {
                                                (ActivityUtils.getTopActivity() as BaseActivity<*, *>).backToGangUpRoom(activity)
                                            } else {
                                                (ActivityUtils.getTopActivity() as BaseActivity<*, *>).showSwitchGangUpRoomDialog(Config.getGangUpRoomName(), bean)

                                            }
                                        } else {
                                            if (data.userId == bean.userId) {
                                                (ActivityUtils.getTopActivity() as BaseActivity<*, *>).backToGangUpRoom(activity)
                                            } else {
                                                (ActivityUtils.getTopActivity() as BaseActivity<*, *>).showSwitchGangUpRoomDialog(Config.getGangUpRoomName(), bean)
                                            }
                                        }
                                    } else {
                                        //悬浮窗未打开 直接进房间
                                        appViewModel.enterGangUpRoom(bean)
                                    }
                                } else {
                                    //IM未登录 先登录再进房间
                                    appViewModel.loginImAndEnterRoom(
                                        data.imAccId,
                                        data.imToken, bean
                                    )
                                }
                            }
                        }
                    } else {
                        val intent = Intent(requireContext(), LoginActivity::class.java)
                        startActivity(intent)
                    }
                }
        })
    }

    /**
     * Sets the activity's screen density through AutoSize with 360 as the design size and false
     * for the width flag, then returns the layout.
     */
    override fun layoutId(): Int {
        AutoSize.autoConvertDensity(activity, 360F, false)
        return R.layout.fragment_game_room
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // First load uses the current page, which is 1 unless the counter has already been moved.
        viewModel.getGangUpRoomList(pageInfo.page, PAGE_SIZE)
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.getGangUpRoomListResult().observe(viewLifecycleOwner, Observer {
            // The host activity is cast to GameDetailNewActivity, so this fragment only works
            // inside that activity; it gets the user's own room whenever one is returned.
            if (it.my_room != null) {
                (activity as GameDetailNewActivity).setMyRoom(it.my_room)
            }
            // On page 1 the list is replaced and the empty view is shown only when the result has
            // no rooms.
            if (pageInfo.isFirstPage()) {
                if (it.list.size == 0) {
                    mDatabind.llNodata.visibility = View.VISIBLE
                } else {
                    mDatabind.llNodata.visibility = View.GONE
                }
                informationAdapter?.setList(it.list.toList())
            } else {
                // An empty later page ends paging: a toast, then no-more-data state until a
                // refresh resets it, and the page counter keeps its advanced value.
                if (it.list == null || it.list.size == 0) {
                    ToastUtils.showShort("没有更多加载了")
                    mDatabind.refreshLayout.finishLoadMoreWithNoMoreData()
                    return@Observer
                }
                informationAdapter?.addData(it.list.toList())
            }
        })

        // When the user's own room arrives, the list is reloaded from page 1 and the user is taken
        // into that room.
        appViewModel.getMyGangUpRoomEvent().observeInFragment(this, Observer {
            if (it != null) {
                pageInfo.resetPage()
                viewModel.getGangUpRoomList(
                    pageInfo.page,
                    PAGE_SIZE
                )
                appViewModel.enterGangUpRoom(it.my_room)
            }
        })

        appViewModel.getGangUpRoomRefreshEvent().observe(viewLifecycleOwner, Observer {
            // autoRefresh runs the refresh listener set in initView, so this reload also goes back
            // to page 1.
            mDatabind.refreshLayout.autoRefresh()
        })
    }

    /**
     * Backing list handed to the adapter at creation; later updates go through setList and addData
     * on the adapter.
     */
    private val informationBeanList = arrayListOf<ListBean>()
    /**
     * Holds the room most recently tapped by a logged-in user.
     */
    private var gangUpBean: ListBean? = null


    // 分页信息
    inner class PageInfo{
       /**
        * One-based page number; isFirstPage decides whether results replace or extend the list.
        */
       var page = 1
       fun isFirstPage():Boolean{
           return page == 1
       }
       fun nextPage(){
            page++
       }
       fun resetPage(){
           page = 1
       }
    }

    private fun showRoomPassWordDialog(
        password: String,
        userInfo: UserInfoData?,
        data: ListBean?
    ) {
        // The entered text is compared as a plain string with the room's password; a wrong entry
        // shows a toast and leaves the dialog open for another try.
        RoomDialogs.showRoomPasswordDialog(requireContext(), object : RoomDialogs.RoomPasswordListener {

            override fun onPasswordSubmit(content: String) {
                if (content != password) {
                    ToastUtils.showShort("密码错误,请重新输入")
                } else {
                    // After a correct password, the rest follows the no-password path: get an IM
                    // token if there is none, otherwise enter, logging in to IM first if needed.
                    if (userInfo?.imToken?.isEmpty()!!) {
                        appViewModel.requestImToken(1)
                    } else {
                        if (NIMClient.getStatus() == StatusCode.LOGINED) {
                            appViewModel.enterGangUpRoom(data)
                        } else {
                            appViewModel.loginImAndEnterRoom(
                                userInfo?.imAccId,
                                userInfo?.imToken, data
                            )
                        }
                    }
                    // The dialog closes only after a correct password; onCancel is the other way
                    // to close it.
                    RoomDialogs.dismissDialog()
                }

            }

            override fun onCancel() {
                RoomDialogs.dismissDialog()
            }
        })
    }

    /**
     * Builds the leave-current-room popup once and shows it; confirming opens the password dialog
     * for the new room.
     */
    fun switchGangUpRoomExitDialog(
        roomName: String,
        password: String,
        userInfo: UserInfoData?,
        data: ListBean?
    ) {
        // While a popup is cached, a second call shows it again with the room name and target from
        // the first call.
        if (popupView == null) {
            XPopup.Builder(requireContext())
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false) .setPopupCallback(object : SimpleCallback() {
                    override fun onDismiss(popupView: BasePopupView?) {
                        super.onDismiss(popupView)
                        // Clearing the cache on dismiss makes the next call build a new popup with
                        // fresh arguments.
                        this@GameRoomFragment.popupView = null
                    }
                })
                .asCustom(
                    GangUpRoomExitNewDialog(requireContext(), roomName, object : GangUpRoomExitNewDialog.ExitListener {
                        override fun onConfirm() {
                            showRoomPassWordDialog(password, userInfo, data)
                        }

                    })
                ).also {
                    popupView = it
                }
        }
        popupView?.show()
    }

}

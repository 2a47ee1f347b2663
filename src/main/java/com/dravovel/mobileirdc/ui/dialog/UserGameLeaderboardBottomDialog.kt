/*
 * Bottom popup showing a game leaderboard. onCreate styles the title and the rounded panel, and
 * lays the rank list out in a three-column grid with spacing set by position. It then fills in the
 * current user's avatar, badge, time and rank. That user is read from the local database, and the
 * rank comes from matching the user's id against the rank list. The companion show opens the popup
 * through XPopup, sliding it in from the bottom with no shadow and with outside touches ignored.
 * getMaxHeight caps the popup at three quarters of the screen height.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.model.bean.GameRankUserData
import com.dravovel.mobileirdc.ui.adapter.UserGameLeaderboardBottomDialogRecyclerAdapter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.makeramen.roundedimageview.RoundedImageView
import com.timmy.customlayout.dpToPx
import com.timmy.customlayout.shapeRectangle
import me.jessyan.autosize.utils.AutoSizeUtils
import me.jessyan.autosize.utils.ScreenUtils

@SuppressLint("ViewConstructor")
class UserGameLeaderboardBottomDialog : BottomPopupView {
    /**
     * Set once in the constructor and read only in onCreate, for the rank list and myTime.
     */
    private val gameRankUserData: GameRankUserData

    constructor(context: Context, gameRankUserData: GameRankUserData) : super(context) {
        this.gameRankUserData = gameRankUserData
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.title).run {
            setTextSize(16.0f)
            setTextColor(ContextCompat.getColor(context, R.color.color_35))
            // Style 0 is Typeface.NORMAL.
            typeface = Typeface.create("PingFangSC-Medium, sans-serif;", 0)
        }
        findViewById<View>(R.id.dialog_item_layout).run {
            val bgDrawable = GradientDrawable()
            bgDrawable.shape = shapeRectangle
            bgDrawable.setColor(ContextCompat.getColor(this@UserGameLeaderboardBottomDialog.context, R.color.color_f8))//设置颜色


            // 设置圆角
            val radii = intArrayOf(10, 10, 10, 10, 0, 0, 0, 0)
            // The eight values are x/y radius pairs for the top-left, top-right, bottom-right and
            // bottom-left corners. The 10,10,10,10,0,0,0,0 input therefore rounds only the top two
            // corners, each converted from 10dp to pixels.
            val cornerRadii = arrayListOf<Float>()
            radii.forEach {
                cornerRadii.add(dpToPx(it).toFloat())
            }
            bgDrawable.cornerRadii = cornerRadii.toFloatArray()
            background = bgDrawable
        }
        findViewById<View>(R.id.dialog_close).setOnClickListener {
            dismiss()
        }
        findViewById<RecyclerView>(R.id.rank_list).let { rankList ->
            rankList.layoutManager = GridLayoutManager(context, 3)
            rankList.addItemDecoration(object : RecyclerView.ItemDecoration() {

                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    val position = parent.getChildAdapterPosition(view)
                    // Every item gets 10dp above it.
                    outRect.top = AutoSizeUtils.dp2px(context, 10f)
                    // Only the final adapter item gets an extra 15dp below it, which pads the end
                    // of the list.
                    if (position == state.itemCount - 1) {
                        outRect.bottom = AutoSizeUtils.dp2px(context, 15f)
                    }
                    // Positions from 3 onward get 15dp on each side. The first three get 14dp at
                    // the outer screen edge and 3dp toward their neighbours; for example, position
                    // 0 gets 14 left and 3 right, and position 1 gets 3 on both sides.
                    // getChildAdapterPosition returns -1 for a view with no adapter position, so
                    // such a view gets no side offsets.
                    if (position >= 3) {//第二排
                        outRect.left =
                            AutoSizeUtils.dp2px(context, 15f)
                        outRect.right =
                            AutoSizeUtils.dp2px(context, 15f)
                    } else if (position == 0) {//第一排第一个
                        outRect.left = AutoSizeUtils.dp2px(context, 14f)
                        outRect.right =
                            AutoSizeUtils.dp2px(context, 3f)
                    } else if (position == 1) {//第一排第二个
                        outRect.left = AutoSizeUtils.dp2px(context, 3f)
                        outRect.right =
                            AutoSizeUtils.dp2px(context, 3f)
                    } else if (position == 2) {//第一排第三个
                        outRect.left = AutoSizeUtils.dp2px(context, 3f)
                        outRect.right =
                            AutoSizeUtils.dp2px(context, 14f)
                    }
                }
            })
            val list = gameRankUserData.rank
            // toMutableList hands the adapter its own copy, so the adapter never changes
            // gameRankUserData.rank.
            val adapter = UserGameLeaderboardBottomDialogRecyclerAdapter(list.toMutableList())
            // View type 1 takes one of the three columns, so three such items share a row. Any
            // other view type spans all three columns and fills a row alone.
            adapter.setGridSpanSizeLookup { gridLayoutManager, viewType, position ->
                if (viewType == 1) {
                    return@setGridSpanSizeLookup 1
                }
                return@setGridSpanSizeLookup 3
            }
            rankList.adapter = adapter

            val myUserImg = findViewById<RoundedImageView>(R.id.my_user_img).apply {
                borderWidth = AutoSizeUtils.dp2px(this@UserGameLeaderboardBottomDialog.context, 2f).toFloat()
            }
            val userImgTypeTv = findViewById<AppCompatImageView>(R.id.iv_user_type_tag)
            // Read during onCreate. A null result means there is no stored user, and the else
            // branch then shows the default avatar with a grey border.
            val userData = AppDatabase.getInstance().userInfoDao().getUserInfo()
            if (userData != null) {
                val isFree = userData.freeTime > 0
                val isVip = userData.vipTime > 0
                // freeTime is checked before vipTime, so a user with both above 0 gets the
                // color_f6c877 border and the svip badge.
                if (isFree) {
                    myUserImg.borderColor = ContextCompat.getColor(context, R.color.color_f6c877)
                    userImgTypeTv.setImageResource(R.mipmap.img_user_center_svip)
                } else {
                    if (isVip) {
                        myUserImg.borderColor = ContextCompat.getColor(context, R.color.color_d)
                        userImgTypeTv.setImageResource(R.mipmap.img_user_center_vip)
                    } else {
                        // The user has neither time: a grey border, and the tag is hidden.
                        myUserImg.borderColor = ContextCompat.getColor(context, R.color.color_d)
                        userImgTypeTv.visibility = View.GONE
                    }
                }

                // If headImg fails to load, the default avatar resource is shown instead.
                Glide.with(context).load(userData.headImg).error(R.mipmap.img_user_avatar)
                    .into(myUserImg)
            } else {
                userImgTypeTv.visibility = View.GONE
                myUserImg.borderColor = ContextCompat.getColor(context, R.color.color_d)
                myUserImg.setImageResource(R.mipmap.img_user_avatar)
            }
            findViewById<TextView>(R.id.tv_my_play_game_time).run {
                // A zero value gets its own text. Other values are split by 60: 135 gives 2 and
                // 15, and 45 gives 0 and 45, so the leading 0 part is still shown.
                if (gameRankUserData.myTime == 0) {
                    text = "0分钟"
                } else {
                    text = "${gameRankUserData.myTime / 60}小时${gameRankUserData.myTime % 60}分钟"
                }
                setTextSize(12.0f)
                setTextColor(ContextCompat.getColor(context, R.color.color_87))
                typeface = Typeface.create("PingFangSC-Medium, sans-serif;", 0)
            }
            findViewById<TextView>(R.id.tv_my_leaderboard_count).run {
                setTextSize(12.0f)
                setTextColor(ContextCompat.getColor(context, R.color.color_64))
                // Style 1 is Typeface.BOLD, unlike the normal style used for the time text above.
                typeface = Typeface.create("PingFangSC-Medium, sans-serif;", 1)
            }

            val myUserId = userData?.userId
            // With no stored user or an empty userId, this block never sets the rank text, so the
            // text comes from the layout.
            if (!TextUtils.isEmpty(myUserId)) {
                // The first entry with a matching id wins, and its index field is shown as the
                // user's rank.
                val myRankUser = list.firstOrNull { user ->
                    user.userId == myUserId
                }
                if (myRankUser != null) {
                    findViewById<TextView>(R.id.tv_my_leaderboard_count).run {
                        text = "第${myRankUser.index}名"
                    }
                } else {
                    findViewById<TextView>(R.id.tv_my_leaderboard_count).run {
                        text = "未上榜"
                    }
                }
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_user_game_leaderboard
    }

    override fun getMaxHeight(): Int {
        // getScreenSize returns width then height, so element 1 is the height. For example, a
        // height of 2400 caps the popup at 1800.
        return (ScreenUtils.getScreenSize(context)[1] * 0.75f).toInt()
    }

    companion object {

        /**
         * XPopup's show returns the base popup type, so the result is cast back to this class to
         * give the caller the created instance.
         */
        fun show(context: Context, gameRankUserData: GameRankUserData) =
            XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .hasShadowBg(false)
                .popupAnimation(PopupAnimation.TranslateFromBottom)
                .asCustom(UserGameLeaderboardBottomDialog(context, gameRankUserData))
                .show() as UserGameLeaderboardBottomDialog
    }
}

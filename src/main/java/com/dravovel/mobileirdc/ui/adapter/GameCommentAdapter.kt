/*
 * Binds game comments into a RecyclerView, choosing one of two row layouts per item.
 * getItemViewType marks a comment as admin when its first reply in next has non-empty text,
 * onCreateViewHolder inflates the layout for that type, and convert sends the holder to the
 * matching binder. Both binders share bindCommentCommon for the background, nickname, content,
 * date, avatar and membership tag. The admin binder then adds the reply text and a badge
 * background.
 */
package com.dravovel.mobileirdc.ui.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.GameCommentListBean
import com.timmy.customlayout.dp
import com.timmy.customlayout.shape_rectangle

/**
 * Des    : 游戏评论适配器
 *
 */

class GameCommentAdapter : BaseQuickAdapter<GameCommentListBean, BaseViewHolder>
    (
    R.layout.item_comment_with_admin,
    mutableListOf()
) {


    /**
     * View-type codes returned by getItemViewType and read back in onCreateViewHolder and convert;
     * the two values must stay distinct.
     */
    private val TYPE_ADMIN = 1
    private val TYPE_NORMAL = 2


    private fun bindNormalComment(holder: BaseViewHolder, bean: GameCommentListBean) {
        bindCommentCommon(holder, bean)
    }

    private fun bindAdminComment(holder: BaseViewHolder, bean: GameCommentListBean) {
        bindCommentCommon(holder, bean)

        val adminComment = holder.getView<TextView>(R.id.tv_admin_comment)
        // Shows the first reply's text, which getItemViewType required to be non-empty before
        // choosing this row type.
        adminComment.text = bean.next?.firstOrNull()?.comment ?: ""
        adminComment.textSize = 12f
        adminComment.typeface = Typeface.create("PingFangSC-Regular, sans-serif;", Typeface.NORMAL)

        //设置管理员标签
        val adminTypeV = holder.getView<View>(R.id.item_admin_type)
        // A new rounded-rectangle drawable with 3 dp corners is built on each bind and used as the
        // badge background.
        val shareDrawable = GradientDrawable()
        shareDrawable.shape = shape_rectangle
        shareDrawable.setColor(Color.parseColor("#F9D64A"))
        shareDrawable.cornerRadius = 3.dp
        adminTypeV.background = shareDrawable
    }


    private fun bindCommentCommon(holder: BaseViewHolder, bean: GameCommentListBean) {
        //设置背景
        val commentItemV = holder.getView<View>(R.id.item_root_layout)
        // Each bind builds a new drawable with a white fill and 10 dp corners for the row root.
        val shareDrawable = GradientDrawable()
        shareDrawable.shape = shape_rectangle
        shareDrawable.setColor(Color.parseColor("#FFFFFF"))
        shareDrawable.cornerRadius = 10.dp
        commentItemV.background = shareDrawable

        //评论者昵称
        val username = holder.getView<TextView>(R.id.item_comment_nickname_tv)
        username.text = bean.comment.username
        username.textSize = 12f
        username.typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.NORMAL)
        //评论内容
        val content = holder.getView<TextView>(R.id.item_comment_content_tv)
        // A null comment shows as empty text, so a recycled view does not keep the previous row's
        // content.
        content.text = bean.comment.comment ?: ""
        content.textSize = 12f
        content.setTextColor(
            ContextCompat.getColor(
                content.context,
                R.color.color_35
            )
        )
        content.typeface = Typeface.create("PingFangSC-Regular, sans-serif;", Typeface.NORMAL)
        //评论时间
        val timeStr = bean.comment.createTime.run {
            // Keeps only the part before the first 'T', so "yyyy-MM-ddTHH:mm:ss" shows as
            // "yyyy-MM-dd"; a value without 'T' is shown unchanged.
            if (this.contains('T')) {
                substring(0, indexOf("T"))
            } else
                this
        }
        holder.setText(R.id.item_comment_time_tv, timeStr)
        //头像
        val iv = holder.getView<ImageView>(R.id.item_comment_head_iv)
        // The default avatar shows while the image loads and also when the load fails.
        Glide.with(context).load(bean.userImage)
            .placeholder(R.mipmap.img_user_avatar)
            .error(R.mipmap.img_user_avatar)
            .into(iv)

        val freeTime = bean.freeTime
        val vipTime = bean.vipTime
        val vipTypeView = holder.getView<ImageView>(R.id.iv_user_type_tag)
        // freeTime is checked first, so a user with both values above zero gets the svip tag, and
        // with neither above zero the tag is hidden. Every branch sets both the tag visibility and
        // the nickname color, so a reused holder never keeps the previous row's styling.
        if (freeTime > 0) {
            vipTypeView.visibility = View.VISIBLE
            vipTypeView.setImageResource(R.mipmap.img_user_type_tag_svip)
            username.setTextColor(ContextCompat.getColor(context, R.color.color_cd942f))
        } else if (vipTime > 0) {
            vipTypeView.visibility = View.VISIBLE
            vipTypeView.setImageResource(R.mipmap.img_user_type_tag_vip)
            username.setTextColor(ContextCompat.getColor(context, R.color.color_cd942f))
        } else {
            vipTypeView.visibility = View.GONE
            username.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_35
                )
            )
        }

    }


    /**
     * 首条回复有内容：TYPE_ADMIN ； 否则：TYPE_NORMAL
     *
     * */
    override fun getItemViewType(position: Int): Int {
        // An empty list falls back to the base adapter's type. A null next, an empty next, or a
        // first reply with empty text gives TYPE_NORMAL.
        return when {
            data.isEmpty() -> super.getItemViewType(position)
            data[position]
                .next
                ?.firstOrNull()
                ?.let { it.comment.isNotEmpty() } == true -> TYPE_ADMIN
            else -> TYPE_NORMAL
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Only the two comment types get their own layouts here; any other type is left to the
        // base adapter.
        return if (viewType == TYPE_NORMAL) {
            createBaseViewHolder(parent, R.layout.item_comment_normal)
        } else if (viewType == TYPE_ADMIN) {
            createBaseViewHolder(parent, R.layout.item_comment_with_admin)
        } else {
            super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun convert(holder: BaseViewHolder, item: GameCommentListBean) {
        holder.run {
            // Types other than the two comment types bind nothing here.
            when (itemViewType) {
                TYPE_ADMIN -> bindAdminComment(this, item)
                TYPE_NORMAL -> bindNormalComment(this, item)
            }
        }
    }


}

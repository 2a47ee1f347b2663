/*
 * Binds game review rows: the review text, author name and avatar, a video cover or image strip,
 * star score, play time, a relative timestamp, the like state and a preview of up to two replies.
 * The full convert sets each part through private bind helpers, while the payload convert reruns
 * only bindPraise, for like updates. Tapping the body's suffix, the image strip or an image calls
 * the one GameEvaluateClickListener set through setClickListener. The ids registered in init go to
 * the base adapter's item-child click handling instead. The shared dateFormat parses create_time
 * for the age label.
 */
package com.dravovel.mobileirdc.ui.adapter

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.InputFilter
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.EvaluateImageBean
import com.dravovel.mobileirdc.data.model.bean.GameEvaluateBean
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent.ImageBindingAdapter
import com.dravovel.mobileirdc.ui.view.TextViewSuffixWrapper
import com.makeramen.roundedimageview.RoundedImageView
import com.timmy.customlayout.LINE
import java.text.SimpleDateFormat
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlin.math.roundToInt
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * Every row uses item_comment_evaluate, and the adapter starts with an empty list that callers
 * fill later.
 */
class GameEvaluateAdapter : BaseQuickAdapter<GameEvaluateBean, BaseViewHolder>(
    R.layout.item_comment_evaluate,
    arrayListOf()
) {

    /**
     * Builds a new drawable on each call, so tags never share one background. Used for the
     * top-level official tag and for admin reply tags.
     */
    private fun setAdminTagStyle(adminTag: TextView) {
        adminTag.visibility = View.VISIBLE
        val shape = GradientDrawable()
        shape.shape = GradientDrawable.RECTANGLE
        shape.setColor(ContextCompat.getColor(adminTag.context, R.color.color_f9d64a))
        shape.cornerRadius = AutoSizeUtils.dp2px(adminTag.context, 3f).toFloat()
        adminTag.background = shape
    }

    /**
     * 去除html 标签
     */
    private fun replaceBr(htmlStr: String): String {
        // First strips <br/> tags, then every remaining <...> tag. Entities such as &nbsp; are
        // left as they are.
        var htmlStr = htmlStr
        // 定义HTML标签的正则表达式
        val p = Pattern.compile("<br/>", Pattern.CASE_INSENSITIVE)
        val m: Matcher = p.matcher(htmlStr)
        htmlStr = m.replaceAll("")
        // The [^>]+ class stops at the first '>', so "<b>x</b>" becomes "x", while a lone '<' with
        // no closing '>' is kept; "a<br/>b<p>c</p>" ends up as "abc".
        val p_html =
            Pattern.compile("<[^>]+>", Pattern.CASE_INSENSITIVE)
        val m_html: Matcher = p_html.matcher(htmlStr)
        htmlStr = m_html.replaceAll("") // 过滤html标签

        return htmlStr
    }

    /**
     * Holds one listener, and a later call replaces the earlier one. The click lambdas read the
     * field when a click happens, so setting it after rows are bound still reaches those rows.
     */
    fun setClickListener(listener: GameEvaluateClickListener) {
        clickListener = listener
    }

    /**
     * Partial bind for a notify call that carries payloads. Only an Int payload equal to 1 does
     * anything: it redraws the like count and icon without rebuilding the spans, images or media
     * views. Any other payload is ignored.
     */
    override fun convert(holder: BaseViewHolder, data: GameEvaluateBean, payloads: List<Any>) {
        for (o in payloads) {
            when (o) {
                is Int -> {
                    when (o) {
                        1 -> {
                            bindPraise(holder, data)
                        }
                    }
                }
            }
        }
    }

    /**
     * Full bind of one row. The media section depends on is_editor, and the reply block is built
     * last from data.next.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun convert(holder: BaseViewHolder, data: GameEvaluateBean) {
        // 评论区
        holder.getView<View>(R.id.item_root_layout).run {
            // 框背景颜色
            val shape = GradientDrawable()
            shape.shape = GradientDrawable.RECTANGLE
            // Each bind makes a new rounded background, 10dp converted to pixels, so a recycled
            // view gets a fresh drawable.
            shape.setColor(ContextCompat.getColor(this@GameEvaluateAdapter.context, R.color.color_f6))
            shape.cornerRadius = AutoSizeUtils.dp2px(this@GameEvaluateAdapter.context, 10f).toFloat()
            background = shape
        }
        // 评论内容
        val evaluate = holder.getView<TextView>(R.id.tv_game_evaluate).apply {
            textSize = 13f
            setTextColor(ContextCompat.getColor(context, R.color.color_1c))
        }
        // 用户名
        holder.getView<TextView>(R.id.tv_user_name).apply {
            text = data.username
            textSize = 14f
            filters = arrayOf<InputFilter>(InputFilter.LengthFilter(8))
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            typeface = Typeface.create("PingFangTC-Medium, sans-serif;", Typeface.BOLD)
        }
        // 截图列表
        val imageList = holder.getView<RecyclerView>(R.id.image_list)
        // 视频区域
        val videoArea = holder.getView<CardView>(R.id.video_area)
        // 视频封面
        val video = holder.getView<ImageView>(R.id.video)
        // 图片或者视频
        val start = holder.getView<ImageView>(R.id.start)
        // is_editor selects the media source: 0 reads source_url, which may hold a video or a list
        // of images, and any other value shows front_cover as a still cover with the play button
        // hidden.
        val isEditor = data.is_editor
        // 内容
        if (data.evaluate.isNullOrEmpty().not()) {
            evaluate.text = replaceBr(data.evaluate)
        } else {
            evaluate.text = ""
        }
        // 显示省略号
        val textWrapper = TextViewSuffixWrapper(evaluate)
        textWrapper.suffix = "...查看全文"
        textWrapper.ellipsisText?.let {
            textWrapper.setSuffixClick(3, it.length, R.color.colorAccent) {
                clickListener?.onEvaluateClick(data)
            }
        }
        textWrapper.suffixEnabled = false
        if (isEditor == 0) {
            // 封面
            if (data.source_url.isNullOrEmpty().not()) {
                val sourceUrl =
                    data.source_url.substring(0, data.source_url.length)
                // Only the first comma-separated entry decides the mode: if it contains "mp4", the
                // video cover from videoImgUrl is shown; otherwise every entry becomes an image,
                // trimmed first, so "a.jpg, b.jpg" gives "a.jpg" and "b.jpg".
                sourceUrl.split(",").apply urls@{
                    when {
                        get(0).contains("mp4") -> {
                            imageList.visibility = View.GONE
                            start.visibility = View.VISIBLE
                            videoArea.visibility = View.VISIBLE
                            ImageBindingAdapter.loadRoundImage8(video, data.videoImgUrl)
                        }
                        else -> {
                            imageList.visibility = View.VISIBLE
                            videoArea.visibility = View.GONE
                            val list = ObservableArrayList<EvaluateImageBean>().apply {
                                this@urls.forEach {
                                    add(EvaluateImageBean(it.trim()))
                                }
                            }
                            // A new image adapter and list are made on each bind, which replaces
                            // whatever the recycled strip showed before.
                            val adapter = GameEvaluateImagesAdapter(context, list)
                            imageList.adapter = adapter
                            // Turns the holder position into a data index by taking off the header
                            // count. With one header, position 4 gives getItem(3). The value is
                            // fixed at bind time, and both click lambdas use it.
                            var position = 0
                            position = holder.adapterPosition
                            position -= headerLayoutCount
                            // Returning false lets the RecyclerView go on handling the gesture. A
                            // lift counts as a tap only while the strip is idle, so dragging or
                            // flinging the images does not open the review.
                            imageList.setOnTouchListener { v, event ->
                                if (event.action == MotionEvent.ACTION_UP && imageList.scrollState == RecyclerView.SCROLL_STATE_IDLE) clickListener?.onEvaluateClick(
                                    getItem(position)
                                )
                                false
                            }
                            // A tap on a single image opens the whole review as well, with the
                            // same row index as the strip's touch handler.
                            adapter.setItemClickListener { _, _ ->
                                clickListener?.onEvaluateClick(getItem(position))
                            }
                        }
                    }
                }
            } else {
                // With no source_url, both the image strip and the video area are hidden.
                imageList.visibility = View.GONE
                videoArea.visibility = View.GONE
            }
        } else {
            start.visibility = View.GONE
            imageList.visibility = View.GONE
            // 封面
            if (data.front_cover.isEmpty()) {
                videoArea.visibility = View.GONE
            } else {
                videoArea.visibility = View.VISIBLE
                ImageBindingAdapter.loadRoundImage8(video, data.front_cover)
            }
        }
        // bindUserInfo runs after the name text is set and styles the avatar border and name
        // color.
        bindPlayTime(holder, data)
        bindScore(holder, data)
        bindUserInfo(holder, data)
        // 请求头像
        Glide.with(context).load(data.user_image).error(R.mipmap.img_user_avatar)
            .into(holder.getView<RoundedImageView>(R.id.iv_user_avatar))
        // 管理员回复标识
        val evaluateAdminTag = holder.getView<TextView>(R.id.evaluate_admin_tag)
        // Only is_official == 1 shows the official tag; any other value hides it.
        if (data.is_official == 1) {
            setAdminTagStyle(evaluateAdminTag)
        } else {
            evaluateAdminTag.visibility = View.GONE
        }
        // 评论时间
        val tvEvaluateTime = holder.getView<TextView>(R.id.tv_evaluate_time)
        // A review whose update_time string differs from create_time gets the "回复于" prefix.
        val replyText = if (data.update_time == data.create_time) "" else "回复于"
        // Elapsed milliseconds since create_time, parsed with dateFormat.
        val timeDifferent = System.currentTimeMillis() - TimeUtils.string2Millis(data.create_time, dateFormat)
        // Integer division sets the unit: 125 s shows 2分钟前, 5400 s shows 1小时前, and more than 86400
        // s shows create_time as a yyyy-MM-dd date with no offset added.
        if ((timeDifferent / 1000) in 0..3599) {
            tvEvaluateTime.text = replyText + timeDifferent / 1000 / 60 + "分钟前"
        } else if ((timeDifferent / 1000) in 3600..86400) {
            tvEvaluateTime.text = replyText + timeDifferent / 1000 / 3600 + "小时前"
        } else if (timeDifferent / 1000 > 86400) {
            tvEvaluateTime.text =
                replyText + TimeUtils.getString(
                    data.create_time,
                    TimeUtils.getSafeDateFormat("yyyy-MM-dd"),
                    0,
                    86400000
                )
        }
        // The essence badge appears only when top is 3 or more.
        holder.setVisible(R.id.iv_game_evaluate_essence, data.top >= 3)
        // 绑定评论赞
        bindPraise(holder, data)
        // 绑定回复列表
        bindChildEvaluates(holder, data)
    }

    /**
     * 回复评论
     */
    private fun bindChildEvaluates(holder: BaseViewHolder, data: GameEvaluateBean) {
        // The reply count is the size of next, and above 999 it shows "999+". An empty or null
        // list shows "抢评" and hides the whole reply block.
        val rlReceiveEvaluateLayout = holder.getView<View>(R.id.layout_child_evaluate)
        val next = data.next

        if (next.isNullOrEmpty()) {
            // 评论数量
            holder.setText(R.id.tv_comment, "抢评")
            rlReceiveEvaluateLayout.visibility = View.GONE
        } else {
            rlReceiveEvaluateLayout.visibility = View.VISIBLE
            val count = next.size
            if (count > 999) {
                holder.setText(R.id.tv_comment, "999+")
            } else {
                holder.setText(R.id.tv_comment, count.toString())
            }
            val shape = GradientDrawable()
            shape.shape = GradientDrawable.RECTANGLE
            shape.setColor(ContextCompat.getColor(context, R.color.color_f6))
            shape.cornerRadius = AutoSizeUtils.dp2px(context, 6f).toFloat()
            rlReceiveEvaluateLayout.background = shape
            // 绑定第一条评论
            bindFirstEvaluate(holder, data)
            // 绑定第二条评论
            bindSecondEvaluate(holder, data)
            // 更多评论
            val tvEvaluateChildMore = holder.getView<TextView>(R.id.tv_child_more_evaluate)
            // With more than two replies, the two previews are followed by a link. For 5 replies
            // it reads "查看5条回复".
            tvEvaluateChildMore.visibility = if (count > 2) View.VISIBLE else View.GONE
            if (count > 2) {
                tvEvaluateChildMore.text = "查看" + count + "条回复"
                tvEvaluateChildMore.typeface =
                    Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.NORMAL)
            }

        }
    }

    /**
     * 第一条评论
     */
    private fun bindFirstEvaluate(holder: BaseViewHolder, data: GameEvaluateBean) {
        val evaluate = holder.getView<TextView>(R.id.tv_child_first_evaluate)
        // Called only from the non-empty branch of bindChildEvaluates, so index 0 exists.
        val firstEvaluate = data.next!![0]
        // 第一条评论 2为管理员
        val userType = firstEvaluate.user_type
        val adminTag = holder.getView<TextView>(R.id.tv_child_first_evaluate_admin_tag)
        if (userType == 2) {
            setAdminTagStyle(adminTag)
            // Admin replies indent only the first line by 35dp while the admin tag is visible;
            // other replies get no indent.
            SpanUtils.with(evaluate).append(firstEvaluate.username + ":").setFontSize(12, true)
                .setForegroundColor(ContextCompat.getColor(context, R.color.color_87))
                .setLeadingMargin(AutoSizeUtils.dp2px(context, 35f), 0)
                .appendSpace(5)
                .append(firstEvaluate.evaluate).setFontSize(12, true)
                .setForegroundColor(ContextCompat.getColor(context, R.color.color_35))
                .create()
        } else {
            adminTag.visibility = View.GONE
            SpanUtils.with(evaluate)
                .append(firstEvaluate.username + ":").setFontSize(12, true)
                .setForegroundColor(ContextCompat.getColor(context, R.color.color_87))
                .appendSpace(5)
                .append(firstEvaluate.evaluate).setFontSize(12, true)
                .setForegroundColor(ContextCompat.getColor(context, R.color.color_35))
                .create()
        }
    }

    /**
     * 第二条评论
     */
    private fun bindSecondEvaluate(holder: BaseViewHolder, data: GameEvaluateBean) {
        val evaluate = holder.getView<TextView>(R.id.tv_child_second_evaluate)
        // The second reply may be missing, so getOrNull is used and the fallback branch below
        // covers that case.
        val secondEvaluate = data.next!!.getOrNull(1)
        val adminTag = holder.getView<TextView>(R.id.tv_child_second_evaluate_admin_tag)
        if (secondEvaluate != null) {
            // 存在两条回复
            evaluate.visibility = View.VISIBLE
            evaluate.text = secondEvaluate.evaluate
            if (secondEvaluate.user_type == 2) {
                adminTag.visibility = View.VISIBLE
                setAdminTagStyle(adminTag)
                SpanUtils.with(evaluate).append(secondEvaluate.username + ":").setFontSize(12, true)
                    .setForegroundColor(ContextCompat.getColor(context, R.color.color_87))
                    .setLeadingMargin(AutoSizeUtils.dp2px(context, 35f), 0)
                    .appendSpace(5)
                    .append(secondEvaluate.evaluate).setFontSize(12, true)
                    .setForegroundColor(ContextCompat.getColor(context, R.color.color_35))
                    .create()
            } else {
                adminTag.visibility = View.GONE
                SpanUtils.with(evaluate)
                    .append(secondEvaluate.username + ":").setFontSize(12, true)
                    .setForegroundColor(ContextCompat.getColor(context, R.color.color_87))
                    .appendSpace(5)
                    .append(secondEvaluate.evaluate).setFontSize(12, true)
                    .setForegroundColor(ContextCompat.getColor(context, R.color.color_35))
                    .create()
            }
        } else {
            // With a single top-level reply, the last reply nested under it is shown instead. It
            // is labelled as 楼主 replying to the first reply's author, with the admin tag hidden.
            val firstEvaluate = data.next!![0]
            // 只有一条回复 取第一条回复里的最后一条回复
            if (firstEvaluate.next.isNullOrEmpty()) {
                evaluate.visibility = View.GONE
                adminTag.visibility = View.GONE
            } else {
                evaluate.visibility = View.VISIBLE
                adminTag.visibility = View.GONE
                val evaluateBean = firstEvaluate.next!!.last()
                SpanUtils.with(evaluate).run {
                    this.append(evaluateBean.username + "(楼主):").setFontSize(12, true)
                        .setForegroundColor(ContextCompat.getColor(context, R.color.color_87))
                        .append("回复").setFontSize(12, true)
                        .setForegroundColor(ContextCompat.getColor(context, R.color.color_1c))
                        .append(firstEvaluate.username + ":")
                        .setFontSize(12, true)
                        .setForegroundColor(ContextCompat.getColor(context, R.color.color_87))
                        .appendSpace(10)
                        .append(evaluateBean.evaluate)
                        .setFontSize(12, true)
                        .setForegroundColor(ContextCompat.getColor(context, R.color.color_1c))
                        .create()
                }
            }
        }
    }

    /**
     * A count of 0 shows "抢赞" with the unselected grey icon whatever isPraise holds. Otherwise the
     * count is capped at "999+", isPraise 2 shows the unselected grey icon, and any other value
     * shows the selected icon in color_f7b500.
     */
    private fun bindPraise(holder: BaseViewHolder, data: GameEvaluateBean) {
        // 赞数量
        val praiseNum = data.praiseNum
        // 是否点赞 2为取消
        val isP = data.isPraise
        val tvLike = holder.getView<TextView>(R.id.tv_like)
        val ivLike = holder.getView<ImageView>(R.id.iv_like)
        if (praiseNum == 0) {
            tvLike.text = "抢赞"
            tvLike.setTextColor(ContextCompat.getColor(context, R.color.color_9e))
            ivLike.setImageResource(R.drawable.ic_svg_game_evaluate_unselect)
        } else {
            if (praiseNum > 999) {
                tvLike.text = "999+"
            } else {
                tvLike.text = praiseNum.toString()
            }
            if (isP == 2) {
                // 未点赞图标
                ivLike.setImageResource(R.drawable.ic_svg_game_evaluate_unselect)
                tvLike.setTextColor(ContextCompat.getColor(context, R.color.color_9e))
            } else {
                // 已点赞图标
                ivLike.setImageResource(R.drawable.ic_svg_game_evaluate_select)
                tvLike.setTextColor(ContextCompat.getColor(context, R.color.color_f7b500))
            }
        }
    }

    /**
     * Below 30 the author gets the "初试牛刀" label. Otherwise the value is split with /60 and %60, so
     * 135 gives "游戏时长2小时15分钟".
     */
    private fun bindPlayTime(holder: BaseViewHolder, bean: GameEvaluateBean) {
        // 用户游戏时长
        val playtime = bean.game_time
        // < 30 为初试牛刀
        if (playtime < 30) {
            holder.setText(R.id.tv_user_play_time, "初试牛刀")
        } else {
            val toInt = playtime / 60
            val minutes = playtime % 60
            holder.setText(R.id.tv_user_play_time, "游戏时长$toInt" + "小时" + "$minutes" + "分钟")
        }
    }

    private fun bindScore(holder: BaseViewHolder, data: GameEvaluateBean) {
        // 分值
        val score = data.score
        // 使用 0 到 10 的分值
        // 评论分数为空 不显示星星评分
        if (score.isNullOrEmpty().not()) {
            val list = mutableListOf<ImageView>().apply {
                add(holder.getView(R.id.iv_star_1))
                add(holder.getView(R.id.iv_star_2))
                add(holder.getView(R.id.iv_star_3))
                add(holder.getView(R.id.iv_star_4))
                add(holder.getView(R.id.iv_star_5))
            }
            // A score out of 10 is halved and rounded to five stars. "7" gives 3.5, which rounds
            // to 4, so stars 1–4 are selected and star 5 is not.
            val realScore = (data.score!!.toDouble() / 2).roundToInt()
            val unSelect = ContextCompat.getDrawable(context, R.drawable.ic_svg_star_unselect)
            val select = ContextCompat.getDrawable(context, R.drawable.ic_svg_start_select)
            list.forEachIndexed { index, image ->
                when (index < realScore) {
                    true -> image.setImageDrawable(select)
                    else -> image.setImageDrawable(unSelect)
                }
            }
        }
    }

    /**
     * Sets the avatar's 2dp color_d border and the name color on every bind.
     */
    private fun bindUserInfo(holder: BaseViewHolder, data: GameEvaluateBean) {
        val ivUserAvatar = holder.getView<RoundedImageView>(R.id.iv_user_avatar)
        val tvUserName = holder.getView<TextView>(R.id.tv_user_name)
        ivUserAvatar.borderWidth = AutoSizeUtils.dp2px(context, 2f).toFloat()
        ivUserAvatar.borderColor = ContextCompat.getColor(context, R.color.color_d)
        tvUserName.setTextColor(ContextCompat.getColor(context, R.color.color_1c))
    }

    /**
     * The single callback for opening a review; it receives the bean of the row that was tapped.
     */
    interface GameEvaluateClickListener {
        fun onEvaluateClick(bean: GameEvaluateBean)
    }

    /**
     * Every call goes through ?., so clicks do nothing while no listener is set.
     */
    private var clickListener: GameEvaluateClickListener? = null

    companion object {
        const val ITEM_VIEW_TYPE = 1
    }

    /**
     * Parses create_time in the form yyyy-MM-dd'T'HH:mm:ss when the age label is worked out.
     */
    private val dateFormat: SimpleDateFormat = TimeUtils.getSafeDateFormat("yyyy-MM-dd'T'HH:mm:ss")

    /**
     * Clicks on these ids go to the base adapter's item-child click listener, not to
     * GameEvaluateClickListener.
     */
    init {
        addChildClickViewIds(R.id.iv_comment)
        // 点赞
        addChildClickViewIds(R.id.iv_like)
        // 回复更多
        addChildClickViewIds(R.id.tv_child_more_evaluate)
        // 视频播放
        addChildClickViewIds(R.id.start)
        addChildClickViewIds(R.id.tv_game_evaluate)
    }
}

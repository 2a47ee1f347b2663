package com.dravovel.mobileirdc.ui.adapter

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.utils.DateUtils
import com.dravovel.mobileirdc.data.model.bean.MessageNotifyItem
import com.dravovel.mobileirdc.ui.activity.HelpCenterActivity
import me.jessyan.autosize.utils.AutoSizeUtils
import java.util.Calendar

/**
 * Multi-type adapter for the message list. Each item's view type picks one of the six layouts
 * registered below and is dispatched in convert.
 */
class MessageNotifyAdapter(private val activity: Activity, data: List<MessageNotifyItem>?) :
    BaseMultiItemQuickAdapter<MessageNotifyItem, BaseViewHolder>(data as MutableList<MessageNotifyItem>?) {

    /**
     * These type numbers must match the branches in convert.
     */
    init {
        addItemType(1, R.layout.item_message_notify)
        addItemType(
            2,
            R.layout.item_receive_problem_feedback
        )
        addItemType(
            3,
            R.layout.item_problem_feedback_notification
        )
        addItemType(4, R.layout.item_account_order_notification)
        addItemType(
            5,
            R.layout.item_game_detail_message_reply
        )
        addItemType(
            6,
            R.layout.item_game_detail_message_like
        )
    }

    override fun convert(holder: BaseViewHolder, item: MessageNotifyItem) {
        when (holder.itemViewType) {
            3 -> {
                // push_time is parsed with the pattern "yyyy-MM-dd'T'HH:mm:ss", which has no zone,
                // so it is read in the device's default time zone.
                val time = TimeUtils.string2Millis(
                    item.messageNotifyBean.push_time,
                    "yyyy-MM-dd'T'HH:mm:ss"
                )
                // Moves the calendar to 00:00:00.000 on the first day of the current month.
                // Messages after that instant omit the year; anything at or before it shows the
                // full date.
                val calendar = Calendar.getInstance()
                calendar.add(Calendar.MONTH, 0)
                calendar[Calendar.DATE] = 1
                calendar[Calendar.HOUR_OF_DAY] = 0
                calendar[Calendar.MINUTE] = 0
                calendar[Calendar.SECOND] = 0
                calendar[Calendar.MILLISECOND] = 0
                if (time > calendar.timeInMillis) {
                    holder.setText(R.id.date_time, TimeUtils.millis2String(time, "MM-dd HH:mm"))
                } else {
                    holder.setText(R.id.date_time, TimeUtils.millis2String(time, "yyyy-MM-dd HH:mm"))
                }
                holder.setText(R.id.result_des, item.messageNotifyBean.content)
            }
            // Same date rule as type 3, with a title added.
            4 -> {
                val time = TimeUtils.string2Millis(
                        item.messageNotifyBean.push_time,
                        "yyyy-MM-dd'T'HH:mm:ss"
                )
                val calendar = Calendar.getInstance()
                calendar.add(Calendar.MONTH, 0)
                calendar[Calendar.DATE] = 1
                calendar[Calendar.HOUR_OF_DAY] = 0
                calendar[Calendar.MINUTE] = 0
                calendar[Calendar.SECOND] = 0
                calendar[Calendar.MILLISECOND] = 0
                if (time > calendar.timeInMillis) {
                    holder.setText(R.id.date_time, TimeUtils.millis2String(time, "MM-dd HH:mm"))
                } else {
                    holder.setText(R.id.date_time, TimeUtils.millis2String(time, "yyyy-MM-dd HH:mm"))
                }
                holder.setText(R.id.title, item.messageNotifyBean.title)
                holder.setText(R.id.result_des, item.messageNotifyBean.content)
            }
            2 -> {
                // The text is fixed, and the spans below depend on hard-coded offsets into it.
                val tvReceiveProblemFeedback = holder.getView<TextView>(R.id.receive_problem_feedback)
                val stringBuilder = SpannableStringBuilder()
                stringBuilder.append("你反馈的问题已经提交给技术人员处理，预计3-5个工作日给出处理结果，若问题较为紧急，可点击此处联系客服>")
                // Offsets 47 to 52 cover the last five characters, "联系客服>", and 52 is the full
                // length of the text. Changing the sentence means recounting both spans.
                stringBuilder.setSpan(
                    HelpCenterSpan(activity),
                    47,
                    52,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Supplies the link colour, since HelpCenterSpan does not set one.
                stringBuilder.setSpan(
                    ForegroundColorSpan(Color.parseColor("#0091FF")),
                    47,
                    52,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Without LinkMovementMethod the TextView does not route taps to the
                // ClickableSpan.
                tvReceiveProblemFeedback.movementMethod = LinkMovementMethod.getInstance()
                tvReceiveProblemFeedback.text = stringBuilder
            }
            1 -> {
                holder.setText(R.id.tv_start_time, DateUtils.formatChineseMonthDay(item.messageNotifyBean.push_time))
                // msg_type 0 uses the typed card and any other value uses the plain card. Both
                // visibilities are set every time because holders are reused.
                if (item.messageNotifyBean.msg_type == 0) {
                    holder.setGone(R.id.card_view_message, true)
                    holder.setGone(R.id.card_view_type_message, false)
                    holder.setText(
                        R.id.tv_message_type_description,
                        item.messageNotifyBean.content
                    )
                    holder.setText(
                        R.id.tv_message_type_title,
                        item.messageNotifyBean.title
                    )
                } else {
                    holder.setGone(R.id.card_view_message, false)
                    holder.setGone(R.id.card_view_type_message, true)
                    // An empty or null image_url hides the icon.
                    if (ObjectUtils.isEmpty(item.messageNotifyBean.image_url)) {
                        holder.setGone(R.id.iv_message_icon, true)
                    } else {
                        holder.setGone(R.id.iv_message_icon, false)
                        Glide.with(activity).load(item.messageNotifyBean.image_url)
                            .into(holder.getView<View>(R.id.iv_message_icon) as ImageView)

                    }
                    holder.setText(R.id.tv_message_title, item.messageNotifyBean.title)
                    holder.setText(
                        R.id.tv_message_description,
                        item.messageNotifyBean.content
                    )
                }
            }
            5 -> {
                bindReplyNotification(holder, item)
            }
            6 -> {
                bindLikeNotification(holder, item)
            }
        }
    }

    /**
     * Partial rebind from refreshReadState. Only payload 1 on msg_type 5 or 6 does anything,
     * hiding the red dot; other payloads or types leave the row unchanged. The check uses
     * msg_type, not the view type.
     */
    override fun convert(holder: BaseViewHolder, item: MessageNotifyItem, payloads: List<Any>) {
        for (payload in payloads) {
            if (payload is Int) {
                when (item.messageNotifyBean.msg_type) {
                    5,
                    6 -> {
                        when (payload) {
                            //只更新未读状态
                            1 -> {
                                holder.getView<View>(R.id.view_red_point).visibility = View.GONE
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Rebinds one row with payload 1, touching only the red dot. A later full bind recomputes the
     * dot from isRead.
     */
    fun refreshReadState(position: Int) {
        notifyItemChanged(position, 1)
    }

    private fun bindReplyNotification(holder: BaseViewHolder, item: MessageNotifyItem) {
        bindCommonFields(holder, item)
        bindTextView(
            view = holder.getView(R.id.tv_other_user_reply),
            text = item.messageNotifyBean.content,
            makeMedium = false,
            colorRes = R.color.color_1c,
            sp = 13f
        )
        // Runs after bindCommonFields, so replyContent replaces the content that call wrote into
        // tv_my_message.
        bindTextView(
            view = holder.getView(R.id.tv_my_message),
            text = item.messageNotifyBean.replyContent,
            makeMedium = false,
            colorRes = R.color.color_87,
            sp = 12f
        )
        bindTextView(
            view = holder.getView(R.id.tv_user_name_info),
            text = "${item.messageNotifyBean.title}回复了我",
            makeMedium = true,
            colorRes = R.color.color_0d,
            sp = 13f
        )
    }

    private fun bindLikeNotification(holder: BaseViewHolder, item: MessageNotifyItem) {
        bindCommonFields(holder, item)
        // The shown count is praiseNum + 1, capped at 99: 0 shows 1, 98 shows 99, and 99 or 150
        // show 99.
        var praiseNum = item.messageNotifyBean.praiseNum
        if (praiseNum >= 99) {
            praiseNum = 99
        } else {
            praiseNum += 1
        }
        val userNameInfoTv = holder.getView<TextView>(R.id.tv_user_name_info)
        // Only reached when praiseNum was negative, since every other value ends at 1 or more.
        if (praiseNum < 1) {
            userNameInfoTv.text = "${item.messageNotifyBean.title}赞了我"
        } else {
            userNameInfoTv.text = "${item.messageNotifyBean.title}等${praiseNum}+人赞了我"
        }
        userNameInfoTv.typeface = Typeface.create(
            "PingFangSC-Medium, sans-serif;",
            Typeface.BOLD
        )
        userNameInfoTv.setTextColor(ContextCompat.getColor(userNameInfoTv.context, R.color.color_0d))
        userNameInfoTv.textSize = 13f
    }

    /**
     * Shared by reply (5) and like (6) rows: time, card backgrounds, avatar and red dot.
     */
    private fun bindCommonFields(holder: BaseViewHolder, item: MessageNotifyItem) {
        val time = TimeUtils.string2Millis(item.messageNotifyBean.push_time, "yyyy-MM-dd'T'HH:mm:ss")
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MONTH, 0)
        calendar[Calendar.DATE] = 1
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        if (time > calendar.timeInMillis) {
            holder.setText(R.id.date_time, TimeUtils.millis2String(time, "MM-dd HH:mm"))
        } else {
            holder.setText(R.id.date_time, TimeUtils.millis2String(time, "yyyy-MM-dd HH:mm"))
        }
        val contentBackground = GradientDrawable()
        contentBackground.shape = GradientDrawable.RECTANGLE
        contentBackground.setColor(ContextCompat.getColor(context, R.color.white))
        // Corner radii are given in sp and converted to pixels, so they scale with the font
        // setting like the text.
        contentBackground.cornerRadius = AutoSizeUtils.sp2px(context, 12f).toFloat()
        holder.getView<View>(R.id.view_content).background = contentBackground
        val myMessageBackground = GradientDrawable()
        myMessageBackground.shape = GradientDrawable.RECTANGLE
        myMessageBackground.setColor(ContextCompat.getColor(context, R.color.color_f6))
        myMessageBackground.cornerRadius = AutoSizeUtils.sp2px(context, 6f).toFloat()
        holder.getView<View>(R.id.tv_my_message).background = myMessageBackground
        // tv_my_message gets content here; reply rows overwrite it afterwards.
        bindTextView(
            view = holder.getView(R.id.tv_my_message),
            text = item.messageNotifyBean.content,
            makeMedium = false,
            colorRes = R.color.color_87,
            sp = 12f
        )
        val avatarView = holder.getView<ImageView>(R.id.iv_user_avatar)
        // Glide clears any earlier load on this ImageView, so a recycled avatar does not receive
        // the previous row's image.
        Glide.with(avatarView)
            .load(item.messageNotifyBean.userIcon)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .placeholder(
                R.mipmap.ic_launcher_round
            )
            .into(avatarView)
        // Both states are set explicitly because holders are reused.
        holder.getView<View>(R.id.view_red_point).visibility = if (!item.messageNotifyBean.isRead) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    /**
     * Sets text, typeface, colour and size together so a reused view keeps no styling from another
     * row. sp is applied through the textSize setter, which uses scaled pixels.
     */
    private inline fun bindTextView(
        view: TextView,
        text: CharSequence?,
        makeMedium: Boolean,
        colorRes: Int,
        sp: Float
    ) {
        view.text = text
        view.typeface = if (makeMedium) {
            Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.BOLD)
        } else {
            Typeface.create("PingFangSC-Regular, sans-serif;", Typeface.NORMAL)
        }
        view.setTextColor(ContextCompat.getColor(view.context, colorRes))
        view.textSize = sp
    }


    /**
     * Opens the help centre from the feedback notice.
     */
    class HelpCenterSpan(private val activity: Activity) : ClickableSpan() {
        override fun onClick(widget: View) {
            // Launched from the Activity itself, so no new-task flag is needed.
            val intent = Intent(activity, HelpCenterActivity::class.java)
            activity.startActivity(intent)
        }

        /**
         * Skips super, so neither the underline nor the default link colour is applied; the colour
         * comes from the ForegroundColorSpan.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }
    }

}

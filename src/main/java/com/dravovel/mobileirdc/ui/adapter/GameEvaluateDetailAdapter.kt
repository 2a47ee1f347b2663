/*
 * Binds each evaluation reply row from a pair: the reply itself and an optional evaluation it
 * quotes, which is shown as a two-line excerpt when present. userId is fixed at construction and
 * decides which rows get the master tag by matching each reply's user_id. The full convert sets
 * the data binding, avatar, tags, like count and divider. When PAYLOAD_PRAISE is posted, the
 * payload convert redraws only the like count and its color, so a like toggle does not reload the
 * avatar. Taps on the like and comment icons arrive through the child click callback.
 */
package com.dravovel.mobileirdc.ui.adapter

import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.GameEvaluateBean
import com.dravovel.mobileirdc.databinding.ItemReplyEvaluationListBinding
import com.timmy.customlayout.rectangleShape
import me.jessyan.autosize.utils.AutoSizeUtils

class GameEvaluateDetailAdapter(
    items: MutableList<Pair<GameEvaluateBean, GameEvaluateBean?>>,
    private val userId: String
) : BaseQuickAdapter<Pair<GameEvaluateBean, GameEvaluateBean?>, BaseDataBindingHolder<ItemReplyEvaluationListBinding>>(
    R.layout.item_reply_evaluation_list,
    items
) {
    companion object {
        /**
         * Payload passed with an item change to refresh just the like count and its color.
         */
        const val PAYLOAD_PRAISE = 0x01
    }

    init {
        addChildClickViewIds(R.id.iv_like)
        addChildClickViewIds(R.id.iv_comment)
    }

    private fun bindHostEvaluation(
        holder: BaseDataBindingHolder<ItemReplyEvaluationListBinding>,
        item: Pair<GameEvaluateBean, GameEvaluateBean?>
    ) {
        val hostEvaluateBean = item.second
        holder.getView<TextView>(R.id.tv_host_evaluation_info).run {
            // Rows without a quoted evaluation hide the excerpt; otherwise it reads name, colon,
            // text, cut to two lines with a trailing ellipsis.
            if (hostEvaluateBean == null) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                maxLines = 2
                ellipsize = TextUtils.TruncateAt.END
                text = hostEvaluateBean.username + ": " + hostEvaluateBean.evaluate
                textSize = 12f
                setTextColor(ContextCompat.getColor(context, R.color.color_64))
                typeface = Typeface.create("PingFangSC-Regular, sans-serif;", Typeface.NORMAL)
            }
        }
    }

    private fun bindHeadIcon(
        holder: BaseDataBindingHolder<ItemReplyEvaluationListBinding>,
        data: GameEvaluateBean
    ) {
        val freeTime = data.free_time
        val vipTime = data.vip_time

        holder.dataBinding?.run {
            headIcon.run {
                // Gives the avatar a 2dp border in color_d, converted to pixels for the current
                // screen.
                borderWidth = AutoSizeUtils.dp2px(this@GameEvaluateDetailAdapter.context, 2f).toFloat()
                borderColor = ContextCompat.getColor(this@GameEvaluateDetailAdapter.context, R.color.color_d)
            }
        }
    }


    override fun convert(
        holder: BaseDataBindingHolder<ItemReplyEvaluationListBinding>,
        item: Pair<GameEvaluateBean, GameEvaluateBean?>
    ) {
        val data = item.first

        holder.dataBinding?.run {
            // Assigning the bean lets the layout's binding expressions fill the remaining fields.
            gameEvaluate = data

            // Shows the default avatar image while the user image loads.
            Glide.with(context).load(data.user_image).placeholder(R.mipmap.img_user_avatar)
                .into(headIcon)

            bindHeadIcon(holder, data)

            val masterTag = holder.getView<TextView>(R.id.master_tag)
            // The master tag shows only on replies whose user_id equals the userId passed to the
            // adapter.
            if (userId == data.user_id) {
                masterTag.visibility = View.VISIBLE
            } else {
                masterTag.visibility = View.GONE
            }

            bindHostEvaluation(holder, item)

            userName.setTextColor(ContextCompat.getColor(context, R.color.color_1c))

            // Like count text: above 99 shows 99+, so 150 becomes 99+; 1 to 99 shows the number,
            // so 5 shows 5; zero or below shows nothing.
            when {
                data.praiseNum > 99 -> {
                    tvLikeCount.text = "99+"
                }
                data.praiseNum > 0 -> {
                    tvLikeCount.text = data.praiseNum.toString()
                }
                else -> {
                    tvLikeCount.text = ""
                }
            }
            // isPraise equal to 2 uses color_87 and any other value uses color_f7b500; the payload
            // convert repeats this rule and the count rule, so both places must change together.
            if (data.isPraise == 2) {
                tvLikeCount.setTextColor(ContextCompat.getColor(context, R.color.color_87))
            } else {
                tvLikeCount.setTextColor(ContextCompat.getColor(context, R.color.color_f7b500))
            }

            // Hides the bottom divider on the last row only: with 4 items, position 3 hides it and
            // positions 0 to 2 show it.
            holder.setVisible(
                R.id.view_diver_bottom,
                holder.layoutPosition != this@GameEvaluateDetailAdapter.data.size - 1
            )

            // user_type 2 shows the admin tag on a freshly built color_f9d64a background with 3dp
            // rounded corners; every other type hides the tag.
            if (data.user_type == 2) {
                holder.getView<TextView>(R.id.tv_admin_tag).run {
                    visibility = View.VISIBLE

                    val adminBackground = GradientDrawable()
                    adminBackground.shape = rectangleShape
                    adminBackground.setColor(ContextCompat.getColor(context, R.color.color_f9d64a))
                    adminBackground.cornerRadius = AutoSizeUtils.dp2px(context, 3f).toFloat()
                    background = adminBackground

                }
            } else {
                holder.getView<TextView>(R.id.tv_admin_tag).visibility = View.GONE
            }

        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemReplyEvaluationListBinding>,
        item: Pair<GameEvaluateBean, GameEvaluateBean?>,
        payloads: List<Any>
    ) {
        // Only an Int payload equal to PAYLOAD_PRAISE is handled; any other payload changes
        // nothing here.
        payloads.forEach {
            when (it) {
                is Int -> {
                    when (it) {
                        PAYLOAD_PRAISE -> {
                            holder.dataBinding?.run {
                                // Rebinds the bean so the binding expressions pick up the new like
                                // state, then applies the same count and color rules as the full
                                // convert.
                                gameEvaluate = item.first

                                when {
                                    item.first.praiseNum > 99 -> {
                                        tvLikeCount.text = "99+"
                                    }
                                    item.first.praiseNum > 0 -> {
                                        tvLikeCount.text = item.first.praiseNum.toString()
                                    }
                                    else -> {
                                        tvLikeCount.text = ""
                                    }
                                }
                                if (item.first.isPraise == 2) {
                                    tvLikeCount.setTextColor(
                                        ContextCompat.getColor(
                                            context,
                                            R.color.color_87
                                        )
                                    )
                                } else {
                                    tvLikeCount.setTextColor(
                                        ContextCompat.getColor(
                                            context,
                                            R.color.color_f7b500
                                        )
                                    )
                                }
                            }
                        }

                    }
                }
            }
        }


    }
}

/*
 * Supplies data-binding adapters for a welfare and sign-in calendar screen, plus helpers that
 * limit how often welfare prompts appear and turn reward records into display beans. The calendar
 * adapters read the current date from the app-wide view model and compare each WelfareSignDay's
 * "yyyy-MM-dd" date string against it, so that string format and the date value must agree. The
 * two prompt limiters keep per-day state outside memory: one in SPStaticUtils preferences, one in
 * the gameWelfareStatusDao table, each pairing a formatted day with a shown count. The two convert
 * methods map reward type codes 1 to 6 onto icons, titles and quantity text.
 */
package com.dravovel.mobileirdc.ext

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.blankj.utilcode.util.SPStaticUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.App
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.utils.DateUtils
import com.dravovel.mobileirdc.data.model.bean.MemberBenefit
import com.dravovel.mobileirdc.data.model.bean.TaskItem
import com.dravovel.mobileirdc.data.model.bean.WelfareRewordBean
import com.dravovel.mobileirdc.data.model.bean.WelfareSignBean
import com.dravovel.mobileirdc.data.model.bean.WelfareSignDay
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent.ImageBindingAdapter
import com.dravovel.mobileirdc.ui.view.StrokeTextView
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

object WelfareBindingAdapters {

    //奖励说明
    @JvmStatic
    @BindingAdapter("isShowRewardDes")
    fun showRewardDes(
        view: TextView,
        isShowRewardDes: String
    ) {
        // A non-empty string becomes the text. An empty one hides the view with INVISIBLE rather
        // than GONE, so it keeps its layout space, and the previous text stays in place while
        // hidden.
        if (isShowRewardDes.isNotEmpty()) {
            view.text = isShowRewardDes
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.INVISIBLE
        }
    }

    //圆角图片
    @JvmStatic
    @BindingAdapter("circleImageUrl")
    fun loadCircleImage(imageView: ImageView, imageUrl: String) {

        //give image a cornerRadius
        val cornerRadius = 25
        // fitCenter scales the image inside the view before the rounded-corner transformation
        // clips it with a radius of 25. dontAnimate skips Glide's fade, so items appear at once.
        val options = RequestOptions().fitCenter()
            .transform(ImageBindingAdapter.RoundedCornersTransformation2(imageView.context, cornerRadius))
            .dontAnimate()
        // The URL is trimmed so leading or trailing whitespace in the data does not break loading.
        Glide.with(imageView).load(imageUrl.trim()).apply(options).into(imageView)
    }

    //提示icon
    @JvmStatic
    @BindingAdapter("isAfterToday")
    fun loadDateIcon(imageView: ImageView, dateBean: WelfareSignDay) {
        // Shares the isAfterToday attribute with setDateTextColor, and data binding picks between
        // them by view type: ImageView here, TextView there. A null welfareImg leaves the view's
        // current image untouched.
        dateBean.welfareImg?.let {
            ImageBindingAdapter.loadImageUrl(imageView, it)
        }
    }

    //日期文字颜色
    @JvmStatic
    @BindingAdapter("isAfterToday")
    fun setDateTextColor(textView: TextView, dateBean: WelfareSignDay) {
        // sort 0 marks a cell with no day, and such a cell keeps whatever text and color it
        // already has.
        if (dateBean.sort != 0) {

            // The cast throws if the LiveData value is null or is not a Date.
            val currentDate = App.getInstance()
                .appViewModel.stopPolling().value as Date
            textView.text = dateBean.sort.toString()

            val calendar = GregorianCalendar()
            calendar.time = currentDate

            // Moves the calendar to the last day of the current month, e.g. day 30 in a 30-day
            // month, so fmt.format(calendar.time) below yields that month-end date string.
            calendar[Calendar.DATE] = calendar.getActualMaximum(Calendar.DATE) //设置当月最大天数

            //判断周几
            val fmt: DateFormat = SimpleDateFormat("yyyy-MM-dd")
            // parse throws ParseException if the string does not match yyyy-MM-dd.
            val date = fmt.parse(dateBean.date)
            // "E" gives the short weekday name in the device's default locale. The Chinese names
            // compared below therefore match only under a Chinese locale, and elsewhere every
            // non-month-end cell falls through to grey.
            val s = SimpleDateFormat("E").format(date)

            // Order matters here. The month-end day is checked first and gets white even if it
            // falls on a highlighted weekday. Tuesdays, Wednesdays and Fridays get red, and all
            // other days get grey.
            if (dateBean.date == fmt.format(calendar.time)) {
                textView.setTextColor(Color.parseColor("#FFFFFF"))
            } else if (s == "周二" || s == "周三" || (s == "周五" && dateBean.date != fmt.format(
                    calendar.time
                ))
            ) {
                textView.setTextColor(Color.parseColor("#D84B50"))
            } else {
                textView.setTextColor(Color.parseColor("#6C6B6B"))
            }
        }
    }

    //icon下方圆点
    @JvmStatic
    @BindingAdapter("isShowCircleTab")
    fun setCircleTabVisible(view: View, show: Boolean) {
        // GONE removes the dot from layout rather than leaving a blank gap.
        if (show) view.visibility = View.VISIBLE else view.visibility = View.GONE
    }

    /**
     * Only showType 3 shows the notice, and any other value, including 0, removes it from layout.
     */
    @JvmStatic
    @BindingAdapter("isShowTaskNotice")
    fun setTaskNoticeVisible(view: TextView, showType: Int) {
        if (showType == 3) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }

    //日历数据控制
    @SuppressLint("SimpleDateFormat")
    @JvmStatic
    @BindingAdapter("itemBg")
    fun setItemBackground(v: View, dateBean: WelfareSignDay) {
        // Uses the same month-end and weekday calculation as setDateTextColor, so a cell's
        // background and text color stay in step.
        if (dateBean.sort != 0) {

            val currentDate = App.getInstance()
                .appViewModel.stopPolling().value as Date

            val calendar = GregorianCalendar()
            calendar.time = currentDate
            calendar[Calendar.DATE] = calendar.getActualMaximum(Calendar.DATE)

            //判断周几
            val fmt: DateFormat = SimpleDateFormat("yyyy-MM-dd")
            val date = fmt.parse(dateBean.date)
            val s = SimpleDateFormat("E").format(date)

            // && binds tighter than ||, so this reads as Tuesday, or Wednesday, or (Friday and not
            // month-end). A matching cell gets a pale yellow fill, and a cell matching neither
            // check keeps its prior background.
            if (s == "周二" || s == "周三" || s == "周五" && dateBean.date != fmt.format(calendar.time)
            ) {
                v.setBackgroundColor(Color.parseColor("#FCF4C3"))
            }

            // Runs after the weekday check and does not exclude it. A month-end day that is also a
            // Tuesday or Wednesday therefore ends up with the drawable, which replaces the color
            // fill.
            if (dateBean.date == fmt.format(calendar.time)) {
                v.setBackgroundResource(R.drawable.shape_date_show)
            }
        }
    }

    //日历数据控制
    @SuppressLint("SimpleDateFormat")
    @JvmStatic
    @BindingAdapter("itemDarkBg")
    fun setItemDarkBackground(v: View, dateBean: WelfareSignDay) {
        if (dateBean.sort != 0) {
            val calendar = Calendar.getInstance()
            calendar.time = App.getInstance()
                .appViewModel.stopPolling().value as Date
            // Only the day of month is compared, so sort is treated as a day number within the
            // current month.
            val curDate = calendar[Calendar.DAY_OF_MONTH] //获取当前日期
            // A cell is dimmed with half-transparent black only when status is 0 and its sort is
            // not after today. With today being day 15, sort 10 is dimmed and sort 20 is not. All
            // other cells keep their previous background.
            if (dateBean.status != null && dateBean.status!! == 0) {
                if (dateBean.sort!! <= curDate) {
                    v.setBackgroundColor(Color.parseColor("#80000000"))
                }
            }
        }
    }

    //显示任务数量
    @JvmStatic
    @BindingAdapter("showTaskProgress")
    fun setTaskProgress(
        view: TextView,
        bean: TaskItem,
    ) {
        // Shows progress as "num/loopNum", e.g. num 2 and loopNum 5 give "2/5".
        view.text = bean.num.toString() + "/" + bean.loopNum
    }

    //福利中心奖励说明
    @JvmStatic
    @BindingAdapter("rewardDes")
    fun setRewardDesText(
        view: TextView,
        type: Int,
    ) {
        // Types 1 and 2 both clear the text, and any other type leaves the existing text
        // unchanged.
        when(type){
            1 -> {
                view.text = ""
            }
            2 -> {
                view.text = ""
            }
        }
    }

    //任务中心状态
    @JvmStatic
    @BindingAdapter("taskCenterButtonStatus")
    fun setTaskButtonStatus(
        view: StrokeTextView,
        item: TaskItem,
    ) {
        // unlock is nullable, so null counts as locked and gets the grey outline with the button
        // disabled. Only true gives the orange-red outline and enables clicks.
        if (item.unlock == true) {
            view.setOuterColor(Color.parseColor("#B34624"))
            view.isEnabled = true
        } else {
            view.setOuterColor(Color.parseColor("#6D6D6D"))
            view.isEnabled = false
        }
    }

    //奖励icon提示语
    @JvmStatic
    @BindingAdapter("welfareRewardAcquisitionTip")
    fun setWelfareRewardTip(
        view: TextView,
        type: Int,
    ) {
        // The bound number is shown with an x prefix, e.g. 3 becomes "x3".
        view.text = "x$type"
    }

    //奖励icon
    @JvmStatic
    @BindingAdapter("welfareRewardIcon")
    fun setWelfareRewardIcon(
        view: ImageView,
        type: Int,
    ) {
        // Types 1 and 2 set the same icon, and other values leave the current image.
        when (type) {
            1 -> {
                view.setImageResource(R.mipmap.welfare_card_icon)
            }
            2 -> {
                view.setImageResource(R.mipmap.welfare_card_icon)
            }
        }
    }


    /**
     * 福利弹窗一天只显示一次
     */
    fun shouldShowWelfareDialog(): Boolean {
        // The stored day defaults to today's formatted date. On first use the key is absent, yet
        // the method takes the same-day branch with count 0 and returns true.
        var dak: String = SPStaticUtils.getString("isShowWelfareDialogOneDay", DateUtils.formatDate(Date()))
        val isShow = SPStaticUtils.getInt("isShowWelfareDialogOneDayCount", 0)

        // On the same day, a stored count above 0 means the dialog was already allowed today, so
        // the method returns false. Otherwise it records count 1 for today and falls through to
        // true.
        if (DateUtils.formatDate(Date()) == dak) {
            if (isShow > 0) {  //今天不能提示
                return false
            } else {
                SPStaticUtils.put("isShowWelfareDialogOneDayCount", 1)
                SPStaticUtils.put("isShowWelfareDialogOneDay", DateUtils.formatDate(Date()))
            }
        } else {
            // On a different day the count is reset to 0 before being read, so the read that
            // follows sees 0 and this branch stamps today with count 1.
            SPStaticUtils.put("isShowWelfareDialogOneDayCount", 0)
            if (SPStaticUtils.getInt("isShowWelfareDialogOneDayCount", 0) > 0) { //今天不能提示
                return false
            } else {
                SPStaticUtils.put("isShowWelfareDialogOneDayCount", 1)
                SPStaticUtils.put("isShowWelfareDialogOneDay", DateUtils.formatDate(Date()))
            }
        }
        // The net effect is that the first call on a given day returns true and stores count 1,
        // and later calls that day return false until the formatted date changes.
        return true
    }

    /**
     * 每个游戏的福利提示一天只显示一次
     */
    fun canShowGameWelfare(gameId: Int): Boolean {
        //判定游戏是否可以提示
        val gameStatus = AppDatabase.getInstance().gameWelfareStatusDao().findByGameId(gameId)

        //当前游戏数据是空的
        if (gameStatus?.showDay == null) {
            // Missing showDay or showCount fields on an existing row are filled with today and 0
            // and written back, so the checks below see a complete row. A missing row is not
            // created.
            gameStatus?.showDay = DateUtils.formatDate(Date())
        }
        if (gameStatus?.showCount == null) {
            gameStatus?.showCount = 0
        }
        //先更新数据
        if (gameStatus != null) {
            // The write happens only when a row exists for gameId.
            AppDatabase.getInstance().gameWelfareStatusDao().update(gameStatus)
        }

        //更新之后 获取当前数据，用来判定
        val gameStatusCurrent = AppDatabase.getInstance().gameWelfareStatusDao().findByGameId(gameId)
        // The row is read again after the update, and the decision uses this fresh copy.
        val day: String? = gameStatusCurrent?.showDay
        val count: Int? = gameStatusCurrent?.showCount

        //如果是当天，才判定游戏是否进行处理
        if (day == DateUtils.formatDate(Date())) {
            if (count == null || count == 0) {
                //今天没有提示过,可以提示
                gameStatusCurrent?.showCount = 1
                gameStatusCurrent?.showDay = DateUtils.formatDate(Date())
                if (gameStatusCurrent != null) {
                    AppDatabase.getInstance().gameWelfareStatusDao().update(gameStatusCurrent)
                }
                return true
            } else {
                //今天提示过了，不能再提示
                return false
            }
        } else {//今天过去一天，情况从新计算
            // On another day the count is zeroed, saved and re-read. With the count now 0, the tip
            // is allowed, the row is stamped with today and count 1, and true is returned. When no
            // row exists for gameId, nothing is written and each call returns true.
            gameStatusCurrent?.showCount = 0
            if (gameStatusCurrent != null) {
                AppDatabase.getInstance().gameWelfareStatusDao().update(gameStatusCurrent)
            }
            val gameStatusNew = AppDatabase.getInstance().gameWelfareStatusDao().findByGameId(gameId)

            //查看表数据显示
            val countNew: Int? = gameStatusNew?.showCount
            if (countNew == null || countNew == 0) {
                //今天没有提示过,可以提示
                gameStatusCurrent?.showCount = 1
                gameStatusCurrent?.showDay = DateUtils.formatDate(Date())
                if (gameStatusCurrent != null) {
                    AppDatabase.getInstance().gameWelfareStatusDao().update(gameStatusCurrent)
                }
                return true
            } else {
                //今天提示过了，不能再提示
                return false
            }
        }
    }

    //转换福利列表
    fun convertWelfareList(welfareListDTO: MutableList<MemberBenefit>): ArrayList<WelfareRewordBean> {
        // Produces at most one bean per input item, in input order. Items with a type outside 1 to
        // 6 are skipped.
        val rewardlist = arrayListOf<WelfareRewordBean>()
        for (reward in welfareListDTO) {
            val bean = WelfareRewordBean()

           // A null quantity field leaves this at 0, so the text shows 0 instead of failing.
           var rewardCountNum = 0

            when(reward.type){
                1->{ //会员
                    if(reward.vipTime!=null){
                        rewardCountNum = reward.vipTime!!
                    }

                    // The title embeds the minutes, e.g. vipTime 30 with vipType 2 gives
                    // "30分钟畅玩会员". A vipType other than 1 or 2 still adds a bean, but with no icon
                    // or title set.
                    when(reward.vipType){
                        1 -> {
                            bean.rewardIcon = R.mipmap.game_ordinary_member
                            bean.rewardSmallIcon = R.mipmap.ordinary_member
                            bean.rewardTitle = rewardCountNum.toString() + "分钟普通会员"
                        }
                        2 -> {
                            bean.rewardIcon = R.mipmap.game_changplay_member
                            bean.rewardSmallIcon = R.mipmap.changplay_member
                            bean.rewardTitle = rewardCountNum.toString() + "分钟畅玩会员"
                        }
                    }

                    bean.rewardDes = ""
                    rewardlist.add(bean)
                }

                2->{ //补签卡
                    bean.rewardIcon = R.mipmap.game_supplementary_signature_card
                    bean.rewardSmallIcon = R.mipmap.game_supplementary_signature_card_small

                    // An empty or null cardName gives an empty title. The count goes into
                    // rewardDes, e.g. cardNo 3 gives "x3".
                    if(reward.cardName.isNullOrEmpty()){
                        bean.rewardTitle = ""
                    }else{
                        bean.rewardTitle = reward.cardName.toString()
                    }

                    if(reward.cardNo !=null){
                        rewardCountNum = reward.cardNo!!
                    }
                    bean.rewardDes = "x"+rewardCountNum
                    rewardlist.add(bean)
                }

                3->{//金币
                    // Only goldType 1 sets the icon and title. Other goldType values still add a
                    // bean carrying just the count text.
                    when(reward.goldType){
                        1 -> {
                            bean.rewardIcon = R.mipmap.gold_coins
                            bean.rewardSmallIcon = R.mipmap.gold_coins
                            bean.rewardTitle = "金币"
                        }
                    }

                    if(reward.goldNo !=null){
                        rewardCountNum = reward.goldNo!!
                    }
                    bean.rewardDes = "x"+rewardCountNum

                    rewardlist.add(bean)
                }

                4->{ //可用时长
                    // The count is read before the when block because the title includes it, e.g.
                    // freeNo 60 with freeType 2 gives "60分钟免费时长".
                    if(reward.freeNo !=null){
                        rewardCountNum = reward.freeNo!!
                    }
                    when(reward.freeType){
                        1 -> {
                            bean.rewardIcon = R.mipmap.game_available_duration
                            bean.rewardSmallIcon = R.mipmap.available_duration
                            bean.rewardTitle = rewardCountNum.toString() + "分钟付费时长"
                        }
                        2 -> {
                            bean.rewardIcon = R.mipmap.game_available_duration
                            bean.rewardSmallIcon = R.mipmap.available_duration
                            bean.rewardTitle = rewardCountNum.toString() + "分钟免费时长"
                        }
                    }
                    bean.rewardDes = ""
                    rewardlist.add(bean)
                }

                5->{ //积分
                    // As with gold, only integralType 1 sets the icon and title.
                    when(reward.integralType){
                        1 -> {
                            bean.rewardIcon = R.mipmap.integral
                            bean.rewardSmallIcon = R.mipmap.integral
                            bean.rewardTitle = "积分"
                        }
                    }

                    if(reward.integralOn !=null){
                        rewardCountNum = reward.integralOn!!
                    }
                    bean.rewardDes = "x"+rewardCountNum

                    rewardlist.add(bean)
                }

                6->{ //补签卡
                    // Uses a fixed title and the same icon for both sizes, unlike type 2, which
                    // takes its title from cardName.
                    bean.rewardIcon = R.mipmap.supplementary_signature_card
                    bean.rewardSmallIcon = R.mipmap.supplementary_signature_card
                    bean.rewardTitle = "补签卡"
                    if(reward.replenishmentOn!=null){
                        rewardCountNum = reward.replenishmentOn!!
                    }
                    bean.rewardDes = "x"+rewardCountNum
                    rewardlist.add(bean)
                }


            }


        }

        return rewardlist
    }

    //转换福利列表
    fun convertSignWelfareList(welfareListDTO: MutableList<WelfareSignBean.WelfareItem.WelfareReward>): ArrayList<WelfareRewordBean> {
        // Mirrors convertWelfareList, but sets only rewardIcon and leaves rewardSmallIcon unset.
        // Titles here carry no counts, and durations put their minutes into rewardDes instead.
        val rewardlist = arrayListOf<WelfareRewordBean>()
        for (reward in welfareListDTO) {
            val bean = WelfareRewordBean()

            var rewardCountNum = 0

            when(reward.type){
                1->{ //会员
                    when(reward.vipType){
                        1 -> {
                            bean.rewardIcon = R.mipmap.ordinary_member
                            bean.rewardTitle = "普通会员"
                        }
                        2 -> {
                            bean.rewardIcon = R.mipmap.changplay_member
                            bean.rewardTitle = "畅玩会员"
                        }
                    }

                    if(reward.vipTime!=null){
                        rewardCountNum = reward.vipTime!!
                    }
                    // For example, vipTime 30 gives rewardDes "30分钟" under the title "普通会员" or
                    // "畅玩会员", and a null vipTime gives "0分钟".
                    bean.rewardDes = ""+rewardCountNum + "分钟"
                    rewardlist.add(bean)
                }

                2->{ //补签卡
                    bean.rewardIcon = R.mipmap.game_card
                    // An empty or null cardName gives an empty title, matching convertWelfareList,
                    // though the icon differs.
                    if(reward.cardName.isNullOrEmpty()){
                        bean.rewardTitle = ""
                    }else{
                        bean.rewardTitle = reward.cardName.toString()
                    }

                    if(reward.cardNo !=null){
                        rewardCountNum = reward.cardNo!!
                    }
                    bean.rewardDes = "x"+rewardCountNum
                    rewardlist.add(bean)
                }

                3->{//金币
                    when(reward.goldType){
                        1 -> {
                            bean.rewardIcon = R.mipmap.gold_coins
                            bean.rewardTitle = "金币"
                        }
                    }

                    if(reward.goldNo !=null){
                        rewardCountNum = reward.goldNo!!
                    }
                    bean.rewardDes = "x"+rewardCountNum

                    rewardlist.add(bean)
                }

                4->{ //可用时长
                    when(reward.freeType){
                        1 -> {
                            bean.rewardIcon = R.mipmap.available_duration
                            bean.rewardTitle = "付费时长"
                        }
                        2 -> {
                            bean.rewardIcon = R.mipmap.available_duration
                            bean.rewardTitle = "免费时长"
                        }
                    }

                    if(reward.freeNo !=null){
                        rewardCountNum = reward.freeNo!!
                    }
                    // freeNo 45 gives "45分钟", and null gives "0分钟", whichever freeType set the
                    // title.
                    bean.rewardDes = ""+rewardCountNum + "分钟"

                    rewardlist.add(bean)
                }

                5->{ //积分
                    when(reward.integralType){
                        1 -> {
                            bean.rewardIcon = R.mipmap.integral
                            bean.rewardTitle = "积分"
                        }
                    }

                    if(reward.integralOn !=null){
                        rewardCountNum = reward.integralOn!!
                    }
                    bean.rewardDes = "x"+rewardCountNum

                    rewardlist.add(bean)
                }

                6->{ //补签卡
                    bean.rewardIcon = R.mipmap.supplementary_signature_card
                    bean.rewardTitle = "补签卡"
                    // A null replenishmentOn yields "x0".
                    if(reward.replenishmentOn!=null){
                        rewardCountNum = reward.replenishmentOn!!
                    }
                    bean.rewardDes = "x"+rewardCountNum
                    rewardlist.add(bean)
                }


            }


        }

        return rewardlist
    }
}

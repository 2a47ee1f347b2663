/*
 * Shows a full-screen rating popup where the user picks a star rating, chooses one tag from a
 * three-column grid, types feedback, and submits it through AppViewModel. Star changes go through
 * applyStarRating. It sets clickStarNum and lets refreshTagsForMode swap in the tags for that star
 * count. A tag click records a single choice in selectedTags and clickStartNumList, and the submit
 * button validates these and joins them into semicolon-separated strings. A gameCollectCount
 * observer reacts to the submission result, and onDismiss removes it and destroys any banner ad.
 * Content setup also picks a cached product and reports show and close events.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ConvertUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.utils.DeviceAppUtils
import com.dravovel.mobileirdc.app.utils.InputCountWatcher
import com.dravovel.mobileirdc.app.utils.TTAdManagerHolder
import com.dravovel.mobileirdc.app.utils.viewModels
import com.dravovel.mobileirdc.data.common.ParcelableCreators
import com.dravovel.mobileirdc.data.common.UserPayStatus
import com.dravovel.mobileirdc.data.model.bean.GameFeedBackBean
import com.dravovel.mobileirdc.data.model.bean.ProductData
import com.dravovel.mobileirdc.event.AppViewModel
import com.dravovel.mobileirdc.event.LogViewModel
import com.dravovel.mobileirdc.ui.adapter.UserEvaluationTagAdapter
import com.dravovel.mobileirdc.ui.view.CustomRatingBar
import com.lxj.xpopup.impl.FullScreenPopupView

import java.text.SimpleDateFormat
import java.util.Locale

import org.json.JSONArray

class UseEvaluationDialog(context: Context) : FullScreenPopupView(context) {

    /**
     * Invoked after a submit only when the rating is at least 4 and UserPayStatus.isDisabled is
     * false.
     */
    interface UseEvaluationDialogListener {
        fun onFeedbackSubmitted()
    }

    private val logViewModel by viewModels<LogViewModel>()

    /**
     * Set by loadProductData to the cached product whose id matches the day offset. It is left
     * unchanged when the cache is missing, the date fails to parse or no id matches.
     */
    var productData: ProductData? = null

    /**
     * 需要展示首充优惠
     */
    var showNewProductDialog = false

    /**
     * Assigned at the end of initPopupContent. The render and dislike callbacks both touch it, so
     * they must not fire before content init.
     */
    private lateinit var layoutAdBanner: FrameLayout
    /**
     * Kept so onDismiss can destroy the ad. It is set only when the load callback delivers at
     * least one ad.
     */
    private var bannerAd: TTNativeExpressAd? = null

    //点击的tag（星星）
    private var clickStarNum: Int = 0

    /**
     * Removing observers by owner drops every gameCollectCount observer tied to lifecycleOwner,
     * not only the one added in initPopupContent.
     */
    override fun onDismiss() {
        super.onDismiss()

        lifecycleOwner?.let {
            appViewModel?.gameCollectCount?.removeObservers(it)
        }

        bannerAd?.destroy()
        bannerAd = null
    }

    /**
     * The preference flag makes this run once per install. It is written right after the
     * permission check starts, so it is set even if push is never opened.
     */
    private fun showFirstExperienceTip() {

        val isFirstExperience = SPStaticUtils.getBoolean("is_first_experience", false)
        if (!isFirstExperience) {
            DeviceAppUtils.checkNotificationPermission(context,object : DeviceAppUtils.PushOpenListener{
                override fun onPushOpen() {
                    // Both values are pushed only from the onPushOpen callback.
                    appViewModel?.countLiveData?.value = 4
                    appViewModel?.flagLiveData?.value = true
                }

            })
            SPStaticUtils.put("is_first_experience", true)
        }
    }

    /**
     * Any exception, including a parse failure or no matching product, is caught and printed. The
     * fields then keep their previous values.
     */
    private fun loadProductData() {

        try {
            val productDataListJsonStr = CacheDoubleStaticUtils.getString("product_list_data")
            if (productDataListJsonStr != null) {
                // The user's createTime is read as a yyyy-MM-dd date string.
                val isFollow = CacheDoubleStaticUtils.getParcelable("user_info_data", ParcelableCreators.userInfoCreator).createTime
                val productList = GsonUtils.fromJson(
                    productDataListJsonStr, GsonUtils.getListType(
                        ProductData::class.java
                    )
                ) as List<ProductData>
                if (productList.isNotEmpty()) {
                    // TimeUtils returns -1 when the string does not fit the pattern, which the
                    // next check uses to skip product selection.
                    val oneDays = TimeUtils.string2Millis(
                        isFollow,
                        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    )
                    if (oneDays != -1L) {
                        //获取当前距离第一天时间差后面字段里面的第一条数据
                        val nowDate =
                            Math.abs(TimeUtils.getTimeSpanByNow(oneDays, 86400000)) + 96L
                        // The day span is measured in 86400000 ms units, so a createTime three
                        // days away gives 3 + 96 = 99, and the product with id 99 is chosen. If no
                        // id matches, first throws and the catch below ends the method.
                        val findIndex =
                            productList.first { it -> it.id.toLong() == nowDate }//获取每天的第一个数据
                        productData = findIndex
                        val productPayStatusListJsonStr =
                            CacheDoubleStaticUtils.getJSONArray("product_already_pay_success", JSONArray())
                        val productPayStatus = mutableListOf<Int>()
                        // Each cached entry is converted through toString().toInt(), so a
                        // non-numeric entry throws and is caught.
                        if (productPayStatusListJsonStr.length() != 0) {
                            //如果这里不是空，就代表用户有至少一次支付订单，就需要查询支付的产品id是不是包含
                            for (i in 0 until productPayStatusListJsonStr.length()) {
                                productPayStatus.add(
                                    productPayStatusListJsonStr.get(i).toString().toInt()
                                )
                            }
                        }
                        // If productData is null, -1 is looked up instead, so the flag is true
                        // unless -1 is in the paid list.
                        showNewProductDialog =
                            !productPayStatus.contains(productData?.id ?: -1) //有值的话代表是已经支付过的
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Holds the ids of clicked tags. Single selection keeps it at most one entry, and it is sent
     * joined by ';' as the last submit argument.
     */
    private var clickStartNumList: MutableList<Int>? = mutableListOf()

    //用于记录所有选中的标签名字和索引
    private val selectedTags = LinkedHashMap<String, Int>()
    /**
     * Filled alongside selectedTags with the same label-to-position pairs. Submission reads only
     * selectedTags.
     */
    private val selectedTagIndexes = LinkedHashMap<String, Int>()

    /**
     * Copied once from appViewModel in initTagList, so later LiveData updates do not change the
     * tags shown.
     */
    private var feedBackList: List<GameFeedBackBean>? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_use_evaluation
    }

    private var tagAdapter: UserEvaluationTagAdapter? = null

    /**
     * These three stay null unless the secondary constructor is used.
     */
    private var appViewModel: AppViewModel? = null
    private var lifecycleOwner: LifecycleOwner? = null
    private var evaluationListener: UseEvaluationDialogListener? = null

    /**
     * 是否是满意评价（true是4星及以上评价   false是不满意评价）
     */
    private var tagBoolean = true

    /**
     * Called before every new tag choice and every star change, which keeps tag selection single
     * and tied to the current star set.
     */
    private fun clearSelections() {
        //清空标签相关变量
        selectedTags.clear()
        selectedTagIndexes.clear()
        clickStartNumList?.clear()
    }

    /**
     * The branch decides tagBoolean through refreshTagsForMode. Ratings 4 and 5 use the praise tag
     * set and hint, and lower ratings use the problem set.
     */
    private fun applyStarRating(rating: Int) {
        clickStarNum = rating
        clickStartNumList?.clear()

        if (rating >= 4) {
            refreshTagsForMode(true)
            findViewById<EditText>(R.id.edit_feedback).hint = "尽情的赞美吧…"
        } else {
            findViewById<EditText>(R.id.edit_feedback).hint = "描述您所遇到的问题…"
            refreshTagsForMode(false)
        }

        // A rating of 0 matches no branch, so the description keeps the text set in initTagList.
        when (rating) {
            1 -> findViewById<TextView>(R.id.dialog_use_des_tv).text = "非常不满意，各方面都差"
            2 -> findViewById<TextView>(R.id.dialog_use_des_tv).text = "不满意，比较差"
            3 -> findViewById<TextView>(R.id.dialog_use_des_tv).text = "一般，还需改善"
            4 -> findViewById<TextView>(R.id.dialog_use_des_tv).text = "比较满意，还可改善"
            5 -> findViewById<TextView>(R.id.dialog_use_des_tv).text = "非常满意，无可挑剔"
        }
    }

    //获取接口返回的点赞/吐槽文案
    fun getFeedBacksForStar(num: Int = 5): List<GameFeedBackBean>? {
        // Collects entries whose star_num, split on ';', contains num as text. For example,
        // star_num "2;3" matches both 2 and 3, and when feedBackList is null the list is empty.
        val temp =
            mutableListOf<GameFeedBackBean>()
        feedBackList?.let {
            for (i in it.indices) {
                val split = it[i].star_num?.split(";")
                //说明有多个
                if (split != null) {
                    val containsTwo = split.any { it == num.toString() }
                    if (containsTwo) {
                        temp.add(it[i])
                    }
                } else {
                    if (it[i].star_num == num.toString()) {
                        temp.add(it[i])
                        return temp
                    }
                }
            }
        }
        return temp
    }

    //加载横幅广告
    private lateinit var bannerCreateAdNative: TTAdNative
    /**
     * Picks one ad slot id from the string array, reports a request, then loads one banner. The
     * loaded ad is rendered and later placed into layoutAdBanner by setBannerInteractionListeners.
     */
    private fun loadBannerAd() {
        bannerCreateAdNative =
            TTAdManagerHolder.get().createAdNative(context)

        val strArray = resources.getStringArray(R.array.USE_EVALUATION_DIALOG_ID)
        // The index is a random non-negative Int modulo the array size. For example, with 3 ids
        // and a draw of 7, index 1 is used.
        val useEvaluationDialogId = strArray[(0..Int.MAX_VALUE).random() % strArray.size]

        if (useEvaluationDialogId.isNotEmpty()) {
            // The accepted width is the screen width in dp and the height is half of it, giving a
            // 2:1 banner.
            val ttAdSlot = AdSlot.Builder()
                .setCodeId(useEvaluationDialogId)
                .setDownloadType(1)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setAdLoadType(TTAdLoadType.LOAD)
                .setExpressViewAcceptedSize(ConvertUtils.px2dp(ScreenUtils.getScreenWidth().toFloat()).toFloat(), ConvertUtils.px2dp(ScreenUtils.getScreenWidth().toFloat()) / 2f)
                .build()

            // Status codes reported here are 1 before the request, -1 with the error code and
            // message on failure, and 2 on load.
            logViewModel.reportBannerAd(1, useEvaluationDialogId)
            bannerCreateAdNative.loadBannerExpressAd(ttAdSlot, object : TTAdNative.NativeExpressAdListener {
                override fun onError(code: Int, message: String) {
                    logViewModel.reportBannerAd(-1, useEvaluationDialogId, code, message)
                    LogUtils.d("id: $useEvaluationDialogId loadBannerTTAd errorCode: $code errorMessage: $message")
                }

                override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>?) {
                    logViewModel.reportBannerAd(2, useEvaluationDialogId)
                    ads?.firstOrNull()?.let { ad->
                        bannerAd = ad
                        // 30000 ms between carousel slides.
                        ad.setSlideIntervalTime(30000)
                        setBannerInteractionListeners(ad)
                        ad.render()
                    }
                }
            })
        }
    }

    /**
     * Sets up the grid and adapter once, starting with the tags whose star_num contains "0"
     * because no star is chosen yet.
     */
    private fun initTagList() {

        feedBackList = appViewModel?.feedBackList?.value //获取点赞tag（entity里有标签名字 && ID）
        findViewById<RecyclerView>(R.id.recycler_view).addItemDecoration(
            UseEvaluationDialogRecyclerAdapterItemDecoration()
        )
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager =
            GridLayoutManager(context, 3)

        val sati = getFeedBacksForStar(0)

        findViewById<TextView>(R.id.dialog_use_des_tv).text = "非常不满意，各方面都差"
        val tagList = ObservableArrayList<GameFeedBackBean>()
        if (sati != null) {
            tagList.addAll(sati)
        }

        tagAdapter = UserEvaluationTagAdapter(
            context, tagList
        )
        findViewById<RecyclerView>(R.id.recycler_view).adapter = tagAdapter
        //设置item动画(取消闪动)
        (findViewById<RecyclerView>(R.id.recycler_view).itemAnimator as DefaultItemAnimator).supportsChangeAnimations =
            false
        // The clicked item is cast to GameFeedBackBean. Its label is stored only when non-null,
        // but its id is added either way.
        tagAdapter!!.setItemClickListener { o, position ->
            // 单选：先清空之前的选择
            clearSelections()
            val item = o as GameFeedBackBean
            val label = item.label
            if (label != null) {
                selectedTags[label] = position
                selectedTagIndexes[label] = position
            }
            clickStartNumList?.add(o.id)
        }
    }

    /**
     * Loads the tags for clickStarNum, so applyStarRating must set clickStarNum before calling
     * this. The adapter's highlight is reset to -1 to match the cleared selections.
     */
    private fun refreshTagsForMode(isFiveStar: Boolean) {

        tagBoolean = isFiveStar

        // 清空并重新添加当前星级的标签
        clearSelections()
        val tagList = ObservableArrayList<GameFeedBackBean>()
        val sati = getFeedBacksForStar(clickStarNum)
        if (sati != null) {
            tagList.addAll(sati)
        }
        // tagAdapter is created in initTagList, which must run before any star change.
        tagAdapter!!.setItems(tagList)
        //重置选中状态
        tagAdapter!!.setSelectedPosition(-1)
    }

    private fun setBannerInteractionListeners(bannerAd: TTNativeExpressAd) {
        bannerAd.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
            override fun onAdClicked(view: View?, type: Int) {
            }

            override fun onAdShow(view: View?, type: Int) {
            }

            override fun onRenderFail(view: View?, msg: String?, code: Int) {
            }

            // Replaces any earlier banner view with the rendered one.
            override fun onRenderSuccess(view: View?, width: Float, height: Float) {
                layoutAdBanner.removeAllViews()
                layoutAdBanner.addView(view)
            }
        })
        // The context must be an Activity, or this cast throws ClassCastException.
        bannerAd.setDislikeCallback(context as Activity, object : TTAdDislike.DislikeInteractionCallback {
            override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                // Once the user dismisses the ad, the banner area collapses and stays hidden.
                layoutAdBanner.removeAllViews()
                layoutAdBanner.visibility = View.GONE
            }

            override fun onCancel() {}
            override fun onShow() {}
        })
    }

    /**
     * Order matters: initTagList creates the adapter that applyStarRating(0) later refreshes.
     */
    override fun initPopupContent() {
        super.initPopupContent()
        initTagList()
        // Closing also triggers the one-time notification tip and reports a close event.
        findViewById<View>(R.id.iv_close).setOnClickListener {
            dismiss()
            showFirstExperienceTip()
            val hashMap = HashMap<String, String>()
            hashMap["platform"] = "android"
            logViewModel.reportFeedbackEvent("Feedback_closeclick", hashMap)
        }

        // The observer fires on each gameCollectCount value. A value of 0 is treated as a
        // successful submission, and the tip check runs on every emission.
        lifecycleOwner?.let { _ ->
            appViewModel?.gameCollectCount?.observe(lifecycleOwner!!) {
                if (it != null && it == 0) {
                    ToastUtils.showShort("反馈成功！")
                    if (clickStarNum <= 3) {
                        // The follow-up question dialog opens only for ratings of 3 or lower and
                        // when the current connection's gameId is one of the listed ids.
                        if (AppDatabase.instance.connectionDao().currentConfig()?.gameId in listOf(189,303,282)){
                            QuestionCollectionBottomDialog.create(context)
                        }
                    }
                }
                showFirstExperienceTip()
            }
        }

        // A rating below 1 blocks submission. For 4 stars or more, tags and text are optional. For
        // lower ratings, a tag is required, the "缺少游戏" tag needs non-empty text, and ratings of
        // 1–2 need at least 6 characters.
        findViewById<CardView>(R.id.btn_submit).setOnClickListener {
            if (clickStarNum < 1) {
                ToastUtils()
                    .setGravity(Gravity.CENTER, 0, 0)
                    .setDurationIsLong(false)
                    .show("客官请先打星评分喔~")
                return@setOnClickListener
            }
            val s: String
            // Tag labels keep a trailing ';', so label X gives "X;". The id string has its
            // trailing ';' removed, so id 12 gives "12".
            if (tagBoolean) {//4星及以上评价
                var shitul = ""
                for (key in selectedTags.keys) {
                    shitul += "$key;"
                }

                s = shitul
                val edit_feedback =
                    findViewById<EditText>(R.id.edit_feedback).text.toString()
                val connectId = CacheDoubleStaticUtils.getString("connect_id", "")
                var click = ""
                for (x in clickStartNumList!!) {
                    click += "$x;"
                }
                if (click.endsWith(";")) {
                    click = click.substring(0, click.length - 1)
                }
                appViewModel?.submitUserEvaluation(connectId, edit_feedback, s, clickStarNum, click)
            } else {//4星以下评价
                // This guard counts labels, so clicking a tag whose label is null still fails it.
                if (selectedTags.size == 0) {
                    ToastUtils()
                        .setGravity(Gravity.CENTER, 0, 0)
                        .setDurationIsLong(false)
                        .show("请至少选择一个标签！")
                    return@setOnClickListener
                }

                val edit_feedback =
                    findViewById<EditText>(R.id.edit_feedback).text.toString()
                var shitul = ""

                for (key in selectedTags.keys) {
                    // Returning from inside the loop aborts the whole submit before anything is
                    // sent.
                    if ("缺少游戏".equals(key)) {
                        val text =
                            findViewById<EditText>(R.id.edit_feedback).text
                        if (text.isEmpty()) {
                            ToastUtils()
                                .setGravity(Gravity.CENTER, 0, 0)
                                .setDurationIsLong(false)
                                .show("请填写\"缺少游戏\"的相关问题！")
                            return@setOnClickListener
                        }
                    }
                    shitul += key + ";"
                }

                if (clickStarNum <= 2) {
                    if (findViewById<EditText>(R.id.edit_feedback).text.toString().length < 6) {
                        ToastUtils()
                            .setGravity(Gravity.CENTER, 0, 0)
                            .setDurationIsLong(false)
                            .show("请简单描述一下您遇到的问题吧!")
                        return@setOnClickListener
                    }
                }

                val connectId = CacheDoubleStaticUtils.getString("connect_id", "")
                var click = ""
                for (x in clickStartNumList!!) {
                    click += "$x;"
                }
                if (click.endsWith(";")) {
                    click = click.substring(0, click.length - 1)
                }
                appViewModel?.submitUserEvaluation(connectId, edit_feedback, shitul, clickStarNum, click)
            }

            // Dismissal happens only after a submit call passes validation. Every failed check
            // returns earlier and leaves the popup open.
            dialog.dismiss()

            if (clickStarNum >= 4 && !UserPayStatus.isDisabled) {
                evaluationListener?.onFeedbackSubmitted()
            }
        }

        // Every rating change goes through applyStarRating, so labels, hints, tags and
        // clickStarNum stay in sync with the bar.
        findViewById<CustomRatingBar>(R.id.dialog_use_ratingbar).setOnRatingChangedListener { rating ->
            applyStarRating(rating)
        }

        findViewById<CustomRatingBar>(R.id.dialog_use_ratingbar).rating = 0
        findViewById<CustomRatingBar>(R.id.dialog_use_ratingbar).refreshStars()
        // Applying 0 puts the dialog in the below-4 mode and loads tags for star 0, so submit
        // stays blocked until a star is chosen.
        applyStarRating(0)

        // The watcher is given 0, 200, the field and the counter text view. How it limits or
        // counts input is not defined here.
        findViewById<EditText>(R.id.edit_feedback).addTextChangedListener(
            InputCountWatcher(
                0, 200, context, findViewById<EditText>(R.id.edit_feedback), findViewById<TextView>(
                    R.id.edit_count_tv
                )
            )
        )

        // Runs on each content init and sets productData and showNewProductDialog for readers
        // outside this class.
        loadProductData()

        val hashMap = HashMap<String, String>()
        hashMap["platform"] = "android"
        logViewModel.reportFeedbackEvent("Feedback_show", hashMap)

        layoutAdBanner = findViewById<FrameLayout>(R.id.layout_ad_banner)
        // Shifts the banner down by the status bar height so the full-screen popup does not place
        // the ad under it.
        BarUtils.addMarginTopEqualStatusBarHeight(layoutAdBanner)
    }

    inner class UseEvaluationDialogRecyclerAdapterItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Spacing follows three columns. Position 4 gives 4 % 3 = 1, so it gets 10dp on each
            // side, while first and last columns get 20dp on their outer edge. Every item gets
            // 10dp on top.
            val itemPosition = parent.getChildLayoutPosition(view)
            if (itemPosition % 3 == 0) {
                outRect.left = ConvertUtils.dp2px(20f)
            } else if (itemPosition % 3 == 1) {
                outRect.left = ConvertUtils.dp2px(10f)
                outRect.right = ConvertUtils.dp2px(10f)
            } else if (itemPosition % 3 == 2) {
                outRect.right = ConvertUtils.dp2px(20f)
            }
            outRect.top = ConvertUtils.dp2px(10f)
        }
    }

    /**
     * Without this constructor, appViewModel and lifecycleOwner remain null. Their safe calls then
     * skip submission, the result observer and tag loading from the view model.
     */
    constructor(
        context: Context,
        appViewModel: AppViewModel,
        life: LifecycleOwner,
        useEvaluationDialogListener: UseEvaluationDialogListener? = null
    ) : this(context) {
        this.appViewModel = appViewModel
        lifecycleOwner = life
        evaluationListener = useEvaluationDialogListener
    }
}

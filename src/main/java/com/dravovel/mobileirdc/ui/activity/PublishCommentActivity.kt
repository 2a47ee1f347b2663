/*
 * Lets the user write a post about a game with a star score, optional photos or one video, and an
 * optional topic, then publishes it through GameCommentViewModel. The game and score arrive as
 * intent extras from start. Picked media go into viewModel.photos; images are compressed into a
 * shared directory and their paths collected in imagePaths, while a video is compressed separately
 * and its outcome arrives over the video_compress event. On publish, a non-empty imagePaths is
 * uploaded first and messageEvent then triggers publishGameComment; otherwise the comment is
 * published at once. A code of 0 from publishResult clears the compress directory and closes with
 * RESULT_OK.
 */
package com.dravovel.mobileirdc.ui.activity

import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.databinding.ActivityPublishCommentBinding
import com.dravovel.mobileirdc.event.GameCommentViewModel
import com.dravovel.mobileirdc.ext.compress.image.CompressCallback
import com.dravovel.mobileirdc.ext.compress.image.FileNameHasher
import java.io.File
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import callback.PhotoSelectCallback
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.qualaria.gallery.AlbumBuilder
import com.qualaria.gallery.models.album.entity.Photo
import com.qualaria.gallery.ui.PreviewActivity
import com.gyf.immersionbar.ImmersionBar
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.App
import com.dravovel.mobileirdc.app.utils.DirCleanUtil
import com.dravovel.mobileirdc.app.utils.VideoThumbnailUtil
import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.TopicBean
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame
import com.dravovel.mobileirdc.ext.compress.image.ImageCompressor
import com.dravovel.mobileirdc.ext.compress.image.OnCompressListener
import com.dravovel.mobileirdc.ext.compress.image.OnRenameListener
import com.dravovel.mobileirdc.ext.compress.video.VideoCompress
import com.dravovel.mobileirdc.ext.guide.model.GuidePage
import com.dravovel.mobileirdc.ui.adapter.CommentGalleryAdapter
import com.dravovel.mobileirdc.ui.adapter.TopicConversationAdapter
import com.dravovel.mobileirdc.ui.dialog.PublishCommentExitDialog
import com.dravovel.mobileirdc.ui.dialog.VideoCompressDialog
import com.timmy.customlayout.stateNotPressed
import com.timmy.customlayout.statePressed
import com.timmy.customlayout.stateSelected
import com.timmy.customlayout.stateNotSelected
import com.timmy.customlayout.shapeRectangle
import eventbus.EventBusManager
import app.gallery.select.PhotoSelection
import app.guide.GuideHelper
import app.imageloader2.GlideImageLoader
import me.jessyan.autosize.utils.AutoSizeUtils
import java.io.BufferedOutputStream
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@SuppressLint("NotifyDataSetChanged")
class PublishCommentActivity :
    BaseActivity<GameCommentViewModel, ActivityPublishCommentBinding>(),
    TextWatcher, CommentGalleryAdapter.OnItemActionListener {

    /**
     * Output paths gathered by CommentUploadCallback; their count is compared with the number of
     * selected photos to tell when every image is done.
     */
    private var compressedFiles = ArrayList<String>()

    /** All images of CommentUploadCallback are compressed. */
    private fun onCompressFinished() {
        dismissLoading()
    }

    /**
     * 图片压缩结果回调
     */
    private inner class CommentUploadCallback : CompressCallback {
        override fun onStart() {}

        /**
         * Each successful file is re-encoded as JPEG and the new path stored. When the count
         * reaches the number of selected photos, the add tile is hidden at 9 photos or the grid is
         * refreshed, and the loading dialog closes.
         */
        override fun onSuccess(compressFile: File?) {
            compressedFiles.add(compressPngToJpg(compressFile?.getAbsolutePath()));

            // 全部图片压缩完成
            if (compressedFiles.size == mViewModel.photos.size) {
                if (mViewModel.photos.size == 9) {
                    commentGalleryAdapter.setShowAddItem(false)
                } else {
                    commentGalleryAdapter.notifyDataSetChanged()
                }
                onCompressFinished()
            }
        }

        override fun onError(e: Throwable?) {}
    }
     class CommentMd5Hasher : FileNameHasher {
        /**
         * Hashes the path text, not the file contents, with MD5 and prints the digest as an
         * unsigned base-32 number. If MD5 is unavailable the stack trace is printed and an empty
         * name is returned.
         */
        override fun md5Path(filePath: String?): String {
            return try {
                val algorithm = MessageDigest.getInstance("MD5")
                algorithm.update(filePath!!.toByteArray())
                BigInteger(1, algorithm.digest()).toString(32)
            } catch (it: NoSuchAlgorithmException) {
                it.printStackTrace()
                ""
            }
        }
    }


    /**
     * Set in initView; every callback that touches it relies on initView having run first.
     */
    private lateinit var commentGalleryAdapter: CommentGalleryAdapter

    private var topicAdapter: TopicConversationAdapter? = null

    private var videoCompressDialog: VideoCompressDialog? = null

    /**
     * Game read from the GAME_KEY extra. When it is null, logs use the text null for the id and an
     * empty name.
     */
    private var cloudGame: SpareadGame? = null
    private val starViews = mutableListOf<ImageView>()
    /**
     * Star score from the SCORE_KEY extra, 0 when the extra is missing. It is doubled when sent,
     * so 4 stars become 8.
     */
    private var score: Int = -1
    /**
     * Target file of the current video compression, built in onAddPhotosClicked and added to
     * imagePaths only when compression reports success.
     */
    private var outputVideoPath = ""
    private var commentContent = ""

    // 保存已选择的图片路径列表
    private val imagePaths: MutableList<String> = mutableListOf()
    /**
     * Limit shared by the album picker and the gallery; at 9 items the add tile is hidden.
     */
    private val MAX_PHOTOS = 9
    /**
     * Path of the frame saved from the chosen video, sent with the comment. Cleared on every new
     * pick and when a video is removed.
     */
    private var videoSourcePath: String = ""

    override fun onPhotoClick(photo: Photo, position: Int) {
        // 打开图片预览Activity
        PreviewActivity.start(this, -1, position)
    }

    /**
     * 点击添加图片或视频
     */
    override fun onAddPhotosClicked() {
        // Logs the media tap with the game id and name before the picker opens.
        logViewModel.logPostingPageClick(
            "多媒体",
            "${cloudGame?.id}",
            cloudGame?.name ?: ""
        )
        // Opens the album picker for up to MAX_PHOTOS items with the current photos preselected,
        // so its result replaces the whole selection instead of adding to it.
        AlbumBuilder.createAlbum(
            this,
            false,
            false,
            GlideImageLoader.getInstance()
        )
            .setFileProviderAuthority("fileprovider")
            .complexSelector(
                true,
                1,
                MAX_PHOTOS
            )
            .setCount(MAX_PHOTOS)
            .OooOooo(false)
            .OooOo0(false)
            .Oooo0oo(10)
            .Oooo0o(300)
            .Oooo0oO(1000 * 1024 * 1024)
            .setSelectedPhotos(viewModel.photos)
            .start(object : PhotoSelectCallback {
                override fun onResult(photos: ArrayList<Photo>, fromCamera: Boolean) {
                    // The result replaces viewModel.photos and resets imagePaths and
                    // videoSourcePath, dropping earlier compression output. The first item's MIME
                    // type alone decides whether the batch is handled as a video or as images.
                    viewModel.photos.clear()
                    viewModel.photos.addAll(photos)
                    val image = viewModel.photos[0]
                    imagePaths.clear()
                    videoSourcePath = ""
                    val mimeType = image.type
                    if (mimeType.startsWith("video")) {
                        //显示压缩对话框
                        if (videoCompressDialog == null) {
                            videoCompressDialog = VideoCompressDialog()
                            videoCompressDialog!!.show(supportFragmentManager, "VideoCompressDialog")
                        }
                        // Saves one frame of the video and keeps its path to send as the video
                        // source with the comment.
                        videoSourcePath = VideoThumbnailUtil.saveVideoFrame(image.path)
                        // 定义压缩后的文件路径
                        outputVideoPath =
                            ensureCompressDirectory() + "out_VID_" + SimpleDateFormat(
                                "yyyyMMdd_HHmmss",
                                getCurrentLocale()
                            ).format(
                                Date()
                            ) + ".mp4"
                        // The output name is out_VID_ plus a yyyyMMdd_HHmmss timestamp in the
                        // device locale, inside the compress directory. This call returns no
                        // result; success or failure arrives later through the video_compress
                        // event handled by onVideoCompressResult.
                        VideoCompress.compressVideoLevel2(image.path, outputVideoPath)
                    } else {
                        // Images: every selected path is compressed into the compress directory,
                        // with alpha off; the filter excludes empty paths and paths ending in .gif
                        // in any letter case.
                        showLoading("图片压缩中...")
                        ImageCompressor.with(this@PublishCommentActivity)
                            .load(collectPhotoPaths())
                            .ignoreBy(100)
                            .setTargetDir(ensureCompressDirectory())
                            .setFocusAlpha(false)
                            .filter { path ->
                                !TextUtils.isEmpty(path) &&
                                    !path.lowercase(Locale.getDefault()).endsWith(".gif")
                            }
                            .setRenameListener(object : OnRenameListener {
                                // The output name is the MD5 of the source path as a base-32
                                // number plus .jpg, so a given source path always maps to the same
                                // file name.
                                override fun rename(filePath: String): String {
                                    val digest = MessageDigest.getInstance("MD5")
                                        .digest(filePath.toByteArray())
                                    return BigInteger(1, digest).toString(32) + ".jpg"
                                }
                            })
                            .setCompressListener(object : OnCompressListener {
                                override fun onStart() {
                                }

                                // Completion is detected by counting: once imagePaths holds one
                                // entry per selected photo the loading dialog closes, e.g. with 3
                                // photos on the third onSuccess. At 9 photos the add tile is
                                // hidden, otherwise the grid refreshes.
                                override fun onSuccess(file: File) {
                                    imagePaths.add(file.absolutePath)
                                    if (imagePaths.size == viewModel.photos.size) {
                                        dismissLoading()
                                        if (viewModel.photos.size == MAX_PHOTOS) {
                                            commentGalleryAdapter.setShowAddItem(false)
                                        } else {
                                            commentGalleryAdapter.notifyDataSetChanged()
                                        }
                                    }
                                }

                                // A failure only closes the loading dialog; paths already added
                                // stay in imagePaths.
                                override fun onError(e: Throwable) {
                                    dismissLoading()
                                }
                            })
                            .launch()
                    }
                }

                override fun onCancel() {
                }
            })
    }

    private fun collectPhotoPaths(): List<String> =
        viewModel.photos.map { it.path }

    /**
     * Returns the compress directory under external storage with a trailing slash, creating it
     * first if needed, because file names are appended straight onto this string. A successful
     * publish deletes this directory.
     */
    private fun ensureCompressDirectory(): String {
        val root = Environment.getExternalStorageDirectory().toString() + "/app/compress/"
        File(root).mkdirs()
        return root
    }

    /**
     * Takes the first configured locale on API 24 and above, the single legacy locale below that;
     * used for the video file timestamp.
     */
    private fun getCurrentLocale(): Locale? {
        val config = resources.configuration
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            getSystemLocale(config)
        } else {
            getSystemLocaleLegacy(config)
        }
    }

    @TargetApi(24)
    fun getSystemLocale(config: Configuration): Locale? {
        return config.locales[0]
    }

    @Suppress("DEPRECATION")
    private fun getSystemLocaleLegacy(config: Configuration): Locale {
        return config.locale
    }

    /**
     * 删除图片
     */
    override fun onPhotoRemoved(photo: Photo, position: Int) {
        // Removes the item from the model, and clears the frame path when the item is a video. The
        // path at the same index leaves imagePaths when one exists. The add tile is shown again
        // since the count is now below the limit, and PhotoSelection drops the same position.
        viewModel.photos.remove(photo)
        if (photo.type.startsWith("video")) {
            videoSourcePath = ""
        }
        if (position < imagePaths.size) {
            imagePaths.removeAt(position)  // 据索引位置删除对应路径
        }
        commentGalleryAdapter.setShowAddItem(true)
        PhotoSelection.removePhotoAt(position)
    }

    override fun initListeners() {
        super.initListeners()
        // Binds ActionHandler so the layout's publish and back taps reach it.
        mDatabind.click = ActionHandler()
    }

    /**
     * Publishing is enabled above 6 characters, spaces included, so 7 typed characters enable the
     * button. At exactly 1000 the count is drawn at size 11 in the highlight color; every other
     * length shows plain text such as 42/1000.
     */
    override fun afterTextChanged(s: Editable) {
        mDatabind.btnPublishComment.isEnabled = s.length > 6
        if (s.length == 1000) {
            SpanUtils.with(mDatabind.contentLength)
                .append(s.length.toString())
                .setFontSize(11, true)
                .setForegroundColor(ContextCompat.getColor(App.instance, R.color.color_fa6400))
                .append("/1000")
                .create()
        } else {
            mDatabind.contentLength.text =
                s.length.toString() + "/1000"
        }
    }

    /**
     * On success the compressed video path joins imagePaths, so it is uploaded like an image on
     * publish. On failure only a warning is logged. The dialog is dismissed in both cases.
     */
    private fun onVideoCompressResult(success: Boolean) {
        if (success) {
            imagePaths.add(outputVideoPath)
            if (viewModel.photos.size == MAX_PHOTOS) {
                commentGalleryAdapter.setShowAddItem(false)
            } else {
                commentGalleryAdapter.notifyDataSetChanged()
            }
        } else {
            LogUtils.w("视频压缩异常!")
        }
        videoCompressDialog?.dismiss()
    }

    /**
     * 将图片转存为JPG
     */
    fun compressPngToJpg(pngFilePath: String?): String {
        // Writes a JPEG at quality 80 beside the source by appending .jpg to its full path, e.g.
        // a.png becomes a.png.jpg. An IOException is printed and the new path is still returned.
        val compressedFile = "$pngFilePath.jpg"
        val bitmap = BitmapFactory.decodeFile(pngFilePath)
        try {
            BufferedOutputStream(FileOutputStream(compressedFile)).use { outputStream ->
                if (bitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream)) {
                    outputStream.flush()
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return compressedFile
    }

    /**
     * Only logs the topic tap; the chosen position is read from topicAdapter at publish time.
     */
    private fun onTopicSelected(data: Any?, position: Int) {
        logViewModel.logPostingPageClick(
            "话题",
            "${cloudGame?.id}",
            cloudGame?.name ?: ""
        )
    }

    /**
     * 确认退出
     */
    private fun confirmExit() {
        // Asks for confirmation when there is any text or selected media; otherwise closes at
        // once. Confirming in the dialog finishes the activity.
        val content = mDatabind.etGameComment.text
        if (content.isNotEmpty() || viewModel.photos.size > 0) {
            PublishCommentExitDialog.create(this@PublishCommentActivity) {
                finish()
            }
        } else {
            finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .titleBar(mDatabind.toolbar)
            .statusBarDarkFont(true, 0.2f)
            .init()
        mDatabind.toolbarTitle.text = getString(R.string.post_posts)

        // 发布按钮背景
        val bottomTextSelector = StateListDrawable().apply {
            // Two rounded rectangles with a 24dp radius, one for the not-pressed and one for the
            // pressed state; a StateListDrawable uses the first state set that matches.
            listOf(
                intArrayOf(stateNotPressed()) to GradientDrawable().apply {
                    setShape(shapeRectangle)
                    setCornerRadius(AutoSizeUtils.dp2px(this@PublishCommentActivity, 24f).toFloat())
                    setColor(ContextCompat.getColor(this@PublishCommentActivity, R.color.color_f2f3f6))
                },
                intArrayOf(statePressed()) to GradientDrawable().apply {
                    setShape(shapeRectangle)
                    setCornerRadius(AutoSizeUtils.dp2px(this@PublishCommentActivity, 24f).toFloat())
                    setColor(ContextCompat.getColor(this@PublishCommentActivity, R.color.color_0d))
                }
            ).forEach { (states, drawable) -> addState(states, drawable) }
        }

        // 发布按钮文字颜色
        val normalTextColor = ContextCompat.getColor(this, R.color.color_C2C2C2)
        val pressedTextColor = ContextCompat.getColor(this, R.color.color_ffd321)
        val textColorPairs = listOf(
            intArrayOf(stateNotPressed()) to normalTextColor,
            intArrayOf(statePressed()) to pressedTextColor
        )
        // ColorStateList pairs each state set with the color at the same index, so both arrays are
        // built from one list of pairs to stay aligned.
        val textColorStateList = ColorStateList(
            textColorPairs.map { it.first }.toTypedArray(),
            textColorPairs.map { it.second }.toIntArray()
        )

        mDatabind.btnPublishComment.run {
            background = bottomTextSelector
            setTextColor(textColorStateList)
            // Starts disabled; afterTextChanged enables it once the text is long enough.
            isEnabled = false
        }

        // 评分星星状态
        val selectedDrawable =
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_svg_star_unselect
            )
        val unselectedDrawable =
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_svg_start_select
            )
        // Each star gets its own StateListDrawable, so toggling isSelected on the ImageView swaps
        // its image.
        starViews.forEach { imageView ->
            // 创建 StateListDrawable 并设置状态
            val stateListDrawable = StateListDrawable()
            // 未选中
            stateListDrawable.addState(
                intArrayOf(stateNotSelected()),
                selectedDrawable
            )
            // 选中
            stateListDrawable.addState(
                intArrayOf(stateSelected()),
                unselectedDrawable
            )
            // 设置到 ImageView
            imageView.setImageDrawable(stateListDrawable)
        }

        cloudGame = intent.getParcelableExtra(GAME_KEY)
        mDatabind.tvGameName.text = cloudGame?.name
        logViewModel.logPostingPageShow(
            "${cloudGame?.id}",
            cloudGame?.name ?: ""
        )
        // With a score of 3, stars at index 0 to 2 are selected. A score of 0 or less leaves every
        // star in its default state.
        val result = intent.getIntExtra(SCORE_KEY, 0)
        score = result

        if (result > 0) {
            // 循环设置每个图像的选中状态
            starViews.forEachIndexed { index, imageView ->
                imageView.isSelected =
                    index + 1 <= result // 根据索引和选中数量设置选中状态
            }
        }
        mDatabind.etGameComment.addTextChangedListener(this)
        // The adapter works directly on viewModel.photos, so changes made there show after
        // notifyDataSetChanged or setShowAddItem.
        commentGalleryAdapter =
            CommentGalleryAdapter(this, viewModel.photos)
        mDatabind.picturesToBeSubmittedList.adapter = commentGalleryAdapter
        // 显示添加按钮
        commentGalleryAdapter.setShowAddItem(true)
        // 设置侦听器
        commentGalleryAdapter.setOnItemActionListener(this)

        // Topics come from App.productList, skipping every entry whose id is 0.
        val list = ObservableArrayList<TopicBean>().apply {
            App.productList.forEach {
                if (it.id != 0) {
                    add(it)
                }
            }
        }

        topicAdapter = TopicConversationAdapter(this, list).apply {
            mDatabind.topicConversationList.adapter = this
        }
        (mDatabind.topicConversationList.itemAnimator as DefaultItemAnimator).supportsChangeAnimations =
            false
        // Selection starts at -1, meaning no topic. Publishing then sends topic id 0, and the
        // release log gets an empty topic name.
        topicAdapter!!.setItemClickListener(this::onTopicSelected)
        topicAdapter?.setSelectedPosition(-1)

        // Three-page guide under the label page. Each page names post_guidance_next_button as its
        // button and is set not cancelable by tapping elsewhere.
        GuideHelper.createGuideForActivity(this)
            .setLabel("page")
            .alwaysShow(false)
            .addGuidePage(
                GuidePage.newInstance()
                    .setLayoutRes(
                        R.layout.view_post_guidance_first,
                        R.id.post_guidance_next_button
                    ).setEverywhereCancelable(false)
            )
            .addGuidePage(
                GuidePage.newInstance()
                    .setLayoutRes(
                        R.layout.view_post_guidance_second,
                        R.id.post_guidance_next_button
                    ).setEverywhereCancelable(false)
            )
            .addGuidePage(
                GuidePage.newInstance()
                    .setLayoutRes(
                        R.layout.view_post_guidance_third,
                        R.id.post_guidance_next_button
                    ).setEverywhereCancelable(false)
            )
            .show()
        // Requests post hint text for this game; copyWritingEvent later sets it as the input hint.
        cloudGame?.let {
            //发帖文案
            viewModel.getCopyWritingByGameId(it.id)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * The system back press goes through the same confirmation as the toolbar back button.
     */
    override fun onBackPressed() {
        confirmExit()
    }


    inner class ActionHandler {

        fun onPublishClicked() {
            // Topic name for the release log: empty when nothing is selected, otherwise the
            // selected item's topicName passed through toString.
            val selectTopic =
                when {
                    topicAdapter?.getSelectedPosition() == -1 -> ""
                    else -> {
                        topicAdapter?.let { adapter ->
                            adapter.items?.let {
                                it[adapter.getSelectedPosition()!!] as TopicBean?
                            }?.topicName
                        }.toString()
                    }
                }

            logViewModel.sendReleaseClickLog("${cloudGame?.id}", cloudGame?.name ?: "", selectTopic)

            logViewModel.logPostingPageClick(
                "发布",
                "${cloudGame?.id}",
                cloudGame?.name ?: ""
            )
            // Content is trimmed before this check, so an enabled button can still be rejected: 7
            // characters with 2 of them edge spaces leave 5 and show a toast.
            commentContent = mDatabind.etGameComment.text.toString()
                .trim()
            if (commentContent.length < 6) {
                ToastUtils.showShort("评论字数最少6个字")
                return
            }
            // Loading stays until publishResult arrives. With any media paths the files are
            // uploaded first and publishing continues in messageEvent; otherwise the comment is
            // published directly with an empty URL string.
            showLoading("发布中...")
            if (imagePaths.size > 0) {
                viewModel.uploadFile(imagePaths)
            } else {
                var topicId = 0
                if (topicAdapter?.getSelectedPosition() != -1) {
                    topicId = topicAdapter?.items?.let {
                        it[topicAdapter?.getSelectedPosition()!!] as TopicBean?
                    }?.id!!
                }
                viewModel.publishGameComment(
                    cloudGame!!.id,
                    cloudGame!!.name,
                    cloudGame!!.logo,
                    commentContent,
                    score * 2,
                    "",
                    topicId,
                    videoSourcePath
                )
            }
        }

        fun onBackClicked() {
            logViewModel.logPostingPageClick(
                "返回",
                "${cloudGame?.id}",
                cloudGame?.name ?: ""
            )
            confirmExit()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_publish_comment
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // Code 0 deletes the compress directory with all outputs, logs success using replyData,
        // and returns RESULT_OK to the caller; any other code shows the server info and stays on
        // the page. Loading closes either way.
        viewModel.publishResult
            .observe(this,
                Observer
                { baseVo: BaseResult<String> ->
                    if (baseVo.code == 0) {
                        DirCleanUtil.deleteDir(File(ensureCompressDirectory()))
                        val data = viewModel.replyData.value
                        logViewModel.logPostSuccessfullyShow(
                            "${data?.game_id}",
                            data?.game_name ?: "",
                            data?.topicName ?: "",
                            "游戏详情页"
                        )

                        ToastUtils.showShort("发布成功")
                        setResult(RESULT_OK)
                        finish()
                    } else {
                        ToastUtils.showShort(baseVo.info)
                    }
                    dismissLoading()
                })

        // Receives the uploaded URLs as one string after uploadFile and publishes with them. Topic
        // id and doubled score are derived the same way as on the direct path.
        viewModel.messageEvent.observe(this, Observer { imageUrls: String ->
            var topicId = 0
            if (topicAdapter?.getSelectedPosition() != -1) {
                topicId = topicAdapter?.items?.let {
                    it[topicAdapter?.getSelectedPosition()!!] as TopicBean?
                }?.id!!
            }
            // Stars are doubled when sent, so 5 stars go out as 10.
            val finalScore = score * 2 //这里要*2

            viewModel.publishGameComment(
                cloudGame!!.id,
                cloudGame!!.name,
                cloudGame!!.logo,
                commentContent,
                finalScore,
                imageUrls,
                topicId,
                videoSourcePath
            )
        })

        // Video compression reports a Boolean on the video_compress channel, which this observer
        // forwards to onVideoCompressResult.
        EventBusManager.observe(
            this,
            "video_compress",
            observer = Observer { success: Boolean -> onVideoCompressResult(success) }
        )

        // A null or empty text keeps the hint already set on the input.
        viewModel.copyWritingEvent.observe(this, Observer {
            if (!it.isNullOrEmpty()) {
                mDatabind.etGameComment.hint = it
            }
        })
    }

    companion object {
        private const val GAME_KEY = "game"
        private const val SCORE_KEY = "score"
        private const val GAME_PLAY_TIME_KEY = "game_play_time"

        /**
         * Request code used by start; the caller gets RESULT_OK after a successful post.
         */
        const val REQUEST_CODE = 2

        /**
         * Starts this screen for a result, passing the game, the score and the play time as
         * extras.
         */
        fun start(
            context: Activity,
            cloudGame: SpareadGame,
            gamePlayTime: Int,
            score: Int
        ) {
            val starter = Intent(context, PublishCommentActivity::class.java).apply {
                putExtra(GAME_PLAY_TIME_KEY, gamePlayTime)
                putExtra(GAME_KEY, cloudGame)
                putExtra(SCORE_KEY, score)
            }
            context.startActivityForResult(starter, REQUEST_CODE)
        }
    }
}

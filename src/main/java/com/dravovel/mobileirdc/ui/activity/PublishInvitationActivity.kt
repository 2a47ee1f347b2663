/*
 * Handles image compression results and game choice for the invitation post screen. Compression
 * results are counted, successes and failures alike, until they match the photo count in
 * mViewModel; then the gallery is updated and onCompressFinished runs. Choosing a game stores its
 * id, name and image on the activity and shows them. It then requests the topics for that game
 * within circleId and clears the topic selection.
 */
package com.dravovel.mobileirdc.ui.activity

import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.data.model.bean.GameOperationInfo
import com.dravovel.mobileirdc.databinding.ActivityPublishInvitationBinding
import com.dravovel.mobileirdc.event.GameCommentViewModel
import com.dravovel.mobileirdc.ext.compress.image.CompressCallback
import com.dravovel.mobileirdc.ext.compress.image.FileNameHasher
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent.ImageBindingAdapter
import com.dravovel.mobileirdc.ui.adapter.InvitationTopicAdapter
import com.dravovel.mobileirdc.ui.dialog.InvitationGameSelectListDialog
import java.io.File
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class PublishInvitationActivity : BaseActivity<GameCommentViewModel, ActivityPublishInvitationBinding>() {

    private var compressedFiles = ArrayList<String>()

    private var adapter: InvitationTopicAdapter? = null

    /**
     * 图片压缩结果回调
     */
    private inner class InvitationUploadCallback : CompressCallback {
        /**
         * Failures count toward completion, so one bad image still lets the batch finish. Reset to
         * 0 each time a batch completes.
         */
        private var failedCompressions = 0

        override fun onStart() {}

        override fun onSuccess(compressFile: File?) {
            compressedFiles.add(convertImagePath(compressFile?.getAbsolutePath()));
            finishIfAllDone()
        }

        /**
         * Done when successes plus failures equal the photo count: with 3 photos, 2 successes and
         * 1 error reach 3 and finish. At 9 photos the add tile is hidden, otherwise the grid
         * refreshes.
         */
        private fun finishIfAllDone() {
            // 全部图片压缩完成
            if (compressedFiles.size + failedCompressions == mViewModel.getPhotos().size) {
                failedCompressions = 0
                if (mViewModel.getPhotos().size == 9) {
                    commentGalleryAdapter.setAddItemVisible(false)
                } else {
                    commentGalleryAdapter.notifyDataSetChanged()
                }
                onCompressFinished()
            }
        }

        override fun onError(e: Throwable?) {
            e?.printStackTrace()
            failedCompressions++
            finishIfAllDone()
        }
    }

    /**
     * MD5 of the path text printed as an unsigned base-32 number; if MD5 is unavailable the stack
     * trace is printed and an empty name is returned.
     */
    class InvitationMd5Hasher : FileNameHasher {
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

    class InvitationGameSelectListener(private val activity: PublishInvitationActivity) :
            InvitationGameSelectListDialog.OnGameSelectListener {
        override fun onGameSelected(bean: GameOperationInfo) {
            ImageBindingAdapter.loadImageUrl(activity.mBinding.ivSelectedGameImg, bean.gameImg)
            activity.mBinding.tvSelectedGameName.setText(bean.gameName)
            // toString on a null gameName or gameImg yields the text null, which is what gets
            // stored then.
            activity.selectedGameId = bean.gameId
            activity.selectedGameName = bean.gameName.toString()
            activity.selectedGameImg = bean.gameImg.toString()
            activity.mBinding.ivArrow.setImageResource(R.mipmap.problem_suggestions_delete)

            activity.mViewModel.loadTopicOfCircle(bean.gameId!!,activity.circleId)
            // Position -1 means no topic is chosen, so no topic stays selected after the game
            // changes.
            activity.adapter!!.setSelectedPositionAndRefresh(-1)
        }
    }

}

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

class PublishCommentActivity() : BaseActivity<GameCommentViewModel, ActivityPublishCommentBinding>() {

    private var compressedFiles = ArrayList<String>()

    /**
     * 图片压缩结果回调
     */
    private inner class CommentUploadCallback : CompressCallback {
        override fun onStart() {}

        override fun onSuccess(compressFile: File?) {
            compressedFiles.add(compressPngToJpg(compressFile?.getAbsolutePath()));

            // 全部图片压缩完成
            if (compressedFiles.size == mViewModel.getPhotos().size) {
                // At nine photos the add tile is hidden; otherwise the grid is only refreshed.
                if (mViewModel.getPhotos().size == 9) {
                    commentGalleryAdapter.setAddItemVisible(false)
                } else {
                    commentGalleryAdapter.notifyDataSetChanged()
                }
                onCompressFinished()
            }
        }

        override fun onError(e: Throwable?) {}
    }
     /**
      * Hashes the path text, not the file bytes, and a null path throws. Base 32 drops leading
      * zeros, so names vary in length up to 26 characters.
      */
     class CommentMd5Hasher : FileNameHasher {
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

}

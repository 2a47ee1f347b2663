/*
 * Shows the archive-convert dialog as an asynchronous link: the user's save choice goes to
 * saveFileConvert on the view model, then the chain moves to the next action.
 */
package com.dravovel.mobileirdc.app.utils.dialog.queue

import android.content.Context
import com.dravovel.mobileirdc.data.videmodel.MainActivityViewModel
import com.dravovel.mobileirdc.ui.dialog.ArchiveConvertDialog

class ArchiveConvertDialogAction(
    private val context: Context,
    private val mainViewModel: MainActivityViewModel
) : BaseDialogAction() {
    init {
        setSync(false)
    }

    override fun show() {
        ArchiveConvertDialog.show(
            context
        ) { isNeedSave ->
            mainViewModel.saveFileConvert(isNeedSave)
            runNext()
        }
    }

}

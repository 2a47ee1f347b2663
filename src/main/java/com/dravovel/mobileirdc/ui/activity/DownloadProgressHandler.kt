package com.dravovel.mobileirdc.ui.activity

import rxhttp.wrapper.entity.ProgressT

/**
 * 处理下载进度的逻辑
 *
 * @param viewModel GameDetailNewViewModel
 * @param progress ProgressT
 */
internal suspend fun handleDownloadProgress(viewModel: GameDetailNewViewModel, progress: ProgressT<String>) {
    // LiveData value assignment needs the main thread, which the caller's Dispatchers.Main
    // progress callback provides.
    viewModel.appDownloadProgressLiveData.value = progress
}

/*
 * Publishes a release with a higher version on the test backend and lets the main screen's
 * start-up check find it. The test then taps the offered download button and waits until the
 * progress text reports the download done. The downloader's service is created inside the test,
 * and bind requests for its component are routed to it. After each test the release is withdrawn,
 * so that no later test sees it.
 */
package com.dravovel.mobileirdc.settings

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import com.liulishuo.filedownloader.services.FileDownloadService
import org.robolectric.Robolectric
import android.view.View
import android.widget.TextView
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.TestBackend
import com.dravovel.mobileirdc.TestFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The update check at the start: a newer release on the update host is offered and downloaded. */
@RunWith(RobolectricTestRunner::class)
class AppUpdateTest {

    @Before
    fun freshInstall() = TestFlow.freshInstall()

    /**
     * Publishing version 0 after each test keeps this release from being offered in tests that run
     * after this one on the same backend.
     */
    @After
    fun withdrawRelease() = TestBackend.server.publishRelease(0, "0")

    @Test
    fun newerReleaseIsOfferedAndDownloaded() {
        // The version name published here is the one that the dialog's version line must show
        // below.
        TestBackend.server.publishRelease(43400, "4.3.40")
        val app = RuntimeEnvironment.getApplication()
        // The storage permissions are granted before the main screen starts, so the download's
        // storage access is not refused.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The download runs in the downloader's service, which the system binds on the app's request.
        val service = Robolectric.setupService(FileDownloadService.SeparateProcessService::class.java)
        // A bind request for this component name gets the created service's binder, so the
        // download runs in the test's own process.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, FileDownloadService.SeparateProcessService::class.java), service.onBind(Intent()))
        val main = TestFlow.toMainScreen()
        val root = main.window.decorView
        TestFlow.settle { root.findViewById<View>(R.id.btn_download) != null }
        assertEquals("版本: 4.3.40", root.findViewById<TextView>(R.id.tv_app_version).text)
        TestFlow.tap(root.findViewById<View>(R.id.btn_download))
        val progress = root.findViewById<TextView>(R.id.tv_update_info_progress)
        // This only settles once the download has finished through the bound service.
        TestFlow.settle { progress.text == "下载完成" }
        assertEquals("下载完成", progress.text)
    }
}

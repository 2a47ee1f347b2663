package com.dravovel.mobileirdc.app.utils

import android.os.AsyncTask
import android.os.Environment
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import java.io.BufferedInputStream
import java.io.File
import java.util.Locale
import java.util.zip.ZipFile

/**
 * Runs the whole XAPK flow: wipe extractDir, unzip, copy the Android folder, then start the .apk
 * install. The UNZIP_ING state is reported from the worker thread; the other states are reported
 * from the main thread.
 */
class XApkInstallTask(
    private val xApkFile: File,
    private val packageName: String,
    private val xApkInstallCoreListener: XApkInstallListener
) : AsyncTask<String, String, String>() {

    companion object {
        private const val SUCCESS = "200"
        private const val FAILURE = "77777"
    }

    /**
     * This is one fixed folder on external storage, and every run deletes it first. Two tasks
     * running at the same time would share and wipe the same files.
     */
    private val extractDir =
        Environment.getExternalStorageDirectory().path + "/XAPK_Installer"


    /**
     * zipFile -> Path of the archive to extract
     * targetPath -> Folder the archive is extracted into
     */
    fun unzip(zipFile: String, targetPath: String): Boolean {
        // An empty path returns false before anything on disk is touched.
        if (zipFile.isEmpty()) return false
        try {
            // mkdir creates only the last path level, so the parent folder must already exist.
            File(targetPath).mkdir()
            println("$targetPath created")

            val zFile = ZipFile(File(zipFile))
            val entries = zFile.entries()
            // The trailing separator stops a sibling such as ".../XAPK_Installer2/x" from passing
            // the prefix check against ".../XAPK_Installer".
            val targetDir = File(targetPath).canonicalPath + File.separator

            for (entry in entries) {
                val entryDestination = File(targetPath, entry.name)
                // Skip entries that would be written outside the target folder
                if (!entryDestination.canonicalPath.startsWith(targetDir)) continue
                // For a directory entry this creates only its parent. Folders themselves appear
                // when files are written under them.
                entryDestination.parentFile.mkdirs()

                if (entry.isDirectory) {
                    continue
                } else {
                    val bufferedIs = BufferedInputStream(zFile.getInputStream(entry))
                    val bufferedOs = entryDestination.outputStream().buffered(1024)

                    bufferedIs.copyTo(bufferedOs)
                    bufferedOs.flush()
                    bufferedOs.close()
                    bufferedIs.close()
                }
            }
            return true
        } catch (e: Exception) {
            // Any exception, including a missing or unreadable archive, yields false. Files
            // already extracted stay on disk.
            return false
        }
    }


    /**
     * Before the task begins
     */
    override fun onPreExecute() {
        super.onPreExecute()
        // Runs on the main thread before doInBackground starts.
        xApkInstallCoreListener.onStateChanged(XApkInstallState.INSTALL_LOADING)
    }

    /**
     * Main work done in the background
     */
    override fun doInBackground(vararg params: String?): String {
        //Remove old extract folder (if found)
        FileUtils.delete(extractDir)

        //Create new extract folder
        val extractDirFile = File(extractDir)
        // The delete above normally leaves nothing here. mkdir creates a single level only.
        if (!extractDirFile.exists()) {
            extractDirFile.mkdir()
        }

        //Start extraction
        xApkInstallCoreListener.onStateChanged(XApkInstallState.UNZIP_ING)

        var result =
            if (unzip(xApkFile.toString(), extractDirFile.toString())) SUCCESS else FAILURE

        //Move files to the correct directory
        if (result == SUCCESS) {
            // Only the extracted Android folder is copied. If the archive has none,
            // copyRecursively throws and the result becomes FAILURE.
            result = try {
                //Move data folder
                moveObbDir(
                    File("$extractDir/Android"),
                    File(Environment.getExternalStorageDirectory().path + "/Android")
                )
                SUCCESS
            } catch (e: Exception) {
                e.printStackTrace()
                FAILURE
            }
        }
        return result
    }

    /**
     * After the background processing task completes
     */
    override fun onPostExecute(result: String) {
        super.onPostExecute(result)

        var resultFlag = false
        var apkFileStr = ""

        //If file extraction is successful
        if (result == SUCCESS) {
            //Try to find .apk file and get it's path
            try {
                val directory: File = File(extractDir)
                // Only top-level entries are scanned. If the folder cannot be listed, the null
                // assignment throws and is reported as failure.
                val files: Array<File> = directory.listFiles()
                for (file in files) {
                    // The match is case-insensitive, and the first .apk in listing order is used.
                    if (file.name.lowercase(Locale.getDefault()).endsWith(".apk")) {
                        apkFileStr = file.toString()
                        break
                    }
                }
                resultFlag = true
            } catch (e: Exception) {
                resultFlag = false
            }
        } else {
            resultFlag = false
        }


        // INSTALL_SUCCESS means extraction and copying finished. It is sent before the installer
        // is launched.
        if (resultFlag) {
            //Notify success
            xApkInstallCoreListener.onStateChanged(XApkInstallState.INSTALL_SUCCESS)
            //Lastly, install that .apk file
            installApk(apkFileStr, true)
        } else {
            //Extraction failed
            xApkInstallCoreListener.onStateChanged(XApkInstallState.INSTALL_FAILED)
        }
    }


    /**
     * Installs .apk file
     * @param apkFilePath -> Full path of .apk file
     * @param del -> If TRUE then after triggering installation wizard, it will delete extracted files
     */
    fun installApk(apkFilePath: String, del: Boolean = false) {

        // The .apk file itself is never deleted here. Only the Android folder, manifest.json and
        // icon.png are removed.
        AppUtils.installApp(File(apkFilePath))

        if (del) {
            FileUtils.delete("$extractDir/Android")
            FileUtils.delete("$extractDir/manifest.json")
            FileUtils.delete("$extractDir/icon.png")
        }
    }

    private fun moveObbDir(srcDir: File, destDir: File) {
        // Any previous copy at obb/<packageName> is removed first, because the copy below refuses
        // to overwrite.
        val oldObbDir = File("$destDir/obb/$packageName")
        if (oldObbDir.exists()) {
            // The name gets a millisecond suffix, e.g. ".../obb/pkg" becomes
            // ".../obb/pkg1712345678901".
            val tempName = File("$oldObbDir${System.currentTimeMillis()}")
            oldObbDir.renameTo(tempName)
            FileUtils.delete(tempName.toString())
        }
        // With overwrite = false, any existing destination file throws, which the caller turns
        // into FAILURE. Files copied before that point remain.
        srcDir.copyRecursively(destDir, overwrite = false)
    }

    /**
     * Reads the entire content of a file into a String.
     * @param filePath -> The path of the file to read.
     * @return The content of the file as a String.
     */
    private fun readText(filePath: String): String {
        val file = File(filePath)
        return file.readText()
    }

}

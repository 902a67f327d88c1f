/*
 * Starts file downloads through the Android system download manager and remembers each file's
 * request id, so that asking again for the same file leads somewhere else. The first call for a
 * file enqueues it into the public Downloads folder and shows a "started" notice. Later calls
 * query the stored request. A finished download opens the system Downloads screen through the
 * router. Any other state shows an "in progress" notice.
 */
package ru.valvario.material.domain.download

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment

import androidx.core.content.ContextCompat

import ru.valvario.app.notifications.api.AppNotificationManager
import ru.valvario.app.notifications.api.AppNotificationModel
import ru.valvario.core.navigation.Router
import ru.valvario.material.ui.Strings

internal class AndroidFileDownloader(
    private val context: Context,
    private val appNotificationManager: AppNotificationManager
) : FileDownloader {

    /**
     * Fetched lazily on first use; requireNotNull throws if the system returns no DownloadManager.
     */
    private val downloadManager by lazy {
        requireNotNull(ContextCompat.getSystemService(context, DownloadManager::class.java)) {
            "Download manager not available. WTF?"
        }
    }

    /**
     * Keys are compared by data-class equality on url, name and extension. The map lives only in
     * this instance, so a new instance starts with no known requests.
     */
    private val downloadableRequestIds = mutableMapOf<DownloadableFile, Long>()

    override val hasPermissionToDownload: Boolean
        get() {
            // From API 33 (TIRAMISU) on, this reports true without checking anything. Below that,
            // the WRITE_EXTERNAL_STORAGE grant decides.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                return true
            }

            // To check permission on API < 33
            return context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                    PackageManager.PERMISSION_GRANTED
        }

    override fun download(file: DownloadableFile, router: Router) {
        val downloadId = downloadableRequestIds[file]

        // A null id means this file was never enqueued by this instance.
        when (downloadId) {
            null -> {
                val request = DownloadManager.Request(Uri.parse(file.url)).apply {
                    // Saves under the Downloads directory with the file's full name, for example
                    // "report.pdf".
                    setDestinationInExternalPublicDir(
                        Environment.DIRECTORY_DOWNLOADS,
                        file.nameWithExtension
                    )
                    setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    setTitle(file.nameWithExtension)
                }

                val downloadId = downloadManager.enqueue(request)

                // Recording the id is what sends a second request for the same file to the status
                // branch instead of enqueuing it again.
                downloadableRequestIds[file] = downloadId

                appNotificationManager.show(
                    AppNotificationModel.success(
                        Strings.localized().downloadStarted,
                        ""
                    )
                )
            }

            else -> {
                // A request in any state other than successful, including an id the manager no
                // longer knows, falls through to the "in progress" notice.
                if (isFileDownloaded(downloadId)) {
                    router.navigateTo(DownloadsRoute)
                } else {
                    appNotificationManager.show(
                        AppNotificationModel.success(
                            Strings.localized().downloadInProgress,
                            ""
                        )
                    )
                }
            }
        }
    }

    fun isFileDownloaded(requestId: Long): Boolean {
        val query = DownloadManager.Query().setFilterById(requestId)

        val cursor = downloadManager.query(query)

        // With no matching row the status becomes -1, which never equals STATUS_SUCCESSFUL, so the
        // result is false.
        val status = if (cursor.moveToFirst()) {
            cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
        } else {
            -1
        }

        // The cursor is closed before returning. Only the status value read above is used after
        // this point.
        cursor.close()

        return status == DownloadManager.STATUS_SUCCESSFUL
    }
}

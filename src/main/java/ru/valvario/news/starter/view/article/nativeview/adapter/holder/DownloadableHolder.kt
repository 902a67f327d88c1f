/*
 * Shows one downloadable file as a list row and downloads it through the system DownloadManager
 * when the row is tapped. bind fills the name and extension, hides the name when the file name or
 * URL is missing, and sets a click handler. Below API 33 the handler first checks the storage
 * write permission and asks for it if it is missing. The download method keeps the manager, the
 * last enqueued id and its URL in holder fields, so the first tap on a URL enqueues and later taps
 * query the status through getDownloadStatus.
 */
package ru.valvario.news.starter.view.article.nativeview.adapter.holder

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.annotation.SuppressLint
import android.app.Activity
import android.app.DownloadManager
import android.content.Context.DOWNLOAD_SERVICE
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.RecyclerView
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.news.starter.R
import ru.valvario.news.starter.model.news.Downloadable
import ru.valvario.news.starter.view.article.nativeview.DownloadableBlock

class DownloadableHolder(
    private val rbcAnalytics: RbcAnalytics,
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {
    /**
     * Null until this holder first enqueues; getDownloadStatus asserts it non-null and is only
     * reached after that enqueue.
     */
    private var downloadManager: DownloadManager? = null
    /**
     * Id returned by enqueue, used as the query filter; the initial 0 is never queried because the
     * manager is still null then.
     */
    private var downloadRequestId: Long = 0L
    /**
     * URL of the last enqueued file; a recycled holder bound to a different URL fails this
     * comparison and enqueues again.
     */
    private var downloadRequestUrl: String? = null

    /**
     * The non-null assertions make construction fail at once if the layout lacks these views.
     */
    private val downloadsText: TextView = itemView.findViewById(R.id.download_title)!!
    private val downloadsExtension: TextView = itemView.findViewById(R.id.download_extension)!!
    private val downloadsContainer: LinearLayout = itemView.findViewById(R.id.downloads_container)!!
    /**
     * The permission branch casts this context to Activity.
     */
    private val mContext = itemView.context

    fun bind(viewData: DownloadableBlock) {
        // The cast throws if bodyPart is another type; inside the block, this is the Downloadable
        // handed to the download method.
        with(viewData.bodyPart as Downloadable) {
            if (filename != null && fileurl != null) {
                // Local copies shadow the properties; a missing extension shows as empty text.
                val fileextension = fileextension.orEmpty()
                val fileName = filename.orEmpty()
                downloadsText.text = fileName
                downloadsExtension.text = fileextension
                // Set again on each valid bind because a recycled holder may have been hidden by
                // the else branch.
                downloadsText.visibility = View.VISIBLE
                downloadsContainer.setOnClickListener {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                        if (mContext.checkSelfPermission(WRITE_EXTERNAL_STORAGE) == PERMISSION_GRANTED) {
                            downloadFileViaDownloadManager(this)
                        } else {
                            // Request code 1; nothing here reacts to the result, so after
                            // granting, the user has to tap again to download.
                            ActivityCompat.requestPermissions(
                                mContext as Activity,
                                arrayOf(WRITE_EXTERNAL_STORAGE),
                                1,
                            )
                        }
                    } else {
                        // From API 33 the storage check is skipped and the file is enqueued
                        // directly.
                        downloadFileViaDownloadManager(this)
                    }
                    // Reported on every tap, including taps that only ask for permission.
                    rbcAnalytics.reportEvent(EventAction.NewsBlockDownloadableClicked)
                }
            } else {
                downloadsText.visibility = View.GONE
            }
        }
    }

    /**
     * The request is built on every tap but only enqueued on the first one for a URL; later taps
     * just look up the status of the stored id.
     */
    private fun downloadFileViaDownloadManager(downloadableModel: Downloadable) {
        val request =
            DownloadManager
                .Request(Uri.parse(downloadableModel.fileurl))
                .setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DOWNLOADS,
                    downloadableModel.filename,
                ).setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .apply {
                    // Lets media scanning pick up the file, lists it in the system Downloads app
                    // and titles the notification with the file name.
                    allowScanningByMediaScanner()
                    setVisibleInDownloadsUi(true)
                    setTitle(downloadableModel.filename)
                }
        // The first tap starts the download; later taps report progress or open the downloads screen.
        when {
            // A null manager or a different URL marks that this file has not been enqueued yet
            // from this holder.
            downloadManager == null || downloadRequestUrl != downloadableModel.fileurl -> {
                // The service is looked up only on the enqueue path, so the status branch below
                // always finds it set.
                downloadManager =
                    mContext.getSystemService(
                        DOWNLOAD_SERVICE,
                    ) as DownloadManager
                downloadRequestId =
                    downloadManager!!.enqueue(request)
                // Stored after enqueue, so another tap on the same URL goes to the status branch
                // and not to a second download.
                downloadRequestUrl = downloadableModel.fileurl
                Toast
                    .makeText(
                        mContext,
                        mContext.getString(R.string.download_started),
                        Toast.LENGTH_LONG,
                    ).show()
            }
            else ->
                when (getDownloadStatus()) {
                    // Pending, paused, failed, or -1 from getDownloadStatus match neither branch,
                    // and the tap then shows nothing.
                    DownloadManager.STATUS_RUNNING -> {
                        Toast
                            .makeText(
                                mContext,
                                mContext.getString(R.string.download_in_progress),
                                Toast.LENGTH_LONG,
                            ).show()
                    }
                    DownloadManager.STATUS_SUCCESSFUL -> {
                        // Opens the system list of downloads, not the file itself.
                        mContext.startActivity(
                            Intent(
                                DownloadManager.ACTION_VIEW_DOWNLOADS,
                            ),
                        )
                    }
                }
        }
    }

    /**
     * Lint warns that getColumnIndex may return -1; a DownloadManager query result has a
     * COLUMN_STATUS column.
     */
    @SuppressLint("Range")
    private fun getDownloadStatus(): Int {
        val query = DownloadManager.Query()
        query.setFilterById(downloadRequestId)
        val c: Cursor = downloadManager!!.query(query)
        // Stays -1 when no row has the id, for example when the download was removed from the
        // system list.
        var status = -1
        if (c.moveToFirst()) {
            status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS))
        }
        // Closed on both paths before returning.
        c.close()
        return status
    }
}

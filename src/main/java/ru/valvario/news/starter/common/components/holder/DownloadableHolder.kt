/*
 * Binds a downloadable file row and, when tapped, starts the file's download through the system
 * DownloadManager. bind shows the name and extension and sets the tap handler. Before API 33 the
 * handler first needs the storage write permission. The holder keeps the last request id, manager
 * and URL, so later taps on the same file query that download's status instead of enqueuing again.
 * A recycled holder bound to a different URL starts a new download.
 */
package ru.valvario.news.starter.common.components.holder

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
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

class DownloadableHolder(private val rbcAnalytics: RbcAnalytics, itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val downloadsText: TextView = itemView.findViewById(R.id.download_title)!!
    private val downloadsExtension: TextView = itemView.findViewById(R.id.download_extension)!!
    private val downloadsContainer: LinearLayout = itemView.findViewById(R.id.downloads_container)!!

    private val mContext: Context = itemView.context

    /**
     * Id returned by enqueue, used by getDownloadStatus to query only this download; it is zero
     * until the first download.
     */
    private var downloadRequestId: Long = 0
    private var downloadManager: DownloadManager? = null
    private var downloadUrl: String? = null

    fun bind(viewData: DownloadableBlock) {
        // The cast throws if the block holds another body part type.
        val model = viewData.bodyPart as Downloadable
        if (model.filename != null && model.fileurl != null) {
            val extension = model.fileextension
            val filename = model.filename

            downloadsText.text = filename
            downloadsExtension.text = extension

            downloadsText.visibility = View.VISIBLE

            downloadsContainer.setOnClickListener {
                // Below API 33, writing to the public Downloads folder needs the storage
                // permission. Without it, this tap only asks for the permission, and the user must
                // tap again to download.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    if (mContext.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        downloadFileViaDownloadManager(model)
                    } else {
                        ActivityCompat.requestPermissions(
                            mContext as Activity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1
                        )
                    }
                } else {
                    downloadFileViaDownloadManager(model)
                }
                // Reported on every tap, including taps that only ask for permission or check
                // status.
                rbcAnalytics.reportEvent(EventAction.NewsBlockDownloadableClicked)
            }
        } else {
            downloadsText.visibility = View.GONE
        }
    }

    private fun downloadFileViaDownloadManager(downloadableModel: Downloadable) {
        val request = DownloadManager.Request(Uri.parse(downloadableModel.fileurl))
        // Saves the file under its own name in the public Downloads directory.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, downloadableModel.filename)
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        request.allowScanningByMediaScanner()
        request.setVisibleInDownloadsUi(true)
        request.setTitle(downloadableModel.filename)

        // The first tap on a file enqueues its download. Later taps only check status: they open the
        // downloads screen when it has finished, or show a notice while it runs. They never
        // enqueue again, even if it failed.
        if (downloadManager == null || downloadUrl != downloadableModel.fileurl) {
            downloadManager = mContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            downloadRequestId = downloadManager!!.enqueue(request)
            downloadUrl = downloadableModel.fileurl
            Toast.makeText(mContext, mContext.getString(R.string.download_started), Toast.LENGTH_LONG).show()
        } else {
            // Pending, paused, failed and unknown (-1) statuses do nothing.
            when (getDownloadStatus()) {
                DownloadManager.STATUS_SUCCESSFUL -> mContext.startActivity(Intent(DownloadManager.ACTION_VIEW_DOWNLOADS))
                DownloadManager.STATUS_RUNNING -> Toast.makeText(mContext, mContext.getString(R.string.download_in_progress), Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Returns the status column of the stored request's row, or -1 when the query finds no row,
     * for example after the download was removed. It closes the cursor before returning. It needs
     * a prior enqueue, because it dereferences downloadManager.
     */
    private fun getDownloadStatus(): Int {
        val query: DownloadManager.Query = DownloadManager.Query()
        query.setFilterById(downloadRequestId)
        val c: Cursor = downloadManager!!.query(query)
        val status = if (c.moveToFirst()) c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS)) else -1
        c.close()
        return status
    }
}

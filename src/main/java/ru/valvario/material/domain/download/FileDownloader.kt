/*
 * Contract for starting file downloads and checking the storage permission.
 */
package ru.valvario.material.domain.download

import ru.valvario.core.navigation.Router

interface FileDownloader {

    val hasPermissionToDownload: Boolean

    fun download(file: DownloadableFile, router: Router)
}

@file:JvmName("DownloadableV3PartKt")

package ru.valvario.material.domain.body.v3

import ru.valvario.material.domain.download.DownloadableFile

/**
 * The domain part as a [DownloadableFile].
 */
val DownloadableV3Part.downloadableFile: DownloadableFile
    get() = DownloadableFile(
        url,
        fileName,
        fileExtension
    )

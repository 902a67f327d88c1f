/*
 * Adapts a DownloadableV4Part to a DownloadableFile; the getter builds a new object on every
 * access, passing the fields by position.
 */
@file:JvmName("DownloadableV4PartKt")

package ru.valvario.material.domain.body.v4

import ru.valvario.material.domain.download.DownloadableFile

public val DownloadableV4Part.downloadableFile: DownloadableFile
    get() = DownloadableFile(
        url,
        fileName,
        fileExtension
    )

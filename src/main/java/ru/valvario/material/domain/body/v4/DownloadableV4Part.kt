/*
 * Describes a downloadable file body part: its URL, its file name and an optional, nullable
 * extension.
 */
package ru.valvario.material.domain.body.v4

import ru.valvario.material.api.domain.MaterialVirtualId

public data class DownloadableV4Part(
    override val materialVirtualId: MaterialVirtualId,
    val url: String,
    val fileName: String,
    val fileExtension: String?,
) : V4MaterialBodyPart

package ru.valvario.material.domain.body.v3

import ru.valvario.material.api.domain.MaterialVirtualId

/**
 * Represents a downloadable part (file) in the V3 material body structure.
 *
 * @property materialVirtualId The virtual ID of the material.
 * @property url The source URL of the file.
 * @property fileName The name of the file.
 * @property fileExtension The extension of the file (e.g., "pdf", "mp3"). Can be null.
 */
data class DownloadableV3Part(
    override val materialVirtualId: MaterialVirtualId,
    val url: String,
    val fileName: String,
    val fileExtension: String?
) : V3MaterialBodyPart

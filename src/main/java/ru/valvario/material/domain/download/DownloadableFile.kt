/*
 * Describes a downloadable file by its address, name and optional extension.
 */
package ru.valvario.material.domain.download

data class DownloadableFile(
    val url: String,
    val name: String,
    val extension: String?
) {

    /**
     * For example, name "report" with extension "pdf" gives "report.pdf". A null extension gives
     * "report" with no dot.
     */
    val nameWithExtension: String = "$name${extension?.let { ".$it" } ?: ""}"
}

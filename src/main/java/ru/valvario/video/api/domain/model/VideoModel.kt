/*
 * Holds a serializable video record and picks a stream URL and cover images from it; both cover
 * overrides pass the inherited CoverEntity result through safeCover to fill a missing cover.
 */
package ru.valvario.video.api.domain.model

import kotlin.time.Duration
import kotlin.time.Instant
import kotlinx.serialization.Serializable

@Serializable
data class VideoModel(
    val id: String,
    val rbcmetrId: String?,
    val title: String,
    val cover: String?,
    val duration: Duration,
    val type: String,
    val videoUrl: String? = null,
    val isLive: Boolean = false,
    val category: String?,
    val categoryId: String?,
    val videoResMap: Map<String, String>,
    val timestamp: Instant?,
    val categoryImage: Map<String, String?>?,
    val frontUrl: String?,
    val images: Map<String, String?>,
) : CoverEntity {

    /**
     * Returns the last key in the map's iteration order rather than the numerically largest one,
     * and null when the map is empty.
     */
    fun bestQualityTitle(): String? {
        return videoResMap.keys.reversed().firstOrNull()
    }

    fun bestQualityVideo(): String {
        return if (videoResMap.isNotEmpty()) {
            // Picks the URL of the first entry with the highest numeric resolution key
            videoResMap.entries.fold(Int.MIN_VALUE to "") { best, (key, value) ->
                val resolution = key.toInt()
                if (resolution > best.first) resolution to value else best
            }.second
        } else {
            // With no resolutions, falls back to videoUrl, or an empty string when that is null.
            videoUrl.orEmpty()
        }
    }

    override fun horizontalCover(height: Int): Pair<String?, String> {
        val coverInfo = super.horizontalCover(height)
        return safeCover(coverInfo)
    }

    override fun squareCover(height: Int): Pair<String?, String> {
        val coverInfo = super.squareCover(height)
        return safeCover(coverInfo)
    }

    override fun images(): Map<String, String?> = images

    private fun safeCover(coverInfo: Pair<String?, String>): Pair<String?, String> {
        // When cover() is null, the first element becomes the categoryImage entry under key(), or
        // images["orig"] when categoryImage is null; the second element is kept, and either lookup
        // may still give null.
        return if (coverInfo.cover() == null) {
            if (categoryImage != null) {
                categoryImage[coverInfo.key()] to coverInfo.second
            } else {
                images["orig"] to coverInfo.second
            }
        } else {
            coverInfo
        }
    }
}

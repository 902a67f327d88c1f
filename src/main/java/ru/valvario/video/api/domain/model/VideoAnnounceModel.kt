/*
 * Immutable data class for one announced video, with its category, an optional latest video of
 * that category and string-keyed images.
 */
package ru.valvario.video.api.domain.model

public data class VideoAnnounceModel(
    val id: String,
    val title: String,
    val description: String,
    val videoUrl: String,
    val modifiedAt: String,
    val categoryId: String,
    val categoryTitle: String,
    val categoryLastVideo: CategoryLastVideoModel?,
    val images: Map<String, String>,
)

/*
 * Describes one entry within a showcase, which may carry a video, a news item or a URL.
 */
package ru.valvario.radio.domain.model

import kotlin.time.Duration
import ru.valvario.articlelist.api.model.Item
import ru.valvario.video.api.domain.model.VideoModel

/**
 * newsLink and url have no defaults, so every constructor call must pass them, even as null.
 */
public data class RadioShowcaseItem(
    val id: String,
    val rbcmetrId: String?,
    val title: String,
    val imageUrl: String,
    val subtitle: String? = null,
    val badgeTitle: String? = null,
    val buttonTitle: String? = null,
    val duration: Duration? = null,
    val video: VideoModel? = null,
    val newsLink: Item?,
    val url: String?
)

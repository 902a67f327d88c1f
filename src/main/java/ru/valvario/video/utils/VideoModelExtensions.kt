/*
 * Maps a video domain model onto the UI kit's announce card: cover, duration badge, title,
 * category and date.
 */
package ru.valvario.video.utils

import kotlin.time.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import ru.valvario.core.time.format
import ru.valvario.uikit.component.announce.AnnounceModel
import ru.valvario.uikit.component.announce.AnnounceSize
import ru.valvario.uikit.component.announce.metadata.AnnounceMetadataModel
import ru.valvario.uikit.component.cover.CoverModel
import ru.valvario.uikit.component.cover.badge.CoverBadgeModel
import ru.valvario.video.api.domain.model.VideoModel

/**
 * The cover falls back to the first category image, then to an empty url. A null category gives
 * empty topic text, while a null timestamp leaves dateText null. The timestamp is shown in the
 * device's current default time zone, and isViewed greys out the title.
 */
fun VideoModel.toAnnounceModel(
    size: AnnounceSize = AnnounceSize.M,
    isViewed: Boolean,
    onClick: () -> Unit,
): AnnounceModel = AnnounceModel(
    id = id,
    cover =
        CoverModel(
            url = cover ?: categoryImage?.values?.firstOrNull() ?: "",
            badge =
                CoverBadgeModel(
                    title = duration.format(),
                ),
        ),
    title = title,
    metadata =
        AnnounceMetadataModel(
            topicText = category ?: "",
            dateText = timestamp?.toLocalDateTime(TimeZone.currentSystemDefault())?.format(),
        ),
    onClick = onClick,
    isTitleGrayout = isViewed,
    size = size,
)

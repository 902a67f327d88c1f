/*
 * Converts an article list Item into the announce card model, filling a missing photo URL or title
 * with an empty string.
 */
package ru.valvario.articlelist.utils

import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlin.time.Instant
import ru.valvario.articlelist.api.model.Item
import ru.valvario.core.time.format
import ru.valvario.uikit.component.announce.AnnounceModel
import ru.valvario.uikit.component.announce.AnnounceSize
import ru.valvario.uikit.component.announce.metadata.AnnounceMetadataModel
import ru.valvario.uikit.component.cover.CoverModel

/**
 * A read item gets a greyed title. When isRbcPro is true, the date text is null; otherwise the
 * timestamp is converted to the device's current time zone before format().
 */
fun Item.toAnnounceModel(
    size: AnnounceSize,
    isDarkTheme: Boolean,
    isRead: Boolean,
    onClick: () -> Unit
): AnnounceModel =
    AnnounceModel(
        id = id,
        cover = CoverModel(
            url = photoUrl ?: "",
            isPro = isRbcPro,
        ),
        title = title ?: "",
        isTitleGrayout = isRead,
        size = size,
        metadata = AnnounceMetadataModel(
            topicText = category,
            dateText = timestamp?.takeUnless { isRbcPro }?.toLocalDateTime(
                TimeZone.currentSystemDefault()
            )?.format(),
            iconUrl = if (isDarkTheme) {
                // Only the first category icon is used, with its variant picked by theme. A null
                // or empty list, or a missing variant, gives a null iconUrl.
                categoryIconUrls?.firstOrNull()?.darkUrl
            } else {
                categoryIconUrls?.firstOrNull()?.lightUrl
            },
            isRadio = isRadio,
        ),
        onClick = onClick,
    )

/*
 * Converts a check-link response DTO into a CheckLinkModel, resolving its type string into an enum
 * and mapping the nested news and video items.
 */
package ru.valvario.article.data.api.mapper

import ru.valvario.article.api.CheckLinkItemType
import ru.valvario.article.api.CheckLinkModel
import ru.valvario.article.api.CheckLinkNewsItem
import ru.valvario.article.api.CheckLinkVideoItem
import ru.valvario.core.network.api.mobile.v3.dto.CheckLinkOkResponseDto

/**
 * A missing showInBrowser becomes false, and a missing or unrecognised type yields null rather
 * than an error.
 */
fun CheckLinkOkResponseDto.toModel(): CheckLinkModel =
    CheckLinkModel(
        id = id,
        project = project,
        rbcmetrId = rbcmetrId,
        showInBrowser = showInBrowser ?: false,
        fronturl = frontUrl,
        type = type?.resolveCheckLinkItemTypeOrNull(),
        newsItem = newsItem?.map(),
        videoItem = videoItem?.map(),
    )

/**
 * Only the exact, case-sensitive strings newsItem and videoItem are recognised.
 */
private fun String.resolveCheckLinkItemTypeOrNull(): CheckLinkItemType? =
    when (this) {
        "newsItem" -> CheckLinkItemType.NEWS
        "videoItem" -> CheckLinkItemType.VIDEO
        else -> null
    }

/**
 * Arguments are passed by position: the second and eighth are always null, and a missing
 * showInBrowser becomes false.
 */
private fun CheckLinkOkResponseDto.NewsItemDto.map(): CheckLinkNewsItem =
    CheckLinkNewsItem(
        id,
        null,
        project,
        rbcmetrId,
        showInBrowser ?: false,
        frontUrl,
        type,
        null,
    )

private fun CheckLinkOkResponseDto.VideoItemDto.map(): CheckLinkVideoItem =
    CheckLinkVideoItem(
        id = id,
        playlist = playlist,
    )

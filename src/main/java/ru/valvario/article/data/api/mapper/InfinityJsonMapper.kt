package ru.valvario.article.data.api.mapper

import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.article.data.model.InfinityModel
import ru.valvario.core.network.api.mobile.v3.dto.InfinityNewsOkResponseDto

/**
 * Builds an InfinityModel from the feed response, and a null items list yields an empty mutable
 * list.
 */
fun InfinityNewsOkResponseDto.toModel(
    analytics: RbcAnalytics,
): InfinityModel =
    InfinityModel(
        items = items
            .orEmpty()
            .mapNotNull {
                // A failing item is reported to analytics and skipped, so three items with one
                // missing id yield two.
                try {
                    it.toModel()
                } catch (e: Exception) {
                    analytics.reportException(e)
                    return@mapNotNull null
                }
            }.toMutableList(),
    )

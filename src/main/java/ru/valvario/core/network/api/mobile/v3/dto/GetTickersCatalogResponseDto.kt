/*
 * Serializable catalog response with one nullable flat list of ticker entries, not grouped by type
 * as in search.
 */
package ru.valvario.core.network.api.mobile.v3.dto

import kotlinx.serialization.Serializable

@Serializable
data class GetTickersCatalogResponseDto(
    val items: List<RbcnewsTickerCatalogDto>?
)

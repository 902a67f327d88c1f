/*
 * Serializable ticker search response whose results arrive in groups, each group holding catalog
 * ticker entries under one type.
 */
package ru.valvario.core.network.api.mobile.v3.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetTickerSearchResponseDto(
    val items: List<GroupedTickersDto>?
) {
    /**
     * Every field is nullable, so a JSON null in any of them decodes to null instead of failing.
     */
    @Serializable
    data class GroupedTickersDto(
        val type: String?,
        @SerialName("type_name")
        val typeName: String?,
        val items: List<RbcnewsTickerCatalogDto>?
    )
}

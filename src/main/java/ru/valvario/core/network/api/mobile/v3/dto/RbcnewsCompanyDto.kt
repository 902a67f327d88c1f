/*
 * Describes, as kotlinx.serialization classes, the JSON shape of a company record: names, country,
 * a block of ratios with competitors, and financial indicator series. Every property is nullable,
 * so a JSON null decodes without error.
 */
package ru.valvario.core.network.api.mobile.v3.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RbcnewsCompanyDto(
    val title: String?,
    val shortName: String?,
    val fullName: String?,
    val description: String?,
    val country: String?,
    val info: InfoDto?,
    val finIndicators: FinIndicatorsDto?
) {

    @Serializable
    data class FinIndicatorsDto(
        @SerialName("netgain") val netGain: Map<String, Map<String, FinApiFinanceIndicatorItemDto>>?,
        val capitalization: Map<String, Map<String, FinApiFinanceIndicatorItemDto>>?,
        @SerialName("profloss_net") val profLossNet: Map<String, Map<String, FinApiFinanceIndicatorItemDto>>?,
        val ebitda: Map<String, Map<String, FinApiFinanceIndicatorItemDto>>?
    )

    @Serializable
    data class InfoDto(
        val ps: Double?,
        val pbv: Double?,
        val debtEbitda: Double?,
        val roe: Double?,
        val evEbitda: Double?,
        val pe: Double?,
        val estimation: Int?,
        val competitors: List<CompetitorItemDto>?
    ) {
        /**
         * Repeats the ratio fields of InfoDto plus shortName but has no competitors list, so
         * nesting stops here.
         */
        @Serializable
        data class CompetitorItemDto(
            val shortName: String?,
            val ps: Double?,
            val pbv: Double?,
            val debtEbitda: Double?,
            val roe: Double?,
            val evEbitda: Double?,
            val pe: Double?,
            val estimation: Int?
        )
    }
}

/*
 * Describes the JSON shape of one ticker's details so Gson can build it from a network response.
 * Each property binds to a JSON key through @SerializedName. Nested objects such as company,
 * dividends, obligation and the forecasts list are read straight into domain model types rather
 * than separate JSON classes, so changing those domain classes changes what this response accepts.
 */
package ru.valvario.news.starter.network.json_models

import com.google.gson.annotations.SerializedName
import ru.valvario.tickers.domain.model.CompanyData
import ru.valvario.tickers.domain.model.DividendsData
import ru.valvario.tickers.domain.model.ForecastData
import ru.valvario.tickers.domain.model.ObligationData
import ru.valvario.tickers.domain.model.ObligationPeriodData

/**
 * Three properties differ from their keys: change reads "changeRel", timestamp reads
 * "timestampMillis" and forecasts reads "forecastsIdeas". Every property except emitbaseId is
 * nullable, so a missing key leaves null, while emitbaseId is a primitive Int that stays 0 when
 * its key is absent.
 */
data class TickerInfoDataJson(
        @SerializedName("name")
        val name: String?,
        @SerializedName("shortName")
        val shortName: String?,
        @SerializedName("emitbaseId")
        val emitbaseId: Int,
        @SerializedName("type")
        val type: String?,
        @SerializedName("typeName")
        val typeName: String?,
        @SerializedName("price")
        val price: Double?,
        @SerializedName("changeRel")
        val change: Double?,
        @SerializedName("openValue")
        val openValue: Double?,
        @SerializedName("closeValue")
        val closeValue: Double?,
        @SerializedName("frontUrl")
        val frontUrl: String?,
        @SerializedName("logoUrl")
        val logoUrl: String?,
        @SerializedName("currency")
        val currency: String?,
        @SerializedName("isSession")
        val isSession: Boolean?,
        @SerializedName("timestampMillis")
        val timestamp: Long?,
        @SerializedName("delay")
        val delay: Boolean?,
        @SerializedName("isBlueChips")
        val isBlueChips: Boolean?,
        @SerializedName("stockNick")
        val stockNick: String?,
        @SerializedName("obligation")
        val obligation: ObligationData?,
        @SerializedName("dividends")
        val dividends: DividendsData?,
        @SerializedName("obligationPeriod")
        val obligationPeriod: ObligationPeriodData?,
        @SerializedName("forecastsIdeas")
        val forecasts: List<ForecastData>?,
        @SerializedName("company")
        val company: CompanyData?
)

/*
 * Maps ticker network JSON into model classes: ticker lists, grouped search results, refresh
 * updates, single ticker info, value ranges and graph points. The list mappers treat a missing
 * items list as empty and map entries one by one. Each catches any Exception, reports it through
 * analytics and skips that entry. Search results map in two levels: each group maps its own items
 * under the same skip-and-report rule, and the outer list also drops a group whose mapping throws.
 * List and refresh items require only emitbaseId, and their other fields pass through as received.
 */
package ru.valvario.news.starter.repository.mappers

import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.news.starter.model.indicators.data_model.tikers.TickersItem
import ru.valvario.news.starter.model.indicators.data_model.tikers.TickersRefreshItem
import ru.valvario.news.starter.model.indicators.data_model.tikers.TickersRefreshResponse
import ru.valvario.news.starter.model.indicators.data_model.tikers.TickersResponse
import ru.valvario.news.starter.model.indicators.data_model.tikers.TickersSearchItem
import ru.valvario.news.starter.model.indicators.data_model.tikers.TickersSearchResponse
import ru.valvario.tickers.domain.model.CompanyData
import ru.valvario.tickers.domain.model.DividendsData
import ru.valvario.tickers.domain.model.ForecastData
import ru.valvario.tickers.domain.model.ObligationData
import ru.valvario.tickers.domain.model.ObligationPeriodData
import ru.valvario.news.starter.model.ticker.TickerGraphPoint
import ru.valvario.news.starter.model.ticker.TickerGraphResponseData
import ru.valvario.news.starter.model.ticker.TickerInfoData
import ru.valvario.news.starter.model.ticker.TickerRange
import ru.valvario.news.starter.model.ticker.TickerRangeWrapper
import ru.valvario.news.starter.network.json_models.TickerGraphPointJson
import ru.valvario.news.starter.network.json_models.TickerGraphResponseDataJson
import ru.valvario.news.starter.network.json_models.TickerInfoDataJson
import ru.valvario.news.starter.network.json_models.TickerRangeJson
import ru.valvario.news.starter.network.json_models.TickerRangeWrapperJson
import ru.valvario.news.starter.network.json_models.TickersItemJson
import ru.valvario.news.starter.network.json_models.TickersListJson
import ru.valvario.news.starter.network.json_models.TickersRefreshItemJson
import ru.valvario.news.starter.network.json_models.TickersRefreshListJson
import ru.valvario.news.starter.network.json_models.TickersSearchListJson
import ru.valvario.news.starter.network.json_models.TikersSearchItemJson

/**
 * Only emitbaseId is checked. Every other field is passed positionally, so this argument order has
 * to follow the TickersItem constructor's parameter order.
 */
fun TickersItemJson.toModel(): TickersItem {
    val emitbaseId = this.emitbaseId ?: throw IllegalMappingValueException("emitbaseId")
    return TickersItem(
        emitbaseId,
        name,
        shortName,
        type,
        typeName,
        frontUrl,
        logoUrl,
        price,
        currency,
        isSession,
        sessionStart,
        sessionStop,
        changeAbs,
        changeRel,
        timestampMillis
    )
}

/**
 * Unlike the info and video mappers, this catches every Exception, not only
 * IllegalMappingValueException. Example: five items where one lacks emitbaseId give a response of
 * four items and one analytics report.
 */
fun TickersListJson.toModel(analytics: RbcAnalytics): TickersResponse {
    val items = this.items ?: listOf()
    val tickersItems = ArrayList<TickersItem>(items.size)

    items.forEach {
        try {
            tickersItems.add(it.toModel())
        } catch (e: Exception) {
            analytics.reportException(e)
        }
    }

    return TickersResponse(tickersItems)
}

/**
 * A group keeps its type and typeName even when all of its items are dropped, and then ends up
 * with an empty item list.
 */
fun TikersSearchItemJson.toModel(analytics: RbcAnalytics): TickersSearchItem {
    val itemsIn = this.items ?: listOf()
    val tickersItems = ArrayList<TickersItem>(itemsIn.size)

    itemsIn.forEach {
        try {
            tickersItems.add(it.toModel())
        } catch (e: Exception) {
            analytics.reportException(e)
        }
    }

    return TickersSearchItem(this.type, this.typeName, tickersItems)
}

fun TickersSearchListJson.toModel(analytics: RbcAnalytics): TickersSearchResponse {
    // When items is null, the capacity falls back to 0 and the safe-call forEach does nothing, so
    // the response is empty rather than an error.
    val tickersItems = ArrayList<TickersSearchItem>(items?.size ?: 0)
    items?.forEach {
        try {
            tickersItems.add(it.toModel(analytics))
        } catch (e: Exception) {
            analytics.reportException(e)
        }
    }
    return TickersSearchResponse(tickersItems)
}

/**
 * Only emitbaseId is required; price, changeAbs, changeRel and timestampMillis may stay null.
 */
fun TickersRefreshItemJson.toModel(): TickersRefreshItem {
    val emitbaseId = this.emitbaseId ?: throw IllegalMappingValueException("emitbaseId")
    return TickersRefreshItem(emitbaseId, price, changeAbs, changeRel, timestampMillis)
}

fun TickersRefreshListJson.toModel(analytics: RbcAnalytics): TickersRefreshResponse {
    val itemsIn = this.items ?: listOf()
    val tickersItems = ArrayList<TickersRefreshItem>(itemsIn.size)
    itemsIn.forEach {
        try {
            tickersItems.add(it.toModel())
        } catch (e: Exception) {
            analytics.reportException(e)
        }
    }

    return TickersRefreshResponse(tickersItems)
}

/**
 * No field is required here. isSession alone gets a default, false, and every other value,
 * including obligation, dividends, forecasts and company, is passed positionally as received.
 */
fun TickerInfoDataJson.toModel(): TickerInfoData {
    return TickerInfoData(
        name,
        shortName,
        emitbaseId,
        type,
        typeName,
        price,
        change,
        openValue,
        closeValue,
        frontUrl,
        logoUrl,
        currency,
        isSession ?: false,
        timestamp,
        delay,
        isBlueChips,
        stockNick,
        obligation,
        dividends,
        obligationPeriod,
        forecasts,
        company
    )
}

/**
 * A missing bound becomes 0.0, so a range with no data reads as 0.0 to 0.0 rather than null.
 */
fun TickerRangeJson.toModel(): TickerRange {
    return TickerRange(this.lowValue ?: 0.0, this.highValue ?: 0.0)
}

fun TickerRangeWrapperJson.toModel(): TickerRangeWrapper {
    // Either period may be absent, and its range is then null rather than zeroed. Inside a range
    // that is present, absent bounds still become 0.0.
    val d = this.d?.toModel()
    val y = this.y?.toModel()
    return TickerRangeWrapper(d, y)
}

/**
 * Both fields are required, and timestampMillis is checked first.
 */
fun TickerGraphPointJson.toModel(): TickerGraphPoint {
    val timestampMillis = this.timestampMillis ?: throw IllegalMappingValueException("timestampMillis")
    val value = this.value ?: throw IllegalMappingValueException("value")

    return TickerGraphPoint(timestampMillis, value)
}

fun TickerGraphResponseDataJson.toModel(): TickerGraphResponseData {
    val points = this.points ?: throw IllegalMappingValueException("points")
    // There is no per-point catch here. A single point missing timestampMillis or value throws out
    // of map and fails the whole graph response, as a missing points list does.
    return TickerGraphResponseData(points.map { it.toModel() })
}

/*
 * Turns network DTOs for tickers, search, price refreshes, price ranges, graphs, companies, bonds,
 * forecasts and dividends into domain models, one `toModel` extension per DTO type. Response-level
 * mappers walk their item lists and call the item mappers, catching each item's exception,
 * reporting it to `RbcAnalytics` and dropping that item so the rest survive. Ticker detail mapping
 * instead nests the company, obligation, dividend and forecast mappers with no catch, so a failure
 * in any part propagates to the caller. Absent optional values are replaced with fixed fallbacks
 * such as 0.0, "" or false, or left null, depending on the field.
 */
package ru.valvario.tickers.data

import kotlin.time.Instant
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.core.network.api.mobile.v3.dto.FinApiFinanceIndicatorItemDto
import ru.valvario.core.network.api.mobile.v3.dto.GetTickerGraphResponseDto
import ru.valvario.core.network.api.mobile.v3.dto.GetTickerRangeResponseDto
import ru.valvario.core.network.api.mobile.v3.dto.GetTickerSearchResponseDto
import ru.valvario.core.network.api.mobile.v3.dto.GetTickersCatalogResponseDto
import ru.valvario.core.network.api.mobile.v3.dto.GetUpdatedFinanceDataOfTickersResponseDto
import ru.valvario.core.network.api.mobile.v3.dto.RbcnewsCompanyDto
import ru.valvario.core.network.api.mobile.v3.dto.RbcnewsTickerCatalogDto
import ru.valvario.core.network.api.mobile.v3.dto.RbcnewsTickerDto
import ru.valvario.core.network.api.mobile.v3.dto.TickerGraphPointDto
import ru.valvario.core.network.mapping.notNull
import ru.valvario.tickers.domain.model.CompanyData
import ru.valvario.tickers.domain.model.CompanyInfo
import ru.valvario.tickers.domain.model.Competitor
import ru.valvario.tickers.domain.model.CouponData
import ru.valvario.tickers.domain.model.DefaultObligationData
import ru.valvario.tickers.domain.model.DividendsData
import ru.valvario.tickers.domain.model.DividendsPaymentData
import ru.valvario.tickers.domain.model.FinIndicators
import ru.valvario.tickers.domain.model.ForecastData
import ru.valvario.tickers.domain.model.Indicator
import ru.valvario.tickers.domain.model.ObligationData
import ru.valvario.tickers.domain.model.ObligationPeriodData
import ru.valvario.tickers.domain.model.OfferData
import ru.valvario.tickers.domain.model.TickerGraphPoint
import ru.valvario.tickers.domain.model.TickerGraphResponseData
import ru.valvario.tickers.domain.model.TickerInfoData
import ru.valvario.tickers.domain.model.TickerRange
import ru.valvario.tickers.domain.model.TickerRangeWrapper
import ru.valvario.tickers.domain.model.TickersItem
import ru.valvario.tickers.domain.model.TickersRefreshItem
import ru.valvario.tickers.domain.model.TickersRefreshResponse
import ru.valvario.tickers.domain.model.TickersResponse
import ru.valvario.tickers.domain.model.TickersSearchItem
import ru.valvario.tickers.domain.model.TickersSearchResponse

/**
 * Each catalog item is mapped on its own inside a try, so one failing item is reported and skipped
 * rather than failing the whole response; for example three items where the second throws yield a
 * list of two, in their original order. A null `items` gives an empty list.
 */
internal fun GetTickersCatalogResponseDto.toModel(analytics: RbcAnalytics): TickersResponse {
    val mappedItems = mutableListOf<TickersItem>()

    val curItems = this.items ?: emptyList()
    curItems.forEach { curItem ->
        try {
            mappedItems.add(curItem.toModel())
        } catch (e: Exception) {
            analytics.reportException(e)
        }
    }

    return TickersResponse(items = mappedItems)
}

/**
 * Copies the catalog fields one to one; only `emitbaseId` goes through `notNull` and `toInt`, so
 * this is the single field that can make this item's mapping fail here.
 */
internal fun RbcnewsTickerCatalogDto.toModel(): TickersItem {
    return TickersItem(
        emitbaseId = this.emitbaseId.notNull { "emitbaseId" }.toInt(),
        name = this.name,
        shortName = this.shortName,
        type = this.type,
        typeName = this.typeName,
        frontUrl = this.frontUrl,
        logoUrl = this.logoUrl,
        price = this.price,
        currency = this.currency,
        isSession = this.isSession,
        sessionStart = this.sessionStart,
        sessionStop = this.sessionStop,
        changeAbs = this.changeAbs,
        changeRel = this.changeRel,
        timestampMillis = this.timestampMillis
    )
}

/**
 * Items inside one search group are isolated the same way as the catalog: a failing item is
 * reported and left out, and the group keeps its type and name even if every item is dropped.
 */
internal fun GetTickerSearchResponseDto.GroupedTickersDto.toModel(analytics: RbcAnalytics): TickersSearchItem {
    val mappedItems = mutableListOf<TickersItem>()

    val curItems = this.items ?: emptyList()
    curItems.forEach { curItem ->
        try {
            mappedItems.add(curItem.toModel())
        } catch (e: Exception) {
            analytics.reportException(e)
        }
    }

    return TickersSearchItem(
        type = this.type,
        typeName = this.typeName,
        items = mappedItems
    )
}

/**
 * Search results get two levels of isolation: item failures are caught inside the group mapper,
 * and anything still thrown while mapping a group is caught here, dropping that whole group only.
 */
internal fun GetTickerSearchResponseDto.toModel(analytics: RbcAnalytics): TickersSearchResponse {
    val mappedItems = mutableListOf<TickersSearchItem>()

    val curItems = this.items ?: emptyList()
    curItems.forEach { curItem ->
        try {
            mappedItems.add(curItem.toModel(analytics))
        } catch (e: Exception) {
            analytics.reportException(e)
        }
    }

    // The mapped items are copied into a new `ArrayList`, which is the list type handed to
    // `TickersSearchResponse`.
    return TickersSearchResponse(items = ArrayList(mappedItems))
}

internal fun GetUpdatedFinanceDataOfTickersResponseDto.UpdatedTickerData.toModel(): TickersRefreshItem {
    return TickersRefreshItem(
        emitbaseId = this.emitbaseId.notNull { "emitbaseId" }.toInt(),
        price = this.price,
        changeAbs = this.changeAbs,
        changeRel = this.changeRel,
        timestampMillis = this.timestampMillis
    )
}

/**
 * Same per-item skip-and-report policy as the catalog, applied to refreshed price data;
 * `buildList` collects the successes and the result is copied into an `ArrayList`.
 */
internal fun GetUpdatedFinanceDataOfTickersResponseDto.toModel(analytics: RbcAnalytics): TickersRefreshResponse {
    val mappedItems = buildList {
        val curItems = this@toModel.items ?: emptyList()
        curItems.forEach { curItem ->
            try {
                val curTicker = curItem.toModel()
                add(curTicker)
            } catch (e: Exception) {
                analytics.reportException(e)
            }
        }
    }

    return TickersRefreshResponse(items = ArrayList(mappedItems))
}

/**
 * Maps the full ticker card: `isSession` falls back to false, and the epoch millisecond timestamp
 * becomes an `Instant`, so 1000 maps to one second after the epoch while null stays null. Nested
 * obligation, dividend, period, forecast and company parts are mapped only when present; there is
 * no catch, so an exception in any of them fails the whole ticker.
 */
internal fun RbcnewsTickerDto.toModel(): TickerInfoData {
    return TickerInfoData(
        name = this.name,
        shortName = this.shortName,
        emitbaseId = this.emitbaseId.notNull { "emitbaseId" }.toInt(),
        type = this.type,
        typeName = this.typeName,
        price = this.price,
        change = this.changeRel,
        openValue = this.openValue,
        closeValue = this.closeValue,
        frontUrl = this.frontUrl,
        logoUrl = this.logoUrl,
        currency = this.currency,
        isSession = this.isSession ?: false,
        timestamp = this.timestampMillis?.let { Instant.fromEpochMilliseconds(it) },
        delay = this.delay,
        isBlueChips = this.isBlueChips,
        stockNick = this.stockNick,
        obligation = this.obligation?.toModel(),
        dividends = this.dividends?.toModel(),
        obligationPeriod = this.obligationPeriod?.toModel(),
        forecasts = this.forecastsIdeas?.map { it.toModel() },
        company = this.company?.toModel()
    )
}

/**
 * A missing bound becomes 0.0, so a range with only `lowValue` 12.5 maps to low 12.5 and high 0.0,
 * and a real zero cannot be told apart from an absent value.
 */
internal fun GetTickerRangeResponseDto.TickerRangeDto.toModel(): TickerRange {
    return TickerRange(
        lowValue = this.lowValue ?: 0.0,
        highValue = this.highValue ?: 0.0
    )
}

/**
 * Each of the two ranges is mapped only when present and otherwise stays null in the wrapper.
 */
internal fun GetTickerRangeResponseDto.toModel(): TickerRangeWrapper {
    return TickerRangeWrapper(
        d = this.d?.toModel(),
        y = this.y?.toModel(),
    )
}

/**
 * Both timestamp and value pass through `notNull` before conversion, so the point carries non-null
 * `Instant` and `Double` values.
 */
internal fun TickerGraphPointDto.toModel(): TickerGraphPoint {
    return TickerGraphPoint(
        timestamp = Instant.fromEpochMilliseconds(this.timestampMillis.notNull { "timestampMillis" }
            .toLong()),
        value = this.value.notNull { "value" }.toDouble(),
    )
}

/**
 * Points are mapped without any per-point catch, so an exception from a single point propagates
 * and fails the whole graph, unlike the list mappers above.
 */
internal fun GetTickerGraphResponseDto.toModel(): TickerGraphResponseData {
    val mappedPoints = points.notNull { "mappedPoints" }.map { it.toModel() }
    return TickerGraphResponseData(mappedPoints)
}

/**
 * Keeps both levels of keys and maps only the innermost items, so {"a" -> {"b" -> dto}} becomes
 * {"a" -> {"b" -> Indicator}}.
 */
internal fun Map<String, Map<String, FinApiFinanceIndicatorItemDto>>.toIndicatorMap(): Map<String, Map<String, Indicator>> = mapValues {
    (_, value) -> value.mapValues { (_, item) -> item.toModel() }
}

/**
 * A missing value becomes 0.0, a missing measure 0 and a missing currency the empty string, so
 * every `Indicator` field is non-null.
 */
internal fun FinApiFinanceIndicatorItemDto.toModel(): Indicator {
    return Indicator(
        value = this.value ?: 0.0,
        measure = this.measure?.toLong() ?: 0,
        currency = this.currency.orEmpty()
    )
}

/**
 * Info and financial indicators are mapped only when present and otherwise stay null; the text
 * fields are copied as they are.
 */
internal fun RbcnewsCompanyDto.toModel(): CompanyData {
    return CompanyData(
        title = this.title,
        shortName = this.shortName,
        fullName = this.fullName,
        description = this.description,
        country = this.country,
        info = this.info?.toModel(),
        finIndicators = this.finIndicators?.toModel()
    )
}

/**
 * Each of the four indicator groups becomes an empty map when absent, so callers get maps rather
 * than nulls for every group.
 */
internal fun RbcnewsCompanyDto.FinIndicatorsDto.toModel(): FinIndicators {
    return FinIndicators(
        netgain = this.netGain?.toIndicatorMap().orEmpty(),
        capitalization = this.capitalization?.toIndicatorMap().orEmpty(),
        proflossNet = this.profLossNet?.toIndicatorMap().orEmpty(),
        ebitda = this.ebitda?.toIndicatorMap().orEmpty(),
    )
}

/**
 * `competitors` stays null when absent rather than becoming an empty list, and `estimation` is
 * converted to `Double` only when present.
 */
internal fun RbcnewsCompanyDto.InfoDto.toModel(): CompanyInfo {
    return CompanyInfo(
        ps = this.ps,
        pbv = this.pbv,
        debtEbitda = this.debtEbitda,
        roe = this.roe,
        pe = this.pe,
        evEbitda = this.evEbitda,
        estimation = this.estimation?.toDouble(),
        competitors = this.competitors?.map { it.toModel() }
    )
}

/**
 * Ratios use 0.0 as their fallback but `estimation` uses -1.0, and `debtEbitda` is passed through
 * without a fallback, so it can stay null.
 */
internal fun RbcnewsCompanyDto.InfoDto.CompetitorItemDto.toModel(): Competitor {
    return Competitor(
        shortName = this.shortName.orEmpty(),
        ps = this.ps.orDefault(0.0),
        pbv = this.pbv.orDefault(0.0),
        pe = this.pe.orDefault(0.0),
        evEbitda = this.evEbitda.orDefault(0.0),
        roe = this.roe.orDefault(0.0),
        estimation = this.estimation?.toDouble().orDefault(-1.0),
        debtEbitda = this.debtEbitda,
    )
}

/**
 * Obligation mappers
 */
internal fun RbcnewsTickerDto.ObligationDto.toModel(): ObligationData {
    // The offer is optional and may stay null, while coupon and default go through `notNull` first
    // and then their own mappers.
    return ObligationData(
        nominal = this.nominal.orDefault(0.0),
        yieldToMaturity = this.yieldToMaturity.orDefault(0.0),
        accruedInterest = this.accruedInterest.orDefault(0.0),
        datePaymentText = this.datePaymentText.orEmpty(),
        offer = this.offer?.toModel(),
        coupon = this.coupon.notNull { "coupon" }.toModel(),
        default = this.default.notNull { "default" }.toModel()
    )
}

/**
 * A missing price gets 0.0 as its fallback and a missing start date text becomes the empty string.
 */
internal fun RbcnewsTickerDto.ObligationDto.OfferDto.toModel(): OfferData {
    return OfferData(
        price = this.price.orDefault(0.0),
        dateStartText = this.dateStartText.orEmpty()
    )
}

/**
 * Coupon text fields become the empty string when absent and the amount gets 0.0 as its fallback.
 */
internal fun RbcnewsTickerDto.ObligationDto.CouponDto.toModel(): CouponData {
    return CouponData(
        amount = this.amount.orDefault(0.0),
        datePaymentText = this.datePaymentText.orEmpty(),
        frequency = this.frequency.orEmpty(),
    )
}

internal fun RbcnewsTickerDto.ObligationDto.DefaultDto.toModel(): DefaultObligationData {
    return DefaultObligationData(
        typeName = this.typeName.orEmpty(),
        dateDefaultText = this.dateDefaultText.orEmpty(),
    )
}

/**
 * Obligation period's mapper.
 */
internal fun RbcnewsTickerDto.ObligationPeriodDto.toModel(): ObligationPeriodData {
    // Each part of the period gets 0 as its fallback when absent.
    return ObligationPeriodData(
        years = this.years.orDefault(0),
        months = this.months.orDefault(0),
        days = this.days.orDefault(0),
    )
}

/**
 * Forecast ideas mapper.
 */
internal fun RbcnewsTickerDto.ForecastsIdeaItemDto.toModel(): ForecastData {
    // The DTO's `forecastIdeaId` and `expirationDateText` are stored as `id` and `expirationDate`;
    // text fields become the empty string when absent.
    return ForecastData(
        id = this.forecastIdeaId.orEmpty(),
        frontUrl = this.frontUrl.orEmpty(),
        expirationDate = this.expirationDateText.orEmpty(),
        sharePrice = this.sharePrice.orDefault(0.0),
        potential = this.potential.orDefault(0.0),
        analytic = this.analytic.orEmpty(),
        reliability = this.reliability.orDefault(0),
        isNews = this.isNews.orFalse(),
        reliabilityDescribeUrl = this.reliabilityDescribeUrl.orEmpty(),
    )
}

/**
 * Dividends's mapper.
 */
internal fun RbcnewsTickerDto.DividendsDto.DividendListItemDto.toModel(): DividendsPaymentData {
    // The DTO's text date fields are stored as plain date strings, and `dividendsYield` is passed
    // through without a fallback.
    return DividendsPaymentData(
        amount = this.amount.orDefault(0.0),
        date = this.dateText.orEmpty(),
        datePayment = this.datePaymentText.orEmpty(),
        yield = this.dividendsYield,
        dateClose = this.dateCloseText.orEmpty(),
        paid = this.isPaid.orFalse()
    )
}

/**
 * A missing payment list becomes an empty list through `orEmpty`; each entry present is mapped
 * with the item mapper above, with no catch.
 */
internal fun RbcnewsTickerDto.DividendsDto.toModel(): DividendsData {
    return DividendsData(
        list = this.list?.map { it.toModel() }.orEmpty(),
        currency = this.currency.orEmpty(),
        source = this.source.orEmpty()
    )
}

/*
 * Builds the dividends tab state from domain data. The first unpaid payment becomes a highlighted
 * next-payment section, and the other payments form the dividends section. Every entry becomes a
 * cell through createDividendCell, which splits the payment date into title and subtitle and
 * formats the amount and yield.
 */
@file:JvmName("DividendsTabScreenStateKt")

package ru.valvario.tickers.ui.details.tab.dividend

import ru.valvario.tickers.domain.model.DividendsData
import ru.valvario.tickers.domain.model.DividendsPaymentData
import ru.valvario.tickers.ui.Strings
import ru.valvario.tickers.utils.DateWrapper
import ru.valvario.tickers.utils.buildPriceTag
import ru.valvario.tickers.utils.stringPercent
import ru.valvario.uikit.component.ticker.cell.TickerCellSubtitleMode
import ru.valvario.uikit.component.ticker.cell.dividend.TickerDividendCellModel
import ru.valvario.uikit.component.title.TitleModel
import ru.valvario.uikit.component.title.TitleSize

fun DividendsTabScreenState(dividendsData: DividendsData): DividendsTabScreenState {
    // Picks the first unpaid entry in list order, not the earliest by date; it is null when the
    // list is empty or every entry is paid, and then no nearest section is built.
    val nearestPayment = dividendsData.list.find { !it.paid }

    val nearestSection = nearestPayment?.let { nearestPayment ->
        DividendsTabScreenState.Section(
            titleModel = TitleModel(
                title = Strings.localized().nextPayment,
                size = TitleSize.H4
            ),
            tickerCellModels = listOf(
                createDividendCell(nearestPayment, true, dividendsData.currency)
            )
        )
    }

    // Excludes by date, not by identity, so any payment sharing the nearest one's date is dropped
    // too; with two entries on one date, one unpaid, the unpaid one moves up and the paid one
    // appears in neither section.
    val paymentsSection = DividendsTabScreenState.Section(
        titleModel = TitleModel(
            title = Strings.localized().dividends,
            size = TitleSize.H4
        ),
        tickerCellModels = dividendsData.list
            .filter { it.datePayment != nearestPayment?.datePayment }
            .map { dividendsPaymentData ->
                createDividendCell(dividendsPaymentData, false, dividendsData.currency)
            }
    )

    return DividendsTabScreenState(nearestSection, paymentsSection)
}

fun createDividendCell(dto: DividendsPaymentData, isNearest: Boolean, currency: String): TickerDividendCellModel {
    val dateWrapper = DateWrapper.fromText(dto.datePayment)

    return TickerDividendCellModel(
        title = dateWrapper.time,
        subtitle = dateWrapper.decade,
        subtitleMode = if (isNearest) {
            TickerCellSubtitleMode.Highlight
        } else {
            TickerCellSubtitleMode.Default
        },
        price = dto.amount.buildPriceTag(currency),
        dynamic = dto.yield.stringPercent(),
    )
}

package ru.valvario.tickers.ui.details.tab.trade

import ru.valvario.tickers.domain.model.TickerGraphPoint
import ru.valvario.tickers.domain.model.TickerInfoData
import ru.valvario.tickers.domain.model.TickerRangeWrapper
import ru.valvario.tickers.ui.Strings.Companion.localized
import ru.valvario.tickers.ui.chart.ChartModel
import ru.valvario.tickers.ui.chart.ChartPeriod
import ru.valvario.tickers.utils.DateWrapper
import ru.valvario.tickers.utils.buildPriceTag
import ru.valvario.tickers.utils.format
import ru.valvario.uikit.component.button.ButtonModel
import ru.valvario.uikit.component.button.ButtonRole
import ru.valvario.uikit.component.cell.chart.point.ChartPointCellModel
import ru.valvario.uikit.component.cell.chart.value.ChartValueCellModel
import ru.valvario.uikit.component.segmentedcontrol.SegmentedControlModel
import ru.valvario.uikit.component.title.TitleModel
import ru.valvario.uikit.component.title.TitleSize
import ru.valvario.uikit.iconpack.IconPack
import ru.valvario.uikit.iconpack.icon.shareArrowUpMedium
import kotlin.time.Instant

/**
 * Builds the trades tab from domain data; the header, the period selector, the chart, the rate
 * cells and the share button are each derived here, and every callback is passed through
 * unchanged.
 */
fun TradesTabScreenState(
    ticker: TickerInfoData,
    isFavorite: Boolean,
    tickerGraph: List<TickerGraphPoint>,
    stockNickMap: Map<String, String>,
    overriddenPrice: Double? = null,
    overriddenDate: Instant? = null,
    tickerRange: TickerRangeWrapper?,
    onFavoriteClick: () -> Unit,
    onShareClick: () -> Unit,
    onChartPeriodChanged: (ChartPeriod) -> Unit,
    onChartSelectedValue: (Double?) -> Unit,
    onChartSelectedDate: (Instant?) -> Unit,
) = TradesTabScreenState(
    header = TickerHeaderModel(
        ticker,
        stockNickMap,
        isFavorite,
        overriddenPrice,
        overriddenDate,
        onFavoriteClick,
    ),
    chartPeriodSelector = SegmentedControlModel(
        items = ChartPeriod.entries.map { SegmentedControlModel.Item(it.localizedName) },
        selectedIndex = 0,
        onSelectionChanged = { onChartPeriodChanged(ChartPeriod.entries[it]) }
    ),
    chart = ChartModel(
        points = tickerGraph,
        onValueSelected = onChartSelectedValue,
        onDateSelected = onChartSelectedDate,
    ),
    rateCells = buildList {
        // Bond-only cells come before the rates title. Both the nominal and the accrued interest
        // are tagged with the ticker's currency.
        if (ticker.type == "bond" && ticker.obligation != null) {
            val obligation = ticker.obligation
            add(ChartValueCellModel(
                text = localized().redeemDate,
                valueText = DateWrapper.fromText(obligation.datePaymentText).time,
            ))
            add(ChartValueCellModel(
                text = localized().nominal,
                valueText = buildPriceTag(obligation.nominal, ticker.currency),
            ))
            add(ChartValueCellModel(
                text = localized().nkd,
                valueText = buildPriceTag(obligation.accruedInterest, ticker.currency),
            ))
        }

        // Заголовок Котировки
        add(
            TitleModel(
                text = localized().rates,
                size = TitleSize.H4,
                isDividerExists = true,
            )
        )

        // The day range cell appears only when both bounds are present. Its progress places the
        // current price between the day's low and high.
        if (tickerRange?.d?.highValue != null && tickerRange?.d?.lowValue != null) {
            add(
                ChartPointCellModel(
                    lessText = format(tickerRange?.d?.lowValue, 2),
                    moreText = format(tickerRange?.d?.highValue, 2),
                    title = localized().dayRange,
                    progress = calculateRatePosition(
                        min = tickerRange?.d?.lowValue,
                        max = tickerRange?.d?.highValue,
                        current = ticker.price,
                    )
                )
            )
        }
        // The year range cell follows the same rule as the day range, using the yearly low and
        // high.
        if (tickerRange?.y?.highValue != null && tickerRange?.y?.lowValue != null) {
            add(
                ChartPointCellModel(
                    lessText = format(tickerRange?.y?.lowValue, 2),
                    moreText = format(tickerRange?.y?.highValue, 2),
                    title = localized().yearRange,
                    progress = calculateRatePosition(
                        min = tickerRange?.y?.lowValue,
                        max = tickerRange?.y?.highValue,
                        current = ticker.price,
                    )
                )
            )
        }
        // The open value is printed with the plain Double toString, without the two-decimal format
        // used by the range cells.
        ticker.openValue?.let { openValue ->
            add(
                ChartValueCellModel(
                    text = localized().openValue,
                    valueText = openValue.toDouble().toString(),
                )
            )
        }
        // The close cell is skipped when there is no close value, the same as the open cell.
        ticker.closeValue?.let { closeValue ->
            add(
                ChartValueCellModel(
                    text = localized().closeValue,
                    valueText = closeValue.toDouble().toString(),
                )
            )
        }
    },
    shareButton = ButtonModel(
        text = localized().share,
        iconPack = IconPack.shareArrowUpMedium,
        role = ButtonRole.Secondary,
        onClick = onShareClick,
    ),
)

private fun calculateRatePosition(
    min: Double?,
    max: Double?,
    current: Double?,
): Float {
    // Returns 0 when any bound or the price is missing, or when max equals min, so the division
    // never runs on a zero span. The result is not clamped: min 100, max 200, current 150 gives
    // 0.5, while a current of 250 gives 1.5.
    return if (max == null || current == null || min == null || max == min) {
        0f
    } else {
        ((current - min) / (max - min)).toFloat()
    }
}

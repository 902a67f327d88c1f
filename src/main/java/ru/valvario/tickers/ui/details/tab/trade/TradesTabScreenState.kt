/*
 * Holds the trades tab's UI state and builds it from domain data. The factory combines several
 * parts: the header model, a period selector wired back to ChartPeriod, and a chart model with
 * selection callbacks. It also builds a list of detail cells, added conditionally from bond data,
 * day and year ranges, and open and close values. calculateRatePosition turns a price into a
 * fraction of a low–high range for the range cells.
 */
package ru.valvario.tickers.ui.details.tab.trade

import ru.valvario.tickers.ui.chart.ChartModel
import ru.valvario.tickers.ui.details.tab.TabScreenState
import ru.valvario.uikit.component.base.UiKitModel
import ru.valvario.uikit.component.button.ButtonModel
import ru.valvario.uikit.component.segmentedcontrol.SegmentedControlModel
import ru.valvario.uikit.component.ticker.header.TickerHeaderModel
import ru.valvario.tickers.domain.model.TickerGraphPoint
import ru.valvario.tickers.domain.model.TickerInfoData
import ru.valvario.tickers.domain.model.TickerRangeWrapper
import ru.valvario.tickers.ui.Strings.Companion.localized
import ru.valvario.tickers.ui.chart.ChartPeriod
import ru.valvario.tickers.utils.DateWrapper
import ru.valvario.tickers.utils.buildPriceTag
import ru.valvario.tickers.utils.format
import ru.valvario.uikit.component.button.ButtonRole
import ru.valvario.uikit.component.cell.chart.point.ChartPointCellModel
import ru.valvario.uikit.component.cell.chart.value.ChartValueCellModel
import ru.valvario.uikit.component.title.TitleModel
import ru.valvario.uikit.component.title.TitleSize
import ru.valvario.uikit.iconpack.IconPack
import ru.valvario.uikit.iconpack.icon.shareArrowUpMedium
import kotlin.time.Instant

/**
 * Immutable snapshot read by TradesTabScreen. shareButton is nullable so the screen can omit it,
 * though the factory below always supplies one.
 */
data class TradesTabScreenState(
    val ticker: TickerHeaderModel,
    val chartPeriods: SegmentedControlModel,
    val chart: ChartModel,
    val items: List<UiKitModel>,
    val shareButton: ButtonModel?,
) : TabScreenState


/**
 * Callbacks are passed through unchanged. The overridden price and date reach only the header,
 * while the range cells still position ticker.price. The segmented control's indices are positions
 * in ChartPeriod.entries, so reordering that enum changes which period each segment maps to. The
 * first entry is always the one selected initially.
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
    ticker = TickerHeaderModel(
        ticker,
        stockNickMap,
        isFavorite,
        overriddenPrice,
        overriddenDate,
        onFavoriteClick,
    ),
    chartPeriods = SegmentedControlModel(
        items = ChartPeriod.entries.map { SegmentedControlModel.Item(it.localizedName) },
        selectedIndex = 0,
        onSelectedChanged = { onChartPeriodChanged(ChartPeriod.entries[it]) }
    ),
    chart = ChartModel(
        graph = tickerGraph,
        onSelectedValue = onChartSelectedValue,
        onSelectedDate = onChartSelectedDate,
    ),
    items = buildList {
        // These cells appear only for bonds: the redemption date parsed from the obligation's text
        // date, plus the nominal and accrued interest priced in the ticker's currency. A bond with
        // no obligation data gets none of them.
        if (ticker.type == "bond" && ticker.obligation != null) {
            val obligation = ticker.obligation
            add(ChartValueCellModel(
                title = localized().redeemDate,
                value = DateWrapper.fromText(obligation.datePaymentText).time,
            ))
            add(ChartValueCellModel(
                title = localized().nominal,
                value = obligation.nominal.buildPriceTag(ticker.currency),
            ))
            add(ChartValueCellModel(
                title = localized().nkd,
                value = obligation.accruedInterest.buildPriceTag(ticker.currency),
            ))
        }

        // Заголовок Котировки
        add(
            TitleModel(
                title = localized().rates,
                size = TitleSize.H4,
            )
        )

        // A range cell is added only when both of its bounds exist. The bounds are shown with two
        // decimals, and the marker sits at calculateRatePosition of the current price.
        if (tickerRange?.d?.highValue != null && tickerRange?.d?.lowValue != null) {
            add(
                ChartPointCellModel(
                    startText = tickerRange?.d?.lowValue?.format(2).orEmpty(),
                    endText = tickerRange?.d?.highValue?.format(2).orEmpty(),
                    descriptionText = localized().dayRange,
                    pointPosition = calculateRatePosition(
                        min = tickerRange?.d?.lowValue,
                        max = tickerRange?.d?.highValue,
                        current = ticker.price,
                    )
                )
            )
        }
        // The same rule applies to the yearly range, which always follows the daily one in the
        // list.
        if (tickerRange?.y?.highValue != null && tickerRange?.y?.lowValue != null) {
            add(
                ChartPointCellModel(
                    startText = tickerRange?.y?.lowValue?.format(2).orEmpty(),
                    endText = tickerRange?.y?.highValue?.format(2).orEmpty(),
                    descriptionText = localized().yearRange,
                    pointPosition = calculateRatePosition(
                        min = tickerRange?.y?.lowValue,
                        max = tickerRange?.y?.highValue,
                        current = ticker.price,
                    )
                )
            )
        }
        ticker.openValue?.let { openValue ->
            add(
                ChartValueCellModel(
                    title = localized().openValue,
                    value = openValue.toDouble().toString(),
                )
            )
        }
        ticker.closeValue?.let { closeValue ->
            add(
                ChartValueCellModel(
                    title = localized().closeValue,
                    value = closeValue.toDouble().toString(),
                )
            )
        }
    },
    shareButton = ButtonModel(
        title = localized().share,
        icon = IconPack.shareArrowUpMedium,
        role = ButtonRole.Secondary,
        onClickAction = onShareClick,
    ),
)

/**
 * Returns where current lies between min and max as a fraction: min 100, max 120 and current 105
 * give 0.25. The result is not clamped, so a price of 125 gives 1.25 and a price of 95 gives
 * -0.25.
 */
private fun calculateRatePosition(
    min: Double?,
    max: Double?,
    current: Double?,
): Float {
    // Any missing input yields 0f. max == min also yields 0f, which keeps the division below from
    // dividing by zero.
    return if (max == null || current == null || min == null || max == min) {
        0f
    } else {
        ((current - min) / (max - min)).toFloat()
    }
}

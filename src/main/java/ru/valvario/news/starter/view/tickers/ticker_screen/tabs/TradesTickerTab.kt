/*
 * Builds the trading tab of a ticker screen in Jetpack Compose. It shows a header with price,
 * change, time and a favorite toggle, a period selector that reloads the graph through the view
 * model, and an MPAndroidChart line chart inside an AndroidView. Below these come bond details,
 * day and year range bars, open and close values, and a share button. The header shows
 * priceAtSelectedTime and selectedTime, two remembered states that the chart's selection listener
 * receives and that every chart update resets to the latest ticker values. getDataSet turns graph
 * points into green and red segments measured against the first point, and getLineDataSet styles
 * each segment.
 */
package ru.valvario.news.starter.view.tickers.ticker_screen.tabs

import android.content.Context
import android.view.ViewGroup
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import ru.valvario.core.resources.theme.Type
import ru.valvario.core.resources.theme.paddingPrimaryStartEnd
import ru.valvario.core.resources.theme.rbcColors
import ru.valvario.core.resources.theme.TopNewsImageSize
import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.components.holder.compose.TopNewsImage
import ru.valvario.news.starter.model.ticker.TickerGeneralInfoData
import ru.valvario.news.starter.model.ticker.TickerGraphPoint
import ru.valvario.news.starter.utils.RBCUtils
import ru.valvario.tickers.utils.buildPriceTag
import ru.valvario.news.starter.view.tickers.ticker_screen.TickerViewModel
import ru.valvario.news.starter.view.tickers.tickers_list.tickerChangeColor

/**
 * Period codes that a tapped selector segment passes to both viewModel.loadGraph and
 * viewModel.onPeriodClick; the widest choice, ALL_PERIOD, is sent as "5Y".
 */
internal const val DAY_PERIOD = "D"
internal const val WEEK_PERIOD = "W"
internal const val MONTH_PERIOD = "M"
internal const val HALF_YEAR_PERIOD = "6M"
internal const val YEAR_PERIOD = "Y"
internal const val ALL_PERIOD = "5Y"

@Composable
internal fun TradesTickerTab(
    viewModel: TickerViewModel
) {
    // Index into items of the highlighted period segment. rememberSaveable keeps it across
    // activity recreation, and the initial 0 selects the day period.
    var selected by rememberSaveable { mutableStateOf(0) }
    // The holders are remembered so that the same objects reach the chart's selection listener
    // built in the factory below, while the delegated vals give the composable body short names
    // for them.
    val tickerInfoHolder = remember { mutableStateOf(viewModel.tickerInfo) }
    val tickerInfo by tickerInfoHolder
    val graphValueHolder = remember { mutableStateOf(viewModel.tickerGraph) }
    val graphValue by graphValueHolder
    val rangeValue by remember { mutableStateOf(viewModel.tickerRange) }
    val isFavoriteState by remember { mutableStateOf(viewModel.isFavorite) }

    Column(
        modifier = Modifier
            .background(color = MaterialTheme.rbcColors.backgroundPrimary)
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        // Both are seeded once from the ticker info present at first composition. The chart update
        // lambda resets them to the latest price and timestamp, and TickerGeneralInfo shows them
        // in preference to the info's own values.
        val priceAtSelectedTime = remember { mutableStateOf(tickerInfo.value?.price) }
        val selectedTime = remember { mutableStateOf(tickerInfo.value?.timestamp) }
        // The header is skipped entirely while tickerInfo.value is null.
        tickerInfo.value?.let {
            TickerGeneralInfo(
                viewModel.remoteConfig.stockNickMap,
                info = TickerGeneralInfoData(it, isFavoriteState.value),
                updatedPrice = priceAtSelectedTime.value,
                updatedPriceTimestamp = selectedTime.value,
                updateFavorite = { viewModel.updateFavorite() }
            )
        }
        // Pairs of display label and period code, kept in display order; the position in this list
        // is what selected stores.
        val items = remember {
            listOf(
                "1Д" to DAY_PERIOD,
                "1Н" to WEEK_PERIOD,
                "1М" to MONTH_PERIOD,
                "6M" to HALF_YEAR_PERIOD,
                "1Г" to YEAR_PERIOD,
                "ВСЕ" to ALL_PERIOD
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .paddingPrimaryStartEnd()
                .padding(top = 4.dp, bottom = 22.dp)
                .height(32.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(MaterialTheme.rbcColors.fillPrimary)
        ) {
            // Every segment takes weight 1f, so the six share the row equally, and only the
            // selected one gets the fillSecondary background and the medium text style.
            items.forEachIndexed { index, it ->
                Box(
                    modifier = Modifier
                        .padding(2.dp)
                        .height(32.dp)
                        .weight(1f)
                        .clip(RoundedCornerShape(8.dp))
                        .background(
                            if (selected == index) MaterialTheme.rbcColors.fillSecondary
                            else Color.Transparent
                        )
                        .clickable {
                            // The highlight moves first, then the graph for the tapped period is
                            // requested and the click is reported, both with the same period code.
                            selected = index
                            viewModel.loadGraph(it.second)
                            viewModel.onPeriodClick(it.second)
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = it.first,
                        color = MaterialTheme.rbcColors.textPrimary,
                        textAlign = TextAlign.Center,
                        style = if (selected == index) Type.overline1Medium else Type.overline1
                    )
                }
            }
        }

        // Converted to an ARGB int because the MPAndroidChart setters below take Android color
        // ints, not Compose colors.
        val gridColorRes = MaterialTheme.rbcColors.textQuaternary.toArgb()

        // The factory is remembered with gridColorRes as its key, so a new lambda is built only
        // when the theme's quaternary text color changes; it creates and configures the LineChart
        // and returns it to AndroidView.
        val xAxisFormatter = remember(gridColorRes) {
            { context: Context ->
                val chart = LineChart(context)
                chart.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

                // Only the right axis shows value labels, with its grid and axis lines hidden, so
                // the price scale sits on the right edge.
                chart.axisLeft.isEnabled = false
                chart.axisRight.setTextColor(
                    gridColorRes
                )
                chart.axisRight.setDrawGridLines(false)
                chart.axisRight.setDrawAxisLine(false)
                chart.xAxis.setTextColor(
                    gridColorRes
                )
                // Vertical grid lines from the x axis are drawn dashed, with 10-pixel dashes,
                // 10-pixel gaps and phase 0.
                chart.xAxis.enableGridDashedLine(10f, 10f, 0f)
                chart.setBackgroundResource(android.R.color.transparent)
                chart.legend.isEnabled = false

                chart.xAxis.setDrawAxisLine(false)
                // The formatter is built from the graph at creation time, and the update lambda
                // replaces it whenever the chart is updated.
                chart.xAxis.valueFormatter =
                    DateXValueFormatter(graphValue.value ?: listOf())
                // The chart draws this text while chart.data is null, which getDataSet returns for
                // an empty point list.
                chart.setNoDataText(
                    "Данных за этот период нет"
                )

                chart.setNoDataTextColor(
                    gridColorRes
                )
                // The zero minimum offset removes the default padding around the plot, while the
                // top and left extras keep the curve and labels clear of the edges.
                chart.minOffset = 0f
                chart.extraTopOffset = 2f
                chart.extraLeftOffset = 20f
                chart.data = getDataSet(graphValue.value ?: listOf())
                chart.description.isEnabled = false
                // The marker is bound to this chart through chartView before it is installed as
                // the chart's marker.
                val mv = GreenCircleMarker(context, R.layout.view_chart_green_marker)
                mv.chartView = chart
                chart.marker = mv
                // Pinch and double-tap zoom are off, while touch stays on so that values can still
                // be selected by touch.
                chart.setScaleEnabled(false)
                chart.setTouchEnabled(true)
                chart.setDrawMarkers(false)

                // The vertical reveal lasts 1000 ms with an EaseOutBack curve, and the update
                // lambda replays it on every update.
                chart.animateY(1000, Easing.EaseOutBack)

                // The listener is handed the two header states, the chart itself and both holders.
                chart.setOnChartValueSelectedListener(
                    TradesTickerTabTradesTickerTabClosure1x3x1x1x1(
                        priceAtSelectedTime,
                        selectedTime,
                        chart,
                        graphValueHolder,
                        tickerInfoHolder
                    )
                )

                // The viewport's touch matrix is taken once here and passed with the chart to the
                // touch listener.
                val matrix = chart.viewPortHandler.matrixTouch
                chart.setOnTouchListener(TradesTickerTabTradesTickerTabClosure1x3x1x1x2(chart, matrix))
                chart
            }
        }

        // AndroidView calls the factory to create the chart, then runs update after creation and
        // again when snapshot state read inside update changes.
        AndroidView(
            factory = xAxisFormatter,
            modifier = Modifier
                .fillMaxWidth()
                .height(230.dp)
                .background(color = MaterialTheme.rbcColors.backgroundPrimary)
                .padding(bottom = 16.dp),
            update = remember {
                { chart: LineChart ->
                    selectedTime.value = tickerInfo.value?.timestamp
                    priceAtSelectedTime.value = tickerInfo.value?.price
                    // Clearing the highlight drops any value the user selected before fresh data
                    // is applied, matching the header reset just above.
                    chart.highlightValue(null)
                    // New data is set before the formatters and before notifyDataSetChanged, so
                    // that the axes are recomputed from the current points.
                    chart.data = getDataSet(graphValue.value ?: listOf())
                    chart.xAxis.valueFormatter = DateXValueFormatter(graphValue.value ?: listOf())
                    // The right-axis formatter is assigned only in this update step, never in the
                    // factory.
                    chart.axisRight.valueFormatter = YValueFormatter(graphValue.value ?: listOf())
                    // notifyDataSetChanged recalculates the chart's ranges for the new data, and
                    // invalidate after the animation call requests a redraw.
                    chart.notifyDataSetChanged()
                    chart.animateY(1000, Easing.EaseOutBack)
                    chart.invalidate()
                }
            }
        )

        // The bond rows appear only when the type string is exactly "bond" and an obligation
        // object is present; within that, each row appears only if its own field is non-null.
        if (tickerInfo.value?.type == "bond" && tickerInfo.value?.obligation != null) {
            // The payment date text is parsed with RBCUtils.convertDateText, and the result's time
            // is shown as the value.
            tickerInfo.value?.obligation?.datePaymentText?.let {
                TickerIndex(
                    title = stringResource(R.string.redeem_date),
                    value = RBCUtils.convertDateText(it).time
                )
            }
            // The nominal value and the accrued interest are both formatted with buildPriceTag in
            // the ticker's currency.
            tickerInfo.value?.obligation?.nominal?.let {
                TickerIndex(
                    title = stringResource(R.string.nominal),
                    value = it.buildPriceTag(tickerInfo.value?.currency)
                )
            }
            tickerInfo.value?.obligation?.accruedInterest?.let {
                TickerIndex(
                    title = stringResource(R.string.nkd),
                    value = it.buildPriceTag(tickerInfo.value?.currency)
                )
            }
        }
        Text(
            text = stringResource(id = R.string.rates),
            style = Type.headlineTitle4,
            color = MaterialTheme.rbcColors.textPrimary,
            modifier = Modifier.padding(20.dp)
        )
        // A range bar is drawn only when both of its bounds are present: d supplies the day range
        // and y the year range, each against the current price.
        if (rangeValue.value?.d?.highValue != null && rangeValue.value?.d?.lowValue != null) {
            TickerRangeChart(
                title = stringResource(R.string.day_range),
                maxValue = rangeValue.value?.d?.highValue,
                minValue = rangeValue.value?.d?.lowValue,
                tickerPriceValue = tickerInfo.value?.price
            )
        }
        if (rangeValue.value?.y?.highValue != null && rangeValue.value?.y?.lowValue != null) {
            TickerRangeChart(
                title = stringResource(R.string.year_range),
                maxValue = rangeValue.value?.y?.highValue,
                minValue = rangeValue.value?.y?.lowValue,
                tickerPriceValue = tickerInfo.value?.price
            )
        }

        // Open and close values are shown through plain toString, without price or currency
        // formatting.
        tickerInfo.value?.openValue?.let {
            TickerIndex(
                title = stringResource(R.string.open_value),
                value = it.toString()
            )
        }
        tickerInfo.value?.closeValue?.let {
            TickerIndex(
                title = stringResource(R.string.close_value),
                value = it.toString()
            )
        }
        // The context is read during composition because the click lambda below runs outside
        // composition and cannot read LocalContext itself.
        val context = LocalContext.current
        // The share button appears only when frontUrl is non-null, and a tap hands the captured
        // context to viewModel.shareTicker.
        if (tickerInfo.value?.frontUrl != null) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
                    .padding(top = 18.dp, bottom = 20.dp)
                    .height(48.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(MaterialTheme.rbcColors.fillPrimary)
                    .clickable {
                        viewModel.shareTicker(context)
                    },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_share_app),
                    contentDescription = "share app",
                    modifier = Modifier,
                )
                Text(
                    text = stringResource(R.string.share),
                    style = Type.body3Medium,
                    color = MaterialTheme.rbcColors.textPrimary
                )
            }
        }
    }
}

/**
 * Draws one label-value row: the title takes all the remaining width through weight 1f, which
 * pushes the value to the end of the row.
 */
@Composable
fun TickerIndex(
    title: String,
    value: String
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 8.dp)
    ) {
        Text(
            text = title,
            style = Type.body3,
            color = MaterialTheme.rbcColors.textTertiary,
            textAlign = TextAlign.Start,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
        )
        Text(
            text = value,
            style = Type.body3,
            color = MaterialTheme.rbcColors.textPrimary,
        )
    }
}

/**
 * Draws a min-to-max range with the bounds formatted to two decimals, a 6dp track beneath them and
 * a triangular marker at the current price's position on that track.
 */
@Composable
fun TickerRangeChart(
    maxValue: Double?,
    minValue: Double?,
    tickerPriceValue: Double?,
    title: String
) {
    // The whole range is hidden when either bound is exactly 0.0; a null bound does not fail this
    // check.
    if (maxValue != 0.0 && minValue != 0.0) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .padding(bottom = 9.dp)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                // String.format with "%.2f" uses the default locale, so the decimal separator
                // follows the device locale, for example 101.50 or 101,50.
                Text(
                    text = String.format("%.2f", minValue),
                    style = Type.body4,
                    color = MaterialTheme.rbcColors.textPrimary,
                )
                Text(
                    text = title,
                    style = Type.caption2,
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    color = MaterialTheme.rbcColors.textQuaternary,
                    textAlign = TextAlign.Center
                )
                Text(
                    text = String.format("%.2f", maxValue),
                    style = Type.body4,
                    color = MaterialTheme.rbcColors.textPrimary,
                )
            }
            // The track is a plain 6dp bar across the full width, and the marker row below it is
            // positioned against that same width.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .height(6.dp)
                    .background(MaterialTheme.rbcColors.fillPrimary)
            )
            // The marker is drawn only when all three values are known and the bounds differ,
            // which keeps the division below off a zero range. For example, min 100, max 200 and
            // price 150 give a fraction of 0.5, so the marker sits mid-track.
            if (maxValue != null && tickerPriceValue != null && minValue != null && maxValue != minValue) {
                Row {
                    val color = MaterialTheme.rbcColors.iconPrimary
                    // Shifts the price marker to the current price's position within the range
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth(((tickerPriceValue - minValue) / (maxValue - minValue)).toFloat())
                    )
                    // The triangle is 8dp wide and shifted left by half its width so that its apex
                    // lands on the computed position. Its apex is at (4dp, 1.6dp) and its base
                    // runs along the bottom edge.
                    Canvas(
                        modifier = Modifier
                            .size(8.dp)
                            .offset(x = (-4).dp),
                        onDraw = {
                            val path = Path()
                            val pickerWidth = 8.dp.toPx()
                            path.moveTo(pickerWidth / 2f, pickerWidth * 0.2f)
                            path.lineTo(pickerWidth, pickerWidth)
                            path.lineTo(0.0f, pickerWidth)
                            drawPath(
                                path,
                                color,
                            )
                        }
                    )
                }
            }
        }
    }
}

/**
 * Draws the ticker header: a logo or a colored initial, then price, percent change and a
 * time-and-exchange line, and a favorite star. updatedPrice and updatedPriceTimestamp, when
 * non-null, replace the values in info, and the star is disabled when updateFavorite is null.
 */
@Composable
fun TickerGeneralInfo(
    stockNickMap: Map<String, String>,
    modifier: Modifier = Modifier
        .padding(start = 20.dp, top = 10.dp, end = 20.dp),
    info: TickerGeneralInfoData,
    updatedPrice: Double? = null,
    updatedPriceTimestamp: Long? = null,
    updateFavorite: (() -> Unit)? = null,
) {
    Row(
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth()
    ) {
        // Without a logo URL, a 60dp tile shows the first character of refinedName on one of the
        // theme's ticker tint colors.
        if (info.logoUrl != null) {
            TopNewsImage(
                Modifier
                    .size(60.dp)
                    .clip(RoundedCornerShape(8.dp)),
                info.logoUrl,
                ContentScale.Crop
            )
        } else {
            // The tint is picked as emitbaseId % 8, so emitbaseId 13 uses tint index 5, and the
            // same id always maps to the same color.
            Box(
                modifier = Modifier
                    .size(60.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(
                        color = MaterialTheme.rbcColors.tickerTintColors[info.emitbaseId % 8],
                    ),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = info.refinedName[0].toString(),
                    color = MaterialTheme.rbcColors.textAltPrimary,
                    modifier = Modifier
                        .wrapContentSize(),
                    style = Type.headlineLargeTitle,
                    textAlign = TextAlign.Center
                )
            }
        }
        Column(
            modifier = Modifier
                .weight(1f)
                .wrapContentHeight()
                .padding(start = 12.dp)
                .defaultMinSize(minHeight = TopNewsImageSize)
        ) {
            // The price shown is updatedPrice when present, otherwise info.price, formatted with
            // the currency; when both are null the line is an empty string.
            Text(
                text = (updatedPrice ?: info.price)?.buildPriceTag(info.currency) ?: "",
                color = MaterialTheme.rbcColors.textPrimary,
                style = Type.bodyMedium,
            )
            // The change is shown to four decimals followed by a percent sign, so 1.5 becomes
            // "1.5000%", and tickerChangeColor picks its color from the same value.
            info.change?.let {
                Text(
                    text = "%.4f".format(it) + "%",
                    color = tickerChangeColor(it),
                    style = Type.body4,
                    modifier = Modifier
                        .padding(top = 4.dp)
                )
            }
            (updatedPriceTimestamp ?: info.timestamp)?.let {
                // The timestamp is divided by 1000 before it is passed on. The stock nick is
                // replaced through stockNickMap when the map has an entry for it, and is used as
                // is otherwise.
                Text(
                    text = RBCUtils.getRbcDateAndCategory(
                        it / 1000,
                        stockNickMap[info.stockNick] ?: info.stockNick
                    ),
                    style = Type.caption2,
                    color = MaterialTheme.rbcColors.textTertiary,
                    modifier = Modifier.padding(top = 4.dp)
                )
            }
        }
        // With updateFavorite null the button is disabled, so the invoke in onClick is never
        // reached.
        IconButton(
            onClick = { updateFavorite?.invoke() },
            enabled = updateFavorite != null
        ) {
            // A favorite shows the yellow star untinted through Color.Unspecified; otherwise the
            // plain star is tinted with iconQuaternary.
            Icon(
                imageVector = ImageVector.vectorResource(
                    id = if (info.isFavorite) R.drawable.ic_star_filled_yellow else R.drawable.ic_star_filled
                ),
                contentDescription = "Ticker favorite button",
                modifier = Modifier.size(28.dp),
                tint = if (info.isFavorite) Color.Unspecified else MaterialTheme.rbcColors.iconQuaternary
            )
        }
    }
}

// Splits the curve into green segments (at or above the first point) and red segments (below it),
// joining neighbouring segments at the zero crossing between two points.
private fun getDataSet(graphPoints: List<TickerGraphPoint>): LineData? {
    // Each element becomes one single-colored LineDataSet, and consecutive sets share their
    // boundary entry so that the drawn curve stays continuous.
    val entries: MutableList<ILineDataSet> = ArrayList()
    // An empty list returns null instead of empty LineData, which makes the chart show its no-data
    // text.
    if (graphPoints.isEmpty()) {
        return null
    }
    // Each point is plotted as its difference from the first point, so the first point is always
    // at y = 0 and always opens a green segment.
    val firstValue = graphPoints.first().value
    var values = ArrayList<Entry>()
    var isPositive = false
    var isNegative = false
    // The x value is the point's index. isPositive and isNegative record the color of the open
    // segment, and a sign change closes that segment before the current point starts the next one.
    for (i in 0 until graphPoints.size) {
        val difValue = graphPoints[i].value - firstValue
        if (difValue >= 0.0) {
            if (isNegative) {
                // 1f / 2 is 0.5, so the joining entry sits at x = i - 0.5, halfway between the two
                // points, with y = 0. For example, values 10, 12 and 9 give differences 0, 2 and
                // -1: the green set is (0,0), (1,2), (1.5,0) and the red set is (1.5,0), (2,-1).
                val crossing = Entry(i - 1f / 2, 0f)
                values.add(crossing)
                entries.add(getLineDataSet(values, 0xFFFF3F3F.toInt(), 0xFFFF3F3F.toInt()))
                values = ArrayList()
                values.add(crossing)
                isNegative = false
            }
            values.add(Entry(i.toFloat(), difValue.toFloat()))
            // The last point closes whichever segment is open, so a single-point list yields one
            // green set holding one entry.
            if (i == graphPoints.size - 1) {
                entries.add(getLineDataSet(values, 0xFF009E59.toInt(), 0xFF009E59.toInt()))
            }
            isPositive = true
        } else {
            if (isPositive) {
                val crossing = Entry(i - 1f / 2, 0f)
                values.add(crossing)
                entries.add(getLineDataSet(values, 0xFF009E59.toInt(), 0xFF009E59.toInt()))
                values = ArrayList()
                values.add(crossing)
                isPositive = false
            }
            values.add(Entry(i.toFloat(), difValue.toFloat()))
            if (i == graphPoints.size - 1) {
                entries.add(getLineDataSet(values, 0xFFFF3F3F.toInt(), 0xFFFF3F3F.toInt()))
            }
            isNegative = true
        }
    }
    // The sets are returned in x order, alternating colors whenever the sign changes.
    return LineData(entries)
}

/**
 * Styles one segment as a smooth filled line with no point circles and no value labels; the label
 * is left empty because the legend is disabled on the chart.
 */
fun getLineDataSet(entries: ArrayList<Entry>, fillColor: Int, lineColor: Int): LineDataSet {
    val dataSet = LineDataSet(entries, "")
    dataSet.setDrawCircles(false)
    // A value text size of 0 keeps the per-point value labels from showing.
    dataSet.valueTextSize = 0f
    dataSet.lineWidth = 2f
    // HORIZONTAL_BEZIER smooths the line between entries along x, and setDrawFilled shades the
    // area between the line and the chart's fill baseline.
    dataSet.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
    dataSet.color = fillColor
    dataSet.fillColor = lineColor
    dataSet.setDrawFilled(true)
    return dataSet
}

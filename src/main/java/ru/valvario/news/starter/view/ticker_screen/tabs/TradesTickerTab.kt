/*
 * Builds the trading tab of a ticker screen in Jetpack Compose: a header with price, change and
 * time, a row of period filters, an MPAndroidChart line graph, bond facts, day and year range
 * bars, open and close values, and a share button. Ticker data is read from holders on
 * TickerViewModel. A period click stores the chosen index and asks the view model to load a new
 * graph. The chart is built once in the AndroidView factory and refilled in its update block,
 * which also resets the header to the live price. getDataSet splits graph points into segments
 * colored by sign, and the smaller composables below render header, rows and range bars.
 */
package ru.valvario.news.starter.view.ticker_screen.tabs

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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import ru.valvario.news.starter.R
import ru.valvario.news.starter.utils.RBCUtils
import ru.valvario.news.starter.common.RbcMetrics
import ru.valvario.news.starter.common.RemoteConfig
import ru.valvario.news.starter.common.components.holder.compose.TopNewsImage
import ru.valvario.news.starter.model.ticker.TickerGeneralInfoData
import ru.valvario.news.starter.model.ticker.TickerGraphPoint
import ru.valvario.news.starter.theme.Type
import ru.valvario.news.starter.theme.paddingPrimaryStartEnd
import ru.valvario.news.starter.theme.rbcColors
import ru.valvario.news.starter.theme.TopNewsImageSize
import ru.valvario.tickers.utils.buildPriceTag
import ru.valvario.news.starter.view.ticker_screen.TickerViewModel
import ru.valvario.news.starter.view.tickers.compose.tickerChangeColor

/**
 * Period codes passed to viewModel.loadGraph and matched in the click handler's metrics switch;
 * each code must have a branch there or a click throws.
 */
const val DAY_PERIOD = "D"

const val WEEK_PERIOD = "W"

const val MONTH_PERIOD = "M"

const val HALF_YEAR_PERIOD = "6M"

const val YEAR_PERIOD = "Y"

const val ALL_PERIOD = "5Y"

/**
 * Each remember block captures the view model's holder once for this composable's lifetime, and
 * the code always reads through its inner value. New data must therefore arrive by changing that
 * inner value; replacing the holder object on the view model would go unseen here.
 */
@Composable
fun TradesTickerTab(viewModel: TickerViewModel) {
    // Holds the index into periodTitles of the highlighted filter; rememberSaveable keeps it
    // across configuration changes and saved-state restoration.
    val selectedPeriod = rememberSaveable(init = TradesTickerTabTradesTickerTabSelectedPeriodClosure2)
    val tickerInfo = remember { mutableStateOf(viewModel.tickerInfo) }
    val tickerGraph = remember { mutableStateOf(viewModel.tickerGraph) }
    val tickerRange = remember { mutableStateOf(viewModel.tickerRange) }
    val isFavorite = remember { mutableStateOf(viewModel.isFavorite) }

    Column(Modifier.background(MaterialTheme.rbcColors.backgroundPrimary).fillMaxSize().verticalScroll(rememberScrollState())) {
        // While set, these are shown in the header instead of the ticker's own price and
        // timestamp. They start from the current ticker, are handed to the chart's value-selected
        // listener, and are reset by the chart's update block.
        val selectedValue = remember { mutableStateOf(tickerInfo.value.value?.price) }
        val selectedDate = remember { mutableStateOf(tickerInfo.value.value?.timestamp) }

        tickerInfo.value.value?.let { item ->
            val info = TickerGeneralInfoData(item, isFavorite.value.value)
            TickerGeneralInfo(tintColor = viewModel.tintColor.value, info = info, selectedValue = selectedValue.value, selectedDate = selectedDate.value) {
                viewModel.updateFavorite()
            }
        }

        // Pairs of button label and period code; the order of this list defines the indexes stored
        // in selectedPeriod.
        val periodTitles = remember { listOf("1Д" to DAY_PERIOD, "1Н" to WEEK_PERIOD, "1М" to MONTH_PERIOD, "6M" to HALF_YEAR_PERIOD, "1Г" to YEAR_PERIOD, "ВСЕ" to ALL_PERIOD) }

        Row(Modifier
            .fillMaxWidth()
            .paddingPrimaryStartEnd()
            .padding(top = 4.dp, bottom = 16.dp + 6.dp)
            .height(32.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(MaterialTheme.rbcColors.fillPrimary)
        ) {
            for (index in periodTitles.indices) {
                val background = if (selectedPeriod.intValue == index) MaterialTheme.rbcColors.fillSecondary else Color.Transparent
                val item = periodTitles[index]
                Box(Modifier
                    .padding(2.dp)
                    .height(32.dp)
                    .weight(1f)
                    .clip(RoundedCornerShape(8.dp))
                    .background(background)
                    .clickable {
                        // The highlight is stored first, then the graph request goes out, then the
                        // event is reported. The else branch fires only if a pair is added to
                        // periodTitles without a matching metrics branch.
                        selectedPeriod.intValue = index
                        val period = periodTitles[index].second
                        viewModel.loadGraph(period)
                        when (period) {
                            DAY_PERIOD -> RbcMetrics.reportEvent("DetailTickerSalespageFilterGraphDayClicked")
                            WEEK_PERIOD -> RbcMetrics.reportEvent("DetailTickerSalespageFilterGraphWeekClicked")
                            MONTH_PERIOD -> RbcMetrics.reportEvent("DetailTickerSalespageFilterGraphMClicked")
                            YEAR_PERIOD -> RbcMetrics.reportEvent("DetailTickerSalespageFilterGraphYearClicked")
                            ALL_PERIOD -> RbcMetrics.reportEvent("DetailTickerSalespageFilterGraphAllClicked")
                            HALF_YEAR_PERIOD -> RbcMetrics.reportEvent("DetailTickerSalespageFilterGraphSixmonthClicked")
                            else -> throw RuntimeException("Unexpected graph period!")
                        }
                    }, contentAlignment = Alignment.Center) {
                    val text = item.first
                    Text(text, textAlign = TextAlign.Center, style = if (selectedPeriod.intValue == index) Type.overline1Medium else Type.overline1, color = MaterialTheme.rbcColors.textPrimary)
                }
            }
        }

        // Converted to an ARGB int because the MPAndroidChart setters take Android color ints, not
        // Compose colors.
        val colorArgb = MaterialTheme.rbcColors.textQuaternary.toArgb()
        // The factory runs once per view instance. It disables the left axis, styles the right and
        // x axes in the quaternary text color, turns off scaling, and attaches the marker while
        // setDrawMarkers(false) keeps it undrawn. The selection and touch listeners receive the
        // header states, the graph holder and the viewport touch matrix. When getDataSet returns
        // null for an empty graph, the chart shows its no-data text.
        AndroidView(
            factory = { context ->
                // create a new chart object
                val chart = LineChart(context)

                chart.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

                chart.axisLeft.isEnabled = false

                chart.axisRight.setTextColor(colorArgb)
                chart.axisRight.setDrawGridLines(false)
                chart.axisRight.setDrawAxisLine(false)

                chart.xAxis.setTextColor(colorArgb)
                chart.xAxis.enableGridDashedLine(10f, 10f, 0f)
                chart.setBackgroundResource(android.R.color.transparent)
                chart.legend.isEnabled = false
                chart.xAxis.setDrawAxisLine(false)

                chart.xAxis.valueFormatter = DateXValueFormatter(tickerGraph.value.value ?: listOf())
                chart.setNoDataText("Данных за этот период нет")
                chart.setNoDataTextColor(colorArgb)
                chart.minOffset = 0f
                chart.extraTopOffset = 2f
                chart.extraLeftOffset = 20f
                chart.data = getDataSet(tickerGraph.value.value ?: listOf())

                chart.description.isEnabled = false
                val greenCircleMarker = GreenCircleMarker(context, R.layout.chart_marker_green_circle)
                greenCircleMarker.chartView = chart
                chart.marker = greenCircleMarker
                chart.setScaleEnabled(false)
                chart.setTouchEnabled(true)
                chart.setDrawMarkers(false)

                chart.animateY(1000, Easing.EaseOutBack)

                chart.setOnChartValueSelectedListener(TradesTickerTabTradesTickerTabClosure1x3x1x1x1(selectedValue, selectedDate, chart, tickerGraph, tickerInfo))
                val matrix = chart.viewPortHandler.matrixTouch
                chart.setOnTouchListener(TradesTickerTabTradesTickerTabClosure1x3x1x1x2(chart, matrix))
                // return the chart
                chart
            },
            Modifier
                .fillMaxWidth()
                .height(230.dp)
                .background(MaterialTheme.rbcColors.backgroundPrimary)
                .padding(bottom = 16.dp), {
                // AndroidView runs this block after creation and again when the states it reads
                // change. It first puts the header back on the live price and timestamp and clears
                // any highlight, because a point selected in the old data may not exist in the new
                // data.
                selectedDate.value = tickerInfo.value.value?.timestamp
                selectedValue.value = tickerInfo.value.value?.price
                it.highlightValue(null)
                // The right-axis formatter is set only here, so each new graph gets a formatter
                // built from its own points. notifyDataSetChanged recalculates bounds before the
                // replayed animation and invalidate.
                it.data = getDataSet(tickerGraph.value.value ?: listOf())
                it.xAxis.valueFormatter = DateXValueFormatter(tickerGraph.value.value ?: listOf())
                it.axisRight.valueFormatter = YValueFormatter(tickerGraph.value.value ?: listOf())
                it.notifyDataSetChanged()
                it.animateY(1000, Easing.EaseOutBack)
                it.invalidate()
            })
        // Bond facts appear only for type "bond" with an obligation, and each of the three rows is
        // skipped when its field is null.
        tickerInfo.value.value?.let { ticker ->
            if (ticker.type == "bond") {
                ticker.obligation?.let {
                    it.datePaymentText?.let {
                        TickerIndex(stringResource(R.string.redeem_date), RBCUtils.convertDateText(it).time)
                    }
                    it.nominal?.let {
                        TickerIndex(stringResource(R.string.nominal), it.buildPriceTag(ticker.currency))
                    }
                    it.accruedInterest?.let {
                        TickerIndex(stringResource(R.string.nkd), it.buildPriceTag(ticker.currency))
                    }
                }
            }
        }

        val title = stringResource(R.string.rates)
        Text(title, Modifier.padding(20.dp), style = Type.headlineTitle4, color = MaterialTheme.rbcColors.textPrimary)
        // Each range bar needs both bounds of its period, and TickerRangeChart hides itself as
        // well when a bound is exactly zero.
        tickerRange.value.value?.let {
            if (it.d?.highValue != null && it.d?.lowValue != null) {
                TickerRangeChart(it.d?.highValue, it.d?.lowValue, tickerInfo.value.value?.price, stringResource(R.string.day_range))
            }
            if (it.y?.highValue != null && it.y?.lowValue != null) {
                TickerRangeChart(it.y?.highValue, it.y?.lowValue, tickerInfo.value.value?.price, stringResource(R.string.year_range))
            }
        }
        // Open and close use toString, so they show raw numbers rather than the price-tag
        // formatting used in the header.
        tickerInfo.value.value?.openValue?.let {
            TickerIndex(stringResource(R.string.open_value), it.toString())
        }
        tickerInfo.value.value?.closeValue?.let {
            TickerIndex(stringResource(R.string.close_value), it.toString())
        }

        // Read here during composition because the clickable lambda is not composable and cannot
        // reach LocalContext itself.
        val context = LocalContext.current
        // The button appears only when frontUrl is present, although the click passes just the
        // context to shareTicker.
        tickerInfo.value.value?.frontUrl?.let {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Center, modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .padding(top = 18.dp, bottom = 16.dp + 4.dp)
                .height(48.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(MaterialTheme.rbcColors.fillPrimary)
                .clickable {
                    viewModel.shareTicker(context)
                    RbcMetrics.reportEvent("DetailTickerShareClicked")
                }) {
                Icon(painter = painterResource(R.drawable.ic_share_app), "share app")
                Text(text = stringResource(R.string.share), color = MaterialTheme.rbcColors.textPrimary, style = Type.body3Medium)
            }
        }
    }

}

// Splits the graph into green (at or above the first value) and red (below it) segments,
// joining neighbouring segments at a zero point between them.
private fun getDataSet(tickerGraph: List<TickerGraphPoint>): LineData? {
    val ySet: ArrayList<ILineDataSet> = ArrayList()
    // These flags track the sign of the open segment. Both start false so the first point never
    // closes an empty segment.
    var isGreen = false
    var isRed = false
    // An empty list returns null, which makes the chart fall back to its no-data text.
    if (tickerGraph.isEmpty()) {
        return null
    }
    // Every y value is an offset from the first point, so the first entry is always 0 and the
    // first segment always takes the non-negative branch. Example: values 10, 12, 9, 11 give
    // offsets 0, 2, -1, 1 and three sets: [(0,0),(1,2),(1.5,0)], [(1.5,0),(2,-1),(2.5,0)] and
    // [(2.5,0),(3,1)].
    var value = tickerGraph.first().value
    var state = arrayListOf<Entry>()
    tickerGraph.forEachIndexed { index, point ->
        var entryVal = point.value - value
        if (entryVal >= 0) {
            if (isRed) {
                // index - 1f/2 is index minus 0.5, so the joining point sits halfway between the
                // two x positions, on the baseline. It is added to both the closed and the new
                // segment so their lines meet.
                val value = Entry(index - 1f/2, 0f)
                state.add(value)
                // A closing segment takes the constant of the sign that just ended, and each set
                // uses one constant for both line and fill.
                ySet.add(getLineDataSet(state, -0xC0C1, -0xC0C1))
                state = arrayListOf()
                state.add(value)

                isRed = false
            }
            state.add(Entry(index.toFloat(), entryVal.toFloat()))
            // Only the last point flushes the open segment, so a single-point graph yields one set
            // with one entry.
            if (index == tickerGraph.size - 1) {
                ySet.add(getLineDataSet(state, -0xFF61A7, -0xFF61A7))
            }
            isGreen = true
        } else {
            if (isGreen) {
                val value = Entry(index - 1f/2, 0f)
                state.add(value)
                ySet.add(getLineDataSet(state, -0xFF61A7, -0xFF61A7))
                state = arrayListOf()
                state.add(value)
                isGreen = false
            }
            state.add(Entry(index.toFloat(), entryVal.toFloat()))
            if (index == tickerGraph.size - 1) {
                ySet.add(getLineDataSet(state, -0xC0C1, -0xC0C1))
            }
            isRed = true
        }
    }


    return LineData(ySet)
}

/**
 * Builds one filled, smoothed series. Circles are off, value labels are hidden by a zero text
 * size, the line width is 2, and the label is empty since the legend is disabled.
 */
fun getLineDataSet(entries: ArrayList<Entry>, fillColor: Int, lineColor: Int): LineDataSet {
    val set1 = LineDataSet(entries, "")
    set1.setDrawCircles(false)
    set1.valueTextSize = 0f
    set1.lineWidth = 2f
    set1.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
    set1.color = fillColor
    set1.fillColor = lineColor
    set1.setDrawFilled(true)
    return set1
}

/**
 * Header row: a 60 dp logo, or a tinted box showing the first character of refinedName, which must
 * then be non-empty; then price, change and date; then a favorite star. A non-null selectedValue
 * or selectedDate overrides the ticker's price or timestamp, and a null onUpdateClick disables the
 * star.
 */
@Composable
fun TickerGeneralInfo(modifier: Modifier = Modifier.padding(start = 20.dp, top = 10.dp, end = 20.dp), tintColor: Color = MaterialTheme.rbcColors.rbcInvest, info: TickerGeneralInfoData, selectedValue: Double? = null, selectedDate: Long? = null, onUpdateClick: (() -> Unit)? = null) {
    Row(modifier
        .wrapContentHeight()
        .fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        if (info.logoUrl != null) {
            TopNewsImage(Modifier
                .size(60.dp)
                .clip(RoundedCornerShape(8.dp)), info.logoUrl, ContentScale.Crop)
        } else {
            Box(Modifier
                .size(60.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(tintColor), contentAlignment = Alignment.TopStart) { Text(info.refinedName[0].toString(), Modifier
                .fillMaxSize()
                .offset(y = 4.dp), MaterialTheme.rbcColors.textAltPrimary, style = Type.headlineLargeTitle, textAlign = TextAlign.Center) }
        }
        Column(Modifier
            .weight(1f)
            .wrapContentHeight()
            .padding(start = 12.dp)
            .defaultMinSize(minHeight = TopNewsImageSize), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // Shows an empty string when neither a selected value nor a price is present.
            Text((selectedValue ?: info.price)?.let { it.buildPriceTag(info.currency) } ?: "", color = MaterialTheme.rbcColors.textPrimary, style = Type.bodyMedium)
            info.change?.let {
                // Four decimals with the default locale's separator, e.g. 1.5 becomes "1.5000%" in
                // an English locale.
                Text(String.format("%.4f", it) + "%", color = tickerChangeColor(it), style = Type.body4)
            }
            (selectedDate ?: info.timestamp)?.let {
                val remoteConfig = RemoteConfig.getRemoteConfig()
                // The remote config map can replace the stock nick shown with the date; an
                // unmapped nick is passed as is.
                val nickName = remoteConfig.stockNickMap[info.stockNick]
                // Integer division by 1000 drops the remainder, e.g. 90500 becomes 90.
                val dateTime = RBCUtils.getRbcDateAndCategory(it / 1000, nickName ?: info.stockNick)
                Text(dateTime, Modifier.padding(top = 4.dp), color = MaterialTheme.rbcColors.textTertiary, style = Type.caption2)
            }
        }
        // For favorites, Color.Unspecified keeps the yellow drawable's own colors; otherwise the
        // plain star is tinted.
        IconButton(onClick = { onUpdateClick?.invoke() }, enabled = onUpdateClick != null) { Icon(imageVector = ImageVector.vectorResource(if (info.isFavorite) R.drawable.ic_star_filled_yellow else R.drawable.ic_star_filled), contentDescription = "Ticker favorite button", Modifier.size(28.dp), tint = if (info.isFavorite) Color.Unspecified else MaterialTheme.rbcColors.iconQuaternary) }
    }
}

@Composable
fun TickerIndex(title: String, value: String) {
    Row(Modifier
        .fillMaxWidth()
        .padding(horizontal = 20.dp, vertical = 8.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        Text(title, Modifier
            .fillMaxWidth()
            .weight(1f), textAlign = TextAlign.Start, color = MaterialTheme.rbcColors.textTertiary, style = Type.body3)
        Text(value, color = MaterialTheme.rbcColors.textPrimary, style = Type.body3)
    }
}

@Composable
fun TickerRangeChart(max: Double?, min: Double?, current: Double?, title: String) {
    if (max != 0.0 && min != 0.0) {
        Column(Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .padding(bottom = 8.dp + 1.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                Text(String.format("%.2f", min), color = MaterialTheme.rbcColors.textPrimary, style = Type.body4)
                Text(title, Modifier
                    .fillMaxWidth()
                    .weight(1f), textAlign = TextAlign.Center, color = MaterialTheme.rbcColors.textQuaternary, style = Type.caption2)
                Text(String.format("%.2f", max), color = MaterialTheme.rbcColors.textPrimary, style = Type.body4)
            }
            Box(Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .height(6.dp)
                .background(MaterialTheme.rbcColors.fillPrimary))
            // All three values must be non-null, and max != min keeps the division below from
            // dividing by zero.
            if (max != null && current != null && min != null && max != min) {
                Row(modifier = Modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                    val color = MaterialTheme.rbcColors.iconPrimary
                    // Example: min 100, max 200 and current 150 give 0.5, so the spacer fills half
                    // the row and the marker starts there.
                    Spacer(Modifier.fillMaxWidth(((current - min) / (max - min)).toFloat()))
                    // The -4 dp offset is half the 8 dp size, which centers the marker on the
                    // spacer's end.
                    Canvas(Modifier
                        .size(8.dp)
                        .offset(x = (-4).dp)
                    ) {
                        val path = Path()
                        val localDensity = 8.dp.toPx()
                        // Triangle in an 8 dp square: the tip is at the horizontal center, 20%
                        // down from the top, and the base runs along the bottom edge.
                        path.moveTo(localDensity / 2f, 0.2f * localDensity)
                        path.lineTo(localDensity, localDensity)
                        path.lineTo(0f, localDensity)
                        drawPath(path = path, color = color)
                    }
                }
            }
        }
    }
}

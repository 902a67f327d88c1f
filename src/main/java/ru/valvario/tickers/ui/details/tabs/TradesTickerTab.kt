/*
 * Builds the trades tab of a ticker details screen in Compose: a quote header, a period selector,
 * an MPAndroidChart line chart hosted in an AndroidView, bond facts, price ranges, open and close
 * values and a share button. Data comes from TickerViewModel holders read through .value, and a
 * period click asks the view model for a new graph. The chart and the header share two local
 * states, price and timestamp. Touching the chart writes the touched point into them, and
 * releasing it restores the current quote. getDataSet turns graph points into differences from the
 * first point, split into coloured segments.
 */
package ru.valvario.tickers.ui.details.tabs

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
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
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import coil3.request.error
import coil3.request.fallback
import coil3.request.placeholder
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.BarLineChartTouchListener
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import ru.valvario.core.components.composer.UiModelComposable
import ru.valvario.core.resources.theme.Type
import ru.valvario.core.resources.theme.paddingPrimaryStartEnd
import ru.valvario.core.resources.theme.rbcColors
import ru.valvario.core.resources.theme.TopNewsImageSize
import ru.valvario.feedback.api.ui.TickerGeneralInfoUiModel
import ru.valvario.tickers.R
import ru.valvario.core.resources.R as coreR
import ru.valvario.tickers.ui.details.TickerViewModel
import ru.valvario.tickers.ui.chart.ChartXValueFormatter
import ru.valvario.tickers.ui.chart.CircleMarker
import ru.valvario.tickers.ui.list.tickerChangeColor
import ru.valvario.tickers.domain.model.TickerGeneralInfoData
import ru.valvario.tickers.domain.model.TickerGraphPoint
import ru.valvario.tickers.utils.DateWrapper
import ru.valvario.tickers.utils.buildPriceTag
import ru.valvario.time.format
import ru.valvario.time.millisecondsToCurrentTimeZoneDateTime

/**
 * Period codes; the selector passes the chosen one to both viewModel.loadGraph and
 * viewModel.onPeriodClick.
 */
const val DAY_PERIOD = "D"
const val WEEK_PERIOD = "W"
const val MONTH_PERIOD = "M"
const val HALF_YEAR_PERIOD = "6M"
const val YEAR_PERIOD = "Y"
const val ALL_PERIOD = "5Y"


/**
 * Lays out the whole tab in one vertically scrolling column; every section that depends on a
 * nullable value is skipped while that value is absent.
 */
@Composable
fun TradesTickerTab(
    viewModel: TickerViewModel
) {
    // Index into periodsTitle for the highlighted segment. rememberSaveable keeps it across
    // activity recreation, and it starts at 0, the first entry in the list.
    var selectedPeriod by rememberSaveable {
        mutableStateOf(0)
    }
    // remember keeps the same view-model holder across recompositions; the current content is
    // always read through .value further down.
    val tickerInfo by remember {
        mutableStateOf(viewModel.tickerInfo)
    }
    val tickerGraph by remember {
        mutableStateOf(viewModel.tickerGraph)
    }
    val tickerRange by remember {
        mutableStateOf(viewModel.tickerRange)
    }
    val isFavorite by remember {
        mutableStateOf(viewModel.isFavorite)
    }
    Column(
        modifier = Modifier
            .background(MaterialTheme.rbcColors.backgroundPrimary)
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Seeded once from the quote at first composition. Afterwards the chart writes the
        // selected point's value here, and both onNothingSelected and the chart's update block put
        // the quote back.
        val price = remember {
            mutableStateOf(tickerInfo.value?.price)
        }
        // Same lifecycle as price, holding the time shown under the header price.
        val timestamp = remember {
            mutableStateOf(tickerInfo.value?.timestamp)
        }
        // The header is drawn only once ticker info exists. The favourite flag is merged into
        // TickerGeneralInfoData, and the shared timestamp is converted to epoch milliseconds for
        // formatting.
        tickerInfo.value?.let { info ->
            TickerGeneralInfo(
                stockNickMap = viewModel.remoteConfig.stockNickMap,
                info = TickerGeneralInfoData(info, isFavorite.value),
                price = price.value,
                timestamp = timestamp.value?.toEpochMilliseconds(),
                onFavoriteClick = { viewModel.updateFavorite() }
            )
        }
        // Pairs each visible label with its period code. The list order defines the index stored
        // in selectedPeriod.
        val periodsTitle = remember {
            listOf(
                "1Д" to DAY_PERIOD,
                "1Н" to WEEK_PERIOD,
                "1М" to MONTH_PERIOD,
                "6M" to HALF_YEAR_PERIOD,
                "1Г" to YEAR_PERIOD,
                "ВСЕ" to ALL_PERIOD
            )
        }

        // A rounded track split into equal-weight segments, one per period.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .paddingPrimaryStartEnd()
                .padding(
                    top = 4.dp,
                    bottom = 22.dp
                )
                .height(32.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(MaterialTheme.rbcColors.fillPrimary),
        ) {
            // Selection is decided by index, so reordering periodsTitle also changes which segment
            // the restored selectedPeriod points at.
            periodsTitle.forEachIndexed { index, title ->
                val isSelected = selectedPeriod == index
                Box(
                    modifier = Modifier
                        .padding(2.dp)
                        .height(32.dp)
                        .weight(1f)
                        .clip(RoundedCornerShape(8.dp))
                        .background(
                            color = if (isSelected) {
                                MaterialTheme.rbcColors.fillSecondary
                            } else {
                                Color.Transparent
                            }
                        )
                        .clickable {
                            // The highlight moves at once; the new graph then arrives through the
                            // view model and reaches the chart in the AndroidView update block.
                            selectedPeriod = index
                            viewModel.loadGraph(title.second)
                            viewModel.onPeriodClick(title.second)
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = title.first,
                        color = MaterialTheme.rbcColors.textPrimary,
                        textAlign = TextAlign.Center,
                        style = if (isSelected) {
                            Type.overline1Medium
                        } else {
                            Type.overline1
                        }
                    )
                }
            }
        }
        // Read here in composable scope because the AndroidView factory lambda is not composable.
        // It is converted to an ARGB int because the View API takes plain ints.
        val color = MaterialTheme.rbcColors.textQuaternary.toArgb()
        // The factory runs once to build and configure the chart. The update block runs again
        // whenever the quote or graph it reads changes. Each time it resets price and timestamp to
        // the quote, clears the highlight, rebuilds the data and both axis formatters, and replays
        // the animation.
        AndroidView(
            factory = { context ->
                LineChart(context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // Only the right axis shows price labels; the left axis is hidden entirely.
                    axisLeft.isEnabled = false
                    axisRight.setTextColor(color)
                    axisRight.setDrawGridLines(false)
                    axisRight.setDrawAxisLine(false)
                    xAxis.setTextColor(color)
                    xAxis.enableGridDashedLine(10f, 10f, 0f)
                    setBackgroundResource(android.R.color.transparent)
                    legend.isEnabled = false
                    xAxis.setDrawAxisLine(false)
                    // This formatter is built from the graph at creation time; the update block
                    // replaces it whenever the graph changes.
                    xAxis.valueFormatter = ChartXValueFormatter(tickerGraph.value ?: emptyList())
                    setNoDataText("Данных за этот период нет")
                    setNoDataTextColor(color)
                    minOffset = 0f
                    extraTopOffset = 2f
                    extraLeftOffset = 20f
                    // When the graph is empty, getDataSet returns null and the chart shows the
                    // no-data text set just above.
                    data = getDataSet(tickerGraph.value ?: emptyList())
                    description.isEnabled = false
                    val marker = CircleMarker(context)
                    this.marker = marker
                    setScaleEnabled(false)
                    setTouchEnabled(true)
                    // The circle marker stays hidden until onValueSelected switches it on, so
                    // nothing is drawn before the first touch.
                    setDrawMarkers(false)
                    animateY(1000, Easing.EaseOutBack)
                    setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
                        override fun onValueSelected(e: Entry, h: Highlight) {
                            setDrawMarkers(true)
                            // Entry x values are indexes into the graph list. Crossing entries sit
                            // at half steps and truncate to the earlier point, so 2.5 becomes
                            // index 2. If the graph is null or the index is out of range, the
                            // header is left unchanged.
                            val point = tickerGraph.value?.getOrNull(e?.x?.toInt() ?: return) ?: return
                            price.value = point.value
                            timestamp.value = point.timestamp
                        }

                        override fun onNothingSelected() {
                            setDrawMarkers(false)
                            // Restores the header to the live quote once the selection is cleared.
                            price.value = tickerInfo.value?.price
                            timestamp.value = tickerInfo.value?.timestamp
                        }
                    })
                    val matrixTouch = viewPortHandler.matrixTouch
                    // Replaces the chart's default touch listener with a subclass. The 3f is the
                    // library's drag trigger distance, and super.onTouch keeps the normal
                    // highlight and drag handling.
                    setOnTouchListener(object : BarLineChartTouchListener(this, matrixTouch, 3f) {
                        override fun onTouch(v: View, event: MotionEvent): Boolean {
                            // Releasing the finger drops the selection back to the current quote
                            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                                // Passing true fires onNothingSelected, so lifting or cancelling
                                // the touch hides the marker and resets the header.
                                highlightValue(null, true)
                            }
                            return super.onTouch(v, event)
                        }
                    })
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .height(230.dp)
                .background(MaterialTheme.rbcColors.backgroundPrimary)
                .padding(bottom = 16.dp),
            update = {
                timestamp.value = tickerInfo.value?.timestamp
                price.value = tickerInfo.value?.price
                it.highlightValue(null)
                it.data = getDataSet(tickerGraph.value ?: emptyList())
                it.xAxis.valueFormatter = ChartXValueFormatter(tickerGraph.value ?: emptyList())
                it.axisRight.valueFormatter = YValueFormatter(tickerGraph.value ?: emptyList())
                it.notifyDataSetChanged()
                it.animateY(1000, Easing.EaseOutBack)
                it.invalidate()
            }
        )
        // Bond facts appear only for the "bond" type, and each row is added only when its own
        // field is present.
        if (tickerInfo.value?.type == "bond") {
            tickerInfo.value?.obligation?.let { obligation ->
                obligation.datePaymentText?.let { text ->
                    val date = DateWrapper.fromText(text)
                    TickerIndex(
                        stringResource(id = R.string.redeem_date),
                        date.time
                    )
                }
                // Nominal value and accrued interest are both formatted with the ticker's currency
                // through buildPriceTag.
                obligation.nominal?.let { nominal ->
                    TickerIndex(
                        stringResource(id = R.string.nominal),
                        nominal.buildPriceTag(tickerInfo.value?.currency)
                    )
                }
                obligation.accruedInterest?.let { nkd ->
                    TickerIndex(
                        stringResource(id = R.string.nkd),
                        nkd.buildPriceTag(tickerInfo.value?.currency)
                    )
                }
            }
        }
        Text(
            text = stringResource(id = R.string.rates),
            modifier = Modifier.padding(20.dp),
            color = MaterialTheme.rbcColors.textPrimary,
            style = Type.headlineTitle4
        )
        // A range bar is drawn only when both bounds are non-null. It is positioned against the
        // quote price, not a point selected on the chart.
        tickerRange.value?.d?.let {
            if (it.highValue != null && it.lowValue != null)
                TickerRangeChart(it.highValue, it.lowValue, tickerInfo.value?.price, stringResource(id = R.string.day_range))
        }
        tickerRange.value?.y?.let {
            if (it.highValue != null && it.lowValue != null)
                TickerRangeChart(it.highValue, it.lowValue, tickerInfo.value?.price, stringResource(id = R.string.year_range))
        }
        // Open and close values are shown with Double.toString, with no currency or rounding.
        tickerInfo.value?.openValue?.let {
            TickerIndex(
                stringResource(id = R.string.open_value),
                it.toString()
            )
        }
        tickerInfo.value?.closeValue?.let {
            TickerIndex(
                stringResource(id = R.string.close_value),
                it.toString()
            )
        }
        // The context is captured during composition because the click lambda below runs outside
        // it.
        val context = LocalContext.current
        // The share button appears only when frontUrl exists; the click hands the context to
        // viewModel.shareTicker.
        tickerInfo.value?.frontUrl?.let {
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
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = coreR.drawable.ic_share_app),
                    contentDescription = "share app"
                )
                Text(
                    text = stringResource(id = R.string.share),
                    color = MaterialTheme.rbcColors.textPrimary,
                    style = Type.body3Medium
                )
            }
        }
    }
}

/**
 * Exposes a UiModelComposable for TickerGeneralInfoUiModel, bound to
 * TradesTickerTabTickerGeneralInfoComposableClosure.
 */
val TickerGeneralInfoComposable: UiModelComposable<TickerGeneralInfoUiModel> =
    TradesTickerTabTickerGeneralInfoComposableClosure

/**
 * Draws the header row: logo or initial, then price, change and time, then the favourite star. The
 * optional price and timestamp let a caller override the values stored in info, which this tab
 * does with the chart selection. Leaving onFavoriteClick null turns the star into a disabled
 * button.
 */
@Composable
fun TickerGeneralInfo(
    stockNickMap: Map<String, String>,
    modifier: Modifier = Modifier.padding(start = 20.dp, top = 10.dp, end = 20.dp),
    info: TickerGeneralInfoData,
    price: Double? = null,
    timestamp: Long? = null,
    onFavoriteClick: (() -> Unit)? = null
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // With a logo URL, Coil loads it and uses the same placeholder drawable while loading,
        // when the request has no data, and on error.
        info.logoUrl?.let {
            Image(
                painter = rememberAsyncImagePainter(
                    ImageRequest.Builder(LocalContext.current)
                        .data(it)
                        .fallback(coreR.drawable.ic_placeholder_top_news)
                        .placeholder(coreR.drawable.ic_placeholder_top_news)
                        .error(coreR.drawable.ic_placeholder_top_news)
                        .build()
                ),
                contentDescription = "image",
                modifier = Modifier
                    .size(60.dp)
                    .clip(RoundedCornerShape(8.dp)),
                contentScale = ContentScale.Crop
            )
        } ?: kotlin.run {
            // Without a logo, show the first letter on a tint picked from the issuer id
            Box(
                modifier = Modifier
                    .size(60.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(
                        MaterialTheme.rbcColors.tickerTintColors[info.emitbaseId % 8]
                    ),
                contentAlignment = Alignment.Center
            ) {
                // Shows the first character of refinedName in the tinted square. The tint index is
                // emitbaseId % 8, so a given issuer always gets the same colour.
                Text(
                    text = info.refinedName[0].toString(),
                    color = MaterialTheme.rbcColors.textAltPrimary,
                    textAlign = TextAlign.Center,
                    style = Type.headlineLargeTitle,
                )
            }
        }
        Column(
            modifier = Modifier
                .weight(1.0f)
                .wrapContentHeight()
                .padding(start = 12.dp)
                .defaultMinSize(minHeight = TopNewsImageSize),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A chart-selected price takes precedence over the stored one. If both are null the
            // text is empty.
            Text(
                text = (price ?: info.price)?.buildPriceTag(info.currency).orEmpty(),
                color = MaterialTheme.rbcColors.textPrimary,
                style = Type.bodyMedium
            )
            info.change?.let {
                // Formatted with four decimals in the default locale, so 1.23456 becomes
                // "1.2346%"; the colour comes from tickerChangeColor for the same value.
                Text(
                    text = "%.4f".format(it) + "%",
                    modifier = Modifier.padding(top = 4.dp),
                    color = tickerChangeColor(it),
                    style = Type.body4
                )
            }
            (timestamp ?: info.timestamp)?.let {
                // The exchange nick is mapped to a display name through stockNickMap, falling back
                // to the raw nick. With no nick at all, only the formatted time is shown.
                Text(
                    text = (stockNickMap[info.stockNick] ?: info.stockNick)?.let { name ->
                        "$name · ${it.millisecondsToCurrentTimeZoneDateTime().format()}"
                    } ?: it.millisecondsToCurrentTimeZoneDateTime().format(),
                    modifier = Modifier.padding(top = 4.dp),
                    color = MaterialTheme.rbcColors.textTertiary,
                    style = Type.caption2
                )
            }
        }
        // Disabled when no callback is passed, so the header can also be shown without a working
        // favourite toggle.
        IconButton(
            onClick = { onFavoriteClick?.invoke() },
            enabled = onFavoriteClick != null
        ) {
            Icon(
                imageVector = ImageVector.vectorResource(
                    id = if (info.isFavorite) {
                        R.drawable.ic_star_filled_yellow
                    } else {
                        R.drawable.ic_star_filled
                    }
                ),
                contentDescription = "Ticker favorite button",
                modifier = Modifier.size(28.dp),
                tint = if (info.isFavorite) {
                    Color.Unspecified
                } else {
                    MaterialTheme.rbcColors.iconQuaternary
                }
            )
        }
    }
}

/**
 * One label and value line: the title takes all remaining width, so the value sits flush at the
 * end.
 */
@Composable
fun TickerIndex(title: String, value: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1.0f),
            color = MaterialTheme.rbcColors.textTertiary,
            style = Type.body3,
            textAlign = TextAlign.Start
        )
        Text(
            text = value,
            color = MaterialTheme.rbcColors.textPrimary,
            style = Type.body3
        )
    }
}

/**
 * Draws low and high labels around a title, a flat track, and a triangle marking where value sits
 * on that track.
 */
@Composable
fun TickerRangeChart(high: Double?, low: Double?, value: Double?, title: String) {
    // Skips the whole block when either bound equals exactly 0.0.
    if (high != 0.0 && low != 0.0) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .padding(bottom = 9.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth()
            ) {
                // Both bounds are printed with two decimals in the default locale, low on the left
                // and high on the right.
                Text(
                    text = "%.2f".format(low),
                    color = MaterialTheme.rbcColors.textPrimary,
                    style = Type.body4
                )
                Text(
                    text = title,
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1.0f),
                    color = MaterialTheme.rbcColors.textQuaternary,
                    textAlign = TextAlign.Center,
                    style = Type.caption2
                )
                Text(
                    text = "%.2f".format(high),
                    color = MaterialTheme.rbcColors.textPrimary,
                    style = Type.body4
                )
            }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .height(6.dp)
                    .background(MaterialTheme.rbcColors.fillPrimary)
            )
            // The marker needs all three numbers, and equal bounds are excluded because the
            // fraction would divide by zero.
            if (value != null && high != null && low != null) {
                if (high != low) {
                    // The spacer takes the value's share of the width. With low 100, high 200 and
                    // value 150, the fraction is 0.5 and the triangle starts at mid-width.
                    Row {
                        val iconColor = MaterialTheme.rbcColors.iconPrimary
                        // The triangle marks where the current price sits between low and high
                        Spacer(
                            modifier = Modifier
                                .fillMaxWidth(((value - low) / (high - low)).toFloat())
                        )
                        // The -4dp offset shifts the 8dp triangle left by half its width, so its
                        // apex lines up with the fraction point.
                        Canvas(
                            modifier = Modifier
                                .size(8.dp)
                                .offset((-4).dp, 0.dp)
                        ) {
                            // The path has its apex at top centre, 20% down, and its base along
                            // the bottom edge, so the triangle points up at the track.
                            val side = 8.dp.toPx()
                            val trianglePath = Path().apply {
                                moveTo(x = side / 2.0F, y = side * 0.20F)
                                lineTo(x = side, y = side)
                                lineTo(x = 0F, y = side)
                            }
                            drawPath(trianglePath, iconColor)
                        }
                    }
                }
            }
        }
    }
}

// Splits the graph into green parts at or above the first value and red parts below it
private fun getDataSet(values: List<TickerGraphPoint>): LineData? {
    // Builds one LineDataSet per run of points on the same side of the first value, all plotted as
    // differences from it.
    val dataSets = mutableListOf<ILineDataSet>()
    // Returns null for an empty graph, which the chart treats as no data.
    if (values.isEmpty()) return null
    // The first point is the baseline, so the chart's zero line is the period's starting value.
    val startValue = values.first().value
    var valuesList = arrayListOf<Entry>()
    // These flags record which side the previous point fell on. At most one is true at a time, and
    // both are false before the first point.
    var isIncrease = false
    var isDecrease = false
    values.forEachIndexed { index, item ->
        val diff = item.value - startValue
        // Zero difference counts as the upper side, so the first point always opens an upper
        // segment. For example, values 10, 12, 9, 11 give differences 0, 2, -1 and 1.
        if (diff >= 0) {
            if (isDecrease) {
                // A side change closes the old run and opens the new one at a shared zero entry
                // halfway between the two points. In the example, the crossing into 11 is placed
                // at x 2.5, whether or not the real crossing is there.
                val e = Entry(index.toFloat() - 1 / 2f, 0f)
                valuesList.add(e)
                // The run that just ended was below the baseline, so it gets the -49345 pair.
                dataSets.add(getLineDataSet(
                    entries = valuesList,
                    fillColor = -49345,
                    lineColor = -49345
                ))
                isDecrease = false
                valuesList = arrayListOf()
                valuesList.add(e)
            }
            valuesList.add(Entry(index.toFloat(), diff.toFloat()))
            // The final point closes the current run. The example ends with three sets: upper
            // [0,1,1.5], lower [1.5,2,2.5] and upper [2.5,3].
            if (index == values.size - 1) {
                dataSets.add(getLineDataSet(
                    entries = valuesList,
                    fillColor = -16736679,
                    lineColor = -16736679
                ))
            }
            isIncrease = true
        } else {
            // Mirror of the upper branch: leaving an upper run closes it with the -16736679 pair
            // at a half-step zero entry.
            if (isIncrease) {
                val e = Entry(index.toFloat() - 1 / 2f, 0f)
                valuesList.add(e)
                dataSets.add(getLineDataSet(
                    entries = valuesList,
                    fillColor = -16736679,
                    lineColor = -16736679
                ))
                isIncrease = false
                valuesList = arrayListOf()
                valuesList.add(e)
            }
            valuesList.add(Entry(index.toFloat(), diff.toFloat()))
            if (index == values.size - 1) {
                dataSets.add(getLineDataSet(
                    entries = valuesList,
                    fillColor = -49345,
                    lineColor = -49345
                ))
            }
            isDecrease = true
        }
    }
    // Segments keep their left-to-right order, and neighbouring sets share their crossing entry so
    // the line looks continuous.
    return LineData(dataSets)
}

/**
 * Styles one segment as a filled, horizontally smoothed line with no circles. Value text size 0
 * hides the per-point labels.
 */
fun getLineDataSet(
    entries: ArrayList<Entry>,
    fillColor: Int,
    lineColor: Int
): LineDataSet {
    val set = LineDataSet(entries, "")
    set.setDrawCircles(false)
    set.valueTextSize = 0F
    set.lineWidth = 2F
    set.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
    set.color = fillColor
    set.fillColor = lineColor
    set.setDrawFilled(true)
    return set
}

/*
 * Renders a ticker's dividends tab with Jetpack Compose. DividendsTickerTab takes the first unpaid
 * entry from the dividend list and shows it under a next-payment heading, with a countdown in days
 * and its yield. It then lists the remaining entries under a dividends heading.
 * TickerParameterInfo draws each entry as a title/value row above a description/highlighted-info
 * row, and a divider follows each entry. The whole column scrolls vertically.
 */
package ru.valvario.news.starter.view.tickers.ticker_screen.tabs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import java.util.Date
import java.util.concurrent.TimeUnit
import ru.valvario.core.resources.theme.Type
import ru.valvario.core.resources.theme.rbcColors
import ru.valvario.news.starter.R
import ru.valvario.tickers.domain.model.DividendsData
import ru.valvario.news.starter.utils.RBCUtils
import ru.valvario.tickers.utils.buildPriceTag
import ru.valvario.tickers.utils.stringPercent
import ru.valvario.news.starter.common.compose.RbcDividerItemDecorationComposable

@androidx.compose.runtime.Composable
fun DividendsTickerTab(dividendsData: DividendsData) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = MaterialTheme.rbcColors.backgroundPrimary)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Takes the first entry in list order whose paid flag is false. It is null when every
        // entry is paid or the list is empty, and then the whole next-payment block is skipped.
        val dividend = dividendsData.list.firstOrNull { !it.paid }

        dividend?.let {
            val label = stringResource(id = R.string.next_payment)
            Text(
                text = label,
                modifier = Modifier.padding(start = 20.dp, top = 20.dp, bottom = 18.dp),
                color = MaterialTheme.rbcColors.textPrimary,
                style = Type.headlineTitle4,
            )
            // remember has no keys, so the parsed date and the day count below are computed on the
            // first composition and reused on every recomposition of this block.
            val dateParsed =
                remember { RBCUtils.convertDateText(dividend.datePayment) }
            val daysLeft = remember {
                // toDays truncates toward zero. A payment 36 hours ahead (129,600,000 ms) gives 1
                // day, and one 36 hours past gives -1.
                TimeUnit.MILLISECONDS.toDays((dateParsed.millis - Date().time)).toInt()
            }
            // The description joins two plural strings. Each is chosen by daysLeft and also
            // formatted with it as its argument.
            TickerParameterInfo(
                title = dividend.date,
                description = "${
                    pluralStringResource(
                        R.plurals.left,
                        daysLeft,
                        daysLeft
                    )
                } ${pluralStringResource(R.plurals.days, daysLeft, daysLeft)}",
                value = dividend.amount.buildPriceTag(dividendsData.currency),
                highlightedInfo = dividend.yield.stringPercent(),
                highlightInfo = true
            )
            RbcDividerItemDecorationComposable()
        }



        val dividendsLabel = stringResource(id = R.string.dividends)
        Text(
            text = dividendsLabel,
            modifier = Modifier.padding(start = 20.dp, top = 20.dp, bottom = 18.dp),
            color = MaterialTheme.rbcColors.textPrimary,
            style = Type.headlineTitle4,
        )
        // Entries are compared by payment date, so any other entry with the same date as the next
        // payment is also left out. When no unpaid entry exists, each date is compared with null.
        dividendsData.list.filter { it.datePayment != dividend?.datePayment }.forEach {
            // This conversion is not remembered, so it runs again on each recomposition. The row
            // shows the parsed time and decade fields rather than the raw date string.
            val itDate = RBCUtils.convertDateText(it.datePayment)
            TickerParameterInfo(
                title = itDate.time,
                description = itDate.decade,
                value = it.amount.buildPriceTag(dividendsData.currency),
                highlightedInfo = it.yield.stringPercent()
            )
            RbcDividerItemDecorationComposable()
        }
    }
}

/**
 * Draws one entry as two rows. With the defaults, the highlighted text is empty and the
 * description uses the tertiary colour.
 */
@androidx.compose.runtime.Composable
fun TickerParameterInfo(
    title: String,
    description: String,
    value: String,
    highlightedInfo: String = "",
    highlightInfo: Boolean = false,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = title,
                color = MaterialTheme.rbcColors.textPrimary,
                style = Type.body3Medium,
            )
            // weight(1f) gives the value whatever width the title leaves, and end alignment pins
            // it to the right edge.
            Text(
                text = value,
                modifier = Modifier.fillMaxWidth().weight(1f),
                color = MaterialTheme.rbcColors.textPrimary,
                textAlign = TextAlign.End,
                style = Type.body3,
            )
        }
        Row(
            Modifier.fillMaxWidth().padding(top = 6.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = description,
                color = if (highlightInfo) MaterialTheme.rbcColors.infoPrimary else MaterialTheme.rbcColors.textTertiary,
                style = Type.caption2,
            )
            Text(
                text = highlightedInfo,
                modifier = Modifier.fillMaxWidth().weight(1f),
                color = MaterialTheme.rbcColors.rbcMain,
                textAlign = TextAlign.End,
                style = Type.body3
            )
        }
    }
}

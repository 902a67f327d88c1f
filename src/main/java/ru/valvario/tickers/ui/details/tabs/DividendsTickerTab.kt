/*
 * Renders a ticker's dividend schedule as a vertically scrollable Compose column. The first unpaid
 * entry, if there is one, gets its own highlighted "next payment" section with a day countdown.
 * All other entries follow under a dividends header. Every entry is drawn by TickerParameterInfo
 * and followed by a divider, with amounts priced in the data's single currency.
 */
package ru.valvario.tickers.ui.details.tabs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.datetime.Clock
import java.util.concurrent.TimeUnit
import ru.valvario.core.components.RbcDividerItemDecorationComposable
import ru.valvario.core.resources.theme.Type
import ru.valvario.core.resources.theme.rbcColors
import ru.valvario.tickers.R
import ru.valvario.tickers.data.api.dto.DividendsDataDto
import ru.valvario.tickers.utils.DateWrapper
import ru.valvario.tickers.utils.buildPriceTag
import ru.valvario.tickers.utils.stringPercent

@Composable
fun DividendsTickerTab(
    dividendsData: DividendsDataDto
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.rbcColors.backgroundPrimary)
            .verticalScroll(rememberScrollState())
    ) {
        // The first unpaid entry in list order is taken as the next payment. An empty list, or one
        // where every entry is paid, yields null and skips the whole section below.
        val nextPayment = dividendsData.list.firstOrNull { !it.paid }

        if (nextPayment != null) {
            Text(
                text = stringResource(R.string.next_payment),
                modifier = Modifier.padding(
                    start = 20.dp,
                    top = 20.dp,
                    bottom = 18.dp
                ),
                style = Type.headlineTitle4,
                color = MaterialTheme.rbcColors.textPrimary,
            )

            // This remember has no keys, so the parsed date and the day count below are computed
            // on first composition and kept across recompositions.
            val nextPaymentDate = remember { DateWrapper.fromText(nextPayment.datePayment) }
            // Whole days remaining until the upcoming payment
            val daysLeft = remember {
                // toDays truncates toward zero. For example, a payment 36 hours ahead gives 1, and
                // one 12 hours in the past gives 0. A date two or more days past gives a negative
                // count.
                TimeUnit.MILLISECONDS.toDays(nextPaymentDate.millis - Clock.System.now().toEpochMilliseconds()).toInt()
            }
            // The title uses the entry's raw date text, not the parsed DateWrapper. The
            // description joins two plural strings, each choosing its form by daysLeft and
            // receiving daysLeft as its format argument.
            TickerParameterInfo(
                title = nextPayment.date,
                description = "${pluralStringResource(id = R.plurals.left, count = daysLeft, daysLeft)} " +
                        "${pluralStringResource(id = R.plurals.days, count = daysLeft, daysLeft)}",
                value = nextPayment.amount.buildPriceTag(dividendsData.currency),
                percent = nextPayment.yield.stringPercent(),
                highlighted = true
            )
            RbcDividerItemDecorationComposable()
        }

        Text(
            text = stringResource(R.string.dividends),
            modifier = Modifier.padding(
                start = 20.dp,
                top = 20.dp,
                bottom = 18.dp
            ),
            style = Type.headlineTitle4,
            color = MaterialTheme.rbcColors.textPrimary,
        )
        // Entries are matched to the next payment by their datePayment string. Any entry sharing
        // that date is also dropped, whether paid or not. When nextPayment is null, each entry's
        // date is compared with null, so entries with a non-null date are all kept.
        dividendsData.list.filter { it.datePayment != nextPayment?.datePayment }.forEach {
            // Unlike the next-payment date, this one is not remembered, so it is parsed again on
            // every recomposition.
            val dateWrapper = DateWrapper.fromText(it.datePayment)
            TickerParameterInfo(
                title = dateWrapper.time,
                description = dateWrapper.decade,
                value = it.amount.buildPriceTag(dividendsData.currency),
                percent = it.yield.stringPercent()
            )
            RbcDividerItemDecorationComposable()
        }
    }
}

/**
 * Lays out one entry as two rows. The title and value sit on top, and the description and percent
 * sit below. Percent defaults to empty, which leaves the right slot of the lower row blank.
 */
@Composable
fun TickerParameterInfo(
    title: String,
    description: String,
    value: String,
    percent: String = "",
    highlighted: Boolean = false
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = 20.dp,
                vertical = 10.dp
            )
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = title,
                style = Type.body3Medium,
                color = MaterialTheme.rbcColors.textPrimary
            )
            // weight(1f) gives the value all the width left after the title, so the title keeps
            // its natural width and the value is pushed to the right edge.
            Text(
                text = value,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                style = Type.body3,
                color = MaterialTheme.rbcColors.textPrimary,
                textAlign = TextAlign.End,
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 6.dp)
        ) {
            Text(
                text = description,
                style = Type.caption2,
                color = if (highlighted) {
                    MaterialTheme.rbcColors.infoPrimary
                } else {
                    MaterialTheme.rbcColors.textTertiary
                }
            )
            Text(
                text = percent,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                style = Type.body3,
                color = MaterialTheme.rbcColors.rbcMain,
                textAlign = TextAlign.End,
            )
        }

    }
}

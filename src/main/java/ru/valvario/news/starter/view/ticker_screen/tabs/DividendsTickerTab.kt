/*
 * Draws a ticker's dividends tab as one vertically scrolling column. If any entry in the list is
 * still unpaid, the first such entry is shown first, under its own heading, in highlighted form
 * with a count of days left until payment. All other entries follow under a dividends heading.
 * Each entry is drawn by TickerParameterInfo as two rows, with a divider after it. Dates are
 * converted by RBCUtils.convertDateText, and amounts and yields are formatted with buildPriceTag
 * and stringPercent.
 */
package ru.valvario.news.starter.view.ticker_screen.tabs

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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import java.util.Date
import java.util.concurrent.TimeUnit
import ru.valvario.news.starter.R
import ru.valvario.news.starter.utils.RBCUtils
import ru.valvario.news.starter.common.compose.RbcDividerItemDecorationComposable
import ru.valvario.tickers.domain.model.DividendsData
import ru.valvario.tickers.domain.model.DividendsPaymentData
import ru.valvario.news.starter.theme.Type
import ru.valvario.news.starter.theme.rbcColors
import ru.valvario.tickers.utils.buildPriceTag
import ru.valvario.tickers.utils.stringPercent

/**
 * The caller supplies dividendsData; its list order decides which unpaid entry comes first and the
 * order of the rows below.
 */
@Composable
fun DividendsTickerTab(dividendsData: DividendsData) {
    Column(
        Modifier
            .fillMaxSize()
            .background(color = MaterialTheme.rbcColors.backgroundPrimary)
            .verticalScroll(state = rememberScrollState())
    ) {

        // find { true } takes the first entry with paid false, in list order, or null when the
        // list is empty or every entry is paid.
        val unpaidDividend = dividendsData.list.filter { !it.paid }.find { true }

        if (unpaidDividend != null) {
            Text(
                text = stringResource(id = R.string.next_payment),
                modifier = Modifier.padding(start = 20.dp, top = 20.dp, bottom = 18.dp),
                style = Type.headlineTitle4,
                color = MaterialTheme.rbcColors.textPrimary
            )
            // The remember blocks have no keys, so the converted date and the day count are worked
            // out once and reused on recomposition.
            val date = remember {
                RBCUtils.convertDateText(unpaidDividend.datePayment)
            }
            val days = remember {
                // toDays truncates toward zero, so a payment 36 hours ahead gives 1 day and a past
                // payment gives 0 or less.
                TimeUnit.MILLISECONDS.toDays(date.millis - Date().time).toInt()
            }
            // The same days value picks the plural form and fills the number for both the "left"
            // and "days" resources. The title here is the raw date string, while the list rows
            // below use converted parts of datePayment.
            TickerParameterInfo(
                title = unpaidDividend.date,
                description = "${pluralStringResource(id = R.plurals.left, days, days)} ${
                    pluralStringResource(
                        id = R.plurals.days,
                        days,
                        days
                    )
                }",
                value = unpaidDividend.amount.buildPriceTag(dividendsData.currency),
                valueInfo = unpaidDividend.yield.stringPercent(),
                isHighlighting = true
            )
            RbcDividerItemDecorationComposable()
        }

        Text(
            text = stringResource(id = R.string.dividends),
            modifier = Modifier.padding(start = 20.dp, top = 20.dp, bottom = 18.dp),
            style = Type.headlineTitle4,
            color = MaterialTheme.rbcColors.textPrimary
        )
        // Rows share the unpaid entry's datePayment only when they match it, and such rows are
        // dropped so that entry is not shown twice. This also drops any other entry with the same
        // payment date. With no unpaid entry, the comparison is against null.
        val dividends = dividendsData.list.filter { it.datePayment != unpaidDividend?.datePayment }
        dividends.forEach { dividend ->

            val date = RBCUtils.convertDateText(dividend.datePayment)
            // List rows split the converted date into time as the title and decade as the caption,
            // and leave highlighting off.
            TickerParameterInfo(
                title = date.time,
                description = date.decade,
                value = dividend.amount.buildPriceTag(dividendsData.currency),
                valueInfo = dividend.yield.stringPercent()
            )
            RbcDividerItemDecorationComposable()
        }
    }
}

/**
 * Lays out one entry in two rows. Title and value form the top row, and description and valueInfo
 * form the bottom row. valueInfo defaults to an empty string.
 */
@Composable
fun TickerParameterInfo(
    title: String,
    description: String,
    value: String,
    valueInfo: String = "",
    isHighlighting: Boolean = false
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 10.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = title,
                style = Type.body3Medium,
                color = MaterialTheme.rbcColors.textPrimary
            )
            // weight(1f) lets the value fill whatever width the title leaves, so it sits flush
            // right while the title keeps its natural width. The second row uses the same layout.
            Text(
                text = value,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                style = Type.body3,
                color = MaterialTheme.rbcColors.textPrimary,
                textAlign = TextAlign.End
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 2.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Only the description's color depends on isHighlighting. It is the info color when
            // highlighting and tertiary text otherwise.
            Text(
                text = description,
                style = Type.caption2,
                color = if (isHighlighting) MaterialTheme.rbcColors.infoPrimary else MaterialTheme.rbcColors.textTertiary,
            )
            Text(
                text = valueInfo,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                textAlign = TextAlign.End,
                style = Type.body3,
                color = MaterialTheme.rbcColors.rbcMain
            )
        }
    }
}

/*
 * Shows a tab with a bond's coupon details. It has a header, then a highlighted row with the next
 * payment date, the days left until it and the coupon amount. A second row shows the accrued
 * interest. Each row is followed by a divider, and both amounts are formatted with the optional
 * currency.
 */
package ru.valvario.news.starter.view.tickers.ticker_screen.tabs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import java.util.Date
import java.util.concurrent.TimeUnit

import ru.valvario.core.resources.theme.Type
import ru.valvario.core.resources.theme.rbcColors
import ru.valvario.news.starter.R
import ru.valvario.tickers.domain.model.ObligationData
import ru.valvario.news.starter.utils.RBCUtils
import ru.valvario.tickers.utils.buildPriceTag
import ru.valvario.news.starter.common.compose.RbcDividerItemDecorationComposable

@Composable
fun CouponTickerTab(obligationData: ObligationData, currency: String? = null) {
    Column(
        Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.next_coupon),
            modifier = Modifier.padding(start = 20.dp, top = 20.dp, bottom = 18.dp),
            color = MaterialTheme.rbcColors.textPrimary,
            style = Type.headlineTitle4
        )

        // There are no keys on remember, so the date is parsed only when this call first enters
        // composition. Later recompositions reuse that result.
        val wrapper = remember {
            RBCUtils.convertDateText(obligationData.datePaymentText)
        }
        // Whole days left until the coupon payment date
        val days = remember {
            // toDays truncates the difference toward zero. A payment 36 hours ahead gives 1, and
            // one 12 hours past gives 0.
            TimeUnit.MILLISECONDS.toDays((wrapper.millis - Date().time)).toInt()
        }

        // The same days value picks the plural form of both words and fills their format argument.
        // For example, 5 selects the forms for 5.
        TickerParameterInfo(
            title = wrapper.time,
            description = "${pluralStringResource(R.plurals.left, days, days)} ${
                pluralStringResource(
                    R.plurals.days,
                    days,
                    days
                )
            }",
            value = obligationData.coupon.amount.buildPriceTag(currency),
            highlightInfo = true
        )

        RbcDividerItemDecorationComposable()

        // This row is not highlighted, unlike the coupon row.
        TickerParameterInfo(
            title = stringResource(R.string.nkd),
            description = stringResource(R.string.nkd_description),
            value = obligationData.accruedInterest.buildPriceTag(currency)
        )

        // A divider also follows the last row.
        RbcDividerItemDecorationComposable()
    }
}

/*
 * Shows a bond's coupon section: a heading, then a row with the next payment date, the days left
 * and the coupon amount, then a row for accrued interest, each row followed by a divider. All
 * values come from the passed ObligationData and share one optional currency code.
 */
package ru.valvario.tickers.ui.details.tabs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.util.concurrent.TimeUnit
import kotlinx.datetime.Clock
import ru.valvario.core.components.RbcDividerItemDecorationComposable
import ru.valvario.core.resources.theme.Type
import ru.valvario.core.resources.theme.rbcColors
import ru.valvario.tickers.R
import ru.valvario.tickers.data.api.dto.ObligationData
import ru.valvario.tickers.utils.DateWrapper
import ru.valvario.tickers.utils.buildPriceTag

@Composable
fun CouponTickerTab(obligationData: ObligationData, marketCurrency: String? = null) {
    Column(
        modifier = Modifier
            .fillMaxSize()
    ) {
        Text(
            text = stringResource(R.string.next_coupon),
            modifier = Modifier.padding(start = 20.dp, top = 20.dp, bottom = 18.dp),
            color = MaterialTheme.rbcColors.textPrimary,
            style = Type.headlineTitle4
        )

        // A keyless remember parses the date text once and keeps that result while this composable
        // stays in the composition.
        val dateWrapper = remember {
            DateWrapper.fromText(obligationData.datePaymentText)
        }

        // toDays truncates, so 36 hours ahead gives 1. A date already passed gives zero or a
        // negative count. It is also computed once, so it does not tick down while the screen
        // stays open.
        val daysLeftToPayment = remember {
            TimeUnit.MILLISECONDS.toDays(dateWrapper.millis - Clock.System.now().toEpochMilliseconds()).toInt()
        }

        // The same count picks both plural forms and is passed as their format argument, so both
        // words agree with one number.
        TickerParameterInfo(
            title = dateWrapper.time,
            description = "${pluralStringResource(R.plurals.left, daysLeftToPayment, daysLeftToPayment)} ${
                pluralStringResource(R.plurals.days, daysLeftToPayment, daysLeftToPayment)
            }",
            value = obligationData.coupon.amount.buildPriceTag(marketCurrency)
        )

        RbcDividerItemDecorationComposable()

        // The price tag uses the same marketCurrency as the coupon row, which is null unless the
        // caller passes one.
        TickerParameterInfo(
            title = stringResource(R.string.nkd),
            description = stringResource(R.string.nkd_description),
            value = obligationData.accruedInterest.buildPriceTag(marketCurrency)
        )

        RbcDividerItemDecorationComposable()
    }
}

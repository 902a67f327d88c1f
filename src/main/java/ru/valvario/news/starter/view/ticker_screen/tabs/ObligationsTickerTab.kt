/*
 * Shows a bond's next coupon and accrued interest as rows, with a divider after each row. The
 * payment date text is parsed once, and its millisecond value is turned into whole days remaining.
 * That day count picks the plural forms of the label, and both amounts are formatted with the
 * optional currency.
 */
package ru.valvario.news.starter.view.ticker_screen.tabs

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

import ru.valvario.news.starter.R
import ru.valvario.news.starter.utils.RBCUtils
import ru.valvario.news.starter.common.compose.RbcDividerItemDecorationComposable
import ru.valvario.tickers.domain.model.ObligationData
import ru.valvario.news.starter.theme.Type
import ru.valvario.news.starter.theme.rbcColors
import ru.valvario.tickers.utils.buildPriceTag

@Composable
fun CouponTickerTab(obligationData: ObligationData, currency: String? = null) {
    Column(
        Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            stringResource(id = R.string.next_coupon),
            modifier = Modifier.padding(start = 20.dp, top = 20.dp, bottom = 18.dp),
            color = MaterialTheme.rbcColors.textPrimary,
            style = Type.headlineTitle4
        )

        // remember has no keys, so the parsed date survives recomposition, and a different
        // obligationData at the same call site keeps the old date.
        val dateWrapper = remember {
            RBCUtils.convertDateText(obligationData.datePaymentText)
        }
        val left = remember {
            // toDays truncates toward zero, so 36 hours left gives 1, and a past date gives zero
            // or less. The count is fixed at first composition.
            TimeUnit.MILLISECONDS.toDays(dateWrapper.millis - Date().time).toInt()
        }
        // The same count selects both plural strings and fills their placeholder.
        TickerParameterInfo(
            dateWrapper.time,
            pluralStringResource(R.plurals.left, left, left) + " "
                    + pluralStringResource(R.plurals.days, left, left),
            obligationData.coupon.amount.buildPriceTag(currency), "", true
        )
        RbcDividerItemDecorationComposable()

        TickerParameterInfo(
            stringResource(id = R.string.nkd),
            stringResource(id = R.string.nkd_description),
            obligationData.accruedInterest.buildPriceTag(currency)
        )
        RbcDividerItemDecorationComposable()
    }
}

/*
 * Renders the rates tab of a ticker screen: a header, then one entry per financial ratio taken
 * from CompanyInfo. RatesTickerTab checks each of five nullable fields and calls RatesInfo only
 * for those that are present. When every ratio is null, only the header is shown. RatesInfo puts a
 * title and a right-aligned value on one line, with an explanatory description under them, and all
 * labels come from string resources.
 */
package ru.valvario.news.starter.view.tickers.ticker_screen.tabs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.valvario.core.resources.theme.Type
import ru.valvario.core.resources.theme.rbcColors
import ru.valvario.news.starter.R
import ru.valvario.tickers.domain.model.CompanyInfo

/**
 * Draws one ratio entry. The 16 dp bottom padding on each call is what spaces consecutive entries
 * apart, so the caller adds no spacing of its own.
 */
@Composable
fun RatesInfo(
    title: String,
    description: String,
    value: String
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = title,
                color = MaterialTheme.rbcColors.textPrimary,
                style = Type.body3
            )

            // weight(1f) gives the value all the width the title leaves free, and TextAlign.End
            // pushes it to the right edge. The 4 dp top padding sets it slightly lower than the
            // title.
            Text(
                text = value,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(top = 4.dp),
                textAlign = TextAlign.End,
                color = MaterialTheme.rbcColors.textPrimary,
                style = Type.body3
            )
        }

        // The 72 dp end padding keeps the description out of the right-hand column where the value
        // sits.
        Text(
            modifier = Modifier.padding(end = 72.dp),
            text = description,
            color = MaterialTheme.rbcColors.textTertiary,
            style = Type.body3
        )
    }
}

@Composable
fun RatesTickerTab(companyInfo: CompanyInfo) {
    // Padding is applied before background, so the 20 dp horizontal margins are not painted with
    // backgroundPrimary and only the inner area is.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 20.dp)
            .background(MaterialTheme.rbcColors.backgroundPrimary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier.padding(top = 20.dp, bottom = 18.dp),
            text = stringResource(id = R.string.rates),
            color = MaterialTheme.rbcColors.textPrimary,
            style = Type.headlineTitle4
        )
        // Entries always appear in the same order: ps, pe, debtEbitda, pbv, roe. Each value is
        // shown through toString() with no rounding or formatting here, so the user sees whatever
        // the field's type prints.
        with(companyInfo) {
            if (ps != null) {
                RatesInfo(
                    title = stringResource(R.string.ps),
                    description = stringResource(R.string.ps_description),
                    value = ps.toString()
                )
            }
            if (pe != null) {
                RatesInfo(
                    title = stringResource(R.string.pe),
                    description = stringResource(R.string.pe_description),
                    value = pe.toString()
                )
            }
            if (debtEbitda != null) {
                RatesInfo(
                    title = stringResource(R.string.debt),
                    description = stringResource(R.string.debt_description),
                    value = debtEbitda.toString()
                )
            }
            if (pbv != null) {
                RatesInfo(
                    title = stringResource(R.string.pbv),
                    description = stringResource(R.string.pbv_description),
                    value = pbv.toString()
                )
            }
            if (roe != null) {
                RatesInfo(
                    title = stringResource(R.string.roe),
                    description = stringResource(R.string.roe_description),
                    value = roe.toString()
                )
            }
        }
    }
}

/*
 * Renders a tab of up to five optional values from a CompanyInfo under a localized heading.
 * RatesTickerTab checks the fields in a fixed order (ps, pe, debtEbitda, pbv, roe), and for each
 * non-null one passes a localized title, a localized description and the value's text to
 * RatesInfo, which lays out one block. A null field produces no block at all, so when all five are
 * null only the heading appears. Both composables take colors and typography from the app theme
 * and keep no state of their own.
 */
package ru.valvario.news.starter.view.ticker_screen.tabs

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
import ru.valvario.news.starter.R
import ru.valvario.tickers.domain.model.CompanyInfo
import ru.valvario.news.starter.theme.Type
import ru.valvario.news.starter.theme.rbcColors

@Composable
fun RatesTickerTab(companyInfo: CompanyInfo) {
    // Background comes after the horizontal padding, so the 20 dp side margins stay outside the
    // painted area.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 20.dp)
            .background(MaterialTheme.rbcColors.backgroundPrimary)
    ) {
        Text(
            text = stringResource(id = R.string.rates),
            modifier = Modifier.padding(top = 20.dp, bottom = 18.dp),
            color = MaterialTheme.rbcColors.textPrimary,
            style = Type.headlineTitle4,
        )

        // Each ?.let skips its block when the field is null and the blocks close up; with only pe
        // and roe set, two blocks are drawn, pe above roe.
        companyInfo.ps?.let {
            RatesInfo(
                title = stringResource(id = R.string.ps),
                description = stringResource(id = R.string.ps_description),
                value = it.toString(),
            )
        }

        companyInfo.pe?.let {
            RatesInfo(
                title = stringResource(id = R.string.pe),
                description = stringResource(id = R.string.pe_description),
                value = it.toString(),
            )
        }

        companyInfo.debtEbitda?.let {
            RatesInfo(
                title = stringResource(id = R.string.debt),
                description = stringResource(id = R.string.debt_description),
                value = it.toString(),
            )
        }

        companyInfo.pbv?.let {
            RatesInfo(
                title = stringResource(id = R.string.pbv),
                description = stringResource(id = R.string.pbv_description),
                value = it.toString(),
            )
        }

        companyInfo.roe?.let {
            RatesInfo(
                title = stringResource(id = R.string.roe),
                description = stringResource(id = R.string.roe_description),
                value = it.toString(),
            )
        }
    }
}

/**
 * Draws one block: the title and value on one row, the description beneath, and 16 dp of bottom
 * padding to separate it from the next block.
 */
@Composable
fun RatesInfo(title: String, description: String, value: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = title,
                color = MaterialTheme.rbcColors.textPrimary,
                style = Type.body3,
            )

            Text(
                text = value,
                modifier = Modifier.fillMaxWidth().weight(1f),
                color = MaterialTheme.rbcColors.textPrimary,
                textAlign = TextAlign.End,
                style = Type.body3,
            )
        }
        Text(
            text = description,
            modifier = Modifier.padding(end = 72.dp),
            color = MaterialTheme.rbcColors.textTertiary,
            style = Type.body3,
        )
    }
}

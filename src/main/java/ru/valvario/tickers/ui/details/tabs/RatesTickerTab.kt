/*
 * Renders a company's financial ratios as a vertical list inside a tab. RatesTickerTab reads up to
 * five nullable ratio fields from a CompanyInfoDto. For each field that is present, it calls
 * RatesInfo with a localized title, a localized description and the number converted by toString.
 * RatesInfo lays out each entry as a title with a right-aligned value on one row and a muted
 * description below. Absent ratios are skipped rather than shown as placeholders, so when all five
 * are null only the heading remains.
 */
package ru.valvario.tickers.ui.details.tabs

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
import ru.valvario.tickers.R
import ru.valvario.tickers.data.api.dto.CompanyInfoDto

@Composable
fun RatesInfo(title: String, description: String, value: String) {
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
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = title,
                color = MaterialTheme.rbcColors.textPrimary,
                style = Type.body3
            )
            // The weight(1f) makes the value take all row width left after the title, and
            // TextAlign.End pins it to the right edge. The 4dp top padding shifts it down relative
            // to the title.
            Text(
                text = value,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(top = 4.dp),
                color = MaterialTheme.rbcColors.textPrimary,
                textAlign = TextAlign.End,
                style = Type.body3
            )
        }
        // The 72dp end padding makes the description wrap well before the right edge, so it stays
        // clear of the value column above.
        Text(
            text = description,
            modifier = Modifier.padding(end = 72.dp),
            color = MaterialTheme.rbcColors.textTertiary,
            style = Type.body3
        )
    }
}


@Composable
fun RatesTickerTab(companyInfo: CompanyInfoDto) {
    // Padding comes before background in the chain, so the background colour fills only the area
    // inside the 20dp side margins.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 20.dp)
            .background(MaterialTheme.rbcColors.backgroundPrimary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Text(
            text = stringResource(R.string.rates),
            modifier = Modifier.padding(top = 20.dp, bottom = 18.dp),
            color = MaterialTheme.rbcColors.textPrimary,
            style = Type.headlineTitle4
        )

        // This check is what keeps an absent ratio off screen, since toString on a null value
        // would print the text "null". The value is shown exactly as toString returns it, with no
        // rounding or locale formatting applied here.
        if (companyInfo.ps != null) {
            RatesInfo(
                title = stringResource(R.string.ps),
                description = stringResource(R.string.ps_description),
                value = companyInfo.ps.toString()
            )
        }

        if (companyInfo.pe != null) {
            RatesInfo(
                title = stringResource(R.string.pe),
                description = stringResource(R.string.pe_description),
                value = companyInfo.pe.toString()
            )
        }

        // The order of these blocks sets the on-screen order of the ratios. This entry pairs the
        // debtEbitda field with the debt title and description strings.
        if (companyInfo.debtEbitda != null) {
            RatesInfo(
                title = stringResource(R.string.debt),
                description = stringResource(R.string.debt_description),
                value = companyInfo.debtEbitda.toString()
            )
        }

        if (companyInfo.pbv != null) {
            RatesInfo(
                title = stringResource(R.string.pbv),
                description = stringResource(R.string.pbv_description),
                value = companyInfo.pbv.toString(),
            )
        }

        if (companyInfo.roe != null) {
            RatesInfo(
                title = stringResource(R.string.roe),
                description = stringResource(R.string.roe_description),
                value = companyInfo.roe.toString()
            )
        }
    }
}

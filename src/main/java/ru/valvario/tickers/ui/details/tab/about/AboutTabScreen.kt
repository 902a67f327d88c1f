/*
 * Renders the About tab as a full-size vertically scrolling column: a localized heading, the
 * company description from the state, then bottom spacing. Only the description comes from the
 * state; the heading text comes from Strings.
 */
package ru.valvario.tickers.ui.details.tab.about

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.valvario.tickers.ui.Strings
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.component.title.Title
import ru.valvario.uikit.component.title.TitleSize
import ru.valvario.uikit.typography.Typography

@Composable
fun AboutTabScreen(
    state: AboutTabScreenState,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        Title(
            Strings.localized().aboutCompany,
            TitleSize.H4,
            true
        )

        // The 20.dp horizontal padding applies only to the description, not to the column.
        Text(
            state.companyDescription,
            modifier = Modifier.padding(horizontal = 20.dp),
            color = colors.textVariablePrimary,
            style = Typography.body2Long
        )

        // Leaves a 12.dp gap after the text at the end of the scroll.
        Spacer(modifier = Modifier.height(12.dp))
    }
}

/*
 * Shows a ticker's "about" tab as a top-aligned column: a localized heading from string resources,
 * then the caller's info text below it. Both texts take their colors and text styles from the app
 * theme.
 */
package ru.valvario.news.starter.view.ticker_screen.tabs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import ru.valvario.news.starter.R
import ru.valvario.news.starter.theme.Type
import ru.valvario.news.starter.theme.rbcColors

@Composable
@Preview
fun AboutTickerPreview() {
    MaterialTheme {
    }
}

@Composable
fun AboutTickerTab(info: String) {
    // Padding comes before background in the modifier chain, so the background colour fills only
    // the inner area and the 20dp side margins are left unpainted.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 20.dp)
            .background(MaterialTheme.rbcColors.backgroundPrimary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The 20dp top and 10dp bottom padding set the space above the heading and between it and
        // the info text.
        Text(
            text = stringResource(R.string.about_company),
            modifier = Modifier.padding(bottom = 10.dp, top = 20.dp),
            style = Type.headlineTitle4,
            color = MaterialTheme.rbcColors.textPrimary
        )
        // The info string is shown unchanged.
        Text(
            text = info,
            style = Type.body2Long,
            color = MaterialTheme.rbcColors.textPrimary
        )
    }
}

/*
 * Composable label for a button row: centred, full-height text from a string resource, coloured
 * and styled from the app's theme.
 */
package ru.valvario.news.starter.view.payment_purchase_screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import ru.valvario.news.starter.R
import ru.valvario.core.resources.theme.Type
import ru.valvario.news.starter.theme.rbcColors

@Composable
fun RowScope.UserSubscriptionButtonContent() {
    // Declared on RowScope, so it can only be called inside a Row; fillMaxHeight stretches the
    // text to the row's height.
    Text(
        text = stringResource(R.string.category_to_buy),
        modifier = Modifier
            .fillMaxHeight(),
        color = MaterialTheme.rbcColors.textFixedAltPrimary,
        textAlign = TextAlign.Center,
        style = Type.body3Medium
    )
}

/*
 * Keeps one shared composable lambda that draws a localized label in the theme's fixed alternate
 * primary color using the body3Medium type style.
 */
package ru.valvario.news.starter.view.payment_purchase_screen.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import ru.valvario.core.resources.theme.Type
import ru.valvario.core.resources.theme.rbcColors
import ru.valvario.news.starter.R

/**
 * Content of the purchase status button: the centered "read" label.
 */
object ComposableSingletons {
    /**
     * The RowScope receiver means this lambda can only be invoked inside a Row-scoped content
     * slot; fillMaxSize stretches the Text over the whole slot, so TextAlign.Center centers the
     * label horizontally across that width.
     */
    internal val `lambda-1`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.purchase_read),
            modifier = Modifier
                .fillMaxSize(),
            color = MaterialTheme.rbcColors.textFixedAltPrimary,
            textAlign = TextAlign.Center,
            style = Type.body3Medium
        )
    }
}

/*
 * Renders a FullHtmlBlockModel by passing its HTML, user agent and link callback to
 * HtmlContentWebView, adding 20dp horizontal and 10dp vertical padding after the caller's
 * modifier.
 */
package ru.valvario.material.ui.blocks.fullhtml

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
public fun FullHtmlBlock(
    model: FullHtmlBlockModel,
    modifier: Modifier = Modifier
) {
    HtmlContentWebView(
        htmlContent = model.htmlContent,
        userAgent = model.userAgent,
        onLinkClick = model.onLinkClick,
        modifier = modifier
            .padding(horizontal = 20.dp, vertical = 10.dp)
    )
}

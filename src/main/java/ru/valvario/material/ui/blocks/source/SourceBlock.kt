/*
 * Shows a source block as a web view that loads the model's URL with its user agent.
 */
package ru.valvario.material.ui.blocks.source

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.valvario.material.ui.blocks.fullhtml.UrlContentWebView

@Composable
fun SourceBlock(
    model: SourceBlockModel,
    modifier: Modifier = Modifier,
) {
    // Padding is chained after the caller's modifier, so the caller's modifiers sit outside this
    // inset.
    UrlContentWebView(
        url = model.url,
        userAgent = model.userAgent,
        onLinkClick = model.onLinkClick,
        modifier = modifier.padding(horizontal = 20.dp, vertical = 10.dp),
    )
}

/*
 * Shows a social link's title as underlined, tappable text inset 20dp from each side, and previews
 * it with a long title that wraps over several lines.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.sociallink

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
fun SocialLinkBlock(model: SocialLinkBlockModel, modifier: Modifier = Modifier) {
    // Nothing is shown unless both the title and the link are present
    if (model.title.isNotBlank() && model.url.isNotBlank()) {
        UnderlineText(
            text = model.title,
            modifier = modifier
                .padding(horizontal = 20.dp)
                .clickable { model.onClick() }
        )
    }
}

@Preview
@Composable
private fun SocialLinkBlockPreview() {
    SocialLinkBlock(
        SocialLinkBlockModel(
            "Some link Some link Some link Some link Some link Some link",
            "https://google.com",
            onClick = {}
        )
    )
}

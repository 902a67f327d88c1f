/*
 * Shows one social link as underlined, clickable text: SocialLinkBlock reads title and url from a
 * SocialLinkBlockModel and passes taps to the model's onClick. The preview feeds it sample data in
 * light and dark themes.
 */
package ru.valvario.material.ui.blocks.sociallink

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.valvario.core.utils.html.AnnotatedString
import ru.valvario.material.api.domain.MaterialVirtualId
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.typography.kazimirFontFamily
import ru.valvario.uikit.utils.loremIpsum

@Composable
fun SocialLinkBlock(
    model: SocialLinkBlockModel,
    modifier: Modifier = Modifier
) {
    // Nothing is drawn when the title or url is empty or whitespace only; the url is only checked
    // here, never shown.
    if (model.title.isBlank() || model.url.isBlank()) return
    // Padding comes before clickable, so taps register on the text itself and not on the 20 dp and
    // 12 dp padding around it.
    Text(
        text = AnnotatedString("<u>${model.title}</u>"),
        modifier = modifier
            .padding(horizontal = 20.dp, vertical = 12.dp)
            .clickable { model.onClick() },
        color = colors.textVariablePrimary,
        fontSize = 20.sp,
        fontFamily = kazimirFontFamily,
    )
}

@PreviewLightDark
@Composable
private fun SocialLinkBlockPreview() {
    // The url must be non-blank or the check above hides the preview; the trailing lambda is a
    // no-op onClick.
    SocialLinkBlock(
        model = SocialLinkBlockModel(
            materialVirtualId = MaterialVirtualId("", ""),
            title = loremIpsum(100),
            url = "https://google.com"
        ) {}
    )
}

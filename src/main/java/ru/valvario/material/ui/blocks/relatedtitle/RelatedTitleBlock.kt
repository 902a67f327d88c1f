/*
 * Draws the localized related-materials header in upper case as a full-width bold line in the
 * theme text color. Its vertical spacing grows when the window width class is at least extended.
 */
package ru.valvario.material.ui.blocks.relatedtitle

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import java.util.Locale

import ru.valvario.material.api.domain.MaterialVirtualId
import ru.valvario.material.ui.Strings
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.size.currentWindowSizeClassWidthAtLeastExtended
import ru.valvario.uikit.typography.graphicFontFamily

@Composable
internal fun RelatedTitleBlock(
    model: RelatedTitleBlockModel,
    modifier: Modifier = Modifier,
) {
    // Locale.ROOT keeps the upper-casing the same whatever the device locale is.
    Text(
        text = Strings.localized().relatedHeader.uppercase(Locale.ROOT),
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .padding(
                top = ((if (currentWindowSizeClassWidthAtLeastExtended) 15 else 13) + 12).dp,
                bottom = if (currentWindowSizeClassWidthAtLeastExtended) 7.dp else 5.dp,
            ),
        color = colors.textVariablePrimary,
        style = TextStyle(
            fontSize = 20.sp,
            fontFamily = graphicFontFamily,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.0278.em
        )
    )
}

/**
 * Studio preview of the header, with the model's material id and project left blank.
 */
@Preview
@Composable
private fun RelatedTitleBlockPreview() {
    RelatedTitleBlock(
        model = RelatedTitleBlockModel(
            materialVirtualId = MaterialVirtualId(
                materialId = "",
                materialProject = ""
            )
        ),
    )
}

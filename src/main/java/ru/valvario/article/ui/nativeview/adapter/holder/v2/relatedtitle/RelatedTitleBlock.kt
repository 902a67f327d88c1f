/*
 * Draws one full-width heading: the related_header string resource in uppercase, bold, in the
 * graphic font family and the variable primary text colour. Its padding grows on windows where
 * currentWindowSizeClassWidthAtLeastExtended is true. A light and a dark preview render it with
 * the singleton model.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.relatedtitle

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import ru.valvario.article.R
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.size.currentWindowSizeClassWidthAtLeastExtended
import ru.valvario.uikit.typography.graphicFontFamily

/**
 * Top padding is the size-class value plus a fixed 12.dp, so it is 27.dp on extended-width windows
 * and 25.dp otherwise. Bottom padding is 7.dp or 5.dp.
 */
@Composable
fun RelatedTitleBlock(model: RelatedTitleBlockModel, modifier: Modifier = Modifier) {
    Text(
        text = stringResource(R.string.related_header).uppercase(),
        style = TextStyle(
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = graphicFontFamily,
            letterSpacing = 0.0278.em,
        ),
        color = colors.textVariablePrimary,
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .padding(
                top = (if (currentWindowSizeClassWidthAtLeastExtended) 15.dp else 13.dp) + 12.dp,
                bottom = if (currentWindowSizeClassWidthAtLeastExtended) 7.dp else 5.dp
            )
    )
}

/**
 * Shows both light and dark themes, using the shared RelatedTitleBlockModel object.
 */
@PreviewLightDark
@Composable
private fun RelatedTitleBlockPreview() {
    RelatedTitleBlock(RelatedTitleBlockModel)
}

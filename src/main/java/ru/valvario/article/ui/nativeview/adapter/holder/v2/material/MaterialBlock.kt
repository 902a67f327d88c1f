/*
 * Draws a tappable material card: a padded column with a one-dp divider line at the top and
 * bottom, and between them an optional semibold title and an optional small upper-cased subtitle.
 * Nothing is drawn when both strings are empty, and each text row appears only when its string is
 * non-empty. A tap anywhere in the column calls the model's onClick. The preview uses a long title
 * so that wrapping can be checked.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.material

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.Locale
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.typography.graphicFontFamily

@Preview
@Composable
private fun MaterialBlockPreview() {
    MaterialBlock(
        model = MaterialBlockModel(
            title = "About authors title About authors title About authors title",
            subtitle = "About authors subtitle",
            onClick = {}
        )
    )
}

@Composable
fun MaterialBlock(
    model: MaterialBlockModel,
    modifier: Modifier = Modifier
) {
    // Returning before the Column means a block with no text takes no padding, draws no dividers
    // and has no click area.
    if (model.title.isEmpty() && model.subtitle.isEmpty()) {
        return
    }
    Column(
        modifier = modifier
            .padding(horizontal = 20.dp, vertical = 12.dp)
            .clickable(onClick = remember(model) { { model.onClick.invoke() } }),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            modifier = modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(color = colors.strokeVariablePrimary)
        )
        if (model.title.isNotEmpty()) {
            Text(
                text = model.title,
                color = colors.textVariablePrimary,
                fontSize = 20.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = graphicFontFamily,
                letterSpacing = 0.sp,
                lineHeight = 24.sp,
            )
        }
        if (model.subtitle.isNotEmpty()) {
            Text(
                text = model.subtitle.uppercase(Locale.ROOT),
                color = colors.textVariableTertiary,
                fontSize = 11.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = graphicFontFamily,
                letterSpacing = 1.61.sp,
                lineHeight = 14.sp,
            )
        }
        Box(
            modifier = modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(color = colors.strokeVariablePrimary)
        )
    }
}

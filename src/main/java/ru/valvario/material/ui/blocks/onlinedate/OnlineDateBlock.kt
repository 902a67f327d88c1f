/*
 * Draws an online-date block: a full-width, 1dp-high divider followed by the date text, stacked in
 * a padded column. The date string arrives already formatted from OnlineDateBlockModel, so this
 * composable does no date handling itself. Colours come from the uikit theme, and a preview
 * renders the block with placeholder values.
 */
package ru.valvario.material.ui.blocks.onlinedate

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.valvario.material.api.domain.MaterialVirtualId
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.typography.graphicFontFamily

@Composable
fun OnlineDateBlock(
    model: OnlineDateBlockModel,
    modifier: Modifier = Modifier,
) {
    // The 20dp horizontal and 12dp vertical padding is added after the caller's modifier. spacedBy
    // puts 12dp between the divider and the text.
    Column(
        modifier = modifier.padding(horizontal = 20.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Thin divider line above the date
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(color = colors.strokeVariablePrimary)
        )
        Text(
            text = model.dateText,
            color = colors.textVariablePrimary,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = graphicFontFamily,
            letterSpacing = 1.71.sp,
        )
    }
}

@Preview
@Composable
private fun OnlineDateBlockPreview() {
    // The preview's dateText is shown verbatim because this composable never formats dates.
    OnlineDateBlock(
        model = OnlineDateBlockModel(
            materialVirtualId = MaterialVirtualId("", ""),
            dateText = "dd.MM HH:mm"
        )
    )
}

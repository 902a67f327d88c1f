/*
 * Draws a closing block that fades the content above it into the background and then shows a
 * divider with a centred icon, a title and a full-width button, all taken from a CutBlockModel. An
 * outer Box stacks a gradient strip and a padded Column. The strip is shifted up by its own height
 * so it paints over whatever sits above the block instead of inside it. A preview renders the
 * block with sample data.
 */
package ru.valvario.material.ui.blocks.cut

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.valvario.material.api.domain.MaterialVirtualId
import ru.valvario.material.ui.Strings
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.component.button.Button
import ru.valvario.uikit.component.button.ButtonModel
import ru.valvario.uikit.iconpack.IconPack
import ru.valvario.uikit.iconpack.icon.RbcProGoldGradient
import ru.valvario.uikit.typography.Typography
import ru.valvario.uikit.utils.loremIpsum

@Composable
public fun CutBlock(
    model: CutBlockModel,
    modifier: Modifier = Modifier,
) {
    // Serves as both the strip's height and its upward offset, so the strip always ends exactly at
    // the block's top edge when this value changes.
    val cutHeight = 100.dp

    // Box sizes to its largest child and offset does not change measured size, so the block is at
    // least cutHeight tall even though the strip draws above it.
    Box(contentAlignment = Alignment.TopStart, modifier = modifier.fillMaxWidth()) {
        // Fades the content above the block into the background
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(cutHeight)
                .offset(y = -cutHeight)
                .background(
                    Brush.verticalGradient(
                        listOf(
                            Color.Transparent,
                            colors.backgroundVariablePrimary,
                            colors.backgroundVariablePrimary
                        )
                    )
                )
        )

        // The caller's modifier is applied only to the outer Box, so any size, padding or
        // background passed in takes effect once.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .padding(bottom = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Both lines take weight 1f, so the width left after the 24dp icon is split evenly; in
            // a 335dp row each line is (335 - 24) / 2 = 155.5dp.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // This line's colours run alt to variable and the right line's run variable to
                // alt, so the two lines mirror each other around the icon.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(1.dp)
                        .background(
                            Brush.linearGradient(
                                listOf(
                                    colors.iconAltPrimary,
                                    colors.iconVariablePrimary,
                                )
                            )
                        )
                )
                // The accessibility description is the vector's own name.
                Image(
                    imageVector = IconPack.RbcProGoldGradient,
                    contentDescription = IconPack.RbcProGoldGradient.name,
                    modifier = Modifier.size(24.dp),
                )
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(1.dp)
                        .background(
                            Brush.linearGradient(
                                listOf(
                                    colors.iconVariablePrimary,
                                    colors.iconAltPrimary
                                )
                            )
                        )
                )
            }
            // Center alignment acts within the Text's own width, which is not filled, so a
            // one-line title sits at the start of the column while a wrapped title appears
            // centred.
            Text(
                text = model.title,
                color = colors.textVariablePrimary,
                textAlign = TextAlign.Center,
                style = Typography.headlineTitle4,
                modifier = Modifier.padding(vertical = 10.dp)
            )
            // The click behaviour and label come entirely from the model's button model.
            Button(model.buttonModel, modifier = Modifier.fillMaxWidth())
        }
    }
}

@Preview()
@Composable
private fun CutBlockPreview() {
    // A generated long title checks wrapping, and the click action does nothing, so only layout is
    // exercised.
    CutBlock(
        CutBlockModel(
            materialVirtualId = MaterialVirtualId("", ""),
            title = loremIpsum(100),
            buttonModel = ButtonModel(Strings.localized().cutButtonTitle, onClickAction = {}),
        )
    )
}

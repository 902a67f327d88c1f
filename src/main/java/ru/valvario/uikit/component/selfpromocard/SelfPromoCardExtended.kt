/*
 * Draws a promotional card in Jetpack Compose: a title, a subtitle and a button on the left, with
 * a cover image on the right. The caller's modifier gets outer padding, full width, a height cap
 * and a rounded background added to it. The card holds no state and needs no particular order of
 * calls.
 */
package ru.valvario.uikit.component.selfpromocard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.valvario.uikit.color.colors
import ru.valvario.uikit.component.button.Button
import ru.valvario.uikit.component.button.ButtonModel
import ru.valvario.uikit.component.cover.Cover
import ru.valvario.uikit.component.cover.CoverModel
import ru.valvario.uikit.shape.largeRoundedCornerShape
import ru.valvario.uikit.typography.Typography

@Composable
fun SelfPromoCardExtended(
    cover: CoverModel,
    title: String,
    subtitle: String,
    button: ButtonModel,
    modifier: Modifier = Modifier,
) {
    // Padding is applied before the background, so 20 dp of margin stays outside the coloured
    // shape, and the second padding insets the content by 16 dp inside it. The 167 dp cap equals
    // the 135 dp cover plus 16 dp above and below.
    Row(
        modifier = modifier.padding(20.dp)
            .fillMaxWidth()
            .heightIn(max = 167.dp)
            .background(
                color = colors.fillVariableSecondary,
                shape = largeRoundedCornerShape,
            )
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Filling the row's height with SpaceBetween keeps the text at the top and pushes the
        // button to the bottom.
        Column(
            modifier = Modifier.fillMaxHeight(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start,
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = title,
                    color = colors.textVariablePrimary,
                    style = Typography.headlineTitle4,
                )
                Text(
                    text = subtitle,
                    color = colors.textVariableTertiary,
                    style = Typography.body4,
                )
            }
            Button(button)
        }
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The spacer keeps a 16 dp gap before the cover, even when SpaceBetween has no free
            // space to share.
            Spacer(Modifier.width(16.dp))
            // The cover always takes a fixed 240 by 135 dp, whatever the card's width.
            Cover(
                model = cover,
                modifier = Modifier.size(width = 240.dp, height = 135.dp)
            )
        }
    }
}

/*
 * Renders a small label with rounded corners and an optional dot before its text. The model
 * overload reads the title and dot flag from a CoverBadgeModel and passes them, with the modifier,
 * to the first overload, so both share one layout.
 */
package ru.valvario.uikit.component.cover.badge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.valvario.uikit.color.colors
import ru.valvario.uikit.typography.Typography

@Composable
fun CoverBadge(
    title: String,
    isRedDotVisible: Boolean = false,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is applied before the 16 dp minimum height and the 4 dp rounded
    // background. The background therefore covers the whole box behind the padded row.
    Box(
        modifier = modifier
            .heightIn(min = 16.dp)
            .background(
                color = colors.fillFixedTertiary,
                shape = RoundedCornerShape(4.dp)
            ),
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = 4.dp, vertical = 2.dp),
            horizontalArrangement = Arrangement.spacedBy(3.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // When the flag is false the dot is not composed at all, so the 3 dp gap goes too and
            // the text starts straight after the 4 dp padding.
            if (isRedDotVisible) {
                Box(
                    modifier = Modifier
                        .size(4.dp)
                        .background(
                            color = colors.dangerVariablePrimary,
                            shape = CircleShape
                        )
                )
            }
            Text(
                text = title,
                color = colors.textFixedAltPrimary,
                style = Typography.overline2
            )
        }
    }
}

@Composable
fun CoverBadge(
    model: CoverBadgeModel,
    modifier: Modifier = Modifier,
) {
    CoverBadge(
        title = model.title,
        isRedDotVisible = model.isRedDotVisible,
        modifier = modifier,
    )
}

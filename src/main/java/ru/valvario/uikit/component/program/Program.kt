/*
 * Renders one schedule row: a text block that fills the width, followed by optional markers. The
 * model overload turns a ProgramModel into styled text and flags by checking the subtype of its
 * type, then passes them to the base overload, which holds all the layout. Colors and text styles
 * come from the kit's shared theme objects.
 */
package ru.valvario.uikit.component.program

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import ru.valvario.uikit.color.colors
import ru.valvario.uikit.iconpack.IconPack
import ru.valvario.uikit.iconpack.icon.volumeHighMediumFilled
import ru.valvario.uikit.shape.smallRoundedCornerShape
import ru.valvario.uikit.typography.Typography

@Composable
fun Program(
    text: AnnotatedString,
    tag: String? = null,
    isOnline: Boolean = false,
    isLive: Boolean = false,
    textColor: Color = colors.textVariablePrimary,
    modifier: Modifier = Modifier
) {
    // The 48dp minimum applies before the padding, so the row is at least 48dp tall and its
    // content area at least 32dp.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 48.dp)
            .padding(horizontal = 20.dp, vertical = 8.dp),
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(24.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Weight 1f lays out the markers first, so long text wraps instead of pushing them off
            // the row.
            Text(
                modifier = Modifier
                    .weight(1f),
                text = text,
                color = textColor,
                style = Typography.body2
            )
            if (isLive) {
                // The 6dp dot is aligned to the top, so it stays beside the first line when the
                // text wraps.
                Box(
                    modifier = Modifier
                        .align(Alignment.Top)
                        .size(6.dp)
                        .background(
                            color = colors.dangerVariablePrimary,
                            shape = CircleShape
                        )
                )
            }
            // The live dot, icon and tag are independent flags and can all appear together, always
            // in this order.
            if (isOnline) {
                Icon(
                    imageVector = IconPack.volumeHighMediumFilled,
                    contentDescription = IconPack.volumeHighMediumFilled.name,
                    modifier = Modifier.size(20.dp),
                    tint = colors.iconVariablePrimary
                )
            }
            // Only null hides the chip; an empty tag still draws the padded background.
            if (tag != null) {
                Box(
                    modifier = Modifier
                        .heightIn(min = 16.dp)
                        .background(
                            color = colors.fillVariableSecondary,
                            shape = smallRoundedCornerShape
                        )
                        .padding(horizontal = 4.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = tag,
                        color = colors.textVariablePrimary,
                        style = Typography.overline2
                    )
                }
            }
        }
    }
}

@Composable
fun Program(model: ProgramModel, modifier: Modifier = Modifier) {
    // This is computed once because it drives both the title weight and the icon.
    val isOnline = model.type is ProgramType.Online
    Program(
        text = buildAnnotatedString {
            // The time range is always medium weight; for example, start 10:00, end 11:30 and
            // title News give "10:00 – 11:30 News".
            withStyle(style = Typography.body2Medium.toSpanStyle()) {
                append("${model.startTime} – ${model.endTime}")
            }
            append(" ")
            withStyle(
                style = (if (isOnline)
                    Typography.body2Medium
                else
                    Typography.body2
                        ).toSpanStyle()
            ) {
                append(model.title)
            }
        },
        tag = (model.type as? ProgramType.Disabled)?.tag,
        isLive = model.type is ProgramType.Live,
        isOnline = isOnline,
        textColor = if (model.type is ProgramType.Disabled)
            colors.textVariableTertiary
        else
            colors.textVariablePrimary,
        modifier = modifier
    )
}

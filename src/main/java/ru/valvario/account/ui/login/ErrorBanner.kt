/*
 * Draws an error banner with a danger-tinted warning icon beside a column that holds a title and a
 * one-line subtitle. The subtitle can carry an inline time span in its own style. The second
 * overload only unpacks an ErrorBannerModel into the first, so any preset built by the model
 * renders through this same layout.
 */
package ru.valvario.account.ui.login

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.iconpack.IconPack
import ru.valvario.uikit.iconpack.icon.warningCircleMediumFilled
import ru.valvario.uikit.shape.largeRoundedCornerShape
import ru.valvario.uikit.typography.Typography

@Composable
fun ErrorBanner(
    title: String, subtitle: String, time: String?, afterTime: String?,
    modifier: Modifier = Modifier
) {
    // The 20dp horizontal padding comes before background, so it stays outside the rounded fill as
    // a margin, while the later 12dp padding sits inside the fill. Swapping the two would paint
    // the background under the margin.
    Row(
        modifier = modifier
            .padding(horizontal = 20.dp, vertical = 0.dp)
            .background(colors.fillVariableSecondary, largeRoundedCornerShape)
            .padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        val warningCircleIcon = IconPack.warningCircleMediumFilled
        Icon(
            imageVector = warningCircleIcon,
            contentDescription = warningCircleIcon.name,
            modifier = Modifier.size(16.dp),
            tint = colors.dangerVariablePrimary
        )

        Column(
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                title,
                color = colors.textVariablePrimary,
                style = Typography.body4Medium
            )

            // Subtitle, time and afterTime are joined in that order into one string, and only the
            // time part gets caption2Medium over the base caption2 style. A null time or afterTime
            // adds nothing. For example, subtitle "Retry in " with time "01:30" and no afterTime
            // reads "Retry in 01:30".
            val subtitleText = buildAnnotatedString {
                append(subtitle)
                withStyle(Typography.caption2Medium.toSpanStyle()) {
                    append(time ?: "")
                }
                append(afterTime ?: "")
            }
            Text(
                subtitleText,
                color = colors.textVariablePrimary,
                style = Typography.caption2
            )
        }
    }
}

/**
 * Each model field is passed through by name, so the model and the parameter list must stay in
 * step.
 */
@Composable
fun ErrorBanner(
    model: ErrorBannerModel, modifier: Modifier = Modifier
) = ErrorBanner(
    title = model.title,
    subtitle = model.subtitle,
    time = model.time,
    afterTime = model.afterTime,
    modifier = modifier
)

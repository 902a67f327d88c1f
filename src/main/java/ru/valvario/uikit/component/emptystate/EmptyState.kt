/*
 * Renders a centered placeholder screen: a circular badge holding an icon, a title, a subtitle and
 * an optional action button below them. The second overload only unpacks an EmptyStateModel into
 * the first and passes its own modifier through, so all layout lives in the first.
 */
package ru.valvario.uikit.component.emptystate

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import ru.valvario.uikit.color.colors
import ru.valvario.uikit.component.button.Button
import ru.valvario.uikit.component.button.ButtonSize
import ru.valvario.uikit.typography.Typography

/**
 * onButtonClick is always required but only gets wired up when buttonTitle is non-null; otherwise
 * it is ignored.
 */
@Composable
fun EmptyState(
    icon: ImageVector,
    title: String,
    subtitle: String,
    buttonTitle: String? = null,
    modifier: Modifier = Modifier,
    onButtonClick: () -> Unit,
) {
    // The caller's modifier comes first, so fillMaxSize and the 20dp side padding are appended
    // after whatever the caller set.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The 64dp circle around the 28dp icon leaves 18dp of background on each side.
        Box(
            modifier = Modifier
                .size(64.dp)
                .background(colors.fillVariableSecondary, CircleShape),
            contentAlignment = Alignment.Center
        ) {
            // The vector's name doubles as the accessibility description.
            Icon(
                imageVector = icon,
                contentDescription = icon.name,
                modifier = Modifier.size(28.dp),
                tint = colors.iconVariableQuaternary
            )
        }

        // This padding adds to the column's own 20dp, so the title wraps within an inset of 40dp
        // from each screen edge.
        Text(
            text = title,
            modifier = Modifier
                .padding(top = 16.dp)
                .padding(horizontal = 20.dp),
            color = colors.textVariablePrimary,
            style = Typography.headlineTitle4,
            textAlign = TextAlign.Center,
        )

        Text(
            text = subtitle,
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .padding(top = 8.dp),
            color = colors.textVariableTertiary,
            style = Typography.body3,
            textAlign = TextAlign.Center,
        )

        // When buttonTitle is null both the spacer and the button are skipped, so no trailing 20dp
        // gap remains; the lambda's title shadows the outer title parameter.
        buttonTitle?.let { title ->
            Spacer(Modifier.height(20.dp))

            Button(
                title = title,
                size = ButtonSize.M,
                onClick = onButtonClick,
            )
        }
    }
}

@Composable
fun EmptyState(model: EmptyStateModel, modifier: Modifier = Modifier) {
    // The model's onButtonClick is forwarded even when its buttonTitle is null.
    EmptyState(
        icon = model.icon,
        title = model.title,
        subtitle = model.subtitle,
        buttonTitle = model.buttonTitle,
        modifier = modifier,
        onButtonClick = model.onButtonClick
    )
}

/*
 * Draws a collapsible block: a tappable header row with the title and a chevron, and a body text
 * that animates in and out beneath it. The accordion keeps no state of its own. The caller passes
 * isOpened and gets the requested new value through onOpenedChanged. Nothing changes on screen
 * until the caller recomposes with the updated flag. The model overload unpacks AccordionModel
 * into the parameter overload.
 */
package ru.valvario.uikit.component.accordion

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.iconpack.IconPack
import ru.valvario.uikit.iconpack.icon.chevronDownBold
import ru.valvario.uikit.iconpack.icon.chevronUpBold
import ru.valvario.uikit.shape.roundedCornerShape
import ru.valvario.uikit.typography.Typography
import ru.valvario.uikit.utils.clickableDebounced

/**
 * Акордеон помогает пользователю узнать больше по теме из заголовка, но не загромождает интерфейс.
 * Блок с информацией скрыт и открывается нажатием на заголовок
 */
@Composable
fun Accordion(
    model: AccordionModel,
    modifier: Modifier = Modifier,
) {
    // Passes each model field through unchanged, so both overloads render identically.
    Accordion(
        title = model.title,
        text = model.text,
        isOpened = model.isOpened,
        onOpenedChanged = model.onOpenedChanged,
        modifier = modifier,
    )
}

/**
 * Акордеон помогает пользователю узнать больше по теме из заголовка, но не загромождает интерфейс.
 * Блок с информацией скрыт и открывается нажатием на заголовок
 */
@Composable
fun Accordion(
    title: String,
    text: String,
    isOpened: Boolean,
    onOpenedChanged: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The rounded fill is chained after the caller's modifier, so any padding the caller adds
    // there falls outside the coloured background.
    Column(
        modifier = modifier.background(
            color = colors.fillVariableSecondary,
            shape = roundedCornerShape,
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The padding comes before the click handler, so taps on the 16dp inset around the header
        // are not handled. A tap sends the inverse of the current flag. For example, when closed
        // it calls onOpenedChanged(true).
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 56.dp)
                .padding(16.dp)
                .clickableDebounced { onOpenedChanged(!isOpened) },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // No line limit is set, so a long title wraps. SpaceBetween keeps the chevron pinned
            // to the far end.
            Text(
                text = title,
                color = colors.textVariablePrimary,
                style = Typography.body2MediumLong,
            )
            // The chevron points up while opened and down while closed.
            Icon(
                imageVector = if (isOpened) IconPack.chevronUpBold else IconPack.chevronDownBold,
                contentDescription = IconPack.chevronDownBold.name,
                modifier = Modifier.size(24.dp),
                tint = colors.iconVariablePrimary,
            )
        }

        // The body is only composed while isOpened is true, and the default enter and exit
        // transitions animate the change.
        AnimatedVisibility(visible = isOpened) {
            // There is no top padding, because the header's 16dp bottom padding already spaces the
            // body from the title.
            Text(
                text = text,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 16.dp),
                color = colors.textVariableSecondary,
                style = Typography.body2Long,
            )
        }
    }
}

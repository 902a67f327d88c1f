/*
 * Renders one section heading of the profile screen as a full-width row with primary start and end
 * padding. Its single title text uses the headlineTitle5 style and the theme's primary text
 * colour. The row is wrapped in AnimatedVisibility with horizontal slide-in and slide-out
 * transitions.
 */
package ru.valvario.profile.ui.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.valvario.core.resources.theme.Type
import ru.valvario.core.resources.theme.paddingPrimaryStartEnd
import ru.valvario.core.resources.theme.rbcColors
import ru.valvario.core.resources.theme.rbcDimens

/**
 * UI-компонент заголовка раздела профиля
 */
@Composable
internal fun ProfileChapterItemComposable(title: String) {
    // The transitions respond to changes in the visible flag, which this call fixes at true.
    AnimatedVisibility(
        visible = true,
        enter = slideInHorizontally(),
        exit = slideOutHorizontally()
    ) {
        // heightIn sets only a 51 dp floor, so a title that wraps onto more lines makes the row
        // taller instead of being clipped.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 51.dp)
                .paddingPrimaryStartEnd(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Padding is asymmetric: primaryPadding sits above the title and secondaryPadding
            // below it, and both count toward the row's 51 dp minimum.
            Text(
                text = title,
                modifier = Modifier
                    .padding(
                        top = MaterialTheme.rbcDimens.primaryPadding,
                        bottom = MaterialTheme.rbcDimens.secondaryPadding
                    ),
                color = MaterialTheme.rbcColors.textPrimary,
                style = Type.headlineTitle5
            )
        }
    }
}

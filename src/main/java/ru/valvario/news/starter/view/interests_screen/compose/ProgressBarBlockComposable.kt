/*
 * Shows a circular loading spinner centered across the full available width and pushed down by the
 * theme's primary padding. A private wrapper calls it with no arguments.
 */
package ru.valvario.news.starter.view.interests_screen.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import ru.valvario.core.resources.theme.rbcColors
import ru.valvario.core.resources.theme.rbcDimens

@Composable
fun ProgressBarBlockComposable() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = MaterialTheme.rbcDimens.primaryPadding),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // With no progress argument the indicator is indeterminate and spins until it leaves
        // composition.
        CircularProgressIndicator(color = MaterialTheme.rbcColors.rbcMain)
    }
}

@Composable
private fun ProgressBarBlockComposablePreview() {
    ProgressBarBlockComposable()
}

/*
 * Shows a loading indicator: a full-width row with a spinner centred horizontally, pushed down by
 * the theme's primary padding and tinted with the brand main colour. The preview renders it alone.
 */
package ru.valvario.core.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import ru.valvario.core.resources.theme.rbcColors
import ru.valvario.core.resources.theme.rbcDimens

@Composable
fun ProgressBarBlockComposable(){
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = MaterialTheme.rbcDimens.primaryPadding),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // Without a progress value, the indicator is indeterminate and spins continuously for as
        // long as it stays in composition.
        CircularProgressIndicator(
            color = MaterialTheme.rbcColors.rbcMain
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun ProgressBarBlockComposablePreview(){
    ProgressBarBlockComposable()
}

/*
 * Shows a full-screen loading spinner in the brand colour, centred over a background filled with
 * the iconAltPrimary colour.
 */
package ru.valvario.core.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.valvario.core.resources.theme.rbcColors

/**
 * Индикатор загрузки для всего экрана
 */
@Composable
fun RbcProgressIndicator(){
    // Because the background is applied before the wrapContent modifiers, it covers the whole area
    // while the indicator itself is centred at its own size.
    CircularProgressIndicator(
        modifier = Modifier
            .fillMaxSize()
            .height(112.dp)
            .background(MaterialTheme.rbcColors.iconAltPrimary)
            .wrapContentHeight(Alignment.CenterVertically)
            .wrapContentWidth(Alignment.CenterHorizontally),
        color = MaterialTheme.rbcColors.rbcMain
    )
}

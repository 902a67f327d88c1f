/*
 * Draws one centered Text with the theme's primary text color and the headlineTitle4 style.
 * Callers supply only the layout modifier and the string.
 */
package ru.valvario.core.components

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import ru.valvario.core.resources.theme.Type
import ru.valvario.core.resources.theme.rbcColors

@Composable
fun Title(modifier: Modifier, text: String) {
    Text(
        modifier = modifier,
        text = text,
        textAlign = TextAlign.Center,
        color = MaterialTheme.rbcColors.textPrimary,
        style = Type.headlineTitle4
    )
}

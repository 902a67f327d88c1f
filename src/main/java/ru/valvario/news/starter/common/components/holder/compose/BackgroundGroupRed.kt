/*
 * Draws one white delete icon, 24 dp square, in a fixed colour that ignores the theme; with no
 * parameters, every call renders alike.
 */
package ru.valvario.news.starter.common.components.holder.compose

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.valvario.news.starter.R

/**
 * The icon on the red action behind a favorites card: removes the article from favorites.
 */
@Composable
fun BackgroundGroupRed() {
    // With no contentDescription, accessibility services announce nothing for this icon.
    Icon(
        painter = painterResource(R.drawable.ic_delete),
        contentDescription = null,
        tint = Color.White,
        modifier = Modifier.size(24.dp)
    )
}

/*
 * Draws a fixed white 24 dp icon from the share drawable; it takes no arguments, so every call
 * looks the same.
 */
package ru.valvario.news.starter.view.article.nativeview.adapter.holder.compose

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.valvario.news.starter.R

/**
 * The icon on the green action behind a favorites card: shares the article.
 */
@Composable
fun TopNewsFavoritesEndIcon() {
    // With a null content description, accessibility services skip the icon, so any spoken label
    // has to come from the surrounding action.
    Icon(
        painter = painterResource(R.drawable.ic_news_share),
        contentDescription = null,
        tint = Color.White,
        modifier = Modifier.size(24.dp)
    )
}

package ru.valvario.news.starter.presenter.news_screen.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// Light gray box with rounded corners (12 percent) filling the available space
internal val lambda1: @Composable () -> Unit = {
    Box(
        Modifier.background(
            shape = RoundedCornerShape(12),
            color = Color.LightGray
        ).fillMaxSize()
    )
}

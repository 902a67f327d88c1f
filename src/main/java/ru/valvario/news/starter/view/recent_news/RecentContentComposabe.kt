package ru.valvario.news.starter.view.recent_news

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import ru.valvario.core.components.RbcProgressIndicator

/**
 * Lazy grid item showing RbcProgressIndicator, kept as a top-level value so each use shares one
 * lambda instance.
 */
private val recentContentLambda1: @Composable LazyGridItemScope.() -> Unit = { RbcProgressIndicator() }

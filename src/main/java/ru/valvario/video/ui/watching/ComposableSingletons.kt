/*
 * Composable content for the watching screen is held here as top-level lambda values, so every use
 * shares one instance instead of building a new lambda. RelatedVideosSkeletonList fills a
 * LazyColumn with twelve copies of the skeleton-row lambda, while the back and report icon lambdas
 * draw theme-tinted drawables from the core resources.
 */
package ru.valvario.video.ui.watching

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import ru.valvario.core.components.skeleton.SkeletonSimpleListItemComposable
import ru.valvario.core.resources.R
import ru.valvario.core.resources.theme.rbcColors

internal val lambda1: @Composable LazyItemScope.() -> Unit = { SkeletonSimpleListItemComposable() }

/**
 * The related videos' placeholder, shown in an AnimatedVisibility block; wrapContentHeight lets the
 * list shrink to its rows instead of taking the whole screen.
 */
@Composable
internal fun RelatedVideosSkeletonList() {
    LazyColumn(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
    ) {
        // Twelve identical placeholder rows all reuse lambda1; since item gets no key, rows are
        // keyed by their position.
        repeat(12) { item(content = lambda1) }
    }
}

/**
 * Back icon at 24dp, with 8dp start padding so it sits inset from the leading edge.
 */
internal val lambda3: @Composable () -> Unit = {
    Icon(
        modifier = Modifier.padding(start = 8.dp).size(24.dp),
        painter =
            painterResource(
                id = R.drawable.ic_nav_back,
            ),
        contentDescription = "iconBack",
        tint = MaterialTheme.rbcColors.iconPrimary,
    )
}

/**
 * Report icon at 28dp, tinted with the quaternary fixed icon color instead of the primary one.
 */
internal val lambda4: @Composable () -> Unit = {
    Icon(
        modifier = Modifier.size(28.dp),
        painter =
            painterResource(
                id = R.drawable.ic_report,
            ),
        contentDescription = "iconReport",
        tint = MaterialTheme.rbcColors.iconFixedQuaternary,
    )
}

/*
 * Reusable composable lambdas for the video screen: a loading placeholder list built from
 * identical skeleton rows, a back-navigation icon and a report icon, with both icons tinted from
 * the theme's rbcColors. As top-level vals, each lambda is created once and the same instance is
 * passed wherever it is used.
 */
package ru.valvario.news.starter.view.video_screen.video

import androidx.compose.animation.AnimatedVisibilityScope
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

import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.adapters.mainadapter.compose.SkeletonSimpleListItemComposable
import ru.valvario.core.resources.theme.rbcColors

/**
 * Passed directly as item content, so every placeholder row reuses this single lambda.
 */
internal val skeletonListItem: @Composable LazyItemScope.() -> Unit = {
    SkeletonSimpleListItemComposable()
}

// Placeholder list of skeleton items shown while content is loading
internal val skeletonList: @Composable AnimatedVisibilityScope.() -> Unit = {
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth(fraction = 1f)
            .wrapContentHeight()
    ) {
        // The number of placeholder rows is fixed at twelve and does not depend on the available
        // height.
        repeat(times = 12) {
            item(content = skeletonListItem)
        }
    }
}

/**
 * The 8dp start padding keeps the 24dp icon off the edge, and the icon comes from the core
 * resources module.
 */
internal val navBackIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = ru.valvario.core.resources.R.drawable.ic_nav_back),
        contentDescription = "iconBack",
        modifier = Modifier
            .padding(start = 8.dp)
            .size(size = 24.dp),
        tint = MaterialTheme.rbcColors.iconPrimary,
    )
}

/**
 * Unlike the back icon, this drawable comes from this module's own resources and is drawn at 28dp.
 */
internal val reportIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_report),
        contentDescription = "iconReport",
        modifier = Modifier.size(size = 28.dp),
        tint = MaterialTheme.rbcColors.iconFixedQuaternary
    )
}

package ru.valvario.news.starter.common.adapters.mainadapter.compose

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyHorizontalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.valvario.core.resources.theme.horizontalVertical
import ru.valvario.core.resources.theme.rbcColors
import ru.valvario.news.starter.R

@Composable
private fun SkeletonQuotesRow() {
    Row(modifier = Modifier.horizontalVertical(), verticalAlignment = Alignment.Top) {
        // The 32dp box matches the chip height so the star lines up with the row. The 20dp icon is
        // centred inside it.
        Box(
            modifier = Modifier
                .size(32.dp)
                .background(
                    color = MaterialTheme.rbcColors.fillPrimary,
                    shape = RoundedCornerShape(6.dp)
                ),
            contentAlignment = Alignment.Center,
            content = {
                Image(
                    painter = painterResource(R.drawable.ic_star),
                    contentDescription = "favorite",
                    modifier = Modifier.size(20.dp)
                )
            }
        )
        // A lazy horizontal grid needs a bounded height. The fixed 32dp matches the chips, and one
        // fixed row lays the six chips out in a single scrolling line.
        LazyHorizontalGrid(
            rows = GridCells.Fixed(1),
            modifier = Modifier.height(32.dp)
        ) {
            items(6) {
                Box(
                    modifier = Modifier
                        .width(56.dp)
                        .height(32.dp)
                        .background(
                            color = MaterialTheme.rbcColors.fillSecondary,
                            shape = RoundedCornerShape(16.dp)
                        )
                )
            }
        }
    }
}

@Composable
private fun SkeletonImageSection() {
    Box(
        modifier = Modifier
            .horizontalVertical()
            .fillMaxWidth()
            .height(90.dp)
            .background(
                brush = LoadingAnimation(),
                shape = RoundedCornerShape(12.dp)
            )
    )
}

// Shimmer brush: the gradient end sweeps back and forth between 100 and 1200 px.
@Composable
internal fun LoadingAnimation(): Brush {
    // Alphas of 0.01 to 0.09 keep the shimmer faint over the card background.
    val listColors = listOf(
        MaterialTheme.rbcColors.fillPrimary.copy(alpha = 0.01f),
        MaterialTheme.rbcColors.fillPrimary.copy(alpha = 0.05f),
        MaterialTheme.rbcColors.fillPrimary.copy(alpha = 0.09f)
    )
    // Each call builds its own transition, so separate shimmer blocks start their sweep when each
    // enters composition and are not kept in step.
    val transition = rememberInfiniteTransition()
    // RepeatMode.Reverse runs 100 to 1200 over 1200 ms and then back, so one full back-and-forth
    // cycle takes 2400 ms. Reading this state here recomposes the caller on every frame.
    val translateAnim by transition.animateFloat(
        initialValue = 100f,
        targetValue = 1200f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 1200,
                delayMillis = 0,
                easing = LinearEasing
            ),
            repeatMode = RepeatMode.Reverse
        )
    )
    // Offsets are pixels, not dp, so the sweep spans a smaller share of wider screens. With y
    // fixed at 0 the gradient is horizontal.
    return Brush.linearGradient(
        colors = listColors,
        start = Offset(x = 0f, y = 0f),
        end = Offset(x = translateAnim, y = 0f)
    )
}

@Composable
@Preview
private fun SkeletonMainNewsBlockPreview() {
    SkeletonMainNewsBlock()
}

@Composable
@Preview
private fun SkeletonVideosLivePreview() {
    SkeletonVideosLive()
}

@Composable
@Preview
private fun SkeletonVideosHorizontalPreview() {
    SkeletonVideosHorizontal(
        titleRes = R.string.popular_now,
        actionRes = R.string.all
    )
}

@Composable
@Preview
private fun SkeletonVideosCategoriesPreview() {
    // This preview passes an already resolved string as the title, while the horizontal variant
    // takes a resource id.
    SkeletonVideosCategories(
        title = stringResource(id = R.string.channels),
        actionRes = R.string.all
    )
}

@Composable
@Preview
private fun SkeletonVideosBtnAllPreview() {
    SkeletonVideosBtnAll()
}

@Composable
@Preview
private fun SkeletonFavoritesComposablePreview() {
    SkeletonSimpleListItemComposable()
}

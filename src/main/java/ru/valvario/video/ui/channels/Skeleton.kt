/*
 * Renders a placeholder list that stands in for channel data. SkeletonChannelsList lays out ten
 * items, and each delegates to SkeletonChannelItemComposable. The modifier the list passes in sets
 * the spacing between rows, while the item sets the spacing between its two boxes.
 */
package ru.valvario.video.ui.channels

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.valvario.core.components.loadingAnimationGradient
import ru.valvario.core.resources.theme.paddingSecondaryTopBottom

/**
 * Skeleton (заглушка/плейсхолдер) — отображается пока данные канала загружаются.
 *
 * SkeletonChannelsList — LazyColumn с 10 skeleton-элементами (SkeletonChannelItemComposable).
 *   Используется в ChannelsContent.
 *
 * SkeletonChannelItemComposable — Row с двумя ячейками (weight 1f, height 90.dp):
 *   первая с padding(end=10.dp)   — левая ячейка
 *   вторая с padding(start=10.dp) — правая ячейка
 *   обе с анимированным градиентным фоном loadingAnimationGradient()
 *
 * Превью (@Preview) показывает только SkeletonChannelsList.
 */
@Composable
fun SkeletonChannelsList() {
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .paddingSecondaryTopBottom()
    ) {
        // repeat adds ten separate item entries to the LazyListScope; the vertical 10.dp padding
        // on each item means neighbouring rows sit 10 + 10 = 20.dp apart.
        repeat(10) {
            item {
                SkeletonChannelItemComposable(
                    Modifier.padding(
                        horizontal = 20.dp,
                        vertical = 10.dp
                    )
                )
            }
        }
    }
}


// Плейсхолдеры для скелотона некоторого контента.
@Composable
internal fun SkeletonChannelItemComposable(modifier: Modifier = Modifier) {
    // The Row fills the width it is given, so the two weight(1f) boxes each take half of what is
    // left after the caller's horizontal padding.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        // Padding comes before background, so the gradient is painted only inside it: on a
        // 360.dp-wide list, 360 - 2·20 = 320.dp splits into 160.dp per box, of which 150.dp is
        // painted.
        Box(
            modifier = Modifier
                .weight(1f)
                .height(90.dp)
                .padding(
                    end = 10.dp,
                )
                .background(
                    brush = loadingAnimationGradient(),
                    shape = RoundedCornerShape(8.dp),
                )
        )
        // The start padding mirrors the first box's end padding, giving a 10 + 10 = 20.dp gap
        // between the boxes, the same as the gap between rows.
        Box(
            modifier = Modifier
                .weight(1f)
                .height(90.dp)
                .padding(
                    start = 10.dp,
                )
                .background(
                    brush = loadingAnimationGradient(),
                    shape = RoundedCornerShape(8.dp),
                )
        )
    }
}

@Preview
@Composable
private fun SkeletonChannelsListPreview() {
    SkeletonChannelsList()
}

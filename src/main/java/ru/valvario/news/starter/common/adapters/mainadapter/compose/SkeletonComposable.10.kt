package ru.valvario.news.starter.common.adapters.mainadapter.compose

import androidx.compose.foundation.Spacer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.valvario.core.resources.theme.baseHorizontalPadding
import ru.valvario.core.resources.theme.rbcColors

/**
 * Placeholder layout with a fixed-height header block of shimmer bars, then ten list-item
 * placeholders.
 */
@Composable
fun SkeletonInterestsCategory() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Header block has a fixed 280dp height. Its children take 224dp (40 + 32 + 8 + 3 × 26 +
        // 18 + 8 + 40), so they fit only if the top and bottom padding from baseHorizontalPadding
        // total 56dp or less.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(280.dp)
                .background(MaterialTheme.rbcColors.backgroundQuinary)
                .padding(baseHorizontalPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(40.dp))
            val brush = LoadingAnimation()
            Box(
                modifier = Modifier
                    .background(
                        brush,
                        shape = RoundedCornerShape(4.dp),
                    )
                    .height(32.dp)
                    .width(160.dp)
            )
            Spacer(modifier = Modifier.height(8.dp))
            repeat(3) {
                // The background comes before the bottom padding, so the shimmer fills the whole
                // 18dp bar. The padding sits inside that height and adds no gap; the Spacer after
                // each bar makes the visible spacing.
                Box(
                    modifier = Modifier
                        .background(
                            LoadingAnimation(),
                            shape = RoundedCornerShape(4.dp),
                        )
                        .height(18.dp)
                        .fillMaxWidth()
                        .padding(bottom = 8.dp)
                )
                Spacer(modifier = Modifier.height(8.dp))
            }
            Box(
                modifier = Modifier
                    .background(
                        LoadingAnimation(),
                        shape = RoundedCornerShape(4.dp),
                    )
                    .height(18.dp)
                    .width(200.dp)
                    .padding(bottom = 8.dp)
            )
            Spacer(modifier = Modifier.height(8.dp))
            Box(
                modifier = Modifier
                    .background(
                        LoadingAnimation(),
                        shape = RoundedCornerShape(4.dp),
                    )
                    .height(40.dp)
                    .width(139.dp)
            )
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The count is fixed, so the placeholder list always shows ten rows whatever the real
            // item count.
            repeat(10) {
                SkeletonSimpleListItemComposable()
            }
        }
    }
}

@Composable
private fun SkeletonTitleColumn(height: Dp) {
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val brush = LoadingAnimation()
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(height)
                .background(
                    brush,
                    shape = RoundedCornerShape(4.dp),
                )
        )
        Spacer(
            modifier = Modifier.height(4.dp)
        )
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(height)
                .background(
                    LoadingAnimation(),
                    shape = RoundedCornerShape(4.dp),
                )
        )
        Spacer(
            modifier = Modifier.height(4.dp)
        )
        // The last two bars are narrower (70% and 20% of the width), so the block ends like a
        // ragged final line of text.
        Box(
            modifier = Modifier
                .fillMaxWidth(0.7f)
                .height(height)
                .background(
                    LoadingAnimation(),
                    shape = RoundedCornerShape(4.dp),
                )
        )
        Spacer(
            modifier = Modifier.height(4.dp)
        )
        Box(
            modifier = Modifier
                .fillMaxWidth(0.2f)
                .height(height)
                .background(
                    LoadingAnimation(),
                    shape = RoundedCornerShape(4.dp),
                )
        )
    }
}

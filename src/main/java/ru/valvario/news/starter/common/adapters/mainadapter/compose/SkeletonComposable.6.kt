package ru.valvario.news.starter.common.adapters.mainadapter.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.valvario.core.resources.theme.horizontalVertical
import ru.valvario.core.resources.theme.paddingPrimaryStartEnd
import ru.valvario.core.resources.theme.paddingSecondaryTopBottom
import ru.valvario.core.resources.theme.rbcDimens

/**
 * Placeholder row with a 40dp square and two text-like bars: one full-width and one at 30%.
 */
@Composable
private fun SkeletonIndicatorsItem() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .horizontalVertical(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Box(
            modifier = Modifier
                .size(40.dp)
                .background(
                    brush = LoadingAnimation(),
                    shape = RoundedCornerShape(MaterialTheme.rbcDimens.primarySmallPadding),
                ),
        )

        Column(
            modifier = Modifier.padding(
                start = MaterialTheme.rbcDimens.secondaryAltPadding,
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth(fraction = 1f)
                        .height(MaterialTheme.rbcDimens.skeletonLineHeight)
                        .background(
                            brush = LoadingAnimation(),
                            shape = RoundedCornerShape(MaterialTheme.rbcDimens.primarySmallPadding),
                        ),
                )
                Spacer(
                    modifier = Modifier.height(MaterialTheme.rbcDimens.primarySmallPadding),
                )
                // The short second line takes 30% of the width left after the 40dp square and the
                // start padding.
                Box(
                    modifier = Modifier
                        .fillMaxWidth(fraction = .3f)
                        .height(MaterialTheme.rbcDimens.skeletonLineHeight)
                        .background(
                            brush = LoadingAnimation(),
                            shape = RoundedCornerShape(MaterialTheme.rbcDimens.primarySmallPadding),
                        ),
                )
            }
        }
    }
}

@Composable
fun SkeletonInterestsList() {
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .paddingPrimaryStartEnd()
            .paddingSecondaryTopBottom()
    ) {
        // Adds 30 separate lazy items, so the placeholder count is fixed and does not depend on
        // any loaded data. At 44dp per row this is 1320dp of placeholders.
        repeat(30) {
            item {
                SkeletonInterestsItem()
            }
        }
    }
}

@Composable
private fun SkeletonInterestsItem() {
    // Each row is 6dp + 32dp + 6dp = 44dp tall.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 6.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Padding comes before size and background, so the 12dp gap stays unpainted and only the
        // 32dp square gets the loading brush. Moving background ahead of padding would paint the
        // gap too.
        Box(
            modifier = Modifier
                .padding(end = 12.dp)
                .size(32.dp)
                .background(
                    brush = LoadingAnimation(),
                    shape = RoundedCornerShape(8.dp),
                ),
        )
        // 7dp above and below plus 18dp of height makes 32dp, the same as the square. The Row
        // aligns to the top, so this is what centres the bar against the square.
        Box(
            modifier = Modifier
                .padding(vertical = 7.dp)
                .height(18.dp)
                .fillMaxWidth()
                .background(
                    brush = LoadingAnimation(),
                    shape = RoundedCornerShape(8.dp),
                )
        )
    }
}

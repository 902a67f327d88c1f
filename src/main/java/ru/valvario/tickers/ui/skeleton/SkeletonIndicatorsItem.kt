/*
 * Draws one placeholder row for the loading state: a 40 dp square on the left and, to its right,
 * two stacked bars. The first bar spans the full remaining width and the second about a third of
 * it. Every shape is filled with the brush from loadingAnimationGradient() and rounded with the
 * primarySmallPadding dimension, so all placeholders share one look.
 */
package ru.valvario.tickers.ui.skeleton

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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.valvario.core.components.loadingAnimationGradient
import ru.valvario.core.resources.theme.horizontalVertical
import ru.valvario.core.resources.theme.rbcDimens

@Composable
internal fun SkeletonIndicatorsItem() {
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .horizontalVertical(),
    ) {
        // The square is fixed at 40 dp rather than taken from the theme dimensions, so it keeps
        // its size while the bars to its right stretch with the row.
        Box(
            modifier = Modifier
                .size(40.dp)
                .background(
                    brush = loadingAnimationGradient(),
                    shape = RoundedCornerShape(MaterialTheme.rbcDimens.primarySmallPadding),
                ),
        )

        // This column takes the width left after the square, and its start padding from
        // secondaryAltPadding keeps the bars from touching the square.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .padding(start = MaterialTheme.rbcDimens.secondaryAltPadding),
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth(),
            ) {
                // fillMaxWidth(1f) makes this bar as wide as the column; for a column 300 dp wide,
                // the bar is 300 dp.
                Box(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .height(MaterialTheme.rbcDimens.skeletonLineHeight)
                        .background(
                            brush = loadingAnimationGradient(),
                            shape = RoundedCornerShape(MaterialTheme.rbcDimens.primarySmallPadding),
                        )
                )
                // The gap between the bars reuses primarySmallPadding, the same value as the
                // corner radius.
                Spacer(modifier = Modifier.height(MaterialTheme.rbcDimens.primarySmallPadding))
                // fillMaxWidth(0.3f) gives a shorter second line; in a 300 dp column it is 90 dp
                // wide.
                Box(
                    modifier = Modifier
                        .fillMaxWidth(0.3f)
                        .height(MaterialTheme.rbcDimens.skeletonLineHeight)
                        .background(
                            brush = loadingAnimationGradient(),
                            shape = RoundedCornerShape(MaterialTheme.rbcDimens.primarySmallPadding),
                        )
                )
            }
        }
    }
}

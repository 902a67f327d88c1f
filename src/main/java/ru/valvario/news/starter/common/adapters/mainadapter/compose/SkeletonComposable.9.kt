package ru.valvario.news.starter.common.adapters.mainadapter.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import ru.valvario.core.resources.theme.horizontalVertical
import ru.valvario.core.resources.theme.paddingPrimaryStartEnd
import ru.valvario.news.starter.utils.isTablet

// Placeholder for a big top news item: the image sits beside the title on tablets
// and above it on phones.
@Composable
fun SkeletonTopNewsBig() {
    val context = LocalContext.current

    if (isTablet(context)) {
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .horizontalVertical(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Equal weights split the row in half, so image and title get the same width.
            Column(
                modifier = Modifier.weight(0.5f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Height follows the column width at 1.7:1. A 300dp half gives a 176dp placeholder
                // with 4dp rounded corners.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1.7f)
                        .background(
                            brush = LoadingAnimation(),
                            shape = RoundedCornerShape(4.dp)
                        )
                )
            }
            // The 12dp start padding comes after the weight, so it narrows the title area rather
            // than the image half.
            Column(
                modifier = Modifier.weight(0.5f).padding(start = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                SkeletonTitleColumn(18.dp)
            }
        }
    } else {
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Padding comes before aspectRatio and background, so the 10dp and 4dp gaps stay
            // unpainted and the ratio applies to the full width. A 360dp-wide screen gives a
            // shimmer about 212dp tall, plus 14dp of gaps.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp, bottom = 4.dp)
                    .aspectRatio(1.7f)
                    .background(
                        brush = LoadingAnimation()
                    )
            )
            // Only the title lines take the side insets. The image above stays edge to edge.
            Column(
                modifier = Modifier.paddingPrimaryStartEnd(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                SkeletonTitleColumn(18.dp)
            }
        }
    }
}

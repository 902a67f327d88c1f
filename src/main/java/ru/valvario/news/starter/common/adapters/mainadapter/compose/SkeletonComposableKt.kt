/*
 * Draws loading placeholders for a news screen: a search-bar placeholder and a set of ticker
 * placeholder rows. SkeletonSearch puts a search icon and label on a rounded animated background.
 * SkeletonTickers chooses its layout from the device class and orientation, then fills it with
 * count copies of SkeletonIndicatorsItem.
 */
package ru.valvario.news.starter.common.adapters.mainadapter.compose

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.android.gms.common.util.DeviceProperties
import ru.valvario.core.resources.theme.Type
import ru.valvario.core.resources.theme.rbcColors
import ru.valvario.news.starter.theme.searchModifier
import ru.valvario.news.starter.R

@Composable
fun SkeletonSearch() {
    // The theme's searchModifier() comes first in the chain, and the value from LoadingAnimation()
    // is then painted inside a 4.dp rounded shape behind the row.
    Box(
        modifier = Modifier.searchModifier()
            .background(LoadingAnimation(), RoundedCornerShape(4.dp))
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The icon's 4.dp top and bottom padding matches the text's, so both keep the same
            // vertical inset within the centered row.
            Image(
                painter = painterResource(R.drawable.ic_search),
                contentDescription = "search_skeleton",
                modifier = Modifier
                    .padding(start = 12.dp, top = 4.dp, bottom = 4.dp)
                    .size(28.dp),
                contentScale = ContentScale.Crop
            )
            Text(
                text = stringResource(R.string.search),
                modifier = Modifier.padding(start = 6.dp, top = 4.dp, bottom = 4.dp),
                color = MaterialTheme.rbcColors.textQuaternary,
                style = Type.body3Medium
            )
        }
    }
}

/**
 * A count of zero or below makes the range empty, so nothing is drawn in either layout.
 */
@Composable
fun SkeletonTickers(
    count: Int = 20
) {
    val context = LocalContext.current

    // Phones get a single full-width column whose height wraps its content.
    if (!DeviceProperties.isTablet(context)) {
        LazyColumn(Modifier.fillMaxWidth().wrapContentHeight()) {
            // One item is added per pass, so the column holds count identical rows.
            for (index in 0 until count) {
                item {
                    SkeletonIndicatorsItem()
                }
            }
        }
    } else {
        // Tablets show a grid: two columns in portrait, three otherwise
        val orientation = LocalConfiguration.current.orientation
        // Landscape or undefined orientation makes this false and selects three columns.
        val isPortrait = orientation == Configuration.ORIENTATION_PORTRAIT

        // With count 20, portrait gives 10 full rows of two, while three columns give 7 rows, the
        // last holding two items.
        LazyVerticalGrid(
            columns = GridCells.Fixed(if (isPortrait) 2 else 3)
        ) {
            for (index in 0 until count) {
                item {
                    SkeletonIndicatorsItem()
                }
            }
        }
    }
}

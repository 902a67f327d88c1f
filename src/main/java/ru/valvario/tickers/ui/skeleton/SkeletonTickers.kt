/*
 * Fills the loading screen with count copies of SkeletonIndicatorsItem, choosing a single-column
 * LazyColumn when isTablet is false and a LazyVerticalGrid with fixed columns otherwise.
 */
package ru.valvario.tickers.ui.skeleton

import android.content.res.Configuration

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration

import ru.valvario.core.components.isTablet

/**
 * Экран загрузки.
 */
@Composable
fun SkeletonTickers(count: Int = DEFAULT_SIZE) {
    if (!isTablet) {
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
        ) {
            // repeat adds one item per step, so a count of zero or less leaves the list empty.
            repeat(count) {
                item {
                    SkeletonIndicatorsItem()
                }
            }
        }
    } else {
        // Portrait gives 2 columns, and any other orientation value gives 3. With the default 20
        // items, portrait fills 10 rows and landscape fills 7.
        val orientation = LocalConfiguration.current.orientation
        LazyVerticalGrid(
            columns = GridCells.Fixed(
                if (orientation == Configuration.ORIENTATION_PORTRAIT) TICKERS_ON_WIDTH else TICKERS_ON_LANDSCAPE_WIDTH
            ),
        ) {
            repeat(count) {
                item {
                    SkeletonIndicatorsItem()
                }
            }
        }
    }
}

private const val TICKERS_ON_WIDTH = 2
private const val TICKERS_ON_LANDSCAPE_WIDTH = 3
private const val DEFAULT_SIZE = 20

/*
 * Draws the loading placeholder for the main news block, stacking a ticker line skeleton, a mini
 * radio player skeleton and a big top-news skeleton above a set of small announce skeletons. The
 * isTablet flag chooses how those announces are laid out: phones get one column of five, and
 * tablets get a two-column grid of eight, which is four rows.
 */
package ru.valvario.articlelist.ui.list.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import ru.valvario.uikit.component.announce.AnnounceSize
import ru.valvario.uikit.component.announce.skeleton.AnnounceSkeleton
import ru.valvario.uikit.component.radio.miniradioplayer.MiniRadioPlayerSkeleton

/**
 * Because isTablet defaults to false, any caller that omits it gets the phone column.
 */
@Composable
fun SkeletonMainNewsBlock(
    isTablet: Boolean = false
) {
    Column {
        SkeletonQuotesRow()

        MiniRadioPlayerSkeleton(
            hasOuterPaddings = true
        )
        SkeletonTopNewsBig()
        if (!isTablet) {
            Column {
                repeat(5) {
                    AnnounceSkeleton(
                        size = AnnounceSize.S
                    )
                }
            }
        } else {

            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                content = {
                    repeat(8) {
                        item {
                            AnnounceSkeleton(
                                size = AnnounceSize.S
                            )
                        }
                    }
                }
            )
        }
    }

}

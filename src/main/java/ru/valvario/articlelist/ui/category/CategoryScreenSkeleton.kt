/*
 * Shows a loading placeholder for a category screen that needs no data. It stacks three parts: a
 * navigation bar with an empty title, a fixed-height header of skeleton shapes, and a list of
 * small announce skeletons. Both the system back gesture and the bar's back button call the same
 * onBackClick.
 */
package ru.valvario.articlelist.ui.category

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.backhandler.BackHandler
import androidx.compose.ui.unit.dp

import ru.valvario.uikit.color.colors
import ru.valvario.uikit.component.announce.AnnounceSize
import ru.valvario.uikit.component.announce.skeleton.AnnounceSkeleton
import ru.valvario.uikit.component.navigationbar.NavigationBar
import ru.valvario.uikit.component.skeleton.SkeletonBox
import ru.valvario.uikit.shape.smallRoundedCornerShape

@OptIn(ExperimentalComposeUiApi::class)
@Suppress("LongMethod")
@Composable
fun CategoryScreenSkeleton(
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Sends the system back press to the same callback as the bar's button, so leaving works the
    // same way while content loads.
    BackHandler { onBackClick() }

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title is empty because no category name exists yet. The background is applied before
        // the status-bar padding, so the tint also fills the inset area while the bar's content
        // sits below it.
        NavigationBar(
            title = "",
            onBackClick = onBackClick,
            modifier =
                Modifier
                    .background(colors.backgroundVariableTertiary)
                    .padding(top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()),
        )

        // The height is fixed at 280dp whatever the children need. The 20dp padding on every side
        // leaves 240dp by the full width minus 40dp for the placeholder shapes.
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(280.dp)
                    .background(colors.backgroundVariableTertiary)
                    .padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(modifier = Modifier.height(40.dp))

            SkeletonBox(
                shape = smallRoundedCornerShape,
                modifier =
                    Modifier
                        .height(32.dp)
                        .width(160.dp),
            )
            Spacer(modifier = Modifier.height(8.dp))

            // Padding comes before height, so each line occupies 26dp with an 18dp inner box, plus
            // an 8dp spacer: 34dp per line, 102dp for all three.
            repeat(3) {
                SkeletonBox(
                    shape = smallRoundedCornerShape,
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(bottom = 8.dp)
                            .height(18.dp),
                )
                Spacer(modifier = Modifier.height(8.dp))
            }

            // A narrower 200dp line after the full-width ones, with the same 34dp vertical step.
            SkeletonBox(
                shape = smallRoundedCornerShape,
                modifier =
                    Modifier
                        .width(200.dp)
                        .padding(bottom = 8.dp)
                        .height(18.dp),
            )
            Spacer(modifier = Modifier.height(8.dp))

            // A final block that is taller and narrower than the text lines, at 40dp by 139dp.
            SkeletonBox(
                shape = smallRoundedCornerShape,
                modifier =
                    Modifier
                        .height(40.dp)
                        .width(139.dp),
            )
        }

        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The count of ten is fixed and does not depend on any real list size.
            repeat(10) {
                AnnounceSkeleton(size = AnnounceSize.S)
            }
        }
    }
}

@Composable
private fun CategoryScreenSkeletonPreview() {
    // Passes a no-op callback, so the skeleton renders without any navigation set up.
    CategoryScreenSkeleton(onBackClick = {})
}

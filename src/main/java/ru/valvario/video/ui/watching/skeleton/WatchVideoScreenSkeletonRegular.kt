/*
 * Draws a static loading placeholder for the watch-video screen in one column: a full-width 16:9
 * block, four shimmer bars, a real localized heading and five small announce placeholders. It
 * holds no state, and the caller's modifier goes only to the outer Column, while each child builds
 * its own Modifier chain.
 */
package ru.valvario.video.ui.watching.skeleton

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.component.announce.AnnounceSize
import ru.valvario.uikit.component.announce.skeleton.AnnounceSkeleton
import ru.valvario.uikit.component.skeleton.SkeletonBox
import ru.valvario.uikit.component.title.Title
import ru.valvario.uikit.shape.smallRoundedCornerShape
import ru.valvario.video.ui.Strings

@Composable
fun WatchVideoScreenSkeletonRegular(modifier: Modifier = Modifier) {
    Column(modifier = modifier) {
        // The 16:9 aspect ratio derives height from the full width, so a 360dp column gives a
        // block about 202.5dp tall.
        SkeletonBox(
            shape = RectangleShape,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(16f / 9f)
        )
        SkeletonBox(
            shape = smallRoundedCornerShape,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .padding(top = 12.dp)
                .height(18.dp)
        )
        SkeletonBox(
            shape = smallRoundedCornerShape,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .padding(top = 4.dp)
                .height(18.dp)
        )
        // fillMaxWidth runs before padding, so the 20dp side insets come out of the fractional
        // width: on a 360dp column this bar spans about 215dp, of which about 175dp is drawn.
        SkeletonBox(
            shape = smallRoundedCornerShape,
            modifier = Modifier
                .fillMaxWidth(0.5970149f)
                .padding(horizontal = 20.dp)
                .padding(top = 4.dp)
                .height(18.dp)
        )
        SkeletonBox(
            shape = smallRoundedCornerShape,
            modifier = Modifier
                .fillMaxWidth(0.23880596f)
                .padding(horizontal = 20.dp)
                .padding(top = 4.dp)
                .height(15.dp)
        )
        // The heading shows real localized text rather than a skeleton bar.
        Title(
            title = Strings.localized().videoWatchingRelatedVideo,
            modifier = Modifier.padding(top = 20.dp),
        )
        // The number of placeholders is fixed at five, whatever the loaded list later holds.
        repeat(5) {
            AnnounceSkeleton(size = AnnounceSize.S)
        }
    }
}

/*
 * Draws a two-column loading placeholder for the video-watching screen. The left column takes the
 * remaining width and holds a 16:9 player block and stacked text bars. The right column has a
 * fixed width and holds a real heading and five small announcement placeholders.
 */
package ru.valvario.video.ui.watching.skeleton

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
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
internal fun WatchVideoScreenSkeletonExtended(
	modifier: Modifier = Modifier,
) {
	Row(
		modifier = modifier,
		verticalAlignment = Alignment.Top,
		horizontalArrangement = Arrangement.Start,
	) {
		// weight(1f) gives this column all the width left after the 330 dp right column, so a 1000
		// dp row leaves it 670 dp.
		Column(
			modifier = Modifier.weight(1f),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start,
		) {
			// Video player placeholder, 16:9
			SkeletonBox(
				shape = RectangleShape,
				modifier = Modifier
					.fillMaxWidth()
					.aspectRatio(16f / 9f),
			)

			// Padding follows fillMaxWidth, so the 20 dp sides and the 12 dp top gap are taken
			// inside the full width, and the bar's own height stays 18 dp.
			SkeletonBox(
				shape = smallRoundedCornerShape,
				modifier = Modifier
					.fillMaxWidth()
					.padding(horizontal = 20.dp)
					.padding(top = 12.dp)
					.height(18.dp),
			)

			SkeletonBox(
				shape = smallRoundedCornerShape,
				modifier = Modifier
					.fillMaxWidth()
					.padding(horizontal = 20.dp)
					.padding(top = 4.dp)
					.height(18.dp),
			)

			// 40/67 of the column width is 400 dp of a 670 dp column, and the 20 dp side padding
			// is then taken inside that.
			SkeletonBox(
				shape = smallRoundedCornerShape,
				modifier = Modifier
					.fillMaxWidth(40f / 67f)
					.padding(horizontal = 20.dp)
					.padding(top = 4.dp)
					.height(18.dp),
			)

			// A shorter 15 dp bar at 16/67 of the width, which is 160 dp in a 670 dp column.
			SkeletonBox(
				shape = smallRoundedCornerShape,
				modifier = Modifier
					.fillMaxWidth(16f / 67f)
					.padding(horizontal = 20.dp)
					.padding(top = 4.dp)
					.height(15.dp),
			)

		}
		Column(
			modifier = Modifier
				.width(330.dp),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start,
		) {

			// The heading is localized text rather than a skeleton, so it is visible while the
			// rest loads.
			Title(
				title = Strings.localized().videoWatchingRelatedVideo,
				modifier = Modifier.padding(top = 20.dp),
			)

			// The count is fixed at five and depends on no data here.
			repeat(5) {
				AnnounceSkeleton(
					size = AnnounceSize.S,
				)
			}
		}

	}
}

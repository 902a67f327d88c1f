/*
 * Placement step for a constraint layout: it hands the measured children to the measurer, which
 * positions them using results from its earlier measure pass.
 */
package ru.valvario.news.starter.view.video_screen.video.compose

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class WatchingVideoComposableWatchingVideoBodyInlinedConstraintLayoutClosure1x1(
    private val measurer: Measurer,
    private val measurables: List<Measurable>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(measurer) { scope.performLayout(measurables) }
    }
}

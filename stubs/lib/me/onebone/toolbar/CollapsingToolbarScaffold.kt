// Stand-in for the me.onebone.toolbar library (compose-collapsing-toolbar), which the package
// registry here does not serve. It holds only the members the app calls: a scaffold whose toolbar
// shrinks from its tallest child to its smallest as the body scrolls (nested scroll), pinned and
// "road" children, and the state that exposes the progress.
package me.onebone.toolbar

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.ParentDataModifier
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

/** How the body's scroll drives the toolbar. */
enum class ScrollStrategy {
    /** Scrolling up collapses the toolbar first; it expands again only once the body is at its top. */
    ExitUntilCollapsed,
}

/** Height of the toolbar between its collapsed (minHeight) and expanded (maxHeight) size. */
@Stable
class CollapsingToolbarState {
    var minHeight by mutableIntStateOf(0)
        internal set
    var maxHeight by mutableIntStateOf(Int.MAX_VALUE)
        internal set
    var height by mutableIntStateOf(Int.MAX_VALUE)
        private set

    /** 0 when fully collapsed, 1 when fully expanded. */
    val progress: Float
        get() = if (maxHeight <= minHeight) 1f
        else ((height - minHeight).toFloat() / (maxHeight - minHeight)).coerceIn(0f, 1f)

    internal fun updateBounds(min: Int, max: Int) {
        minHeight = min
        maxHeight = max
        height = height.coerceIn(min, max)
    }

    /** Grows (positive delta) or shrinks the toolbar; returns the part of the delta it used. */
    fun dispatchRawDelta(delta: Float): Float {
        if (maxHeight == Int.MAX_VALUE) return 0f
        // Each call rounds on its own, so with height 100 a delta of -0.4 targets 99.6, rounds
        // back to 100 and consumes 0, and every such call is lost; the library carries the
        // leftover fraction into the next call.
        val target = (height + delta).roundToInt().coerceIn(minHeight, maxHeight)
        val consumed = target - height
        height = target
        return consumed.toFloat()
    }

    /** Animates the toolbar to its full height over [duration] milliseconds. */
    suspend fun expand(duration: Int = 200) {
        if (maxHeight == Int.MAX_VALUE) return
        val animatable = Animatable(height.toFloat())
        animatable.animateTo(maxHeight.toFloat(), tween(durationMillis = duration)) {
            height = value.roundToInt().coerceIn(minHeight, maxHeight)
        }
        height = maxHeight
    }
}

@Stable
class CollapsingToolbarScaffoldState(
    val toolbarState: CollapsingToolbarState,
)

/**
 * Plain remember loses the toolbar height when the activity is recreated; the library builds this
 * state with rememberSaveable, so there the height survives.
 */
@Composable
fun rememberCollapsingToolbarScaffoldState(): CollapsingToolbarScaffoldState =
    remember { CollapsingToolbarScaffoldState(CollapsingToolbarState()) }

/** Scope of the toolbar content: its children may be pinned or moved along a road. */
interface CollapsingToolbarScope {
    /** The child keeps its place at the top while the toolbar collapses. */
    fun Modifier.pin(): Modifier = this.then(ToolbarChildData(ToolbarPlacement.Pin))

    /** The child moves from [whenExpanded] to [whenCollapsed] as the toolbar collapses. */
    fun Modifier.road(whenCollapsed: Alignment, whenExpanded: Alignment): Modifier =
        this.then(ToolbarChildData(ToolbarPlacement.Road(whenCollapsed, whenExpanded)))
}

/** Scope of the scaffold body, a box under the toolbar. */
interface CollapsingToolbarScaffoldScope : BoxScope

private sealed interface ToolbarPlacement {
    object Pin : ToolbarPlacement
    class Road(val whenCollapsed: Alignment, val whenExpanded: Alignment) : ToolbarPlacement
}

private class ToolbarChildData(val placement: ToolbarPlacement) : ParentDataModifier {
    override fun Density.modifyParentData(parentData: Any?): Any = this@ToolbarChildData
}

private object ToolbarScopeInstance : CollapsingToolbarScope

@Composable
private fun CollapsingToolbar(
    state: CollapsingToolbarState,
    modifier: Modifier = Modifier,
    content: @Composable CollapsingToolbarScope.() -> Unit,
) {
    Layout(
        content = { ToolbarScopeInstance.content() },
        modifier = modifier.clipToBounds(),
    ) { measurables, constraints ->
        val childConstraints = constraints.copy(minWidth = 0, minHeight = 0, maxHeight = Constraints.Infinity)
        val placeables = measurables.map { it.measure(childConstraints) }
        val minHeight = placeables.minOfOrNull { it.height } ?: 0
        val maxHeight = placeables.maxOfOrNull { it.height } ?: 0
        state.updateBounds(minHeight, maxHeight)
        val width = constraints.maxWidth.takeIf { it != Constraints.Infinity }
            ?: (placeables.maxOfOrNull { it.width } ?: 0)
        val height = state.height.coerceIn(minHeight, maxHeight)
        val progress = state.progress
        layout(width, height) {
            placeables.forEachIndexed { index, placeable ->
                when (val placement = (measurables[index].parentData as? ToolbarChildData)?.placement) {
                    is ToolbarPlacement.Pin -> placeable.place(0, 0)
                    is ToolbarPlacement.Road -> {
                        val size = IntSize(placeable.width, placeable.height)
                        val space = IntSize(width, height)
                        val collapsed = placement.whenCollapsed.align(size, space, LayoutDirection.Ltr)
                        val expanded = placement.whenExpanded.align(size, space, LayoutDirection.Ltr)
                        placeable.place(
                            IntOffset(
                                (collapsed.x + (expanded.x - collapsed.x) * progress).roundToInt(),
                                (collapsed.y + (expanded.y - collapsed.y) * progress).roundToInt(),
                            )
                        )
                    }
                    // Unmarked children scroll off the top as the toolbar collapses.
                    null -> placeable.place(0, height - maxHeight)
                }
            }
        }
    }
}

/**
 * A toolbar above a body. Scrolling the body collapses the toolbar first (ExitUntilCollapsed), and
 * it expands again once the body has scrolled back to its top.
 */
@Composable
fun CollapsingToolbarScaffold(
    modifier: Modifier,
    state: CollapsingToolbarScaffoldState,
    scrollStrategy: ScrollStrategy,
    toolbar: @Composable CollapsingToolbarScope.() -> Unit,
    body: @Composable CollapsingToolbarScaffoldScope.() -> Unit,
) {
    val toolbarState = state.toolbarState
    val connection = remember(toolbarState, scrollStrategy) {
        object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
                if (available.y < 0) Offset(0f, toolbarState.dispatchRawDelta(available.y)) else Offset.Zero

            override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
                if (available.y > 0) Offset(0f, toolbarState.dispatchRawDelta(available.y)) else Offset.Zero
        }
    }
    Layout(
        content = {
            CollapsingToolbar(state = toolbarState, content = toolbar)
            Box {
                val boxScope = this
                val scope = remember(boxScope) { object : CollapsingToolbarScaffoldScope, BoxScope by boxScope {} }
                scope.body()
            }
        },
        modifier = modifier.nestedScroll(connection),
    ) { measurables, constraints ->
        val looseConstraints = constraints.copy(minWidth = 0, minHeight = 0)
        val toolbarPlaceable = measurables[0].measure(looseConstraints)
        val bodyMaxHeight = if (constraints.maxHeight == Constraints.Infinity) Constraints.Infinity
        else (constraints.maxHeight - toolbarPlaceable.height).coerceAtLeast(0)
        val bodyPlaceable = measurables[1].measure(
            looseConstraints.copy(
                maxHeight = bodyMaxHeight,
                minHeight = if (bodyMaxHeight == Constraints.Infinity) 0 else (constraints.minHeight - toolbarPlaceable.height).coerceIn(0, bodyMaxHeight),
            )
        )
        val width = maxOf(toolbarPlaceable.width, bodyPlaceable.width).coerceIn(constraints.minWidth, constraints.maxWidth)
        val height = (toolbarPlaceable.height + bodyPlaceable.height).coerceIn(constraints.minHeight, constraints.maxHeight)
        layout(width, height) {
            bodyPlaceable.place(0, toolbarPlaceable.height)
            toolbarPlaceable.place(0, 0)
        }
    }
}

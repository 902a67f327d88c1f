/*
 * Holds six shared composable lambdas that match the fixed item bodies of the video main tab
 * skeleton grid. Four draw an AnnounceSkeleton (L, M or S), and one draws the "other videos"
 * Title. Each is built once by composableLambdaInstance under its own integer key with tracking
 * set to false, so callers reuse one instance instead of creating a new lambda on each
 * recomposition. Every body runs in the same order: record source information, decide whether to
 * skip, open an optional trace section, draw, then close the trace section. The only thing they
 * share is the Composer passed in.
 */
package ru.valvario.video.ui.main

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.stringResource
import ru.valvario.uikit.component.announce.AnnounceSize
import ru.valvario.uikit.component.announce.skeleton.AnnounceSkeleton
import ru.valvario.uikit.component.title.Title
import ru.valvario.uikit.component.title.TitleSize
import ru.valvario.video.R

/**
 * Object whose internal vals are created once, when the object is first accessed, and reused from
 * then on.
 */
internal object `ComposableSingletons$VideoMainTabScreenSkeletonKt` {
    /**
     * Grid item body that draws a large announce placeholder; the LazyGridItemScope receiver is
     * unused and only lets it be passed where grid item content is expected.
     */
    internal val `lambda$_1287507722`: Function3<LazyGridItemScope, Composer, Int, Unit> = composableLambdaInstance(-1287507722, false) { `$this$item`: LazyGridItemScope, composer: Composer, `$changed`: Int ->
        sourceInformation(composer, "C102@3462L69:VideoMainTabScreenSkeleton.kt#w4zqx2")
        // Skips only when masking $changed with 0b010001 leaves exactly 0b010000 and the composer
        // reports it may skip; for example $changed 0b10000 can skip, while 0b10001 or 0b00000
        // always redraws. Every lambda in this object uses this same test, since none of them
        // reads an argument that could change.
        if ((`$changed` and 0b010001) == 0b010000 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Trace begin and end run only while a trace is in progress, and both sit in the same
            // branch so every opened section is closed.
            if (isTraceInProgress()) {
                traceEventStart(-1287507722, `$changed`, -1, "ru.valvario.video.ui.main.ComposableSingletons\$VideoMainTabScreenSkeletonKt.lambda\$-1287507722.<anonymous> (VideoMainTabScreenSkeleton.kt:102)")
            }
            AnnounceSkeleton(AnnounceSize.L, null, composer, 6, 2)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    } as Function3<LazyGridItemScope, Composer, Int, Unit>

    /**
     * Body for an Int-indexed list item; the Int is ignored, so every index draws the same medium
     * placeholder. The next lambda draws the same thing but has a different key.
     */
    internal val `lambda$_1338225063`: Function3<Int, Composer, Int, Unit> = composableLambdaInstance(-1338225063, false) { it: Int, composer: Composer, `$changed`: Int ->
        sourceInformation(composer, "C71@2527L78:VideoMainTabScreenSkeleton.kt#w4zqx2")
        if ((`$changed` and 0b010001) == 0b010000 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-1338225063, `$changed`, -1, "ru.valvario.video.ui.main.ComposableSingletons\$VideoMainTabScreenSkeletonKt.lambda\$-1338225063.<anonymous> (VideoMainTabScreenSkeleton.kt:71)")
            }
            AnnounceSkeleton(AnnounceSize.M, null, composer, 6, 2)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    } as Function3<Int, Composer, Int, Unit>

    internal val `lambda$484962200`: Function3<Int, Composer, Int, Unit> = composableLambdaInstance(484962200, false) { it: Int, composer: Composer, `$changed`: Int ->
        sourceInformation(composer, "C57@2068L78:VideoMainTabScreenSkeleton.kt#w4zqx2")
        if ((`$changed` and 0b010001) == 0b010000 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(484962200, `$changed`, -1, "ru.valvario.video.ui.main.ComposableSingletons\$VideoMainTabScreenSkeletonKt.lambda\$484962200.<anonymous> (VideoMainTabScreenSkeleton.kt:57)")
            }
            AnnounceSkeleton(AnnounceSize.M, null, composer, 6, 2)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    } as Function3<Int, Composer, Int, Unit>

    /**
     * Second large announce placeholder item, identical in output to the first but kept under its
     * own key.
     */
    internal val `lambda$511822395`: Function3<LazyGridItemScope, Composer, Int, Unit> = composableLambdaInstance(511822395, false) { `$this$item`: LazyGridItemScope, composer: Composer, `$changed`: Int ->
        sourceInformation(composer, "C44@1632L69:VideoMainTabScreenSkeleton.kt#w4zqx2")
        if ((`$changed` and 0b010001) == 0b010000 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(511822395, `$changed`, -1, "ru.valvario.video.ui.main.ComposableSingletons\$VideoMainTabScreenSkeletonKt.lambda\$511822395.<anonymous> (VideoMainTabScreenSkeleton.kt:44)")
            }
            AnnounceSkeleton(AnnounceSize.L, null, composer, 6, 2)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    } as Function3<LazyGridItemScope, Composer, Int, Unit>

    /**
     * Heading item whose text is read from the other_videos string resource on each run, so it
     * follows the current resources, drawn at TitleSize.H4 with true as the third argument.
     */
    internal val `lambda$535679541`: Function3<LazyGridItemScope, Composer, Int, Unit> = composableLambdaInstance(535679541, false) { `$this$item`: LazyGridItemScope, composer: Composer, `$changed`: Int ->
        sourceInformation(composer, "C95@3258L37,94@3227L158:VideoMainTabScreenSkeleton.kt#w4zqx2")
        if ((`$changed` and 0b010001) == 0b010000 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(535679541, `$changed`, -1, "ru.valvario.video.ui.main.ComposableSingletons\$VideoMainTabScreenSkeletonKt.lambda\$535679541.<anonymous> (VideoMainTabScreenSkeleton.kt:94)")
            }
            Title(stringResource(R.string.other_videos, composer, 0), TitleSize.H4, true, null, null, null, null, composer, 432, 120)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    } as Function3<LazyGridItemScope, Composer, Int, Unit>

    /**
     * The only lambda here using AnnounceSize.S; it matches the small single-cell cards at the end
     * of the grid.
     */
    internal val `lambda$1339821555`: Function3<LazyGridItemScope, Composer, Int, Unit> = composableLambdaInstance(1339821555, false) { `$this$item`: LazyGridItemScope, composer: Composer, `$changed`: Int ->
        sourceInformation(composer, "C109@3599L77:VideoMainTabScreenSkeleton.kt#w4zqx2")
        if ((`$changed` and 0b010001) == 0b010000 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(1339821555, `$changed`, -1, "ru.valvario.video.ui.main.ComposableSingletons\$VideoMainTabScreenSkeletonKt.lambda\$1339821555.<anonymous> (VideoMainTabScreenSkeleton.kt:109)")
            }
            AnnounceSkeleton(AnnounceSize.S, null, composer, 6, 2)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    } as Function3<LazyGridItemScope, Composer, Int, Unit>
}

package ru.valvario.articlelist.ui.recent

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import ru.valvario.uikit.component.announce.AnnounceSize
import ru.valvario.uikit.component.announce.skeleton.AnnounceSkeleton

object `ComposableSingletons$RecentNewsScreenSkeletonKt` {

    @Suppress("UNCHECKED_CAST")
    internal val `lambda$-1853556633`: Function4<LazyGridItemScope, Int, Composer, Int, Unit> =
        composableLambdaInstance(
            key = -1853556633,
            tracked = false,
            block = { _: LazyGridItemScope, _: Int, composer: Composer, changed: Int ->
                sourceInformation(composer, "CN(it)26@825L69:RecentNewsScreenSkeleton.kt#7degmt")
                if (composer.shouldExecute((changed and 0x81) != 128, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1853556633,
                            changed,
                            -1,
                            "ru.valvario.articlelist.ui.recent.ComposableSingletons\$RecentNewsScreenSkeletonKt.lambda\$-1853556633.<anonymous> " +
                                    "(RecentNewsScreenSkeleton.kt:26)",
                        )
                    }

                    AnnounceSkeleton(
                        AnnounceSize.S,
                        null,
                        composer,
                        6,
                        2,
                    )

                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping must still close the group opened by this lambda, or the
                    // composition's group structure falls out of step.
                    composer.skipToGroupEnd()
                }
                Unit
            },
        ) as Function4<LazyGridItemScope, Int, Composer, Int, Unit>

}

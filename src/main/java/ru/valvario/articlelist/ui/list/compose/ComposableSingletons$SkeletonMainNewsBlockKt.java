/*
 * Holds one composable lambda that draws a small announce skeleton as a lazy grid item. The lambda
 * is created once in a static field, so every caller shares the same instance instead of
 * allocating a new lambda on each recomposition. The getter returns that shared instance.
 */
package ru.valvario.articlelist.ui.list.compose;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import ru.valvario.uikit.component.announce.AnnounceSize;
import ru.valvario.uikit.component.announce.skeleton.AnnounceSkeletonKt;

/**
 * Cached composable lambdas used by the main news skeleton block.
 */
public final class ComposableSingletons$SkeletonMainNewsBlockKt {
    public static final ComposableSingletons$SkeletonMainNewsBlockKt INSTANCE = new ComposableSingletons$SkeletonMainNewsBlockKt();

    // Small announce skeleton item of the lazy grid.
    private static Function3<LazyGridItemScope, Composer, Integer, Unit> _lambda$_1972658760 = (Function3) ComposableLambdaKt.composableLambdaInstance(-1972658760,
            false, (Function3<LazyGridItemScope, Composer, Integer, Unit>) ($this$item, composer, changedBoxed) -> {
        int changed = (int) changedBoxed;
        ComposerKt.sourceInformation(composer, "C26@989L39:SkeletonMainNewsBlock.kt#ri2y3g");
        // When changed & 0x11 equals 16 (for example changed = 16), the first argument is false
        // and the composer may skip the body; changed = 17 gives 17, so the body runs.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // Tracing is optional, but traceEventStart and traceEventEnd must stay paired around
            // the same work.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1972658760, changed, -1,
                        "ru.valvario.articlelist.ui.list.compose.ComposableSingletons$SkeletonMainNewsBlockKt.lambda$-1972658760.<anonymous> (SkeletonMainNewsBlock.kt:26)");
            }
            AnnounceSkeletonKt.AnnounceSkeleton(AnnounceSize.S, null, composer, 6, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping still moves the composer past this group, so the groups that follow stay
            // aligned.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    });

    public final Function3<LazyGridItemScope, Composer, Integer, Unit> getLambda$_1972658760$articlelist_release() {
        return _lambda$_1972658760;
    }
}

package ru.valvario.articlelist.ui.list.compose;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import ru.valvario.articlelist.ui.list.AnnounceViewData;
import ru.valvario.core.utils.OnVisibleModifierKt;
import ru.valvario.uikit.component.announce.AnnounceModel;
import ru.valvario.uikit.component.base.UiKitModel;
import ru.valvario.uikit.component.base.UiKitModelKt;
import ru.valvario.uikit.component.progress.ProgressIndicatorKt;

/**
 * Cached composable lambdas used by the news list content.
 */
public final class ComposableSingletons$NewsListContentComposableKt {
    public static final ComposableSingletons$NewsListContentComposableKt INSTANCE = new ComposableSingletons$NewsListContentComposableKt();

    // Progress indicator item of the lazy list.
    private static Function3<LazyItemScope, Composer, Integer, Unit> lambda$1905214282 = (Function3) ComposableLambdaKt.composableLambdaInstance(1905214282,
            false, (Function3<LazyItemScope, Composer, Integer, Unit>) ($this$item, composer, changedBoxed) -> {
        int changed = (int) changedBoxed;
        ComposerKt.sourceInformation(composer, "C381@18731L19:NewsListContentComposable.kt#ri2y3g");
        // Bits 0x11 hold the "unchanged" flag and force flag; when the only parameter is stable
        // and unchanged and nothing forces a run, the body is skipped.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1905214282, changed, -1,
                        "ru.valvario.articlelist.ui.list.compose.ComposableSingletons$NewsListContentComposableKt.lambda$1905214282.<anonymous> (NewsListContentComposable.kt:381)");
            }
            // Default modifier (null) with mask 1, so the indicator uses its own default argument.
            ProgressIndicatorKt.ProgressIndicator(null, composer, 0, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps the previous output of this group in place instead of redrawing it.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    });

    // Progress indicator item of the lazy grid.
    private static Function3<LazyGridItemScope, Composer, Integer, Unit> lambda$865777344 = (Function3) ComposableLambdaKt.composableLambdaInstance(865777344,
            false, (Function3<LazyGridItemScope, Composer, Integer, Unit>) ($this$item, composer, changedBoxed) -> {
        int changed = (int) changedBoxed;
        ComposerKt.sourceInformation(composer, "C647@32884L19:NewsListContentComposable.kt#ri2y3g");
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(865777344, changed, -1,
                        "ru.valvario.articlelist.ui.list.compose.ComposableSingletons$NewsListContentComposableKt.lambda$865777344.<anonymous> (NewsListContentComposable.kt:647)");
            }
            ProgressIndicatorKt.ProgressIndicator(null, composer, 0, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    });

    // Announce item that reports its first appearance on screen.
    private static Function3<AnnounceViewData, Composer, Integer, Unit> _lambda$_1599370537 = (Function3) ComposableLambdaKt.composableLambdaInstance(-1599370537,
            false, (Function3<AnnounceViewData, Composer, Integer, Unit>) (it, composer, changedBoxed) -> {
        int changed = (int) changedBoxed;
        ComposerKt.sourceInformation(composer,
                "CN(it)697@34331L15,697@34321L25,694@34216L144:NewsListContentComposable.kt#ri2y3g");
        // When the caller passed no change info for it, bit 8 selects an instance compare for
        // unstable values; the result stores 4 for changed and 2 for unchanged.
        if ((changed & 6) == 0) {
            changed |= ((changed & 8) == 0 ? composer.changed(it) : composer.changedInstance(it)) ? 4 : 2;
        }
        // Mask 0x13 adds the parameter bits: 18 means unchanged and not forced, allowing a skip.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1599370537, changed, -1,
                        "ru.valvario.articlelist.ui.list.compose.ComposableSingletons$NewsListContentComposableKt.lambda$-1599370537.<anonymous> (NewsListContentComposable.kt:694)");
            }
            UiKitModel announce = (UiKitModel) it.getAnnounce();
            Modifier modifier = (Modifier) Modifier.Companion;
            ComposerKt.sourceInformationMarkerStart(composer, 603210054,
                    "CC(remember):NewsListContentComposable.kt#9igjgp");
            // The remembered callback is rebuilt only when it changed, so onVisible keeps the same
            // callback across recompositions of the same item.
            boolean invalid = (changed & 0xe) == 4 || ((changed & 8) != 0 && composer.changedInstance(it));
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                // The callback reads it.getOnView() at call time, so it always calls the handler
                // of the item that built it.
                remembered = (Function0<Unit>) () -> {
                    it.getOnView().invoke();
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(remembered);
            }
            Function0 onView = (Function0) remembered;
            ComposerKt.sourceInformationMarkerEnd(composer);
            // onView fires through onVisible, so the announce reports when it appears rather than
            // when it composes.
            UiKitModelKt.ContentOf(announce, OnVisibleModifierKt.onVisible(modifier, onView, composer, 6), composer,
                    AnnounceModel.$stable, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    });

    /**
     * Getters carry the articlelist_release suffix; callers in the module use them to share one
     * cached lambda instead of a new one per composition.
     */
    public final Function3<AnnounceViewData, Composer, Integer, Unit> getLambda$_1599370537$articlelist_release() {
        return _lambda$_1599370537;
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda$1905214282$articlelist_release() {
        return lambda$1905214282;
    }

    public final Function3<LazyGridItemScope, Composer, Integer, Unit> getLambda$865777344$articlelist_release() {
        return lambda$865777344;
    }
}

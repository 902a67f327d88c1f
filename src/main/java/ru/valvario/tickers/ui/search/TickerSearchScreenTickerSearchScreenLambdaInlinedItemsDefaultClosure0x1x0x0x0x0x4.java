/*
 * Draws one row of a lazy list. The untyped Function4 entry unboxes its arguments and calls the
 * typed invoke. The typed invoke records whether scope and index changed, then either renders the
 * UiKitModel at that index inside a replace group or skips the group.
 */
package ru.valvario.tickers.ui.search;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import ru.valvario.uikit.component.base.UiKitModel;
import ru.valvario.uikit.component.base.UiKitModelKt;

/**
 * Item content of the first result list: draws the model at the given index.
 */
public final class TickerSearchScreenTickerSearchScreenLambdaInlinedItemsDefaultClosure0x1x0x0x0x0x4
        implements Function4 {
    /**
     * Every index given to invoke must lie within this list and point to a UiKitModel, or get or
     * the cast throws.
     */
    final List items;

    /**
     * Unboxes index and changed from Number and returns Unit, because a Function4 must yield an
     * object.
     */
    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        invoke((LazyItemScope) scope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope scope, int index, Composer composer, int changed) {
        ComposerKt.sourceInformation(composer, "CN(it)178@8834L22:LazyDsl.kt#428nma");
        int dirty;
        // If the scope bits under mask 6 are empty, the composer is asked about scope, and dirty
        // gets 4 if scope changed or 2 if it did not.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Index gets the same treatment under mask 0x30, with 32 or 16.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // Example: changed is 0 and both scope and index are unchanged, so dirty is 18. 18 & 0x93
        // is 18, not 146, so the first argument is true.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(802480018, dirty, -1,
                        "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }
            UiKitModel model = (UiKitModel) items.get(index);
            composer.startReplaceGroup(-1698790079);
            ComposerKt.sourceInformation(composer, "CN(it)*58@2236L13:TickerSearchScreen.kt#pwnort");
            UiKitModelKt.ContentOf(model, null, composer, 0, 2);
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        // When execution is declined, the group is skipped and nothing is drawn.
        composer.skipToGroupEnd();
    }

    public TickerSearchScreenTickerSearchScreenLambdaInlinedItemsDefaultClosure0x1x0x0x0x0x4(List items) {
        this.items = items;
    }
}

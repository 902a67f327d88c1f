/*
 * Renders one row of a lazy list from a UiKitModel list. The boxed Function4 call is unboxed and
 * forwarded to the typed invoke. The typed invoke computes dirty bits for scope and index, then
 * either draws the model at that index inside its own replace group or skips to the group end.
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
 * Item content of the second result list: draws the model at the given index.
 */
public final class TickerSearchScreenTickerSearchScreenLambdaInlinedItemsDefaultClosure0x1x0x1x0x0x4
        implements Function4 {
    /**
     * Each index passed in must be valid for this list and hold a UiKitModel, or get or the cast
     * throws.
     */
    final List items;

    /**
     * Boxed entry point: converts index and changed from Number, calls the typed invoke, and
     * returns Unit.
     */
    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        invoke((LazyItemScope) scope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope scope, int index, Composer composer, int changed) {
        ComposerKt.sourceInformation(composer, "CN(it)178@8834L22:LazyDsl.kt#428nma");
        int dirty;
        // With no scope bits in changed under mask 6, the composer decides: 4 marks a changed
        // scope, 2 an unchanged one.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The index bits under mask 0x30 become 32 or 16 in the same way.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // Example: changed is 0x80 and scope and index are unchanged, so dirty is 146. 146 & 0x93
        // equals 146, so the first argument is false.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(802480018, dirty, -1,
                        "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }
            UiKitModel model = (UiKitModel) items.get(index);
            composer.startReplaceGroup(-1707675896);
            ComposerKt.sourceInformation(composer, "CN(it)*71@2759L13:TickerSearchScreen.kt#pwnort");
            UiKitModelKt.ContentOf(model, null, composer, 0, 2);
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        // On the declined path, nothing is drawn and the composer moves past this group.
        composer.skipToGroupEnd();
    }

    public TickerSearchScreenTickerSearchScreenLambdaInlinedItemsDefaultClosure0x1x0x1x0x0x4(List items) {
        this.items = items;
    }
}

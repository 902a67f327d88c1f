/*
 * Draws one row of a lazy list of news groups. The generic invoke unboxes its arguments and hands
 * them to the typed invoke. The typed invoke reads the group at the row index and starts an effect
 * keyed by the group's name. It then draws the group's name and description as a header and picks
 * a mini or big horizontal block from the group's runtime subtype. The view model and the group
 * are captured by the closures passed down, so the blocks' callbacks reach the same view model
 * that supplies the session events counter.
 */
package ru.valvario.news.starter.view.pro_screen.compose;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.unit.Dp;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import ru.valvario.news.starter.view.common.HorizontalBigBlockKt;
import ru.valvario.news.starter.view.common.HorizontalMiniBlockKt;
import ru.valvario.news.starter.view.common.ProHeaderBlockKt;
import ru.valvario.news.starter.view.pro_screen.HorizontalBigProNewsGroup;
import ru.valvario.news.starter.view.pro_screen.HorizontalMiniProNewsGroup;
import ru.valvario.news.starter.view.pro_screen.IProNewsGroup;
import ru.valvario.news.starter.view.pro_screen.ProMainViewModel;

public final class ProMainTabProMainTabHGBTI10LambdaInlinedItemsDefaultClosure4x4 extends Lambda implements Function4 {
    /**
     * Read by index on each row call, so it must hold IProNewsGroup elements and cover every index
     * the list asks for.
     */
    private final List items;
    private final boolean isTablet;
    private final float screenWidth;
    private final ProMainViewModel viewModel;

    public ProMainTabProMainTabHGBTI10LambdaInlinedItemsDefaultClosure4x4(List items, boolean isTablet,
            float screenWidth, ProMainViewModel viewModel) {
        super(4);
        this.items = items;
        this.isTablet = isTablet;
        this.screenWidth = screenWidth;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        invoke((LazyItemScope) scope, ((Number) index).intValue(), (Composer) composer,
                ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope scope, int index, Composer composer, int changed) {
        ComposerKt.sourceInformation(composer, "C152@7074L22:LazyDsl.kt#428nma");
        // Merge the "changed" flags of the scope and index arguments
        int dirty;
        // composer.changed gives 4 or 2 for the scope and 32 or 16 for the index, and these flags
        // are merged into dirty only when the caller left those bits unset.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // The row is skipped only when the masked flags equal 146 and the composer allows
        // skipping. For example, with changed 0 and both arguments unchanged, dirty is 18, and 18
        // masked with 0x93 stays 18, so the row is still drawn.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-632812321, dirty, -1,
                        "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)");
            }
            IProNewsGroup group = (IProNewsGroup) items.get(index);
            composer.startReplaceGroup(-745698930);
            // The effect is keyed on the group name, so it restarts only when the name at this
            // index changes, not on every recomposition.
            EffectsKt.LaunchedEffect(group.getName(),
                    (Function2) new ProMainTabProMainTabClosure3x2x1(viewModel, group), composer, 64);
            ProHeaderBlockKt.ProHeaderBlock(group.getName(), group.getDescription(), composer, 0);
            if (group instanceof HorizontalMiniProNewsGroup) {
                composer.startReplaceGroup(-745391380);
                // On tablets the mini block gets half the screen width, so a width of 800 gives
                // 400. Otherwise it gets the full width.
                float blockWidth = isTablet ? Dp.constructor_impl((float) (screenWidth * 0.5)) : screenWidth;
                HorizontalMiniBlockKt.HorizontalMiniBlock_PBTpf3Q(blockWidth, group,
                        ((HorizontalMiniProNewsGroup) group).getNews(),
                        (Function3) new ProMainTabProMainTabClosure3x2x2(viewModel),
                        viewModel.getSessionEventsCounter(),
                        (Function3) new ProMainTabProMainTabClosure3x2x3(viewModel, group), composer, 576);
                composer.endReplaceGroup();
            } else if (group instanceof HorizontalBigProNewsGroup) {
                composer.startReplaceGroup(-744470494);
                HorizontalBigBlockKt.HorizontalBigBlock(group, ((HorizontalBigProNewsGroup) group).getNews(),
                        (Function3) new ProMainTabProMainTabClosure3x2x4(viewModel),
                        viewModel.getSessionEventsCounter(),
                        (Function2) new ProMainTabProMainTabClosure3x2x5(viewModel, group), composer, 72);
                composer.endReplaceGroup();
            } else {
                // Any other group type shows only its header. The empty group keeps this branch's
                // group structure consistent with the other two branches.
                composer.startReplaceGroup(-743960482);
                composer.endReplaceGroup();
            }
            // Closes the replace group opened before the effect. It must stay after all three
            // branches.
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}

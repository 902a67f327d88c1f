package ru.valvario.articlelist.ui.list.compose;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import ru.valvario.articlelist.api.model.BlackFridayBannerViewData;
import ru.valvario.articlelist.api.model.MainScreenNewsViewType;
import ru.valvario.articlelist.api.model.PurchaseOfferViewData;
import ru.valvario.articlelist.api.model.Tech1BannerViewData;
import ru.valvario.articlelist.api.model.Tech2BannerViewData;
import ru.valvario.articlelist.ui.banners.BlackFridayBannerComposable_androidKt;
import ru.valvario.articlelist.ui.banners.IconResId_androidKt;
import ru.valvario.articlelist.ui.banners.ProTechBannerComposable_androidKt;
import ru.valvario.articlelist.ui.banners.PurchaseOfferComposable_androidKt;
import ru.valvario.articlelist.ui.banners.RadioAnnounceBannerKt;
import ru.valvario.articlelist.ui.list.AnnounceViewData;
import ru.valvario.articlelist.ui.list.NewsListViewModel;
import ru.valvario.articlelist.ui.list.RadioBannerViewData;
import ru.valvario.core.utils.OnVisibleModifierKt;
import ru.valvario.uikit.component.announce.AnnounceKt;
import ru.valvario.uikit.component.announce.AnnounceModel;
import ru.valvario.uikit.component.announce.sized.LargeAnnounceKt;

/**
 * Row content for the news list. It picks the composable by the concrete type of items[index], and
 * viewModel serves the handlers that need it.
 */
public final class NewsListContentComposableNewsListContentLambdaInlinedItemsIndexedDefaultClosure2x2x0x3
        implements Function4<LazyItemScope, Integer, Composer, Integer, Unit> {
    private final List<MainScreenNewsViewType> items;
    private final NewsListViewModel viewModel;

    public NewsListContentComposableNewsListContentLambdaInlinedItemsIndexedDefaultClosure2x2x0x3(
            List<MainScreenNewsViewType> items, NewsListViewModel viewModel) {
        this.items = items;
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(LazyItemScope scope, Integer index, Composer composer, Integer changed) {
        invoke(scope, index.intValue(), composer, changed.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope scope, int index, Composer composer, int changed) {
        ComposerKt.sourceInformation(composer, "CN(it)214@10668L26:LazyDsl.kt#428nma");
        int dirty;
        // The low bit pairs of changed say whether the caller already knows if scope (bits 1-2) or
        // index (bits 4-5) changed. When they are zero, this asks the composer and records 4/32
        // for changed or 2/16 for unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // The row is skipped only when both params are known unchanged (0x12 set in the 0x93 mask
        // = 146) and the force bit 1 is clear. Otherwise it recomposes.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2039820996, dirty, -1,
                        "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
            }
            // Index must be within items. The list is read at composition time, so it must match
            // the size the lazy list was given.
            MainScreenNewsViewType item = items.get(index);
            composer.startReplaceGroup(-1951076061);
            ComposerKt.sourceInformation(composer, "CN(index,item):NewsListContentComposable.kt#ri2y3g");
            // Only the very first row, and only when it is an announce, gets the large layout plus
            // the one-time effect. An announce at any other index falls to the normal Announce
            // below.
            if (index == 0 && item instanceof AnnounceViewData) {
                composer.startReplaceGroup(-1951121260);
                ComposerKt.sourceInformation(composer, "164@7043L31,164@7022L52,168@7288L17,168@7278L27,165@7107L232");
                Unit unit = Unit.INSTANCE;
                ComposerKt.sourceInformationMarkerStart(composer, 1599630000,
                        "CC(remember):NewsListContentComposable.kt#9igjgp");
                boolean viewModelChanged = composer.changedInstance(viewModel);
                Object effect = composer.rememberedValue();
                // Keyed on Unit, LaunchedEffect runs once per entry into composition. The
                // remembered block is rebuilt only when the viewModel instance changes, and a new
                // block alone does not restart the effect.
                if (viewModelChanged || effect == Composer.Companion.getEmpty()) {
                    effect = new NewsListContentComposableNewsListContentClosure3x3x1x4x1x1(viewModel, null);
                    composer.updateRememberedValue(effect);
                }
                ComposerKt.sourceInformationMarkerEnd(composer);
                EffectsKt.LaunchedEffect(unit, (kotlin.jvm.functions.Function2) effect, composer, 6);
                AnnounceModel announce = ((AnnounceViewData) item).getAnnounce();
                Modifier modifier = Modifier.Companion;
                ComposerKt.sourceInformationMarkerStart(composer, 1599637826,
                        "CC(remember):NewsListContentComposable.kt#9igjgp");
                boolean itemChanged = composer.changedInstance(item);
                Object onVisible = composer.rememberedValue();
                // The visibility callback is rebuilt only for a new item instance. The same item
                // keeps the same lambda across recompositions, so onVisible is not handed a fresh
                // function each time.
                if (itemChanged || onVisible == Composer.Companion.getEmpty()) {
                    onVisible = new NewsListContentComposableNewsListContentClosure3x3x1x4x2x1(item);
                    composer.updateRememberedValue(onVisible);
                }
                ComposerKt.sourceInformationMarkerEnd(composer);
                LargeAnnounceKt.LargeAnnounce(announce,
                        OnVisibleModifierKt.onVisible(modifier, (Function0) onVisible, composer, 6),
                        composer, AnnounceModel.$stable, 0);
                composer.endReplaceGroup();
            } else {
                // Every other row, including index 0 when it is not an announce. Each branch opens
                // its own replace group so that switching item type at a position discards the old
                // subtree instead of reusing its slots.
                composer.startReplaceGroup(-1950630127);
                ComposerKt.sourceInformation(composer, "");
                if (item instanceof AnnounceViewData) {
                    composer.startReplaceGroup(1599644260);
                    ComposerKt.sourceInformation(composer, "175@7670L17,175@7660L27,172@7482L243");
                    AnnounceModel announce = ((AnnounceViewData) item).getAnnounce();
                    Modifier modifier = Modifier.Companion;
                    ComposerKt.sourceInformationMarkerStart(composer, 1599650050,
                            "CC(remember):NewsListContentComposable.kt#9igjgp");
                    boolean itemChanged = composer.changedInstance(item);
                    Object onVisible = composer.rememberedValue();
                    if (itemChanged || onVisible == Composer.Companion.getEmpty()) {
                        onVisible = new NewsListContentComposableNewsListContentClosure3x3x1x4x3x1(item);
                        composer.updateRememberedValue(onVisible);
                    }
                    ComposerKt.sourceInformationMarkerEnd(composer);
                    AnnounceKt.Announce(announce,
                            OnVisibleModifierKt.onVisible(modifier, (Function0) onVisible, composer, 6),
                            composer, AnnounceModel.$stable, 0);
                    composer.endReplaceGroup();
                } else if (item instanceof Tech1BannerViewData) {
                    composer.startReplaceGroup(-1950326048);
                    ComposerKt.sourceInformation(composer, "183@8109L43,179@7831L321");
                    Tech1BannerViewData data = (Tech1BannerViewData) item;
                    String title = data.getTitle();
                    String description = data.getDescription();
                    int imageRes = IconResId_androidKt.getImg_banner_tech1();
                    ComposerKt.sourceInformationMarkerStart(composer, 1599664124,
                            "CC(remember):NewsListContentComposable.kt#9igjgp");
                    // Bitwise OR evaluates both changedInstance calls, so both comparisons run and
                    // are recorded even when the first is true. Short-circuit || would skip
                    // recording the second.
                    boolean invalid = composer.changedInstance(viewModel) | composer.changedInstance(item);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == Composer.Companion.getEmpty()) {
                        onClick = new NewsListContentComposableNewsListContentClosure3x3x1x4x4x1(item, viewModel);
                        composer.updateRememberedValue(onClick);
                    }
                    ComposerKt.sourceInformationMarkerEnd(composer);
                    // 384 marks imageRes as static, since it comes from a fixed resource getter,
                    // so ProTechBannerComposable need not compare it.
                    ProTechBannerComposable_androidKt.ProTechBannerComposable(title, description, imageRes,
                            (Function0) onClick, composer, 384);
                    composer.endReplaceGroup();
                } else if (item instanceof Tech2BannerViewData) {
                    composer.startReplaceGroup(-1949864768);
                    ComposerKt.sourceInformation(composer, "191@8574L43,187@8296L321");
                    Tech2BannerViewData data = (Tech2BannerViewData) item;
                    String title = data.getTitle();
                    String description = data.getDescription();
                    int imageRes = IconResId_androidKt.getImg_banner_tech2();
                    ComposerKt.sourceInformationMarkerStart(composer, 1599679004,
                            "CC(remember):NewsListContentComposable.kt#9igjgp");
                    boolean invalid = composer.changedInstance(viewModel) | composer.changedInstance(item);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == Composer.Companion.getEmpty()) {
                        // Same layout as Tech1 but with the tech2 image. The click goes through
                        // the view model with the banner's announceId.
                        onClick = new NewsListContentComposableNewsListContentClosure3x3x1x4x5x1(item, viewModel);
                        composer.updateRememberedValue(onClick);
                    }
                    ComposerKt.sourceInformationMarkerEnd(composer);
                    ProTechBannerComposable_androidKt.ProTechBannerComposable(title, description, imageRes,
                            (Function0) onClick, composer, 384);
                    composer.endReplaceGroup();
                } else if (item instanceof PurchaseOfferViewData) {
                    composer.startReplaceGroup(-1949402899);
                    ComposerKt.sourceInformation(composer, "195@8763L276");
                    PurchaseOfferViewData data = (PurchaseOfferViewData) item;
                    // Purchase offers and Black Friday banners pass their own onAction straight
                    // through, with no remembered wrapper. Their stability depends on the view
                    // data keeping the same callback instance.
                    PurchaseOfferComposable_androidKt.PurchaseOfferComposable(data.getTitle(), data.getDescription(),
                            data.getOnAction(), composer, 0);
                    composer.endReplaceGroup();
                } else if (item instanceof BlackFridayBannerViewData) {
                    composer.startReplaceGroup(-1948977982);
                    ComposerKt.sourceInformation(composer, "203@9189L351");
                    BlackFridayBannerViewData data = (BlackFridayBannerViewData) item;
                    BlackFridayBannerComposable_androidKt.BlackFridayBannerComposable(data.getTitle(),
                            data.getDescription(), data.getImageResId(), data.getOnAction(), composer, 0);
                    composer.endReplaceGroup();
                } else {
                    // Radio banners report visibility through their own onView via the remembered
                    // wrapper. Clicks use the item's onClick as is.
                    if (item instanceof RadioBannerViewData) {
                        composer.startReplaceGroup(-1948485268);
                        ComposerKt.sourceInformation(composer, "217@10030L17,217@10020L27,212@9684L405");
                        RadioBannerViewData data = (RadioBannerViewData) item;
                        String title = data.getTitle();
                        String subtitle = data.getSubtitle();
                        Function0<Unit> onClick = data.getOnClick();
                        Modifier modifier = Modifier.Companion;
                        ComposerKt.sourceInformationMarkerStart(composer, 1599725570,
                                "CC(remember):NewsListContentComposable.kt#9igjgp");
                        boolean itemChanged = composer.changedInstance(item);
                        Object onVisible = composer.rememberedValue();
                        if (itemChanged || onVisible == Composer.Companion.getEmpty()) {
                            onVisible = new NewsListContentComposableNewsListContentClosure3x3x1x4x6x1(item);
                            composer.updateRememberedValue(onVisible);
                        }
                        ComposerKt.sourceInformationMarkerEnd(composer);
                        RadioAnnounceBannerKt.RadioAnnounceBanner(title, subtitle, onClick,
                                OnVisibleModifierKt.onVisible(modifier, (Function0) onVisible, composer, 6),
                                composer, 0, 0);
                    } else {
                        // Unknown item types open and close an empty group and render nothing, so
                        // new MainScreenNewsViewType subclasses silently show no row.
                        composer.startReplaceGroup(-1958066159);
                    }
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        // Skipped rows keep their previous content unchanged.
        composer.skipToGroupEnd();
    }
}

package ru.valvario.articlelist.ui.list.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.valvario.articlelist.api.model.MainScreenNewsViewType;
import ru.valvario.articlelist.api.model.Tech2BannerViewData;
import ru.valvario.articlelist.ui.list.NewsListViewModel;

/**
 * Click handler for one Tech2 banner row. It casts the captured item to Tech2BannerViewData when
 * invoked, so building it around any other item type throws ClassCastException on click, not at
 * construction.
 */
final class NewsListContentComposableNewsListContentClosure3x5x1x9x3x1 implements Function0<Unit> {
    private final MainScreenNewsViewType item;
    private final NewsListViewModel viewModel;

    NewsListContentComposableNewsListContentClosure3x5x1x9x3x1(MainScreenNewsViewType item,
            NewsListViewModel viewModel) {
        this.item = item;
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke() {
        NewsListContentComposableKt.NewsListContent$onProTechBannerClicked(viewModel,
                ((Tech2BannerViewData) item).getAnnounceId());
        return Unit.INSTANCE;
    }
}

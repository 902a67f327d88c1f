package ru.valvario.articlelist.ui.ticker

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import ru.valvario.articlelist.ui.Strings
import ru.valvario.uikit.component.announce.AnnounceSize
import ru.valvario.uikit.component.announce.skeleton.AnnounceSkeleton
import ru.valvario.uikit.component.title.Title
import ru.valvario.uikit.component.title.TitleSize

// Shared composable lambdas for the ticker article list skeleton grid.
object `ComposableSingletons$TickerArticleListScreenSkeletonKt` {

    // Header item: the "company news" title.
    @Suppress("UNCHECKED_CAST")
    internal val `lambda$-996551333`: @Composable LazyGridItemScope.() -> Unit = composableLambdaInstance(
        key = -996551333,
        tracked = false,
        block = @Composable { _: LazyGridItemScope ->
            Title(
                Strings.localized().companyNews,
                TitleSize.H4,
                true
            )
        }
    ) as @Composable LazyGridItemScope.() -> Unit

    // Grid items: announce placeholders.
    @Suppress("UNCHECKED_CAST")
    internal val `lambda$2018177730`: @Composable LazyGridItemScope.(Int) -> Unit = composableLambdaInstance(
        key = 2018177730,
        tracked = false,
        block = @Composable { _: LazyGridItemScope, _: Int ->
            AnnounceSkeleton(AnnounceSize.S)
        }
    ) as @Composable LazyGridItemScope.(Int) -> Unit
}

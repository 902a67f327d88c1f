/*
 * Holds four shared composable lambda instances that wrap the title and loader objects for list
 * and grid items. Callers reuse these instances instead of creating new lambdas.
 */
package ru.valvario.news.starter.view.tickers

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("ObjectPropertyName", "ObjectPropertyNaming", "UNCHECKED_CAST")
object `ComposableSingletons$NewsTickerTabKt` {
    /**
     * A function type with a receiver has the same runtime shape as one that takes that value as
     * its first parameter. The unchecked cast therefore lets the title object serve as an
     * item-scope extension.
     */
    internal val `lambda-1`: @Composable LazyItemScope.() -> Unit =
        composableLambdaInstance(-374095854, false, NewsTickerTabTitleLambda) as @Composable LazyItemScope.() -> Unit

    internal val `lambda-2`: @Composable LazyItemScope.() -> Unit =
        composableLambdaInstance(142257751, false, NewsTickerTabLoaderLambda) as @Composable LazyItemScope.() -> Unit

    /**
     * Grid counterparts of the two list entries, backed by the grid title and grid loader objects.
     */
    internal val `lambda-3`: @Composable LazyGridItemScope.() -> Unit =
        composableLambdaInstance(-487312433, false, NewsTickerGridTitleLambda) as @Composable LazyGridItemScope.() -> Unit

    internal val `lambda-4`: @Composable LazyGridItemScope.() -> Unit =
        composableLambdaInstance(1353314964, false, NewsTickerGridLoaderLambda) as @Composable LazyGridItemScope.() -> Unit
}

/*
 * Holds the favorites screen's composable lambdas as single shared values so callers reuse them
 * instead of creating new ones. The entries are an app bar whose back action calls
 * FragmentNavigator.goBack(), a progress item, a skeleton item, and a loading placeholder built
 * from that skeleton item.
 */
package ru.valvario.news.starter.view.favorites

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ru.valvario.core.components.RbcActionAppBar
import ru.valvario.core.components.RbcProgressIndicator
import ru.valvario.core.components.skeleton.SkeletonSimpleListItemComposable
import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.FragmentNavigator

// Shared composable lambdas of the favorites screen.
internal object ComposableSingletons {
    internal object FavoritesContentComposableKt {
        /**
         * Top bar titled with the favorites string resource; its action pops the fragment back
         * stack.
         */
        internal val lambda_1: @Composable () -> Unit = {
            RbcActionAppBar(stringResource(R.string.favorites)) { FragmentNavigator.goBack() }
        }

        /**
         * Typed on LazyItemScope so it can be passed directly as an item's content.
         */
        internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
            RbcProgressIndicator()
        }

        internal val lambda_3: @Composable LazyItemScope.() -> Unit = {
            SkeletonSimpleListItemComposable()
        }

        // Loading placeholder: a column of skeleton items.
        internal val lambda_4: @Composable AnimatedVisibilityScope.() -> Unit = {
            LazyColumn(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
                // Fixed count of twenty placeholder rows, independent of the real data size.
                for (i in 0 until 20) {
                    // Reuses the shared skeleton lambda for every row.
                    item(content = lambda_3)
                }
            }
        }
    }
}

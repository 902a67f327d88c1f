/*
 * Keeps composable lambdas in an object's fields, so each is built once when the object loads and
 * every caller gets the same instance.
 */
package ru.valvario.news.starter.view.tickers.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TabPosition
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.news.starter.theme.rbcDimens

@Suppress("ktlint:standard:function-naming")
internal object `ComposableSingletons$TickersContentKt` {

    // List item that only adds vertical spacing
    internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier.height(MaterialTheme.rbcDimens.secondaryPadding)
        )
    }

    /**
     * Takes the tab positions but emits no UI.
     */
    internal val lambda_2: @Composable (List<TabPosition>) -> Unit = {
    }

    /**
     * Emits no UI when invoked.
     */
    internal val lambda_3: @Composable () -> Unit = {
    }
}

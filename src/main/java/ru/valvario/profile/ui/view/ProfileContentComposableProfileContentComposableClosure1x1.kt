/*
 * Renders the profile screen as a full-width lazy list that scrolls with the supplied list state.
 * The list block adds items in on-screen order: two items fed the state holder, one item per state
 * entry, an item shown only to authorized users, and a fixed last item.
 */
package ru.valvario.profile.ui.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import ru.valvario.profile.ui.ProfileState

internal class ProfileContentComposableProfileContentComposableClosure1x1(
    private val lazyListState: LazyListState,
    private val stateDelegate: State<ProfileState>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        LazyColumn(
            Modifier.fillMaxWidth(),
            lazyListState,
            // The list content is rebuilt only when the state holder changes
            content = remember(stateDelegate) {
                fun LazyListScope.() {
                    item(content = ProfileContentComposableProfileContentComposableClosure1x1x1x1x1(stateDelegate))
                    item(content = ProfileContentComposableProfileContentComposableClosure1x1x1x1x2(stateDelegate))
                    // Each entry gets its own item built from that entry alone, so three entries
                    // give three rows after the first two items.
                    stateDelegate.value.items.forEach {
                        item(content = ProfileContentComposableProfileContentComposableClosure1x1x1x1x3x1(it))
                    }
                    // When the flag is false this item is skipped, and the fixed item follows the
                    // entries directly.
                    if (stateDelegate.value.isUserAuthorized) {
                        item(content = ProfileContentComposableProfileContentComposableClosure1x1x1x1x4(stateDelegate))
                    }
                    item(content = `ComposableSingletons$ProfileContentComposableKt`.lambda1)
                }
            }
        )
    }
}

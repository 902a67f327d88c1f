/*
 * Builds the logout button item. Its remembered handler calls logout on whichever state value is
 * current at click time.
 */
package ru.valvario.profile.ui.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import ru.valvario.profile.ui.ProfileState

internal fun ProfileContentComposableProfileContentComposableClosure1x1x1x1x4(
    state: State<ProfileState>
): @Composable LazyItemScope.() -> Unit = {
        ProfileBtnLogoutComposable(
            onActionLogout = remember(state) { {
                state.value.logout()
            } }
        )

    }

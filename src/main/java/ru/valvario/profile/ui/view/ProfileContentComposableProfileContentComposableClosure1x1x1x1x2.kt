/*
 * Builds the premium item. The block type follows isPremium and its title is premiumOnTitle.
 */
package ru.valvario.profile.ui.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import ru.valvario.profile.ui.ProfileState
import ru.valvario.profile.ui.model.ProfileType

internal fun ProfileContentComposableProfileContentComposableClosure1x1x1x1x2(
    state: State<ProfileState>
): @Composable LazyItemScope.() -> Unit = {
        ProfileAccountBlock(
            type = if (state.value.isPremium) ProfileType.PremiumOn else ProfileType.PremiumOff,
            premiumTitle = (state.value.premiumOnTitle),
            onClick = remember(state) { {
                // The lambda is remembered per State holder, so it reads state.value when clicked
                // rather than when first composed.
                state.value.subscribe()
            } }
        )
    }

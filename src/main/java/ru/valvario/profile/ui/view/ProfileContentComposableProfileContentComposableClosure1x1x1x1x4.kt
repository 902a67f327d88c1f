package ru.valvario.profile.ui.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import ru.valvario.profile.ui.ProfileState

internal class ProfileContentComposableProfileContentComposableClosure1x1x1x1x4(
    val state: State<ProfileState>
) : @Composable LazyItemScope.() -> Unit  {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        ProfileBtnLogoutComposable(
            onClick = remember(state) { {
                state.value.logout()
            } }
        )

    }

}

/*
 * Builds the lazy-list item for the account area from the profile state. An unauthorized user gets
 * the not-auth account block, and its click calls auth on the state. An authorized user gets the
 * username as one ellipsized line. Nothing is shown when the username is null. The auth reference
 * is remembered with state.value as its key, so it is bound again to each new state object.
 */
package ru.valvario.profile.ui.view

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.valvario.core.resources.theme.Type
import ru.valvario.core.resources.theme.rbcColors
import ru.valvario.core.resources.theme.paddingPrimaryStartEnd
import ru.valvario.profile.ui.ProfileState
import ru.valvario.profile.ui.model.ProfileType

internal fun ProfileContentComposableProfileContentComposableClosure1x1x1x1x1(
    state: State<ProfileState>
): @Composable LazyItemScope.() -> Unit = {
        if (!state.value.isUserAuthorized)
            ProfileAccountBlock(
                type = ProfileType.NotAuth,
                onClick = remember(state.value) { state.value::auth }
            )
        else state.value.username?.let {
            // Horizontal padding comes from the theme helper, and 4dp above and 10dp below space
            // the name from the items around it.
            Text(
                text = it,
                modifier = Modifier
                    .paddingPrimaryStartEnd()
                    .padding(top = 4.dp, bottom = 10.dp),
                color = MaterialTheme.rbcColors.textQuaternary,
                overflow = TextOverflow.Ellipsis ,
                maxLines = 1,
                style = Type.body3,
            )
        }

    }

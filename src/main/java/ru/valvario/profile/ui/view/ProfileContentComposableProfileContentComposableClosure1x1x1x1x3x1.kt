/*
 * Returns the content for one profile row. A Header draws a chapter title from its string
 * resource. A Clickable passes its image, resolved title and own onClick to the shared item
 * component.
 */
package ru.valvario.profile.ui.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.valvario.core.components.ProfileItemContentComposable
import ru.valvario.profile.ui.model.ProfileItem

internal fun ProfileContentComposableProfileContentComposableClosure1x1x1x1x3x1(
    itemRow: ProfileItem
): @Composable LazyItemScope.() -> Unit = {
        when (itemRow) {
            is ProfileItem.Header -> ProfileChapterItemComposable(stringResource(itemRow.title))
            is ProfileItem.Clickable -> ProfileItemContentComposable(
                itemRow.imageId,
                stringResource(itemRow.title),
                itemRow.onClick
            )
        }
    }

/*
 * Profile screen rows: a section header titled by a string resource, or a tappable row with its
 * icon, title and click action.
 */
package ru.valvario.profile.ui.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

sealed interface ProfileItem {
    data class Header(
        @StringRes val title: Int
    ) : ProfileItem

    data class Clickable(
        @DrawableRes val imageId: Int,
        @StringRes val title: Int,
        val onClick: () -> Unit
    ) : ProfileItem
}

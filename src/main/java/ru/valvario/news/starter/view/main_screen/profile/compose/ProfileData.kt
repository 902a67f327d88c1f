/*
 * Holds one profile screen row: its kind, image and title resources, and click action.
 */
package ru.valvario.news.starter.view.main_screen.profile.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class ProfileData(
    val type: ProfileDataType,
    @DrawableRes val image: Int = 0,
    @StringRes val title: Int,
    val action: () -> Unit,
    )

/*
 * Maps each profile state to the icon, title and message shown for it. Only the title is
 * composable, because it reads string resources directly and may use the user's name.
 */
package ru.valvario.profile.ui.extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import ru.valvario.profile.R
import ru.valvario.profile.ui.model.ProfileType

/**
 * Both signed-in states, premium or not, share the login icon.
 */
internal fun ProfileType.resolveIconResource() = when (this) {
    is ProfileType.NotAuth -> R.drawable.ic_profile_not_authorized
    else -> R.drawable.ic_profile_login
}

@Composable
internal fun ProfileType.resolveTitle(userName: String?) = when {
    this is ProfileType.NotAuth -> stringResource(R.string.profile_login)
    this is ProfileType.PremiumOff -> stringResource(R.string.profile_purchase_offer)
    // A premium user with a null or empty name falls through to the generic premium title.
    this is ProfileType.PremiumOn && !userName.isNullOrEmpty() -> userName
    else -> stringResource(R.string.profile_premium_title)
}

internal fun ProfileType.resolveMessageResource() = when (this) {
    is ProfileType.NotAuth -> R.string.profile_login_message
    is ProfileType.PremiumOff -> R.string.profile_premium_off_message
    else -> R.string.profile_premium_on_message
}

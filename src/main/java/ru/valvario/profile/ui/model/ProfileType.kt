/*
 * The three user states that select the profile icon, title and message.
 */
package ru.valvario.profile.ui.model

sealed interface ProfileType {
    data object PremiumOn : ProfileType
    data object PremiumOff : ProfileType
    data object NotAuth : ProfileType
}

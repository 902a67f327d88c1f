/*
 * Stateless ProfileType singleton for the PremiumOn variant, carrying no data.
 */
package ru.valvario.news.starter.view.main_screen.profile.compose

internal object ProfileTypePremiumOn : ProfileType

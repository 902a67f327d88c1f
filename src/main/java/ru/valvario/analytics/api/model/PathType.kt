/*
 * String constants naming the screen or menu a flow started from, each with a FROM_ prefix, for
 * use as analytics values.
 */
package ru.valvario.analytics.api.model

data object PathType {
    const val FROM_AUTHORIZATION = "authorization"
    const val FROM_REGISTRATION = "registration"
    const val FROM_BOTTOM_MENU = "bottomMenu"
    const val FROM_ABOUT_APP = "aboutApp"
    const val FROM_MENU = "menu"
    const val FROM_SUBS_ANONS = "subscriptionAnons"
    const val FROM_SUBS_OVER = "subscriptionOver"
}

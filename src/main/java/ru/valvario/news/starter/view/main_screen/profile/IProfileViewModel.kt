/*
 * Declares the profile screen view model: building its items, applying auth and subscription
 * state, user actions, loading display, and binding to a title.
 */
package ru.valvario.news.starter.view.main_screen.profile

import ru.valvario.news.starter.model.purchases.SubscriptionData

interface IProfileViewModel {
    fun generateItemsList()

    fun setAuthInfo(
        isAuthorized: Boolean,
        profileTitle: String = "",
        name: String = ""
    )
    fun setSubsInfo(subscription: SubscriptionData?)
    fun onActionLogout()
    fun onSubscriptionsListClick()
    fun hideLoading()
    fun showLoading()
    fun bind(profileTitle: String)
    fun unbind()
}

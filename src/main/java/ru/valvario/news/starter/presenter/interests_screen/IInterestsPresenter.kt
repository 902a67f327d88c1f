/*
 * Contract for the interests screen presenter: binding, loading categories and toggling a category
 * subscription.
 */
package ru.valvario.news.starter.presenter.interests_screen

import ru.valvario.news.starter.view.interests_screen.IInterestsView

interface IInterestsPresenter {
    fun bind(view: IInterestsView)
    fun unbind()
    fun getAllCategories()
    fun changeSubscribe(category: String, subscribed: Boolean, afterUpdate: () -> Unit)
}

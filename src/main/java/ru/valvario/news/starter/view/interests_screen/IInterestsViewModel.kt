/*
 * Declares what the interests screen needs from its view model: loading and showing categories,
 * purchase and subscription navigation, and changing one subscription with an optional callback.
 */
package ru.valvario.news.starter.view.interests_screen

import ru.valvario.news.starter.database.entities.Category

interface IInterestsViewModel {

    fun goToSubscription(fullPro: String)

    fun getAllCategories()

    fun onToBuyClicked(categoryNick: String)

    fun showAllCategories(categories: List<Category>)

    fun changeSubscribe(
        category: String,
        isSubscribe: Boolean,
        afterUpdate: (() -> Unit)? = null,
    )


}

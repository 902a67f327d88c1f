/*
 * Takes a nullable Category and does nothing, serving as an empty click callback.
 */
package ru.valvario.news.starter.view.interests_screen.compose

import ru.valvario.news.starter.database.entities.Category

internal object InterestContentComposableInterestItemComposableClosure : (Category?) -> Unit {
    override fun invoke(category: Category?) {}
}

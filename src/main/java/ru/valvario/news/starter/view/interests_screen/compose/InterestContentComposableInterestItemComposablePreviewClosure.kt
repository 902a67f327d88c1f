/*
 * Accepts a nullable Category and ignores it, giving a category callback with no effect.
 */
package ru.valvario.news.starter.view.interests_screen.compose

import ru.valvario.news.starter.database.entities.Category

internal object InterestContentComposableInterestItemComposablePreviewClosure : (Category?) -> Unit {
    override fun invoke(category: Category?) {}
}

/*
 * Builds the lazy-list item content for one interest category, rendering the category at the given
 * index with InterestItemComposable. A click first reports navigation to the view model, then
 * opens either the pro screen or that category's news. A toggle forwards the nick and checked
 * state to changeSubscribe together with the supplied after-update callback.
 */
package ru.valvario.news.starter.view.interests_screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import ru.valvario.news.starter.database.entities.Category
import ru.valvario.news.starter.common.FragmentNavigator
import ru.valvario.news.starter.model.main_page.CategoryItem
import ru.valvario.news.starter.view.category_news.viewData.CategoryData
import ru.valvario.news.starter.view.category_news.viewData.CategoryType

/**
 * The index must be valid for items.value when the item composes, because it is read without a
 * bounds check.
 */
internal fun InterestContentComposableInterestContentComposableClosure2x2x1(
    items: MutableState<List<Category>>,
    viewModel: InterestsViewModel,
    onSubscribeChangeAfterUpdate: () -> Unit,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
        val category = items.value[index]
        InterestItemComposable(
            category,
            { clicked: Category? ->
                val nick = clicked?.nick ?: ""
                viewModel.onNavigateToCategoryNews(nick)
                if (nick == CategoryItem.RbcProFull.nick) {
                    FragmentNavigator.goToPro()
                } else {
                    // The item's list index is passed on as indexNumber.
                    FragmentNavigator.goToCategoryNews(
                        CategoryData(CategoryType.NEWS_CATEGORY, nick, indexNumber = index)
                    )
                }
            },
            { nick: String, isChecked: Boolean ->
                viewModel.changeSubscribe(nick, isChecked, onSubscribeChangeAfterUpdate)
            },
        )
}

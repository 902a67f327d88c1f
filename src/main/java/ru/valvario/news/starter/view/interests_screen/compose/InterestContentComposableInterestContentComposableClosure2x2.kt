/*
 * Fills a lazy list with one InterestItemComposable row per category in itemsState, and wires each
 * row to navigation and subscription handling. Each row reads its category by index from the
 * current state value. A click reports an "interestsOpen" metric and opens the category news
 * screen. A subscription toggle passes the nick and flag to changeSubscribe, along with
 * onSubscribeChangeAfterUpdate, and then reports a subscribed or unsubscribed event.
 */
package ru.valvario.news.starter.view.interests_screen.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import ru.valvario.news.starter.common.FragmentNavigator
import ru.valvario.news.starter.common.RbcMetrics
import ru.valvario.news.starter.database.entities.Category
import ru.valvario.news.starter.view.category_news.viewData.CategoryData
import ru.valvario.news.starter.view.category_news.viewData.CategoryType
import ru.valvario.news.starter.view.interests_screen.InterestsViewModel

internal class InterestContentComposableInterestContentComposableClosure2x2(
    private val itemsState: MutableState<List<Category>>,
    private val viewModel: InterestsViewModel,
    private val onSubscribeChangeAfterUpdate: () -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.items(itemsState.value.size) { index ->
            val category = itemsState.value[index]
            // Remembered per index, so a row keeps the same handler until its index changes; the
            // handler uses the category it is called with, not the captured one.
            val onClick = remember(index) {
                { category: Category? ->
                    RbcMetrics.reportEvent("interestsOpen", category?.nick ?: "")

                    // A null category gives an empty nick; indexNumber is the row position, so the
                    // third row passes 2.
                    val data = CategoryData(
                        categoryType = CategoryType.NEWS_CATEGORY,
                        categoryNick = category?.nick ?: "",
                        indexNumber = index
                    )

                    FragmentNavigator.goToCategoryNews(data)
                }
            }

            InterestItemComposable(
                category,
                onClick,
                { nick: String, isSubscribed: Boolean ->
                    viewModel.changeSubscribe(nick, isSubscribed, onSubscribeChangeAfterUpdate)
                    val event = if (isSubscribed) "interestsSubscribed" else "interestsUnsubscribed"
                    RbcMetrics.reportEvent(event, nick)
                }
            )
        }
    }
}

/*
 * Renders one row of a category news list from its index. The first row gets a category header
 * when category info exists, and header actions go to the view model. A tap on a news item resets
 * the status bar, writes the source flag and header color into the shared CategoryNewsSettings
 * object, and then passes the item and index to the view model. The last row shows a progress
 * indicator while the next page loads and asks for the next page.
 */
package ru.valvario.news.starter.view.category_news

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.google.accompanist.systemuicontroller.SystemUiController
import ru.valvario.core.components.RbcProgressIndicator
import ru.valvario.news.starter.common.viewmodels.CategoryNewsViewModel
import ru.valvario.news.starter.view.article.nativeview.adapter.holder.compose.TopNewsItemComposable
import ru.valvario.news.starter.view.category_news.viewData.CategoryInfoViewData
import ru.valvario.news.starter.view.main_screen.viewdata.NewsItemViewData

@Composable
internal fun CategoryNewsItemContent(
    list: List<NewsItemViewData>,
    i: Int,
    categoryInfo: CategoryInfoViewData?,
    isLoadingNextPage: Boolean?,
    viewModel: CategoryNewsViewModel,
    isSubscriptionAvailable: Boolean,
    headerBackground: Color,
    onSubscribeChangeAfterUpdate: () -> Unit,
    systemUiController: SystemUiController,
    defaultStatusBarColor: Color,
    isDarkIcons: Boolean
) {
        // Callers must keep i within 0..list.lastIndex, or this throws IndexOutOfBoundsException.
        val newsItem = list[i]
        categoryInfo
            ?.let {
                // When categoryInfo is null, no header is drawn, even above the first item.
                if (i == 0) {
                    CategoryHeader(
                        it,
                        isSubscriptionAvailable,
                        headerBackground,
                        viewModel::onToBuyClicked,
                        { nick, isSubscribed ->
                            viewModel.changeSubscribe(
                                nick,
                                isSubscribed,
                                onSubscribeChangeAfterUpdate
                            )
                            // One header toggle notifies the view model twice with the same nick
                            // and flag: changeSubscribe gets the after-update callback, and
                            // onSubscriptionChanged does not.
                            viewModel.onSubscriptionChanged(nick, isSubscribed)
                        }
                    )
                }
            }

        TopNewsItemComposable(newsItem) {
            // The second argument is the dark-icons flag, so dark icons are used only when
            // isDarkIcons is false.
            systemUiController.setStatusBarColor(
                defaultStatusBarColor,
                !isDarkIcons
            )
            // Both settings are written before onNewsClicked runs, so they are already in place
            // when it runs.
            CategoryNewsSettings.setFromCategoryNews(true)
            CategoryNewsSettings.headerColor = headerBackground
            viewModel.onNewsClicked(newsItem, i)
        }

        // A null isLoadingNextPage counts as not loading, so no indicator is shown.
        if (i == list.lastIndex && isLoadingNextPage == true) {
            RbcProgressIndicator()
        }

        // Reaching the last item requests the next page
        if (i == list.lastIndex) {
            // With a one-item list, index 0 is both first and last, so that single call draws the
            // header and the item and also requests the next page.
            viewModel.loadNextPage()
        }
}

/*
 * Suspending function object that, when run with any coroutine scope, wraps the captured
 * link-check item in a NewsLink and has the host open it.
 */
package ru.valvario.news.starter.view.news_screen

import kotlinx.coroutines.CoroutineScope
import ru.valvario.news.starter.model.NewsLink
import ru.valvario.news.starter.model.news.presentation.CheckLinkNewsItem

internal class NewsHostFragmentCheckLinkAndOpenClosure1x1x1x1(
    private val host: NewsHostFragment,
    private val item: CheckLinkNewsItem
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        host.openNews(NewsLink(item))
    }
}

package ru.valvario.news.starter.view.article.host

import kotlinx.coroutines.CoroutineScope
import ru.valvario.core.navigation.UrlRoute
import ru.valvario.news.starter.common.FragmentNavigator

/**
 * Routes the raw url to the generic url handler rather than opening it as news.
 */
internal class NewsHostFragmentCheckLinkAndOpenClosure1x1x2(private val url: String) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        FragmentNavigator.navigateTo(UrlRoute(url = url))
    }
}

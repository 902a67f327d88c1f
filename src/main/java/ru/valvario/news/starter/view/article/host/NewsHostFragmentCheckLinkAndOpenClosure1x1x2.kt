/*
 * Supplies a suspend block that hands the given URL to FragmentNavigator wrapped in a plain
 * UrlRoute.
 */
package ru.valvario.news.starter.view.article.host

import kotlinx.coroutines.CoroutineScope
import ru.valvario.core.navigation.UrlRoute
import ru.valvario.news.starter.common.FragmentNavigator

internal fun NewsHostFragmentCheckLinkAndOpenClosure1x1x2(url: String): suspend CoroutineScope.() -> Unit = {
        FragmentNavigator.navigateTo(UrlRoute(url = url))
}

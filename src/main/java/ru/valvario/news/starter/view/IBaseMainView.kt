/*
 * Navigation callbacks the main presenter invokes for resolved news, raw news links and videos.
 */
package ru.valvario.news.starter.view

import ru.valvario.article.api.CheckLinkModel
import ru.valvario.core.navigation.navigator.NavigatorAware

interface IBaseMainView : NavigatorAware {

    fun openNewsDeepLinkNative(checkLinkModel: CheckLinkModel)

    fun goToVideo(videoId: String)

    fun openNewsDeepLink(deepLink: String)

}

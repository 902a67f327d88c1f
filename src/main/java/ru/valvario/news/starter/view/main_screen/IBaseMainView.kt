/*
 * Main-screen view actions: opening news deep links, natively or by link, and opening videos by
 * id.
 */
package ru.valvario.news.starter.view.main_screen

import ru.valvario.news.starter.model.news.presentation.CheckLinkModel

interface IBaseMainView {
    fun openNewsDeepLink(deepLink: String)
    fun openNewsDeepLinkNative(checkLinkModel: CheckLinkModel)
    fun goToVideo(videoId: String)
}

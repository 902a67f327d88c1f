/*
 * Main-screen presenter contract: bind to a view, handle creation and deep links, then unbind.
 */
package ru.valvario.news.starter.view.main_screen

interface IBaseMainPresenter {
    fun bind(view: IBaseMainView)
    fun handleDeepLink(deepLink: String, isDynamicLink: Boolean = true)
    fun onCreate(isFirstCreation: Boolean, isPushOrWidgetOrDynamicLinkOpening: Boolean)
    fun unbind()
}

/*
 * Presenter contract for one screen: attach a view, enable notifications, or close.
 */
package ru.valvario.news.starter.view.push_promotion_screen

interface IPushPromotionPresenter {
    fun bind(view: IPushPromotionView)

    fun unbind()

    fun enableNotifications()

    fun closeScreen()
}

/*
 * Callbacks the presenter uses to open notification settings or close the screen.
 */
package ru.valvario.news.starter.view.push_promotion_screen

interface IPushPromotionView {
    fun openDeviceNotificationSettings()

    fun closeScreen()
}

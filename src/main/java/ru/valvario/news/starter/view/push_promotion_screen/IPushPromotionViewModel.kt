package ru.valvario.news.starter.view.push_promotion_screen

import android.content.Context

/**
 * Интерфейс viewmodel для пуш промо контроллера
 * @see PushPromotionViewModel - имплементация интерфейса
 * @see PushPromotionComposable - контроллер, которому соответствует  viewmodel
 */
interface IPushPromotionViewModel {

    /** Отправить аналитику о закрытии контроллера, выполнить переход назад **/
    fun closeScreen()

    /** Включить пуш нотификации **/
    fun enableNotifications(context: Context)

}

/*
 * Medium news widget built on BaseRbcNewsWidget, with itemSize 2, request code 5000 and a
 * Koin-injected WidgetsDataRepository.
 */
package ru.valvario.news.starter.widget

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class NewsMediumWidget : BaseRbcNewsWidget(), KoinComponent {

    private val dataRepository by inject<WidgetsDataRepository>()

    override fun dataRepository(): WidgetsDataRepository = dataRepository

    override fun itemSize(): Int = 2

    override fun requestCode(): Int = 5000

}

/*
 * Large news widget built on BaseRbcNewsWidget, with itemSize 4, request code 6000 and a
 * Koin-injected WidgetsDataRepository.
 */
package ru.valvario.news.starter.widget

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class NewsLargeWidget : BaseRbcNewsWidget(), KoinComponent {

    private val dataRepository by inject<WidgetsDataRepository>()

    override fun dataRepository(): WidgetsDataRepository = dataRepository

    override fun itemSize(): Int = 4

    override fun requestCode(): Int = 6000

}

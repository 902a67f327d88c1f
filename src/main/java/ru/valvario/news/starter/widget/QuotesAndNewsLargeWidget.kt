/*
 * Sets up the quotes-and-news base widget for three news items and two quotes, with a separate
 * request code for each tap kind.
 */
package ru.valvario.news.starter.widget

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class QuotesAndNewsLargeWidget : BaseQuotesAndNewsRbcWidget(), KoinComponent {
    override fun newsSize() = 3
    override fun quotesSize() = 2
    override fun quotesRequestCode() = 9500
    override fun newsRequestCode() = 9000
    private val dataRepository: WidgetsDataRepository by inject()
    override fun dataRepository() = dataRepository
}

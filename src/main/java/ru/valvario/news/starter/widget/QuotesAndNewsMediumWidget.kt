/*
 * Sets up the quotes-and-news base widget for one news item and two quotes, with a separate
 * request code for each tap kind.
 */
package ru.valvario.news.starter.widget

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class QuotesAndNewsMediumWidget : BaseQuotesAndNewsRbcWidget(), KoinComponent {
    override fun newsSize() = 1
    override fun quotesSize() = 2
    override fun quotesRequestCode() = 8500
    override fun newsRequestCode() = 8000
    private val dataRepository: WidgetsDataRepository by inject()
    override fun dataRepository() = dataRepository
}

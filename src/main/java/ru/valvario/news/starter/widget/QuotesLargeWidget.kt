/*
 * Sets up the quotes base widget to show seven items, using request code 3000 and the injected
 * repository.
 */
package ru.valvario.news.starter.widget

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class QuotesLargeWidget : BaseRbcQuotesWidget(), KoinComponent {
    override fun itemSize() = 7
    override fun requestCode() = 3000
    private val dataRepository: WidgetsDataRepository by inject()
    override fun dataRepository() = dataRepository
}

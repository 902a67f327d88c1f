/*
 * Registers dagger.android injectors for a Wi-Fi receiver and ten widget classes, so each can
 * inject its fields from the app graph when it handles a broadcast. None of them adds a module or
 * a scope, so each one sees only the app-level bindings. Any new widget class that injects itself
 * must get its own entry here, or dagger.android throws at injection time because it finds no
 * injector factory for that class.
 */
package ru.valvario.news.starter.dagger

import dagger.Module
import dagger.android.ContributesAndroidInjector
import ru.valvario.news.starter.common.WiFiReceiver
import ru.valvario.news.starter.widget.ExchangeRatesWidget
import ru.valvario.news.starter.widget.NewsLargeWidget
import ru.valvario.news.starter.widget.NewsMediumWidget
import ru.valvario.news.starter.widget.NewsSmallWidget
import ru.valvario.news.starter.widget.QuotesAndNewsLargeWidget
import ru.valvario.news.starter.widget.QuotesAndNewsMediumWidget
import ru.valvario.news.starter.widget.QuotesAndNewsSmallWidget
import ru.valvario.news.starter.widget.QuotesLargeWidget
import ru.valvario.news.starter.widget.QuotesMediumWidget
import ru.valvario.news.starter.widget.QuotesSmallWidget

@Module
abstract class BroadcastReceiverProviderModule {

    @ContributesAndroidInjector
    abstract fun contributeWiFiReceiver(): WiFiReceiver

    @ContributesAndroidInjector()
    abstract fun contributeEchangeRatesWidget(): ExchangeRatesWidget

    /**
     * This entry covers only the small quotes widget, because the medium and large sizes have
     * their own entries below.
     */
    @ContributesAndroidInjector()
    abstract fun contributeQuotesWidget(): QuotesSmallWidget

    @ContributesAndroidInjector()
    abstract fun contributeNewsSmallWidget(): NewsSmallWidget

    @ContributesAndroidInjector()
    abstract fun contributeNewsMediumWidget(): NewsMediumWidget

    @ContributesAndroidInjector()
    abstract fun contributeNewsLargeWidget(): NewsLargeWidget

    @ContributesAndroidInjector()
    abstract fun contributeQuotesMediumWidget(): QuotesMediumWidget

    @ContributesAndroidInjector()
    abstract fun contributeQuotesLargeWidget(): QuotesLargeWidget

    @ContributesAndroidInjector()
    abstract fun contributeQuotesAndNewsSmallWidget(): QuotesAndNewsSmallWidget

    @ContributesAndroidInjector()
    abstract fun contributeQuotesAndNewsMediumWidget(): QuotesAndNewsMediumWidget

    @ContributesAndroidInjector()
    abstract fun contributeQuotesAndNewsLargeWidget(): QuotesAndNewsLargeWidget
}

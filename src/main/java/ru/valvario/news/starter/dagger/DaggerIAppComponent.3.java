package ru.valvario.news.starter.dagger;

import dagger.internal.Preconditions;

import javax.inject.Provider;
import ru.valvario.news.starter.background.IndicatorUpdater;
import ru.valvario.news.starter.common.CacheMaster;
import ru.valvario.news.starter.common.WiFiReceiver;
import ru.valvario.news.starter.common.WiFiReceiver_MembersInjector;
import ru.valvario.news.starter.notifications.RBCNotification;
import ru.valvario.news.starter.notifications.RbcFirebaseMessagingService;
import ru.valvario.news.starter.notifications.RbcFirebaseMessagingService_MembersInjector;
import ru.valvario.news.starter.widget.ExchangeRatesWidget;
import ru.valvario.news.starter.widget.ExchangeRatesWidget_MembersInjector;
import ru.valvario.news.starter.widget.NewsLargeWidget;
import ru.valvario.news.starter.widget.NewsLargeWidget_MembersInjector;
import ru.valvario.news.starter.widget.NewsMediumWidget;
import ru.valvario.news.starter.widget.NewsMediumWidget_MembersInjector;
import ru.valvario.news.starter.widget.NewsSmallWidget;
import ru.valvario.news.starter.widget.NewsSmallWidget_MembersInjector;
import ru.valvario.news.starter.widget.QuotesAndNewsLargeWidget;
import ru.valvario.news.starter.widget.QuotesAndNewsLargeWidget_MembersInjector;
import ru.valvario.news.starter.widget.QuotesAndNewsMediumWidget;
import ru.valvario.news.starter.widget.QuotesAndNewsMediumWidget_MembersInjector;
import ru.valvario.news.starter.widget.QuotesAndNewsSmallWidget;
import ru.valvario.news.starter.widget.QuotesAndNewsSmallWidget_MembersInjector;
import ru.valvario.news.starter.widget.QuotesLargeWidget;
import ru.valvario.news.starter.widget.QuotesLargeWidget_MembersInjector;
import ru.valvario.news.starter.widget.QuotesMediumWidget;
import ru.valvario.news.starter.widget.QuotesMediumWidget_MembersInjector;
import ru.valvario.news.starter.widget.QuotesSmallWidget;
import ru.valvario.news.starter.widget.QuotesSmallWidget_MembersInjector;
import ru.valvario.news.starter.widget.WidgetsDataRepository;

/**
 * Root component. It keeps one Provider per shared dependency, plus one builder and subcomponent
 * pair for each broadcast receiver (the ten widgets and WiFiReceiver) and for the Firebase
 * messaging service.
 */
public final class DaggerIAppComponent implements IAppComponent {
  /**
   * These providers are shared by all the subcomponents below. The nine news and quotes widgets
   * all draw from the WidgetsDataRepository provider.
   */
  private Provider<RBCNotification> provideRbcNotificationProvider;

  private Provider<WidgetsDataRepository> provideWidgetsDataRepositoryProvider;

  /**
   * Only the ExchangeRatesWidget subcomponent uses this provider.
   */
  private Provider<IndicatorUpdater> provideIndicatorUpdaterProvider;

  /**
   * Only the WiFiReceiver subcomponent uses this provider.
   */
  private Provider<CacheMaster> provideCacheMasterProvider;

  /**
   * Inner (non-static) class, so inject can read the enclosing component's provider fields. Every
   * subcomponent below follows this pattern with its own receiver or service type.
   */
  private final class RbcFirebaseMessagingServiceSubcomponentImpl
      implements FirebaseServiceProviderModule_ContributeFirebaseService
          .RbcFirebaseMessagingServiceSubcomponent {
    private RbcFirebaseMessagingServiceSubcomponentImpl(
        RbcFirebaseMessagingServiceSubcomponentBuilder builder) {}

    @Override
    public void inject(RbcFirebaseMessagingService rbcFirebaseMessagingService) {
      injectRbcFirebaseMessagingService(rbcFirebaseMessagingService);
    }

    /**
     * Sets the notification field on the given instance and returns that same instance. The public
     * inject ignores the return value.
     */
    private RbcFirebaseMessagingService injectRbcFirebaseMessagingService(
        RbcFirebaseMessagingService instance) {
      // The notification is taken from the provider on every injection, not when the subcomponent
      // is built. Each service instance gets whatever the provider returns at that moment.
      RbcFirebaseMessagingService_MembersInjector.injectRbcNotification(
          instance, provideRbcNotificationProvider.get());
      return instance;
    }
  }

  /**
   * Order of use: call seedInstance with the service, then build(). Skipping seedInstance makes
   * build() throw IllegalStateException.
   */
  private final class RbcFirebaseMessagingServiceSubcomponentBuilder
      extends FirebaseServiceProviderModule_ContributeFirebaseService
          .RbcFirebaseMessagingServiceSubcomponent.Builder {
    private RbcFirebaseMessagingService seedInstance;

    @Override
    public FirebaseServiceProviderModule_ContributeFirebaseService
        .RbcFirebaseMessagingServiceSubcomponent build() {
      // build() fails unless seedInstance was called first with a non-null value. The message uses
      // the canonical class name, for example
      // "ru.valvario.news.starter.notifications.RbcFirebaseMessagingService must be set".
      if (seedInstance == null) {
        throw new IllegalStateException(
            RbcFirebaseMessagingService.class.getCanonicalName() + " must be set");
      }
      return new RbcFirebaseMessagingServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RbcFirebaseMessagingService rbcFirebaseMessagingService) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a null seed fails here
      // rather than in build(). Calling seedInstance again replaces the earlier seed.
      this.seedInstance = Preconditions.checkNotNull(rbcFirebaseMessagingService);
    }
  }

  private final class QuotesAndNewsLargeWidgetSubcomponentImpl
      implements BroadcastReceiverProviderModule_ContributeQuotesAndNewsLargeWidget
          .QuotesAndNewsLargeWidgetSubcomponent {
    private QuotesAndNewsLargeWidgetSubcomponentImpl(
        QuotesAndNewsLargeWidgetSubcomponentBuilder builder) {}

    @Override
    public void inject(QuotesAndNewsLargeWidget quotesAndNewsLargeWidget) {
      injectQuotesAndNewsLargeWidget(quotesAndNewsLargeWidget);
    }

    private QuotesAndNewsLargeWidget injectQuotesAndNewsLargeWidget(
        QuotesAndNewsLargeWidget instance) {
      // As with the messaging service, the repository is fetched per inject call. Whether two
      // widgets share one repository depends on the provider, not on this class.
      QuotesAndNewsLargeWidget_MembersInjector.injectDataRepository(
          instance, provideWidgetsDataRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * build() does not clear the seed, so calling it again on the same builder returns another new
   * subcomponent. The same holds for every builder below.
   */
  private final class QuotesAndNewsLargeWidgetSubcomponentBuilder
      extends BroadcastReceiverProviderModule_ContributeQuotesAndNewsLargeWidget
          .QuotesAndNewsLargeWidgetSubcomponent.Builder {
    private QuotesAndNewsLargeWidget seedInstance;

    @Override
    public BroadcastReceiverProviderModule_ContributeQuotesAndNewsLargeWidget
        .QuotesAndNewsLargeWidgetSubcomponent build() {
      // Same rule as the other builders: seedInstance must be called before build(), otherwise the
      // message reads "ru.valvario.news.starter.widget.QuotesAndNewsLargeWidget must be set".
      if (seedInstance == null) {
        throw new IllegalStateException(
            QuotesAndNewsLargeWidget.class.getCanonicalName() + " must be set");
      }
      return new QuotesAndNewsLargeWidgetSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(QuotesAndNewsLargeWidget quotesAndNewsLargeWidget) {
      this.seedInstance = Preconditions.checkNotNull(quotesAndNewsLargeWidget);
    }
  }

  private final class QuotesAndNewsMediumWidgetSubcomponentImpl
      implements BroadcastReceiverProviderModule_ContributeQuotesAndNewsMediumWidget
          .QuotesAndNewsMediumWidgetSubcomponent {
    private QuotesAndNewsMediumWidgetSubcomponentImpl(
        QuotesAndNewsMediumWidgetSubcomponentBuilder builder) {}

    @Override
    public void inject(QuotesAndNewsMediumWidget quotesAndNewsMediumWidget) {
      injectQuotesAndNewsMediumWidget(quotesAndNewsMediumWidget);
    }

    private QuotesAndNewsMediumWidget injectQuotesAndNewsMediumWidget(
        QuotesAndNewsMediumWidget instance) {
      QuotesAndNewsMediumWidget_MembersInjector.injectDataRepository(
          instance, provideWidgetsDataRepositoryProvider.get());
      return instance;
    }
  }

  private final class QuotesAndNewsMediumWidgetSubcomponentBuilder
      extends BroadcastReceiverProviderModule_ContributeQuotesAndNewsMediumWidget
          .QuotesAndNewsMediumWidgetSubcomponent.Builder {
    private QuotesAndNewsMediumWidget seedInstance;

    @Override
    public BroadcastReceiverProviderModule_ContributeQuotesAndNewsMediumWidget
        .QuotesAndNewsMediumWidgetSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            QuotesAndNewsMediumWidget.class.getCanonicalName() + " must be set");
      }
      return new QuotesAndNewsMediumWidgetSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(QuotesAndNewsMediumWidget quotesAndNewsMediumWidget) {
      this.seedInstance = Preconditions.checkNotNull(quotesAndNewsMediumWidget);
    }
  }

  private final class QuotesAndNewsSmallWidgetSubcomponentImpl
      implements BroadcastReceiverProviderModule_ContributeQuotesAndNewsSmallWidget
          .QuotesAndNewsSmallWidgetSubcomponent {
    private QuotesAndNewsSmallWidgetSubcomponentImpl(
        QuotesAndNewsSmallWidgetSubcomponentBuilder builder) {}

    @Override
    public void inject(QuotesAndNewsSmallWidget quotesAndNewsSmallWidget) {
      injectQuotesAndNewsSmallWidget(quotesAndNewsSmallWidget);
    }

    private QuotesAndNewsSmallWidget injectQuotesAndNewsSmallWidget(
        QuotesAndNewsSmallWidget instance) {
      QuotesAndNewsSmallWidget_MembersInjector.injectDataRepository(
          instance, provideWidgetsDataRepositoryProvider.get());
      return instance;
    }
  }

  private final class QuotesAndNewsSmallWidgetSubcomponentBuilder
      extends BroadcastReceiverProviderModule_ContributeQuotesAndNewsSmallWidget
          .QuotesAndNewsSmallWidgetSubcomponent.Builder {
    private QuotesAndNewsSmallWidget seedInstance;

    @Override
    public BroadcastReceiverProviderModule_ContributeQuotesAndNewsSmallWidget
        .QuotesAndNewsSmallWidgetSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            QuotesAndNewsSmallWidget.class.getCanonicalName() + " must be set");
      }
      return new QuotesAndNewsSmallWidgetSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(QuotesAndNewsSmallWidget quotesAndNewsSmallWidget) {
      this.seedInstance = Preconditions.checkNotNull(quotesAndNewsSmallWidget);
    }
  }

  private final class NewsLargeWidgetSubcomponentImpl
      implements BroadcastReceiverProviderModule_ContributeNewsLargeWidget
          .NewsLargeWidgetSubcomponent {
    private NewsLargeWidgetSubcomponentImpl(NewsLargeWidgetSubcomponentBuilder builder) {}

    @Override
    public void inject(NewsLargeWidget newsLargeWidget) {
      injectNewsLargeWidget(newsLargeWidget);
    }

    /**
     * Only the data repository field is set. Any other fields of the widget are left as they were.
     */
    private NewsLargeWidget injectNewsLargeWidget(NewsLargeWidget instance) {
      NewsLargeWidget_MembersInjector.injectDataRepository(
          instance, provideWidgetsDataRepositoryProvider.get());
      return instance;
    }
  }

  private final class NewsLargeWidgetSubcomponentBuilder
      extends BroadcastReceiverProviderModule_ContributeNewsLargeWidget
          .NewsLargeWidgetSubcomponent.Builder {
    private NewsLargeWidget seedInstance;

    @Override
    public BroadcastReceiverProviderModule_ContributeNewsLargeWidget
        .NewsLargeWidgetSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            NewsLargeWidget.class.getCanonicalName() + " must be set");
      }
      return new NewsLargeWidgetSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NewsLargeWidget newsLargeWidget) {
      this.seedInstance = Preconditions.checkNotNull(newsLargeWidget);
    }
  }

  private final class NewsMediumWidgetSubcomponentImpl
      implements BroadcastReceiverProviderModule_ContributeNewsMediumWidget
          .NewsMediumWidgetSubcomponent {
    private NewsMediumWidgetSubcomponentImpl(NewsMediumWidgetSubcomponentBuilder builder) {}

    @Override
    public void inject(NewsMediumWidget newsMediumWidget) {
      injectNewsMediumWidget(newsMediumWidget);
    }

    private NewsMediumWidget injectNewsMediumWidget(NewsMediumWidget instance) {
      NewsMediumWidget_MembersInjector.injectDataRepository(
          instance, provideWidgetsDataRepositoryProvider.get());
      return instance;
    }
  }

  private final class NewsMediumWidgetSubcomponentBuilder
      extends BroadcastReceiverProviderModule_ContributeNewsMediumWidget
          .NewsMediumWidgetSubcomponent.Builder {
    private NewsMediumWidget seedInstance;

    @Override
    public BroadcastReceiverProviderModule_ContributeNewsMediumWidget
        .NewsMediumWidgetSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            NewsMediumWidget.class.getCanonicalName() + " must be set");
      }
      return new NewsMediumWidgetSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NewsMediumWidget newsMediumWidget) {
      this.seedInstance = Preconditions.checkNotNull(newsMediumWidget);
    }
  }

  private final class NewsSmallWidgetSubcomponentImpl
      implements BroadcastReceiverProviderModule_ContributeNewsSmallWidget
          .NewsSmallWidgetSubcomponent {
    private NewsSmallWidgetSubcomponentImpl(NewsSmallWidgetSubcomponentBuilder builder) {}

    @Override
    public void inject(NewsSmallWidget newsSmallWidget) {
      injectNewsSmallWidget(newsSmallWidget);
    }

    private NewsSmallWidget injectNewsSmallWidget(NewsSmallWidget instance) {
      NewsSmallWidget_MembersInjector.injectDataRepository(
          instance, provideWidgetsDataRepositoryProvider.get());
      return instance;
    }
  }

  private final class NewsSmallWidgetSubcomponentBuilder
      extends BroadcastReceiverProviderModule_ContributeNewsSmallWidget
          .NewsSmallWidgetSubcomponent.Builder {
    private NewsSmallWidget seedInstance;

    @Override
    public BroadcastReceiverProviderModule_ContributeNewsSmallWidget
        .NewsSmallWidgetSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            NewsSmallWidget.class.getCanonicalName() + " must be set");
      }
      return new NewsSmallWidgetSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NewsSmallWidget newsSmallWidget) {
      this.seedInstance = Preconditions.checkNotNull(newsSmallWidget);
    }
  }

  private final class QuotesLargeWidgetSubcomponentImpl
      implements BroadcastReceiverProviderModule_ContributeQuotesLargeWidget
          .QuotesLargeWidgetSubcomponent {
    private QuotesLargeWidgetSubcomponentImpl(
        QuotesLargeWidgetSubcomponentBuilder builder) {}

    @Override
    public void inject(QuotesLargeWidget quotesLargeWidget) {
      injectQuotesLargeWidget(quotesLargeWidget);
    }

    /**
     * Quotes widgets take the same WidgetsDataRepository as the news widgets, not the
     * IndicatorUpdater used by ExchangeRatesWidget.
     */
    private QuotesLargeWidget injectQuotesLargeWidget(QuotesLargeWidget instance) {
      QuotesLargeWidget_MembersInjector.injectDataRepository(
          instance, provideWidgetsDataRepositoryProvider.get());
      return instance;
    }
  }

  private final class QuotesLargeWidgetSubcomponentBuilder
      extends BroadcastReceiverProviderModule_ContributeQuotesLargeWidget
          .QuotesLargeWidgetSubcomponent.Builder {
    private QuotesLargeWidget seedInstance;

    @Override
    public BroadcastReceiverProviderModule_ContributeQuotesLargeWidget
        .QuotesLargeWidgetSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            QuotesLargeWidget.class.getCanonicalName() + " must be set");
      }
      return new QuotesLargeWidgetSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(QuotesLargeWidget quotesLargeWidget) {
      this.seedInstance = Preconditions.checkNotNull(quotesLargeWidget);
    }
  }

  private final class QuotesMediumWidgetSubcomponentImpl
      implements BroadcastReceiverProviderModule_ContributeQuotesMediumWidget
          .QuotesMediumWidgetSubcomponent {
    private QuotesMediumWidgetSubcomponentImpl(
        QuotesMediumWidgetSubcomponentBuilder builder) {}

    @Override
    public void inject(QuotesMediumWidget quotesMediumWidget) {
      injectQuotesMediumWidget(quotesMediumWidget);
    }

    private QuotesMediumWidget injectQuotesMediumWidget(QuotesMediumWidget instance) {
      QuotesMediumWidget_MembersInjector.injectDataRepository(
          instance, provideWidgetsDataRepositoryProvider.get());
      return instance;
    }
  }

  private final class QuotesMediumWidgetSubcomponentBuilder
      extends BroadcastReceiverProviderModule_ContributeQuotesMediumWidget
          .QuotesMediumWidgetSubcomponent.Builder {
    private QuotesMediumWidget seedInstance;

    @Override
    public BroadcastReceiverProviderModule_ContributeQuotesMediumWidget
        .QuotesMediumWidgetSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            QuotesMediumWidget.class.getCanonicalName() + " must be set");
      }
      return new QuotesMediumWidgetSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(QuotesMediumWidget quotesMediumWidget) {
      this.seedInstance = Preconditions.checkNotNull(quotesMediumWidget);
    }
  }

  /**
   * This subcomponent's module is named ContributeQuotesWidget, not ContributeQuotesSmallWidget.
   * Look for it under that name when changing the binding.
   */
  private final class QuotesSmallWidgetSubcomponentImpl
      implements BroadcastReceiverProviderModule_ContributeQuotesWidget
          .QuotesSmallWidgetSubcomponent {
    private QuotesSmallWidgetSubcomponentImpl(
        QuotesSmallWidgetSubcomponentBuilder builder) {}

    @Override
    public void inject(QuotesSmallWidget quotesSmallWidget) {
      injectQuotesSmallWidget(quotesSmallWidget);
    }

    private QuotesSmallWidget injectQuotesSmallWidget(QuotesSmallWidget instance) {
      QuotesSmallWidget_MembersInjector.injectDataRepository(
          instance, provideWidgetsDataRepositoryProvider.get());
      return instance;
    }
  }

  private final class QuotesSmallWidgetSubcomponentBuilder
      extends BroadcastReceiverProviderModule_ContributeQuotesWidget
          .QuotesSmallWidgetSubcomponent.Builder {
    private QuotesSmallWidget seedInstance;

    @Override
    public BroadcastReceiverProviderModule_ContributeQuotesWidget
        .QuotesSmallWidgetSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            QuotesSmallWidget.class.getCanonicalName() + " must be set");
      }
      return new QuotesSmallWidgetSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(QuotesSmallWidget quotesSmallWidget) {
      this.seedInstance = Preconditions.checkNotNull(quotesSmallWidget);
    }
  }

  /**
   * The module name is spelled ContributeEchangeRatesWidget. This reference and the builder below
   * must match that class name exactly as spelled.
   */
  private final class ExchangeRatesWidgetSubcomponentImpl
      implements BroadcastReceiverProviderModule_ContributeEchangeRatesWidget
          .ExchangeRatesWidgetSubcomponent {
    private ExchangeRatesWidgetSubcomponentImpl(
        ExchangeRatesWidgetSubcomponentBuilder builder) {}

    @Override
    public void inject(ExchangeRatesWidget exchangeRatesWidget) {
      injectExchangeRatesWidget(exchangeRatesWidget);
    }

    private ExchangeRatesWidget injectExchangeRatesWidget(ExchangeRatesWidget instance) {
      // Unlike the nine news and quotes widgets, this widget receives an IndicatorUpdater rather
      // than the WidgetsDataRepository.
      ExchangeRatesWidget_MembersInjector.injectIndicatorUpdater(
          instance, provideIndicatorUpdaterProvider.get());
      return instance;
    }
  }

  /**
   * Same seedInstance-then-build order. A null ExchangeRatesWidget is rejected in seedInstance
   * with NullPointerException.
   */
  private final class ExchangeRatesWidgetSubcomponentBuilder
      extends BroadcastReceiverProviderModule_ContributeEchangeRatesWidget
          .ExchangeRatesWidgetSubcomponent.Builder {
    private ExchangeRatesWidget seedInstance;

    @Override
    public BroadcastReceiverProviderModule_ContributeEchangeRatesWidget
        .ExchangeRatesWidgetSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ExchangeRatesWidget.class.getCanonicalName() + " must be set");
      }
      return new ExchangeRatesWidgetSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ExchangeRatesWidget exchangeRatesWidget) {
      this.seedInstance = Preconditions.checkNotNull(exchangeRatesWidget);
    }
  }

  private final class WiFiReceiverSubcomponentImpl
      implements BroadcastReceiverProviderModule_ContributeWiFiReceiver
          .WiFiReceiverSubcomponent {
    private WiFiReceiverSubcomponentImpl(WiFiReceiverSubcomponentBuilder builder) {}

    @Override
    public void inject(WiFiReceiver wiFiReceiver) {
      injectWiFiReceiver(wiFiReceiver);
    }

    private WiFiReceiver injectWiFiReceiver(WiFiReceiver instance) {
      // The WiFi receiver is the only consumer of the CacheMaster provider. A failure inside the
      // provider surfaces here, during injection.
      WiFiReceiver_MembersInjector.injectCacheMaster(instance, provideCacheMasterProvider.get());
      return instance;
    }
  }

  /**
   * Same seedInstance-then-build order. The message for a missing seed is
   * "ru.valvario.news.starter.common.WiFiReceiver must be set".
   */
  private final class WiFiReceiverSubcomponentBuilder
      extends BroadcastReceiverProviderModule_ContributeWiFiReceiver
          .WiFiReceiverSubcomponent.Builder {
    private WiFiReceiver seedInstance;

    @Override
    public BroadcastReceiverProviderModule_ContributeWiFiReceiver
        .WiFiReceiverSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(WiFiReceiver.class.getCanonicalName() + " must be set");
      }
      return new WiFiReceiverSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WiFiReceiver wiFiReceiver) {
      this.seedInstance = Preconditions.checkNotNull(wiFiReceiver);
    }
  }

}

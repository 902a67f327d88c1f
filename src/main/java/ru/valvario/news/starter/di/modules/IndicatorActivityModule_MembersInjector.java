/*
 * Fills the readerApp field of an IndicatorActivityModule from a ReaderApp provider. injectMembers
 * throws NullPointerException for a null module, while the static injectReaderApp assigns the
 * field without that check.
 */
package ru.valvario.news.starter.di.modules;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.valvario.news.starter.app.ReaderApp;

public final class IndicatorActivityModule_MembersInjector implements MembersInjector<IndicatorActivityModule> {
  private final Provider<ReaderApp> readerAppProvider;

  public IndicatorActivityModule_MembersInjector(Provider<ReaderApp> readerAppProvider) {  
    assert readerAppProvider != null;
    this.readerAppProvider = readerAppProvider;
  }

  public static MembersInjector<IndicatorActivityModule> create(Provider<ReaderApp> readerAppProvider) {  
      return new IndicatorActivityModule_MembersInjector(readerAppProvider);
  }

  @Override
  public void injectMembers(IndicatorActivityModule instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is called on each injection, so whether the same ReaderApp comes back depends
    // on that provider's own scoping.
    instance.readerApp = readerAppProvider.get();
  }

  public static void injectReaderApp(IndicatorActivityModule instance, Provider<ReaderApp> readerAppProvider) {  
    instance.readerApp = readerAppProvider.get();
  }
}

/*
 * Sets the readerApp field of a MainActivityModule from a ReaderApp provider. injectMembers throws
 * NullPointerException for a null module before touching the field; the static injectReaderApp
 * makes the same assignment without that check.
 */
package ru.valvario.news.starter.di.modules;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.valvario.news.starter.app.ReaderApp;

public final class MainActivityModule_MembersInjector implements MembersInjector<MainActivityModule> {
  private final Provider<ReaderApp> readerAppProvider;

  public MainActivityModule_MembersInjector(Provider<ReaderApp> readerAppProvider) {  
    assert readerAppProvider != null;
    // This assert guards only when assertions are enabled; otherwise a null provider fails at the
    // first injection.
    this.readerAppProvider = readerAppProvider;
  }

  public static MembersInjector<MainActivityModule> create(Provider<ReaderApp> readerAppProvider) {  
      return new MainActivityModule_MembersInjector(readerAppProvider);
  }

  @Override
  public void injectMembers(MainActivityModule instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.readerApp = readerAppProvider.get();
  }

  public static void injectReaderApp(MainActivityModule instance, Provider<ReaderApp> readerAppProvider) {  
    instance.readerApp = readerAppProvider.get();
  }
}

/*
 * Sets the readerApp field of an existing WebActivityModule from a stored Provider, calling get on
 * every injection, so the value written is whatever the Provider yields at that moment.
 */
package ru.valvario.news.starter.di.modules;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.valvario.news.starter.app.ReaderApp;

public final class WebActivityModule_MembersInjector implements MembersInjector<WebActivityModule> {
  private final Provider<ReaderApp> readerAppProvider;

  public WebActivityModule_MembersInjector(Provider<ReaderApp> readerAppProvider) {  
    assert readerAppProvider != null;
    this.readerAppProvider = readerAppProvider;
  }

  public static MembersInjector<WebActivityModule> create(Provider<ReaderApp> readerAppProvider) {  
      return new WebActivityModule_MembersInjector(readerAppProvider);
  }

  @Override
  public void injectMembers(WebActivityModule instance) {  
    // The instance check runs before the Provider is queried, so a null module fails without
    // touching the Provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.readerApp = readerAppProvider.get();
  }

  /**
   * Static path with a caller-chosen Provider; it writes the field without the null check above.
   */
  public static void injectReaderApp(WebActivityModule instance, Provider<ReaderApp> readerAppProvider) {  
    instance.readerApp = readerAppProvider.get();
  }
}

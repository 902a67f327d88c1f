/*
 * Writes a ReaderApp into the readerApp field of an already built SplashActivityModule. The
 * Provider is kept from construction and asked for a fresh value on each injection.
 */
package ru.valvario.news.starter.di.modules;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.valvario.news.starter.app.ReaderApp;

public final class SplashActivityModule_MembersInjector implements MembersInjector<SplashActivityModule> {
  private final Provider<ReaderApp> readerAppProvider;

  public SplashActivityModule_MembersInjector(Provider<ReaderApp> readerAppProvider) {  
    assert readerAppProvider != null;
    this.readerAppProvider = readerAppProvider;
  }

  public static MembersInjector<SplashActivityModule> create(Provider<ReaderApp> readerAppProvider) {  
      return new SplashActivityModule_MembersInjector(readerAppProvider);
  }

  @Override
  public void injectMembers(SplashActivityModule instance) {  
    // Null is rejected here with a clear message instead of failing on the field write below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.readerApp = readerAppProvider.get();
  }

  /**
   * Static form for a caller that holds its own Provider; unlike injectMembers it does not check
   * instance for null before writing.
   */
  public static void injectReaderApp(SplashActivityModule instance, Provider<ReaderApp> readerAppProvider) {  
    instance.readerApp = readerAppProvider.get();
  }
}

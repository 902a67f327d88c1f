/*
 * Assigns a ReaderApp from its provider to a PromptWidgetModule's readerApp field. injectMembers
 * first throws NullPointerException for a null module; the static injectReaderApp skips that check
 * and assigns directly.
 */
package ru.valvario.news.starter.di.modules;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.valvario.news.starter.app.ReaderApp;

public final class PromptWidgetModule_MembersInjector implements MembersInjector<PromptWidgetModule> {
  private final Provider<ReaderApp> readerAppProvider;

  public PromptWidgetModule_MembersInjector(Provider<ReaderApp> readerAppProvider) {  
    assert readerAppProvider != null;
    this.readerAppProvider = readerAppProvider;
  }

  public static MembersInjector<PromptWidgetModule> create(Provider<ReaderApp> readerAppProvider) {  
      return new PromptWidgetModule_MembersInjector(readerAppProvider);
  }

  @Override
  public void injectMembers(PromptWidgetModule instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls the provider anew, and the provider alone decides whether the same
    // ReaderApp is returned.
    instance.readerApp = readerAppProvider.get();
  }

  public static void injectReaderApp(PromptWidgetModule instance, Provider<ReaderApp> readerAppProvider) {  
    instance.readerApp = readerAppProvider.get();
  }
}

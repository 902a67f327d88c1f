/*
 * Assigns a ReaderApp from its provider to a PromptModule's readerApp field. injectMembers first
 * throws NullPointerException for a null module; the static injectReaderApp skips that check and
 * assigns directly.
 */
package ru.valvario.news.starter.di.modules;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.valvario.news.starter.app.ReaderApp;

public final class PromptModule_MembersInjector implements MembersInjector<PromptModule> {
  private final Provider<ReaderApp> readerAppProvider;

  public PromptModule_MembersInjector(Provider<ReaderApp> readerAppProvider) {  
    assert readerAppProvider != null;
    this.readerAppProvider = readerAppProvider;
  }

  public static MembersInjector<PromptModule> create(Provider<ReaderApp> readerAppProvider) {  
      return new PromptModule_MembersInjector(readerAppProvider);
  }

  @Override
  public void injectMembers(PromptModule instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Makes a new provider call per injection, and the provider decides whether it returns a
    // shared ReaderApp.
    instance.readerApp = readerAppProvider.get();
  }

  public static void injectReaderApp(PromptModule instance, Provider<ReaderApp> readerAppProvider) {  
    instance.readerApp = readerAppProvider.get();
  }
}

/*
 * Supplies PromptActivityPresenter objects by calling the module's provider method on each get and
 * rejecting a null return with NullPointerException.
 */
package ru.valvario.news.starter.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.valvario.news.starter.presenter.prompt_screen.PromptActivityPresenter;

public final class PromptModule_ProvidePromptActivityPresenterFactory implements Factory<PromptActivityPresenter> {
  private final PromptModule module;

  public PromptModule_ProvidePromptActivityPresenterFactory(PromptModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public PromptActivityPresenter get() {  
    // The module method takes no arguments, so unlike the view-based factories there is no
    // provider to query first.
    return Preconditions.checkNotNull(
        module.providePromptActivityPresenter(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PromptActivityPresenter> create(PromptModule module) {  
      return new PromptModule_ProvidePromptActivityPresenterFactory(module);
  }

  /**
   * Calls the module directly with no null check, unlike get, so a null presenter passes through
   * here.
   */
  public static PromptActivityPresenter proxyProvidePromptActivityPresenter(PromptModule instance) {  
    return instance.providePromptActivityPresenter();
  }
}

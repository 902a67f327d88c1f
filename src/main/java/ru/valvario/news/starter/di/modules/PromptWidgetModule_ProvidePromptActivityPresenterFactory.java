/*
 * Supplies PromptWidgetActivityPresenter objects by calling the module's provider method on every
 * get and rejecting a null return with NullPointerException.
 */
package ru.valvario.news.starter.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.valvario.news.starter.presenter.prompt_widget_screen.PromptWidgetActivityPresenter;

public final class PromptWidgetModule_ProvidePromptActivityPresenterFactory implements Factory<PromptWidgetActivityPresenter> {
  private final PromptWidgetModule module;

  public PromptWidgetModule_ProvidePromptActivityPresenterFactory(PromptWidgetModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public PromptWidgetActivityPresenter get() {  
    // No provider is consulted first because the module method reads its own stored view.
    return Preconditions.checkNotNull(
        module.providePromptActivityPresenter(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PromptWidgetActivityPresenter> create(PromptWidgetModule module) {  
      return new PromptWidgetModule_ProvidePromptActivityPresenterFactory(module);
  }

  /**
   * Calls the module directly with no null check, unlike get, so a null presenter passes through
   * here.
   */
  public static PromptWidgetActivityPresenter proxyProvidePromptActivityPresenter(PromptWidgetModule instance) {  
    return instance.providePromptActivityPresenter();
  }
}

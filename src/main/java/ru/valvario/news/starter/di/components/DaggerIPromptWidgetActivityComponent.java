/*
 * Builds the prompt widget screen component, which injects a PromptWidgetActivityPresenter into
 * PromptWidgetActivityView. Both the PromptWidgetModule and the IReaderAppComponent must be set,
 * or build() throws IllegalStateException. initialize creates the presenter provider from the
 * module and hands it to the view's members injector, and inject only delegates to that injector.
 */
package ru.valvario.news.starter.di.components;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.valvario.news.starter.di.modules.PromptWidgetModule;
import ru.valvario.news.starter.di.modules.PromptWidgetModule_ProvidePromptActivityPresenterFactory;
import ru.valvario.news.starter.presenter.prompt_widget_screen.PromptWidgetActivityPresenter;
import ru.valvario.news.starter.view.prompt_widget_screen.PromptWidgetActivityView;
import ru.valvario.news.starter.view.prompt_widget_screen.PromptWidgetActivityView_MembersInjector;

public final class DaggerIPromptWidgetActivityComponent implements IPromptWidgetActivityComponent {
  /**
   * Holds the widget presenter provider, taken from PromptWidgetModule, even though its name does
   * not say widget.
   */
  private Provider<PromptWidgetActivityPresenter> providePromptActivityPresenterProvider;

  private MembersInjector<PromptWidgetActivityView> promptWidgetActivityViewMembersInjector;

  private DaggerIPromptWidgetActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The module is read from the builder once, here; later builder changes do not affect this
    // component.
    this.providePromptActivityPresenterProvider =
        PromptWidgetModule_ProvidePromptActivityPresenterFactory.create(
            builder.promptWidgetModule);

    // Ordered after the provider assignment, since this injector is created with that provider.
    this.promptWidgetActivityViewMembersInjector =
        PromptWidgetActivityView_MembersInjector.create(providePromptActivityPresenterProvider);
  }

  @Override
  public void inject(PromptWidgetActivityView promptActivityView) {
    // Each call fills the given view's injectable members from the provider fixed at construction.
    promptWidgetActivityViewMembersInjector.injectMembers(promptActivityView);
  }

  public static final class Builder {
    private PromptWidgetModule promptWidgetModule;

    private IReaderAppComponent iReaderAppComponent;

    private Builder() {}

    /**
     * Checks are ordered: the module is checked first, then the app component.
     */
    public IPromptWidgetActivityComponent build() {
      if (promptWidgetModule == null) {
        throw new IllegalStateException(PromptWidgetModule.class.getCanonicalName() + " must be set");
      }
      if (iReaderAppComponent == null) {
        throw new IllegalStateException(IReaderAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerIPromptWidgetActivityComponent(this);
    }

    public Builder promptWidgetModule(PromptWidgetModule promptWidgetModule) {
      // Null is rejected at once with NullPointerException, not deferred to build().
      this.promptWidgetModule = Preconditions.checkNotNull(promptWidgetModule);
      return this;
    }

    public Builder iReaderAppComponent(IReaderAppComponent iReaderAppComponent) {
      this.iReaderAppComponent = Preconditions.checkNotNull(iReaderAppComponent);
      return this;
    }
  }
}

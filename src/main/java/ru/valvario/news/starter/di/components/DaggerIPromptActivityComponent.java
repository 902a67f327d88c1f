/*
 * Builds the prompt screen component, which injects a PromptActivityPresenter into
 * PromptActivityView. The builder requires a PromptModule and an IReaderAppComponent and throws
 * IllegalStateException if either is absent. The module's presenter factory is the only provider,
 * and the view's members injector uses it.
 */
package ru.valvario.news.starter.di.components;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.valvario.news.starter.di.modules.PromptModule;
import ru.valvario.news.starter.di.modules.PromptModule_ProvidePromptActivityPresenterFactory;
import ru.valvario.news.starter.presenter.prompt_screen.PromptActivityPresenter;
import ru.valvario.news.starter.view.prompt_screen.PromptActivityView;
import ru.valvario.news.starter.view.prompt_screen.PromptActivityView_MembersInjector;

public final class DaggerIPromptActivityComponent implements IPromptActivityComponent {
  /**
   * Not wrapped in DoubleCheck; whether each injection shares a presenter depends on the module
   * factory.
   */
  private Provider<PromptActivityPresenter> providePromptActivityPresenterProvider;

  private MembersInjector<PromptActivityView> promptActivityViewMembersInjector;

  private DaggerIPromptActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Only the module is passed to this factory; the presenter needs no other dependency from this
    // component.
    this.providePromptActivityPresenterProvider =
        PromptModule_ProvidePromptActivityPresenterFactory.create(builder.promptModule);

    // Must follow the presenter provider assignment, because this injector takes that provider
    // object.
    this.promptActivityViewMembersInjector =
        PromptActivityView_MembersInjector.create(providePromptActivityPresenterProvider);
  }

  @Override
  public void inject(PromptActivityView promptActivityView) {
    promptActivityViewMembersInjector.injectMembers(promptActivityView);
  }

  public static final class Builder {
    private PromptModule promptModule;

    private IReaderAppComponent iReaderAppComponent;

    private Builder() {}

    /**
     * The module is checked before the app component, so with both missing, the error names
     * PromptModule.
     */
    public IPromptActivityComponent build() {
      if (promptModule == null) {
        throw new IllegalStateException(PromptModule.class.getCanonicalName() + " must be set");
      }
      if (iReaderAppComponent == null) {
        throw new IllegalStateException(IReaderAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerIPromptActivityComponent(this);
    }

    public Builder promptModule(PromptModule promptModule) {
      // Null fails immediately with NullPointerException.
      this.promptModule = Preconditions.checkNotNull(promptModule);
      return this;
    }

    public Builder iReaderAppComponent(IReaderAppComponent iReaderAppComponent) {
      this.iReaderAppComponent = Preconditions.checkNotNull(iReaderAppComponent);
      return this;
    }
  }
}

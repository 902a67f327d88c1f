/*
 * Builds the indicator screen component, which injects an IndicatorActivityPresenter into
 * IndicatorActivityView. Both IndicatorActivityModule and IReaderAppComponent must be set before
 * build(); either one missing raises IllegalStateException. The module supplies the view, the view
 * provider feeds the presenter factory, and the presenter provider drives the members injector. A
 * single module instance therefore backs both the view and the presenter.
 */
package ru.valvario.news.starter.di.components;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.valvario.news.starter.di.modules.IndicatorActivityModule;
import ru.valvario.news.starter.di.modules.IndicatorActivityModule_ProvideIndicatorActivityPresenterFactory;
import ru.valvario.news.starter.di.modules.IndicatorActivityModule_ProvideViewFactory;
import ru.valvario.news.starter.presenter.indicators_screen.IndicatorActivityPresenter;
import ru.valvario.news.starter.view.indicators_screen.IIndicatorActivityView;
import ru.valvario.news.starter.view.indicators_screen.IndicatorActivityView;
import ru.valvario.news.starter.view.indicators_screen.IndicatorActivityView_MembersInjector;

public final class DaggerIIndicatorActivityComponent implements IIndicatorActivityComponent {
  private Provider<IIndicatorActivityView> provideViewProvider;

  private Provider<IndicatorActivityPresenter> provideIndicatorActivityPresenterProvider;

  private MembersInjector<IndicatorActivityView> indicatorActivityViewMembersInjector;

  private DaggerIIndicatorActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Assigned first because the presenter factory on the next step needs this provider as an
    // argument.
    this.provideViewProvider =
        IndicatorActivityModule_ProvideViewFactory.create(builder.indicatorActivityModule);

    // The presenter is created by the same module instance, with the view coming from the provider
    // above.
    this.provideIndicatorActivityPresenterProvider =
        IndicatorActivityModule_ProvideIndicatorActivityPresenterFactory.create(
            builder.indicatorActivityModule, provideViewProvider);

    // Injection gets its presenter through the provider chain, so the view and presenter come from
    // this component's module.
    this.indicatorActivityViewMembersInjector =
        IndicatorActivityView_MembersInjector.create(provideIndicatorActivityPresenterProvider);
  }

  @Override
  public void inject(IndicatorActivityView indicatorActivityView) {
    indicatorActivityViewMembersInjector.injectMembers(indicatorActivityView);
  }

  public static final class Builder {
    private IndicatorActivityModule indicatorActivityModule;

    private IReaderAppComponent iReaderAppComponent;

    private Builder() {}

    /**
     * Both dependencies are checked in this order, so if neither is set, the error names
     * IndicatorActivityModule.
     */
    public IIndicatorActivityComponent build() {
      if (indicatorActivityModule == null) {
        throw new IllegalStateException(IndicatorActivityModule.class.getCanonicalName() + " must be set");
      }
      if (iReaderAppComponent == null) {
        throw new IllegalStateException(IReaderAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerIIndicatorActivityComponent(this);
    }

    public Builder indicatorActivityModule(IndicatorActivityModule indicatorActivityModule) {
      // Rejects null immediately with NullPointerException. A second call replaces the earlier
      // module.
      this.indicatorActivityModule = Preconditions.checkNotNull(indicatorActivityModule);
      return this;
    }

    public Builder iReaderAppComponent(IReaderAppComponent iReaderAppComponent) {
      this.iReaderAppComponent = Preconditions.checkNotNull(iReaderAppComponent);
      return this;
    }
  }
}

/*
 * Builds the API-level component that supplies an ApiInterface to two strip presenters, the
 * indicator presenter, the second prompt view and the background updater. The Builder must be
 * given an INetworkComponent; an ApiModule is optional. initialize links them in a single chain:
 * Retrofit is read from the network component, passed to the ApiModule factory, and that one
 * ApiInterface provider is shared by all five members injectors. Each inject method only hands its
 * target to the matching injector, so every inject call works from providers fixed at construction
 * time. Unlike the network component, none of these providers is wrapped in DoubleCheck here.
 */
package ru.valvario.news.starter.di.components;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.valvario.news.starter.background.ServiceUpdater;
import ru.valvario.news.starter.background.ServiceUpdater_MembersInjector;
import ru.valvario.news.starter.di.modules.ApiModule;
import ru.valvario.news.starter.di.modules.ApiModule_ProvideApiInterfaceFactory;
import ru.valvario.news.starter.network.ApiInterface;
import ru.valvario.news.starter.presenter.indicators_screen.IndicatorFragmentPresenter;
import ru.valvario.news.starter.presenter.indicators_screen.IndicatorFragmentPresenter_MembersInjector;
import ru.valvario.news.starter.presenter.main_screen.StripFragmentPresenter;
import ru.valvario.news.starter.presenter.main_screen.StripFragmentPresenterTablet;
import ru.valvario.news.starter.presenter.main_screen.StripFragmentPresenterTablet_MembersInjector;
import ru.valvario.news.starter.presenter.main_screen.StripFragmentPresenter_MembersInjector;
import ru.valvario.news.starter.view.prompt_screen.PromptFragmentView_2;
import ru.valvario.news.starter.view.prompt_screen.PromptFragmentView_2_MembersInjector;

public final class DaggerIApiComponent implements IApiComponent {
  private Provider<Retrofit> retrofitProvider;

  private Provider<ApiInterface> provideApiInterfaceProvider;

  private MembersInjector<StripFragmentPresenter> stripFragmentPresenterMembersInjector;

  private MembersInjector<StripFragmentPresenterTablet>
      stripFragmentPresenterTabletMembersInjector;

  private MembersInjector<ServiceUpdater> serviceUpdaterMembersInjector;

  private MembersInjector<IndicatorFragmentPresenter> indicatorFragmentPresenterMembersInjector;

  private MembersInjector<PromptFragmentView_2> promptFragmentView_2MembersInjector;

  /**
   * The assert only runs when assertions are enabled. The private constructor means instances come
   * only from Builder.build(), which has already validated the builder.
   */
  private DaggerIApiComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Bridges to the parent network component. Each get() calls retrofit() again, and
    // Preconditions.checkNotNull throws a NullPointerException with the given message if that call
    // returns null.
    this.retrofitProvider =
        new Factory<Retrofit>() {
          // Captures the network component once, when initialize runs. Later changes to the
          // builder do not reach this provider.
          private final INetworkComponent iNetworkComponent = builder.iNetworkComponent;

          @Override
          public Retrofit get() {
            return Preconditions.checkNotNull(
                iNetworkComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Must come after retrofitProvider is assigned. This factory receives the provider object
    // itself, and it would otherwise receive null.
    this.provideApiInterfaceProvider =
        ApiModule_ProvideApiInterfaceFactory.create(builder.apiModule, retrofitProvider);

    // This injector and the four below all receive the same ApiInterface provider, so every
    // injected class draws from one Retrofit source.
    this.stripFragmentPresenterMembersInjector =
        StripFragmentPresenter_MembersInjector.create(provideApiInterfaceProvider);

    this.stripFragmentPresenterTabletMembersInjector =
        StripFragmentPresenterTablet_MembersInjector.create(provideApiInterfaceProvider);

    this.serviceUpdaterMembersInjector =
        ServiceUpdater_MembersInjector.create(provideApiInterfaceProvider);

    this.indicatorFragmentPresenterMembersInjector =
        IndicatorFragmentPresenter_MembersInjector.create(provideApiInterfaceProvider);

    this.promptFragmentView_2MembersInjector =
        PromptFragmentView_2_MembersInjector.create(provideApiInterfaceProvider);
  }

  @Override
  public void inject(StripFragmentPresenter stripFragmentPresenter) {
    stripFragmentPresenterMembersInjector.injectMembers(stripFragmentPresenter);
  }

  @Override
  public void inject(StripFragmentPresenterTablet stripFragmentPresenterTablet) {
    stripFragmentPresenterTabletMembersInjector.injectMembers(stripFragmentPresenterTablet);
  }

  @Override
  public void inject(ServiceUpdater serviceUpdater) {
    serviceUpdaterMembersInjector.injectMembers(serviceUpdater);
  }

  @Override
  public void inject(IndicatorFragmentPresenter indicatorFragmentPresenter) {
    indicatorFragmentPresenterMembersInjector.injectMembers(indicatorFragmentPresenter);
  }

  @Override
  public void inject(PromptFragmentView_2 promptFragmentView2) {
    promptFragmentView_2MembersInjector.injectMembers(promptFragmentView2);
  }

  public static final class Builder {
    private ApiModule apiModule;

    private INetworkComponent iNetworkComponent;

    private Builder() {}

    /**
     * Only the network component is mandatory. For example, builder().iNetworkComponent(c).build()
     * succeeds with a fresh ApiModule, while builder().build() throws IllegalStateException naming
     * INetworkComponent.
     */
    public IApiComponent build() {
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (iNetworkComponent == null) {
        throw new IllegalStateException(INetworkComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerIApiComponent(this);
    }

    public Builder apiModule(ApiModule apiModule) {
      // A null argument fails here with NullPointerException, not later in build(). Passing a
      // module replaces the default that build() would create.
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder iNetworkComponent(INetworkComponent iNetworkComponent) {
      // Required: build() throws if this setter was never called.
      this.iNetworkComponent = Preconditions.checkNotNull(iNetworkComponent);
      return this;
    }
  }
}

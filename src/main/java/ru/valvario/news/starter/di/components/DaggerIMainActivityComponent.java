/*
 * Wires one strip presenter into both the phone and tablet strip views. builder() collects a
 * MainActivityModule and an IReaderAppComponent, and build() refuses to proceed without either.
 * The private constructor then runs initialize, which wraps the module's presenter factory in
 * DoubleCheck and hands that single provider to both members injectors. Each inject call fills the
 * view's injected fields from the shared provider, so every view injected by one component
 * instance gets the same presenter.
 */
package ru.valvario.news.starter.di.components;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.valvario.news.starter.di.modules.MainActivityModule;
import ru.valvario.news.starter.di.modules.MainActivityModule_ProvideStripFragmentPresenterFactory;
import ru.valvario.news.starter.presenter.main_screen.IStripFragmentPresenter;
import ru.valvario.news.starter.view.main_screen.MainStripFragmentView;
import ru.valvario.news.starter.view.main_screen.MainStripFragmentViewTablet;
import ru.valvario.news.starter.view.main_screen.MainStripFragmentViewTablet_MembersInjector;
import ru.valvario.news.starter.view.main_screen.MainStripFragmentView_MembersInjector;

/**
 * Component that injects the phone and tablet strip views with the strip presenter chosen by
 * MainActivityModule.
 */
public final class DaggerIMainActivityComponent implements IMainActivityComponent {
  /**
   * DoubleCheck creates the presenter lazily on first injection and returns that instance
   * afterwards. Both injectors read from this same provider.
   */
  private Provider<IStripFragmentPresenter> provideStripFragmentPresenterProvider;

  private MembersInjector<MainStripFragmentView> mainStripFragmentViewMembersInjector;

  private MembersInjector<MainStripFragmentViewTablet> mainStripFragmentViewTabletMembersInjector;

  private DaggerIMainActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // @ActivityScope: one strip presenter for the component's life.
    this.provideStripFragmentPresenterProvider =
        DoubleCheck.provider(
            MainActivityModule_ProvideStripFragmentPresenterFactory.create(builder.mainActivityModule));

    // This must come after the presenter provider is assigned, because the injector captures the
    // provider reference now and an earlier call would capture null.
    this.mainStripFragmentViewMembersInjector =
        MainStripFragmentView_MembersInjector.create(provideStripFragmentPresenterProvider);

    this.mainStripFragmentViewTabletMembersInjector =
        MainStripFragmentViewTablet_MembersInjector.create(provideStripFragmentPresenterProvider);
  }

  @Override
  public void inject(MainStripFragmentView view) {
    mainStripFragmentViewMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(MainStripFragmentViewTablet view) {
    mainStripFragmentViewTabletMembersInjector.injectMembers(view);
  }

  public static final class Builder {
    private MainActivityModule mainActivityModule;

    private IReaderAppComponent iReaderAppComponent;

    private Builder() {}

    public IMainActivityComponent build() {
      // Example: builder().iReaderAppComponent(c).build() without mainActivityModule throws
      // IllegalStateException naming MainActivityModule.
      if (mainActivityModule == null) {
        throw new IllegalStateException(MainActivityModule.class.getCanonicalName() + " must be set");
      }
      if (iReaderAppComponent == null) {
        throw new IllegalStateException(IReaderAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerIMainActivityComponent(this);
    }

    public Builder mainActivityModule(MainActivityModule mainActivityModule) {
      // checkNotNull throws NullPointerException at once, so a null module is rejected when set
      // rather than at build().
      this.mainActivityModule = Preconditions.checkNotNull(mainActivityModule);
      return this;
    }

    public Builder iReaderAppComponent(IReaderAppComponent iReaderAppComponent) {
      this.iReaderAppComponent = Preconditions.checkNotNull(iReaderAppComponent);
      return this;
    }
  }
}

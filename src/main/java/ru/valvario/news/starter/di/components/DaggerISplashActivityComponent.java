/*
 * Splash screen component with no inject or provision methods. Its builder insists on an
 * IReaderAppComponent, while splashActivityModule only null-checks its argument and keeps nothing.
 */
package ru.valvario.news.starter.di.components;

import dagger.internal.Preconditions;

import ru.valvario.news.starter.di.modules.SplashActivityModule;

public final class DaggerISplashActivityComponent implements ISplashActivityComponent {
  private DaggerISplashActivityComponent(Builder builder) {
    assert builder != null;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private IReaderAppComponent iReaderAppComponent;

    private Builder() {}

    /**
     * The app component is the only required input; missing it throws IllegalStateException naming
     * IReaderAppComponent.
     */
    public ISplashActivityComponent build() {
      if (iReaderAppComponent == null) {
        throw new IllegalStateException(IReaderAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerISplashActivityComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder splashActivityModule(SplashActivityModule splashActivityModule) {
      // A null module raises NullPointerException, and a non-null one is ignored.
      Preconditions.checkNotNull(splashActivityModule);
      return this;
    }

    public Builder iReaderAppComponent(IReaderAppComponent iReaderAppComponent) {
      // Null fails immediately with NullPointerException, and a second call replaces the stored
      // component.
      this.iReaderAppComponent = Preconditions.checkNotNull(iReaderAppComponent);
      return this;
    }
  }
}

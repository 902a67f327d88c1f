/*
 * Root application component that requires no inputs. Its inject method leaves ReaderApp untouched
 * through a no-op members injector, and the builder's module setter only null-checks its argument.
 */
package ru.valvario.news.starter.di.components;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import ru.valvario.news.starter.app.ReaderApp;
import ru.valvario.news.starter.di.modules.ReaderAppComponent;

public final class DaggerIReaderAppComponent implements IReaderAppComponent {
  private DaggerIReaderAppComponent(Builder builder) {
    assert builder != null;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Shorthand for builder().build(); it is possible because the builder needs nothing set.
   */
  public static IReaderAppComponent create() {
    return builder().build();
  }

  @Override
  public void inject(ReaderApp readerApp) {
    // Nothing is assigned to readerApp; the call returns without changing the instance.
    MembersInjectors.<ReaderApp>noOp().injectMembers(readerApp);
  }

  public static final class Builder {
    private Builder() {}

    public IReaderAppComponent build() {
      return new DaggerIReaderAppComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder readerAppComponent(ReaderAppComponent readerAppComponent) {
      // Throws NullPointerException on null; otherwise the argument is discarded, and the same
      // builder is returned.
      Preconditions.checkNotNull(readerAppComponent);
      return this;
    }
  }
}

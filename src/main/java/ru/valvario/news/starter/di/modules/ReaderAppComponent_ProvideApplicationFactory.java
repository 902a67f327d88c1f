/*
 * Supplies the Application that ReaderAppComponent.provideApplication returns and turns a null
 * result into a NullPointerException with the message below.
 */
package ru.valvario.news.starter.di.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReaderAppComponent_ProvideApplicationFactory implements Factory<Application> {
  private final ReaderAppComponent module;

  public ReaderAppComponent_ProvideApplicationFactory(ReaderAppComponent module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Application get() {  
    // Nothing is cached; module is the only state, fixed at construction, and each get() asks it
    // anew.
    return Preconditions.checkNotNull(module.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Application> create(ReaderAppComponent module) {  
    return new ReaderAppComponent_ProvideApplicationFactory(module);
  }
}

/*
 * Registers, under the TvMainActivity class key, a factory that builds that activity's injector
 * subcomponent. The subcomponent is built from TvVideosPresenterModule and
 * TvFragmentProviderModule and is tied to ActivityScope.
 */
package ru.valvario.news.starter.dagger;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.valvario.news.starter.dagger.scope.ActivityScope;
import ru.valvario.news.starter.view.tv.TvMainActivity;

@dagger.Module(
    subcomponents = ActivityProviderModule_ContributeTvMainActivity.TvMainActivitySubcomponent.class
)
public abstract class ActivityProviderModule_ContributeTvMainActivity {
  /**
   * Private constructor keeps this binding holder from being instantiated.
   */
  private ActivityProviderModule_ContributeTvMainActivity() {}

  /**
   * The subcomponent's builder serves as the AndroidInjector factory that goes into the
   * class-keyed map.
   */
  @Binds
  @IntoMap
  @ClassKey(TvMainActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      TvMainActivitySubcomponent.Builder builder);

  /**
   * ActivityScope bindings here are shared only within one TvMainActivity subcomponent instance.
   */
  @Subcomponent(
      modules = {
          TvVideosPresenterModule.class,
          TvFragmentProviderModule.class
      }
  )
  @ActivityScope
  public interface TvMainActivitySubcomponent extends AndroidInjector<TvMainActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TvMainActivity> {
    }
  }
}

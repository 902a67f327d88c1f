/*
 * Registers, keyed by the WatchingVideoActivity class, a factory for that activity's injector
 * subcomponent. The subcomponent uses ActivityModule, FragmentProviderModule and
 * WatchingVideoPresenterModule and is tied to ActivityScope.
 */
package ru.valvario.news.starter.dagger;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.valvario.news.starter.dagger.scope.ActivityScope;
import ru.valvario.news.starter.view.video_screen.video.WatchingVideoActivity;

@dagger.Module(
    subcomponents = ActivityProviderModule_ContributeWatchingVideoActivity.WatchingVideoActivitySubcomponent.class
)
public abstract class ActivityProviderModule_ContributeWatchingVideoActivity {
  /**
   * Private constructor blocks instantiation of this holder of bindings.
   */
  private ActivityProviderModule_ContributeWatchingVideoActivity() {}

  /**
   * Adds the subcomponent builder to the class-keyed factory map as the injector factory for
   * WatchingVideoActivity.
   */
  @Binds
  @IntoMap
  @ClassKey(WatchingVideoActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      WatchingVideoActivitySubcomponent.Builder builder);

  /**
   * ActivityScope objects from these modules last for one subcomponent instance, so each injected
   * activity gets its own set.
   */
  @Subcomponent(
      modules = {
          ActivityModule.class,
          FragmentProviderModule.class,
          WatchingVideoPresenterModule.class
      }
  )
  @ActivityScope
  public interface WatchingVideoActivitySubcomponent extends AndroidInjector<WatchingVideoActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WatchingVideoActivity> {
    }
  }
}

/*
 * Registers a factory for the BaseMainActivityView injector subcomponent under that activity's
 * class key, so an injector map can look it up by the activity's class. The subcomponent combines
 * ActivityModule, BaseMainPresenterModule and FragmentProviderModule and carries ActivityScope.
 */
package ru.valvario.news.starter.dagger;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.valvario.news.starter.dagger.scope.ActivityScope;
import ru.valvario.news.starter.view.main_screen.BaseMainActivityView;

@dagger.Module(
    subcomponents = ActivityProviderModule_ContributeActivity.BaseMainActivityViewSubcomponent.class
)
public abstract class ActivityProviderModule_ContributeActivity {
  /**
   * Private constructor, so this abstract holder of bindings is never instantiated.
   */
  private ActivityProviderModule_ContributeActivity() {}

  /**
   * Binds the subcomponent builder as the injector factory placed in the class-keyed map.
   */
  @Binds
  @IntoMap
  @ClassKey(BaseMainActivityView.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      BaseMainActivityViewSubcomponent.Builder builder);

  /**
   * Objects scoped with ActivityScope inside this subcomponent live as long as one subcomponent
   * instance.
   */
  @Subcomponent(
      modules = {
          ActivityModule.class,
          BaseMainPresenterModule.class,
          FragmentProviderModule.class
      }
  )
  @ActivityScope
  public interface BaseMainActivityViewSubcomponent extends AndroidInjector<BaseMainActivityView> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BaseMainActivityView> {
    }
  }
}

/*
 * Makes NewsFragmentView injectable through dagger.android. The module registers
 * NewsFragmentViewSubcomponent, and that subcomponent's builder is bound into the fragment
 * injector map. When the injector is asked to inject a NewsFragmentView, it looks up this builder
 * by the fragment's class and builds a subcomponent with NewsFragmentViewModule. That subcomponent
 * then fills the fragment's fields.
 */
package ru.valvario.news.starter.dagger;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import ru.valvario.news.starter.view.main_screen.NewsFragmentView;

@dagger.Module(subcomponents = {NewsHostNestedFragmentsProviderModule_ContributeNewsFragmentView.NewsFragmentViewSubcomponent.class})
public abstract class NewsHostNestedFragmentsProviderModule_ContributeNewsFragmentView {

    // AndroidInjector.Builder makes a new subcomponent for each fragment instance it is given, so
    // bindings from NewsFragmentViewModule are resolved per NewsFragmentView.
    @Subcomponent(modules = NewsFragmentViewModule.class)
    public interface NewsFragmentViewSubcomponent extends AndroidInjector<NewsFragmentView> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NewsFragmentView> {
        }
    }

    // The private constructor blocks instantiation and outside subclassing; Dagger only reads the
    // annotations.
    private NewsHostNestedFragmentsProviderModule_ContributeNewsFragmentView() {
    }

    // Binds the builder into the fragment injector map, keyed by NewsFragmentView.
    @Binds
    @IntoMap
    @FragmentKey(NewsFragmentView.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(NewsFragmentViewSubcomponent.Builder builder);
}

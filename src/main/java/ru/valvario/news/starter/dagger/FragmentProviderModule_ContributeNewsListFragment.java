/*
 * Contributes an injector for NewsListFragment through a scoped subcomponent: the class key below
 * selects the builder, the builder takes the fragment instance, and NewsListFragmentModule
 * supplies the remaining dependencies.
 */
package ru.valvario.news.starter.dagger;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import ru.valvario.news.starter.dagger.scope.NewsListFragmentScope;
import ru.valvario.news.starter.view.main_screen.view.NewsListFragment;

@dagger.Module(subcomponents = FragmentProviderModule_ContributeNewsListFragment.NewsListFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ContributeNewsListFragment {
    private FragmentProviderModule_ContributeNewsListFragment() {}

    /**
     * Map entry keyed by NewsListFragment; the map accepts only one entry per fragment class
     * within a component.
     */
    @Binds
    @IntoMap
    @FragmentKey(NewsListFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(NewsListFragmentSubcomponent.Builder builder);

    @NewsListFragmentScope
    @Subcomponent(modules = NewsListFragmentModule.class)
    public interface NewsListFragmentSubcomponent extends AndroidInjector<NewsListFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NewsListFragment> {}
    }
}

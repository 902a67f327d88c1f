/*
 * Adds WebFragmentView to Dagger's fragment injector map, mapping its class to a builder for a
 * subcomponent with no modules.
 */
package ru.valvario.news.starter.dagger;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import ru.valvario.news.starter.view.web_screen.WebFragmentView;

@dagger.Module(subcomponents = FragmentProviderModule_ContributeWebFragmentView.WebFragmentViewSubcomponent.class)
public abstract class FragmentProviderModule_ContributeWebFragmentView {
    private FragmentProviderModule_ContributeWebFragmentView() {}

    /**
     * The key is WebFragmentView.class; binding that key twice in one component fails the build.
     */
    @Binds
    @IntoMap
    @FragmentKey(WebFragmentView.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(WebFragmentViewSubcomponent.Builder builder);

    /**
     * This subcomponent adds no bindings of its own, so every dependency of WebFragmentView must
     * come from the parent.
     */
    @Subcomponent
    public interface WebFragmentViewSubcomponent extends AndroidInjector<WebFragmentView> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WebFragmentView> {}
    }
}

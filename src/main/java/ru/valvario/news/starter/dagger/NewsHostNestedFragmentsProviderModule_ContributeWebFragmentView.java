/*
 * Dagger module that declares the subcomponent that injects WebFragmentView. It binds the
 * subcomponent's builder into the fragment injector map under WebFragmentView.class, the key
 * dagger.android uses to locate the injector.
 */
package ru.valvario.news.starter.dagger;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import ru.valvario.news.starter.view.web_screen.WebFragmentView;

@Module(subcomponents = NewsHostNestedFragmentsProviderModule_ContributeWebFragmentView.WebFragmentViewSubcomponent.class)
public abstract class NewsHostNestedFragmentsProviderModule_ContributeWebFragmentView {

    /**
     * The constructor is private because the abstract module class is never meant to be created.
     */
    private NewsHostNestedFragmentsProviderModule_ContributeWebFragmentView() {

    }

    @SuppressWarnings("unused") // used by dagger.android
    @Binds
    @IntoMap
    @FragmentKey(WebFragmentView.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(WebFragmentViewSubcomponent.Builder builder);

    /**
     * The subcomponent declares no modules, so WebFragmentView gets only the parent component's
     * bindings.
     */
    @Subcomponent
    public interface WebFragmentViewSubcomponent extends AndroidInjector<WebFragmentView>{

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WebFragmentView> {

        }
    }
}

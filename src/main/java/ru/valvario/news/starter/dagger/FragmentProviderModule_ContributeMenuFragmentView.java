package ru.valvario.news.starter.dagger;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import ru.valvario.news.starter.view.main_screen.menu.MenuFragmentView;

/**
 * Provider module for {@link MenuFragmentView} instance
 * <p>
 *     Provides:
 *          Subcomponent, that injects dependencies in {@link MenuFragmentView} instance
 *
 */
@Module(subcomponents = FragmentProviderModule_ContributeMenuFragmentView.MenuFragmentViewSubcomponent.class)
public abstract class FragmentProviderModule_ContributeMenuFragmentView {
    /**
     * Private constructor; the class is only ever read by Dagger as a module and never
     * instantiated.
     */
    private FragmentProviderModule_ContributeMenuFragmentView() {}

    /**
     * Provides, that can be used as dependency for another instance, connected with given class.
     */
    @SuppressWarnings("unused") // used by dagger.android
    @Binds
    @IntoMap
    @FragmentKey(MenuFragmentView.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MenuFragmentViewSubcomponent.Builder builder);

    /**
     * Nested subcomponent, that injects dependencies in {@link MenuFragmentView} instance
     */
    @Subcomponent(modules = { MenuFragmentModule.class, MenuNestedFragmentsProviderModule.class })
    public interface MenuFragmentViewSubcomponent extends AndroidInjector<MenuFragmentView> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MenuFragmentView> { }
    }
}

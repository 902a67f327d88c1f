/*
 * Lets Dagger inject PushPromotionFragment: the class key selects the builder below, which takes
 * the fragment instance and builds a subcomponent whose module is PushPromotionPresenterModule.
 */
package ru.valvario.news.starter.dagger;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import ru.valvario.news.starter.view.push_promotion_screen.PushPromotionFragment;

@dagger.Module(subcomponents = FragmentProviderModule_ContributePushPromotionFragment.PushPromotionFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ContributePushPromotionFragment {
    private FragmentProviderModule_ContributePushPromotionFragment() {}

    /**
     * One entry per fragment class per component; repeating the PushPromotionFragment key
     * elsewhere in the same component breaks the build.
     */
    @Binds
    @IntoMap
    @FragmentKey(PushPromotionFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(PushPromotionFragmentSubcomponent.Builder builder);

    /**
     * PushPromotionPresenterModule contributes its bindings to this fragment's subcomponent only.
     */
    @Subcomponent(modules = PushPromotionPresenterModule.class)
    public interface PushPromotionFragmentSubcomponent extends AndroidInjector<PushPromotionFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PushPromotionFragment> {}
    }
}

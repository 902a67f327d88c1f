/*
 * Lets FeedbackFragment receive injected members through the androidx fragment injector map, where
 * this module places the nested subcomponent's builder under the fragment's class.
 */
package ru.valvario.news.starter.dagger;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import ru.valvario.news.starter.view.main_screen.profile.FeedbackFragment;

@Module(subcomponents = FragmentProviderModule_ContributeFeedbackFragment.FeedbackFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ContributeFeedbackFragment {

    private FragmentProviderModule_ContributeFeedbackFragment() {
    }

    @Binds
    @IntoMap
    @FragmentKey(FeedbackFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(FeedbackFragmentSubcomponent.Builder builder);

    /**
     * FeedbackFragmentModule's bindings are added only for this subcomponent; a binding there that
     * duplicates one from the parent would be rejected.
     */
    @Subcomponent(modules = FeedbackFragmentModule.class)
    public interface FeedbackFragmentSubcomponent extends AndroidInjector<FeedbackFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FeedbackFragment> {
        }
    }
}

/*
 * Dagger module that declares the subcomponent that injects FilterSelectionBottomDialogFragment.
 * It registers that subcomponent's builder in the multibound fragment injector map under the
 * dialog's class, so dagger.android can pick the matching injector when the dialog is injected.
 */
package ru.valvario.news.starter.dagger;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import ru.valvario.news.starter.view.main_screen.FilterSelectionBottomDialogFragment;

@Module(subcomponents = NewsListNestedFragmentsProviderModule_ContributeFilterFragment.FilterSelectionBottomDialogFragmentSubcomponent.class)
public abstract class NewsListNestedFragmentsProviderModule_ContributeFilterFragment {

    /**
     * The constructor is private, so the class serves only as an annotated module declaration.
     */
    private NewsListNestedFragmentsProviderModule_ContributeFilterFragment() {
    }

    @SuppressWarnings("unused") // used by dagger.android
    @Binds
    @IntoMap
    @FragmentKey(FilterSelectionBottomDialogFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(FilterSelectionBottomDialogFragmentSubcomponent.Builder builder);

    /**
     * This subcomponent lists no modules, so the dialog can receive only bindings visible from its
     * parent component.
     */
    @Subcomponent
    public interface FilterSelectionBottomDialogFragmentSubcomponent extends AndroidInjector<FilterSelectionBottomDialogFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FilterSelectionBottomDialogFragment> {
        }
    }
}

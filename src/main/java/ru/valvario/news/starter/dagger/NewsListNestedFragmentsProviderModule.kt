/*
 * Generates a Dagger Android injector for FilterSelectionBottomDialogFragment, which calls
 * AndroidSupportInjection.inject in onAttach to receive its presenter.
 */
package ru.valvario.news.starter.dagger

import dagger.Module
import dagger.android.ContributesAndroidInjector
import ru.valvario.news.starter.view.main_screen.FilterSelectionBottomDialogFragment

@Module
abstract class NewsListNestedFragmentsProviderModule {

    @ContributesAndroidInjector
    abstract fun contributeFilterFragment(): FilterSelectionBottomDialogFragment
}

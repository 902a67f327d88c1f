/*
 * Declares the per-activity injectors that dagger.android generates. Each contributor gets its own
 * ActivityScope subcomponent built from the listed modules, and that subcomponent is created when
 * the activity asks to be injected.
 */
package ru.valvario.news.starter.dagger

import dagger.Module
import dagger.android.ContributesAndroidInjector
import ru.valvario.news.starter.dagger.scope.ActivityScope
import ru.valvario.news.starter.view.main_screen.BaseMainActivityView
import ru.valvario.news.starter.view.tv.TvMainActivity
import ru.valvario.news.starter.view.video_screen.video.WatchingVideoActivity

@Module
abstract class ActivityProviderModule {

    @ActivityScope
    @ContributesAndroidInjector(modules = [
        ActivityModule::class,
        BaseMainPresenterModule::class,
        FragmentProviderModule::class
    ])
    abstract fun contributeActivity(): BaseMainActivityView

    @ActivityScope
    @ContributesAndroidInjector(modules = [
        ActivityModule::class,
        FragmentProviderModule::class,
        WatchingVideoPresenterModule::class
    ])
    abstract fun contributeWatchingVideoActivity(): WatchingVideoActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [
        TvVideosPresenterModule::class,
        TvFragmentProviderModule::class
    ])
    /**
     * This subcomponent does not include ActivityModule, unlike the other two, so its scoped
     * managers and navigator are not available to TvMainActivity.
     */
    abstract fun contributeTvMainActivity(): TvMainActivity


}

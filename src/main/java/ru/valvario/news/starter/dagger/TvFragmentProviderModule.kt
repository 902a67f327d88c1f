/*
 * Registers three TV fragments for dagger.android injection, each with its own generated
 * subcomponent. The search fragment gets the videos-list presenter binding, while both video-grid
 * fragments install the TV videos presenter binding.
 */
package ru.valvario.news.starter.dagger

import dagger.Module
import dagger.android.ContributesAndroidInjector

import ru.valvario.news.starter.view.tv.TvCategoryVideosFragment
import ru.valvario.news.starter.view.tv.TvSearchFragment
import ru.valvario.news.starter.view.tv.TvVideosFragment

@Module
abstract class TvFragmentProviderModule {

    @ContributesAndroidInjector(modules = [VideosListFragmentModule::class])
    abstract fun contributeTvSearchFragment(): TvSearchFragment

    @ContributesAndroidInjector(modules = [TvVideosPresenterModule::class])
    abstract fun contributeTvVideosFragment(): TvVideosFragment

    @ContributesAndroidInjector(modules = [TvVideosPresenterModule::class])
    abstract fun contributeTvCategoryVideosFragment(): TvCategoryVideosFragment

}

/*
 * Supplies activity-level objects to the subcomponents that ActivityProviderModule installs: the
 * version-control and rate-app managers, the activity's fragment manager, the container view ids
 * and the fragment navigator. Scoped providers give one instance per activity subcomponent, and
 * unscoped ones run again on every request.
 */
package ru.valvario.news.starter.dagger

import org.koin.mp.KoinPlatformTools
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import javax.inject.Named
import androidx.fragment.app.FragmentManager
import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.FragmentNavigator
import ru.valvario.news.starter.common.IRateAppManager
import ru.valvario.news.starter.common.RemoteConfig
import ru.valvario.news.starter.common.VersionControlManager
import ru.valvario.news.starter.dagger.scope.ActivityScope
import ru.valvario.news.starter.view.main_screen.BaseMainActivityView

@Module
class ActivityModule {

    @ActivityScope
    @Provides
    fun provideVersionControlManager(
        remoteConfig: RemoteConfig,
        @Named("VersionControlSharedPrefs") sharedPrefs: SharedPreferences
    ): VersionControlManager {
        // The first and third constructor arguments are looked up in Koin's global context instead
        // of the Dagger graph, so Koin must be started before this runs or get() throws.
        return VersionControlManager(KoinPlatformTools.defaultContext().get().get(), sharedPrefs, KoinPlatformTools.defaultContext().get().get())
    }

    @ActivityScope
    @Provides
    fun provideRateAppManager(
        remoteConfig: RemoteConfig,
        @Named("VersionControlSharedPrefs") sharedPrefs: SharedPreferences
    ): IRateAppManager {
        // This binding is separate from the one above, so an activity gets a second
        // VersionControlManager instance, exposed here as IRateAppManager.
        return VersionControlManager(KoinPlatformTools.defaultContext().get().get(), sharedPrefs, KoinPlatformTools.defaultContext().get().get())
    }

    @Provides
    fun provideFragmentManager(baseMainActivityView: BaseMainActivityView): FragmentManager = baseMainActivityView.supportFragmentManager

    @Provides
    @Named("MainContainerResId")
    fun provideMainContainerResId(): Int = R.id.flContainer

    @Provides
    @Named("MenuContainerResId")
    fun provideMenuContainerResId(): Int = R.id.flContainer

    @ActivityScope
    @Provides
    fun provideNavigator(
        fragmentManager: FragmentManager,
        @Named("MainContainerResId") containerMainResId: Int,
        @Named("MenuContainerResId") containerMenuResId: Int
    ): FragmentNavigator = FragmentNavigator
}

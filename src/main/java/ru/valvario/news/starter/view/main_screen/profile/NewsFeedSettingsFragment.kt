/*
 * Inflates its view binding and fills the binding's compose view with a shared composable lambda,
 * so the fragment holds no per-view UI state. Both injected fields are lateinit, so reading either
 * before injection throws UninitializedPropertyAccessException.
 */
package ru.valvario.news.starter.view.main_screen.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import javax.inject.Inject
import ru.valvario.news.starter.common.INewsFeedSettings
import ru.valvario.news.starter.common.RemoteConfig
import ru.valvario.news.starter.databinding.FrNewsFeedSettingsBinding

/**
 * News feed settings screen: the section switches of NewsFeedSettingsContentComposable, drawn by
 * the fragment's composable singletons (ComposableSingletons.kt).
 */
class NewsFeedSettingsFragment : Fragment() {

    @Inject
    lateinit var newsFeedSettings: INewsFeedSettings

    @Inject
    lateinit var rc: RemoteConfig

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching it here as well would fail.
        val binding = FrNewsFeedSettingsBinding.inflate(inflater, container, false)
        binding.newsFeedSettingsViewComposable.setContent(`ComposableSingletons$NewsFeedSettingsFragmentKt`.lambda_2)
        return binding.root
    }
}

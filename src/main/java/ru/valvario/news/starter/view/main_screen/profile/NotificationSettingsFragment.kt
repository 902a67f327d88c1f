/*
 * Inflates its binding and shows NotificationSettingsContentComposable inside RbcNewsTheme in the
 * binding's compose view; back navigation is the only callback wired here. The injected presenter
 * is a lateinit field, so reading it before injection throws.
 */
package ru.valvario.news.starter.view.main_screen.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import javax.inject.Inject
import ru.valvario.core.resources.theme.RbcNewsTheme
import ru.valvario.news.starter.databinding.FrNotificationSettingsBinding
import ru.valvario.news.starter.view.main_screen.profile.compose.NotificationSettingsContentComposable

/**
 * Notification settings screen: the urgent and important push switches of
 * NotificationSettingsContentComposable.
 */
class NotificationSettingsFragment : Fragment() {

    @Inject
    lateinit var presenter: INotificationSettingsPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FrNotificationSettingsBinding.inflate(inflater, container, false)
        binding.notificationSettingsViewComposable.setContent {
            RbcNewsTheme {
                // Back pops the parent fragment manager's stack, so it returns to the previous
                // screen only if this fragment was added with addToBackStack.
                NotificationSettingsContentComposable(onBackClicked = { parentFragmentManager.popBackStack() })
            }
        }
        return binding.root
    }
}

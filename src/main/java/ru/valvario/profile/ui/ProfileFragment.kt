/*
 * Hosts the profile screen as a Compose fragment. The injected ViewModel is rendered by
 * ProfileContentComposable inside the app theme. A scroll-to-top request from the main tab
 * container is passed to the UI through LiveData.
 */
package ru.valvario.profile.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.MutableLiveData
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.valvario.core.mvvm.BaseComposeFragment
import ru.valvario.core.navigation.FragmentCreator
import ru.valvario.core.resources.theme.RbcNewsTheme
import ru.valvario.main.api.MainTabFragment
import ru.valvario.profile.api.navigation.ProfileFragmentCreator
import ru.valvario.profile.api.navigation.ProfileRoute
import ru.valvario.profile.ui.view.ProfileContentComposable

class ProfileFragment : BaseComposeFragment<ProfileViewModel>(), MainTabFragment {

    override val viewModel: ProfileViewModel by viewModel()

    /**
     * Shared with the composable as a signal flag; it starts false and is only ever set to true
     * here.
     */
    private val scrollToTop = MutableLiveData(false)

    @Composable
    override fun Screen(
        viewModel: ProfileViewModel,
        modifier: Modifier
    ) = RbcNewsTheme {
        ProfileContentComposable(model = viewModel, data = scrollToTop)
    }

    override fun scrollToTop() {
        // postValue allows calls from any thread, and the value is delivered on the main thread.
        scrollToTop.postValue(true)
    }

    data object Creator : ProfileFragmentCreator,
        FragmentCreator<ProfileRoute, ProfileFragment> by ProfileFragmentFactory()
}

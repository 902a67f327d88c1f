/*
 * Builds the Compose content for ChangePasswordFragment and picks between a success screen and the
 * password form, based on the remote auth state of AccountSettingsViewModel. On success it starts
 * a one-time launched effect and shows a success screen whose button goes to the news feed. In
 * every other case it shows a Scaffold whose content gets the lazy view model and the fragment.
 */
package ru.valvario.news.starter.view.main_screen.profile

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.FragmentNavigator
import ru.valvario.news.starter.view.common.SuccessScreenComposable

/**
 * @see ChangePasswordFragment.onViewCreated
 */
internal class ChangePasswordFragmentOnViewCreatedClosure1x1(
    private val fragment: ChangePasswordFragment
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {

        val viewModelLazy = fragment.viewModel<AccountSettingsViewModel>()
        val viewModel by viewModelLazy
        val authState = viewModel.remoteAuthState.value

        // A null state falls through to the form, the same as any state that is not successful.
        if (authState?.isSuccessful() == true) {
            // Because the key is Unit, the effect starts once when this branch enters composition
            // and is not restarted on recomposition.
            LaunchedEffect(key1 = Unit, block = ChangePasswordFragmentOnViewCreatedClosure1x1x1(fragment))
            val title = stringResource(id = R.string.changed_password)
            val message = stringResource(id = R.string.change_password_message)
            val buttonText = stringResource(id = R.string.go_main)
            val iconId = R.drawable.ic_success_daw
            val actionOnClick = {
                FragmentNavigator.goToNewsFeed()
            }
            SuccessScreenComposable(
                imageId = iconId,
                title = title,
                message = message,
                buttonTitle = buttonText,
                onButtonClick = actionOnClick,
            )
        } else {
            Scaffold(
                topBar = {},
                content = ChangePasswordFragmentOnViewCreatedClosure1x1x3(
                    viewModelLazy,
                    fragment
                ),
            )
        }
    }

}

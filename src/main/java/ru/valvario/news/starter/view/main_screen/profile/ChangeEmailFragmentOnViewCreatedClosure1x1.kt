/*
 * Renders the change-email screen. It lazily resolves the account settings view model from the
 * fragment's store. When the remote auth state is successful, it runs a one-time effect and shows
 * a success screen whose button goes to the news feed. Otherwise it shows a Scaffold whose content
 * gets the same lazy model and fragment.
 */
package ru.valvario.news.starter.view.main_screen.profile

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.FragmentNavigator
import ru.valvario.account.data.model.MainAuthModel
import ru.valvario.news.starter.view.common.SuccessScreenComposable

internal class ChangeEmailFragmentOnViewCreatedClosure1x1(
  private val owner: ChangeEmailFragment
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    val fragment: Fragment = owner
    val ownerProducer: () -> Fragment =
        ChangeEmailFragmentOnViewCreatedInvokeInlinedViewModelDefaultClosure1x1x1(fragment)
    // NONE means the lazy takes no lock while it initializes. The model is resolved from the
    // fragment's store on the first access just below.
    val viewModel = lazy(LazyThreadSafetyMode.NONE,
        AccountSettingsViewModelProvider(fragment, null, ownerProducer, null, null))
    // A null state, or a result that is not successful, falls through to the else branch.
    val authModel = viewModel.`value`.remoteAuthState.value as MainAuthModel?
    if (authModel?.isSuccessful() == true) {
      // Because the key is Unit, the effect starts when this branch enters composition and is not
      // restarted by later recompositions.
      LaunchedEffect(Unit, ChangeEmailFragmentOnViewCreatedClosure1x1x1(owner))
      val title = stringResource(R.string.change_mail)
      val text = stringResource(R.string.change_mail_message)
      val firstButtonText = stringResource(R.string.go_main)
      // remember keeps one click lambda across recompositions.
      val value = remember { { FragmentNavigator.goToNewsFeed() } }
      SuccessScreenComposable(title = title, message = text, buttonTitle = firstButtonText, onButtonClick = value)
    } else {
      Scaffold(topBar = {}, content = ChangeEmailFragmentOnViewCreatedClosure1x1x3(viewModel, owner))
    }
  }
}

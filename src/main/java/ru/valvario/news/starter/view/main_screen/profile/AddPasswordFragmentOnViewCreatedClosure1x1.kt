/*
 * Shows the fragment's add-password screen, choosing between a success screen and the password
 * form based on the view model's remote auth state. An AccountSettingsViewModel is resolved lazily
 * from Koin. When the auth state is non-null and reports success, the success screen shows a
 * localized title, a message with the user's email, and a button that navigates to the news feed.
 * In any other case a Scaffold is shown, and its content receives the same lazy view model and
 * fragment.
 */
package ru.valvario.news.starter.view.main_screen.profile

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel
import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.FragmentNavigator
import ru.valvario.account.data.model.MainAuthModel
import ru.valvario.news.starter.view.common.SuccessScreenComposable

internal class AddPasswordFragmentOnViewCreatedClosure1x1(
    private val fragment: AddPasswordFragment
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
      // Supplies the fragment whose viewModelStore the view model is looked up in.
      val owner: () -> Fragment = AddPasswordFragmentOnViewCreatedInvokeInlinedViewModelDefaultClosure1x1x1(
          fragment)
      // View model is resolved through Koin with the fragment as its store owner
      val vm: Lazy<AccountSettingsViewModel> = lazy(LazyThreadSafetyMode.NONE) {
        val extras: CreationExtras = fragment.defaultViewModelCreationExtras
        resolveViewModel(AccountSettingsViewModel::class, owner().viewModelStore,
            null, extras, null, fragment.getKoinScope(), null)
      }
      // Reading the value forces the lazy resolve, and a null state falls through to the form
      // branch.
      val obj: MainAuthModel? = vm.value.remoteAuthState.value
      if (obj != null && obj.isSuccessful()) {
        val title: String = stringResource(R.string.password_added)
        // A null email is replaced by an empty string in the formatted message.
        val string: String = stringResource(R.string.password_added_message, vm.value.email ?: "")
        val string2: String = stringResource(R.string.go_main)
        val icSuccessDaw: Int = R.drawable.ic_success_daw
        // remember keeps one navigation lambda across recompositions instead of creating a new one
        // each time.
        val onClick = remember { { FragmentNavigator.goToNewsFeed() } }
        SuccessScreenComposable(icSuccessDaw, title, string, string2, onClick)
      } else {
        Scaffold(topBar = {}, content = AddPasswordFragmentOnViewCreatedClosure1x1x2(vm, fragment))
      }
  }
}

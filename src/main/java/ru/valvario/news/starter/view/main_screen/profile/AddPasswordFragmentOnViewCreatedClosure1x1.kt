package ru.valvario.news.starter.view.main_screen.profile

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel
import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.FragmentNavigator
import ru.valvario.news.starter.model.auth.MainAuthModel
import ru.valvario.news.starter.view.common.SuccessScreenComposable

/**
 * Compose content for the add-password screen, showing a success screen once remote auth succeeds
 * and the password form otherwise.
 */
internal class AddPasswordFragmentOnViewCreatedClosure1x1(
    private val fragment: AddPasswordFragment
) : Function2<Composer, Int, Unit> {
  override fun invoke(p1: Composer, p2: Int) {
    // Bit 1 of the changed flags set with no other low bits means nothing changed, so the whole
    // body can be skipped when the composer allows it.
    if ((p2 and 0xb) == 2 && p1.skipping) {
      p1.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        traceEventStart(294314220, p2, -1,
            "ru.valvario.news.starter.view.main_screen.profile.AddPasswordFragment.onViewCreated.<anonymous>.<anonymous> (AddPasswordFragment.kt:50)")
      }
      val owner: () -> Fragment = AddPasswordFragmentOnViewCreatedInvokeInlinedViewModelDefaultClosure1x1x1(
          fragment)
      // View model is resolved through Koin with the fragment as its store owner
      val vm: Lazy<AccountSettingsViewModel> = lazy(LazyThreadSafetyMode.NONE) {
        val extras: CreationExtras = fragment.defaultViewModelCreationExtras
        resolveViewModel(AccountSettingsViewModel::class, owner().viewModelStore,
            null, extras, null, fragment.getKoinScope(), null)
      }
      val obj: MainAuthModel? = vm.value.remoteAuthState.value
      // A null auth state counts as not yet successful and falls through to the form.
      if (obj != null && obj.isSuccessful) {
        p1.startReplaceableGroup(-2071124424)
        val title: String = stringResource(R.string.password_added, p1, 0)
        val string: String = stringResource(R.string.password_added_message, arrayOf<Any?>(
            vm.value.email ?: ""), p1, 64)
        val string2: String = stringResource(R.string.go_main, p1, 0)
        val icSuccessDaw: Int = R.drawable.ic_success_daw
        p1.startReplaceableGroup(-759531666)
        var t1: Any? = p1.rememberedValue()
        // The click lambda is created once and kept across recompositions, so the success screen
        // sees a stable callback.
        if (t1 === Composer.Empty) {
          t1 = { FragmentNavigator.goToNewsFeed() }
          p1.updateRememberedValue(t1)
        }
        @Suppress("UNCHECKED_CAST")
        val onClick = t1 as () -> Unit
        p1.endReplaceableGroup()
        SuccessScreenComposable(icSuccessDaw, title, string, string2, onClick,
            p1, 24576, 0)
        p1.endReplaceableGroup()
      } else {
        // Each branch opens its own replaceable group with a distinct key so switching branches
        // replaces the content instead of reusing slots.
        p1.startReplaceableGroup(-2070376146)
        Scaffold(null, null,
            `ComposableSingletons$AddPasswordFragmentKt`.`lambda-1`, null, null, null, 0, false, null, false, null,
            0.0f, 0L, 0L, 0L, 0L, 0L,
            composableLambda(p1, -1767174706, true,
            AddPasswordFragmentOnViewCreatedClosure1x1x2(vm, fragment)), p1, 384, 12582912, 131067)
        p1.endReplaceableGroup()
      }
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  }
}

package ru.valvario.news.starter.view.main_screen.profile

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.FragmentNavigator
import ru.valvario.news.starter.model.auth.MainAuthModel
import ru.valvario.news.starter.view.common.SuccessScreenComposable

internal class ChangeEmailFragmentOnViewCreatedClosure1x1(
  private val owner: ChangeEmailFragment
) : Function2<Composer, Int, Unit> {
  public override operator fun invoke(composer: Composer, changed: Int) {
    // Skips recomposition only when the low bits of changed mark the inputs as unchanged and the
    // composer allows skipping.
    if ((changed and 11) != 2 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(527761932, changed, -1,
            "ru.valvario.news.starter.view.main_screen.profile.ChangeEmailFragment.onViewCreated.<anonymous>.<anonymous> (ChangeEmailFragment.kt:53)")
      }
      val fragment: Fragment = owner
      val ownerProducer: () -> Fragment =
          ChangeEmailFragmentOnViewCreatedInvokeInlinedViewModelDefaultClosure1x1x1(fragment)
      // LazyThreadSafetyMode.NONE is enough because the lambda is only read from composition on
      // one thread.
      val viewModel = lazy(LazyThreadSafetyMode.NONE,
          AccountSettingsViewModelProvider(fragment, null, ownerProducer, null, null))
      // A null or unsuccessful auth state falls through to the Scaffold branch.
      val authModel = viewModel.`value`.remoteAuthState.value as MainAuthModel?
      if (authModel?.isSuccessful() == true) {
        // Each branch opens its own replaceable group with a distinct key, so switching branches
        // replaces the slot contents instead of mixing them.
        composer.startReplaceableGroup(-822163526)
        LaunchedEffect(Unit, ChangeEmailFragmentOnViewCreatedClosure1x1x1(owner), composer, 70)
        val title = stringResource(R.string.change_mail, composer, 0)
        val text = stringResource(R.string.change_mail_message, composer, 0)
        val firstButtonText = stringResource(R.string.go_main, composer, 0)
        composer.startReplaceableGroup(112038526)
        // The navigation lambda is remembered once, so SuccessScreenComposable receives the same
        // instance on every recomposition.
        var value = composer.rememberedValue()
        if (value ==
            Composer.Empty) {
          value = { FragmentNavigator.goToNewsFeed() }
          composer.updateRememberedValue(value)
        }
        composer.endReplaceableGroup()
        SuccessScreenComposable(0, title, text, firstButtonText, value as Function0<Unit>,
            composer, 24576, 1)
        composer.endReplaceableGroup()
      } else {
        composer.startReplaceableGroup(-821453161)
        Scaffold(topBar = ComposableSingletonsChangeEmailFragment.INSTANCE.`getLambda_1$Rbc_mobile_app_v5_9_37_productionRustore`(),
            content = composableLambda(composer, -1533726994, true,
            ChangeEmailFragmentOnViewCreatedClosure1x1x3(viewModel, owner)))
        composer.endReplaceableGroup()
      }
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  }
}

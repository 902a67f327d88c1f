/*
 * Fetches RbcAnalytics from the Koin scope of the given component callbacks, passing the optional
 * qualifier and parameters through unchanged. As a Function0, it can act as a lazy injection
 * initializer that resolves only when first read.
 */
package ru.valvario.news.starter.view.main_screen.profile

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ru.valvario.analytics.api.analytics.RbcAnalytics

public class ChangeEmailFragmentSpecialInlinedInjectDefaultClosure(
  private val componentCallbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: (() -> ParametersHolder)?,
) : Function0<RbcAnalytics> {
  public override operator fun invoke(): RbcAnalytics =
      componentCallbacks.getKoinScope().get(RbcAnalytics::class, qualifier, parameters)
}

/*
 * Provides an RbcAnalytics on demand by looking it up in the Koin scope of the given
 * ComponentCallbacks, passing the stored qualifier and parameters to that lookup.
 */
package ru.valvario.news.starter.view.main_screen.profile

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import ru.valvario.analytics.api.analytics.RbcAnalytics

class AddPasswordFragmentSpecialInlinedInjectDefaultClosure(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: ParametersDefinition?
) : Function0<RbcAnalytics> {
  /**
   * Runs a new scope lookup on every call.
   */
  override operator fun invoke(): RbcAnalytics {
    return callbacks.getKoinScope().get<RbcAnalytics>(RbcAnalytics::class,
        qualifier, parameters)
  }
}

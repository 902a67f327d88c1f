/*
 * Looks up RbcAnalytics in the component's Koin scope with the optional qualifier and parameters.
 * Nothing is cached here, so every call performs a fresh resolution.
 */
package ru.valvario.news.starter.view.video_screen.video

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import ru.valvario.analytics.api.analytics.RbcAnalytics

class VideoFragmentSpecialInlinedInjectDefaultClosure2(
  private val component: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val params: ParametersDefinition?
) : () -> RbcAnalytics {
  override fun invoke(): RbcAnalytics {
    return component.getKoinScope().get<RbcAnalytics>(qualifier, params)
  }
}

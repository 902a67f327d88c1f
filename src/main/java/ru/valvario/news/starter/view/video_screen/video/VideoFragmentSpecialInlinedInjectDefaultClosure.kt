/*
 * Resolves RemoteConfig from the Koin scope of the given component, passing the optional qualifier
 * and parameters. It keeps no result itself, so each invocation repeats the lookup.
 */
package ru.valvario.news.starter.view.video_screen.video

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import ru.valvario.remoteconfig.api.RemoteConfig

class VideoFragmentSpecialInlinedInjectDefaultClosure(
  private val component: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val params: ParametersDefinition?
) : () -> RemoteConfig {
  override fun invoke(): RemoteConfig {
    return component.getKoinScope().get<RemoteConfig>(qualifier, params)
  }
}

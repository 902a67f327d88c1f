/*
 * At app start, with low priority, asks the radio interactor to load the station list and then the
 * showcase content, in that order. Neither call's result is checked here.
 */
package ru.valvario.radio.utils

import android.content.Context
import ru.valvario.core.app.info.initializer.AppInitializer
import ru.valvario.core.app.info.initializer.AppInitializerPriority
import ru.valvario.radio.domain.interactor.RadioInteractorImpl

class RadioStationsAppInitializer(private val radioInteractor: RadioInteractorImpl) :
    AppInitializer {
  override val priority: AppInitializerPriority = AppInitializerPriority.Low

  override fun onAppInit(context: Context) {
    radioInteractor.tryLoadRadioStations()
    radioInteractor.tryLoadRadioShowcaseInMaterial()
  }
}

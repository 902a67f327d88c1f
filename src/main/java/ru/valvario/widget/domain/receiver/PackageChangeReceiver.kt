/*
 * Re-enqueues the widget's background work after this app's package is replaced, but only while
 * the widget flag says one is placed; every other action is ignored.
 */
package ru.valvario.widget.domain.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.work.WorkManager

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import ru.valvario.widget.domain.updates.enqueueExchangeWidgetWork

class PackageChangeReceiver : BroadcastReceiver(), KoinComponent {

  private val workManager: WorkManager by inject()

  override fun onReceive(context: Context, intent: Intent) {
    // The flag is a plain static that starts false in a new process, so it is true only after
    // onEnabled has run in this process.
    if (intent.action == Intent.ACTION_MY_PACKAGE_REPLACED && ExchangeRatesWidget.isWidgetOnHomeScreen) {
      workManager.enqueueExchangeWidgetWork()
    }
  }
}

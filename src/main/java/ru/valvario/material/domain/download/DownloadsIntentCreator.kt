/*
 * Turns DownloadsRoute into an intent with ACTION_VIEW_DOWNLOADS, which opens the system list of
 * downloads. The Routable side is delegated to routable().
 */
package ru.valvario.material.domain.download

import android.app.DownloadManager
import android.content.Context
import android.content.Intent

import ru.valvario.core.navigation.IntentCreator
import ru.valvario.core.navigation.Routable
import ru.valvario.core.navigation.routable

data object DownloadsIntentCreator : IntentCreator<DownloadsRoute>, Routable<DownloadsRoute> by routable() {

    override fun createIntent(context: Context, route: DownloadsRoute): Intent =
        Intent(DownloadManager.ACTION_VIEW_DOWNLOADS)
}

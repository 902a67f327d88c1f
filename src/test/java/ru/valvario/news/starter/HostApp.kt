/*
 * An Application subclass for Robolectric that creates the manifest's content providers itself
 * before running ReaderApp's normal startup.
 */
package ru.valvario.news.starter

import android.content.ContentProvider
import android.content.pm.PackageManager
import org.robolectric.Robolectric
import ru.valvario.news.starter.app.ReaderApp

/**
 * The app as Robolectric hosts it: Android creates the content providers the manifest declares
 * (Firebase's init provider among them) before the Application starts; Robolectric doesn't, so
 * this does it, then starts the real Application.
 */
class HostApp : ReaderApp() {
    override fun onCreate() {
        // Providers with a higher initOrder are created first, as Android orders them; an app
        // declaring none gets an empty list.
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
            .sortedByDescending { it.initOrder }
            .forEach {
                @Suppress("UNCHECKED_CAST")
                Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
            }
        // Runs only after every provider exists, so whatever they set up is ready for ReaderApp's
        // startup.
        super.onCreate()
    }
}

/*
 * Builds an android.resource URI from the app's package name and the launcher mipmap id, then
 * loads it as a Coil async painter that is remembered across recompositions.
 */
package ru.valvario.main.api

import android.content.ContentResolver
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import coil3.compose.rememberAsyncImagePainter

public val appIconPainter: Painter
    @Composable
    get() = rememberAsyncImagePainter(
        Uri.Builder()
            .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
            .authority(LocalContext.current.packageName)
            .appendPath(R.mipmap.ic_launcher.toString())
            .build(),
    )

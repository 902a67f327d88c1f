/*
 * Exposes the launcher icon as a Compose painter. It builds an android.resource URI from the
 * running package name and the icon's integer resource id, and Coil loads that URI asynchronously.
 */
package ru.valvario.core.resources.images

import android.content.ContentResolver
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import coil3.compose.rememberAsyncImagePainter
import ru.valvario.core.resources.R

val AppIconPainter: Painter @Composable get() = rememberAsyncImagePainter(
    model = Uri.Builder()
        .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
        .authority(LocalContext.current.packageName)
        .appendPath(R.mipmap.ic_launcher.toString())
        .build()
)

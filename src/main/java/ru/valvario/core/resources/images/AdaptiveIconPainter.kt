/*
 * Turns a drawable resource into a Compose Painter; on API 26 and above, adaptive icons are drawn
 * into a bitmap, and every other drawable goes to painterResource.
 */
package ru.valvario.core.resources.images

import android.graphics.drawable.AdaptiveIconDrawable
import android.os.Build
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap

@Composable
fun adaptiveIconPainterResource(
   @DrawableRes resId: Int,
): Painter {
   val resources = LocalContext.current.resources
   val theme = LocalContext.current.theme
   // AdaptiveIconDrawable exists only from API 26, so older devices skip the check.
   val painter = if (Build.VERSION.SDK_INT >= 26) {
      val icon = ResourcesCompat.getDrawable(resources, resId, theme)
      (icon as? AdaptiveIconDrawable)?.let {
         // With no arguments, toBitmap renders at the drawable's intrinsic size.
         BitmapPainter(it.toBitmap().asImageBitmap())
      } ?: painterResource(id = resId)
   } else {
      painterResource(id = resId)
   }
   return painter
}

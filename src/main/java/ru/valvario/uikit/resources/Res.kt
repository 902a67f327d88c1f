/*
 * Points Compose resource lookups at this module's resource directory by adding one fixed prefix
 * to every path given to readBytes or getUri.
 */
package ru.valvario.uikit.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.getResourceUri
import org.jetbrains.compose.resources.readResourceBytes

object Res {
  @OptIn(InternalResourceApi::class)
  suspend fun readBytes(path: String): ByteArray = readResourceBytes("composeResources/ru.valvario.uikit.resources/" + path)

  @OptIn(InternalResourceApi::class)
  fun getUri(path: String): String = getResourceUri("composeResources/ru.valvario.uikit.resources/" + path)

  /**
   * Each empty nested object is a namespace that extension properties attach to, as
   * Res.font.graphic_bold does.
   */
  object drawable {
  }

  object string {
  }

  object array {
  }

  object plurals {
  }

  object font {
  }
}

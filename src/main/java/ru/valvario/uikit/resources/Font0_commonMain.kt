/*
 * Declares ten fonts as lazily created FontResource handles on Res.font, five graphic and five
 * kazimir weights or styles, and registers them by name. Each handle holds one ResourceItem with
 * an empty qualifier set, so every configuration resolves to the same .otf file under the MD
 * prefix. _collectCommonMainFont0Resources reads each property, which triggers its lazy creation,
 * and stores the handle in a map the caller supplies. Res.allFontResources is that caller.
 */
package ru.valvario.uikit.resources

import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

/**
 * This is the same prefix that Res.readBytes and Res.getUri prepend, so the font paths here and
 * paths read through Res share one resource directory.
 */
private const val MD: String = "composeResources/ru.valvario.uikit.resources/"

@OptIn(ExperimentalResourceApi::class)
internal val Res.font.graphic_bold: FontResource by lazy {
      // The id is "font:" plus the name, and the path adds "font/" and ".otf". For graphic_bold
      // the path becomes "composeResources/ru.valvario.uikit.resources/font/graphic_bold.otf".
      FontResource(
    id = "font:graphic_bold",
    items = setOf(
      ResourceItem(setOf(),
    "${MD}font/graphic_bold.otf", -1, -1)
    )
      )
    }

@OptIn(ExperimentalResourceApi::class)
internal val Res.font.graphic_italic: FontResource by lazy {
      FontResource(
    id = "font:graphic_italic",
    items = setOf(
      ResourceItem(setOf(),
    "${MD}font/graphic_italic.otf", -1, -1)
    )
      )
    }

@OptIn(ExperimentalResourceApi::class)
internal val Res.font.graphic_medium: FontResource by lazy {
      FontResource(
    id = "font:graphic_medium",
    items = setOf(
      ResourceItem(setOf(),
    "${MD}font/graphic_medium.otf", -1, -1)
    )
      )
    }

@OptIn(ExperimentalResourceApi::class)
internal val Res.font.graphic_regular: FontResource by lazy {
      FontResource(
    id = "font:graphic_regular",
    items = setOf(
      ResourceItem(setOf(),
    "${MD}font/graphic_regular.otf", -1, -1)
    )
      )
    }

@OptIn(ExperimentalResourceApi::class)
internal val Res.font.graphic_semibold: FontResource by lazy {
      FontResource(
    id = "font:graphic_semibold",
    items = setOf(
      ResourceItem(setOf(),
    "${MD}font/graphic_semibold.otf", -1, -1)
    )
      )
    }

/**
 * The kazimir family repeats the graphic pattern, with bold, italic, medium, regular and semibold
 * files.
 */
@OptIn(ExperimentalResourceApi::class)
internal val Res.font.kazimir_bold: FontResource by lazy {
      FontResource(
    id = "font:kazimir_bold",
    items = setOf(
      ResourceItem(setOf(),
    "${MD}font/kazimir_bold.otf", -1, -1)
    )
      )
    }

@OptIn(ExperimentalResourceApi::class)
internal val Res.font.kazimir_italic: FontResource by lazy {
      FontResource(
    id = "font:kazimir_italic",
    items = setOf(
      ResourceItem(setOf(),
    "${MD}font/kazimir_italic.otf", -1, -1)
    )
      )
    }

@OptIn(ExperimentalResourceApi::class)
internal val Res.font.kazimir_medium: FontResource by lazy {
      FontResource(
    id = "font:kazimir_medium",
    items = setOf(
      ResourceItem(setOf(),
    "${MD}font/kazimir_medium.otf", -1, -1)
    )
      )
    }

@OptIn(ExperimentalResourceApi::class)
internal val Res.font.kazimir_regular: FontResource by lazy {
      FontResource(
    id = "font:kazimir_regular",
    items = setOf(
      ResourceItem(setOf(),
    "${MD}font/kazimir_regular.otf", -1, -1)
    )
      )
    }

@OptIn(ExperimentalResourceApi::class)
internal val Res.font.kazimir_semibold: FontResource by lazy {
      FontResource(
    id = "font:kazimir_semibold",
    items = setOf(
      ResourceItem(setOf(),
    "${MD}font/kazimir_semibold.otf", -1, -1)
    )
      )
    }

/**
 * The keys leave out the "font:" id prefix. Because put overwrites an existing key, calling this
 * twice on one map still leaves the same ten entries.
 */
@InternalResourceApi
internal fun _collectCommonMainFont0Resources(map: MutableMap<String, FontResource>) {
  map.put("graphic_bold", Res.font.graphic_bold)
  map.put("graphic_italic", Res.font.graphic_italic)
  map.put("graphic_medium", Res.font.graphic_medium)
  map.put("graphic_regular", Res.font.graphic_regular)
  map.put("graphic_semibold", Res.font.graphic_semibold)
  map.put("kazimir_bold", Res.font.kazimir_bold)
  map.put("kazimir_italic", Res.font.kazimir_italic)
  map.put("kazimir_medium", Res.font.kazimir_medium)
  map.put("kazimir_regular", Res.font.kazimir_regular)
  map.put("kazimir_semibold", Res.font.kazimir_semibold)
}

/*
 * Exposes ten font resources, two families in five styles each, from an internal singleton; each
 * property reads its Res.font entry on first access and returns the cached value afterwards.
 */
package ru.valvario.uikit.resources

import org.jetbrains.compose.resources.FontResource

internal object CommonMainFont0 {
    /**
     * Lazy with the default synchronized mode, so concurrent first reads still call
     * Res.font.graphic_bold once.
     */
    val graphic_bold: FontResource by lazy { Res.font.graphic_bold }

    val graphic_italic: FontResource by lazy { Res.font.graphic_italic }

    val graphic_medium: FontResource by lazy { Res.font.graphic_medium }

    val graphic_regular: FontResource by lazy { Res.font.graphic_regular }

    val graphic_semibold: FontResource by lazy { Res.font.graphic_semibold }

    /**
     * The kazimir properties use the same lazy pattern as the graphic ones, so once a read
     * succeeds later reads do not touch Res.font again.
     */
    val kazimir_bold: FontResource by lazy { Res.font.kazimir_bold }

    val kazimir_italic: FontResource by lazy { Res.font.kazimir_italic }

    val kazimir_medium: FontResource by lazy { Res.font.kazimir_medium }

    val kazimir_regular: FontResource by lazy { Res.font.kazimir_regular }

    val kazimir_semibold: FontResource by lazy { Res.font.kazimir_semibold }
}

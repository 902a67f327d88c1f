/*
 * An effect cleanup that, when disposed, sets the status bar icons back to the dark or light mode
 * captured at construction.
 */
package ru.valvario.articlelist.ui.category

import androidx.compose.runtime.DisposableEffectResult

import ru.valvario.core.utils.SystemUiController

/**
 * Возвращает прежний цвет иконок статус-бара при освобождении эффекта.
 */
private class StatusBarIconRestore(
    private val systemUiController: SystemUiController,
    private val isDarkIcons: Boolean,
) : DisposableEffectResult {
    override fun dispose() {
        systemUiController.setStatusBarIconDark(isDarkIcons)
    }
}

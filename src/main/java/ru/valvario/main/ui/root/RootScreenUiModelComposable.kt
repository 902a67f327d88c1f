/*
 * Publishes the root screen renderer as a public UiModelComposable backed by an internal object.
 */
package ru.valvario.main.ui.root

import ru.valvario.core.utils.composer.UiModelComposable
import ru.valvario.main.api.RootUiModel

val RootScreenUiModelComposable: UiModelComposable<RootUiModel> = RootScreenUiModelComposableImpl

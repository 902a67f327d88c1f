/*
 * UiModel singleton without arguments; MainActivity uses it both as the Koin type qualifier and as
 * the argument for the root composable.
 */
package ru.valvario.main.api

import ru.valvario.core.utils.composer.UiModel

public data object RootUiModel : UiModel

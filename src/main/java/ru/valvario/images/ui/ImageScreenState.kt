/*
 * Immutable viewer state: the images, the index to open first, and a dismiss callback.
 */
package ru.valvario.images.ui

import ru.valvario.core.mvvm.ViewModelState
import ru.valvario.images.api.ImageScreenRoute

data class ImageScreenState(
    val images: List<ImageScreenRoute.Image>,
    val initialImageIndex: Int,
    val onDismiss: () -> Unit,
) : ViewModelState

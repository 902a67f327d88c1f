package ru.valvario.article.ui.nativeview.image

import ru.valvario.images.api.ImageScreenRoute
import ru.valvario.core.mvvm.ViewModelState

/**
 * Состояние компонента, которое используется для отображения изображений [images] в соответствии
 * с [ImageScreenRoute.initialImageIndex].
 *
 * @property images Список изображений.
 * @property initialImageIndex Индекс открываемого изображения из списка [images].
 * @property onDismiss Обработчик события закрытия окна галереи.
 */
data class ImageScreenState(
    val images: List<ImageScreenRoute.Image>,
    val initialImageIndex: Int,
    val onDismiss: () -> Unit
) : ViewModelState

package ru.valvario.article.ui.nativeview.image

/**
 * Объект для параметров зума галереи изображений.
 *
 * @property IdleMin Сколько изображение уменьшится в случае перелистывания.
 * @property IdleMax Сколько изображение увеличится в случае перелистывания.
 * @property Min Сколько изображение уменьшится в случае двух пальцев.
 * @property Max Сколько изображение увеличится в случае двух пальцев.
 * @property DoubleTapMax Сколько изображение увеличится в случае двух касаний пальцем.
 */
internal data object ZoomDefaults {
    /**
     * A value of 1 keeps the image at least at its original size while paging; pinch zoom (Min)
     * can shrink it to half.
     */
    const val IdleMin = 1f
    const val IdleMax = 3f
    const val Min = 0.5f
    /**
     * Pinch zoom is capped at six times the original size, double the paging and double-tap limits
     * of 3.
     */
    const val Max = 6f
    const val DoubleTapMax = 3f
}

package ru.valvario.uikit.component.radio.fullscreenplayer

/**
 * Модель данных для отображения в центральном контенте аудио-плеера.
 *
 * Описывает разные типы плееров (с разным отображением).
 *
 * В компонентном виде, здесь находятся только необходимые данные для рендеринга
 * и колбеки, в которых хранится логика
 */
sealed interface AudioPlayerContentModel {

    /**
     * Контент для режима радио-плеера.
     *
     * Отображает информацию о текущей радиостанции и управление.
     *
     * @property selectedStationName Название выбранной радиостанции
     * @property selectedStationFrequency Частота выбранной радиостанции
     * @property isLive Находится ли радио-плеер на режиме прямого эфира (иначе - буфер)
     * @property shouldShowSelectedStationIcon Есть ли фото у станции или логотип отображается
     * @property shouldShowToPodcast Показывать ли переход к режиму подкаста. По умолчанию true.
     * @property onSelectedStationClick Нажатие на название радиостанции
     * @property onToPodcastClick Нажатие на кнопку перехода к режиму подкаста
     * @property onToLiveClick Нажатие на кнопку перехода в прямой эфир
     */
    data class Radio(
        val selectedStationName: String,
        val selectedStationFrequency: String?,
        val isLive: Boolean,
        val shouldShowSelectedStationIcon: Boolean,
        val shouldShowToPodcast: Boolean = true,
        val onSelectedStationClick: () -> Unit,
        val onToPodcastClick: () -> Unit,
        val onToLiveClick: () -> Unit,
    ) : AudioPlayerContentModel

    /**
     * Контент для режима аудио-плеера.
     *
     * Отображает информацию о текущем подкасте.
     *
     * @property duration Длительность эпизода подкаста
     * @property progress Прогресс прослушивания эпизода
     * @property playbackSpeed Текущая скорость воспроизведения
     * @property time Текущая позиция воспроизведения
     * @property onDragStarted Вызывается, когда пользователь начал изменение прогресса подкаста
     * @property onDragProgressChange Вызывается, когда пользователь в процессе изменения прогресса подкаста
     * @property onDragStopped Вызывается, когда процесс изменения прогресса завершён
     * @property onRewindBackClick Нажатие на кнопку перемотки назад
     * @property onRewindForwardClick Нажатие на кнопку перемотки вперёд
     * @property onToRadioClick Нажатие на кнопку перехода к режиму радио
     * @property onPlaybackSpeedClick Нажатие на кнопку настройки скорости воспроизведения
     */
    data class Podcast(
        val duration: String,
        val progress: Float,
        val playbackSpeed: Int,
        val time: String,
        val onDragProgressChange: (Float) -> Unit,
        val onDragStarted: () -> Unit,
        val onDragStopped: (Float) -> Unit,
        val onPlaybackSpeedClick: () -> Unit,
        val onRewindBackClick: () -> Unit,
        val onRewindForwardClick: () -> Unit,
        val onToRadioClick: () -> Unit,
    ) : AudioPlayerContentModel
}

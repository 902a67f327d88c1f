package ru.valvario.news.starter.presenter.news_screen.compose

/**
 * Фейковое действие диалога (для предпросмотра)
 * Ничего не делает
 * */
internal object ImageDialogPreviewAction : () -> Unit{
    /**
     * Intentionally empty so previews can render the dialog without side effects.
     */
    override fun invoke() {}
}

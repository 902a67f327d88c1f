/*
 * Presenter contract: attach and detach a view, then load the main screen or one category.
 */
package ru.valvario.news.starter.view.tv

interface ITvVideosPresenter {
    fun bind(view: ITvVideosView)
    fun unbind()
    fun loadMainScreen()
    fun loadCategoryVideos(categoryId: String, limit: Int? = null, after: String? = null)
}

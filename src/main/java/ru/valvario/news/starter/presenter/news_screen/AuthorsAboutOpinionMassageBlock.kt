package ru.valvario.news.starter.presenter.news_screen

/**
 * Marker row for an opinion message; it carries only the news id.
 */
data class AuthorsAboutOpinionMassageBlock(
    override val newsId: String
) : NewsViewType {
    override val viewType: Int
        get() = NewsViewTypes.AUTHORS_ABOUT_OPINION_MASSAGE_BLOCK.type
}

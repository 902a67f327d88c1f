/*
 * Supplies the feed screens' texts through an interface whose every property returns a fixed
 * default. Its companion passes an anonymous all-defaults instance to localizable and delegates
 * the LocalizableStrings contract to the result. A localized variant overrides only the texts it
 * changes and inherits the rest. Callers read texts as Strings.localized().name, as the feed
 * screen does for its settings link.
 */
package ru.valvario.articlelist.ui

import ru.valvario.core.utils.strings.LocalizableStrings
import ru.valvario.core.utils.strings.localizable

/**
 * Texts of the news feed screens; every member has a default body, so an empty object
 * implementing the interface yields the Russian text.
 */
interface Strings {
    /**
     * These are getters, not stored fields, so each read returns the literal and an override of
     * one property leaves every other text untouched.
     */
    val articleListMainTitle: String
        get() = "Главное"
    val articleListRbcTitle: String
        get() = "Новости"
    val articleFeedEmptyStateTitle: String
        get() = "Здесь пока ничего нет"
    val articleFeedEmptyStateSubtitle: String
        get() = "Новости появятся здесь позже"
    val categories: String
        get() = "Рубрики"
    val categorySubscribe: String
        get() = "Подписаться"
    val categoryYourSubscribed: String
        get() = "Вы подписаны"
    val collectionListTitleRbcPro: String
        get() = "Pro"
    val collectionListTitleTitleEditorChoice: String
        get() = "Выбор редакции"
    val companyNews: String
        get() = "Новости компании"
    val favorites: String
        get() = "Избранное"
    val favoriteListEmptyStateTitle: String
        get() = "В избранном пока пусто"
    val favoriteListEmptyStateSubtitleEmpty: String
        get() = "Сохраняйте статьи, чтобы прочитать их позже"
    val favoriteListEmptyStateSubtitleLogin: String
        get() = "Войдите, чтобы сохранять статьи в избранное"
    val favoriteListEmptyStateButtonTitle: String
        get() = "Войти"
    val activateInterestsFirsts: String
        get() = "Сначала включите блок «Интересы»"
    val activateMainNewsFirsts: String
        get() = "Сначала включите блок «Главное»"
    val newsFeedSettingsTitle: String
        get() = "Настройка ленты"
    /**
     * Separate from articleListMainTitle and collectionListTitleTitleEditorChoice even where the
     * text is the same, so the settings screen's wording can change without touching the feed
     * titles.
     */
    val newsFeedSettingsMain: String
        get() = "Главное"
    val newsFeedSettingsCentral: String
        get() = "Выбор редакции"
    val newsFeedSettingsInterests: String
        get() = "Интересы"
    val newsFeedSettingsPro: String
        get() = "Pro"
    val newsFeedSettingsRadio: String
        get() = "Радио"
    val notificationWarningTitle: String
        get() = "Нельзя отключить"
    val onlyWithMainNews: String
        get() = "Доступно только вместе с блоком «Главное»"
    val radioListEmptySubtitle: String
        get() = "Выпуски появятся здесь позже"
    val radioSectionBottomButtonTitle: String
        get() = "Все выпуски"
    val rbcProFullCategoryName: String
        get() = "Все рубрики Pro"
    val tickerArticleListEmptyTitle: String
        get() = "Новостей пока нет"
    val tickerArticleListEmptySubtitle: String
        get() = "Новости по этой теме появятся здесь позже"

    /**
     * Delegation makes the companion itself a LocalizableStrings<Strings>, so Strings.localized()
     * goes through whatever localizable builds from the all-defaults object.
     */
    companion object : LocalizableStrings<Strings> by localizable(object : Strings {})
}

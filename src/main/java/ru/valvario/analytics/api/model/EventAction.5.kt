package ru.valvario.analytics.api.model

import ru.valvario.analytics.api.model.distribution.Distributable
import ru.valvario.analytics.api.model.distribution.FirebaseDistributable
import ru.valvario.analytics.api.model.distribution.RbcMetricsDistributable
import ru.valvario.analytics.api.model.distribution.YandexMetricsDistributable
import ru.valvario.metrics.api.model.event.CtrEvent

/**
 * Действие пользователя
 */
sealed class EventAction(
    internal val name: String,
) :
    Distributable {

    /**
     * Лента новостей показана
     */
    data object NewsFeedShown : EventAction("feedNewsShown"),
        FirebaseDistributable,
        YandexMetricsDistributable,
        RbcMetricsDistributable

    /**
     * Пользователь пролистывает ленту новостей
     */
    data class NewsInfinityShown(
        val type: String,
        val index: Int,
        val project: String?,
    ) :
        EventAction("newsNativeInfinity"),
        FirebaseDistributable,
        YandexMetricsDistributable,
        RbcMetricsDistributable,
        Parameterized by params(
            "type" to type,
            "index" to index,
            "project" to project
        )

    /**
     * Ошибка "Не нравится" новость
     */
    data object NewsItemDislikeFailed : EventAction("newsItemDislikeFailed"),
        FirebaseDistributable,
        YandexMetricsDistributable,
        RbcMetricsDistributable

    /**
     * Ошибка добавления в избранное
     */
    data object NewsItemFavoritesFailed : EventAction("newsItemFavoriteFailed"),
        FirebaseDistributable,
        YandexMetricsDistributable,
        RbcMetricsDistributable

    /**
     * Ошибка при нажатии лайка на новости
     */
    data object NewsItemLikedFailed : EventAction("newsItemLikeFailed"),
        FirebaseDistributable,
        YandexMetricsDistributable,
        RbcMetricsDistributable

    /**
     * Открыт материал из ленты новостей
     */
    data class NewsItemMaterialOpened(
        val project: String,
        val categoryNick: String?,
        val type: String,
        override val data: CtrEvent.Data,
    ) :
        EventAction("newsItemMaterialOpened"),
        FirebaseDistributable,
        YandexMetricsDistributable,
        RbcMetricsDistributable,
        EventDataAware,
        Parameterized by params(
            "project" to project,
            "category_nick" to categoryNick,
            "type" to type
        )

    /**
     * Настройки отображения листа новостей изменены
     */
    data class NewsListAppearanceSettingsDidChange(
        val isMainEnabled: Boolean,
        val areInterestsEnabled: Boolean,
        val isCentralEnabled: Boolean,
        val isProEnabled: Boolean,
    ) :
        EventAction("newsListAppearanceSettingsDidChange"),
        FirebaseDistributable,
        YandexMetricsDistributable,
        RbcMetricsDistributable,
        Parameterized by params(
            "newsSettingsFiltersMainAndEditorsChoice" to isMainEnabled,
            "newsSettingsFiltersFeed" to areInterestsEnabled,
            "newsSettingsFiltersEditorsChoice" to isCentralEnabled,
            "newsSettingsFiltersPro" to isProEnabled
        )

    /**
     * Открыта новость из колонки PRO в листе новостей
     */
    data class NewsListColumnProNewsOpened(
        val index: Int,
        val categoryNick: String?,
        override val data: CtrEvent.Data,
    ) :
        EventAction("newsListColumnProNewsOpened"),
        FirebaseDistributable,
        YandexMetricsDistributable,
        RbcMetricsDistributable,
        EventDataAware,
        Parameterized by params(
            "position" to index,
            "category_nick" to categoryNick
        )

    /**
     * Просмотр новости из колонки PRO в листе новостей
     */
    data class NewsListColumnProNewsViewed(
        val index: Int,
        val categoryNick: String?,
        override val data: CtrEvent.Data,
    ) :
        EventAction("newsListColumnProNewsViewed"),
        RbcMetricsDistributable,
        EventDataAware,
        Parameterized by params(
            "position" to index,
            "category_nick" to categoryNick
        )

    /**
     * Открыта новость из выбора редакции в листе новостей
     */
    data class NewsListEditorChoiceOpened(
        val index: Int,
        override val data: CtrEvent.Data,
    ) :
        EventAction("editorsChoiceNewsOpened"),
        FirebaseDistributable,
        YandexMetricsDistributable,
        RbcMetricsDistributable,
        EventDataAware,
        Parameterized by params(
            "position" to index
        )

}

/*
 * Describes one news entry to open as a Parcelable value that can be passed between Android
 * components: its id, project and front URL, display hints and optional metadata. The secondary
 * constructors map several upstream models onto the primary one: main-page items, view data,
 * checked-link results, infinite-feed items and news models. Each fills the fields its source
 * lacks with defaults, null or empty strings.
 */
package ru.valvario.news.starter.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.valvario.news.starter.model.main_page.Item
import ru.valvario.news.starter.model.news.presentation.CheckLinkNewsItem
import ru.valvario.news.starter.model.news.presentation.InfinityItem
import ru.valvario.news.starter.model.news.presentation.NewsModel
import ru.valvario.news.starter.view.main_screen.viewdata.NewsItemViewData

/**
 * Parcelize generates the parcel code from the primary constructor, so every property here,
 * including the nested NewsSource, is written and restored. category is a var yet still takes part
 * in equals and hashCode, so changing it on an instance held in a hash-based collection changes
 * its hash.
 */
@Parcelize
data class NewsLink(
    val id: String,
    val project: String,
    val frontUrl: String,
    val showInBrowser: Boolean = false,
    val type: String = "article",
    val title: String? = "",
    var category: String? = null,
    val pictureUrl: String? = null,
    val timestamp: Int? = null,
    val requiredRbcService: String? = null,
    val rbcmetrId: String? = null,
    val newsSource: NewsSource? = null,
) : Parcelable {

    /**
     * Copies identity, URL, display flag, type, title and service fields from a main-page Item.
     * Category, picture and timestamp are not carried and stay null, and no source is attached.
     */
    constructor(item: Item) : this(
        id = item.id,
        project = item.project,
        frontUrl = item.fronturl,
        showInBrowser = item.showInBrowser,
        type = item.type,
        title = item.title,
        category = null,
        pictureUrl = null,
        newsSource = null,
        timestamp = null,
        requiredRbcService = item.requiredRbcService,
        rbcmetrId = item.rbcmetrId
    )

    /**
     * Same mapping as the single-argument Item constructor but keeps the given NewsSource.
     */
    constructor(item: Item, newsSource: NewsSource) : this(
        id = item.id,
        project = item.project,
        frontUrl = item.fronturl,
        showInBrowser = item.showInBrowser,
        type = item.type,
        title = item.title,
        category = null,
        pictureUrl = null,
        newsSource = newsSource,
        timestamp = null,
        requiredRbcService = item.requiredRbcService,
        rbcmetrId = item.rbcmetrId
    )

    /**
     * Unlike the Item constructors, view data also supplies category, picture URL and timestamp;
     * only newsSource stays null.
     */
    constructor(viewItem: NewsItemViewData) : this(
        id = viewItem.itemId,
        project = viewItem.project,
        frontUrl = viewItem.frontUrl,
        showInBrowser = viewItem.showInBrowser,
        type = viewItem.type,
        title = viewItem.title,
        category = viewItem.category,
        pictureUrl = viewItem.pictureUrl,
        newsSource = null,
        timestamp = viewItem.timestamp,
        requiredRbcService = viewItem.requiredRbcService,
        rbcmetrId = viewItem.rbcmetrId
    )

    /**
     * Matches the single-argument view-data mapping field for field, apart from attaching
     * newsSource.
     */
    constructor(viewItem: NewsItemViewData, newsSource: NewsSource) : this(
        id = viewItem.itemId,
        project = viewItem.project,
        frontUrl = viewItem.frontUrl,
        showInBrowser = viewItem.showInBrowser,
        type = viewItem.type,
        title = viewItem.title,
        category = viewItem.category,
        pictureUrl = viewItem.pictureUrl,
        newsSource = newsSource,
        timestamp = viewItem.timestamp,
        requiredRbcService = viewItem.requiredRbcService,
        rbcmetrId = viewItem.rbcmetrId
    )

    /**
     * Null id, project or fronturl become empty strings so the non-null fields hold. type is fixed
     * to "article", and title is null rather than the empty default, so callers checking for a
     * missing title should accept both.
     */
    constructor(model: CheckLinkNewsItem) : this(
        id = model.id ?: "",
        project = model.project ?: "",
        frontUrl = model.fronturl ?: "",
        showInBrowser = model.showInBrowser,
        type = "article",
        title = null,
        category = null,
        pictureUrl = null,
        newsSource = null,
        timestamp = null,
        requiredRbcService = null,
        rbcmetrId = null,
    )

    /**
     * A missing front URL or type becomes an empty string, which differs from the "article"
     * default. showInBrowser is converted with toBoolean, and title is set empty.
     */
    constructor(
        infinityItem: InfinityItem
    ) : this(
        id = infinityItem.id,
        project = infinityItem.project,
        frontUrl = infinityItem.frontUrl ?: "",
        showInBrowser = infinityItem.showInBrowser.toBoolean(),
        type = infinityItem.type ?: "",
        title = "",
        category = null,
        pictureUrl = null,
        newsSource = null,
        timestamp = null,
        requiredRbcService = null,
        rbcmetrId = null,
    )

    /**
     * A missing fronturl becomes empty and a null showInBrowser falls back to false. photoUrl maps
     * to pictureUrl and rbcServiceRequired to requiredRbcService, while project is filled from
     * newsModel.id.
     */
    constructor(
        newsModel: NewsModel
    ) : this(
        id = newsModel.id,
        project = newsModel.id,
        frontUrl = newsModel.fronturl ?: "",
        showInBrowser = newsModel.showInBrowser ?: false,
        type = newsModel.type,
        title = newsModel.title,
        category = newsModel.category,
        pictureUrl = newsModel.photoUrl,
        timestamp = newsModel.timestamp,
        requiredRbcService = newsModel.rbcServiceRequired,
        rbcmetrId = newsModel.rbcmetrId,
        newsSource = null,
    )
}

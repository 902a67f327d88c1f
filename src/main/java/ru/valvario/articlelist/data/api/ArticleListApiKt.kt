/*
 * Builds a fake radio announce feed locally instead of calling the network. It numbers titles from
 * a shared top-level counter and pauses briefly to mimic a request.
 */
@file:JvmName("ArticleListApiKt")

package ru.valvario.articlelist.data.api

import retrofit2.http.Query

import kotlin.time.Duration.Companion.milliseconds
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

import kotlinx.coroutines.delay
import kotlinx.datetime.Clock

import ru.valvario.article.api.CategoryIconUrl
import ru.valvario.articlelist.api.model.ItemJson
import ru.valvario.articlelist.api.model.NewsFeedJson

/**
 * Running title offset shared across calls. It is read while the items are built and advanced only
 * after the list is complete.
 */
var articleCounter = 0

/**
 * Default batch size, used when limited is null and always used as the step added to
 * articleCounter.
 */
var articleSize = 50

// Генерирует фейковые анонсы радио
@OptIn(ExperimentalUuidApi::class)
suspend fun ArticleListApi.getRadioAnnounces(
    @Query("before") before: String? = null,
    @Query("limited") limited: Int? = null
): NewsFeedJson {
    val now = Clock.System.now().epochSeconds.toInt()
    val announceSize = limited ?: articleSize

    // Each item gets a fresh random UUID. With articleCounter at 0 and the default size, the first
    // call titles items 0 to 49 and the next call titles them 50 to 99. Even indexes carry one
    // icon tag, and odd ones get an empty list through listOfNotNull.
    val items = List(announceSize) { index ->
        ItemJson(
            id = Uuid.random().toString(),
            authorName = null,
            categoryName = "radio",
            frontUrl = "https://tv.valvario.ru/radio/",
            isAnnounce = true,
            timestamp = Clock.System.now().epochSeconds.toInt(),
            title = "Фейковый анонс радио ${articleCounter + index}",
            announce = "Фейковый анонс радио ${articleCounter + index}",
            isPageLink = false,
            categoryTitleRu = "Радио",
            frontUrlUtm = "https://tv.valvario.ru/radio/",
            source = "radio",
            sourceLite = null,
            isProject = false,
            isFavorite = false,
            photoUrl = "https://upload.wikimedia.org/wikipedia/commons/thumb/b/bd/Test.svg/1240px-Test.svg.png?20250715080907",
            photoCopyright = null,
            photoAlt = "radio",
            photoMobileUrl = null,
            announceTags = listOfNotNull(
                if (index % 2 == 0) CategoryIconUrl(
                    small = "https://upload.wikimedia.org/wikipedia/commons/thumb/b/bd/Test.svg/1240px-Test.svg.png?20250715080907",
                    big = "https://upload.wikimedia.org/wikipedia/commons/thumb/b/bd/Test.svg/1240px-Test.svg.png?20250715080907"
                )
                else null,
            ),
            isContreNews = true
        )
    }

    val feed = NewsFeedJson(items, now)
    articleCounter += articleSize
    // Suspends for 300 ms without blocking the thread, then returns the feed that is already
    // built.
    delay(300.milliseconds)
    return feed
}

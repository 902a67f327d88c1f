/*
 * Process-wide singleton that rewrites image URLs to resized variants from a PictureResize
 * configuration, loaded from IInfoRepository or passed in directly. getImageUrl picks the smallest
 * size entry that fits the view, then applies the first rule whose regex matches the URL, caching
 * the result. Without a configuration, or when nothing fits, the original URL is returned.
 */
package ru.valvario.news.starter.common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.news.starter.model.info.PictureResize
import ru.valvario.news.starter.model.info.PictureSize
import ru.valvario.news.starter.repository.IInfoRepository

object ImageResizer {

    private val job = SupervisorJob()
    private val coroutineScope = CoroutineScope(Dispatchers.Main + job)
    /**
     * Maps "url WxH" keys to rewritten URLs; only the second init clears it.
     */
    private val urlsMap = mutableMapOf<String, String>()
    private var rbcAnalytics: RbcAnalytics? = null
    internal lateinit var infoRepository: IInfoRepository

    /**
     * Loads the configuration asynchronously on the main dispatcher, so calls made before loading
     * finishes return original URLs; a failed load leaves pictureResize null.
     */
    fun init(repository: IInfoRepository, rbcAnalytics: RbcAnalytics) {
        this.rbcAnalytics = rbcAnalytics
        this.infoRepository = repository
        coroutineScope.launch {
            infoRepository.getPictureResize()
                .onSuccess { pictureResize = it }
                .onFailure { pictureResize = null }
        }
    }

    /**
     * Sets the configuration at once and drops cached rewrites made under the previous one.
     */
    fun init(pictureResizeData: PictureResize) {
        ImageResizer.pictureResize = pictureResizeData
        urlsMap.clear()
    }

    internal var pictureResize: PictureResize? = null

    /**
     * Подбирает наименьший подходящий размер из конфигурации и переписывает URL
     * по первому совпавшему правилу. Результаты кэшируются по исходному URL и размеру вью.
     */
    fun getImageUrl(
        originalUrl: String?,
        viewWidth: Int,
        viewHeight: Int,
    ): String? {
        if (originalUrl == null) return null
        if (viewWidth == 0 || viewHeight == 0) return originalUrl
        try {
            // Keys include the view size, so one URL shown at 100x100 and 200x200 is cached twice.
            val cacheKey = "$originalUrl ${viewWidth}x$viewHeight"
            var result = urlsMap[cacheKey] ?: ""
            if (result.isNotEmpty()) return result
            pictureResize?.let { pictureSize ->
                val size: PictureSize? =
                    if (viewWidth == viewHeight) {
                        // Square view: entry must cover both sides; e.g. for 300x300 with 200x200,
                        // 400x400 and 600x600, 400x400 wins.
                        pictureSize.sizes?.filter { it.w >= viewWidth && it.h >= viewHeight }?.minBy { it.w }
                    } else if (viewWidth > viewHeight) {
                        // Landscape view: width-only entries (h == -1) at least as wide, narrowest
                        // first.
                        pictureSize.sizes?.filter { it.w >= viewWidth && it.h == -1 }?.minBy { it.w }
                    } else if (viewWidth < viewHeight) {
                        // Portrait view: height-only entries (w == -1) at least as tall, shortest
                        // first.
                        pictureSize.sizes?.filter { it.w == -1 && it.h >= viewHeight }?.minBy { it.h }
                    } else {
                        return originalUrl
                    }
                size?.let {
                    // Rules are tried in order; the first regex that finds a match decides the
                    // result.
                    pictureSize.rules.forEach { rule ->
                        val regex = Regex(rule.match)
                        val matchResult = regex.find(originalUrl)
                        matchResult?.let { match ->
                            if (match.groupValues.isNotEmpty()) {
                                // An unconstrained side puts the letter W or H into the template
                                // instead of a number.
                                val w = if (it.w == -1) "W" else "${it.w}"
                                val h = if (it.h == -1) "H" else "${it.h}"
                                var resize = (if (it.crop) rule.resizeCrop else rule.resize)
                                resize = resize
                                    .replace("{W}", w)
                                    .replace("{H}", h)
                                // {0} takes the whole match, {1} onward the groups; e.g. group 1
                                // "img", template "{1}_{W}x{H}.jpg", size 400x-1 gives
                                // "img_400xH.jpg".
                                match.groupValues.forEachIndexed { index, value ->
                                    resize = resize.replace("{$index}", value)
                                }
                                // Every match in the URL is replaced, and Regex.replace treats $
                                // and backslash in the template specially.
                                result = regex.replace(originalUrl, resize)
                                urlsMap[cacheKey] = result
                                return result
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Also covers minBy on an empty candidate list and an invalid rule regex; both fall
            // through to the original URL.
            rbcAnalytics?.reportException(e)
        }
        return originalUrl
    }
}

/*
 * Rewrites image URLs to request a resized version that fits a view, using size and URL rules
 * loaded asynchronously from InfoRepository at construction. Until that load finishes, or when no
 * size or rule fits, the original URL is returned. Successful rewrites are memoized per URL and
 * view size.
 */
package ru.valvario.images.domain

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import ru.valvario.images.data.InfoRepository
import ru.valvario.images.domain.model.PictureResize

class ImageResizeInteractor(
	private val infoRepository: InfoRepository,
) {

	private val coroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

	private var pictureResize: PictureResize? = null

	private val urlsMap: MutableMap<String, String> = mutableMapOf()

	init {
		coroutineScope.launch {
			// A failed load leaves the config null, so resizing stays off.
			pictureResize = infoRepository.getPictureResize().getOrNull()
		}
	}

	fun getResizedImageUrl(originalUrl: String?, viewWidth: Int, viewHeight: Int): String? {
		if (originalUrl == null) return null
		// Unmeasured views, with zero width or height, get the original URL unchanged.
		if (viewWidth == 0 || viewHeight == 0) return originalUrl

		val cacheKey = "$originalUrl ${viewWidth}x$viewHeight"
		val cachedUrl = urlsMap[cacheKey].orEmpty()
		if (cachedUrl.isNotEmpty()) return cachedUrl

		val pictureResize = pictureResize ?: return originalUrl
		// Smallest configured size that still covers the view; -1 marks a free dimension
		val size = when {
			viewWidth == viewHeight -> {
				pictureResize.sizes
					.filter { it.width >= viewWidth && it.height >= viewHeight }
					.minByOrNull { it.width }
			}

			// Wider views take the narrowest width-only size at least as wide. For example, a
			// 300x200 view with widths 240, 320 and 640 picks 320.
			viewWidth > viewHeight -> {
				pictureResize.sizes
					.filter { it.width >= viewWidth && it.height == -1 }
					.minByOrNull { it.width }
			}

			else -> {
				pictureResize.sizes
					.filter { it.width == -1 && it.height >= viewHeight }
					.minByOrNull { it.height }
			}
		} ?: return originalUrl

		for (rule in pictureResize.rules) {
			val reg = rule.match
			val result = reg.find(originalUrl) ?: continue
			val params = result.groupValues
			if (params.isNotEmpty()) {
				val width = if (size.width == -1) "W" else "${size.width}"
				val height = if (size.height == -1) "H" else "${size.height}"
				var resizedUrl = if (size.isCrop) rule.resizeCrop else rule.resize
				// A free dimension is written as the letter W or H. Then {0}, {1} and so on are
				// filled with the whole match and its capture groups.
				resizedUrl = resizedUrl.replace("{W}", width).replace("{H}", height)
				params.forEachIndexed { index, string ->
					resizedUrl = resizedUrl.replace("{$index}", string)
				}
				val url = reg.replace(originalUrl, resizedUrl)
				// Cache is keyed by the original URL and the view size, so each view size gets its
				// own URL.
				urlsMap[cacheKey] = url
				return url
			}
		}

		return originalUrl
	}

}

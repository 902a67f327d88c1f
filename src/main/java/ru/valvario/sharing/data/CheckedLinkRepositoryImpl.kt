/*
 * Checks a URL through the mobile v3 API on the IO dispatcher and maps the response into a
 * CheckedLink wrapped in a Result. Failures other than cancellation are reported to analytics and
 * returned as failed Results. The private toModel overloads convert the response and its nested
 * news and video items.
 */
package ru.valvario.sharing.data

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.core.network.api.mobile.v3.MobileV3Api
import ru.valvario.core.network.api.mobile.v3.dto.CheckLinkOkResponseDto
import ru.valvario.sharing.api.CheckedLink
import ru.valvario.sharing.api.CheckedLinkRepository

class CheckedLinkRepositoryImpl(
	private val mobileV3Api: MobileV3Api,
	private val analytics: RbcAnalytics,
) : CheckedLinkRepository {

	override suspend fun check(url: String): Result<CheckedLink> = withContext(Dispatchers.IO) {
		val result = runCatching {
			mobileV3Api.getCheckLink(
				url = url,
			)
		}.map(::toModel)

		// runCatching also catches cancellation, so it is rethrown here to keep coroutine
		// cancellation working instead of being returned as a failed Result.
		result.exceptionOrNull()?.let { e ->
			if (e is CancellationException) throw e
			analytics.reportException(e)
		}

		result
	}

	/**
	 * A null showInBrowser becomes false, any type other than newsItem or videoItem becomes null,
	 * and nested items are mapped only when present.
	 */
	private fun toModel(dto: CheckLinkOkResponseDto): CheckedLink {
		return CheckedLink(
			id = dto.id,
			project = dto.project,
			rbcmetrId = dto.rbcmetrId,
			showInBrowser = dto.showInBrowser ?: false,
			fronturl = dto.frontUrl,
			type = when (dto.type) {
				"newsItem" -> CheckedLink.Type.News
				"videoItem" -> CheckedLink.Type.Video
				else -> null
			},
			newsItem = dto.newsItem?.let(::toModel),
			videoItem = dto.videoItem?.let(::toModel),
		)
	}

	private fun toModel(dto: CheckLinkOkResponseDto.NewsItemDto): CheckedLink.NewsItem {
		return CheckedLink.NewsItem(
			id = dto.id,
			// The check-link response carries neither the title nor the modification time.
			title = null,
			project = dto.project,
			rbcmetrId = dto.rbcmetrId,
			showInBrowser = dto.showInBrowser ?: false,
			frontUrl = dto.frontUrl,
			type = dto.type,
			requiredRbcService = dto.rbcServiceRequired,
			modifiedAt = null,
		)
	}

	private fun toModel(dto: CheckLinkOkResponseDto.VideoItemDto): CheckedLink.VideoItem {
		return CheckedLink.VideoItem(
			id = dto.id,
			playlist = dto.playlist,
		)
	}
}

/*
 * Converts a NewsItemDto from the v3 mobile API into a V3Material whose body is a flat, ordered
 * list of V3MaterialBodyPart items. toModel reads the top-level required fields directly, then
 * builds the body in a fixed sequence, turning each fragment into a part through a private
 * builder. Each builder call from toModel goes through addSafe or toMaterialBodyPartSafe, which
 * catch failures, send them to analytics and drop just that part, so one bad fragment does not
 * lose the whole material. toMaterialBodyPart dispatches server body-part DTOs by their type, and
 * ignoreThisBodyPart lets unsupported types leave that path through a dedicated exception that is
 * reported only once.
 */
package ru.valvario.material.data

import kotlin.time.Instant
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.core.network.api.mobile.v3.dto.BannerBpDto
import ru.valvario.core.network.api.mobile.v3.dto.BaseBodyPartItemDto
import ru.valvario.core.network.api.mobile.v3.dto.BlockquoteBpDto
import ru.valvario.core.network.api.mobile.v3.dto.CommonHtmlBpDto
import ru.valvario.core.network.api.mobile.v3.dto.CompanyBpDto
import ru.valvario.core.network.api.mobile.v3.dto.ContainerBpDto
import ru.valvario.core.network.api.mobile.v3.dto.DownloadableBpDto
import ru.valvario.core.network.api.mobile.v3.dto.FullHtmlBpDto
import ru.valvario.core.network.api.mobile.v3.dto.HeadingH3BpDto
import ru.valvario.core.network.api.mobile.v3.dto.InfographicsPictureBpDto
import ru.valvario.core.network.api.mobile.v3.dto.InlineHtmlTableBpDto
import ru.valvario.core.network.api.mobile.v3.dto.InlineLiveStreamBpDto
import ru.valvario.core.network.api.mobile.v3.dto.InlineTableBpDto
import ru.valvario.core.network.api.mobile.v3.dto.InlineVideoBpDto
import ru.valvario.core.network.api.mobile.v3.dto.InterviewAnswerBpDto
import ru.valvario.core.network.api.mobile.v3.dto.InterviewQuestionBpDto
import ru.valvario.core.network.api.mobile.v3.dto.MaterialBpDto
import ru.valvario.core.network.api.mobile.v3.dto.MaterialItemsItemDto
import ru.valvario.core.network.api.mobile.v3.dto.MavePlayerBpDto
import ru.valvario.core.network.api.mobile.v3.dto.NewsItemDto
import ru.valvario.core.network.api.mobile.v3.dto.NewsItemRelatedItemDto
import ru.valvario.core.network.api.mobile.v3.dto.NoteBpDto
import ru.valvario.core.network.api.mobile.v3.dto.OpinionAuthorsDto
import ru.valvario.core.network.api.mobile.v3.dto.PersonBpDto
import ru.valvario.core.network.api.mobile.v3.dto.PhotoBpDto
import ru.valvario.core.network.api.mobile.v3.dto.PhotoreportBpDto
import ru.valvario.core.network.api.mobile.v3.dto.PictureBpDto
import ru.valvario.core.network.api.mobile.v3.dto.SliderBpDto
import ru.valvario.core.network.api.mobile.v3.dto.SocialLinkBpDto
import ru.valvario.core.network.api.mobile.v3.dto.SourceBpDto
import ru.valvario.core.network.api.mobile.v3.dto.SubheaderBpDto
import ru.valvario.core.network.api.mobile.v3.dto.UnknownBpDto
import ru.valvario.core.network.api.mobile.v3.dto.VideoBpDto
import ru.valvario.core.network.mapping.errorMappingValueIsInvalid
import ru.valvario.core.network.mapping.notNull
import ru.valvario.material.api.domain.MaterialVirtualId
import ru.valvario.material.domain.V3Material
import ru.valvario.material.domain.body.v3.AuthorInOpinionV3Part
import ru.valvario.material.domain.body.v3.AuthorsAboutOpinionMessageV3Part
import ru.valvario.material.domain.body.v3.AuthorsAboutTitleV3Part
import ru.valvario.material.domain.body.v3.AuthorsAboutV3Part
import ru.valvario.material.domain.body.v3.AuthorsV3Part
import ru.valvario.material.domain.body.v3.BlockquoteV3Part
import ru.valvario.material.domain.body.v3.CommonHtmlV3Part
import ru.valvario.material.domain.body.v3.CompanyV3Part
import ru.valvario.material.domain.body.v3.ContainerV3Part
import ru.valvario.material.domain.body.v3.DownloadableV3Part
import ru.valvario.material.domain.body.v3.FullHtmlV3Part
import ru.valvario.material.domain.body.v3.HeaderV3Part
import ru.valvario.material.domain.body.v3.Heading3V3Part
import ru.valvario.material.domain.body.v3.ImageV3Part
import ru.valvario.material.domain.body.v3.InfographicsPictureV3Part
import ru.valvario.material.domain.body.v3.InlineTableV3Part
import ru.valvario.material.domain.body.v3.InterviewAnswerV3Part
import ru.valvario.material.domain.body.v3.InterviewQuestionV3Part
import ru.valvario.material.domain.body.v3.MaterialV3Part
import ru.valvario.material.domain.body.v3.MavePlayerV3Part
import ru.valvario.material.domain.body.v3.NoteV3Part
import ru.valvario.material.domain.body.v3.OnlineV3Part
import ru.valvario.material.domain.body.v3.PersonV3Part
import ru.valvario.material.domain.body.v3.PhotoreportPhotoV3Part
import ru.valvario.material.domain.body.v3.PhotoreportV3Part
import ru.valvario.material.domain.body.v3.PictureV3Part
import ru.valvario.material.domain.body.v3.RadioSectionV3Part
import ru.valvario.material.domain.body.v3.RelatedMaterialV3Part
import ru.valvario.material.domain.body.v3.RelatedTitleV3Part
import ru.valvario.material.domain.body.v3.SliderV3Part
import ru.valvario.material.domain.body.v3.SocialLinkV3Part
import ru.valvario.material.domain.body.v3.SourceV3Part
import ru.valvario.material.domain.body.v3.SubheaderV3Part
import ru.valvario.material.domain.body.v3.TitleV3Part
import ru.valvario.material.domain.body.v3.V3MaterialBodyPart
import ru.valvario.material.domain.body.v3.VideoV3Part

/**
 * The analytics dependency is the only state; the mapper keeps nothing between calls, and
 * analytics receives every exception swallowed by the safe wrappers as well as the reports for
 * ignored body parts.
 */
class V3MaterialMapper(
    private val analytics: RbcAnalytics
) {

    /**
     * Member extension, so callers need the mapper as a receiver, e.g. with(mapper) {
     * dto.toModel() }. Body parts are added in this order: header, title, opinion authors, video,
     * lead image, server body parts, online entries, photoreport photos, authors, the author-about
     * block, radio section, related block.
     */
    fun NewsItemDto.toModel(): V3Material {
        // Built once and passed to every part, so each part carries the identity of the material
        // it belongs to.
        val materialId = MaterialVirtualId(
            materialId = id.notNull { "id" },
            materialProject = project.notNull { "project" }
        )

        // id, project and fronturl are read outside any runCatching, so whatever notNull does on a
        // missing value leaves toModel itself rather than dropping a single part. title,
        // showInBrowser and type fall back to "", false and "article". modifiedTimestamp prefers
        // modified and falls back to timestamp: modified null with timestamp 1000 gives both
        // fields the instant 1000 seconds after the epoch.
        val result = V3Material(
            id = materialId.materialId.notNull { "id" },
            project = materialId.materialProject.notNull { "project" },
            title = title ?: "",
            frontUrl = fronturl.notNull { "fronturl" },
            showInBrowser = showInBrowser ?: false,
            type = type ?: "article",
            category = category,
            pictureUrl = image?.url,
            timestamp = timestamp?.let {
                // Values are read as seconds since the epoch and widened to Long before
                // conversion.
                Instant.fromEpochSeconds(it.toLong())
            },
            modifiedTimestamp = modified
                ?.let { Instant.fromEpochSeconds(it.toLong()) }
                ?: timestamp?.let { Instant.fromEpochSeconds(it.toLong()) },
            requiredRbcService = rbcServiceRequired,
            rbcmetrId = rbcmetrId,
            body = buildList<V3MaterialBodyPart> {
                // The header needs both a category and a timestamp; with no category it is not
                // attempted at all, and with no timestamp toHeaderV3Part fails inside addSafe and
                // the header is dropped.
                category?.let { category ->
                    addSafe(category) { toHeaderV3Part(materialId, category) }
                }

                // The title part is always attempted, with the DTO itself as the item; it is
                // dropped when title is null, even though the material-level title then falls back
                // to "".
                addSafe(this) { toTitleV3Part(materialId) }

                // One compact part per opinion author near the top of the body; the same list is
                // read again further down for the author-about block.
                opinionAuthors?.forEach { author ->
                    addSafe(author) { toAuthorInOpinionV3Part(materialId, author) }
                }

                video?.let { video ->
                    addSafe(video) { toVideoV3Part(materialId, video) }
                }

                // For photoreports the lead image is skipped, because their pictures come from the
                // items loop below.
                image
                    ?.takeIf { type != "photoreport" }
                    ?.let { image ->
                        addSafe(image) { toImageV3Part(materialId, image) }
                    }

                // Server body parts keep their order; a part that fails or is ignored yields null
                // and is filtered out without shifting the others.
                bodyParts?.let { bodyParts ->
                    addAll(bodyParts.mapNotNull { toMaterialBodyPartSafe(it, materialId) })
                }

                // Online entries whose publishDateT is null are skipped whole, body parts
                // included. For the rest, a timestamp part is followed by that entry's own body
                // parts, so the body reads as date, content, date, content.
                if (type == "online") {
                    items?.forEach { item ->
                        if (item.publishDateT != null) {
                            addSafe(item) { toOnlineV3Part(materialId, item.publishDateT) }
                            // These body parts are added even when the timestamp part just before
                            // them failed.
                            item.bodyParts?.mapNotNull { toMaterialBodyPartSafe(it, materialId) }
                                ?.let { addAll(it) }
                        }
                    }
                }

                // Photos come from items only for photoreports. An item with a null url is skipped
                // here, although the "image" branch of the builder reads url590xH instead of url.
                if (type == "photoreport") {
                    items?.forEach { item ->
                        if (item.url != null) {
                            addSafe(item) { toPhotoreportPhotoV3Part(materialId, item) }
                        }
                    }
                }

                // An empty list is treated like null, so no authors part appears for an empty
                // array.
                authorsArray
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { authorsArray ->
                        addSafe(authorsArray) { toAuthorsV3Part(materialId, it) }
                    }

                // The about block has three stages: a title, one entry per author, and a closing
                // message. Only null skips them; a non-null empty list still produces the title
                // and the message with no entries between.
                opinionAuthors?.let { opinionAuthors ->
                    addSafe(opinionAuthors) { toAuthorsAboutTitleV3Part(materialId) }
                }

                opinionAuthors?.forEach { opinionAuthor ->
                    addSafe(opinionAuthor) { toAuthorsAboutV3Part(materialId, it) }
                }

                opinionAuthors?.let { opinionAuthors ->
                    addSafe(opinionAuthors) { toAuthorsAboutOpinionMessageV3Part(materialId) }
                }

                // The radio section is attempted for every material, whatever its type.
                addSafe(this) { toRadioSectionV3Part(materialId) }

                // As with opinion authors, a non-null empty related list still yields the title
                // part.
                related?.let { related ->
                    addSafe(related) { toRelatedTitleV3Part(materialId) }
                }

                // index is the position in the DTO list, not in the result: if the item at index 1
                // fails, the next one still gets indexInRelated 2.
                related?.forEachIndexed { index, relatedItem ->
                    addSafe(item = relatedItem) { toRelatedMaterialV3Part(materialId, it, index) }
                }
            }
        )

        return result
    }

    /**
     * Takes the category already unwrapped by the caller; the date comes from timestamp, which is
     * required here though optional on V3Material.
     */
    private fun NewsItemDto.toHeaderV3Part(
        id: MaterialVirtualId,
        category: String
    ): HeaderV3Part {
        // The two unnamed nulls fill the positional parameters between date and isRadio; isRadio
        // defaults to false when missing.
        return HeaderV3Part(
            materialVirtualId = id,
            category = category.notNull { "category" },
            date = timestamp
                .notNull { "timestamp" }
                .let { Instant.fromEpochSeconds(it.toLong()) },
            null,
            null,
            isRadio = isRadio ?: false
        )
    }

    /**
     * Builds the compact author entry shown near the top; the title is required, the photo is
     * optional.
     */
    private fun NewsItemDto.toAuthorInOpinionV3Part(
        id: MaterialVirtualId,
        author: OpinionAuthorsDto
    ): AuthorInOpinionV3Part {
        return AuthorInOpinionV3Part(
            materialVirtualId = id,
            title = author.title.notNull { "title" },
            imageUrl = author.photo?.url
        )
    }

    /**
     * Marker part with no data beyond the id; its position, after the per-author entries, closes
     * the author-about block.
     */
    private fun NewsItemDto.toAuthorsAboutOpinionMessageV3Part(
        id: MaterialVirtualId
    ): AuthorsAboutOpinionMessageV3Part {
        return AuthorsAboutOpinionMessageV3Part(
            materialVirtualId = id
        )
    }

    /**
     * Marker part that opens the author-about block, placed before the per-author entries.
     */
    private fun NewsItemDto.toAuthorsAboutTitleV3Part(
        id: MaterialVirtualId
    ): AuthorsAboutTitleV3Part {
        return AuthorsAboutTitleV3Part(
            materialVirtualId = id
        )
    }

    /**
     * Every field of a related item is required, showInBrowser included, unlike MaterialV3Part
     * where it defaults to false; any missing field drops only this related item.
     */
    private fun NewsItemDto.toRelatedMaterialV3Part(
        id: MaterialVirtualId,
        relatedItem: NewsItemRelatedItemDto,
        index: Int
    ): RelatedMaterialV3Part {
        return RelatedMaterialV3Part(
            materialVirtualId = id,
            material = RelatedMaterialV3Part.Material(
                id = relatedItem.id.notNull { "id" },
                project = relatedItem.project.notNull { "project" },
                title = relatedItem.title.notNull { "title" },
                frontUrl = relatedItem.frontUrl.notNull { "frontUrl" },
                showInBrowser = relatedItem.showInBrowser.notNull { "showInBrowser" },
            ),
            indexInRelated = index
        )
    }

    /**
     * Marker part heading the related list; it carries only the id.
     */
    private fun NewsItemDto.toRelatedTitleV3Part(
        id: MaterialVirtualId
    ): RelatedTitleV3Part {
        return RelatedTitleV3Part(
            materialVirtualId = id
        )
    }

    /**
     * parentModifiedTimestamp uses modified only, with no fallback to timestamp as
     * V3Material.modifiedTimestamp has, so a material with just a timestamp passes null here.
     */
    private fun NewsItemDto.toRadioSectionV3Part(
        id: MaterialVirtualId
    ): RadioSectionV3Part {
        return RadioSectionV3Part(
            materialVirtualId = id,
            categoryNick = categoryNick,
            parentRbcmetrId = rbcmetrId,
            parentTitle = title ?: "",
            parentModifiedTimestamp = modified?.let { Instant.fromEpochSeconds(it.toLong()) }
        )
    }

    /**
     * The caller only calls this for a non-empty authorsArray; authorInvolvedArray from the DTO is
     * passed through unchanged, null or not.
     */
    private fun NewsItemDto.toAuthorsV3Part(
        id: MaterialVirtualId,
        authorsArray: List<String>
    ): AuthorsV3Part {
        return AuthorsV3Part(
            materialVirtualId = id,
            authors = authorsArray,
            authorsInvolved = authorInvolvedArray
        )
    }

    /**
     * Fuller per-author entry that adds the subtitle; the title is required and the photo
     * optional.
     */
    private fun NewsItemDto.toAuthorsAboutV3Part(
        id: MaterialVirtualId,
        opinionAuthor: OpinionAuthorsDto
    ): AuthorsAboutV3Part {
        return AuthorsAboutV3Part(
            materialVirtualId = id,
            title = opinionAuthor.title.notNull { "title" },
            subtitle = opinionAuthor.subtitle,
            imageUrl = opinionAuthor.photo?.url
        )
    }

    /**
     * Chooses the image URL by item type: "image" items use url590xH and "video" items use url,
     * which the caller has already checked is not null. Any other type, null included, is passed
     * to errorMappingValueIsInvalid with the field name.
     */
    private fun NewsItemDto.toPhotoreportPhotoV3Part(
        id: MaterialVirtualId,
        item: MaterialItemsItemDto
    ): PhotoreportPhotoV3Part {
        return when (item.type) {
            "image" -> PhotoreportPhotoV3Part(
                materialVirtualId = id,
                imageUrl = item.url590xH.notNull { "url590xH" },
                captionHtmlText = item.caption,
                titleHtmlText = item.title,
                subtextHtmlText = item.subtext,
                aspectRatio = item.aspectRatio?.toFloat()
            )

            "video" -> PhotoreportPhotoV3Part(
                materialVirtualId = id,
                imageUrl = item.url.notNull { "url" },
                captionHtmlText = item.caption,
                titleHtmlText = item.title,
                subtextHtmlText = item.subtext,
                aspectRatio = item.aspectRatio?.toFloat()
            )

            else -> {
                errorMappingValueIsInvalid("type", item.type)
            }
        }
    }

    /**
     * publishDateT stays nullable in the parameter, so it is checked again before being converted
     * to an instant in epoch seconds.
     */
    private fun NewsItemDto.toOnlineV3Part(
        id: MaterialVirtualId,
        publishDateT: Int?
    ): OnlineV3Part {
        return OnlineV3Part(
            materialVirtualId = id,
            publishDate = publishDateT
                .notNull { "publishDateT" }
                .let { Instant.fromEpochSeconds(it.toLong()) }
        )
    }

    /**
     * Lead image; url is required, while a missing caption or title becomes "" rather than null.
     */
    private fun NewsItemDto.toImageV3Part(
        id: MaterialVirtualId,
        image: PhotoBpDto
    ): ImageV3Part {
        return ImageV3Part(
            materialVirtualId = id,
            imageUrl = image.url.notNull { "url" },
            aspectRatio = image.aspectRatio?.toFloat(),
            captionHtmlText = image.caption ?: "",
            titleHtmlText = image.title ?: ""
        )
    }

    /**
     * Hosting "youtube" gives a Youtube video keyed by code; every other value, null included,
     * gives the other kind, with code used as its URL and "video" as the failure label. Markers
     * come from the material DTO, not from the video, and missing marker fields default to "", ""
     * and 0.
     */
    private fun NewsItemDto.toVideoV3Part(
        id: MaterialVirtualId,
        video: VideoBpDto
    ): VideoV3Part {
        return VideoV3Part(
            materialVirtualId = id,
            video = if (video.videoHosting == "youtube") {
                VideoV3Part.Video.Youtube(
                    code = video.code.notNull { "code" },
                    previewPictureUrl = video.previewPictureUrl
                )
            } else {
                VideoV3Part.Video.Rbc(
                    url = video.code.notNull { "video" },
                    previewPictureUrl = video.previewPictureUrl
                )
            },
            markers = markers
                ?.map { marker ->
                    VideoV3Part.Marker(
                        time = marker.time ?: "",
                        title = marker.title ?: "",
                        seconds = marker.seconds ?: 0
                    )
                }
                ?: emptyList()
        )
    }

    private fun NewsItemDto.toTitleV3Part(
        id: MaterialVirtualId
    ): TitleV3Part {
        return TitleV3Part(
            materialVirtualId = id,
            title = title.notNull { "title" },
            subtitle = subtitle,
            announceHtmlText = anons
        )
    }

    /**
     * Runs block on item and adds the result only on success; anything thrown is caught by
     * runCatching, passed to analytics.reportException, and the part is skipped, so call sites can
     * add parts one after another without guarding each. item is handed to block so call sites can
     * refer to it as it.
     */
    private fun <T> MutableList<V3MaterialBodyPart>.addSafe(
        item: T,
        block: (item: T) -> V3MaterialBodyPart
    ) {
        val result = runCatching {
            block(item)
        }

        result
            .exceptionOrNull()
            ?.let(analytics::reportException)

        // getOrThrow cannot throw here because success was just checked.
        if (result.isSuccess) {
            add(result.getOrThrow())
        }
    }

    /**
     * Wraps toMaterialBodyPart for one server fragment and returns null on any failure so
     * mapNotNull can drop it. IgnoredBodyPartException is not reported again because
     * ignoreThisBodyPart has already sent its own report; every other exception goes to analytics.
     */
    private fun NewsItemDto.toMaterialBodyPartSafe(
        dto: BaseBodyPartItemDto,
        id: MaterialVirtualId
    ): V3MaterialBodyPart? {
        val result = runCatching {
            toMaterialBodyPart(
                dto = dto,
                id = id
            )
        }

        result
            .exceptionOrNull()
            ?.let { exception ->
                when (exception) {
                    is IgnoredBodyPartException -> {} // Осознанный игнор

                    else -> analytics.reportException(exception)
                }
            }

        return if (result.isSuccess) {
            result.getOrNull()
        } else {
            null
        }
    }

    /**
     * All four fields are required; any one of them null drops the player part.
     */
    private fun NewsItemDto.toMavePlayerV3Part(
        id: MaterialVirtualId,
        dto: MavePlayerBpDto
    ): MavePlayerV3Part {
        return MavePlayerV3Part(
            materialVirtualId = id,
            podcast = dto.podcast.notNull { "podcast" },
            episode = dto.episode.notNull { "episode" },
            baseUrl = dto.baseUrl.notNull { "baseUrl" },
            baseContentUrl = dto.baseContentUrl.notNull { "baseContentUrl" }
        )
    }

    /**
     * A missing body becomes an empty HTML string instead of dropping the quote.
     */
    private fun NewsItemDto.toBlockquoteV3Part(
        id: MaterialVirtualId,
        dto: BlockquoteBpDto
    ): BlockquoteV3Part {
        return BlockquoteV3Part(
            materialVirtualId = id,
            htmlContent = dto.body ?: ""
        )
    }

    /**
     * The picture is optional, and a missing body becomes "".
     */
    private fun NewsItemDto.toCommonHtmlV3Part(
        id: MaterialVirtualId,
        dto: CommonHtmlBpDto
    ): CommonHtmlV3Part {
        return CommonHtmlV3Part(
            materialVirtualId = id,
            imageUrl = dto.picture?.url,
            htmlContent = dto.body ?: ""
        )
    }

    /**
     * The company title falls back to "", whereas toPersonV3Part requires displayMetaTitle.
     */
    private fun NewsItemDto.toCompanyV3Part(
        id: MaterialVirtualId,
        dto: CompanyBpDto
    ): CompanyV3Part {
        return CompanyV3Part(
            materialVirtualId = id,
            title = dto.displayMetaTitle ?: "",
            subtitle = dto.subtitle,
            imageUrl = dto.photo?.url
        )
    }

    /**
     * Missing content becomes "" rather than dropping the container.
     */
    private fun NewsItemDto.toContainerV3Part(
        id: MaterialVirtualId,
        dto: ContainerBpDto
    ): ContainerV3Part {
        return ContainerV3Part(
            materialVirtualId = id,
            htmlContent = dto.content ?: ""
        )
    }

    /**
     * fileUrl and fileName are required; the extension may stay null.
     */
    private fun NewsItemDto.toDownloadableV3Part(
        id: MaterialVirtualId,
        dto: DownloadableBpDto
    ): DownloadableV3Part {
        return DownloadableV3Part(
            materialVirtualId = id,
            url = dto.fileUrl.notNull { "fileUrl" },
            fileName = dto.fileName.notNull { "fileName" },
            fileExtension = dto.fileExtension
        )
    }

    /**
     * A missing body becomes "" rather than dropping the part.
     */
    private fun NewsItemDto.toFullHtmlV3Part(
        id: MaterialVirtualId,
        dto: FullHtmlBpDto
    ): FullHtmlV3Part {
        return FullHtmlV3Part(
            materialVirtualId = id,
            htmlContent = dto.body ?: ""
        )
    }

    /**
     * picture.url is required and serves as the tablet URL; the phone URL prefers pictureMobile
     * and falls back to the same picture.url, so a fragment with only picture gives both fields
     * one URL.
     */
    private fun NewsItemDto.toInfographicsPictureV3Part(
        id: MaterialVirtualId,
        dto: InfographicsPictureBpDto
    ): InfographicsPictureV3Part {
        return InfographicsPictureV3Part(
            materialVirtualId = id,
            tabletImageUrl = (dto.picture?.url).notNull { "picture.url" },
            captionHtmlContent = dto.picture?.caption,
            phoneImageUrl = dto.pictureMobile?.url
                ?: (dto.picture?.url).notNull { "picture.url" }
        )
    }

    /**
     * inlineTable, rows and columns are all required; one missing drops the whole table. Inside
     * rows and columns absent values get defaults: number and header "", width 0, flags false,
     * values empty. Style is Special only for the exact string "special", anything else being
     * Default; column sort maps "string" to Text, "number" to Number and everything else, null
     * included, to Off.
     */
    private fun NewsItemDto.toInlineTableV3Part(
        id: MaterialVirtualId,
        dto: InlineTableBpDto
    ): InlineTableV3Part {
        return InlineTableV3Part(
            materialVirtualId = id,
            rows = dto.inlineTable.notNull { "inlineTable" }
                .rows.notNull { "rows" }
                .map { row ->
                    InlineTableV3Part.Row(
                        number = row.number ?: "",
                        style = if (row.style == "special") {
                            InlineTableV3Part.Style.Special
                        } else {
                            InlineTableV3Part.Style.Default
                        },
                        values = row.values ?: emptyList(),
                        isShown = row.isShown ?: false,
                        description = row.description
                    )
                },
            columns = dto.inlineTable.notNull { "inlineTable" }
                .columns.notNull { "columns" }
                .map { column ->
                    InlineTableV3Part.Column(
                        header = column.header ?: "",
                        sort = when (column.sort) {
                            "string" -> InlineTableV3Part.Sort.Text
                            "number" -> InlineTableV3Part.Sort.Number
                            else -> InlineTableV3Part.Sort.Off
                        },
                        width = column.width ?: 0,
                        style = if (column.style == "special") {
                            InlineTableV3Part.Style.Special
                        } else {
                            InlineTableV3Part.Style.Default
                        },
                        isToggle = column.toggle ?: false,
                        description = column.description
                    )
                }
        )
    }

    /**
     * Same hosting split as toVideoV3Part, but inline videos carry no markers, so the list is
     * always empty.
     */
    private fun NewsItemDto.toInlineVideoV3Part(
        id: MaterialVirtualId,
        dto: InlineVideoBpDto,
    ): VideoV3Part {
        return VideoV3Part(
            materialVirtualId = id,
            video = if (dto.videoHosting == "youtube") {
                VideoV3Part.Video.Youtube(
                    code = dto.code.notNull { "code" },
                    previewPictureUrl = dto.previewPictureUrl
                )
            } else {
                VideoV3Part.Video.Rbc(
                    url = dto.code.notNull { "video" },
                    previewPictureUrl = dto.previewPictureUrl
                )
            },
            markers = emptyList()
        )
    }

    /**
     * body is required; an answer without it is dropped.
     */
    private fun NewsItemDto.toInterviewAnswerV3Part(
        id: MaterialVirtualId,
        dto: InterviewAnswerBpDto
    ): InterviewAnswerV3Part {
        return InterviewAnswerV3Part(
            materialVirtualId = id,
            htmlContent = dto.body.notNull { "body" }
        )
    }

    /**
     * body is required; a question without it is dropped.
     */
    private fun NewsItemDto.toInterviewQuestionV3Part(
        id: MaterialVirtualId,
        dto: InterviewQuestionBpDto
    ): InterviewQuestionV3Part {
        return InterviewQuestionV3Part(
            materialVirtualId = id,
            htmlContent = dto.body.notNull { "body" }
        )
    }

    /**
     * Only id, project, title and frontUrl are required; category and typeName default to "",
     * showInBrowser to false, and both times stay null when absent.
     */
    private fun NewsItemDto.toMaterialV3Part(
        id: MaterialVirtualId,
        dto: MaterialBpDto
    ): MaterialV3Part {
        return MaterialV3Part(
            materialVirtualId = id,
            material = MaterialV3Part.Material(
                id = dto.id.notNull { "id" },
                project = dto.project.notNull { "project" },
                title = dto.title.notNull { "title" },
                showInBrowser = dto.showInBrowser ?: false,
                category = dto.category ?: "",
                typeName = dto.typeName ?: "",
                frontUrl = dto.frontUrl.notNull { "fronturl" },
                timestamp = dto.timestamp?.let { Instant.fromEpochSeconds(it.toLong()) },
                modified = dto.modified?.let { Instant.fromEpochSeconds(it.toLong()) }
            )
        )
    }

    /**
     * The note title may fall back to "", but the body is required.
     */
    private fun NewsItemDto.toNoteV3Part(
        id: MaterialVirtualId,
        dto: NoteBpDto
    ): NoteV3Part {
        return NoteV3Part(
            materialVirtualId = id,
            title = dto.title ?: "",
            htmlText = dto.body.notNull { "body" }
        )
    }

    /**
     * A person needs displayMetaTitle, unlike the company part; subtitle and photo are optional.
     */
    private fun NewsItemDto.toPersonV3Part(
        id: MaterialVirtualId,
        dto: PersonBpDto
    ): PersonV3Part {
        return PersonV3Part(
            materialVirtualId = id,
            title = dto.displayMetaTitle.notNull { "displayMetaTitle" },
            subtitle = dto.subtitle,
            imageUrl = dto.photo?.url
        )
    }

    /**
     * The inner identity needs material.id and material.project. Each item gives url240x120crop,
     * else url, else "", so imageUrls holds one entry per item even when an item has no URL.
     */
    private fun NewsItemDto.toPhotoreportV3Part(
        id: MaterialVirtualId,
        dto: PhotoreportBpDto
    ): PhotoreportV3Part {
        return PhotoreportV3Part(
            materialVirtualId = id,
            innerMaterialVirtualId = MaterialVirtualId(
                materialId = (dto.material?.id).notNull { "material.id" },
                materialProject = (dto.material?.project).notNull { "material.project" }
            ),
            title = dto.title,
            subtitle = dto.typeName,
            imageUrls = dto.material?.items
                ?.map { item ->
                    item.url240x120crop ?: item.url ?: ""
                }
                ?: emptyList()
        )
    }

    /**
     * url is required; title, caption and aspect ratio pass through as nullable.
     */
    private fun NewsItemDto.toPictureV3Part(
        id: MaterialVirtualId,
        dto: PictureBpDto
    ): PictureV3Part {
        return PictureV3Part(
            materialVirtualId = id,
            titleHtmlContent = dto.title,
            captionHtmlContent = dto.caption,
            imageUrl = dto.url.notNull { "url" },
            aspectRatio = dto.aspectRatio?.toFloat()
        )
    }

    /**
     * material and pictures are required, and each picture needs both of its URLs; one bad picture
     * drops the entire slider, not just that image. A missing aspect ratio becomes 1f.
     */
    private fun NewsItemDto.toSliderV3Part(
        id: MaterialVirtualId,
        dto: SliderBpDto
    ): SliderV3Part {
        return SliderV3Part(
            materialVirtualId = id,
            images = dto.material.notNull { "material" }
                .pictures.notNull { "pictures" }
                .map { backendBp ->
                    SliderV3Part.Image(
                        imageUrl = backendBp.url1180xH.notNull { "url1180xH" },
                        previewImageUrl = backendBp.url100x75crop.notNull { "url100x75crop" },
                        aspectRatio = backendBp.aspectRatio?.toFloat() ?: 1f,
                        caption = backendBp.caption
                    )
                }
        )
    }

    /**
     * Both title and url are required.
     */
    private fun NewsItemDto.toSocialLinkV3Part(
        id: MaterialVirtualId,
        dto: SocialLinkBpDto
    ): SocialLinkV3Part {
        return SocialLinkV3Part(
            materialVirtualId = id,
            title = dto.title.notNull { "title" },
            url = dto.url.notNull { "url" }
        )
    }

    /**
     * url is required; without it the source part is dropped.
     */
    private fun NewsItemDto.toSourceV3Part(
        id: MaterialVirtualId,
        dto: SourceBpDto
    ): SourceV3Part {
        return SourceV3Part(
            materialVirtualId = id,
            url = dto.url.notNull { "url" }
        )
    }

    /**
     * body is required; without it the subheader is dropped.
     */
    private fun NewsItemDto.toSubheaderV3Part(
        id: MaterialVirtualId,
        dto: SubheaderBpDto
    ): SubheaderV3Part {
        return SubheaderV3Part(
            materialVirtualId = id,
            htmlContent = dto.body.notNull { "body" }
        )
    }

    /**
     * body is required; without it the heading is dropped.
     */
    private fun NewsItemDto.toHeading3V3Part(
        id: MaterialVirtualId,
        dto: HeadingH3BpDto
    ): Heading3V3Part {
        return Heading3V3Part(
            materialVirtualId = id,
            htmlContent = dto.body.notNull { "body" }
        )
    }

    /**
     * The when has no else branch, so as an expression it must cover every subtype of
     * BaseBodyPartItemDto; a new DTO subtype fails compilation until a branch is added here.
     * Banner, inline HTML table, inline live stream and unknown parts are not rendered: they go to
     * ignoreThisBodyPart, which never returns.
     */
    private fun NewsItemDto.toMaterialBodyPart(
        dto: BaseBodyPartItemDto,
        id: MaterialVirtualId
    ): V3MaterialBodyPart {
        return when (dto) {
            is BannerBpDto -> dto.ignoreThisBodyPart(id)

            is BlockquoteBpDto -> toBlockquoteV3Part(
                id = id,
                dto = dto
            )

            is CommonHtmlBpDto -> toCommonHtmlV3Part(
                id = id,
                dto = dto
            )

            is CompanyBpDto -> toCompanyV3Part(
                id = id,
                dto = dto
            )

            is ContainerBpDto -> toContainerV3Part(
                id = id,
                dto = dto
            )

            is DownloadableBpDto -> toDownloadableV3Part(
                id = id,
                dto = dto
            )

            is FullHtmlBpDto -> toFullHtmlV3Part(
                id = id,
                dto = dto
            )

            is InfographicsPictureBpDto -> toInfographicsPictureV3Part(
                id = id,
                dto = dto
            )

            is InlineHtmlTableBpDto -> dto.ignoreThisBodyPart(id)

            is InlineLiveStreamBpDto -> dto.ignoreThisBodyPart(id)

            is InlineTableBpDto -> toInlineTableV3Part(
                id = id,
                dto = dto
            )

            is InlineVideoBpDto -> toInlineVideoV3Part(
                id = id,
                dto = dto
            )

            is InterviewAnswerBpDto -> toInterviewAnswerV3Part(
                id = id,
                dto = dto
            )

            is InterviewQuestionBpDto -> toInterviewQuestionV3Part(
                id = id,
                dto = dto
            )

            is MaterialBpDto -> toMaterialV3Part(
                id = id,
                dto = dto
            )

            is MavePlayerBpDto -> toMavePlayerV3Part(
                id = id,
                dto = dto
            )

            is NoteBpDto -> toNoteV3Part(
                id = id,
                dto = dto
            )

            is PersonBpDto -> toPersonV3Part(
                id = id,
                dto = dto
            )

            is PhotoreportBpDto -> toPhotoreportV3Part(
                id = id,
                dto = dto
            )

            is PictureBpDto -> toPictureV3Part(
                id = id,
                dto = dto
            )

            is SliderBpDto -> toSliderV3Part(
                id = id,
                dto = dto
            )

            is SocialLinkBpDto -> toSocialLinkV3Part(
                id = id,
                dto = dto
            )

            is SourceBpDto -> toSourceV3Part(
                id = id,
                dto = dto
            )

            is SubheaderBpDto -> toSubheaderV3Part(
                id = id,
                dto = dto
            )

            is HeadingH3BpDto -> toHeading3V3Part(
                id = id,
                dto = dto
            )

            is UnknownBpDto -> dto.ignoreThisBodyPart(id)
        }
    }

    // Reports the skipped body part and aborts its mapping
    private inline fun <reified T : BaseBodyPartItemDto> T.ignoreThisBodyPart(
        materialVirtualId: MaterialVirtualId
    ): Nothing {
        // T is the static type at the call site, which after the smart cast in toMaterialBodyPart
        // is the concrete DTO class, e.g. BannerBpDto; simpleName can be null, hence the ""
        // fallback.
        val dtoName = T::class.simpleName ?: ""
        analytics.report {
            ignoreThisBodyPartReport(
                dto = this@ignoreThisBodyPart,
                dtoName = dtoName
            )
        }
        // This is the exception toMaterialBodyPartSafe recognises in order to skip a second
        // report; it carries the material identity, the DTO's toString and its class.
        throw IgnoredBodyPartException(
            materialId = materialVirtualId.materialId,
            materialProject = materialVirtualId.materialProject,
            bodyPartInstanceToString = toString(),
            bodyPartClass = T::class
        )
    }
}

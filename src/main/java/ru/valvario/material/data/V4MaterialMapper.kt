/*
 * Turns a v4 news response DTO into a V4Material domain model, including its tree of typed body
 * parts. toModel checks the top-level fields, then sends each body-part DTO through
 * toMaterialBodyPartSafe. That method picks one converter per concrete DTO type and catches any
 * failure, reporting it to analytics and dropping only that part. Container-like parts
 * (blockquote, container, interview question and answer, wrapper) recurse through the same safe
 * entry point, so a bad child vanishes while its parent survives. Every produced part carries the
 * same MaterialVirtualId, built once from the material's id and project, and the only state is the
 * injected analytics instance.
 */
package ru.valvario.material.data

import kotlin.time.DurationUnit
import kotlin.time.Instant
import kotlin.time.toDuration

import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.core.network.api.mobile.v4.dto.BaseBodyPartItemDto
import ru.valvario.core.network.api.mobile.v4.dto.BodyPartAnonsDto
import ru.valvario.core.network.api.mobile.v4.dto.BodyPartBlockquoteDto
import ru.valvario.core.network.api.mobile.v4.dto.BodyPartCommonHtmlDto
import ru.valvario.core.network.api.mobile.v4.dto.BodyPartContainerDto
import ru.valvario.core.network.api.mobile.v4.dto.BodyPartCutDto
import ru.valvario.core.network.api.mobile.v4.dto.BodyPartDateHeaderDto
import ru.valvario.core.network.api.mobile.v4.dto.BodyPartDownloadableDto
import ru.valvario.core.network.api.mobile.v4.dto.BodyPartFullHtmlDto
import ru.valvario.core.network.api.mobile.v4.dto.BodyPartHrDto
import ru.valvario.core.network.api.mobile.v4.dto.BodyPartIntensiveDto
import ru.valvario.core.network.api.mobile.v4.dto.BodyPartInterviewAnswerDto
import ru.valvario.core.network.api.mobile.v4.dto.BodyPartInterviewQuestionDto
import ru.valvario.core.network.api.mobile.v4.dto.BodyPartMaterialDto
import ru.valvario.core.network.api.mobile.v4.dto.BodyPartPictureDto
import ru.valvario.core.network.api.mobile.v4.dto.BodyPartProAuthorsDto
import ru.valvario.core.network.api.mobile.v4.dto.BodyPartProInvestNoteDto
import ru.valvario.core.network.api.mobile.v4.dto.BodyPartProNavigationDto
import ru.valvario.core.network.api.mobile.v4.dto.BodyPartProOpinionAboutAuthorsDto
import ru.valvario.core.network.api.mobile.v4.dto.BodyPartProOpinionAuthorsDto
import ru.valvario.core.network.api.mobile.v4.dto.BodyPartProPublishDateFooterDto
import ru.valvario.core.network.api.mobile.v4.dto.BodyPartProPublishDateHeaderDto
import ru.valvario.core.network.api.mobile.v4.dto.BodyPartProServiceHeaderDto
import ru.valvario.core.network.api.mobile.v4.dto.BodyPartProTranslationDto
import ru.valvario.core.network.api.mobile.v4.dto.BodyPartProVideoDto
import ru.valvario.core.network.api.mobile.v4.dto.BodyPartStubDto
import ru.valvario.core.network.api.mobile.v4.dto.BodyPartSubheaderH2Dto
import ru.valvario.core.network.api.mobile.v4.dto.BodyPartSubheaderH3Dto
import ru.valvario.core.network.api.mobile.v4.dto.BodyPartSubtitleDto
import ru.valvario.core.network.api.mobile.v4.dto.BodyPartTitleDto
import ru.valvario.core.network.api.mobile.v4.dto.BodyPartUnknownDto
import ru.valvario.core.network.api.mobile.v4.dto.BodyPartVideoDto
import ru.valvario.core.network.api.mobile.v4.dto.BodyPartWrapperDto
import ru.valvario.core.network.api.mobile.v4.dto.GetNewsResponseDto
import ru.valvario.core.network.mapping.errorMappingDtoIsIllegal
import ru.valvario.core.network.mapping.errorMappingValueIsInvalid
import ru.valvario.core.network.mapping.notNull
import ru.valvario.material.api.domain.MaterialVirtualId
import ru.valvario.material.domain.V4Material
import ru.valvario.material.domain.body.v4.AnonsV4Part
import ru.valvario.material.domain.body.v4.BlockquoteV4Part
import ru.valvario.material.domain.body.v4.CommonHtmlV4Part
import ru.valvario.material.domain.body.v4.ContainerV4Part
import ru.valvario.material.domain.body.v4.CutV4Part
import ru.valvario.material.domain.body.v4.DateHeaderV4Part
import ru.valvario.material.domain.body.v4.DownloadableV4Part
import ru.valvario.material.domain.body.v4.FullHtmlV4Part
import ru.valvario.material.domain.body.v4.HrV4Part
import ru.valvario.material.domain.body.v4.InterviewAnswerV4Part
import ru.valvario.material.domain.body.v4.InterviewQuestionV4Part
import ru.valvario.material.domain.body.v4.MaterialV4Part
import ru.valvario.material.domain.body.v4.PictureV4Part
import ru.valvario.material.domain.body.v4.ProAuthorsV4Part
import ru.valvario.material.domain.body.v4.ProInvestNoteV4Part
import ru.valvario.material.domain.body.v4.ProNavigationV4Part
import ru.valvario.material.domain.body.v4.ProOpinionAboutAuthorsV4Part
import ru.valvario.material.domain.body.v4.ProOpinionAuthorsV4Part
import ru.valvario.material.domain.body.v4.ProPublishDateFooterV4Part
import ru.valvario.material.domain.body.v4.ProPublishDateHeaderV4Part
import ru.valvario.material.domain.body.v4.ProServiceHeaderV4Part
import ru.valvario.material.domain.body.v4.ProTranslationV4Part
import ru.valvario.material.domain.body.v4.ProVideoV4Part
import ru.valvario.material.domain.body.v4.SubheaderH2V4Part
import ru.valvario.material.domain.body.v4.SubheaderH3V4Part
import ru.valvario.material.domain.body.v4.SubtitleV4Part
import ru.valvario.material.domain.body.v4.TitleV4Part
import ru.valvario.material.domain.body.v4.V4MaterialBodyPart
import ru.valvario.material.domain.body.v4.VideoV4Part
import ru.valvario.material.domain.body.v4.WrapperV4Part

/**
 * Holds no mutable state; analytics is used only to report failed body parts and ignored part
 * kinds.
 */
class V4MaterialMapper(
    private val analytics: RbcAnalytics
) {

    /**
     * Member extension, so callers need the mapper as a receiver in scope, for example via
     * with(mapper). Failures on required top-level fields are not caught here and make the whole
     * call fail; only body-part failures are absorbed.
     */
    fun GetNewsResponseDto.toModel(): V4Material {
        // The response's result object must be present; id, project, frontUrl, type and the
        // bodyParts list are checked the same way below.
        val result = this.result.notNull { "result" }
        val id = result.id.notNull { "id" }
        val project = result.project.notNull { "project" }
        // Built once and passed down to every body part, nested ones included, and into
        // IgnoredBodyPartException, so each part and each reported error can be tied back to this
        // material.
        val materialVirtualId = MaterialVirtualId(
            materialId = id,
            materialProject = project
        )
        // A missing title becomes an empty string and a missing showInBrowser below becomes false,
        // so neither one fails the mapping.
        val title = result.title ?: ""
        val frontUrl = result.frontUrl.notNull { "frontUrl" }
        val showInBrowser = result.showInBrowser ?: false
        val type = result.typeDto.notNull { "type" }
        val category = null
        // The preview picture is optional: a null photo or a photo without a url both give a null
        // pictureUrl.
        val previewImageUrl = result.photo?.url
        // Epoch milliseconds become an Instant; a null publish date stays null rather than
        // failing.
        val publishDate = result.publishDateMillis
            ?.let(Instant::fromEpochMilliseconds)
        // Falls back to the publish date when no modified date is sent. For modifiedDateMillis
        // null and publishDateMillis 1500, both timestamps are 1500 ms after the epoch;
        // modifiedTimestamp is null only when both fields are null.
        val updateDate = result.modifiedDateMillis
            ?.let(Instant::fromEpochMilliseconds)
            ?: result.publishDateMillis
                ?.let(Instant::fromEpochMilliseconds)
        val rbcServiceRequired = result.rbcServiceRequired
        val rbcmetrId = result.rbcmetrId
        // The list itself is required, but each entry goes through the safe mapper. Entries that
        // fail or are ignored are dropped while the rest keep their server order, and a list of
        // only unmappable parts yields an empty body.
        val bodyParts = result.bodyParts
            .notNull { "bodyParts" }
            .mapNotNull { dtoBodyPart ->
                dtoBodyPart.toMaterialBodyPartSafe(materialVirtualId)
            }

        return V4Material(
            id = id,
            project = project,
            title = title,
            frontUrl = frontUrl,
            showInBrowser = showInBrowser,
            type = type,
            category = category,
            pictureUrl = previewImageUrl,
            timestamp = publishDate,
            modifiedTimestamp = updateDate,
            requiredRbcService = rbcServiceRequired,
            rbcmetrId = rbcmetrId,
            body = bodyParts,
        )
    }

    /**
     * Single entry point for mapping any body part, at the top level and when nested. runCatching
     * catches every throwable from the converter, including notNull failures, invalid-value errors
     * and IgnoredBodyPartException. It reports the throwable through analytics.reportException and
     * returns null, so the callers' mapNotNull skips the part. For ignored kinds, analytics
     * therefore hears about the part twice: once from ignoreThisBodyPart's report and once here.
     */
    private fun BaseBodyPartItemDto.toMaterialBodyPartSafe(
        materialVirtualId: MaterialVirtualId
    ): V4MaterialBodyPart? = runCatching {
        toMaterialBodyPart(
            materialVirtualId = materialVirtualId
        )
    }.onFailure { throwable ->
        analytics.reportException(throwable)
    }.getOrNull()

    /**
     * Used as an expression without an else branch, so the compiler requires every subtype of
     * BaseBodyPartItemDto to be covered; a new DTO subtype will not compile until it gets a branch
     * here. Call it only through toMaterialBodyPartSafe, since several branches throw on purpose.
     */
    private fun BaseBodyPartItemDto.toMaterialBodyPart(
        materialVirtualId: MaterialVirtualId
    ): V4MaterialBodyPart = when (this) {
        is BodyPartAnonsDto -> {
            toAnonsV4Part(materialVirtualId = materialVirtualId)
        }
        is BodyPartBlockquoteDto -> {
            toBlockquoteV4Part(materialVirtualId = materialVirtualId)
        }
        is BodyPartCommonHtmlDto -> {
            toCommonHtmlV4Part(materialVirtualId = materialVirtualId)
        }
        is BodyPartContainerDto -> {
            toContainerV4Part(materialVirtualId = materialVirtualId)
        }
        is BodyPartCutDto -> {
            toCutV4Part(materialVirtualId = materialVirtualId)
        }
        is BodyPartDateHeaderDto -> {
            toDateHeaderV4Part(materialVirtualId = materialVirtualId)
        }
        is BodyPartDownloadableDto -> {
            toDownloadableV4Part(materialVirtualId = materialVirtualId)
        }
        is BodyPartFullHtmlDto -> {
            toFullHtmlV4Part(materialVirtualId = materialVirtualId)
        }
        is BodyPartHrDto -> {
            toHrV4Part(materialVirtualId = materialVirtualId)
        }
        is BodyPartInterviewAnswerDto -> {
            toInterviewAnswerV4Part(materialVirtualId = materialVirtualId)
        }
        is BodyPartInterviewQuestionDto -> {
            toInterviewQuestionV4Part(materialVirtualId = materialVirtualId)
        }
        is BodyPartMaterialDto -> {
            toMaterialV4Part(materialVirtualId = materialVirtualId)
        }
        is BodyPartPictureDto -> {
            toPictureV4Part(materialVirtualId = materialVirtualId)
        }
        is BodyPartProAuthorsDto -> {
            toProAuthorsV4Part(materialVirtualId = materialVirtualId)
        }
        is BodyPartProInvestNoteDto -> {
            toProInvestNoteV4Part(materialVirtualId = materialVirtualId)
        }
        is BodyPartProNavigationDto -> {
            toProNavigationV4Part(materialVirtualId = materialVirtualId)
        }
        is BodyPartProOpinionAboutAuthorsDto -> {
            toProOpinionAboutAuthorsV4Part(materialVirtualId = materialVirtualId)
        }
        is BodyPartProOpinionAuthorsDto -> {
            toProOpinionAuthorsV4Part(materialVirtualId = materialVirtualId)
        }
        is BodyPartProPublishDateFooterDto -> {
            toProPublishDateFooterV4Part(materialVirtualId = materialVirtualId)
        }
        is BodyPartProPublishDateHeaderDto -> {
            toProPublishDateHeaderV4Part(materialVirtualId = materialVirtualId)
        }
        is BodyPartProServiceHeaderDto -> {
            toProServiceHeaderV4Part(materialVirtualId = materialVirtualId)
        }
        is BodyPartProTranslationDto -> {
            toProTranslationV4Part(materialVirtualId = materialVirtualId)
        }
        is BodyPartProVideoDto -> {
            toProVideoV4Part(materialVirtualId = materialVirtualId)
        }
        is BodyPartSubheaderH2Dto -> {
            toSubheaderH2V4Part(materialVirtualId = materialVirtualId)
        }
        is BodyPartSubheaderH3Dto -> {
            toSubheaderH3V4Part(materialVirtualId = materialVirtualId)
        }
        is BodyPartSubtitleDto -> {
            toSubtitleV4Part(materialVirtualId = materialVirtualId)
        }
        is BodyPartTitleDto -> {
            toTitleV4Part(materialVirtualId = materialVirtualId)
        }
        is BodyPartVideoDto -> {
            toVideoV4Part(materialVirtualId = materialVirtualId)
        }
        is BodyPartWrapperDto -> {
            toWrapperV4Part(materialVirtualId = materialVirtualId)
        }
        is BodyPartIntensiveDto -> {
            // Intensive, stub and unknown DTOs share one path. Because the helper's result type is
            // Nothing, the branch type-checks against V4MaterialBodyPart without building any
            // part.
            ignoreThisBodyPart(materialVirtualId = materialVirtualId)
        }
        is BodyPartStubDto -> {
            ignoreThisBodyPart(materialVirtualId = materialVirtualId)
        }
        is BodyPartUnknownDto -> {
            ignoreThisBodyPart(materialVirtualId = materialVirtualId)
        }
    }

    // Reports the skipped part and aborts its mapping; the safe wrapper drops it from the result.
    private inline fun <reified T : BaseBodyPartItemDto> T.ignoreThisBodyPart(
        materialVirtualId: MaterialVirtualId
    ): Nothing {
        // T is inferred at each call site from the smart-cast receiver, for example
        // BodyPartStubDto, so the name matches the branch rather than BaseBodyPartItemDto.
        // simpleName is null for anonymous classes, and then an empty name is sent.
        val bodyPartName = T::class.simpleName ?: ""
        // The report is built from the DTO itself and its type name, and it is sent before the
        // throw, while the caller only ever sees the exception.
        analytics.report {
            ignoreThisBodyPartReport(
                dto = this@ignoreThisBodyPart,
                dtoName = bodyPartName,
            )
        }
        // Carries the material id and project, the DTO's toString and its class, which
        // toMaterialBodyPartSafe then hands to analytics.reportException.
        throw IgnoredBodyPartException(
            materialId = materialVirtualId.materialId,
            materialProject = materialVirtualId.materialProject,
            bodyPartInstanceToString = this.toString(),
            bodyPartClass = T::class,
        )
    }

    /**
     * Only the exact string "text" selects textContent; any other format, including null, reads
     * content, and whichever field is chosen must be non-null. For format "html" with content
     * null, the part fails and is dropped even if textContent is set.
     */
    private fun BodyPartAnonsDto.toAnonsV4Part(
        materialVirtualId: MaterialVirtualId
    ): AnonsV4Part {
        return AnonsV4Part(
            materialVirtualId = materialVirtualId,
            htmlContent = if (format == "text") {
                textContent.notNull { "textContent" }
            } else {
                content.notNull { "content" }
            }
        )
    }

    /**
     * Children win over inline HTML. A non-empty bodyParts list gives Content.BodyParts and
     * content is ignored, while a null or empty list falls back to Content.Html, for which content
     * must be present.
     */
    private fun BodyPartBlockquoteDto.toBlockquoteV4Part(
        materialVirtualId: MaterialVirtualId
    ): BlockquoteV4Part {
        return BlockquoteV4Part(
            materialVirtualId = materialVirtualId,
            content = if (bodyParts.isNullOrEmpty()) {
                // With neither children nor content, the DTO is flagged as illegal through
                // errorMappingDtoIsIllegal.
                if (content == null) errorMappingDtoIsIllegal(BodyPartBlockquoteDto::class, this)
                BlockquoteV4Part.Content.Html(
                    htmlContent = content ?: "",
                )
            } else {
                // Each child goes through the same safe mapper. If every child fails, the result
                // is BodyParts with an empty list, not a fallback to the HTML content.
                BlockquoteV4Part.Content.BodyParts(
                    parts = bodyParts?.mapNotNull { dtoBodyPart ->
                        dtoBodyPart.toMaterialBodyPartSafe(materialVirtualId)
                    } ?: emptyList()
                )
            }
        )
    }

    /**
     * The HTML string is required; an absent content makes the safe mapper drop this part.
     */
    private fun BodyPartCommonHtmlDto.toCommonHtmlV4Part(
        materialVirtualId: MaterialVirtualId
    ): CommonHtmlV4Part {
        return CommonHtmlV4Part(
            materialVirtualId = materialVirtualId,
            htmlContent = content.notNull { "content" },
        )
    }

    /**
     * Same children-over-HTML rule as the blockquote. A non-empty bodyParts list is mapped through
     * the safe mapper; otherwise content must be present and becomes Content.Html.
     */
    private fun BodyPartContainerDto.toContainerV4Part(
        materialVirtualId: MaterialVirtualId
    ): ContainerV4Part {
        return ContainerV4Part(
            materialVirtualId = materialVirtualId,
            content = if (bodyParts.isNullOrEmpty()) {
                if (content == null) errorMappingDtoIsIllegal(BodyPartContainerDto::class, this)
                ContainerV4Part.Content.Html(
                    htmlContent = content ?: "",
                )
            } else {
                ContainerV4Part.Content.BodyParts(
                    parts = bodyParts?.mapNotNull { dtoBodyPart ->
                        dtoBodyPart.toMaterialBodyPartSafe(materialVirtualId)
                    } ?: emptyList()
                )
            }
        )
    }

    /**
     * The DTO's rbcServiceNick is the only field read, and it is passed as rbcServiceRequired
     * without a null check.
     */
    private fun BodyPartCutDto.toCutV4Part(
        materialVirtualId: MaterialVirtualId
    ): CutV4Part {
        return CutV4Part(
            materialVirtualId = materialVirtualId,
            rbcServiceRequired = rbcServiceNick,
        )
    }

    /**
     * publishDateMillis is required and read as milliseconds since the epoch, so 1500 becomes an
     * Instant 1.5 seconds after it.
     */
    private fun BodyPartDateHeaderDto.toDateHeaderV4Part(
        materialVirtualId: MaterialVirtualId
    ): DateHeaderV4Part {
        return DateHeaderV4Part(
            materialVirtualId = materialVirtualId,
            date = publishDateMillis.notNull { "publishDateMillis" }
                .let(Instant::fromEpochMilliseconds)
        )
    }

    /**
     * url and name are required; extension may be null and is passed through unchanged.
     */
    private fun BodyPartDownloadableDto.toDownloadableV4Part(
        materialVirtualId: MaterialVirtualId
    ): DownloadableV4Part {
        return DownloadableV4Part(
            materialVirtualId = materialVirtualId,
            url = url.notNull { "url" },
            fileName = name.notNull { "name" },
            fileExtension = extension,
        )
    }

    private fun BodyPartFullHtmlDto.toFullHtmlV4Part(
        materialVirtualId: MaterialVirtualId
    ): FullHtmlV4Part {
        return FullHtmlV4Part(
            materialVirtualId = materialVirtualId,
            htmlContent = content.notNull { "content" },
        )
    }

    /**
     * No DTO fields are read; the part only records which material it belongs to.
     */
    private fun BodyPartHrDto.toHrV4Part(
        materialVirtualId: MaterialVirtualId
    ): HrV4Part {
        return HrV4Part(
            materialVirtualId = materialVirtualId,
        )
    }

    /**
     * Follows the blockquote rule: non-empty bodyParts become nested parts mapped through the safe
     * mapper, otherwise content is required and used as HTML.
     */
    private fun BodyPartInterviewAnswerDto.toInterviewAnswerV4Part(
        materialVirtualId: MaterialVirtualId
    ): InterviewAnswerV4Part {
        return InterviewAnswerV4Part(
            materialVirtualId = materialVirtualId,
            content = if (bodyParts.isNullOrEmpty()) {
                if (content == null) errorMappingDtoIsIllegal(BodyPartInterviewAnswerDto::class, this)
                InterviewAnswerV4Part.Content.Html(
                    htmlContent = content ?: "",
                )
            } else {
                InterviewAnswerV4Part.Content.BodyParts(
                    parts = bodyParts?.mapNotNull { dtoBodyPart ->
                        dtoBodyPart.toMaterialBodyPartSafe(materialVirtualId)
                    } ?: emptyList()
                )
            }
        )
    }

    /**
     * Same as the answer part: nested parts win over content, and a null or empty bodyParts list
     * needs content.
     */
    private fun BodyPartInterviewQuestionDto.toInterviewQuestionV4Part(
        materialVirtualId: MaterialVirtualId
    ): InterviewQuestionV4Part {
        return InterviewQuestionV4Part(
            materialVirtualId = materialVirtualId,
            content = if (bodyParts.isNullOrEmpty()) {
                if (content == null) errorMappingDtoIsIllegal(BodyPartInterviewQuestionDto::class, this)
                InterviewQuestionV4Part.Content.Html(
                    htmlContent = content ?: "",
                )
            } else {
                InterviewQuestionV4Part.Content.BodyParts(
                    parts = bodyParts?.mapNotNull { dtoBodyPart ->
                        dtoBodyPart.toMaterialBodyPartSafe(materialVirtualId)
                    } ?: emptyList()
                )
            }
        )
    }

    /**
     * A linked material needs id, project, frontUrl, title and a picture with a url; because
     * picture?.url is null when picture itself is null, a missing picture object fails too.
     * showInBrowser defaults to false and both service fields may be null. The category is
     * optional, but once present it needs name and nick, so a category without a nick drops the
     * whole linked-material part.
     */
    private fun BodyPartMaterialDto.toMaterialV4Part(
        materialVirtualId: MaterialVirtualId
    ): MaterialV4Part {
        return MaterialV4Part(
            materialVirtualId = materialVirtualId,
            material = MaterialV4Part.Material(
                id = id.notNull { "id" },
                project = project.notNull { "project" },
                frontUrl = frontUrl.notNull { "frontUrl" },
                showInBrowser = showInBrowser ?: false,
                rbcServiceRequired = rbcServiceRequired,
                rbcServiceNick = rbcServiceNick,
                title = title.notNull { "title" },
                picture = picture?.url
                    .notNull { "picture.url" },
                category = category?.let { categoryDto ->
                    MaterialV4Part.Category(
                        name = categoryDto.name.notNull { "name" },
                        nick = categoryDto.nick.notNull { "nick" },
                        url = categoryDto.url,
                    )
                }
            )
        )
    }

    /**
     * Only url is required; title and caption are optional HTML, and aspectRatio, when present, is
     * converted to Float.
     */
    private fun BodyPartPictureDto.toPictureV4Part(
        materialVirtualId: MaterialVirtualId
    ): PictureV4Part {
        return PictureV4Part(
            materialVirtualId = materialVirtualId,
            titleHtmlContent = title,
            captionHtmlContent = caption,
            imageUrl = url.notNull { "url" },
            aspectRatio = aspectRatio?.toFloat(),
        )
    }

    /**
     * The proAuthors list must exist, but authors without a name are skipped rather than failing,
     * so entries named A, null and B give [A, B].
     */
    private fun BodyPartProAuthorsDto.toProAuthorsV4Part(
        materialVirtualId: MaterialVirtualId
    ): ProAuthorsV4Part {
        return ProAuthorsV4Part(
            materialVirtualId = materialVirtualId,
            authors = proAuthors
                .notNull { "proAuthors" }
                .mapNotNull { proAuthorDto ->
                    proAuthorDto.name
                },
        )
    }

    /**
     * content is required and kept as HTML.
     */
    private fun BodyPartProInvestNoteDto.toProInvestNoteV4Part(
        materialVirtualId: MaterialVirtualId
    ): ProInvestNoteV4Part {
        return ProInvestNoteV4Part(
            materialVirtualId = materialVirtualId,
            htmlContent = content.notNull { "content" },
        )
    }

    /**
     * Each of the three lists may be absent and then becomes empty, but every tag inside needs
     * both title and nick. Unlike the authors lists, one incomplete tag fails and drops the whole
     * navigation part.
     */
    private fun BodyPartProNavigationDto.toProNavigationV4Part(
        materialVirtualId: MaterialVirtualId
    ): ProNavigationV4Part {
        return ProNavigationV4Part(
            materialVirtualId = materialVirtualId,
            masterTags = proMasterTags?.map { dto ->
                ProNavigationV4Part.Tag(
                    title = dto.title.notNull { "title" },
                    nick = dto.nick.notNull { "nick" },
                )
            } ?: emptyList(),
            proChannels = proChannels?.map { dto ->
                ProNavigationV4Part.Tag(
                    title = dto.title.notNull { "title" },
                    nick = dto.nick.notNull { "nick" },
                )
            } ?: emptyList(),
            proTags = proTags?.map { dto ->
                ProNavigationV4Part.Tag(
                    title = dto.title.notNull { "title" },
                    nick = dto.nick.notNull { "nick" },
                )
            } ?: emptyList(),
        )
    }

    /**
     * note and the persons list are optional. Each person needs a name, while position and photo
     * url may be null, and one nameless person drops the whole part.
     */
    private fun BodyPartProOpinionAboutAuthorsDto.toProOpinionAboutAuthorsV4Part(
        materialVirtualId: MaterialVirtualId
    ): ProOpinionAboutAuthorsV4Part {
        return ProOpinionAboutAuthorsV4Part(
            materialVirtualId = materialVirtualId,
            noteHtmlText = note,
            authors = proPersons?.map { dtoProPerson ->
                ProOpinionAboutAuthorsV4Part.Author(
                    name = dtoProPerson.name.notNull { "name" },
                    position = dtoProPerson.position,
                    imageUrl = dtoProPerson.photo?.url,
                )
            } ?: emptyList(),
        )
    }

    /**
     * Same author rules as the opinion-about-authors part, without the note.
     */
    private fun BodyPartProOpinionAuthorsDto.toProOpinionAuthorsV4Part(
        materialVirtualId: MaterialVirtualId
    ): ProOpinionAuthorsV4Part {
        return ProOpinionAuthorsV4Part(
            materialVirtualId = materialVirtualId,
            authors = proPersons?.map { dtoProPerson ->
                ProOpinionAuthorsV4Part.Author(
                    name = dtoProPerson.name.notNull { "name" },
                    position = dtoProPerson.position,
                    imageUrl = dtoProPerson.photo?.url,
                )
            } ?: emptyList(),
        )
    }

    /**
     * Same conversion as the date header: required epoch milliseconds turned into an Instant.
     */
    private fun BodyPartProPublishDateFooterDto.toProPublishDateFooterV4Part(
        materialVirtualId: MaterialVirtualId
    ): ProPublishDateFooterV4Part {
        return ProPublishDateFooterV4Part(
            materialVirtualId = materialVirtualId,
            date = publishDateMillis.notNull { "publishDateMillis" }
                .let(Instant::fromEpochMilliseconds)
        )
    }

    /**
     * Identical to the footer mapping apart from the target type.
     */
    private fun BodyPartProPublishDateHeaderDto.toProPublishDateHeaderV4Part(
        materialVirtualId: MaterialVirtualId
    ): ProPublishDateHeaderV4Part {
        return ProPublishDateHeaderV4Part(
            materialVirtualId = materialVirtualId,
            date = publishDateMillis.notNull { "publishDateMillis" }
                .let(Instant::fromEpochMilliseconds)
        )
    }

    /**
     * Both the service name and the nick must be present, otherwise the part is dropped.
     */
    private fun BodyPartProServiceHeaderDto.toProServiceHeaderV4Part(
        materialVirtualId: MaterialVirtualId
    ): ProServiceHeaderV4Part {
        return ProServiceHeaderV4Part(
            materialVirtualId = materialVirtualId,
            serviceName = rbcServiceName.notNull { "rbcServiceName" },
            serviceNick = rbcServiceNick.notNull { "rbcServiceNick" },
        )
    }

    /**
     * Same rule as the pro authors part: the list is required and nameless authors are skipped.
     */
    private fun BodyPartProTranslationDto.toProTranslationV4Part(
        materialVirtualId: MaterialVirtualId
    ): ProTranslationV4Part {
        return ProTranslationV4Part(
            materialVirtualId = materialVirtualId,
            authors = proAuthors.notNull { "proAuthors" }
                .mapNotNull { proAuthorDto ->
                    proAuthorDto.name
                }
        )
    }

    /**
     * The placeholder and its url are required, as are the video, its url and its duration. Units
     * differ: marker position is read as milliseconds and video duration as seconds, so position
     * 90000 and duration 90 both mean 90 seconds. Absent markers become an empty list. The type
     * must equal youtube, vimeo, rbc or rbc_tv exactly, case included; any other value, null too,
     * goes to errorMappingValueIsInvalid.
     */
    private fun BodyPartProVideoDto.toProVideoV4Part(
        materialVirtualId: MaterialVirtualId
    ): ProVideoV4Part {
        return ProVideoV4Part(
            materialVirtualId = materialVirtualId,
            placeholderUrl = placeholder.notNull { "placeholder" }
                .url.notNull { "url" },
            markers = markers?.map { markerDto ->
                ProVideoV4Part.Marker(
                    time = markerDto.time,
                    title = markerDto.title,
                    position = markerDto.position
                        .notNull { "position" }
                        .toDuration(
                            unit = DurationUnit.MILLISECONDS
                        ),
                )
            } ?: emptyList(),
            video = video.notNull { "video" }.let { videoDto ->
                ProVideoV4Part.Video(
                    type = when (videoDto.type) {
                        "youtube" -> ProVideoV4Part.VideoType.YouTube
                        "vimeo" -> ProVideoV4Part.VideoType.Vimeo
                        "rbc" -> ProVideoV4Part.VideoType.Rbc
                        "rbc_tv" -> ProVideoV4Part.VideoType.RbcTv
                        else -> null
                    } ?: errorMappingValueIsInvalid("type", videoDto.type),
                    url = videoDto.url.notNull { "url" },
                    duration = videoDto.duration
                        .notNull { "duration" }
                        .toDuration(
                            unit = DurationUnit.SECONDS
                        ),
                    title = videoDto.title,
                    caption = videoDto.caption,
                )
            },
        )
    }

    /**
     * The h2 and h3 subheaders map the same way: required content kept as HTML.
     */
    private fun BodyPartSubheaderH2Dto.toSubheaderH2V4Part(
        materialVirtualId: MaterialVirtualId
    ): SubheaderH2V4Part {
        return SubheaderH2V4Part(
            materialVirtualId = materialVirtualId,
            htmlContent = content.notNull { "content" },
        )
    }

    /**
     * A null content fails here just as for h2 and drops only this part.
     */
    private fun BodyPartSubheaderH3Dto.toSubheaderH3V4Part(
        materialVirtualId: MaterialVirtualId
    ): SubheaderH3V4Part {
        return SubheaderH3V4Part(
            materialVirtualId = materialVirtualId,
            htmlContent = content.notNull { "content" },
        )
    }

    /**
     * The DTO's title field, not a content field, supplies the HTML and is required.
     */
    private fun BodyPartSubtitleDto.toSubtitleV4Part(
        materialVirtualId: MaterialVirtualId
    ): SubtitleV4Part {
        return SubtitleV4Part(
            materialVirtualId = materialVirtualId,
            htmlContent = title.notNull { "title" },
        )
    }

    /**
     * Like the subtitle, reads the required title field as HTML.
     */
    private fun BodyPartTitleDto.toTitleV4Part(
        materialVirtualId: MaterialVirtualId
    ): TitleV4Part {
        return TitleV4Part(
            materialVirtualId = materialVirtualId,
            htmlContent = title.notNull { "title" },
        )
    }

    /**
     * Same rules as the pro video without markers. Placeholder and video, each with url, and the
     * duration are required; duration is in seconds, and the type string must be one of the four
     * exact values.
     */
    private fun BodyPartVideoDto.toVideoV4Part(
        materialVirtualId: MaterialVirtualId
    ): VideoV4Part {
        return VideoV4Part(
            materialVirtualId = materialVirtualId,
            placeholderUrl = placeholder.notNull { "placeholder" }
                .url.notNull { "url" },
            video = video.notNull { "video" }.let { videoDto ->
                VideoV4Part.Video(
                    type = when (videoDto.type) {
                        "youtube" -> VideoV4Part.VideoType.YouTube
                        "vimeo" -> VideoV4Part.VideoType.Vimeo
                        "rbc" -> VideoV4Part.VideoType.Rbc
                        "rbc_tv" -> VideoV4Part.VideoType.RbcTv
                        else -> null
                    } ?: errorMappingValueIsInvalid("type", videoDto.type),
                    url = videoDto.url.notNull { "url" },
                    duration = videoDto.duration
                        .notNull { "duration" }
                        .toDuration(
                            unit = DurationUnit.SECONDS
                        ),
                    title = videoDto.title,
                    caption = videoDto.caption,
                )
            },
        )
    }

    /**
     * Unlike blockquote or container, a wrapper has no HTML fallback. bodyParts must be non-null,
     * an empty list gives an empty wrapper, and failing children are dropped through the safe
     * mapper.
     */
    private fun BodyPartWrapperDto.toWrapperV4Part(
        materialVirtualId: MaterialVirtualId
    ): WrapperV4Part {
        return WrapperV4Part(
            materialVirtualId = materialVirtualId,
            bodyParts = bodyParts.notNull { "bodyParts" }
                .mapNotNull { dtoBodyPart ->
                    dtoBodyPart.toMaterialBodyPartSafe(materialVirtualId)
                }
        )
    }

}

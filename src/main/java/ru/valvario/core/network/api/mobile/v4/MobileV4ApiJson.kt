/*
 * Builds the Json instance for decoding v4 mobile API responses whose body parts are typed as
 * BaseBodyPartItemDto. It starts from apiJson's configuration and adds one serializers module.
 * That module maps each discriminator value to a concrete body-part class and falls back to
 * BodyPartUnknownDto for values it does not recognise. A body-part list decodes to concrete types
 * only through this instance's module.
 */
package ru.valvario.core.network.api.mobile.v4

import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.modules.subclass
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
import ru.valvario.core.network.client.apiJson

/**
 * Json(apiJson) copies every setting of apiJson, including its serializers module, and then runs
 * this block. Assigning serializersModule below replaces that copied module rather than merging
 * with it, so only the registrations written here are available.
 */
public val mobileV4ApiJson: Json = Json(apiJson) {
    serializersModule = SerializersModule {
        // When a value is declared as BaseBodyPartItemDto, the decoder reads the class
        // discriminator from the JSON object and picks the subclass whose serial name equals it.
        // Two subclasses with the same serial name make building this module throw, and encoding a
        // subclass not listed here also throws.
        polymorphic(BaseBodyPartItemDto::class) {
            // Each registration uses the class's generated serializer, so every listed class must
            // be @Serializable; the order of these lines has no effect on which class is chosen.
            subclass(BodyPartCommonHtmlDto::class)
            subclass(BodyPartFullHtmlDto::class)
            subclass(BodyPartAnonsDto::class)
            subclass(BodyPartBlockquoteDto::class)
            subclass(BodyPartContainerDto::class)
            subclass(BodyPartCutDto::class)
            subclass(BodyPartDateHeaderDto::class)
            subclass(BodyPartDownloadableDto::class)
            subclass(BodyPartHrDto::class)
            subclass(BodyPartIntensiveDto::class)
            subclass(BodyPartInterviewAnswerDto::class)
            subclass(BodyPartInterviewQuestionDto::class)
            subclass(BodyPartMaterialDto::class)
            subclass(BodyPartPictureDto::class)
            subclass(BodyPartProAuthorsDto::class)
            subclass(BodyPartProInvestNoteDto::class)
            subclass(BodyPartProNavigationDto::class)
            subclass(BodyPartProOpinionAuthorsDto::class)
            subclass(BodyPartProOpinionAboutAuthorsDto::class)
            subclass(BodyPartProPublishDateHeaderDto::class)
            subclass(BodyPartProPublishDateFooterDto::class)
            subclass(BodyPartProServiceHeaderDto::class)
            subclass(BodyPartProTranslationDto::class)
            subclass(BodyPartProVideoDto::class)
            subclass(BodyPartStubDto::class)
            subclass(BodyPartSubheaderH2Dto::class)
            subclass(BodyPartSubheaderH3Dto::class)
            subclass(BodyPartSubtitleDto::class)
            subclass(BodyPartTitleDto::class)
            subclass(BodyPartVideoDto::class)
            subclass(BodyPartWrapperDto::class)
            // The lambda receives the unmatched discriminator, or null when the object has none,
            // and ignores it. Any unregistered value therefore decodes as BodyPartUnknownDto
            // instead of failing the whole response; this applies to decoding only.
            defaultDeserializer { BodyPartUnknownDto.serializer() }
        }
    }
}

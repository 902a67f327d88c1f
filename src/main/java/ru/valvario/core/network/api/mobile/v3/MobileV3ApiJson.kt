/*
 * Builds the Json instance for Mobile v3 responses by taking the apiJson configuration and adding
 * one serializers module. That module resolves fields typed as ShowcaseDto or BaseBodyPartItemDto.
 * It reads the class discriminator value in each JSON object and compares it with the serial name
 * of every registered subclass. The matching subclass serializer then decodes the object. Because
 * each base type has a fallback, a list of showcases or body parts with a type the client does not
 * know still decodes. The unknown element keeps its place in the list and the response is not
 * rejected.
 */
package ru.valvario.core.network.api.mobile.v3

import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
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
import ru.valvario.core.network.api.mobile.v3.dto.MavePlayerBpDto
import ru.valvario.core.network.api.mobile.v3.dto.NoteBpDto
import ru.valvario.core.network.api.mobile.v3.dto.PersonBpDto
import ru.valvario.core.network.api.mobile.v3.dto.PhotoreportBpDto
import ru.valvario.core.network.api.mobile.v3.dto.PictureBpDto
import ru.valvario.core.network.api.mobile.v3.dto.ShowcaseDto
import ru.valvario.core.network.api.mobile.v3.dto.ShowcaseForMarketplacesDto
import ru.valvario.core.network.api.mobile.v3.dto.ShowcaseWithCollectionsDto
import ru.valvario.core.network.api.mobile.v3.dto.SliderBpDto
import ru.valvario.core.network.api.mobile.v3.dto.SocialLinkBpDto
import ru.valvario.core.network.api.mobile.v3.dto.SourceBpDto
import ru.valvario.core.network.api.mobile.v3.dto.SubheaderBpDto
import ru.valvario.core.network.api.mobile.v3.dto.UnknownBpDto
import ru.valvario.core.network.api.mobile.v3.dto.UnknownShowcaseDto
import ru.valvario.core.network.api.mobile.v3.dto.VideoShowcaseDto
import ru.valvario.core.network.api.mobile.v3.dto.WithButtonPromoCardDto
import ru.valvario.core.network.client.apiJson

/**
 * JSON-конфигурация Mobile v3 API:
 * настройки [apiJson] + SerializersModule с привязкой базовых типов
 * [ShowcaseDto] и [BaseBodyPartItemDto] к их конкретным подтипам.
 *
 * Для типа, не зарегистрированного в модуле, используется `defaultDeserializer`,
 * который десериализует в [UnknownShowcaseDto] или [UnknownBpDto].
 */
@Suppress("MagicNumber", "MaxLineLength", "LongMethod")
val mobileV3ApiJson: Json =
    Json(apiJson) {
        // Assigning here replaces the module the builder copied from apiJson rather than merging
        // with it, so serializers from apiJson's own module, if it has any, do not carry over into
        // mobileV3ApiJson.
        serializersModule =
            SerializersModule {
                // Lookup goes by serial name, not by position, so the order of subclass calls does
                // not matter. Two subclasses with the same serial name under one base make the
                // module throw when it is built.
                polymorphic(ShowcaseDto::class) {
                    // Each subclass registers the serial name from its serializer's descriptor.
                    // That is the @SerialName value when the class has one and its fully qualified
                    // name otherwise, and this string is what the discriminator must carry.
                    subclass(ShowcaseForMarketplacesDto::class, ShowcaseForMarketplacesDto.serializer())
                    subclass(ShowcaseWithCollectionsDto::class, ShowcaseWithCollectionsDto.serializer())
                    subclass(VideoShowcaseDto::class, VideoShowcaseDto.serializer())
                    subclass(WithButtonPromoCardDto::class, WithButtonPromoCardDto.serializer())
                    // The lambda ignores the discriminator value it receives, so every
                    // unregistered value decodes as UnknownShowcaseDto. The default applies only
                    // when decoding; encoding a showcase subtype not listed here still fails with
                    // a SerializationException.
                    defaultDeserializer { UnknownShowcaseDto.serializer() }
                }

                // The 25 body-part types listed below are the only ones decoded into concrete
                // classes. A new body-part DTO decodes as UnknownBpDto until it gets its own
                // subclass line, even if it is @Serializable and implements BaseBodyPartItemDto.
                polymorphic(BaseBodyPartItemDto::class) {
                    subclass(CommonHtmlBpDto::class, CommonHtmlBpDto.serializer())
                    subclass(FullHtmlBpDto::class, FullHtmlBpDto.serializer())
                    subclass(BlockquoteBpDto::class, BlockquoteBpDto.serializer())
                    subclass(CompanyBpDto::class, CompanyBpDto.serializer())
                    subclass(ContainerBpDto::class, ContainerBpDto.serializer())
                    subclass(DownloadableBpDto::class, DownloadableBpDto.serializer())
                    subclass(PictureBpDto::class, PictureBpDto.serializer())
                    subclass(InlineVideoBpDto::class, InlineVideoBpDto.serializer())
                    subclass(InfographicsPictureBpDto::class, InfographicsPictureBpDto.serializer())
                    subclass(InlineTableBpDto::class, InlineTableBpDto.serializer())
                    subclass(InlineHtmlTableBpDto::class, InlineHtmlTableBpDto.serializer())
                    subclass(MaterialBpDto::class, MaterialBpDto.serializer())
                    subclass(NoteBpDto::class, NoteBpDto.serializer())
                    subclass(PersonBpDto::class, PersonBpDto.serializer())
                    subclass(SliderBpDto::class, SliderBpDto.serializer())
                    subclass(PhotoreportBpDto::class, PhotoreportBpDto.serializer())
                    // BannerBpDto carries @SerialName("banner"), so a body part whose
                    // discriminator is "banner" is decoded by this serializer into body, system,
                    // phone and tablet.
                    subclass(BannerBpDto::class, BannerBpDto.serializer())
                    subclass(SocialLinkBpDto::class, SocialLinkBpDto.serializer())
                    subclass(SubheaderBpDto::class, SubheaderBpDto.serializer())
                    subclass(InterviewQuestionBpDto::class, InterviewQuestionBpDto.serializer())
                    subclass(InterviewAnswerBpDto::class, InterviewAnswerBpDto.serializer())
                    subclass(SourceBpDto::class, SourceBpDto.serializer())
                    subclass(MavePlayerBpDto::class, MavePlayerBpDto.serializer())
                    subclass(InlineLiveStreamBpDto::class, InlineLiveStreamBpDto.serializer())
                    subclass(HeadingH3BpDto::class, HeadingH3BpDto.serializer())
                    // As with showcases, the serializer returned does not depend on the incoming
                    // name. An unfamiliar block in an article body therefore becomes an
                    // UnknownBpDto element instead of raising a missing-serializer error.
                    defaultDeserializer { UnknownBpDto.serializer() }
                }
            }
    }

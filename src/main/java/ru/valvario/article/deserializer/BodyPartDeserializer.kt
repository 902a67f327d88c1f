/*
 * deserialize hands the array to getBodyParts, which takes each element through fixed steps. First
 * its type is checked against the remote config's skip list and resolved to a BodyPartTypes value
 * through the Gson context. Then the class is looked up in the companion map and the element is
 * read into that class. Last come either the children of a body-less container or, at the top
 * level only, the part's material. A part that fails on the way is reported to analytics and left
 * out, so the result keeps the JSON order minus the dropped parts.
 */
package ru.valvario.article.deserializer

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException

import java.lang.reflect.Type
import java.util.TreeMap

import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.article.api.BodyPart
import ru.valvario.article.api.BodyPartTypes
import ru.valvario.article.bodypart.AnonsBodyPart
import ru.valvario.article.bodypart.AuthorsBodyPart
import ru.valvario.article.bodypart.BlockquoteBodyPart
import ru.valvario.article.bodypart.CommonHtmlBodyPart
import ru.valvario.article.bodypart.CompanyBodyPart
import ru.valvario.article.bodypart.ContainerBodyPart
import ru.valvario.article.bodypart.CutBodyPart
import ru.valvario.article.bodypart.DividerBodyPart
import ru.valvario.article.bodypart.Downloadable
import ru.valvario.article.bodypart.InfographicsPictureBodyPart
import ru.valvario.article.bodypart.InlineTableBodyPart
import ru.valvario.article.bodypart.InterviewAnswerBodyPart
import ru.valvario.article.bodypart.InterviewQuestionBodyPart
import ru.valvario.article.bodypart.InvestDisclaimerBodyPart
import ru.valvario.article.bodypart.MaterialBodyPart
import ru.valvario.article.bodypart.MavePlayerBodyPart
import ru.valvario.article.bodypart.NavigationBodyPart
import ru.valvario.article.bodypart.NoteBodyPart
import ru.valvario.article.bodypart.OpinionAuthorsBodyPart
import ru.valvario.article.bodypart.PersonBodyPart
import ru.valvario.article.bodypart.PhotoBodyPart
import ru.valvario.article.bodypart.PhotoreportBodyPart
import ru.valvario.article.bodypart.ProOpinionAboutAuthorsBodyPart
import ru.valvario.article.bodypart.ProPublishDateHeaderBodyPart
import ru.valvario.article.bodypart.ProServiceHeaderBodyPart
import ru.valvario.article.bodypart.PublishDateBodyPart
import ru.valvario.article.bodypart.RecommendedVideosBodyPart
import ru.valvario.article.bodypart.SliderBodyPart
import ru.valvario.article.bodypart.SocialLinkBodyPart
import ru.valvario.article.bodypart.SourceBodyPart
import ru.valvario.article.bodypart.SubheaderBodyPart
import ru.valvario.article.bodypart.SubheaderProBodyPart
import ru.valvario.article.bodypart.SubtitleBodyPart
import ru.valvario.article.bodypart.TitleBodyPart
import ru.valvario.article.bodypart.TrendsAnonsBodyPart
import ru.valvario.article.bodypart.WrapperBodyPart
import ru.valvario.article.data.api.model.Video
import ru.valvario.remoteconfig.api.RemoteConfig

/**
 * Reads an article's "bodyParts" array into the typed body parts, one class per part type. Types
 * the remote config skips and types without a class are left out; nested containers are read
 * recursively.
 */
class BodyPartDeserializer(private val remoteConfig: RemoteConfig, private val rbcAnalytics: RbcAnalytics) : JsonDeserializer<List<BodyPart>> {

    /**
     * The input must be a JSON array; asJsonArray throws otherwise, and nothing here catches it.
     */
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): List<BodyPart> =
        getBodyParts(json.asJsonArray, context)

    private fun getBodyParts(jsonArray: JsonArray, context: JsonDeserializationContext, isNested: Boolean = false): List<BodyPart> {
        // The skip list is read once per array, nested arrays included. Only the JSON side is
        // lowercased, so the list needs lowercase names: type "Slider" matches a listed "slider"
        // but never a listed "Slider".
        val skipped = remoteConfig.contentSkipBodyPartsArray
        val listBodyParts = mutableListOf<BodyPart>()

        jsonArray.forEach {
            // This read is outside the try below, so an element that is not an object or has no
            // type makes the whole call throw instead of dropping just that element.
            val typeVal = it.asJsonObject[TYPE]
            if (skipped.contains(typeVal.asString.lowercase())) {
                // The event carries the type in its original case.
                rbcAnalytics.reportEvent(EventAction.BodyTypeSkipped(typeVal.asString))
                return@forEach
            }
            // Gson returns null for a string that matches no enum constant, which lands in the
            // branch below: the unknown type is reported as an exception but not thrown.
            val bodyPartType: BodyPartTypes? = context.deserialize(typeVal, BodyPartTypes::class.java)
            if (bodyPartType == null) {
                rbcAnalytics.reportException(JsonParseException("Unknown body part type $typeVal skipped"))
                return@forEach
            }
            // A known type with no class in the map is dropped without any report.
            val clazz: Class<*> = map[bodyPartType] ?: return@forEach
            // A broken part is reported and dropped, so it never breaks the whole article.
            try {
                // FULL_HTML and ONLINE_DATE map to the base BodyPart class, so they get only the
                // base fields.
                val bodyPart = context.deserialize<BodyPart>(it, clazz)
                if (bodyPart is ContainerBodyPart && bodyPart.body.isNullOrEmpty()) {
                    // Children are read only when the container has no body of its own.
                    val bodyPartsJson = it.asJsonObject.get(BODY_PARTS).asJsonArray
                    // isNested set to true keeps the children from having their material read.
                    bodyPart.bodyParts = getBodyParts(bodyPartsJson, context, true)
                } else if (!isNested && it.asJsonObject.get(MATERIAL) != null) {
                    // The material is read with the part's own class, so a photoreport's material
                    // is read as another PhotoreportBodyPart.
                    bodyPart.material = context.deserialize(it.asJsonObject[MATERIAL], clazz)
                }
                // Parts whose type is still null after reading are dropped silently.
                if (bodyPart?.type != null) listBodyParts.add(bodyPart)
            } catch (e: Exception) {
                // Any exception from reading the part, its children or its material drops only
                // this element. Inside a container only the failing child is lost, since the
                // nested call catches its own exceptions.
                rbcAnalytics.reportException(e)
            }
        }

        return listBodyParts
    }

    companion object {
        private const val BODY_PARTS = "bodyParts"
        private const val MATERIAL = "material"
        private const val TYPE = "type"

        /**
         * Several types share a class, e.g. both publish date parts read as PublishDateBodyPart.
         */
        private val map: TreeMap<BodyPartTypes, Class<*>> = TreeMap<BodyPartTypes, Class<*>>()

        /**
         * The table is filled once, when the companion is first used, and this code never changes
         * it afterwards, so every deserializer instance shares it. The TreeMap orders keys by enum
         * declaration order, which lookups do not depend on. TRANSLATION and PRO_AUTHORS both read
         * as AuthorsBodyPart, and SUBHEADER_H2 and SUBHEADER_H3 both read as SubheaderProBodyPart.
         */
        init {
            map[BodyPartTypes.FULL_HTML] = BodyPart::class.java
            map[BodyPartTypes.COMMON_HTML] = CommonHtmlBodyPart::class.java
            map[BodyPartTypes.PHOTOREPORT] = PhotoreportBodyPart::class.java
            map[BodyPartTypes.DOWNLOADABLE] = Downloadable::class.java
            map[BodyPartTypes.PICTURE] = PhotoBodyPart::class.java
            map[BodyPartTypes.MATERIAL] = MaterialBodyPart::class.java
            map[BodyPartTypes.BLOCKQUOTE] = BlockquoteBodyPart::class.java
            map[BodyPartTypes.INLINE_VIDEO] = Video::class.java
            map[BodyPartTypes.NOTE] = NoteBodyPart::class.java
            map[BodyPartTypes.COMPANY] = CompanyBodyPart::class.java
            map[BodyPartTypes.PERSON] = PersonBodyPart::class.java
            map[BodyPartTypes.CONTAINER] = ContainerBodyPart::class.java
            map[BodyPartTypes.INLINE_PICTURE] = PhotoBodyPart::class.java
            map[BodyPartTypes.SLIDER] = SliderBodyPart::class.java
            map[BodyPartTypes.SUBHEADER] = SubheaderBodyPart::class.java
            map[BodyPartTypes.INLINE_TABLE] = InlineTableBodyPart::class.java
            map[BodyPartTypes.SOCIAL_LINK] = SocialLinkBodyPart::class.java
            map[BodyPartTypes.ONLINE_DATE] = BodyPart::class.java
            map[BodyPartTypes.SOURCE] = SourceBodyPart::class.java
            map[BodyPartTypes.INFOGRAPHICS_PICTURE] = InfographicsPictureBodyPart::class.java
            map[BodyPartTypes.TRENDS_ANONS] = TrendsAnonsBodyPart::class.java
            map[BodyPartTypes.RECOMMENDED_VIDEO] = RecommendedVideosBodyPart::class.java
            map[BodyPartTypes.TRANSLATION] = AuthorsBodyPart::class.java
            map[BodyPartTypes.PRO_AUTHORS] = AuthorsBodyPart::class.java
            map[BodyPartTypes.SUBTITLE] = SubtitleBodyPart::class.java
            map[BodyPartTypes.SUBHEADER_H2] = SubheaderProBodyPart::class.java
            map[BodyPartTypes.SUBHEADER_H3] = SubheaderProBodyPart::class.java
            map[BodyPartTypes.TITLE] = TitleBodyPart::class.java
            map[BodyPartTypes.ANONS] = AnonsBodyPart::class.java
            map[BodyPartTypes.PRO_NAVIGATION] = NavigationBodyPart::class.java
            map[BodyPartTypes.PUBLISH_DATE_HEADER] = PublishDateBodyPart::class.java
            map[BodyPartTypes.PUBLISH_DATE_FOOTER] = PublishDateBodyPart::class.java
            map[BodyPartTypes.PRO_PUBLISH_DATE_HEADER] = ProPublishDateHeaderBodyPart::class.java
            map[BodyPartTypes.PRO_SERVICE_HEADER] = ProServiceHeaderBodyPart::class.java
            map[BodyPartTypes.OPINION_AUTHORS] = OpinionAuthorsBodyPart::class.java
            map[BodyPartTypes.PRO_INVEST_DISCLAIMER] = InvestDisclaimerBodyPart::class.java
            map[BodyPartTypes.INTERVIEW_ANSWER] = InterviewAnswerBodyPart::class.java
            map[BodyPartTypes.INTERVIEW_QUESTION] = InterviewQuestionBodyPart::class.java
            map[BodyPartTypes.PRO_OPINION_ABOUT_AUTHORS] = ProOpinionAboutAuthorsBodyPart::class.java
            map[BodyPartTypes.CUT] = CutBodyPart::class.java
            map[BodyPartTypes.WRAPPER] = WrapperBodyPart::class.java
            map[BodyPartTypes.DIVIDER] = DividerBodyPart::class.java
            map[BodyPartTypes.MAVE_PLAYER] = MavePlayerBodyPart::class.java
        }
    }
}

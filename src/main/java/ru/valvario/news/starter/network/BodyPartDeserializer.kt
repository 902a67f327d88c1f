/*
 * Converts a JSON array of article body parts into a List<BodyPart> for Gson, choosing each
 * element's concrete class from its type field. deserialize hands the array to getBodyParts.
 * getBodyParts walks it once, drops types that are on the remote-config skip list or unknown to
 * BodyPartTypes, and looks up the target class in the companion map. Container-like types with an
 * empty own body get their children parsed by a recursive call. Top-level elements that carry a
 * material object get it parsed into the same class. Skips and per-element failures are reported
 * to analytics instead of failing the whole list.
 */
package ru.valvario.news.starter.network

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException

import java.lang.reflect.Type
import java.util.TreeMap

import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.news.starter.model.news.CutBodyPart
import ru.valvario.news.starter.model.news.Downloadable
import ru.valvario.news.starter.model.news.ProOpinionAboutAuthorsBodyPart
import ru.valvario.news.starter.model.news.ProPublishDateHeaderBodyPart
import ru.valvario.news.starter.model.news.PublishDateBodyPart
import ru.valvario.news.starter.model.news.Video
import ru.valvario.news.starter.model.news.bodypart.AnonsBodyPart
import ru.valvario.news.starter.model.news.bodypart.AuthorsBodyPart
import ru.valvario.news.starter.model.news.bodypart.BlockquoteBodyPart
import ru.valvario.news.starter.model.news.bodypart.BodyPart
import ru.valvario.news.starter.model.news.bodypart.BodyPartTypes
import ru.valvario.news.starter.model.news.bodypart.CommonHtmlBodyPart
import ru.valvario.news.starter.model.news.bodypart.ContainerBodyPart
import ru.valvario.news.starter.model.news.bodypart.DividerBodyPart
import ru.valvario.news.starter.model.news.bodypart.InfographicsPictureBodyPart
import ru.valvario.news.starter.model.news.bodypart.InlineTableBodyPart
import ru.valvario.news.starter.model.news.bodypart.InterviewAnswerBodyPart
import ru.valvario.news.starter.model.news.bodypart.InterviewQuestionBodyPart
import ru.valvario.news.starter.model.news.bodypart.InvestDisclaimerBodyPart
import ru.valvario.news.starter.model.news.bodypart.MaterialBodyPart
import ru.valvario.news.starter.model.news.bodypart.NavigationBodyPart
import ru.valvario.news.starter.model.news.bodypart.NoteBodyPart
import ru.valvario.news.starter.model.news.bodypart.OpinionAuthorsBodyPart
import ru.valvario.news.starter.model.news.bodypart.PhotoBodyPart
import ru.valvario.news.starter.model.news.bodypart.PhotoreportBodyPart
import ru.valvario.news.starter.model.news.bodypart.ProServiceHeaderBodyPart
import ru.valvario.news.starter.model.news.bodypart.RecommendedVideosBodyPart
import ru.valvario.news.starter.model.news.bodypart.SliderBodyPart
import ru.valvario.news.starter.model.news.bodypart.SocialLinkBodyPart
import ru.valvario.news.starter.model.news.bodypart.SourceBodyPart
import ru.valvario.news.starter.model.news.bodypart.SubheaderBodyPart
import ru.valvario.news.starter.model.news.bodypart.SubheaderProBodyPart
import ru.valvario.news.starter.model.news.bodypart.SubtitleBodyPart
import ru.valvario.news.starter.model.news.bodypart.TitleBodyPart
import ru.valvario.news.starter.model.news.bodypart.TrendsAnonsBodyPart
import ru.valvario.news.starter.model.news.bodypart.WrapperBodyPart
import ru.valvario.remoteconfig.api.RemoteConfig

class BodyPartDeserializer(private val remoteConfig: RemoteConfig, private val rbcAnalytics: RbcAnalytics) : JsonDeserializer<List<BodyPart>> {

    /**
     * asJsonArray throws IllegalStateException when the element is not an array, so a non-array
     * value fails the enclosing parse rather than giving an empty list.
     */
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): List<BodyPart> {
        val asJsonArray = json.asJsonArray
        return getBodyParts(asJsonArray, context)
    }

    private fun getBodyParts(jsonArray: JsonArray, context: JsonDeserializationContext, isNested: Boolean = false): List<BodyPart> {
        // The skip list is read again on every call, nested calls included. Its entries are
        // compared against the lowercased type but are not lowercased themselves, so only
        // lowercase entries match: "cut" skips a part typed CUT, while "CUT" skips nothing.
        val enums = remoteConfig.contentSkipBodyPartsArray.toList()
        val listBodyParts = mutableListOf<BodyPart>()

        jsonArray.forEach {
            // The type lookup, the skip check and the enum conversion all run outside the try
            // below. An element that is not an object or has no string type therefore throws out
            // of the whole list.
            val typeVal = it.asJsonObject[TYPE]

            if (enums.contains(typeVal.asString.lowercase())) {
                rbcAnalytics.reportEvent(EventAction.BodyTypeSkipped(typeVal.asString))
            } else {
                // Gson's enum adapter returns null for a name it does not recognise instead of
                // throwing, and that null is the unknown-type branch below.
                val bodyPartType: BodyPartTypes? = context.deserialize(typeVal, BodyPartTypes::class.java)
                if (bodyPartType == null) {
                    val unknownTypeException = JsonParseException("Unknown body part type $typeVal skipped")
                    rbcAnalytics.reportException(unknownTypeException)
                } else {
                    // A known type with no class registered in map is dropped silently, without
                    // any report.
                    val clazz: Class<*>? = map.get(bodyPartType)
                    if (clazz != null) {
                        // helps to avoid host app crash
                        try {
                            // These five types can hold child parts. They are matched
                            // case-insensitively on the raw string, so "wrapper" and "WRAPPER"
                            // both take this branch.
                            if (typeVal.asString.equals("WRAPPER", true)
                                || typeVal.asString.equals("CONTAINER", true)
                                || typeVal.asString.equals("BLOCKQUOTE", true)
                                || typeVal.asString.equals("INTERVIEW_ANSWER", true)
                                || typeVal.asString.equals("INTERVIEW_QUESTION", true)
                            ) {
                                // nested version
                                val bodyPart = context.deserialize<BodyPart>(it, clazz)
                                // A null or empty body means the content sits in the bodyParts
                                // array. It is parsed with isNested = true and assigned through
                                // the concrete subclass. For example,
                                // {"type":"WRAPPER","bodyParts":[{"type":"TITLE"}]} yields a
                                // WrapperBodyPart holding one TitleBodyPart. A missing bodyParts
                                // key throws here, and the catch drops the element.
                                if (bodyPart?.body.isNullOrEmpty()) {

                                    val bodyPartsJson = it.asJsonObject.get(BODY_PARTS).asJsonArray
                                    val bodyParts = getBodyParts(bodyPartsJson, context, true)

                                    // nasty workarounds of model type ☠️☠️☠️

                                    if (bodyPart is WrapperBodyPart) bodyPart.bodyParts = bodyParts
                                    else if (bodyPart is ContainerBodyPart) bodyPart.bodyParts = bodyParts
                                    else if (bodyPart is BlockquoteBodyPart) bodyPart.bodyParts = bodyParts
                                    else if (bodyPart is InterviewAnswerBodyPart) bodyPart.bodyParts = bodyParts
                                    else if (bodyPart is InterviewQuestionBodyPart) bodyPart.bodyParts = bodyParts
                                    // A part whose own type deserialized to null is left out, even
                                    // after its children were parsed.
                                    if (bodyPart.type != null) listBodyParts.add(bodyPart)
                                } else {
                                    // When the part has its own body, the bodyParts array is not
                                    // read at all.
                                    if (bodyPart?.type != null) listBodyParts.add(bodyPart)
                                }
                            } else {
                                // Material is expanded only at the top level, so nested children
                                // are parsed plainly even if they carry one. get returns null only
                                // for an absent key. An explicit "material": null is a JsonNull
                                // and takes the else branch.
                                if (isNested || it.asJsonObject.get(MATERIAL) == null) {
                                    val bodyPart = context.deserialize<BodyPart>(it, clazz)
                                    if (bodyPart?.type != null) listBodyParts.add(bodyPart)
                                } else {
                                    val bodyPart = context.deserialize<BodyPart>(it.asJsonObject, clazz)
                                    // The material object is parsed into the parent's own class,
                                    // so a MATERIAL element's material becomes another
                                    // MaterialBodyPart. This branch adds the part without checking
                                    // its type.
                                    bodyPart.material = context.deserialize(it.asJsonObject[MATERIAL], clazz)
                                    listBodyParts.add(bodyPart)
                                }
                            }
                        } catch (e: Exception) {
                            // Reporting and printing replace rethrowing, so one malformed element
                            // is lost on its own and the loop goes on with the next.
                            rbcAnalytics.reportException(e)
                            e.printStackTrace()
                        }
                    }
                }
            }
        }

        // The order follows the input array. An empty array, or one whose elements are all
        // skipped, gives an empty list.
        return listBodyParts
    }

    companion object {
        private const val BODY_PARTS = "bodyParts"
        private const val MATERIAL = "material"
        private const val TYPE = "type"

        private val emptyBodyParts = setOf(BodyPartTypes.SOURCE, BodyPartTypes.INFOGRAPHICS_PICTURE, BodyPartTypes.RECOMMENDED_VIDEO)

        /**
         * TreeMap keeps the keys in enum declaration order. Several types share one class, for
         * example PICTURE and INLINE_PICTURE both map to PhotoBodyPart.
         */
        private val map: TreeMap<BodyPartTypes, Class<*>> = TreeMap<BodyPartTypes, Class<*>>()

        /**
         * Runs once when the companion is initialised. After that, every instance shares the map
         * for lookups only.
         */
        init {
            // FULL_HTML maps to the base BodyPart class itself, not to a subclass.
            map[BodyPartTypes.FULL_HTML] = BodyPart::class.java
            map[BodyPartTypes.COMMON_HTML] = CommonHtmlBodyPart::class.java
            map[BodyPartTypes.PHOTOREPORT] = PhotoreportBodyPart::class.java
            map[BodyPartTypes.DOWNLOADABLE] = Downloadable::class.java
            map[BodyPartTypes.PICTURE] = PhotoBodyPart::class.java
            map[BodyPartTypes.MATERIAL] = MaterialBodyPart::class.java
            map[BodyPartTypes.BLOCKQUOTE] = BlockquoteBodyPart::class.java
            map[BodyPartTypes.INLINE_VIDEO] = Video::class.java
            map[BodyPartTypes.NOTE] = NoteBodyPart::class.java
            map[BodyPartTypes.CONTAINER] = ContainerBodyPart::class.java
            map[BodyPartTypes.INLINE_PICTURE] = PhotoBodyPart::class.java
            map[BodyPartTypes.SLIDER] = SliderBodyPart::class.java
            map[BodyPartTypes.SUBHEADER] = SubheaderBodyPart::class.java
            map[BodyPartTypes.INLINE_TABLE] = InlineTableBodyPart::class.java
            map[BodyPartTypes.SOCIAL_LINK] = SocialLinkBodyPart::class.java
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
        }
    }

}

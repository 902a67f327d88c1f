/*
 * Builds two fixed sample articles in memory, one in the V4 body format and one in the V3 format,
 * each with a body list holding one or more instances of many body part types. Both samples draw
 * on the same id, project, image URL, stream URL and HTML snippet declared at the top of the
 * object, and every body part receives the one shared virtual id. Text comes from loremIpsum and
 * timestamps from Clock.System.now(), both evaluated while the object initializes, so nothing is
 * read from storage or the network.
 */
package ru.valvario.material.data

import kotlin.time.Clock
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import ru.valvario.material.api.domain.MaterialVirtualId
import ru.valvario.material.domain.Material
import ru.valvario.material.domain.V3Material
import ru.valvario.material.domain.V4Material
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
import ru.valvario.material.domain.body.v3.VideoV3Part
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
import ru.valvario.material.domain.body.v4.VideoV4Part
import ru.valvario.material.domain.body.v4.WrapperV4Part
import ru.valvario.uikit.utils.loremIpsum

/**
 * As a Kotlin object, its properties are built once, on first access, and then shared by every
 * caller. The two samples therefore keep the timestamps taken at that first access for the life of
 * the process. Non-const properties initialize from top to bottom, which is why the shared values
 * sit above the two materials that use them. There are no methods: callers read demoV4Material or
 * demoMaterialV3 directly.
 */
object DemoMaterialRepository {

    /**
     * Serves as the id of both samples, of the shared virtual id and of the nested MaterialV4Part
     * and MaterialV3Part entries. The V3 related material passes the literal "demo" instead, so
     * changing this constant leaves that entry unchanged. Being const, it is inlined at each use,
     * so its place in the declaration order does not matter.
     */
    private const val MaterialId = "demo"
    /**
     * Project value for both samples, the shared virtual id and the nested material entries. It
     * holds the same text as MaterialId, but the two are separate constants, so either can change
     * without the other.
     */
    private const val MaterialProject = "demo"
    /**
     * One image address reused for every image, avatar, logo, preview and download field in both
     * bodies. It is also passed as titleHtml of the two V4 video parts and as prevRbcContent of
     * the V3 common HTML part, and five copies of it fill the photoreport photo list. Changing it
     * changes all of these at once.
     */
    private const val ImageUrl =
        "https://api.estateapps.co.uk/files/blog/302/49946/OKnL_GNJcWdS1SBKvRJI0NQa1uJVz-DI-1761212032.jpg"

    /**
     * HLS playlist address (.m3u8) shared by ProVideoV4Part, VideoV4Part and VideoV3Part, so all
     * three demo players point at the same stream.
     */
    private const val ProdVideoUrl =
        "https://video.example/archive/2025/09/30/____361_mp4/telecast-v2.m3u8"

    /**
     * The call resolves to the MaterialVirtualId class constructor even though this property has
     * the same name. Every later use of MaterialVirtualId as a value inside the object refers to
     * this property. It must be declared before the two materials: object properties initialize in
     * order, and both bodies pass this single instance as the id of every part, including nested
     * ones.
     */
    private val MaterialVirtualId = MaterialVirtualId(
        id = MaterialId,
        project = MaterialProject,
    )

    /**
     * Evaluated once, so every part that uses HtmlContent receives the identical string:
     * loremIpsum text wrapped in bold and italic tags, as in <strong><i>text</i></strong>.
     * loremIpsum is called here with no argument, while the fields in the bodies pass a number.
     */
    private val HtmlContent = "<strong><i>${loremIpsum()}</i></strong>"

    /**
     * Sample in the V4 format, typed as V4Material so callers reach its specific members without a
     * cast. Ten named arguments come first, in declaration order, so the two bare nulls fill the
     * eleventh and twelfth parameters. createdAt, updatedAt and each date part call
     * Clock.System.now() separately, giving nearly but not necessarily exactly equal instants. The
     * blockquote, container, interview answer, interview question and wrapper parts each hold one
     * CommonHtmlV4Part, so nesting goes one level deep. The picture ratio 4f / 3f is about 1.333,
     * and both video parts declare a 30 second duration.
     */
    val demoV4Material: V4Material = V4Material(
        id = MaterialId,
        project = MaterialProject,
        title = "Demo",
        imgUrl = ImageUrl,
        promo = false,
        type = "article",
        subtitle = null,
        previewImgUrl = ImageUrl,
        createdAt = Clock.System.now(),
        updatedAt = Clock.System.now(),
        null,
        null,
        body = listOf(
            AnonsV4Part(
                id = MaterialVirtualId,
                html = HtmlContent,
            ),
            BlockquoteV4Part(
                id = MaterialVirtualId,
                content = BlockquoteV4Part.Content.BodyParts(
                    parts = listOf(
                        CommonHtmlV4Part(
                            id = MaterialVirtualId,
                            html = HtmlContent,
                        ),
                    )
                ),
            ),
            CommonHtmlV4Part(
                id = MaterialVirtualId,
                html = HtmlContent,
            ),
            CutV4Part(
                id = MaterialVirtualId,
                code = "rbcpro",
            ),
            ContainerV4Part(
                id = MaterialVirtualId,
                content = ContainerV4Part.Content.BodyParts(
                    parts = listOf(
                        CommonHtmlV4Part(
                            id = MaterialVirtualId,
                            html = HtmlContent,
                        ),
                    ),
                ),
            ),
            DateHeaderV4Part(
                id = MaterialVirtualId,
                onlineTime = Clock.System.now(),
            ),
            DownloadableV4Part(
                id = MaterialVirtualId,
                src = ImageUrl,
                title = loremIpsum(10),
                description = loremIpsum(5),
            ),
            FullHtmlV4Part(
                id = MaterialVirtualId,
                html = HtmlContent,
            ),
            HrV4Part(
                id = MaterialVirtualId,
            ),
            InterviewAnswerV4Part(
                id = MaterialVirtualId,
                content = InterviewAnswerV4Part.Content.BodyParts(
                    parts = listOf(
                        CommonHtmlV4Part(
                            id = MaterialVirtualId,
                            html = HtmlContent,
                        ),
                    ),
                ),
            ),
            InterviewQuestionV4Part(
                id = MaterialVirtualId,
                content = InterviewQuestionV4Part.Content.BodyParts(
                    parts = listOf(
                        CommonHtmlV4Part(
                            id = MaterialVirtualId,
                            html = HtmlContent,
                        ),
                    ),
                ),
            ),
            MaterialV4Part(
                id = MaterialVirtualId,
                content = MaterialV4Part.Material(
                    project = MaterialProject,
                    id = MaterialId,
                    title = loremIpsum(30),
                    imgUrl = ImageUrl,
                    promo = false,
                    domain = "rbcpro",
                    code = "rbcpro",
                    previewImgUrl = ImageUrl,
                    category = MaterialV4Part.Category(
                        title = loremIpsum(10),
                        previewImgUrl = ImageUrl,
                        code = "rbcpro",
                    ),
                ),
            ),
            PictureV4Part(
                id = MaterialVirtualId,
                title = loremIpsum(40),
                titleFull = loremIpsum(40),
                url = ImageUrl,
                ratio = 4f / 3f,
            ),
            ProAuthorsV4Part(
                id = MaterialVirtualId,
                names = List(5) { loremIpsum(10) },
            ),
            ProInvestNoteV4Part(
                id = MaterialVirtualId,
                html = HtmlContent,
            ),
            ProNavigationV4Part(
                id = MaterialVirtualId,
                tags1 = List(3) {
                    // First of the three navigation tag lists. List(3) runs the lambda for indexes
                    // 0, 1 and 2, and the index is ignored, so the three tags differ only if
                    // loremIpsum returns different text on each call.
                    ProNavigationV4Part.Tag(
                        title = loremIpsum(10),
                        url = loremIpsum(10),
                    )
                },
                tags2 = List(3) {
                    // Second tag list, built exactly like the first: three Tag entries whose title
                    // and url both come from separate loremIpsum(10) calls, with no link to the
                    // first list's values.
                    ProNavigationV4Part.Tag(
                        title = loremIpsum(10),
                        url = loremIpsum(10),
                    )
                },
                tags3 = List(3) {
                    // Third tag list, again three entries. Together, tags1, tags2 and tags3 give
                    // the navigation part nine tags in all, three per list.
                    ProNavigationV4Part.Tag(
                        title = loremIpsum(10),
                        url = loremIpsum(10),
                    )
                },
            ),
            ProOpinionAboutAuthorsV4Part(
                id = MaterialVirtualId,
                html = HtmlContent,
                authors = List(5) { number ->
                    ProOpinionAboutAuthorsV4Part.Author(
                        name = "$number ${loremIpsum(10)}",
                        job = "$number ${loremIpsum(10)}",
                        avatarSrc = ImageUrl,
                    )
                },
            ),
            ProOpinionAuthorsV4Part(
                id = MaterialVirtualId,
                authors = List(5) { number ->
                    ProOpinionAuthorsV4Part.Author(
                        name = "$number ${loremIpsum(10)}",
                        job = "$number ${loremIpsum(10)}",
                        avatarSrc = ImageUrl,
                    )
                },
            ),
            ProPublishDateFooterV4Part(
                id = MaterialVirtualId,
                onlineTime = Clock.System.now(),
            ),
            ProPublishDateHeaderV4Part(
                id = MaterialVirtualId,
                onlineTime = Clock.System.now(),
            ),
            ProServiceHeaderV4Part(
                id = MaterialVirtualId,
                code = "rbcpro",
                logoSrc = "rbcpro",
            ),
            ProTranslationV4Part(
                id = MaterialVirtualId,
                names = List(5) { loremIpsum(10) },
            ),
            ProVideoV4Part(
                id = MaterialVirtualId,
                titleHtml = ImageUrl,
                video = ProVideoV4Part.Video(
                    url = ProdVideoUrl,
                    type = ProVideoV4Part.VideoType.Rbc,
                    duration = 30.toDuration(DurationUnit.SECONDS),
                    title = loremIpsum(30),
                    previewUrl = loremIpsum(20),
                    noteText = null,
                ),
                markers = emptyList(),
            ),
            SubheaderH2V4Part(
                id = MaterialVirtualId,
                html = HtmlContent,
            ),
            SubheaderH3V4Part(
                id = MaterialVirtualId,
                html = HtmlContent,
            ),
            SubtitleV4Part(
                id = MaterialVirtualId,
                html = HtmlContent,
            ),
            TitleV4Part(
                id = MaterialVirtualId,
                html = HtmlContent,
            ),
            VideoV4Part(
                id = MaterialVirtualId,
                titleHtml = ImageUrl,
                video = VideoV4Part.Video(
                    url = ProdVideoUrl,
                    type = VideoV4Part.VideoType.Rbc,
                    duration = 30.toDuration(DurationUnit.SECONDS),
                    title = loremIpsum(30),
                    previewUrl = loremIpsum(20),
                    noteText = null,
                ),
            ),
            WrapperV4Part(
                id = MaterialVirtualId,
                wrappedContent = listOf(
                    CommonHtmlV4Part(
                        id = MaterialVirtualId,
                        html = HtmlContent,
                    ),
                ),
            ),
        ),
    )

    /**
     * Sample in the V3 format, declared as Material rather than V3Material. Code that accepts any
     * Material can use it directly, but V3-only members need a cast or type check. Like the V4
     * sample, it takes ten named arguments and then two positional nulls. The inline table builds
     * 4 rows by 4 columns, each column 100 wide. Row names run from "0" to "3", a cell reads like
     * "rowNumber - 2, cell number 3", and vertical is true only for columns 0 and 2, because
     * number % 2 == 0 there.
     */
    val demoMaterialV3: Material = V3Material(
        id = MaterialId,
        project = MaterialProject,
        title = "Demo",
        imgUrl = ImageUrl,
        promo = false,
        type = "article",
        subtitle = null,
        previewImgUrl = ImageUrl,
        createdAt = Clock.System.now(),
        updatedAt = Clock.System.now(),
        null,
        null,
        body = listOf(
            SliderV3Part(
                id = MaterialVirtualId,
                images = List(20) {
                    // List(20) runs this 20 times, giving the slider twenty images that are the
                    // same apart from their loremIpsum-free fields. Each has ratio 1f (square),
                    // ImageUrl as both full and preview address, and HtmlContent as its
                    // description.
                    SliderV3Part.Image(
                        imgUrl = ImageUrl,
                        previewImgUrl = ImageUrl,
                        ratio = 1f,
                        description = HtmlContent,
                    )
                }
            ),
            AuthorInOpinionV3Part(
                id = MaterialVirtualId,
                name = loremIpsum(20),
                avatarUrl = ImageUrl,
            ),
            AuthorsAboutOpinionMessageV3Part(
                id = MaterialVirtualId,
            ),
            AuthorsAboutTitleV3Part(
                id = MaterialVirtualId,
            ),
            AuthorsAboutV3Part(
                id = MaterialVirtualId,
                name = loremIpsum(20),
                descriptionHtml = loremIpsum(20),
                avatarUrl = ImageUrl,
            ),
            AuthorsV3Part(
                id = MaterialVirtualId,
                names = List(5) {
                    // Author names for AuthorsV3Part. List(5) yields five separate loremIpsum(10)
                    // results, one per author, and the lambda ignores its index.
                    loremIpsum(10)
                },
                jobs = List(5) {
                    // Jobs list with the same length as names, five entries. Each name index from
                    // 0 to 4 therefore has a job at the same index.
                    loremIpsum(10)
                },
            ),
            BlockquoteV3Part(
                id = MaterialVirtualId,
                html = HtmlContent,
            ),
            CommonHtmlV3Part(
                id = MaterialVirtualId,
                prevRbcContent = ImageUrl,
                html = HtmlContent,
            ),
            CompanyV3Part(
                id = MaterialVirtualId,
                name = loremIpsum(10),
                descriptionHtml = loremIpsum(20),
                imgUrl = ImageUrl,
            ),
            ContainerV3Part(
                id = MaterialVirtualId,
                html = HtmlContent,
            ),
            DownloadableV3Part(
                id = MaterialVirtualId,
                src = ImageUrl,
                title = loremIpsum(10),
                description = loremIpsum(5),
            ),
            FullHtmlV3Part(
                id = MaterialVirtualId,
                html = HtmlContent,
            ),
            HeaderV3Part(
                id = MaterialVirtualId,
                date = loremIpsum(10),
                onlineTime = Clock.System.now(),
                logoLightUrl = ImageUrl,
                logoDarkUrl = ImageUrl,
                darkTheme = true,
            ),
            ImageV3Part(
                id = MaterialVirtualId,
                imgUrl = ImageUrl,
                ratio = 4f / 3f,
                title = loremIpsum(30),
                description = loremIpsum(20),
            ),
            InfographicsPictureV3Part(
                id = MaterialVirtualId,
                imgUrl = ImageUrl,
                previewImgUrl = ImageUrl,
                title = loremIpsum(30),
            ),
            InlineTableV3Part(
                id = MaterialVirtualId,
                rows = List(4) { rowNumber ->
                    InlineTableV3Part.Row(
                        name = rowNumber.toString(),
                        style = InlineTableV3Part.Style.Special,
                        columns = List(4) { number ->
                            "rowNumber - $rowNumber, cell number $number"
                        },
                        disabled = false,
                        description = "row description with link: <a href=\"https://www.google.com\">link text</a>"
                    )
                },
                columns = List(4) { number ->
                    InlineTableV3Part.Column(
                        name = "Header #$number",
                        sort = InlineTableV3Part.Sort.Text,
                        width = 100,
                        style = InlineTableV3Part.Style.Default,
                        vertical = number % 2 == 0,
                        description = "${loremIpsum(10)} column description"
                    )
                },
            ),
            InterviewAnswerV3Part(
                id = MaterialVirtualId,
                html = HtmlContent,
            ),
            InterviewQuestionV3Part(
                id = MaterialVirtualId,
                html = HtmlContent,
            ),
            MaterialV3Part(
                id = MaterialVirtualId,
                content = MaterialV3Part.Material(
                    project = MaterialProject,
                    id = MaterialId,
                    title = loremIpsum(30),
                    imgUrl = ImageUrl,
                    promo = false,
                    subtitle = loremIpsum(10),
                    description = loremIpsum(20),
                    createdAt = Clock.System.now(),
                    updatedAt = Clock.System.now(),
                ),
            ),
            MavePlayerV3Part(
                id = MaterialVirtualId,
                mave = "fafa",
                maveTypeId = 1,
                pixel = "https://api.mave.ru",
                redirect = "https://api.mave.ru",
            ),
            NoteV3Part(
                id = MaterialVirtualId,
                title = loremIpsum(30),
                html = HtmlContent,
            ),
            OnlineV3Part(
                id = MaterialVirtualId,
                onlineTime = Clock.System.now(),
            ),
            PersonV3Part(
                id = MaterialVirtualId,
                name = loremIpsum(20),
                job = loremIpsum(30),
                avatarUrl = ImageUrl,
            ),
            PhotoreportPhotoV3Part(
                id = MaterialVirtualId,
                src = ImageUrl,
                ratio = 4f / 3f,
                description = HtmlContent,
                contentDescription = HtmlContent,
                contentTitle = HtmlContent,
            ),
            PhotoreportV3Part(
                id = MaterialVirtualId,
                MaterialVirtualId,
                description = HtmlContent,
                title = HtmlContent,
                photos = List(5) { ImageUrl }
            ),
            PictureV3Part(
                id = MaterialVirtualId,
                html = HtmlContent,
                title = HtmlContent,
                url = ImageUrl,
                ratio = 4f / 3f,
            ),
            RadioSectionV3Part(
                id = MaterialVirtualId,
                categorySlug = "categoryNick",
                linkUrl = null,
                linkTitle = "Demo material",
                mobileUrl = null,
            ),
            RelatedMaterialV3Part(
                id = MaterialVirtualId,
                material = RelatedMaterialV3Part.Material(
                    id = "demo",
                    title = loremIpsum(20),
                    imgUrl = ImageUrl,
                    type = "demo",
                    promo = false
                ),
                position = 0,
            ),
            RelatedTitleV3Part(
                id = MaterialVirtualId,
            ),
            SocialLinkV3Part(
                id = MaterialVirtualId,
                name = loremIpsum(20),
                iconUrl = ImageUrl,
            ),
            SourceV3Part(
                id = MaterialVirtualId,
                imgUrl = ImageUrl,
            ),
            SubheaderV3Part(
                id = MaterialVirtualId,
                html = HtmlContent,
            ),
            TitleV3Part(
                id = MaterialVirtualId,
                html = HtmlContent,
                prevRbcContent = HtmlContent,
                prevRbcPro = HtmlContent,
            ),
            VideoV3Part(
                id = MaterialVirtualId,
                markers = emptyList(),
                video = VideoV3Part.Video.Rbc(
                    previewImgUrl = ImageUrl,
                    url = ProdVideoUrl,
                ),
            ),
        ),
    )
}

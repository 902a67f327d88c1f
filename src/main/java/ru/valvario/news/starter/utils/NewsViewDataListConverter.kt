/*
 * Turns one article's NewsData into an ordered, flat list of NewsViewType display blocks. convert
 * appends blocks in a fixed order (header, opinion authors, title, video, image, body parts,
 * online parts, photoreport items, authors, about-authors section, related news). fillViewTypeList
 * maps one body part to at most one block by its type tag. Nested parts of wrappers, containers,
 * blockquotes and interview blocks are not expanded during convert; getNestedBlocks expands one
 * such block later. Both methods append to the same instance-held list, and that list is only ever
 * appended to here, so its contents build up across every call on one instance.
 */
package ru.valvario.news.starter.utils

import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.news.starter.model.news.CutBodyPart
import ru.valvario.news.starter.model.news.Photo
import ru.valvario.news.starter.model.news.PhotoreportItemTypes
import ru.valvario.news.starter.model.news.ProOpinionAboutAuthorsBodyPart
import ru.valvario.news.starter.model.news.Video
import ru.valvario.news.starter.model.news.bodypart.BlockquoteBodyPart
import ru.valvario.news.starter.model.news.bodypart.BodyPart
import ru.valvario.news.starter.model.news.bodypart.BodyPartTypes
import ru.valvario.news.starter.model.news.bodypart.ContainerBodyPart
import ru.valvario.news.starter.model.news.bodypart.DividerBodyPart
import ru.valvario.news.starter.model.news.bodypart.InterviewAnswerBodyPart
import ru.valvario.news.starter.model.news.bodypart.InterviewQuestionBodyPart
import ru.valvario.news.starter.model.news.bodypart.InvestDisclaimerBodyPart
import ru.valvario.news.starter.model.news.bodypart.MaterialBodyPart
import ru.valvario.news.starter.model.news.bodypart.OpinionAuthorsBodyPart
import ru.valvario.news.starter.model.news.bodypart.PhotoBodyPart
import ru.valvario.news.starter.model.news.bodypart.RecommendedVideosBodyPart
import ru.valvario.news.starter.model.news.bodypart.WrapperBodyPart
import ru.valvario.news.starter.presenter.news_screen.AnonsBlock
import ru.valvario.news.starter.presenter.news_screen.AuthorInOpinionBlock
import ru.valvario.news.starter.presenter.news_screen.AuthorsAboutBlock
import ru.valvario.news.starter.presenter.news_screen.AuthorsAboutOpinionMassageBlock
import ru.valvario.news.starter.view.article.nativeview.AuthorsAboutTitleBlock
import ru.valvario.news.starter.view.article.nativeview.AuthorsBlock
import ru.valvario.news.starter.view.article.nativeview.BlockquoteBlock
import ru.valvario.news.starter.view.article.nativeview.CommonHtmlBlock
import ru.valvario.news.starter.view.article.nativeview.CompanyBlock
import ru.valvario.news.starter.view.article.nativeview.ContainerBlock
import ru.valvario.news.starter.view.article.nativeview.CutBlock
import ru.valvario.news.starter.view.article.nativeview.DividerBlock
import ru.valvario.news.starter.view.article.nativeview.DownloadableBlock
import ru.valvario.news.starter.view.article.nativeview.FullHtmlBlock
import ru.valvario.news.starter.view.article.nativeview.HeaderBlock
import ru.valvario.news.starter.view.article.nativeview.ImageBlock
import ru.valvario.news.starter.view.article.nativeview.InfographicsBlock
import ru.valvario.news.starter.view.article.nativeview.InlineTableBlock
import ru.valvario.news.starter.view.article.nativeview.InterviewAnswerBlock
import ru.valvario.news.starter.view.article.nativeview.InterviewQuestionBlock
import ru.valvario.news.starter.view.article.nativeview.InvestDisclaimerBlock
import ru.valvario.news.starter.view.article.nativeview.MaterialBlock
import ru.valvario.news.starter.view.article.nativeview.NavigationBlock
import ru.valvario.news.starter.view.article.nativeview.NewsData
import ru.valvario.news.starter.view.article.nativeview.NewsViewType
import ru.valvario.news.starter.view.article.nativeview.NewsViewTypes
import ru.valvario.news.starter.view.article.nativeview.NoteBlock
import ru.valvario.news.starter.view.article.nativeview.OnlineDateBlock
import ru.valvario.news.starter.view.article.nativeview.OpinionAuthorsBlock
import ru.valvario.news.starter.view.article.nativeview.PersonBlock
import ru.valvario.news.starter.view.article.nativeview.PhotoreportBlock
import ru.valvario.news.starter.view.article.nativeview.PhotoreportPreviewBlock
import ru.valvario.news.starter.view.article.nativeview.ProAuthorsBlock
import ru.valvario.news.starter.view.article.nativeview.ProMaterialBlock
import ru.valvario.news.starter.view.article.nativeview.ProOpinionAboutAuthorsBlock
import ru.valvario.news.starter.view.article.nativeview.ProServiceHeaderBlock
import ru.valvario.news.starter.view.article.nativeview.ProTitleBlock
import ru.valvario.news.starter.view.article.nativeview.PublishDateFooterBlock
import ru.valvario.news.starter.view.article.nativeview.PublishDateHeaderBlock
import ru.valvario.news.starter.view.article.nativeview.RecommendedVideosBlock
import ru.valvario.news.starter.view.article.nativeview.RelatedNewsBlock
import ru.valvario.news.starter.view.article.nativeview.RelatedTitleBlock
import ru.valvario.news.starter.view.article.nativeview.SliderBlock
import ru.valvario.news.starter.view.article.nativeview.SocialLinkBlock
import ru.valvario.news.starter.view.article.nativeview.SourceBlock
import ru.valvario.news.starter.view.article.nativeview.SubheaderBlock
import ru.valvario.news.starter.view.article.nativeview.SubheaderProBlock
import ru.valvario.news.starter.view.article.nativeview.SubtitleBlock
import ru.valvario.news.starter.view.article.nativeview.TitleBlock
import ru.valvario.news.starter.view.article.nativeview.TranslationBlock
import ru.valvario.news.starter.view.article.nativeview.TrendsAnonsBlock
import ru.valvario.news.starter.view.article.nativeview.VideoBlock
import ru.valvario.news.starter.view.article.nativeview.WrapperBlock
import ru.valvario.remoteconfig.api.RemoteConfig

/**
 * remoteConfig is used only to build the extra body parts of online articles; rbcAnalytics is used
 * for those parts and for reporting body part types that have no matching block.
 */
class NewsViewDataListConverter(
    private val remoteConfig: RemoteConfig,
    private val rbcAnalytics: RbcAnalytics
) : ViewDataListConverter<NewsData, NewsViewType> {

    /**
     * Shared accumulator for convert, fillViewTypeList and getNestedBlocks. convert returns this
     * same object rather than a copy, so a caller's reference sees later growth from
     * getNestedBlocks. A second convert on the same instance returns the first article's blocks
     * followed by the second's.
     */
    private val viewTypesList: MutableList<NewsViewType> = ArrayList()

    /**
     * The block order here is the screen order, so moving a step moves the block on screen.
     * Container-type body parts become single blocks whose children are added only through
     * getNestedBlocks.
     */
    override fun convert(dataToConvert: NewsData): List<NewsViewType> {
        val id = dataToConvert.id
        val newsModel = dataToConvert.newsModel

        // The header is added only when a category exists. The show statistic is passed as null
        // when statistics are absent.
        if (newsModel.category != null) {
            val timestamp = newsModel.timestamp
            viewTypesList.add(
                HeaderBlock(
                    id,
                    newsModel.category,
                    timestamp,
                    dataToConvert.statistics?.show,
                    newsModel.categoryUrl,
                    newsModel.categoryIconUrls
                )
            )
        }

        // Each opinion author gets a block near the top. The same opinionAuthors list also drives
        // the about-authors section near the end, so one author yields blocks in both places.
        newsModel.opinionAuthors?.forEach {
            viewTypesList.add(AuthorInOpinionBlock(id, it))
        }

        // The title block depends on bodyPartsV4, while the body loop below iterates bodyParts, a
        // different property. With at least one bodyPartsV4 entry, no TitleBlock is added.
        if (newsModel.bodyPartsV4.isNullOrEmpty()) {
            viewTypesList.add(
                TitleBlock(
                    id,
                    newsModel.title,
                    newsModel.subtitle,
                    newsModel.anons
                )
            )
        }

        // The top-level video carries the article's markers. Inline videos from body parts get
        // null instead.
        newsModel.video?.let {
            viewTypesList.add(VideoBlock(id, it, newsModel.markers))
        }

        val image = newsModel.image
        // Photoreports skip the main image because their pictures come from the photoreport item
        // loop below. The last argument is true when bodyPartsV4 has entries.
        if (image != null && newsModel.type != "photoreport") {
            viewTypesList.add(
                ImageBlock(id, image, !newsModel.bodyPartsV4.isNullOrEmpty())
            )
        }

        // A null list adds nothing. Parts are appended in list order, one fillViewTypeList call
        // each.
        val bodyParts = newsModel.bodyParts
        if (bodyParts != null) {
            for (bodyPart in bodyParts) {
                fillViewTypeList(bodyPart, dataToConvert)
            }
        }

        // Online articles also get parts built by getOnlineBodyParts, appended after the regular
        // body parts. No other type triggers this call.
        if (newsModel.type == "online") {
            val bodyPartsOnline = newsModel.getOnlineBodyParts(remoteConfig, rbcAnalytics)
            for (bodyPart in bodyPartsOnline) {
                fillViewTypeList(bodyPart, dataToConvert)
            }
        }

        if (newsModel.type == "photoreport") {
            newsModel.photoreportItems?.let { photoreportItems ->
                for (item in photoreportItems) {
                    // IMAGE and VIDEO items produce the same PhotoreportBlock. Items of any other
                    // type are dropped without an analytics event, unlike unknown body parts.
                    when (item.type) {
                        PhotoreportItemTypes.IMAGE -> {
                            viewTypesList.add(PhotoreportBlock(id, item))
                        }
                        PhotoreportItemTypes.VIDEO -> {
                            viewTypesList.add(PhotoreportBlock(id, item))
                        }
                        else -> {}
                    }
                }
            }
        }

        // Only a non-null, non-empty author list adds the block. authorInvolvedArray is passed as
        // is, possibly null.
        newsModel.authorsArray?.let {
            if (it.isNotEmpty()) {
                viewTypesList.add(
                    AuthorsBlock(
                        id,
                        it,
                        newsModel.authorInvolvedArray
                    )
                )
            }
        }

        // Unlike the authors check above, there is no emptiness check here. An empty but non-null
        // list still adds the title block and the message block with nothing between them, giving
        // 2 blocks.
        newsModel.opinionAuthors?.let {
            viewTypesList.add(AuthorsAboutTitleBlock(id))
            for (authors in it) {
                viewTypesList.add(AuthorsAboutBlock(id, authors))
            }
            viewTypesList.add(AuthorsAboutOpinionMassageBlock(id))
        }

        // Each related item gets its index and the total count. For example, 3 items give a title
        // block, then blocks with indices 0, 1 and 2, each with size 3.
        newsModel.related?.let { newsResponses ->
            if (newsResponses.isNotEmpty()) {
                viewTypesList.add(RelatedTitleBlock(id))
                for ((index, item) in newsResponses.withIndex()) {
                    viewTypesList.add(
                        RelatedNewsBlock(
                            id,
                            newsModel.title,
                            newsModel.timestamp,
                            newsModel.rbcmetrId,
                            item,
                            index,
                            newsResponses.size
                        )
                    )
                }
            }
        }

        // This is the shared field itself, including anything left from earlier calls.
        return viewTypesList
    }

    /**
     * Returns only the children: the nested parts are appended after everything already
     * collected in the shared list, and only the part added by this call comes back. Any view
     * type other than the five container types yields an empty list and adds nothing.
     */
    fun getNestedBlocks(viewType: NewsViewType): List<NewsViewType> {
        // The size is recorded before appending, so the slice starting here holds exactly this
        // call's additions. Example: with 12 blocks already present and a wrapper of 3 parts, the
        // result is positions 12 to 14.
        val startIndex = viewTypesList.size
        return when (viewType.viewType) {
            // Only one level is expanded. A nested container among the children is added as a
            // single block again and needs its own getNestedBlocks call.
            NewsViewTypes.WRAPPER_BLOCK.type -> {
                (viewType as WrapperBlock).let {
                    (it.bodyPart as WrapperBodyPart).bodyParts?.let { bodyParts ->
                        for (bodyPart in bodyParts) {
                            // Children use the wrapper's stored newsData, so they share the
                            // original article's id and model.
                            fillViewTypeList(bodyPart, it.newsData)
                        }
                    }
                }

                // toList copies the slice because a subList view stops being usable once the
                // backing list is structurally changed, which the next append would do.
                viewTypesList.subList(startIndex, viewTypesList.size).toList()
            }
            // Here the block's bodyPart is already typed as ContainerBodyPart, so no second cast
            // is needed, unlike the wrapper branch.
            NewsViewTypes.CONTAINER_WITH_PARTS_BLOCK.type -> {
                (viewType as ContainerBlock).let {
                    it.bodyPart.bodyParts?.let { bodyParts ->
                        for (bodyPart in bodyParts) {
                            fillViewTypeList(bodyPart, it.newsData)
                        }
                    }
                }

                viewTypesList.subList(startIndex, viewTypesList.size).toList()
            }
            // After the cast, viewType is smart-cast, so viewType.newsData in the loop reads the
            // blockquote's stored data.
            NewsViewTypes.BLOCKQUOTE_BLOCK.type -> {
                (viewType as BlockquoteBlock).bodyPart.bodyParts?.let { bodyParts ->
                    for (bodyPart in bodyParts) {
                        fillViewTypeList(bodyPart, viewType.newsData)
                    }
                }

                viewTypesList.subList(startIndex, viewTypesList.size).toList()
            }
            // An answer's children are expanded the same way. A null child list returns an empty
            // slice.
            NewsViewTypes.INTERVIEW_ANSWER_BLOCK.type -> {
                (viewType as InterviewAnswerBlock).bodyPart.bodyParts?.let { bodyParts ->
                    for (bodyPart in bodyParts) {
                        fillViewTypeList(bodyPart, viewType.newsData)
                    }
                }

                viewTypesList.subList(startIndex, viewTypesList.size).toList()
            }
            // Same expansion for questions. A type tag that disagrees with the block's class
            // throws ClassCastException here.
            NewsViewTypes.INTERVIEW_QUESTION_BLOCK.type -> {
                (viewType as InterviewQuestionBlock).bodyPart.bodyParts?.let { bodyParts ->
                    for (bodyPart in bodyParts) {
                        fillViewTypeList(bodyPart, viewType.newsData)
                    }
                }

                viewTypesList.subList(startIndex, viewTypesList.size).toList()
            }
            else -> emptyList()
        }
    }

    /**
     * Each known type adds exactly one block, except MATERIAL when the part is not a
     * MaterialBodyPart, which adds nothing and reports nothing. Branches with an explicit cast
     * throw ClassCastException if the tag and the class disagree.
     */
    private fun fillViewTypeList(
        bodyPart: BodyPart,
        data: NewsData
    ) {
        // TODO нужно будет переделать это через интерфейс и сделать проверку на тип. Между моделью и Блоком должна быть однозначная связь
        when (bodyPart.type) {
            BodyPartTypes.COMMON_HTML -> {
                viewTypesList.add(
                    CommonHtmlBlock(
                        data.id,
                        bodyPart
                    )
                )
            }
            // The front URL is turned into a string. On a null value, Kotlin's toString gives the
            // text "null".
            BodyPartTypes.FULL_HTML -> {
                viewTypesList.add(
                    FullHtmlBlock(
                        data.id,
                        data.newsModel.fronturl.toString(),
                        bodyPart
                    )
                )
            }
            BodyPartTypes.PICTURE -> {
                // A fresh Photo is built from the part's fields so that body pictures use the same
                // ImageBlock as the article's main image. The cast in the first assignment
                // smart-casts bodyPart for the later reads.
                val picture = Photo().apply {
                    url = (bodyPart as PhotoBodyPart).url
                    url_1180xH = bodyPart.url_1180xH
                    caption = bodyPart.caption
                }
                // The flag is true when the picture part's own bodyV4 is non-empty, mirroring the
                // bodyPartsV4 check used for the main image.
                viewTypesList.add(
                    ImageBlock(
                        data.id, picture,
                        bodyPart.bodyV4.isNullOrEmpty().not()
                    )
                )
            }
            BodyPartTypes.PHOTOREPORT -> {
                viewTypesList.add(
                    PhotoreportPreviewBlock(
                        data.id,
                        bodyPart
                    )
                )
            }
            // No markers are passed for inline videos, unlike the article-level video.
            BodyPartTypes.INLINE_VIDEO -> {
                viewTypesList.add(
                    VideoBlock(
                        data.id,
                        bodyPart as Video,
                        null
                    )
                )
            }
            BodyPartTypes.DOWNLOADABLE -> {
                viewTypesList.add(
                    DownloadableBlock(
                        data.id,
                        bodyPart
                    )
                )
            }
            BodyPartTypes.MATERIAL -> {
                // The instance check guards the cast. A MATERIAL-tagged part of another class
                // silently adds nothing.
                if (bodyPart is MaterialBodyPart) {
                    // A plain MaterialBlock is used only when both service fields are null or
                    // empty. If either holds text, the pro variant is built instead.
                    if (bodyPart.rbcServiceRequired.isNullOrEmpty() &&
                        bodyPart.rbcServiceNick.isNullOrEmpty()
                    ) {
                        viewTypesList.add(
                            MaterialBlock(
                                data.id,
                                bodyPart
                            )
                        )
                    } else {
                        // A missing category becomes an empty string, because ProMaterialBlock
                        // receives a non-null value here.
                        viewTypesList.add(
                            ProMaterialBlock(
                                data.id,
                                bodyPart,
                                data.newsModel.category ?: "",
                                data.newsModel.type
                            )
                        )
                    }
                }
            }
            // The whole NewsData is stored in the block so that getNestedBlocks can later expand
            // its children with the right article.
            BodyPartTypes.BLOCKQUOTE -> {
                viewTypesList.add(
                    BlockquoteBlock(
                        data.id,
                        data,
                        bodyPart as BlockquoteBodyPart
                    )
                )
            }
            BodyPartTypes.NOTE -> {
                viewTypesList.add(NoteBlock(data.id, bodyPart))
            }
            BodyPartTypes.COMPANY -> {
                viewTypesList.add(CompanyBlock(data.id, bodyPart))
            }
            BodyPartTypes.PERSON -> {
                viewTypesList.add(PersonBlock(data.id, bodyPart))
            }
            // Like blockquotes, the container keeps the NewsData for later expansion. Its children
            // are not added now.
            BodyPartTypes.CONTAINER -> {
                viewTypesList.add(
                    ContainerBlock(
                        data.id,
                        data,
                        bodyPart as ContainerBodyPart
                    )
                )
            }
            BodyPartTypes.SLIDER -> {
                viewTypesList.add(SliderBlock(data.id, bodyPart))
            }
            BodyPartTypes.SUBHEADER -> {
                viewTypesList.add(SubheaderBlock(data.id, bodyPart))
            }
            BodyPartTypes.INLINE_TABLE -> {
                viewTypesList.add(InlineTableBlock(data.id, bodyPart))
            }
            BodyPartTypes.SOCIAL_LINK -> {
                viewTypesList.add(SocialLinkBlock(data.id, bodyPart))
            }
            BodyPartTypes.ONLINE_DATE -> {
                viewTypesList.add(OnlineDateBlock(data.id, bodyPart))
            }
            BodyPartTypes.SOURCE -> {
                viewTypesList.add(SourceBlock(data.id, bodyPart))
            }
            BodyPartTypes.INFOGRAPHICS_PICTURE -> {
                viewTypesList.add(
                    InfographicsBlock(data.id, bodyPart)
                )
            }
            BodyPartTypes.TRENDS_ANONS -> {
                viewTypesList.add(
                    TrendsAnonsBlock(data.id, bodyPart)
                )
            }
            BodyPartTypes.TITLE -> {
                viewTypesList.add(ProTitleBlock(data.id, bodyPart))
            }
            BodyPartTypes.RECOMMENDED_VIDEO -> {
                viewTypesList.add(
                    RecommendedVideosBlock(
                        data.id,
                        bodyPart as RecommendedVideosBodyPart
                    )
                )
            }
            BodyPartTypes.PUBLISH_DATE_HEADER -> {
                viewTypesList.add(PublishDateHeaderBlock(data.id, bodyPart))
            }
            BodyPartTypes.PUBLISH_DATE_FOOTER -> {
                viewTypesList.add(PublishDateFooterBlock(data.id, bodyPart))
            }
            BodyPartTypes.SUBTITLE -> {
                viewTypesList.add(SubtitleBlock(data.id, bodyPart))
            }
            // Both heading levels map to the same block type. The level stays only in the body
            // part.
            BodyPartTypes.SUBHEADER_H2, BodyPartTypes.SUBHEADER_H3 -> {
                viewTypesList.add(SubheaderProBlock(data.id, bodyPart))
            }
            BodyPartTypes.ANONS -> {
                viewTypesList.add(AnonsBlock(data.id, bodyPart))
            }
            BodyPartTypes.PRO_NAVIGATION -> {
                viewTypesList.add(NavigationBlock(data.id, bodyPart))
            }
            BodyPartTypes.TRANSLATION -> {
                viewTypesList.add(TranslationBlock(data.id, bodyPart))
            }
            BodyPartTypes.PRO_AUTHORS -> {
                viewTypesList.add(ProAuthorsBlock(data.id, bodyPart))
            }
            BodyPartTypes.PRO_SERVICE_HEADER -> {
                viewTypesList.add(ProServiceHeaderBlock(data.id, bodyPart))
            }
            BodyPartTypes.OPINION_AUTHORS -> {
                viewTypesList.add(
                    OpinionAuthorsBlock(
                        data.id,
                        bodyPart as OpinionAuthorsBodyPart
                    )
                )
            }
            BodyPartTypes.PRO_INVEST_DISCLAIMER -> {
                viewTypesList.add(
                    InvestDisclaimerBlock(
                        data.id,
                        bodyPart as InvestDisclaimerBodyPart
                    )
                )
            }
            // Question blocks keep the NewsData so that getNestedBlocks can expand their nested
            // parts later.
            BodyPartTypes.INTERVIEW_QUESTION -> {
                viewTypesList.add(
                    InterviewQuestionBlock(
                        data.id,
                        data,
                        bodyPart as InterviewQuestionBodyPart
                    )
                )
            }
            // Answer blocks keep the NewsData for the same later expansion.
            BodyPartTypes.INTERVIEW_ANSWER -> {
                viewTypesList.add(
                    InterviewAnswerBlock(
                        data.id,
                        data,
                        bodyPart as InterviewAnswerBodyPart
                    )
                )
            }
            // Wrappers are stored unexpanded. Their parts are added only when getNestedBlocks is
            // called with this block.
            BodyPartTypes.WRAPPER -> {
                viewTypesList.add(
                    WrapperBlock(data.id, data, bodyPart as WrapperBodyPart)
                )
            }
            BodyPartTypes.DIVIDER -> {
                viewTypesList.add(
                    DividerBlock(data.id, bodyPart as DividerBodyPart)
                )
            }
            BodyPartTypes.PRO_OPINION_ABOUT_AUTHORS -> {
                viewTypesList.add(
                    ProOpinionAboutAuthorsBlock(
                        data.id,
                        bodyPart as ProOpinionAboutAuthorsBodyPart
                    )
                )
            }
            // The cut takes the article-level rbcServiceRequired value, not one from the body
            // part.
            BodyPartTypes.CUT -> {
                viewTypesList.add(
                    CutBlock(
                        data.id,
                        data.newsModel.rbcServiceRequired,
                        bodyPart as CutBodyPart
                    )
                )
            }
            else -> rbcAnalytics.reportEvent(
                EventAction.BodyTypeUnknown(bodyPart.type.toString())
            )
        }
    }
}

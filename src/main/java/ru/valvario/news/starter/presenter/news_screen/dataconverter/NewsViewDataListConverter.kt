/*
 * Turns one article's NewsData into an ordered, flat list of NewsViewType display blocks. convert
 * walks the article-level fields in a fixed order: header, opinion authors, title, lead video,
 * image, body parts, online parts, photoreport items, authors, an about-authors section and
 * related news. It hands each body part to fillViewTypeList, which maps a BodyPartTypes value to
 * one block class. Wrapper, container, blockquote and interview parts are added as a single block
 * that holds their body part, and their children are expanded only when getNestedBlocks is later
 * called with that block. All three methods append to the same viewTypesList, so output builds up
 * across calls on one instance.
 */
package ru.valvario.news.starter.presenter.news_screen.dataconverter

import ru.valvario.news.starter.common.RbcMetrics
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

/**
 * The constructor dependencies are used in this class only to build the extra body parts of online
 * articles through getOnlineBodyParts.
 */
class NewsViewDataListConverter(
    private val remoteConfig: ru.valvario.remoteconfig.api.RemoteConfig,
    private val rbcAnalytics: ru.valvario.analytics.api.analytics.RbcAnalytics,
) : ViewDataListConverter<NewsData, NewsViewType> {
    /**
     * Every call appends to this one list, so blocks build up across convert and getNestedBlocks
     * calls on the same instance; getNestedBlocks returns only the blocks that its call added.
     */
    private val viewTypesList: MutableList<NewsViewType> = mutableListOf()

    /**
     * The order of the checks below is the order of the returned blocks. Example: an article with
     * category and timestamp, no bodyPartsV4, an image, type "news" and two related items gives
     * HeaderBlock, TitleBlock, ImageBlock, one block per body part, RelatedTitleBlock and two
     * RelatedNewsBlocks. The method returns the field itself rather than a copy, so a second
     * convert on the same instance appends after the first article's blocks, and later
     * getNestedBlocks calls also grow the list returned here.
     */
    override fun convert(dataToConvert: NewsData): List<NewsViewType> {
        val id = dataToConvert.id
        val newsModel = dataToConvert.newsModel

        // No header is added unless both category and timestamp are set; the nested lets hand
        // their non-null values to HeaderBlock, and the view statistics may be null.
        if (newsModel.category != null && newsModel.timestamp != null) {
            val headerBlock =
                newsModel.category?.let {
                    newsModel.timestamp?.let { it1 ->
                        HeaderBlock(
                            id,
                            it,
                            it1,
                            dataToConvert.statistics?.show,
                            newsModel.categoryUrl,
                            newsModel.categoryIconUrls,
                        )
                    }
                }

            headerBlock?.let { viewTypesList.add(it) }
        }

        // One AuthorInOpinionBlock per opinion author, placed near the top; the same list feeds
        // the about-authors section further down.
        newsModel.opinionAuthors?.forEach {
            viewTypesList.add(AuthorInOpinionBlock(id, it))
        }

        // Title, subtitle and anons are shown as one TitleBlock only when bodyPartsV4 is null or
        // empty; otherwise no TitleBlock is added here.
        if (newsModel.bodyPartsV4.isNullOrEmpty()) {
            val titleBlock = TitleBlock(
                id,
                newsModel.title,
                newsModel.subtitle,
                newsModel.anons
            )

            viewTypesList.add(titleBlock)
        }

        // The article-level video keeps the article's markers, whereas inline videos from body
        // parts get null markers.
        if (newsModel.video != null) {
            val videoBlock = VideoBlock(
                id,
                newsModel.video!!,
                newsModel.markers
            )

            viewTypesList.add(videoBlock)
        }

        // Photoreports skip the lead image because their pictures come from photoreportItems
        // below. The third argument is true when bodyPartsV4 has content, the same kind of flag
        // the PICTURE branch takes from the part's own bodyV4.
        if (newsModel.image != null && newsModel.type != "photoreport") {
            val imageBlock = ImageBlock(
                id,
                newsModel.image!!,
                !newsModel.bodyPartsV4.isNullOrEmpty()
            )

            viewTypesList.add(imageBlock)
        }

        // Only bodyParts is walked here; this file checks bodyPartsV4 only for emptiness. Each
        // part becomes one top-level block, and parts inside containers are not expanded at this
        // point.
        if (newsModel.bodyParts != null) {
            for (bodyPart in newsModel.bodyParts!!) {
                fillViewTypeList(bodyPart, dataToConvert)
            }
        }

        // Online articles get extra parts after the regular body parts; getOnlineBodyParts
        // receives the remote config and analytics passed to this class.
        if (newsModel.type == "online") {
            for (bodyPart in newsModel.getOnlineBodyParts(remoteConfig, rbcAnalytics)) {
                fillViewTypeList(bodyPart, dataToConvert)
            }
        }

        // Image and video items both become PhotoreportBlock; items of any other type are dropped
        // without a report.
        if (newsModel.type == "photoreport") {
            newsModel.photoreportItems?.forEach {
                if (it.type == PhotoreportItemTypes.IMAGE) {
                    val photoreportBlock =
                        PhotoreportBlock(id, it)

                    viewTypesList.add(photoreportBlock)
                } else if (it.type == PhotoreportItemTypes.VIDEO) {
                    val photoreportBlock =
                        PhotoreportBlock(id, it)

                    viewTypesList.add(photoreportBlock)
                }
            }
        }

        // Copying to a local lets isNullOrEmpty smart-cast the array to non-null for the
        // constructor.
        val authorsArray = newsModel.authorsArray
        if (!authorsArray.isNullOrEmpty()) {
            val authorsBlock =
                AuthorsBlock(
                    id,
                    authorsArray,
                    newsModel.authorInvolvedArray
                )

            viewTypesList.add(authorsBlock)
        }

        // The about-authors section is a title, one block per author and a closing message. It
        // runs whenever opinionAuthors is non-null, so an empty list still yields the title and
        // message blocks with nothing between them.
        if (newsModel.opinionAuthors != null) {
            val authorsAboutTitleBlock = AuthorsAboutTitleBlock(id)

            viewTypesList.add(authorsAboutTitleBlock)

            newsModel.opinionAuthors?.forEach {
                val authorsAboutBlock =
                    AuthorsAboutBlock(id, it)

                viewTypesList.add(authorsAboutBlock)
            }

            val authorsAboutMessageBlock = AuthorsAboutOpinionMassageBlock(id)

            viewTypesList.add(authorsAboutMessageBlock)
        }

        // Null and empty related lists are both skipped, so the title is never shown without at
        // least one item.
        if (newsModel.related != null && newsModel.related?.isNotEmpty() == true) {
            val relatedTitleBlock = RelatedTitleBlock(id)

            viewTypesList.add(relatedTitleBlock)

            // Position of each item passed to RelatedNewsBlock together with the total count; with
            // three related items the blocks get indices 0, 1 and 2, each with size 3.
            var i = 0

            newsModel.related?.forEach {
                val relatedBlock = RelatedNewsBlock(
                    id,
                    newsModel.title,
                    newsModel.timestamp,
                    newsModel.rbcmetrId,
                    it,
                    i,
                    newsModel.related!!.size
                )

                viewTypesList.add(relatedBlock)

                i++
            }
        }

        return viewTypesList
    }

    /**
     * Expands the children of one wrapper, container, blockquote or interview block. startIndex is
     * the list size before anything is appended, so the sublist from it holds exactly this call's
     * blocks. Example: with 10 blocks already stored and a wrapper holding three children, one of
     * them null, two blocks are appended at indices 10 and 11 and returned. A child that is itself
     * container-like is added as a single block, not expanded, so the caller has to call again
     * with that block. Any other view type returns an empty list and appends nothing.
     */
    fun getNestedBlocks(viewType: NewsViewType): List<NewsViewType> {
        val startIndex = viewTypesList.size
        // Dispatch compares the block's viewType with NewsViewTypes values, and each branch then
        // casts to the matching block class; a block whose viewType does not match its class
        // throws ClassCastException.
        when (viewType.viewType) {
            NewsViewTypes.WRAPPER_BLOCK.type -> {
                val wrapperBlock =
                    viewType as WrapperBlock

                (wrapperBlock.bodyPart as WrapperBodyPart).bodyParts?.forEach {
                    // return@forEach ends only this lambda call, so a null child is skipped and
                    // the remaining children are still converted. Children get the parent's
                    // newsData, so their ids match the parent article.
                    fillViewTypeList(it ?: return@forEach, wrapperBlock.newsData)
                }

                // Returns only the wrapper's children, the blocks appended by this call.
                return viewTypesList.subList(startIndex, viewTypesList.size).toList()
            }
            // ContainerBlock already exposes a typed body part, so unlike the wrapper branch no
            // cast is needed to reach the children.
            NewsViewTypes.CONTAINER_WITH_PARTS_BLOCK.type -> {
                val containerBlock =
                    viewType as ContainerBlock

                (containerBlock.bodyPart).bodyParts?.forEach {
                    fillViewTypeList(it ?: return@forEach, containerBlock.newsData)
                }

                // toList copies the window, so the returned list does not change when later calls
                // append more blocks to the shared list.
                return viewTypesList.subList(startIndex, viewTypesList.size).toList()
            }
            // Blockquote and both interview branches repeat the wrapper pattern: append the
            // non-null children, then return only what was appended.
            NewsViewTypes.BLOCKQUOTE_BLOCK.type -> {
                val blockquoteBlock =
                    viewType as BlockquoteBlock

                blockquoteBlock.bodyPart.bodyParts?.forEach {
                    fillViewTypeList(it ?: return@forEach, blockquoteBlock.newsData)
                }

                return viewTypesList.subList(startIndex, viewTypesList.size).toList()
            }
            NewsViewTypes.INTERVIEW_ANSWER_BLOCK.type -> {
                val interviewAnswerBlock =
                    viewType as InterviewAnswerBlock

                interviewAnswerBlock.bodyPart.bodyParts?.forEach {
                    fillViewTypeList(it ?: return@forEach, interviewAnswerBlock.newsData)
                }

                return viewTypesList.subList(startIndex, viewTypesList.size).toList()
            }
            NewsViewTypes.INTERVIEW_QUESTION_BLOCK.type -> {
                val interviewQuestionBlock =
                    viewType as InterviewQuestionBlock

                interviewQuestionBlock.bodyPart.bodyParts?.forEach {
                    fillViewTypeList(it ?: return@forEach, interviewQuestionBlock.newsData)
                }

                return viewTypesList.subList(startIndex, viewTypesList.size).toList()
            }
            else -> return emptyList()
        }
    }

    /**
     * Appends at most one block for one body part. MATERIAL parts that are not a MaterialBodyPart
     * and types with no branch add nothing. Several branches cast bodyPart to a concrete class, so
     * a part whose type value does not match its class throws ClassCastException. Blockquote,
     * container, interview and wrapper blocks also keep the whole NewsData so getNestedBlocks can
     * later convert their children with it.
     */
    private fun fillViewTypeList(
        bodyPart: BodyPart,
        data: NewsData,
    ) {
        when (bodyPart.type) {
            BodyPartTypes.COMMON_HTML -> {
                val commonHtmlBlock = CommonHtmlBlock(
                    data.id,
                    bodyPart
                )

                viewTypesList.add(commonHtmlBlock)
            }
            // FULL_HTML blocks also carry the article's fronturl, turned into text with toString.
            BodyPartTypes.FULL_HTML -> {
                val fullHtmlBlock = FullHtmlBlock(
                    data.id,
                    data.newsModel.fronturl.toString(),
                    bodyPart
                )

                viewTypesList.add(fullHtmlBlock)
            }
            // A new Photo is built from the part's url, url_1180xH and caption so that inline
            // pictures use the same ImageBlock as the article-level image. After the first cast
            // the compiler treats bodyPart as a PhotoBodyPart, so the later field reads need no
            // cast. The flag comes from the part's own bodyV4, not the article's.
            BodyPartTypes.PICTURE -> {
                val photo = Photo()

                photo.url = (bodyPart as PhotoBodyPart).url
                photo.url_1180xH = bodyPart.url_1180xH
                photo.caption = bodyPart.caption

                val imageBlock = ImageBlock(
                    data.id,
                    photo,
                    !bodyPart.bodyV4.isNullOrEmpty()
                )

                viewTypesList.add(imageBlock)
            }
            BodyPartTypes.PHOTOREPORT -> {
                val photoreportPreviewBlock = PhotoreportPreviewBlock(
                    data.id,
                    bodyPart
                )

                viewTypesList.add(photoreportPreviewBlock)
            }
            // Inline videos are cast directly to Video and get no markers.
            BodyPartTypes.INLINE_VIDEO -> {
                val videoBlock = VideoBlock(
                    data.id,
                    bodyPart as Video,
                    null
                )

                viewTypesList.add(videoBlock)
            }
            BodyPartTypes.DOWNLOADABLE -> {
                val downloadableBlock = DownloadableBlock(
                    data.id,
                    bodyPart
                )

                viewTypesList.add(downloadableBlock)
            }
            // A material with both rbcServiceRequired and rbcServiceNick null or empty is an
            // ordinary MaterialBlock. If either is set it becomes a ProMaterialBlock with the
            // article category, an empty string when the category is null, and the article type. A
            // MATERIAL part of another class is dropped without the analytics report used for
            // unknown types.
            BodyPartTypes.MATERIAL -> {
                if (bodyPart is MaterialBodyPart) {
                    if (bodyPart.rbcServiceRequired.isNullOrEmpty() && bodyPart.rbcServiceNick.isNullOrEmpty()) {
                        val materialBlock = MaterialBlock(
                            data.id,
                            bodyPart
                        )

                        viewTypesList.add(materialBlock)
                    } else {
                        val proMaterialBlock = ProMaterialBlock(
                            data.id,
                            bodyPart,
                            data.newsModel.category.orEmpty(),
                            data.newsModel.type
                        )

                        viewTypesList.add(proMaterialBlock)
                    }
                }
            }
            BodyPartTypes.BLOCKQUOTE -> {
                val blockquoteBlock = BlockquoteBlock(
                    data.id,
                    data,
                    bodyPart as BlockquoteBodyPart
                )

                viewTypesList.add(blockquoteBlock)
            }
            BodyPartTypes.NOTE -> {
                val noteBlock = NoteBlock(
                    data.id,
                    bodyPart
                )

                viewTypesList.add(noteBlock)
            }
            // Company and person parts each map to their own block, built the same way as notes.
            BodyPartTypes.COMPANY -> {
                val noteBlock = CompanyBlock(
                    data.id,
                    bodyPart
                )

                viewTypesList.add(noteBlock)
            }
            BodyPartTypes.PERSON -> {
                val noteBlock = PersonBlock(
                    data.id,
                    bodyPart
                )

                viewTypesList.add(noteBlock)
            }
            BodyPartTypes.CONTAINER -> {
                val containerBlock = ContainerBlock(
                    data.id,
                    data,
                    bodyPart as ContainerBodyPart
                )

                viewTypesList.add(containerBlock)
            }
            BodyPartTypes.SLIDER -> {
                val sliderBlock = SliderBlock(
                    data.id,
                    bodyPart
                )

                viewTypesList.add(sliderBlock)
            }
            BodyPartTypes.SUBHEADER -> {
                val subheaderBlock = SubheaderBlock(
                    data.id,
                    bodyPart
                )

                viewTypesList.add(subheaderBlock)
            }
            BodyPartTypes.INLINE_TABLE -> {
                val inlineTableBlock = InlineTableBlock(
                    data.id,
                    bodyPart
                )

                viewTypesList.add(inlineTableBlock)
            }
            BodyPartTypes.SOCIAL_LINK -> {
                val socialLinkBlock = SocialLinkBlock(
                    data.id,
                    bodyPart
                )

                viewTypesList.add(socialLinkBlock)
            }
            BodyPartTypes.ONLINE_DATE -> {
                val onlineDateBlock = OnlineDateBlock(
                    data.id,
                    bodyPart
                )

                viewTypesList.add(onlineDateBlock)
            }
            BodyPartTypes.SOURCE -> {
                val sourceBlock = SourceBlock(
                    data.id,
                    bodyPart
                )

                viewTypesList.add(sourceBlock)
            }
            BodyPartTypes.INFOGRAPHICS_PICTURE -> {
                val infographicsBlock = InfographicsBlock(
                    data.id,
                    bodyPart
                )

                viewTypesList.add(infographicsBlock)
            }
            BodyPartTypes.TRENDS_ANONS -> {
                val trendsAnonsBlock = TrendsAnonsBlock(
                    data.id,
                    bodyPart
                )

                viewTypesList.add(trendsAnonsBlock)
            }
            BodyPartTypes.TITLE -> {
                val proTitleBlock = ProTitleBlock(
                    data.id,
                    bodyPart
                )

                viewTypesList.add(proTitleBlock)
            }
            BodyPartTypes.RECOMMENDED_VIDEO -> {
                val recommendedVideosBlock = RecommendedVideosBlock(
                    data.id,
                    bodyPart as RecommendedVideosBodyPart
                )

                viewTypesList.add(recommendedVideosBlock)
            }
            BodyPartTypes.PUBLISH_DATE_HEADER -> {
                val publishDateHeaderBlock = PublishDateHeaderBlock(
                    data.id,
                    bodyPart
                )

                viewTypesList.add(publishDateHeaderBlock)
            }
            BodyPartTypes.PUBLISH_DATE_FOOTER -> {
                val publishDateFooterBlock = PublishDateFooterBlock(
                    data.id,
                    bodyPart
                )

                viewTypesList.add(publishDateFooterBlock)
            }
            BodyPartTypes.SUBTITLE -> {
                val subtitleBlock = SubtitleBlock(
                    data.id,
                    bodyPart
                )

                viewTypesList.add(subtitleBlock)
            }
            // H2 and H3 subheaders share SubheaderProBlock, while plain SUBHEADER parts get
            // SubheaderBlock.
            BodyPartTypes.SUBHEADER_H2,
            BodyPartTypes.SUBHEADER_H3,
            -> {
                val subheaderProBlock = SubheaderProBlock(
                    data.id,
                    bodyPart
                )

                viewTypesList.add(subheaderProBlock)
            }
            BodyPartTypes.ANONS -> {
                val anonsBlock = AnonsBlock(
                    data.id,
                    bodyPart
                )

                viewTypesList.add(anonsBlock)
            }
            BodyPartTypes.PRO_NAVIGATION -> {
                val navigationBlock = NavigationBlock(
                    data.id,
                    bodyPart
                )

                viewTypesList.add(navigationBlock)
            }
            BodyPartTypes.TRANSLATION -> {
                val translationBlock = TranslationBlock(
                    data.id,
                    bodyPart
                )

                viewTypesList.add(translationBlock)
            }
            BodyPartTypes.PRO_AUTHORS -> {
                val proAuthorsBlock = ProAuthorsBlock(
                    data.id,
                    bodyPart
                )

                viewTypesList.add(proAuthorsBlock)
            }
            BodyPartTypes.PRO_SERVICE_HEADER -> {
                val proServiceHeaderBlock = ProServiceHeaderBlock(
                    data.id,
                    bodyPart
                )

                viewTypesList.add(proServiceHeaderBlock)
            }
            BodyPartTypes.OPINION_AUTHORS -> {
                val opinionAuthorsBlock = OpinionAuthorsBlock(
                    data.id,
                    bodyPart as OpinionAuthorsBodyPart
                )

                viewTypesList.add(opinionAuthorsBlock)
            }
            BodyPartTypes.PRO_INVEST_DISCLAIMER -> {
                val investDisclaimerBlock = InvestDisclaimerBlock(
                    data.id,
                    bodyPart as InvestDisclaimerBodyPart
                )

                viewTypesList.add(investDisclaimerBlock)
            }
            BodyPartTypes.INTERVIEW_QUESTION -> {
                val interviewQuestionBlock = InterviewQuestionBlock(
                    data.id,
                    data,
                    bodyPart as InterviewQuestionBodyPart
                )

                viewTypesList.add(interviewQuestionBlock)
            }
            BodyPartTypes.INTERVIEW_ANSWER -> {
                val interviewAnswerBlock = InterviewAnswerBlock(
                    data.id,
                    data,
                    bodyPart as InterviewAnswerBodyPart
                )

                viewTypesList.add(interviewAnswerBlock)
            }
            BodyPartTypes.WRAPPER -> {
                val wrapperBlock = WrapperBlock(
                    data.id,
                    data,
                    bodyPart as WrapperBodyPart
                )

                viewTypesList.add(wrapperBlock)
            }
            BodyPartTypes.DIVIDER -> {
                val wrapperBlock = DividerBlock(
                    data.id,
                    bodyPart as DividerBodyPart
                )

                viewTypesList.add(wrapperBlock)
            }
            BodyPartTypes.PRO_OPINION_ABOUT_AUTHORS -> {
                val wrapperBlock = ProOpinionAboutAuthorsBlock(
                    data.id,
                    bodyPart as ProOpinionAboutAuthorsBodyPart
                )

                viewTypesList.add(wrapperBlock)
            }
            // The cut block takes rbcServiceRequired from the article, not from the part.
            BodyPartTypes.CUT -> {
                val cutBlock = CutBlock(
                    data.id,
                    data.newsModel.rbcServiceRequired,
                    bodyPart as CutBodyPart
                )

                viewTypesList.add(cutBlock)
            }
            // Unmapped or missing part types are only reported to analytics
            else -> {
                // The part type's text is sent as the event value, and the part itself produces no
                // block.
                RbcMetrics.reportEvent("bodyTypeUnknown", bodyPart.type.toString())
            }
        }
    }
}

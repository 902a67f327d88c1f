/*
 * Turns one article's NewsData into the flat, ordered list of view blocks a screen renders:
 * header, media, body parts, authors and related links. convert walks the article model in a fixed
 * order and appends to the single viewTypesList field. It maps each body part through
 * fillViewTypeList, which picks a block class by the part's type and reports unknown types to
 * analytics. Nesting parts (wrappers, containers, blockquotes, interview questions and answers)
 * are appended as one block holding their children, and getNestedBlocks later maps those children
 * into the same list and returns just the new ones. Because every method shares that list and
 * convert returns it directly, blocks added by getNestedBlocks also appear at the end of the list
 * convert returned.
 */
package ru.valvario.article.utils

import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.article.api.BodyPart
import ru.valvario.article.api.BodyPartTypes
import ru.valvario.article.bodypart.BlockquoteBodyPart
import ru.valvario.article.bodypart.ContainerBodyPart
import ru.valvario.article.bodypart.CutBodyPart
import ru.valvario.article.bodypart.DividerBodyPart
import ru.valvario.article.bodypart.InterviewAnswerBodyPart
import ru.valvario.article.bodypart.InterviewQuestionBodyPart
import ru.valvario.article.bodypart.InvestDisclaimerBodyPart
import ru.valvario.article.bodypart.MaterialBodyPart
import ru.valvario.article.bodypart.MavePlayerBodyPart
import ru.valvario.article.bodypart.OpinionAuthorsBodyPart
import ru.valvario.article.bodypart.PhotoBodyPart
import ru.valvario.article.bodypart.ProOpinionAboutAuthorsBodyPart
import ru.valvario.article.bodypart.RecommendedVideosBodyPart
import ru.valvario.article.bodypart.WrapperBodyPart
import ru.valvario.article.data.api.model.Photo
import ru.valvario.article.data.api.model.PhotoreportItem
import ru.valvario.article.data.api.model.PhotoreportItemTypes
import ru.valvario.article.data.api.model.Video
import ru.valvario.article.ui.nativeview.model.AnonsBlock
import ru.valvario.article.ui.nativeview.model.AuthorInOpinionBlock
import ru.valvario.article.ui.nativeview.model.AuthorsAboutBlock
import ru.valvario.article.ui.nativeview.model.AuthorsAboutOpinionMassageBlock
import ru.valvario.article.ui.nativeview.model.AuthorsAboutTitleBlock
import ru.valvario.article.ui.nativeview.model.AuthorsBlock
import ru.valvario.article.ui.nativeview.model.BlockquoteBlock
import ru.valvario.article.ui.nativeview.model.CommonHtmlBlock
import ru.valvario.article.ui.nativeview.model.CompanyBlock
import ru.valvario.article.ui.nativeview.model.ContainerBlock
import ru.valvario.article.ui.nativeview.model.CutBlock
import ru.valvario.article.ui.nativeview.model.DividerBlock
import ru.valvario.article.ui.nativeview.model.DownloadableBlock
import ru.valvario.article.ui.nativeview.model.FullHtmlBlock
import ru.valvario.article.ui.nativeview.model.HeaderBlock
import ru.valvario.article.ui.nativeview.model.ImageBlock
import ru.valvario.article.ui.nativeview.model.InfographicsBlock
import ru.valvario.article.ui.nativeview.model.InlineTableBlock
import ru.valvario.article.ui.nativeview.model.InterviewAnswerBlock
import ru.valvario.article.ui.nativeview.model.InterviewQuestionBlock
import ru.valvario.article.ui.nativeview.model.InvestDisclaimerBlock
import ru.valvario.article.ui.nativeview.model.MaterialBlock
import ru.valvario.article.ui.nativeview.model.NavigationBlock
import ru.valvario.article.ui.nativeview.model.NewsData
import ru.valvario.article.ui.nativeview.model.NewsViewType
import ru.valvario.article.ui.nativeview.model.NewsViewTypes
import ru.valvario.article.ui.nativeview.model.NoteBlock
import ru.valvario.article.ui.nativeview.model.OnlineDateBlock
import ru.valvario.article.ui.nativeview.model.OpinionAuthorsBlock
import ru.valvario.article.ui.nativeview.model.PersonBlock
import ru.valvario.article.ui.nativeview.model.PhotoreportBlock
import ru.valvario.article.ui.nativeview.model.PhotoreportPreviewBlock
import ru.valvario.article.ui.nativeview.model.PodcastBlock
import ru.valvario.article.ui.nativeview.model.ProAuthorsBlock
import ru.valvario.article.ui.nativeview.model.ProMaterialBlock
import ru.valvario.article.ui.nativeview.model.ProOpinionAboutAuthorsBlock
import ru.valvario.article.ui.nativeview.model.ProServiceHeaderBlock
import ru.valvario.article.ui.nativeview.model.ProTitleBlock
import ru.valvario.article.ui.nativeview.model.PublishDateFooterBlock
import ru.valvario.article.ui.nativeview.model.PublishDateHeaderBlock
import ru.valvario.article.ui.nativeview.model.RadioSectionBlock
import ru.valvario.article.ui.nativeview.model.RecommendedVideosBlock
import ru.valvario.article.ui.nativeview.model.RelatedNewsBlock
import ru.valvario.article.ui.nativeview.model.RelatedTitleBlock
import ru.valvario.article.ui.nativeview.model.SliderBlock
import ru.valvario.article.ui.nativeview.model.SocialLinkBlock
import ru.valvario.article.ui.nativeview.model.SourceBlock
import ru.valvario.article.ui.nativeview.model.SubheaderBlock
import ru.valvario.article.ui.nativeview.model.SubheaderProBlock
import ru.valvario.article.ui.nativeview.model.SubtitleBlock
import ru.valvario.article.ui.nativeview.model.TitleBlock
import ru.valvario.article.ui.nativeview.model.TranslationBlock
import ru.valvario.article.ui.nativeview.model.TrendsAnonsBlock
import ru.valvario.article.ui.nativeview.model.VideoBlock
import ru.valvario.article.ui.nativeview.model.WrapperBlock
import ru.valvario.remoteconfig.api.RemoteConfig

/**
 * remoteConfig is used only to build online body parts, and rbcAnalytics is used for those parts
 * and for reporting unknown body part types; all other state lives in viewTypesList.
 */
class NewsViewDataListConverter(
    private val remoteConfig: RemoteConfig,
    private val rbcAnalytics: RbcAnalytics
) : ViewDataListConverter<NewsData, NewsViewType> {
    /**
     * Append-only output shared by convert, getNestedBlocks and fillViewTypeList; nothing in this
     * class removes entries, so a second convert on the same instance appends after the first
     * article's blocks and returns the combined list.
     */
    private val viewTypesList = mutableListOf<NewsViewType>()

    /**
     * Runs inside with(dataToConvert), so a bare id is the NewsData id, and it is stamped on every
     * block, including those built from authors or related news.
     */
    override fun convert(dataToConvert: NewsData): List<NewsViewType> = with(dataToConvert) {
        val newsModel = this.newsModel
        // The header is added only when the article has a category, and its watchCount is always
        // passed as null.
        newsModel.category?.let { category ->
            HeaderBlock(
                newsId = id,
                categoryName = category,
                timestamp = newsModel.timestamp,
                watchCount = null,
                categoryUrl = newsModel.categoryUrl,
                categoryIconUrls = newsModel.categoryIconUrls,
                isRadio = newsModel.isRadio
            ).also { headerBlock ->
                viewTypesList.add(headerBlock)
            }
        }
        // One AuthorInOpinionBlock per opinion author goes near the top; the same authors are
        // listed again further down as AuthorsAboutBlock entries.
        newsModel.opinionAuthors?.forEach { opinionAuthor ->
            viewTypesList.add(AuthorInOpinionBlock(id, opinionAuthor))
        }

        // The plain title, subtitle and anons block is added only when bodyPartsV4 is null or
        // empty; with any V4 part present this block is skipped.
        if (newsModel.bodyPartsV4.isNullOrEmpty()) {
            TitleBlock(id, newsModel.title, newsModel.subtitle, newsModel.anons).also { titleBlock ->
                viewTypesList.add(titleBlock)
            }
        }
        // The article-level video goes before the image and carries the article markers, unlike
        // inline video parts, which pass null markers.
        newsModel.video?.let { video ->
            viewTypesList.add(VideoBlock(id, video, newsModel.markers))
        }
        // The lead image is skipped for photoreports, whose pictures come later as
        // PhotoreportBlock entries; isV4 is true exactly when bodyPartsV4 has at least one
        // element.
        newsModel.image?.takeIf { newsModel.type != "photoreport" }?.let { image ->
            viewTypesList.add(
                ImageBlock(
                    newsId = id,
                    image = image,
                    isV4 = !newsModel.bodyPartsV4.isNullOrEmpty()
                )
            )
        }
        // Only bodyParts are mapped here, while bodyPartsV4 serves above solely as a flag; parts
        // are mapped in list order, so block order matches the model's.
        newsModel.bodyParts?.forEach { bodyPart ->
            bodyPart.fillViewTypeList(dataToConvert)
        }

        // Online articles get extra parts from getOnlineBodyParts, which is given the remote
        // config and analytics; these are mapped after the regular body parts through the same
        // fillViewTypeList dispatch.
        if (newsModel.type == "online") {
            newsModel.getOnlineBodyParts(remoteConfig, rbcAnalytics)
                .forEach { it.fillViewTypeList(dataToConvert) }
        }
        if (newsModel.type == "photoreport") {
            // A null photoreportItems list adds nothing.
            newsModel.photoreportItems?.forEach { photoreportItem: PhotoreportItem ->
                when (photoreportItem.type) {
                    // IMAGE and VIDEO items both become a PhotoreportBlock holding the whole item;
                    // items of any other type are dropped without a report.
                    PhotoreportItemTypes.IMAGE -> {
                        viewTypesList.add(PhotoreportBlock(id, photoreportItem))
                    }

                    PhotoreportItemTypes.VIDEO -> {
                        viewTypesList.add(PhotoreportBlock(id, photoreportItem))
                    }

                    else -> {}
                }
            }
        }
        // The authors block is built only for a non-empty authorsArray, and it also carries
        // authorInvolvedArray as given.
        if (!newsModel.authorsArray.isNullOrEmpty()) {
            viewTypesList.add(
                AuthorsBlock(id, newsModel.authorsArray, newsModel.authorInvolvedArray)
            )
        }
        // This section is framed by a title block and a message block whenever opinionAuthors is
        // non-null, so an empty list still yields those two blocks with nothing between them.
        newsModel.opinionAuthors?.let { opinionAuthors ->
            viewTypesList.add(AuthorsAboutTitleBlock(id))
            opinionAuthors.forEach { author ->
                viewTypesList.add(AuthorsAboutBlock(id, author))
            }
            viewTypesList.add(AuthorsAboutOpinionMassageBlock(id))
        }

        // Added for every article, whether or not isRadio is set.
        viewTypesList.add(RadioSectionBlock(id))

        // A null or empty related list adds neither the title nor any items.
        newsModel.related?.let { related ->
            if (related.isNotEmpty()) {
                viewTypesList.add(RelatedTitleBlock(id))
                // For a related list of size 3 this adds three RelatedNewsBlock entries, with
                // indexInList 0, 1 and 2 and totalRelatedCount 3; each carries the current
                // article's title, timestamp converted to Long and rbcmetrId alongside its own
                // related item.
                related.forEachIndexed { index, t ->
                    viewTypesList.add(
                        RelatedNewsBlock(
                            newsId = id,
                            title = newsModel.title,
                            modifiedTimestamp = newsModel.timestamp.toLong(),
                            rbcmetrId = newsModel.rbcmetrId,
                            relatedNewsResponse = t,
                            indexInList = index,
                            totalRelatedCount = related.size,
                        )
                    )
                }
            }
        }

        // Returns the field itself, not a copy, so the list keeps growing when getNestedBlocks
        // runs later.
        viewTypesList
    }

    // Expands the inner body parts of nesting blocks into the list; other blocks have none.
    fun getNestedBlocks(viewType: NewsViewType): List<NewsViewType> {
        // Recording the size before appending lets the final subList return only this call's
        // blocks. Example: with 40 blocks already present and a wrapper holding three parts of
        // known types, the parts land at indexes 40, 41 and 42, and subList(40, 43) is returned.
        // Parts of unknown type add nothing, so the result can be shorter than bodyParts.
        val startIndex = viewTypesList.size
        // Matches the viewType string first, then casts to the block class handled in that branch;
        // any other view type returns an empty list without touching viewTypesList.
        when (viewType.viewType) {
            NewsViewTypes.WRAPPER_BLOCK.type -> {
                val wrapperBlock = viewType as WrapperBlock
                // Children are mapped with the NewsData stored in the block, so they carry the
                // parent's article id. A child that is itself a nesting part is appended as a
                // single block and not expanded; passing that block to getNestedBlocks again
                // reaches the next level. A null bodyParts appends nothing, so the result is
                // empty.
                wrapperBlock.bodyPart.bodyParts?.map { bodyPart ->
                    bodyPart.fillViewTypeList(wrapperBlock.newsData)
                }
            }

            // Container children are expanded the same way, using the container's stored NewsData.
            NewsViewTypes.CONTAINER_WITH_PARTS_BLOCK.type -> {
                val containerBlock = viewType as ContainerBlock
                containerBlock.bodyPart.bodyParts?.map { bodyPart ->
                    bodyPart.fillViewTypeList(containerBlock.newsData)
                }
            }

            // Blockquote children are expanded the same way, so quoted content can hold any part
            // type, including further nesting parts.
            NewsViewTypes.BLOCKQUOTE_BLOCK.type -> {
                val blockQuoteBlock = viewType as BlockquoteBlock
                blockQuoteBlock.bodyPart.bodyParts?.map { bodyPart ->
                    bodyPart.fillViewTypeList(blockQuoteBlock.newsData)
                }
            }

            // Interview answer children follow the same pattern as the wrapper branch.
            NewsViewTypes.INTERVIEW_ANSWER_BLOCK.type -> {
                val interviewAnswerBlock = viewType as InterviewAnswerBlock
                interviewAnswerBlock.bodyPart.bodyParts?.map { bodyPart ->
                    bodyPart.fillViewTypeList(interviewAnswerBlock.newsData)
                }
            }

            // Interview question children follow the same pattern as the wrapper branch.
            NewsViewTypes.INTERVIEW_QUESTION_BLOCK.type -> {
                val interviewQuestionBlock = viewType as InterviewQuestionBlock
                interviewQuestionBlock.bodyPart.bodyParts?.map { bodyPart ->
                    bodyPart.fillViewTypeList(interviewQuestionBlock.newsData)
                }
            }

            else -> return emptyList()
        }
        // Returns only the nested blocks, i.e. the inner parts appended to the shared list by this
        // call. The map results are Unit and are discarded; only the side effect of
        // fillViewTypeList counts.
        return viewTypesList.subList(startIndex, viewTypesList.size).toList()
    }

    /**
     * Appends at most one block per part, chosen by type. Every block gets the article id from
     * data, and the nesting blocks also keep data itself so getNestedBlocks can map their children
     * later. Branches that use as throw ClassCastException when the part's class does not fit its
     * type, whereas MATERIAL checks with is and skips a mismatch. Any type not listed adds no
     * block and is reported as BodyTypeUnknown, with the type's string form, to analytics.
     */
    private fun BodyPart.fillViewTypeList(data: NewsData) {
        when (type) {
            // Most branches pass the part unchanged to a block class named after its type.
            BodyPartTypes.COMMON_HTML -> viewTypesList.add(CommonHtmlBlock(data.id, this))

            BodyPartTypes.FULL_HTML -> viewTypesList.add(
                FullHtmlBlock(data.id, data.newsModel.fronturl.toString(), this)
            )

            // A picture becomes a fresh Photo copied from three fields of the part; the third
            // ImageBlock argument is true when the part's bodyV4 is non-empty.
            BodyPartTypes.PICTURE -> viewTypesList.add(
                ImageBlock(
                    data.id,
                    Photo().apply {
                        // The cast also smart-casts the receiver, so the next two lines read
                        // url_1180xH and caption without casting again; the labelled this is
                        // needed because a plain this inside apply is the new Photo.
                        this.url = (this@fillViewTypeList as PhotoBodyPart).url
                        this.url_1180xH = this@fillViewTypeList.url_1180xH
                        caption = this@fillViewTypeList.caption
                    },
                    bodyV4.isNullOrEmpty().not()
                )
            )

            BodyPartTypes.PHOTOREPORT -> viewTypesList.add(PhotoreportPreviewBlock(data.id, this))

            // Inline videos get null markers, unlike the article-level video added by convert.
            BodyPartTypes.INLINE_VIDEO -> viewTypesList.add(
                VideoBlock(
                    newsId = data.id,
                    video = this as Video,
                    markers = null,
                )
            )

            BodyPartTypes.DOWNLOADABLE -> viewTypesList.add(DownloadableBlock(data.id, this))

            BodyPartTypes.MATERIAL -> {
                if (this is MaterialBodyPart) {
                    // A part becomes the Pro variant when either rbcServiceRequired or
                    // rbcServiceNick is non-empty; that block also receives the article type and
                    // category, with a null category passed as an empty string.
                    if (!rbcServiceRequired.isNullOrEmpty() || !rbcServiceNick.isNullOrEmpty()) {
                        viewTypesList.add(
                            ProMaterialBlock(
                                data.id,
                                this,
                                data.newsModel.category ?: "",
                                data.newsModel.type
                            )
                        )
                    } else {
                        viewTypesList.add(MaterialBlock(data.id, this))
                    }
                }
            }

            // Blockquote, container, interview and wrapper blocks keep data so that
            // getNestedBlocks can expand their children later.
            BodyPartTypes.BLOCKQUOTE -> viewTypesList.add(
                BlockquoteBlock(data.id, data, this as BlockquoteBodyPart)
            )

            BodyPartTypes.NOTE -> viewTypesList.add(NoteBlock(data.id, this))
            BodyPartTypes.COMPANY -> viewTypesList.add(CompanyBlock(data.id, this))
            BodyPartTypes.PERSON -> viewTypesList.add(PersonBlock(data.id, this))
            BodyPartTypes.CONTAINER -> viewTypesList.add(
                ContainerBlock(data.id, data, this as ContainerBodyPart)
            )

            BodyPartTypes.SLIDER -> viewTypesList.add(SliderBlock(data.id, this))
            BodyPartTypes.SUBHEADER -> viewTypesList.add(SubheaderBlock(data.id, this))
            BodyPartTypes.INLINE_TABLE -> viewTypesList.add(InlineTableBlock(data.id, this))
            BodyPartTypes.SOCIAL_LINK -> viewTypesList.add(SocialLinkBlock(data.id, this))
            BodyPartTypes.ONLINE_DATE -> viewTypesList.add(OnlineDateBlock(data.id, this))
            BodyPartTypes.SOURCE -> viewTypesList.add(SourceBlock(data.id, this))
            BodyPartTypes.INFOGRAPHICS_PICTURE -> viewTypesList.add(
                InfographicsBlock(
                    data.id,
                    this
                )
            )

            BodyPartTypes.TRENDS_ANONS -> viewTypesList.add(TrendsAnonsBlock(data.id, this))
            BodyPartTypes.TITLE -> viewTypesList.add(ProTitleBlock(data.id, this))
            BodyPartTypes.RECOMMENDED_VIDEO -> viewTypesList.add(
                RecommendedVideosBlock(
                    data.id,
                    this as RecommendedVideosBodyPart
                )
            )

            BodyPartTypes.PUBLISH_DATE_HEADER -> viewTypesList.add(
                PublishDateHeaderBlock(
                    data.id,
                    this
                )
            )

            BodyPartTypes.PUBLISH_DATE_FOOTER -> viewTypesList.add(
                PublishDateFooterBlock(
                    data.id,
                    this
                )
            )

            BodyPartTypes.SUBTITLE -> viewTypesList.add(SubtitleBlock(data.id, this))

            // Both heading levels map to the same SubheaderProBlock.
            BodyPartTypes.SUBHEADER_H2,
            BodyPartTypes.SUBHEADER_H3,
                -> viewTypesList.add(SubheaderProBlock(data.id, this))

            BodyPartTypes.ANONS -> viewTypesList.add(AnonsBlock(data.id, this))
            BodyPartTypes.PRO_NAVIGATION -> viewTypesList.add(NavigationBlock(data.id, this))
            BodyPartTypes.TRANSLATION -> viewTypesList.add(TranslationBlock(data.id, this))
            BodyPartTypes.PRO_AUTHORS -> viewTypesList.add(
                ProAuthorsBlock(
                    data.id,
                    this
                )
            )

            BodyPartTypes.PRO_SERVICE_HEADER -> viewTypesList.add(
                ProServiceHeaderBlock(
                    data.id,
                    this
                )
            )

            BodyPartTypes.OPINION_AUTHORS -> viewTypesList.add(
                OpinionAuthorsBlock(
                    data.id,
                    this as OpinionAuthorsBodyPart
                )
            )

            BodyPartTypes.PRO_INVEST_DISCLAIMER -> viewTypesList.add(
                InvestDisclaimerBlock(
                    data.id,
                    this as InvestDisclaimerBodyPart
                )
            )

            BodyPartTypes.INTERVIEW_QUESTION -> viewTypesList.add(
                InterviewQuestionBlock(
                    data.id,
                    data,
                    this as InterviewQuestionBodyPart
                )
            )

            BodyPartTypes.INTERVIEW_ANSWER -> viewTypesList.add(
                InterviewAnswerBlock(
                    data.id,
                    data,
                    this as InterviewAnswerBodyPart
                )
            )

            BodyPartTypes.WRAPPER -> viewTypesList.add(
                WrapperBlock(
                    data.id,
                    data,
                    this as WrapperBodyPart
                )
            )

            BodyPartTypes.DIVIDER -> viewTypesList.add(
                DividerBlock(
                    data.id,
                    this as DividerBodyPart
                )
            )

            BodyPartTypes.PRO_OPINION_ABOUT_AUTHORS -> viewTypesList.add(
                ProOpinionAboutAuthorsBlock(
                    data.id,
                    this as ProOpinionAboutAuthorsBodyPart
                )
            )

            // The cut block gets the article-level rbcServiceRequired as well as the part itself.
            BodyPartTypes.CUT -> viewTypesList.add(
                CutBlock(
                    data.id,
                    data.newsModel.rbcServiceRequired,
                    this as CutBodyPart
                )
            )

            BodyPartTypes.MAVE_PLAYER -> viewTypesList.add(
                PodcastBlock(
                    data.id,
                    this as MavePlayerBodyPart
                )
            )

            else -> rbcAnalytics.reportEvent(
                EventAction.BodyTypeUnknown(type.toString())
            )
        }
    }
}

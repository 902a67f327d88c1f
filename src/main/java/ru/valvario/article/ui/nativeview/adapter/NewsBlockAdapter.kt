/*
 * Turns a flat list of article blocks into RecyclerView rows. Each NewsViewType item carries an
 * integer viewType, and onCreateViewHolder builds the matching holder from that number.
 * onBindViewHolder then picks a bind call by the item's class and casts the holder to the class it
 * expects, so the two methods must agree pair by pair. The isV4 flag chooses between older and V4
 * holders for some block types at creation, and it is read again at binding for common HTML and
 * blockquote rows. setData replaces the whole list through DiffUtil, while showProgress and
 * showErrorDummyView append or remove one trailing placeholder with hand-written notifications.
 * Web-based rows are kept in webViewsCache by position until releaseWebViewPool destroys them, and
 * video holders follow attach, detach and recycle events through IVideoPlayerHolder.
 */
package ru.valvario.article.ui.nativeview.adapter

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.article.R
import ru.valvario.core.navigation.refactor.NewsLink
import ru.valvario.article.databinding.ItemBodyAdsBinding
import ru.valvario.article.databinding.ItemBodyAdsFoxBinding
import ru.valvario.article.databinding.ItemBodyBlockquoteBinding
import ru.valvario.article.databinding.ItemBodyBlockquoteV4Binding
import ru.valvario.article.databinding.ItemBodyCommonHtmlV4Binding
import ru.valvario.article.databinding.ItemBodyContainerBinding
import ru.valvario.article.databinding.ItemBodyContainerV4Binding
import ru.valvario.article.databinding.ItemBodyInterviewAnswerBinding
import ru.valvario.article.databinding.ItemBodyInterviewQuestionBinding
import ru.valvario.article.databinding.ItemBodyNavigationBinding
import ru.valvario.article.databinding.ItemBodyProMaterialBinding
import ru.valvario.article.databinding.ItemBodyProServiceHeaderBinding
import ru.valvario.article.databinding.ItemBodyProTitleBinding
import ru.valvario.article.databinding.ItemBodyRecommendedVideosBinding
import ru.valvario.article.databinding.ItemBodySubheaderProBinding
import ru.valvario.article.databinding.ItemBodySubtitleBinding
import ru.valvario.article.databinding.ItemBodyTitleBinding
import ru.valvario.article.databinding.ItemBodyWrapperBinding
import ru.valvario.article.ui.nativeview.adapter.holder.AdfoxHolder
import ru.valvario.article.ui.nativeview.adapter.holder.AdsHolder
import ru.valvario.article.ui.nativeview.adapter.holder.BlockQuoteHolder
import ru.valvario.article.ui.nativeview.adapter.holder.BlockQuoteHolderV4
import ru.valvario.article.ui.nativeview.adapter.holder.CommonHtmlHolder
import ru.valvario.article.ui.nativeview.adapter.holder.CommonHtmlHolderV4
import ru.valvario.article.ui.nativeview.adapter.holder.ContainerHolder
import ru.valvario.article.ui.nativeview.adapter.holder.ContainerHolderV4
import ru.valvario.article.ui.nativeview.adapter.holder.DownloadableHolder
import ru.valvario.article.ui.nativeview.adapter.holder.FullHtmlHolder
import ru.valvario.article.ui.nativeview.adapter.holder.InterviewAnswerBlockHolder
import ru.valvario.article.ui.nativeview.adapter.holder.InterviewQuestionBlockHolder
import ru.valvario.article.ui.nativeview.adapter.holder.InvestDisclaimerHolder
import ru.valvario.article.ui.nativeview.adapter.holder.NavigationBlockHolder
import ru.valvario.article.ui.nativeview.adapter.holder.PhotoReportBodyPartHolder
import ru.valvario.article.ui.nativeview.adapter.holder.ProMaterialHolder
import ru.valvario.article.ui.nativeview.adapter.holder.ProServiceHeaderViewHolder
import ru.valvario.article.ui.nativeview.adapter.holder.ProTitleBlockHolder
import ru.valvario.article.ui.nativeview.adapter.holder.ProgressNewsViewHolder
import ru.valvario.article.ui.nativeview.adapter.holder.RecommendedVideosHolder
import ru.valvario.article.ui.nativeview.adapter.holder.SourceHolder
import ru.valvario.article.ui.nativeview.adapter.holder.SubheaderProBlockHolder
import ru.valvario.article.ui.nativeview.adapter.holder.SubtitleBlockHolder
import ru.valvario.article.ui.nativeview.adapter.holder.TitleBlockHolder
import ru.valvario.article.ui.nativeview.adapter.holder.VideoHolder
import ru.valvario.article.ui.nativeview.adapter.holder.WrapperHolder
import ru.valvario.article.ui.nativeview.adapter.holder.YoutubeHolder
import ru.valvario.article.ui.nativeview.adapter.holder.table.TableHolder
import ru.valvario.article.ui.nativeview.adapter.holder.v2.aboutauthors.AboutAuthorsBlockHolder
import ru.valvario.article.ui.nativeview.adapter.holder.v2.aboutauthorsmessage.AboutAuthorsMessageBlockHolder
import ru.valvario.article.ui.nativeview.adapter.holder.v2.aboutauthorsmessage.AboutAuthorsMessageBlockModel
import ru.valvario.article.ui.nativeview.adapter.holder.v2.aboutauthorstitle.AboutAuthorsTitleBlockHolder
import ru.valvario.article.ui.nativeview.adapter.holder.v2.aboutauthorstitle.AboutAuthorsTitleBlockModel
import ru.valvario.article.ui.nativeview.adapter.holder.v2.announce.AnnounceBlockHolder
import ru.valvario.article.ui.nativeview.adapter.holder.v2.authorinopinion.AuthorInOpinionBlockHolder
import ru.valvario.article.ui.nativeview.adapter.holder.v2.authors.AuthorsBlockHolder
import ru.valvario.article.ui.nativeview.adapter.holder.v2.company.CompanyBlockHolder
import ru.valvario.article.ui.nativeview.adapter.holder.v2.cut.CutBlockHolder
import ru.valvario.article.ui.nativeview.adapter.holder.v2.cut.CutBlockModel
import ru.valvario.article.ui.nativeview.adapter.holder.v2.datefooter.DateFooterBlockHolder
import ru.valvario.article.ui.nativeview.adapter.holder.v2.dateheader.DateHeaderBlockHolder
import ru.valvario.article.ui.nativeview.adapter.holder.v2.divider.DividerBlockHolder
import ru.valvario.article.ui.nativeview.adapter.holder.v2.divider.DividerBlockModel
import ru.valvario.article.ui.nativeview.adapter.holder.v2.header.HeaderBlockHolder
import ru.valvario.article.ui.nativeview.adapter.holder.v2.image.ImageBlockHolder
import ru.valvario.article.ui.nativeview.adapter.holder.v2.infographicspicture.InfographicsPictureHolder
import ru.valvario.article.ui.nativeview.adapter.holder.v2.material.MaterialBlockHolder
import ru.valvario.article.ui.nativeview.adapter.holder.v2.newsdivider.NewsDividerBlockHolder
import ru.valvario.article.ui.nativeview.adapter.holder.v2.newsdivider.NewsDividerBlockModel
import ru.valvario.article.ui.nativeview.adapter.holder.v2.note.NoteBlockHolder
import ru.valvario.article.ui.nativeview.adapter.holder.v2.onlinedate.OnlineDateBlockHolder
import ru.valvario.article.ui.nativeview.adapter.holder.v2.opinionauthors.OpinionAuthorsBlockHolder
import ru.valvario.article.ui.nativeview.adapter.holder.v2.person.PersonBlockHolder
import ru.valvario.article.ui.nativeview.adapter.holder.v2.photoreportitem.PhotoReportItemBlockHolder
import ru.valvario.article.ui.nativeview.adapter.holder.v2.podcast.PodcastBlockHolder
import ru.valvario.article.ui.nativeview.adapter.holder.v2.proauthors.ProAuthorsBlockHolder
import ru.valvario.article.ui.nativeview.adapter.holder.v2.proopinionaboutauthors.ProOpinionAboutAuthorListBlockHolder
import ru.valvario.article.ui.nativeview.adapter.holder.v2.radiosection.RadioSectionBlockHolder
import ru.valvario.article.ui.nativeview.adapter.holder.v2.radiosection.RadioSectionBlockModel
import ru.valvario.article.ui.nativeview.adapter.holder.v2.relatednews.RelatedNewsBlockHolder
import ru.valvario.article.ui.nativeview.adapter.holder.v2.relatedtitle.RelatedTitleBlockHolder
import ru.valvario.article.ui.nativeview.adapter.holder.v2.relatedtitle.RelatedTitleBlockModel
import ru.valvario.article.ui.nativeview.adapter.holder.v2.slider.SliderBlockHolder
import ru.valvario.article.ui.nativeview.adapter.holder.v2.sociallink.SocialLinkBlockHolder
import ru.valvario.article.ui.nativeview.adapter.holder.v2.subheader.SubHeaderBlockHolder
import ru.valvario.article.ui.nativeview.adapter.holder.v2.trend.TrendAnnounceBlockHolder
import ru.valvario.article.ui.nativeview.model.AdFoxBlock
import ru.valvario.article.ui.nativeview.model.AdsBlock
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
import ru.valvario.article.ui.nativeview.model.ErrorDummyBlock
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
import ru.valvario.article.ui.nativeview.model.NewsDividerBlock
import ru.valvario.article.ui.nativeview.model.NewsViewType
import ru.valvario.article.ui.nativeview.model.NewsViewTypes
import ru.valvario.article.ui.nativeview.model.NoteBlock
import ru.valvario.article.ui.nativeview.model.OnlineDateBlock
import ru.valvario.article.ui.nativeview.model.OpinionAuthorsBlock
import ru.valvario.article.ui.nativeview.model.PageLoadingBlock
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
import ru.valvario.article.ui.nativeview.player.ExoPlayerPool
import ru.valvario.article.ui.nativeview.player.PlayerManager
import ru.valvario.core.app.info.AppInfo
import ru.valvario.core.navigation.Router
import ru.valvario.core.network.UserAgent
import ru.valvario.darkmode.api.ThemeManager
import ru.valvario.remoteconfig.api.RemoteConfig
import ru.valvario.subscriptions.api.domain.SubscriptionInteractor
import ru.valvario.video.api.domain.model.VideoModel
import ru.valvario.webview.api.NestedWebView

/**
 * Adapter for one article body. Most constructor arguments are handed to holders at creation or
 * bind time. All of them are passed again to every nested adapter made by getNewsAdapter.
 * onTacClick defaults to a lambda that ignores both arguments, so NavigationBlockHolder receives a
 * callback that does nothing when the caller omits it.
 */
class NewsBlockAdapter(
    private val remoteConfig: RemoteConfig,
    private val rbcAnalytics: RbcAnalytics,
    private val themeManager: ThemeManager,
    private val openNewsListener: OpenNewsListener,
    private val appInfo: AppInfo,
    private val userAgent: UserAgent,
    private val router: Router,
    private val openWebViewOrBrowserListener: (String, Boolean) -> Unit,
    private val nextPageListener: () -> Unit,
    private val linkSpanClickListener: LinkSpanClickListener,
    private val videoClickListener: (VideoModel) -> Unit,
    private val fullScreenListener: (VideoBlock, Long) -> Unit,
    private val onTacClick: (String, Boolean) -> Unit = { _, _ -> },
    private val lifecycle: Lifecycle,
    private val playerManager: PlayerManager,
    private val exoPlayerPool: ExoPlayerPool,
    private val subscriptionsInteractor: SubscriptionInteractor,
    private val onImageClick: (ImageBlock) -> Unit,
    private val onInfographicsImageClick: (InfographicsBlock) -> Unit,
    private val onPhotoReportBlockImageClick: (PhotoreportBlock) -> Unit,
    private val onSliderImageClick: (SliderBlock, Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Callback shared with holders that link to other news: the photo report preview, material,
    // related news, trend announce and pro material rows. The adapter only forwards it.
    interface OpenNewsListener {
        fun openNews(newsLink: NewsLink)
    }

    // Picks the V4 holders for COMMON_HTML_BLOCK, BLOCKQUOTE_BLOCK and CONTAINER_BLOCK. Set it
    // before the first holder is created. onBindViewHolder tests it again for common HTML and
    // blockquote items and casts to the matching class, so changing it while holders of the other
    // variant exist makes that cast throw ClassCastException.
    var isV4: Boolean = false

    // Maps an adapter position to the root FrameLayout of the full-HTML or source row last bound
    // there; a later bind at the same position overwrites the entry. Only releaseWebViewPool
    // empties it. Nested adapters keep their own caches, which this adapter's release never
    // touches.
    val webViewsCache = SparseArray<FrameLayout>()

    // Handed to text-bearing holders (common HTML, blockquote, container and table) so a tapped
    // link span can be opened by its URL.
    interface LinkSpanClickListener {
        fun openLink(url: String)
    }

    // Backing list for every position-based call; its order defines adapter positions. The
    // optional trailing loading or error placeholder also lives here, so positions and sizes seen
    // by callers include it.
    private val viewTypesList = mutableListOf<NewsViewType>()

    // Builds a holder from the integer viewType alone, which getItemViewType takes from the item
    // at that position. Some holders inflate a layout or view binding with attachToRoot false so
    // RecyclerView can attach the view itself; others build their views from the parent's context.
    // An unknown number throws RuntimeException, so a new NewsViewTypes entry needs a branch here
    // and a matching class branch in onBindViewHolder.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            NewsViewTypes.HEADER_BLOCK.type -> HeaderBlockHolder(parent.context)
            NewsViewTypes.TITLE_BLOCK.type -> ItemBodyTitleBinding.inflate(inflater, parent, false)
                .let(::TitleBlockHolder)

            NewsViewTypes.AUTHORS_IN_OPINION_BLOCK.type -> AuthorInOpinionBlockHolder(parent.context)
            NewsViewTypes.VIDEO_BLOCK.type -> VideoHolder(
                inflater.inflate(R.layout.item_body_video, parent, false),
                appInfo,
                lifecycle,
                fullScreenListener,
                exoPlayerPool,
                rbcAnalytics
            )

            // Built without appInfo and exoPlayerPool, unlike VideoHolder. Which of the two a
            // video row gets depends only on its viewType, while the bind side chooses by
            // isYoutube.
            NewsViewTypes.YOUTUBE_BLOCK.type -> YoutubeHolder(
                inflater.inflate(R.layout.item_body_youtube, parent, false),
                lifecycle,
                fullScreenListener,
                rbcAnalytics
            )

            NewsViewTypes.IMAGE_BLOCK.type -> ImageBlockHolder(parent.context)
            // With isV4 true the binding-based V4 holder is built, otherwise the older
            // layout-inflated one. onBindViewHolder makes the same choice from the same flag.
            NewsViewTypes.COMMON_HTML_BLOCK.type -> if (isV4) {
                ItemBodyCommonHtmlV4Binding.inflate(inflater, parent, false)
                    .let(::CommonHtmlHolderV4)
            } else {
                inflater.inflate(R.layout.item_body_common_html, parent, false)
                    .let(::CommonHtmlHolder)
            }

            NewsViewTypes.PHOTOREPORT_PREVIEW_BLOCK.type -> PhotoReportBodyPartHolder(
                inflater.inflate(R.layout.item_body_photo_report, parent, false),
                openNewsListener,
                rbcAnalytics
            )

            NewsViewTypes.DOWNLOADABLE_BLOCK.type -> DownloadableHolder(
                rbcAnalytics,
                inflater.inflate(R.layout.item_body_downloadable, parent, false)
            )

            NewsViewTypes.MATERIAL_BLOCK.type -> MaterialBlockHolder(parent.context)
            // Only the V4 blockquote holder gets a nested adapter from getNewsAdapter, plus remote
            // config and analytics; the older one takes just its binding.
            NewsViewTypes.BLOCKQUOTE_BLOCK.type -> if (isV4) {
                ItemBodyBlockquoteV4Binding.inflate(inflater, parent, false)
                    .let {
                        BlockQuoteHolderV4(
                            it,
                            getNewsAdapter(),
                            remoteConfig,
                            rbcAnalytics
                        )
                    }
            } else {
                ItemBodyBlockquoteBinding.inflate(inflater, parent, false)
                    .let(::BlockQuoteHolder)
            }

            NewsViewTypes.NOTE_BLOCK.type -> NoteBlockHolder(parent.context)
            NewsViewTypes.COMPANY_BLOCK.type -> CompanyBlockHolder(parent.context)
            NewsViewTypes.PERSON_BLOCK.type -> PersonBlockHolder(parent.context)
            // The choice here depends on isV4, but the bind side checks the holder's class
            // instead, so either holder is accepted for a ContainerBlock.
            NewsViewTypes.CONTAINER_BLOCK.type -> if (isV4) {
                ItemBodyContainerV4Binding.inflate(inflater, parent, false)
                    .let {
                        ContainerHolderV4(it, remoteConfig = remoteConfig, rbcAnalytics = rbcAnalytics)
                    }
            } else {
                ItemBodyContainerBinding.inflate(inflater, parent, false)
                    .let(::ContainerHolder)
            }

            // Unlike CONTAINER_BLOCK, this type always uses ContainerHolderV4 whatever isV4 is,
            // and it is the only container row given a nested adapter. The ContainerBlock branch
            // in onBindViewHolder accepts it because it tests the holder's class.
            NewsViewTypes.CONTAINER_WITH_PARTS_BLOCK.type -> ItemBodyContainerV4Binding.inflate(inflater, parent, false)
                .let {
                    ContainerHolderV4(
                        it,
                        newsAdapter = getNewsAdapter(),
                        remoteConfig = remoteConfig,
                        rbcAnalytics = rbcAnalytics
                    )
                }

            NewsViewTypes.SLIDER_BLOCK.type -> SliderBlockHolder(parent.context)
            NewsViewTypes.SUBHEADER_BLOCK.type -> SubHeaderBlockHolder(parent.context)
            NewsViewTypes.INLINE_TABLE_BLOCK.type -> inflater.inflate(
                R.layout.item_body_table,
                parent,
                false
            ).let { TableHolder(it, linkSpanClickListener) }

            NewsViewTypes.SOCIAL_LINK_BLOCK.type -> SocialLinkBlockHolder(parent.context, rbcAnalytics)
            NewsViewTypes.ONLINE_DATE_BLOCK.type -> OnlineDateBlockHolder(parent.context)
            NewsViewTypes.INFOGRAPHICS_BLOCK.type -> InfographicsPictureHolder(parent.context)
            NewsViewTypes.PHOTOREPORT_BLOCK.type -> PhotoReportItemBlockHolder(parent.context)
            NewsViewTypes.AUTHORS_BLOCK.type -> AuthorsBlockHolder(parent.context)
            NewsViewTypes.AUTHORS_ABOUT_TITLE_BLOCK.type -> AboutAuthorsTitleBlockHolder(parent.context)
            NewsViewTypes.AUTHORS_ABOUT_BLOCK.type -> AboutAuthorsBlockHolder(parent.context)
            NewsViewTypes.AUTHORS_ABOUT_OPINION_MASSAGE_BLOCK.type -> AboutAuthorsMessageBlockHolder(parent.context)
            NewsViewTypes.RELATED_TITLE_BLOCK.type -> RelatedTitleBlockHolder(parent.context)
            NewsViewTypes.RELATED_NEWS_BLOCK.type -> RelatedNewsBlockHolder(parent.context, rbcAnalytics)
            // Loading and error placeholders share ProgressNewsViewHolder with different layouts.
            // Neither is bound with data, so what they show comes from the layout alone.
            NewsViewTypes.PAGE_LOADING_BLOCK.type -> ProgressNewsViewHolder(
                inflater.inflate(
                    R.layout.item_progress_bar,
                    parent,
                    false
                )
            )

            NewsViewTypes.PAGE_ERROR_DUMMY.type -> ProgressNewsViewHolder(
                inflater.inflate(
                    R.layout.item_error_dummy,
                    parent,
                    false
                )
            )

            NewsViewTypes.TRENDS_ANONS.type -> TrendAnnounceBlockHolder(parent.context)
            NewsViewTypes.PRO_TITLE_BLOCK.type -> ItemBodyProTitleBinding.inflate(inflater, parent, false)
                .let(::ProTitleBlockHolder)

            // FullHtmlHolder and SourceHolder come from newInstance factories rather than
            // inflation here. Their root views must be FrameLayouts, because onBindViewHolder
            // casts itemView to FrameLayout before caching it.
            NewsViewTypes.FULL_HTML_BLOCK.type -> FullHtmlHolder.newInstance(
                parent.context,
                remoteConfig,
                themeManager,
                appInfo,
                userAgent,
                openWebViewOrBrowserListener
            )

            NewsViewTypes.SOURCE_BLOCK.type -> SourceHolder.newInstance(
                parent.context,
                themeManager,
                appInfo,
                userAgent,
                openWebViewOrBrowserListener
            )

            NewsViewTypes.ADS_BLOCK.type -> ItemBodyAdsBinding.inflate(inflater, parent, false)
                .let { AdsHolder(it, rbcAnalytics) }

            NewsViewTypes.ADFOX_BLOCK.type -> ItemBodyAdsFoxBinding.inflate(inflater, parent, false)
                .let { AdfoxHolder(it, rbcAnalytics, lifecycle) }

            // Takes only its binding; the click callback arrives later in onBindViewHolder,
            // wrapped with an analytics report.
            NewsViewTypes.RECOMMENDED_VIDEOS.type ->
                ItemBodyRecommendedVideosBinding.inflate(inflater, parent, false)
                    .let { RecommendedVideosHolder(it) }

            NewsViewTypes.SUBTITLE_BLOCK.type -> ItemBodySubtitleBinding.inflate(inflater, parent, false)
                .let { SubtitleBlockHolder(it) }

            NewsViewTypes.SUBHEADER_PRO_BLOCK.type -> ItemBodySubheaderProBinding.inflate(inflater, parent, false)
                .let { SubheaderProBlockHolder(it) }

            NewsViewTypes.ANONS.type -> AnnounceBlockHolder(parent.context)
            NewsViewTypes.NAVIGATION_BLOCK.type -> ItemBodyNavigationBinding.inflate(inflater, parent, false)
                .let {
                    NavigationBlockHolder(it, onTacClick, rbcAnalytics)
                }

            NewsViewTypes.PUBLISH_DATE_HEADER_BLOCK.type -> DateHeaderBlockHolder(parent.context)
            NewsViewTypes.PUBLISH_DATE_FOOTER_BLOCK.type -> DateFooterBlockHolder(parent.context)
            // Two view types share one holder, and onBindViewHolder binds both TranslationBlock
            // and ProAuthorsBlock through ProAuthorsBlockHolder.
            NewsViewTypes.PRO_AUTHORS.type, NewsViewTypes.TRANSLATION.type -> ProAuthorsBlockHolder(parent.context)
            NewsViewTypes.PRO_SERVICE_HEADER_BLOCK.type -> ProServiceHeaderViewHolder(
                ItemBodyProServiceHeaderBinding.inflate(inflater, parent, false)
            )

            NewsViewTypes.OPINION_AUTHORS.type -> OpinionAuthorsBlockHolder(parent.context)
            // Interview question and answer holders, like the wrapper holder further down, each
            // get their own nested adapter. Every such holder created therefore builds a separate
            // NewsBlockAdapter.
            NewsViewTypes.INTERVIEW_QUESTION_BLOCK.type -> ItemBodyInterviewQuestionBinding.inflate(
                inflater,
                parent,
                false
            ).let {
                InterviewQuestionBlockHolder(
                    binding = it,
                    getNewsAdapter(),
                    remoteConfig,
                    rbcAnalytics = rbcAnalytics
                )
            }

            NewsViewTypes.INTERVIEW_ANSWER_BLOCK.type -> ItemBodyInterviewAnswerBinding.inflate(
                inflater,
                parent,
                false
            ).let {
                InterviewAnswerBlockHolder(binding = it, getNewsAdapter(), remoteConfig, rbcAnalytics = rbcAnalytics)
            }

            NewsViewTypes.PRO_OPINION_ABOUT_AUTHORS_BLOCK.type -> ProOpinionAboutAuthorListBlockHolder(parent.context)
            NewsViewTypes.CUT_BLOCK.type -> CutBlockHolder(parent.context)
            NewsViewTypes.WRAPPER_BLOCK.type -> ItemBodyWrapperBinding.inflate(
                inflater,
                parent,
                false
            ).let {
                WrapperHolder(binding = it, getNewsAdapter(), remoteConfig, rbcAnalytics)
            }

            NewsViewTypes.PRO_MATERIAL.type -> ItemBodyProMaterialBinding.inflate(
                inflater, parent, false
            ).let {
                ProMaterialHolder(binding = it, openNewsListener, rbcAnalytics)
            }

            NewsViewTypes.INVEST_DISCLAIMER.type -> InvestDisclaimerHolder(
                inflater.inflate(R.layout.item_body_invest_disclaimer, parent, false),
                rbcAnalytics
            )
            NewsViewTypes.DIVIDER.type -> DividerBlockHolder(parent.context)
            NewsViewTypes.NEWS_DIVIDER.type -> NewsDividerBlockHolder(parent.context)
            NewsViewTypes.PODCAST.type -> PodcastBlockHolder(parent.context)
            NewsViewTypes.RADIO_SECTION.type -> RadioSectionBlockHolder(parent.context)
            else -> throw RuntimeException("Illegal view type! - $viewType")
        }
    }

    // Counts a visible loading or error placeholder as one more item.
    override fun getItemCount() = viewTypesList.size

    // Dispatches on the item's class, not its viewType, and casts the holder to the class
    // onCreateViewHolder produced for that viewType. If an item's class and viewType do not form
    // one of the pairs used there, the cast throws ClassCastException. After binding it may
    // request the next page, for any row including placeholders.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = viewTypesList[position]
        when (item) {
            is HeaderBlock -> (holder as HeaderBlockHolder).bind(item)
            is TitleBlock -> (holder as TitleBlockHolder).bind(item)
            is AuthorInOpinionBlock -> (holder as AuthorInOpinionBlockHolder).bind(item)
            is VideoBlock -> {
                // The presenter is asked of playerManager on every bind of this block, before the
                // holder class is chosen.
                val playerPresenter = playerManager.provide(item)
                // isYoutube must agree with the item's viewType. A YouTube block needs the
                // YOUTUBE_BLOCK holder and any other video the VIDEO_BLOCK one, otherwise the cast
                // fails.
                if (item.isYoutube) {
                    (holder as YoutubeHolder).bind(item, playerPresenter)
                } else {
                    (holder as VideoHolder).bind(item, playerPresenter)
                }
            }

            is ImageBlock -> (holder as ImageBlockHolder).bind(item, onImageClick)
            is CommonHtmlBlock -> {
                // Same isV4 test as in onCreateViewHolder, so the cast matches the holder built
                // there as long as the flag has not changed in between.
                if (isV4) {
                    (holder as CommonHtmlHolderV4).bind(item, linkSpanClickListener)
                } else {
                    (holder as CommonHtmlHolder).bind(item, linkSpanClickListener)
                }
            }

            is PhotoreportPreviewBlock -> (holder as PhotoReportBodyPartHolder).bind(item)
            is DownloadableBlock -> (holder as DownloadableHolder).bind(item)
            is MaterialBlock -> (holder as MaterialBlockHolder).bind(item, openNewsListener)
            is BlockquoteBlock -> {
                // Blockquote rows follow the same rule as common HTML rows: the flag read here
                // must equal the one used when the holder was built.
                if (isV4) {
                    (holder as BlockQuoteHolderV4).bind(item, linkSpanClickListener)
                } else {
                    (holder as BlockQuoteHolder).bind(item, linkSpanClickListener)
                }
            }

            is NoteBlock -> (holder as NoteBlockHolder).bind(item)
            is CompanyBlock -> (holder as CompanyBlockHolder).bind(item)
            is PersonBlock -> (holder as PersonBlockHolder).bind(item)
            is ContainerBlock -> {
                // Checks the holder's class rather than isV4, because a ContainerHolderV4 can come
                // from CONTAINER_BLOCK with isV4 on or from CONTAINER_WITH_PARTS_BLOCK at any
                // time. Any other holder is cast to the older ContainerHolder.
                if (holder is ContainerHolderV4) {
                    holder.bind(item, linkSpanClickListener)
                } else {
                    (holder as ContainerHolder).bind(item, linkSpanClickListener)
                }
            }

            is SliderBlock -> (holder as SliderBlockHolder).bind(item, onSliderImageClick)
            is SubheaderBlock -> (holder as SubHeaderBlockHolder).bind(item)
            is InlineTableBlock -> (holder as TableHolder).bind(item)
            is SocialLinkBlock -> (holder as SocialLinkBlockHolder).bind(item)
            is OnlineDateBlock -> (holder as OnlineDateBlockHolder).bind(item)
            is InfographicsBlock -> (holder as InfographicsPictureHolder).bind(item, onInfographicsImageClick)
            is PhotoreportBlock -> (holder as PhotoReportItemBlockHolder).bind(item, onPhotoReportBlockImageClick)
            is AuthorsBlock -> (holder as AuthorsBlockHolder).bind(item)
            is AuthorsAboutBlock -> (holder as AboutAuthorsBlockHolder).bind(item)
            is RelatedTitleBlock -> (holder as RelatedTitleBlockHolder).bind(RelatedTitleBlockModel)
            is RelatedNewsBlock -> (holder as RelatedNewsBlockHolder).bind(item, openNewsListener)
            is TrendsAnonsBlock -> (holder as TrendAnnounceBlockHolder).bind(item, openNewsListener)
            is AuthorsAboutOpinionMassageBlock -> (holder as AboutAuthorsMessageBlockHolder).bind(
                AboutAuthorsMessageBlockModel
            )

            is AuthorsAboutTitleBlock -> (holder as AboutAuthorsTitleBlockHolder).bind(AboutAuthorsTitleBlockModel)
            is PageLoadingBlock, is ErrorDummyBlock -> Unit
            is FullHtmlBlock -> with(holder as FullHtmlHolder) {
                // Stores this row's root frame under its current position before binding. A
                // recycled holder rebound elsewhere is stored again under the new key, so one
                // frame can sit under two keys.
                webViewsCache.put(position, itemView as FrameLayout)
                bind(item)
            }

            is NewsDividerBlock -> (holder as NewsDividerBlockHolder).bind(NewsDividerBlockModel)
            is SourceBlock -> with(holder as SourceHolder) {
                // Source rows go into the same cache as full-HTML rows, keyed by position in the
                // same way.
                webViewsCache.put(position, itemView as FrameLayout)
                bind(item)
            }

            is RecommendedVideosBlock -> {
                (holder as RecommendedVideosHolder).bind(item.bodyPart) {
                    // On each recommended-video click the holder passes back, the analytics event
                    // is reported first and the caller's videoClickListener runs after it.
                    rbcAnalytics.reportEvent(EventAction.NewsVideoRecommendedPlay)
                    videoClickListener(it)
                }
            }

            is AdsBlock -> (holder as AdsHolder).bind(item)
            is OpinionAuthorsBlock -> (holder as OpinionAuthorsBlockHolder).bind(item)
            is AdFoxBlock -> (holder as AdfoxHolder).bind(item)
            is PublishDateHeaderBlock -> (holder as DateHeaderBlockHolder).bind(item)
            is PublishDateFooterBlock -> (holder as DateFooterBlockHolder).bind(item)
            is ProTitleBlock -> (holder as ProTitleBlockHolder).bind(item)
            is SubtitleBlock -> (holder as SubtitleBlockHolder).bind(item)
            is SubheaderProBlock -> (holder as SubheaderProBlockHolder).bind(item)
            is AnonsBlock -> (holder as AnnounceBlockHolder).bind(item)
            is NavigationBlock -> (holder as NavigationBlockHolder).bind(item)
            is TranslationBlock -> (holder as ProAuthorsBlockHolder).bind(item)
            is ProAuthorsBlock -> (holder as ProAuthorsBlockHolder).bind(item)
            is InterviewAnswerBlock -> (holder as InterviewAnswerBlockHolder).bind(item)
            is InterviewQuestionBlock -> (holder as InterviewQuestionBlockHolder).bind(item)
            is ProServiceHeaderBlock -> Unit
            is ProOpinionAboutAuthorsBlock -> (holder as ProOpinionAboutAuthorListBlockHolder).bind(item)
            is CutBlock -> (holder as CutBlockHolder).bind(CutBlockModel)
            is ProMaterialBlock -> (holder as ProMaterialHolder).bind(item)
            is WrapperBlock -> (holder as WrapperHolder).bind(item)
            is InvestDisclaimerBlock -> Unit
            is DividerBlock -> (holder as DividerBlockHolder).bind(DividerBlockModel)
            is PodcastBlock -> (holder as PodcastBlockHolder).bind(item)
            is RadioSectionBlock -> (holder as RadioSectionBlockHolder).bind(RadioSectionBlockModel)
            else -> throw RuntimeException("Illegal NewsViewType! - $item")
        }

        // Request the next page when binding nears the end of the list
        if (position == viewTypesList.size - NEXT_PAGE_LOAD_OFFSET || viewTypesList.size < NEXT_PAGE_LOAD_OFFSET) {
            // Example: with 20 items the call fires when position 17 is bound; with fewer than
            // three items it fires on every bind. It fires again each time position 17 is rebound,
            // for instance after scrolling back. An appended loading row raises the size to 21 and
            // moves the trigger to 18, so the listener must tolerate repeated calls.
            nextPageListener()
        }
    }

    // The viewType carried by the item decides which holder onCreateViewHolder builds, so it must
    // pair with the item's class as onBindViewHolder expects.
    override fun getItemViewType(position: Int) = viewTypesList[position].viewType

    // Returns the raw item at a position; an out-of-range position throws
    // IndexOutOfBoundsException from the list access.
    fun getItem(position: Int) = viewTypesList[position]

    // Replaces the list and lets DiffUtil derive notifications against a snapshot of the old one.
    // The copy must be taken before clearing; otherwise both sides of the diff would be the same
    // live list. Move detection is off, so reordered items appear as removals and insertions. The
    // diff runs on the calling thread, and any placeholder row is dropped unless data contains
    // one.
    fun setData(data: List<NewsViewType>) {
        val oldList = viewTypesList.toList()
        viewTypesList.clear()
        viewTypesList.addAll(data)
        DiffUtil.calculateDiff(DiffCallback(viewTypesList, oldList), false).run {
            // The list is already replaced when updates are dispatched, since RecyclerView expects
            // the adapter's data to reflect a change by the time it is notified of it.
            dispatchUpdatesTo(this@NewsBlockAdapter)
        }
    }

    // Compares two lists given new first, old second, the order setData passes them in.
    private inner class DiffCallback(
        private val newItems: List<NewsViewType>,
        private val oldItems: List<NewsViewType>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldItems.size

        override fun getNewListSize(): Int = newItems.size

        /**
         * Two rows match only when both newsId and viewType are equal. Items with the same newsId
         * but different viewType are treated as different rows, so one is removed and the other
         * inserted.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldItems[oldItemPosition]
            val newItem = newItems[newItemPosition]
            return oldItem.newsId == newItem.newsId && oldItem.viewType == newItem.viewType
        }

        /**
         * Every matched pair is reported unchanged, so setData never rebinds an item that keeps
         * its newsId and viewType, even if other fields differ. Refreshing such a row needs a
         * direct notify call, as updateCutBlock makes for cut blocks.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) = true
    }

    // onDestroy runs on any holder implementing IVideoPlayerHolder before the base handling; other
    // holders go straight to the base implementation.
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? IVideoPlayerHolder)?.onDestroy()
        super.onViewRecycled(holder)
    }

    // Attach and detach are forwarded the same way, so a video holder can follow its row entering
    // or leaving the window, which can happen many times before it is recycled.
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        (holder as? IVideoPlayerHolder)?.onAttachedToWindow()
        super.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        (holder as? IVideoPlayerHolder)?.onDetachedFromWindow()
        super.onViewDetachedFromWindow(holder)
    }

    // Hooks a holder can implement to follow its row. This adapter calls only onDestroy,
    // onAttachedToWindow and onDetachedFromWindow; it never calls onResume or onPause.
    interface IVideoPlayerHolder {
        fun onResume()
        fun onPause()
        fun onDestroy()
        fun onAttachedToWindow()
        fun onDetachedFromWindow()
    }

    companion object {
        /**
         * Distance from the end of the list at which onBindViewHolder requests the next page.
         */
        private const val NEXT_PAGE_LOAD_OFFSET = 3
        /**
         * Fixed newsId values for the two placeholder rows, giving each an id for the diff's
         * identity check.
         */
        private const val FAKE_ID_FOR_LOADING_VIEW = "LOADING_DUMMY_ID"
        private const val FAKE_ID_FOR_ERROR_DUMMY = "ERROR_DUMMY_ID"
    }

    // Adds or removes the trailing loading row, looking only at the last item. Example: with 5
    // items lastIndex is 4, so the row is appended and position 5 is reported inserted; on an
    // empty list lastIndex is -1 and position 0 is inserted. A call that matches the current state
    // does nothing. If the error row was appended after the loading row, hiding the loading row
    // has no effect until the error row is gone.
    fun showProgress(isVisible: Boolean) {
        // Snapshot kept only so the removal branch can report the index the last row had before
        // removal.
        val oldItemsCopy = viewTypesList.toList()
        when {
            isVisible && !isProgress() -> {
                val index = viewTypesList.lastIndex
                viewTypesList.add(
                    PageLoadingBlock(newsId = FAKE_ID_FOR_LOADING_VIEW)
                )
                notifyItemInserted(index + 1)
            }

            !isVisible && isProgress() -> {
                viewTypesList.remove(viewTypesList.last())
                // Reports the old last index: with 6 items and the loading row last, position 5 is
                // removed.
                notifyItemRemoved(oldItemsCopy.lastIndex)
            }

            else -> Unit
        }
    }

    // Same last-item logic as showProgress, for the error row: showing it while the loading row is
    // last appends it after that row.
    fun showErrorDummyView(show: Boolean) {
        val oldItemsCopy = viewTypesList.toList()
        when {
            show && !isErrorDummy() -> {
                val index = viewTypesList.lastIndex
                viewTypesList.add(
                    ErrorDummyBlock(
                        newsId = FAKE_ID_FOR_ERROR_DUMMY
                    )
                )
                notifyItemInserted(index + 1)
            }

            !show && isErrorDummy() -> {
                viewTypesList.remove(viewTypesList.last())
                notifyItemRemoved(oldItemsCopy.lastIndex)
            }

            else -> Unit
        }
    }

    // Rebinds every cut block row without changing the list, so CutBlockHolder receives
    // CutBlockModel again. Cut rows inside nested adapters are not reached.
    fun updateCutBlock() {
        viewTypesList.forEachIndexed { index, item ->
            if (item.viewType == NewsViewTypes.CUT_BLOCK.type) {
                notifyItemChanged(index)
            }
        }
    }

    // True only for header, related title, loading, error, ads and AdFox rows at the given
    // position. The position must be in range, or the list access throws.
    fun isNeedDivider(position: Int) =
        viewTypesList[position].viewType == NewsViewTypes.HEADER_BLOCK.type ||
            viewTypesList[position].viewType == NewsViewTypes.RELATED_TITLE_BLOCK.type ||
            viewTypesList[position].viewType == NewsViewTypes.PAGE_LOADING_BLOCK.type ||
            viewTypesList[position].viewType == NewsViewTypes.PAGE_ERROR_DUMMY.type ||
            viewTypesList[position].viewType == NewsViewTypes.ADS_BLOCK.type ||
            viewTypesList[position].viewType == NewsViewTypes.ADFOX_BLOCK.type

    // Tears down every cached web layout. It expects the NestedWebView to be the child at index 1
    // of each cached FrameLayout; a frame without one there, such as one already emptied because
    // it was cached under two positions, is skipped. The cache is cleared afterwards.
    fun releaseWebViewPool() {
        val webViewCache = webViewsCache
        val size = webViewCache.size()
        // Walks by index rather than by key, so each stored entry is visited once even though the
        // keys are sparse positions.
        for (i in 0 until size) {
            webViewCache.keyAt(i)
            val cachedLayout = webViewCache.valueAt(i)
            (cachedLayout.getChildAt(1) as? NestedWebView)?.run {
                // The web view's own children are detached without a layout request before destroy
                // is called on it.
                removeAllViewsInLayout()
                destroy()
            }
            // The frame is emptied whether or not a web view was found at index 1.
            cachedLayout.removeAllViewsInLayout()
        }
        webViewsCache.clear()
    }

    // Like isProgress, sees a placeholder only when it is the last row.
    private fun isErrorDummy() = viewTypesList.isNotEmpty() && viewTypesList.last() is ErrorDummyBlock

    private fun isProgress() = viewTypesList.isNotEmpty() && viewTypesList.last() is PageLoadingBlock

    // Builds a separate adapter for a nested list with the same dependencies and callbacks.
    // Navigation, analytics and the next-page listener therefore also fire from nested rows,
    // including when a nested list is bound near its own end. Each call returns a new instance
    // with its own empty list and web cache, and nothing links it back to this adapter.
    private fun getNewsAdapter() = NewsBlockAdapter(
        remoteConfig = remoteConfig,
        rbcAnalytics = rbcAnalytics,
        themeManager = themeManager,
        openNewsListener = openNewsListener,
        appInfo = appInfo,
        userAgent = userAgent,
        router = router,
        openWebViewOrBrowserListener = openWebViewOrBrowserListener,
        nextPageListener = nextPageListener,
        linkSpanClickListener = linkSpanClickListener,
        videoClickListener = videoClickListener,
        fullScreenListener = fullScreenListener,
        onTacClick = onTacClick,
        lifecycle = lifecycle,
        playerManager = playerManager,
        exoPlayerPool = exoPlayerPool,
        subscriptionsInteractor = subscriptionsInteractor,
        onImageClick = onImageClick,
        onInfographicsImageClick = onInfographicsImageClick,
        onPhotoReportBlockImageClick = onPhotoReportBlockImageClick,
        onSliderImageClick = onSliderImageClick
    ).apply {
        // isV4 is copied once here; later changes on the outer adapter never reach this child.
        this.isV4 = this@NewsBlockAdapter.isV4
    }
}

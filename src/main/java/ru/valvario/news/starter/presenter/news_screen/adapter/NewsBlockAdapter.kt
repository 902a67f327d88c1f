/*
 * Shows an article as a RecyclerView list of typed blocks. Each NewsViewType item in the backing
 * list reports an integer view type; onCreateViewHolder turns that integer into a matching holder,
 * and onBindViewHolder casts the holder back and binds the item to it. Data arrives through
 * setData, which diffs the new list against a snapshot of the old one, while showProgress and
 * showErrorDummyView add or drop one placeholder at the tail. Binding near the end of the list
 * calls nextPageListener. The isV4 flag is read both when holders are created and when they are
 * bound, so it has to be set before the first holder exists; full-HTML and source holders register
 * their root frames in webViewsCache until releaseWebViewPool destroys their web views.
 */
package ru.valvario.news.starter.presenter.news_screen.adapter

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.darkmode.api.ThemeManager
import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.adapters.mainadapter.ProgressNewsViewHolder
import ru.valvario.webview.api.NestedWebView
import ru.valvario.news.starter.common.components.holder.AnonsBlockHolder
import ru.valvario.news.starter.common.components.holder.BlockQuoteHolder
import ru.valvario.news.starter.common.components.holder.BlockQuoteHolderV4
import ru.valvario.news.starter.common.components.holder.CommonHtmlHolder
import ru.valvario.news.starter.common.components.holder.CommonHtmlHolderV4
import ru.valvario.news.starter.common.components.holder.CompanyHolder
import ru.valvario.news.starter.common.components.holder.ContainerHolder
import ru.valvario.news.starter.common.components.holder.ContainerHolderV4
import ru.valvario.news.starter.common.components.holder.DividerHolder
import ru.valvario.news.starter.common.components.holder.DownloadableHolder
import ru.valvario.news.starter.common.components.holder.FullHtmlHolder
import ru.valvario.news.starter.common.components.holder.InfographicsPictureHolder
import ru.valvario.news.starter.common.components.holder.InterviewAnswerBlockHolder
import ru.valvario.news.starter.common.components.holder.InterviewQuestionBlockHolder
import ru.valvario.news.starter.common.components.holder.InvestDisclaimerHolder
import ru.valvario.news.starter.common.components.holder.MaterialHolder
import ru.valvario.news.starter.common.components.holder.NewsDividerHolder
import ru.valvario.news.starter.common.components.holder.NoteHolder
import ru.valvario.news.starter.common.components.holder.OnlineDateHolder
import ru.valvario.news.starter.common.components.holder.OpinionAuthorsHolder
import ru.valvario.news.starter.common.components.holder.PersonHolder
import ru.valvario.news.starter.common.components.holder.PhotoReportBodyPartHolder
import ru.valvario.news.starter.common.components.holder.ProAuthorsBlockHolder
import ru.valvario.news.starter.common.components.holder.ProMaterialHolder
import ru.valvario.news.starter.common.components.holder.ProServiceHeaderViewHolder
import ru.valvario.news.starter.common.components.holder.RecommendedVideosHolder
import ru.valvario.news.starter.view.article.nativeview.adapter.holder.SliderHolder
import ru.valvario.news.starter.common.components.holder.SocialLinkHolder
import ru.valvario.news.starter.common.components.holder.SourceHolder
import ru.valvario.news.starter.common.components.holder.SubheaderHolder
import ru.valvario.news.starter.common.components.holder.TrendsAnonsHolder
import ru.valvario.news.starter.common.components.holder.WrapperHolder
import ru.valvario.news.starter.common.components.holder.table.TableHolder
import ru.valvario.news.starter.databinding.ItemAuthorsBinding
import ru.valvario.news.starter.databinding.ItemBodyAdsBinding
import ru.valvario.news.starter.databinding.ItemBodyAdsFoxBinding
import ru.valvario.news.starter.databinding.ItemBodyAnonsBinding
import ru.valvario.news.starter.databinding.ItemBodyAuthorsBinding
import ru.valvario.news.starter.databinding.ItemBodyBlockquoteBinding
import ru.valvario.article.databinding.ItemBodyBlockquoteV4Binding
import ru.valvario.article.databinding.ItemBodyCommonHtmlV4Binding
import ru.valvario.article.databinding.ItemBodyContainerBinding
import ru.valvario.article.databinding.ItemBodyContainerV4Binding
import ru.valvario.article.databinding.ItemBodyCutBinding
import ru.valvario.article.databinding.ItemBodyDateFooterBinding
import ru.valvario.article.databinding.ItemBodyDateHeaderBinding
import ru.valvario.news.starter.databinding.ItemBodyInterviewAnswerBinding
import ru.valvario.news.starter.databinding.ItemBodyInterviewQuestionBinding
import ru.valvario.news.starter.databinding.ItemBodyNavigationBinding
import ru.valvario.news.starter.databinding.ItemBodyOpinionAuthorsBinding
import ru.valvario.news.starter.databinding.ItemBodyProMaterialBinding
import ru.valvario.news.starter.databinding.ItemBodyProOpinionAboutAuthorsBinding
import ru.valvario.news.starter.databinding.ItemBodyProServiceHeaderBinding
import ru.valvario.news.starter.databinding.ItemBodyProTitleBinding
import ru.valvario.news.starter.databinding.ItemBodyRecommendedVideosBinding
import ru.valvario.news.starter.databinding.ItemBodySliderBinding
import ru.valvario.news.starter.databinding.ItemBodySubheaderProBinding
import ru.valvario.news.starter.databinding.ItemBodySubtitleBinding
import ru.valvario.news.starter.databinding.ItemBodyTitleBinding
import ru.valvario.news.starter.databinding.ItemBodyWrapperBinding
import ru.valvario.news.starter.databinding.ItemExtendedNewsAuthorsBinding
import ru.valvario.news.starter.databinding.ItemHeaderNewsBinding
import ru.valvario.news.starter.databinding.ItemImageBinding
import ru.valvario.news.starter.databinding.ItemPhotoreportBinding
import ru.valvario.news.starter.databinding.ItemRelatedHeaderBinding
import ru.valvario.news.starter.model.NewsLink
import ru.valvario.news.starter.model.video.VideoModel
import ru.valvario.news.starter.presenter.news_screen.AdFoxBlock
import ru.valvario.news.starter.presenter.news_screen.AdsBlock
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
import ru.valvario.news.starter.view.article.nativeview.ErrorDummyBlock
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
import ru.valvario.news.starter.view.article.nativeview.NewsDividerBlock
import ru.valvario.news.starter.view.article.nativeview.NewsViewType
import ru.valvario.news.starter.view.article.nativeview.NewsViewTypes
import ru.valvario.news.starter.view.article.nativeview.NoteBlock
import ru.valvario.news.starter.view.article.nativeview.OnlineDateBlock
import ru.valvario.news.starter.view.article.nativeview.OpinionAuthorsBlock
import ru.valvario.news.starter.view.article.nativeview.PageLoadingBlock
import ru.valvario.news.starter.view.article.nativeview.PersonBlock
import ru.valvario.news.starter.view.article.nativeview.PhotoreportBlock
import ru.valvario.news.starter.view.article.nativeview.PhotoreportPreviewBlock
import ru.valvario.news.starter.view.article.nativeview.PlayerManager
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
import ru.valvario.news.starter.presenter.news_screen.adapter.holder.AboutAuthorsBlockHolder
import ru.valvario.news.starter.presenter.news_screen.adapter.holder.AboutAuthorsOpinionMassageBlockHolder
import ru.valvario.news.starter.presenter.news_screen.adapter.holder.AboutAuthorsTitleBlockHolder
import ru.valvario.news.starter.presenter.news_screen.adapter.holder.AdfoxHolder
import ru.valvario.news.starter.presenter.news_screen.adapter.holder.AdsHolder
import ru.valvario.news.starter.presenter.news_screen.adapter.holder.AuthorInOpinionBlockHolder
import ru.valvario.news.starter.presenter.news_screen.adapter.holder.AuthorsBlockHolder
import ru.valvario.news.starter.presenter.news_screen.adapter.holder.CutHolder
import ru.valvario.news.starter.presenter.news_screen.adapter.holder.DateFooterHolder
import ru.valvario.news.starter.presenter.news_screen.adapter.holder.DateHeaderHolder
import ru.valvario.news.starter.view.article.nativeview.adapter.holder.HeaderBlockHolder
import ru.valvario.news.starter.view.article.nativeview.adapter.holder.ImageBlockHolder
import ru.valvario.news.starter.view.article.nativeview.adapter.holder.NavigationBlockHolder
import ru.valvario.news.starter.presenter.news_screen.adapter.holder.PhotoreportHolder
import ru.valvario.news.starter.presenter.news_screen.adapter.holder.ProOpinionAboutAuthorsHolder
import ru.valvario.news.starter.presenter.news_screen.adapter.holder.ProTitleBlockHolder
import ru.valvario.news.starter.presenter.news_screen.adapter.holder.RelatedNewsBlockHolder
import ru.valvario.news.starter.presenter.news_screen.adapter.holder.RelatedTitleBlockHolder
import ru.valvario.news.starter.presenter.news_screen.adapter.holder.SubheaderProBlockHolder
import ru.valvario.news.starter.presenter.news_screen.adapter.holder.SubtitleBlockHolder
import ru.valvario.news.starter.presenter.news_screen.adapter.holder.TitleBlockHolder
import ru.valvario.news.starter.presenter.news_screen.adapter.holder.VideoHolder
import ru.valvario.news.starter.presenter.news_screen.adapter.holder.YoutubeHolder
import ru.valvario.news.starter.purchase.PurchasesComponent
import ru.valvario.news.starter.view.main_screen.ExoPlayerPool
import ru.valvario.news.starter.view.payment_purchase_screen.SubscriptionViewData
import ru.valvario.remoteconfig.api.RemoteConfig

/**
 * All holder dependencies arrive through this constructor and are handed out in onCreateViewHolder
 * or onBindViewHolder. onTacClick and the three subscription callbacks default to empty lambdas,
 * and the nested adapters built by newsAdapter rely on those defaults for the subscription
 * callbacks.
 */
class NewsBlockAdapter(
    private val remoteConfig: RemoteConfig,
    private val rbcAnalytics: RbcAnalytics,
    private val themeManager: ThemeManager,
    private val openNewsListener: OpenNewsListener,
    private val openWebViewOrBrowserListener: (String, Boolean) -> Unit,
    private val nextPageListener: () -> Unit,
    private val linkSpanClickListener: LinkSpanClickListener,
    private val videoClickListener: (VideoModel) -> Unit,
    private val fullScreenListener: (VideoBlock, Long) -> Unit,
    private val onTacClick: (String, Boolean) -> Unit = { _, _ -> },
    private val lifecycle: Lifecycle,
    private val playerManager: PlayerManager,
    private val exoPlayerPool: ExoPlayerPool,
    private val purchasesComponent: PurchasesComponent,
    private val onSubDetailsClick: (SubscriptionViewData) -> Unit = {},
    private val onSubscribe: (SubscriptionViewData) -> Unit = {},
    private val onTariffsClick: () -> Unit = {}
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Maps an adapter position to the root FrameLayout of a bound FullHtmlHolder or SourceHolder.
    // A later bind at the same position overwrites the entry. Entries are not removed when holders
    // are recycled; they stay until releaseWebViewPool clears the whole map. The map is public, so
    // code outside the adapter can reach a frame by its position.
    val webViewsCache = SparseArray<FrameLayout>()

    // The only source of positions. getItemCount, getItemViewType, getItem and every bind read
    // from it, and each change below is followed by a notify call or a diff dispatch so
    // RecyclerView stays in step with it.
    private val viewTypesList: ArrayList<NewsViewType> = ArrayList()

    companion object {
        // Distance from the end of the list at which a bind asks for the next page; see the check
        // at the end of onBindViewHolder.
        private const val NEXT_PAGE_LOAD_OFFSET = 3
        // Fixed arguments for the placeholder blocks created by showProgress and
        // showErrorDummyView, so every placeholder of one kind is built from the same value.
        private const val FAKE_ID_FOR_LOADING_VIEW = "LOADING_DUMMY_ID"
        private const val FAKE_ID_FOR_ERROR_DUMMY = "ERROR_DUMMY_ID"
    }

    // Picks the V4 holder classes for common HTML, blockquote and container blocks.
    // onBindViewHolder reads it again to choose the cast for common HTML and blockquote blocks, so
    // it must have the same value at bind time as when the holder was created. newsAdapter copies
    // it into each nested adapter when that adapter is built.
    var isV4: Boolean = false

    // Compares the integer from getItemViewType against each NewsViewTypes entry in turn and
    // builds the matching holder; an unknown integer throws. Holders that need services or
    // callbacks get them from the constructor fields here, because onBindViewHolder passes only a
    // few listeners and the data item.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        return when {
            viewType == NewsViewTypes.HEADER_BLOCK.type -> HeaderBlockHolder(
                ItemHeaderNewsBinding.inflate(layoutInflater, parent, false), themeManager
            )

            viewType == NewsViewTypes.TITLE_BLOCK.type -> TitleBlockHolder(
                ItemBodyTitleBinding.inflate(layoutInflater, parent, false)
            )

            viewType == NewsViewTypes.AUTHORS_IN_OPINION_BLOCK.type -> AuthorInOpinionBlockHolder(
                ItemExtendedNewsAuthorsBinding.inflate(layoutInflater, parent, false)
            )

            // Video and YouTube holders get the lifecycle, the fullscreen callback and analytics
            // when they are created. The player presenter comes later, at bind time, from
            // playerManager.
            viewType == NewsViewTypes.VIDEO_BLOCK.type -> VideoHolder(
                layoutInflater.inflate(R.layout.item_body_video, parent, false),
                lifecycle, fullScreenListener, exoPlayerPool, rbcAnalytics
            )

            viewType == NewsViewTypes.YOUTUBE_BLOCK.type -> YoutubeHolder(
                layoutInflater.inflate(R.layout.item_body_youtube, parent, false),
                lifecycle, fullScreenListener, rbcAnalytics
            )

            viewType == NewsViewTypes.IMAGE_BLOCK.type -> ImageBlockHolder(
                ItemImageBinding.inflate(layoutInflater, parent, false)
            )

            // One view type, two holder classes chosen by isV4. The bind branch for
            // CommonHtmlBlock re-reads isV4 to pick its cast, so a flag flipped between creation
            // and binding would make that cast fail.
            viewType == NewsViewTypes.COMMON_HTML_BLOCK.type ->
                if (isV4) {
                    CommonHtmlHolderV4(
                        ItemBodyCommonHtmlV4Binding.inflate(
                            layoutInflater,
                            parent,
                            false
                        )
                    )
                } else {
                    CommonHtmlHolder(
                        layoutInflater.inflate(R.layout.item_body_common_html, parent, false)
                    )
                }

            viewType == NewsViewTypes.PHOTOREPORT_PREVIEW_BLOCK.type -> PhotoReportBodyPartHolder(
                layoutInflater.inflate(R.layout.item_body_photo_report, parent, false),
                openNewsListener,
                rbcAnalytics
            )

            viewType == NewsViewTypes.DOWNLOADABLE_BLOCK.type ->
                DownloadableHolder(
                    rbcAnalytics,
                    layoutInflater.inflate(R.layout.item_body_downloadable, parent, false)
                )

            viewType == NewsViewTypes.MATERIAL_BLOCK.type -> MaterialHolder(
                layoutInflater.inflate(R.layout.item_body_material, parent, false),
                openNewsListener, rbcAnalytics
            )

            viewType == NewsViewTypes.BLOCKQUOTE_BLOCK.type ->
                if (isV4) {
                    // this.newsAdapter is a getter that builds a new NewsBlockAdapter on each
                    // read, so every V4 blockquote holder created here gets its own nested
                    // adapter.
                    BlockQuoteHolderV4(
                        ItemBodyBlockquoteV4Binding.inflate(layoutInflater, parent, false),
                        this.newsAdapter,
                        remoteConfig,
                        rbcAnalytics
                    )
                } else {
                    BlockQuoteHolder(
                        ItemBodyBlockquoteBinding.inflate(layoutInflater, parent, false)
                    )
                }

            viewType == NewsViewTypes.NOTE_BLOCK.type -> {
                NoteHolder(layoutInflater.inflate(R.layout.item_body_note, parent, false))
            }

            viewType == NewsViewTypes.COMPANY_BLOCK.type -> {
                CompanyHolder(layoutInflater.inflate(R.layout.item_body_company, parent, false))
            }

            viewType == NewsViewTypes.PERSON_BLOCK.type -> {
                PersonHolder(layoutInflater.inflate(R.layout.item_body_person, parent, false))
            }

            // Plain containers follow isV4, but the CONTAINER_WITH_PARTS_BLOCK branch below always
            // builds the V4 holder. For that reason the ContainerBlock bind branch tests the
            // holder's class instead of isV4.
            viewType == NewsViewTypes.CONTAINER_BLOCK.type -> if (isV4) {
                ContainerHolderV4(
                    ItemBodyContainerV4Binding.inflate(layoutInflater, parent, false),
                    remoteConfig = remoteConfig,
                    rbcAnalytics = rbcAnalytics
                )
            } else {
                ContainerHolder(
                    ItemBodyContainerBinding.inflate(layoutInflater, parent, false)
                )
            }

            // Always V4 whatever the flag says, and unlike the plain V4 container above it also
            // receives a nested adapter.
            viewType == NewsViewTypes.CONTAINER_WITH_PARTS_BLOCK.type -> ContainerHolderV4(
                ItemBodyContainerV4Binding.inflate(layoutInflater, parent, false),
                this.newsAdapter,
                remoteConfig,
                rbcAnalytics
            )

            viewType == NewsViewTypes.SLIDER_BLOCK.type -> {
                // Width left for content inside the parent. For example, a 1080 px RecyclerView
                // with 32 px padding on each side gives 1080 - 32 - 32 = 1016. It is read when the
                // holder is created, not on each bind.
                val parentWidth = parent.width - parent.paddingLeft - parent.paddingRight
                SliderHolder(
                    ItemBodySliderBinding.inflate(layoutInflater, parent, false),
                    parentWidth
                )
            }

            viewType == NewsViewTypes.SUBHEADER_BLOCK.type -> {
                SubheaderHolder(layoutInflater.inflate(R.layout.item_body_subheader, parent, false))
            }

            viewType == NewsViewTypes.INLINE_TABLE_BLOCK.type -> {
                TableHolder(
                    layoutInflater.inflate(R.layout.item_body_table, parent, false),
                    linkSpanClickListener
                )
            }

            viewType == NewsViewTypes.SOCIAL_LINK_BLOCK.type -> {
                SocialLinkHolder(
                    layoutInflater.inflate(R.layout.item_body_social_link, parent, false),
                    rbcAnalytics
                )
            }

            viewType == NewsViewTypes.ONLINE_DATE_BLOCK.type -> {
                OnlineDateHolder(
                    layoutInflater.inflate(R.layout.item_body_online_date, parent, false)
                )
            }

            viewType == NewsViewTypes.INFOGRAPHICS_BLOCK.type -> {
                InfographicsPictureHolder(layoutInflater.inflate(R.layout.item_body_photo, parent, false))
            }

            viewType == NewsViewTypes.PHOTOREPORT_BLOCK.type -> {
                PhotoreportHolder(ItemPhotoreportBinding.inflate(layoutInflater, parent, false))
            }

            viewType == NewsViewTypes.AUTHORS_BLOCK.type -> {
                AuthorsBlockHolder(ItemAuthorsBinding.inflate(layoutInflater, parent, false))
            }

            viewType == NewsViewTypes.AUTHORS_ABOUT_TITLE_BLOCK.type -> {
                AboutAuthorsTitleBlockHolder(
                    layoutInflater.inflate(
                        R.layout.item_about_authors_tv,
                        parent,
                        false
                    )
                )
            }

            viewType == NewsViewTypes.AUTHORS_ABOUT_BLOCK.type -> {
                AboutAuthorsBlockHolder(layoutInflater.inflate(R.layout.item_about_authors, parent, false))
            }

            viewType == NewsViewTypes.AUTHORS_ABOUT_OPINION_MASSAGE_BLOCK.type -> {
                AboutAuthorsOpinionMassageBlockHolder(
                    layoutInflater.inflate(R.layout.item_about_authors_opinion, parent, false)
                )
            }

            viewType == NewsViewTypes.RELATED_TITLE_BLOCK.type -> {
                RelatedTitleBlockHolder(ItemRelatedHeaderBinding.inflate(layoutInflater, parent, false))
            }

            viewType == NewsViewTypes.RELATED_NEWS_BLOCK.type -> {
                RelatedNewsBlockHolder(layoutInflater.inflate(R.layout.item_related, parent, false), rbcAnalytics)
            }

            // The loading and error placeholders share ProgressNewsViewHolder and differ only in
            // layout. Their items have empty branches in onBindViewHolder, so nothing is bound to
            // them.
            viewType == NewsViewTypes.PAGE_LOADING_BLOCK.type -> {
                ProgressNewsViewHolder(layoutInflater.inflate(R.layout.item_progress_bar, parent, false))
            }

            viewType == NewsViewTypes.PAGE_ERROR_DUMMY.type -> {
                ProgressNewsViewHolder(layoutInflater.inflate(R.layout.item_error_dummy, parent, false))
            }

            viewType == NewsViewTypes.TRENDS_ANONS.type -> {
                TrendsAnonsHolder(
                    layoutInflater.inflate(R.layout.item_body_trends_anons, parent, false),
                    openNewsListener,
                    rbcAnalytics
                )
            }

            viewType == NewsViewTypes.PRO_TITLE_BLOCK.type -> {
                ProTitleBlockHolder(ItemBodyProTitleBinding.inflate(layoutInflater, parent, false))
            }

            // FullHtmlHolder and SourceHolder build their own views from the context through
            // newInstance instead of inflating into parent. onBindViewHolder casts their itemView
            // to FrameLayout and caches it in webViewsCache.
            viewType == NewsViewTypes.FULL_HTML_BLOCK.type -> {
                FullHtmlHolder.newInstance(
                    parent.context,
                    remoteConfig,
                    themeManager,
                    openWebViewOrBrowserListener
                )
            }

            viewType == NewsViewTypes.SOURCE_BLOCK.type -> {
                SourceHolder.newInstance(
                    parent.context,
                    themeManager,
                    openWebViewOrBrowserListener
                )
            }

            viewType == NewsViewTypes.ADS_BLOCK.type -> {
                AdsHolder(ItemBodyAdsBinding.inflate(layoutInflater, parent, false), rbcAnalytics)
            }

            viewType == NewsViewTypes.ADFOX_BLOCK.type -> {
                AdfoxHolder(ItemBodyAdsFoxBinding.inflate(layoutInflater, parent, false), rbcAnalytics)
            }

            viewType == NewsViewTypes.RECOMMENDED_VIDEOS.type -> {
                RecommendedVideosHolder(ItemBodyRecommendedVideosBinding.inflate(layoutInflater, parent, false))
            }

            viewType == NewsViewTypes.SUBTITLE_BLOCK.type -> {
                SubtitleBlockHolder(ItemBodySubtitleBinding.inflate(layoutInflater, parent, false))
            }

            viewType == NewsViewTypes.SUBHEADER_PRO_BLOCK.type -> {
                SubheaderProBlockHolder(ItemBodySubheaderProBinding.inflate(layoutInflater, parent, false))
            }

            viewType == NewsViewTypes.ANONS.type -> {
                AnonsBlockHolder(ItemBodyAnonsBinding.inflate(layoutInflater, parent, false))
            }

            viewType == NewsViewTypes.NAVIGATION_BLOCK.type -> {
                NavigationBlockHolder(
                    ItemBodyNavigationBinding.inflate(layoutInflater, parent, false),
                    onTacClick,
                    rbcAnalytics
                )
            }

            viewType == NewsViewTypes.PUBLISH_DATE_HEADER_BLOCK.type -> {
                DateHeaderHolder(ItemBodyDateHeaderBinding.inflate(layoutInflater, parent, false))
            }

            viewType == NewsViewTypes.PUBLISH_DATE_FOOTER_BLOCK.type -> {
                DateFooterHolder(ItemBodyDateFooterBinding.inflate(layoutInflater, parent, false))
            }

            // PRO_AUTHORS and TRANSLATION share one holder class; onBindViewHolder binds both
            // TranslationBlock and ProAuthorsBlock to it.
            viewType == NewsViewTypes.PRO_AUTHORS.type || viewType == NewsViewTypes.TRANSLATION.type -> {
                ProAuthorsBlockHolder(ItemBodyAuthorsBinding.inflate(layoutInflater, parent, false))
            }

            viewType == NewsViewTypes.PRO_SERVICE_HEADER_BLOCK.type -> {
                ProServiceHeaderViewHolder(ItemBodyProServiceHeaderBinding.inflate(layoutInflater, parent, false))
            }

            viewType == NewsViewTypes.OPINION_AUTHORS.type -> {
                OpinionAuthorsHolder(ItemBodyOpinionAuthorsBinding.inflate(layoutInflater, parent, false))
            }

            // The interview question and answer holders here and the wrapper holder below each get
            // a fresh nested adapter from newsAdapter. That adapter carries this adapter's
            // listeners and its current isV4 value.
            viewType == NewsViewTypes.INTERVIEW_QUESTION_BLOCK.type -> {
                InterviewQuestionBlockHolder(
                    ItemBodyInterviewQuestionBinding.inflate(layoutInflater, parent, false),
                    this.newsAdapter,
                    remoteConfig,
                    rbcAnalytics
                )
            }

            viewType == NewsViewTypes.INTERVIEW_ANSWER_BLOCK.type -> {
                InterviewAnswerBlockHolder(
                    ItemBodyInterviewAnswerBinding.inflate(layoutInflater, parent, false),
                    this.newsAdapter,
                    remoteConfig,
                    rbcAnalytics
                )
            }

            viewType == NewsViewTypes.PRO_OPINION_ABOUT_AUTHORS_BLOCK.type -> {
                ProOpinionAboutAuthorsHolder(
                    ItemBodyProOpinionAboutAuthorsBinding.inflate(layoutInflater, parent, false)
                )
            }

            // The cut holder gets purchasesComponent now and its three subscription callbacks at
            // bind time. updateCutBlock rebinds it by position when it needs refreshing.
            viewType == NewsViewTypes.CUT_BLOCK.type -> {
                CutHolder(
                    ItemBodyCutBinding.inflate(layoutInflater, parent, false),
                    purchasesComponent,
                    rbcAnalytics
                )
            }

            viewType == NewsViewTypes.WRAPPER_BLOCK.type -> {
                WrapperHolder(
                    ItemBodyWrapperBinding.inflate(layoutInflater, parent, false),
                    this.newsAdapter,
                    remoteConfig,
                    rbcAnalytics
                )
            }

            viewType == NewsViewTypes.PRO_MATERIAL.type -> {
                ProMaterialHolder(
                    ItemBodyProMaterialBinding.inflate(layoutInflater, parent, false),
                    openNewsListener,
                    rbcAnalytics
                )
            }

            viewType == NewsViewTypes.INVEST_DISCLAIMER.type -> {
                InvestDisclaimerHolder(layoutInflater.inflate(R.layout.item_body_invest_disclaimer, parent, false), rbcAnalytics)
            }

            viewType == NewsViewTypes.DIVIDER.type -> {
                DividerHolder(layoutInflater.inflate(R.layout.item_body_divider, parent, false))
            }

            viewType == NewsViewTypes.NEWS_DIVIDER.type -> {
                NewsDividerHolder(layoutInflater.inflate(R.layout.item_body_news_divider, parent, false))
            }

            else -> throw RuntimeException("Illegal view type! - $viewType")
        }
    }

    // Counts any loading or error placeholder at the tail as a regular item.
    override fun getItemCount(): Int = viewTypesList.size

    // Chooses the branch by the item's Kotlin type, not by the view type integer, then casts the
    // holder to the class onCreateViewHolder built for that item's integer. An item type with no
    // branch throws. Loading, error, divider, related-title and some author blocks have empty
    // branches because their layouts need no data. After binding, the method may ask for the next
    // page.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val viewTypeItem = viewTypesList[position]) {
            is HeaderBlock -> (holder as HeaderBlockHolder).bind(viewTypeItem)
            is TitleBlock -> (holder as TitleBlockHolder).bind(viewTypeItem)
            is AuthorInOpinionBlock -> (holder as AuthorInOpinionBlockHolder).bind(
                viewTypeItem
            )

            is VideoBlock -> {
                // The presenter is looked up in playerManager for this exact block on every bind,
                // so a recycled holder gets the presenter of the block it now shows.
                val playerPresenter = playerManager.provide(viewTypeItem)

                // The cast follows isYoutube, while the holder class came from the view type. A
                // block must therefore report YOUTUBE_BLOCK exactly when isYoutube is true and
                // VIDEO_BLOCK otherwise, or the cast fails.
                if (viewTypeItem.isYoutube) {
                    (holder as YoutubeHolder).bind(
                        viewData = viewTypeItem,
                        playerPresenter
                    )
                } else {
                    (holder as VideoHolder).bind(
                        viewData = viewTypeItem,
                        playerPresenter
                    )
                }
            }

            is ImageBlock -> (holder as ImageBlockHolder).bind(
                viewTypeItem,
                linkSpanClickListener
            )

            is CommonHtmlBlock -> if (isV4) {
                (holder as CommonHtmlHolderV4).bind(viewTypeItem, linkSpanClickListener)
            } else {
                (holder as CommonHtmlHolder).bind(viewTypeItem, linkSpanClickListener)
            }

            is PhotoreportPreviewBlock -> (holder as PhotoReportBodyPartHolder).bind(
                viewTypeItem
            )

            is DownloadableBlock -> (holder as DownloadableHolder).bind(viewTypeItem)

            is MaterialBlock -> (holder as MaterialHolder).bind(viewTypeItem)

            is BlockquoteBlock -> if (isV4) {
                (holder as BlockQuoteHolderV4).bind(viewTypeItem, linkSpanClickListener)
            } else {
                (holder as BlockQuoteHolder).bind(viewTypeItem, linkSpanClickListener)
            }

            is NoteBlock -> (holder as NoteHolder).bind(viewTypeItem, linkSpanClickListener)

            is CompanyBlock -> (holder as CompanyHolder).bind(viewTypeItem)

            is PersonBlock -> (holder as PersonHolder).bind(viewTypeItem)

            is ContainerBlock -> if (holder is ContainerHolderV4) {
                (holder as ContainerHolderV4).bind(viewTypeItem, linkSpanClickListener)
            } else {
                (holder as ContainerHolder).bind(viewTypeItem, linkSpanClickListener)
            }

            is SliderBlock -> (holder as SliderHolder).bind(viewTypeItem)

            is SubheaderBlock -> (holder as SubheaderHolder).bind(
                viewTypeItem,
                linkSpanClickListener
            )

            is InlineTableBlock -> (holder as TableHolder).bind(viewTypeItem)

            is SocialLinkBlock -> (holder as SocialLinkHolder).bind(viewTypeItem)

            is OnlineDateBlock -> (holder as OnlineDateHolder).bind(
                viewTypeItem,
                linkSpanClickListener
            )

            is InfographicsBlock -> (holder as InfographicsPictureHolder).bind(viewTypeItem)

            is PhotoreportBlock -> (holder as PhotoreportHolder).bind(
                viewTypeItem,
                linkSpanClickListener
            )

            is AuthorsBlock -> (holder as AuthorsBlockHolder).bind(viewTypeItem)

            is AuthorsAboutBlock -> (holder as AboutAuthorsBlockHolder).bind(viewTypeItem)

            is RelatedTitleBlock -> {}

            is RelatedNewsBlock -> (holder as RelatedNewsBlockHolder).bind(
                viewTypeItem,
                openNewsListener
            )

            is TrendsAnonsBlock -> (holder as TrendsAnonsHolder).bind(viewTypeItem)

            is AuthorsAboutOpinionMassageBlock,
            is AuthorsAboutTitleBlock,
            is PageLoadingBlock,
            is ErrorDummyBlock -> {

            }

            is FullHtmlBlock -> {
                // The frame is cached under this position before bind runs, so releaseWebViewPool
                // can later find the web view at child index 1 of the frame.
                val fullHtmlHolder = holder as FullHtmlHolder
                webViewsCache.put(
                    position,
                    fullHtmlHolder.itemView as FrameLayout
                )
                fullHtmlHolder.bind(viewTypeItem)
            }

            is NewsDividerBlock -> {}

            is SourceBlock -> {
                // The same caching as for FullHtmlBlock. Both kinds share the position-keyed map,
                // so a source block bound at a position last used by a full HTML block replaces
                // that entry.
                val sourceHolder = holder as SourceHolder
                webViewsCache.put(
                    position,
                    sourceHolder.itemView as FrameLayout
                )
                sourceHolder.bind(viewTypeItem)
            }

            is RecommendedVideosBlock -> (holder as RecommendedVideosHolder).bind(viewTypeItem.bodyPart) {
                // On each play callback from the holder, the analytics event is reported first and
                // then the clicked item is converted and passed to videoClickListener.
                rbcAnalytics.reportEvent(EventAction.NewsVideoRecommendedPlay)
                videoClickListener.invoke(it.toReaderVideo())
            }

            is AdsBlock -> {
                (holder as AdsHolder).bind(viewTypeItem)
            }

            is OpinionAuthorsBlock -> {
                (holder as OpinionAuthorsHolder).bind(viewTypeItem)
            }

            is AdFoxBlock -> {
                (holder as AdfoxHolder).bind(viewTypeItem)
            }

            is PublishDateHeaderBlock -> {
                (holder as DateHeaderHolder).bind(viewTypeItem)
            }

            is PublishDateFooterBlock -> {
                (holder as DateFooterHolder).bind(viewTypeItem)
            }

            is ProTitleBlock -> {
                (holder as ProTitleBlockHolder).bind(viewTypeItem)
            }

            is SubtitleBlock -> {
                (holder as SubtitleBlockHolder).bind(viewTypeItem)
            }

            is SubheaderProBlock -> {
                (holder as SubheaderProBlockHolder).bind(viewTypeItem)
            }

            is AnonsBlock -> {
                (holder as AnonsBlockHolder).bind(viewTypeItem)
            }

            is NavigationBlock -> {
                (holder as NavigationBlockHolder).bind(viewTypeItem)
            }

            is TranslationBlock -> {
                (holder as ProAuthorsBlockHolder).bind(viewTypeItem)
            }

            is ProAuthorsBlock -> {
                (holder as ProAuthorsBlockHolder).bind(viewTypeItem)
            }

            is InterviewAnswerBlock -> {
                (holder as InterviewAnswerBlockHolder).bind(viewTypeItem)
            }

            is InterviewQuestionBlock -> {
                (holder as InterviewQuestionBlockHolder).bind(viewTypeItem)
            }

            is ProServiceHeaderBlock -> {
                (holder as ProServiceHeaderViewHolder).bind(viewTypeItem)
            }

            is ProOpinionAboutAuthorsBlock -> {
                (holder as ProOpinionAboutAuthorsHolder).bind(viewTypeItem)
            }

            is CutBlock -> {
                (holder as CutHolder).bind(viewTypeItem, onTariffsClick, onSubDetailsClick, onSubscribe)
            }

            is ProMaterialBlock -> {
                (holder as ProMaterialHolder).bind(viewTypeItem)
            }

            is WrapperBlock -> {
                (holder as WrapperHolder).bind(viewTypeItem)
            }

            is InvestDisclaimerBlock,
            is DividerBlock -> {

            }

            else -> throw RuntimeException("Illegal NewsViewType! - $viewTypeItem")
        }

        // Asks for another page when the item three from the end is bound. For example, with 20
        // items, binding position 17 fires it. With fewer than three items, every bind fires it.
        // The size includes any placeholder added by showProgress or showErrorDummyView: with 19
        // blocks plus a loading item, position 17 is the second-to-last real block. The check runs
        // on every qualifying bind, so a rebind of that position, for example after scrolling
        // back, fires it again.
        if (position == viewTypesList.size - NEXT_PAGE_LOAD_OFFSET || viewTypesList.size < NEXT_PAGE_LOAD_OFFSET) {
            nextPageListener.invoke()
        }
    }

    // RecyclerView calls this before onCreateViewHolder, so each block's viewType must be one of
    // the NewsViewTypes values handled there.
    override fun getItemViewType(position: Int): Int = viewTypesList[position].viewType

    // Gives outside code the block at a position. Like the other readers of viewTypesList, it
    // throws IndexOutOfBoundsException for a position outside the list.
    fun getItem(position: Int): NewsViewType {
        return viewTypesList[position]
    }

    // Replaces the whole list and lets DiffUtil work out inserts and removals against a snapshot
    // of the previous list. Items match by newsId plus view type, and contents always compare
    // equal, so a block that keeps both values keeps its holder and is not rebound. A caller that
    // changes a block's data under the same keys must notify that position itself, as
    // updateCutBlock does for cut blocks.
    fun setData(data: List<NewsViewType>) {
        // The snapshot must be taken before clear(). Without the copy, oldList would be the same
        // object as viewTypesList and the diff would compare the new list with itself.
        val oldList = viewTypesList.toList()
        val newList = data

        // A loading or error placeholder at the tail is dropped here unless data contains one, so
        // the caller has to call showProgress or showErrorDummyView again if it should stay.
        viewTypesList.clear()
        viewTypesList.addAll(newList)
        // Move detection is off, so a block that changes position is reported as a removal plus an
        // insertion. The dispatch happens after viewTypesList already holds the new items, which
        // RecyclerView expects when the notifications arrive.
        val result = DiffUtil.calculateDiff(DiffCallback(viewTypesList, oldList), false)
        result.dispatchUpdatesTo(this)
    }

    // Compares two fixed snapshots and reads no other adapter state. The constructor takes the new
    // list first and the old list second.
    private inner class DiffCallback(
        private val newItems: List<NewsViewType>,
        private val oldItems: List<NewsViewType>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldItems.size

        override fun getNewListSize(): Int = newItems.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldItems[oldItemPosition]
            val newItem = newItems[newItemPosition]
            // Identity is the pair of newsId and view type. For example, two image blocks with
            // equal newsId both match each other, so DiffUtil may pair either old one with either
            // new one.
            return oldItem.newsId == newItem.newsId &&
                    oldItem.viewType == newItem.viewType
        }

        // Contents are always treated as unchanged
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return true
        }
    }

    // Holders that implement IVideoPlayerHolder get onDestroy before the superclass call; other
    // holders pass straight through. Frames in webViewsCache are not touched here.
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is IVideoPlayerHolder) {
            holder.onDestroy()
        }

        super.onViewRecycled(holder)
    }

    // Attach and detach events are forwarded only to holders that implement IVideoPlayerHolder,
    // each before the matching superclass call.
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        if (holder is IVideoPlayerHolder) {
            holder.onAttachedToWindow()
        }

        super.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        if (holder is IVideoPlayerHolder) {
            holder.onDetachedFromWindow()
        }

        super.onViewDetachedFromWindow(holder)
    }

    // Both checks look only at the last item, so the placeholders are found only at the tail. If
    // something else becomes the last item, the check reports false even when a placeholder sits
    // earlier in the list.
    private fun isErrorDummy(): Boolean = viewTypesList.isNotEmpty()
            && viewTypesList.last() is ErrorDummyBlock

    private fun isProgress(): Boolean = viewTypesList.isNotEmpty()
            && viewTypesList.last() is PageLoadingBlock

    // A toggle that can be repeated safely. It adds a PageLoadingBlock only when the last item is
    // not one, and removes the last item only when it is. For example, with 10 blocks,
    // showProgress(true) inserts at index 10, a second true does nothing, and showProgress(false)
    // removes index 10.
    fun showProgress(isVisible: Boolean) {
        // The snapshot keeps the pre-removal size, so oldList.lastIndex is the index the
        // placeholder held before it was removed.
        val oldList = viewTypesList.toList()
        val isProgress = isProgress()
        when {
            isVisible && !isProgress -> {
                // If an error placeholder is already last, the loading block goes after it.
                // isErrorDummy then reports false until the loading block is removed, so
                // showErrorDummyView(false) leaves the error item in place meanwhile.
                viewTypesList.add(PageLoadingBlock(FAKE_ID_FOR_LOADING_VIEW))
                notifyItemInserted(viewTypesList.lastIndex)
            }

            !isVisible && isProgress -> {
                viewTypesList.remove(viewTypesList.last())
                notifyItemRemoved(oldList.lastIndex)
            }

        }
    }

    // Follows the same toggle rule as showProgress, for an ErrorDummyBlock at the tail.
    fun showErrorDummyView(show: Boolean) {
        val oldList = viewTypesList.toList()
        val isErrorDummyView = isErrorDummy()
        when {
            show && !isErrorDummyView -> {
                viewTypesList.add(ErrorDummyBlock(FAKE_ID_FOR_ERROR_DUMMY))
                notifyItemInserted(viewTypesList.lastIndex)
            }

            !show && isErrorDummyView -> {
                viewTypesList.remove(viewTypesList.last())
                notifyItemRemoved(oldList.lastIndex)
            }
        }
    }

    // Notifies the position of every cut block, which reruns CutHolder.bind with the subscription
    // callbacks. setData alone would not rebind these blocks because contents always compare
    // equal.
    fun updateCutBlock() {
        viewTypesList.forEachIndexed { index, item ->
            if (item.viewType == NewsViewTypes.CUT_BLOCK.type) {
                notifyItemChanged(index)
            }
        }
    }

    // Returns true when the item at this position is a header, related title, loading placeholder,
    // error placeholder, ads block or AdFox block, and false for any other type. A position
    // outside the list throws.
    fun isNeedDivider(position: Int): Boolean {
        return viewTypesList[position].viewType == NewsViewTypes.HEADER_BLOCK.type ||
                viewTypesList[position].viewType == NewsViewTypes.RELATED_TITLE_BLOCK.type ||
                viewTypesList[position].viewType == NewsViewTypes.PAGE_LOADING_BLOCK.type ||
                viewTypesList[position].viewType == NewsViewTypes.PAGE_ERROR_DUMMY.type ||
                viewTypesList[position].viewType == NewsViewTypes.ADS_BLOCK.type ||
                viewTypesList[position].viewType == NewsViewTypes.ADFOX_BLOCK.type
    }

    // Destroys every cached web view and empties the cache. Child index 1 of each cached
    // FrameLayout is cast to NestedWebView, so the holders' layouts must keep the web view at that
    // index. A frame without a web view there, such as one already emptied, is skipped.
    fun releaseWebViewPool() {
        for (i in 0 until webViewsCache.size()) {
            val key = webViewsCache.keyAt(i)
            val frameLayout = webViewsCache.valueAt(i)
            // The web view is expected as the second child of the frame.
            val webView = frameLayout.getChildAt(1) as? NestedWebView ?: continue
            // The steps run in order: the web view's own children are removed first, then the web
            // view is destroyed, then the frame is emptied, which detaches the destroyed web view
            // from its frame.
            webView.removeAllViewsInLayout()
            webView.destroy()
            frameLayout.removeAllViewsInLayout()
        }

        // The map is cleared after the loop rather than entry by entry inside it, because removing
        // entries while iterating by index would shift the indices still to be visited.
        webViewsCache.clear()
    }

    // Nested adapter sharing this adapter's listeners and mode
    private val newsAdapter: NewsBlockAdapter
        get() {
            // Built anew on every read rather than stored, so each holder that receives it gets a
            // separate instance with an empty list. The subscription callbacks are not forwarded,
            // so these adapters keep the empty defaults. isV4 is copied only at build time.
            // nextPageListener is forwarded, so the nested adapter's end-of-list check calls the
            // same callback.
            return NewsBlockAdapter(
                remoteConfig = remoteConfig,
                rbcAnalytics = rbcAnalytics,
                themeManager = themeManager,
                openNewsListener = openNewsListener,
                openWebViewOrBrowserListener = openWebViewOrBrowserListener,
                nextPageListener = nextPageListener,
                linkSpanClickListener = linkSpanClickListener,
                videoClickListener = videoClickListener,
                fullScreenListener = fullScreenListener,
                onTacClick = onTacClick,
                lifecycle = lifecycle,
                playerManager = playerManager,
                exoPlayerPool = exoPlayerPool,
                purchasesComponent = purchasesComponent
            ).also { it.isV4 = isV4 }
        }

    /** The body part carries the video module's VideoModel; the listener (FragmentNavigator.goToVideo) takes the Reader's. */
    private fun ru.valvario.video.api.domain.model.VideoModel.toReaderVideo() = VideoModel(
        id, rbcmetrId, title, cover, duration.inWholeSeconds.toInt(), type, videoUrl, isLive, category, categoryId,
        videoResMap, timestamp?.epochSeconds ?: 0L,
        categoryImage?.mapNotNull { (k, v) -> v?.let { k to it } }?.toMap(), frontUrl,
        images.mapNotNull { (k, v) -> v?.let { k to it } }.toMap(),
    )

    // Hooks for holders that play video. This adapter calls onDestroy, onAttachedToWindow and
    // onDetachedFromWindow from its recycle and window callbacks; nothing in this adapter calls
    // onResume or onPause.
    interface IVideoPlayerHolder {
        fun onResume()
        fun onPause()
        fun onDestroy()
        fun onDetachedFromWindow()
        fun onAttachedToWindow()
    }

    // Handed to the photoreport, material, trends and pro-material holders when they are created,
    // and to the related-news holder at bind time.
    interface OpenNewsListener {
        fun openNews(newsLink: NewsLink)
    }

    // Extends the listener of the same name nested in the NewsBlockAdapter under
    // view.article.nativeview.adapter, so one implementation satisfies holders typed against
    // either interface.
    interface LinkSpanClickListener : ru.valvario.news.starter.view.article.nativeview.adapter.NewsBlockAdapter.LinkSpanClickListener {
        override fun openLink(url: String)
    }
}

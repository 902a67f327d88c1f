/*
 * Renders an article as a RecyclerView list of typed blocks held in one backing list.
 * onCreateViewHolder turns the integer view type of a row into a holder through a chain of
 * comparisons. onBindViewHolder then picks a branch by the Kotlin class of the block and casts the
 * holder to the matching class, so each block's viewType must agree with its class. setData swaps
 * the list and dispatches a diff, while showProgress and showErrorDummyView append or remove one
 * synthetic row at the end. isV4 has to be set before rows are created, because both methods read
 * it; FullHtml and Source rows leave their frames in webViewsCache until releaseWebViewPool
 * destroys the WebViews inside them.
 */
package ru.valvario.news.starter.view.article.nativeview.adapter

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.util.forEach
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.core.navigation.refactor.NewsLink
import ru.valvario.darkmode.api.ThemeManager
import ru.valvario.news.starter.R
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
import ru.valvario.news.starter.view.article.nativeview.adapter.holder.AboutAuthorsBlockHolder
import ru.valvario.news.starter.view.article.nativeview.adapter.holder.AboutAuthorsOpinionMassageBlockHolder
import ru.valvario.news.starter.view.article.nativeview.adapter.holder.AboutAuthorsTitleBlockHolder
import ru.valvario.news.starter.view.article.nativeview.adapter.holder.AdfoxHolder
import ru.valvario.news.starter.view.article.nativeview.adapter.holder.AdsHolder
import ru.valvario.news.starter.view.article.nativeview.adapter.holder.AnonsBlockHolder
import ru.valvario.news.starter.view.article.nativeview.adapter.holder.AuthorInOpinionBlockHolder
import ru.valvario.news.starter.view.article.nativeview.adapter.holder.AuthorsBlockHolder
import ru.valvario.news.starter.view.article.nativeview.adapter.holder.BlockQuoteHolder
import ru.valvario.news.starter.view.article.nativeview.adapter.holder.BlockQuoteHolderV4
import ru.valvario.news.starter.view.article.nativeview.adapter.holder.CommonHtmlHolder
import ru.valvario.news.starter.view.article.nativeview.adapter.holder.CommonHtmlHolderV4
import ru.valvario.news.starter.view.article.nativeview.adapter.holder.CompanyHolder
import ru.valvario.news.starter.view.article.nativeview.adapter.holder.ContainerHolder
import ru.valvario.news.starter.view.article.nativeview.adapter.holder.ContainerHolderV4
import ru.valvario.news.starter.view.article.nativeview.adapter.holder.CutHolder
import ru.valvario.news.starter.view.article.nativeview.adapter.holder.DateFooterHolder
import ru.valvario.news.starter.view.article.nativeview.adapter.holder.DateHeaderHolder
import ru.valvario.news.starter.view.article.nativeview.adapter.holder.DividerHolder
import ru.valvario.news.starter.view.article.nativeview.adapter.holder.DownloadableHolder
import ru.valvario.news.starter.view.article.nativeview.adapter.holder.FullHtmlHolder
import ru.valvario.news.starter.view.article.nativeview.adapter.holder.HeaderBlockHolder
import ru.valvario.news.starter.view.article.nativeview.adapter.holder.ImageBlockHolder
import ru.valvario.news.starter.view.article.nativeview.adapter.holder.InfographicsPictureHolder
import ru.valvario.news.starter.view.article.nativeview.adapter.holder.InterviewAnswerBlockHolder
import ru.valvario.news.starter.view.article.nativeview.adapter.holder.InterviewQuestionBlockHolder
import ru.valvario.news.starter.view.article.nativeview.adapter.holder.InvestDisclaimerHolder
import ru.valvario.news.starter.view.article.nativeview.adapter.holder.MaterialHolder
import ru.valvario.news.starter.view.article.nativeview.adapter.holder.NavigationBlockHolder
import ru.valvario.news.starter.view.article.nativeview.adapter.holder.NewsDividerHolder
import ru.valvario.news.starter.view.article.nativeview.adapter.holder.NoteHolder
import ru.valvario.news.starter.view.article.nativeview.adapter.holder.OnlineDateHolder
import ru.valvario.news.starter.view.article.nativeview.adapter.holder.OpinionAuthorsHolder
import ru.valvario.news.starter.view.article.nativeview.adapter.holder.PersonHolder
import ru.valvario.news.starter.view.article.nativeview.adapter.holder.PhotoReportBodyPartHolder
import ru.valvario.news.starter.view.article.nativeview.adapter.holder.PhotoreportHolder
import ru.valvario.news.starter.view.article.nativeview.adapter.holder.ProAuthorsBlockHolder
import ru.valvario.news.starter.view.article.nativeview.adapter.holder.ProMaterialHolder
import ru.valvario.news.starter.view.article.nativeview.adapter.holder.ProOpinionAboutAuthorsHolder
import ru.valvario.news.starter.view.article.nativeview.adapter.holder.ProServiceHeaderViewHolder
import ru.valvario.news.starter.view.article.nativeview.adapter.holder.ProTitleBlockHolder
import ru.valvario.news.starter.view.article.nativeview.adapter.holder.ProgressNewsViewHolder
import ru.valvario.news.starter.view.article.nativeview.adapter.holder.RecommendedVideosHolder
import ru.valvario.news.starter.view.article.nativeview.adapter.holder.RelatedNewsBlockHolder
import ru.valvario.news.starter.view.article.nativeview.adapter.holder.RelatedTitleBlockHolder
import ru.valvario.news.starter.view.article.nativeview.adapter.holder.SliderHolder
import ru.valvario.news.starter.view.article.nativeview.adapter.holder.SocialLinkHolder
import ru.valvario.news.starter.view.article.nativeview.adapter.holder.SourceHolder
import ru.valvario.news.starter.view.article.nativeview.adapter.holder.SubheaderHolder
import ru.valvario.news.starter.view.article.nativeview.adapter.holder.SubheaderProBlockHolder
import ru.valvario.news.starter.view.article.nativeview.adapter.holder.SubtitleBlockHolder
import ru.valvario.news.starter.view.article.nativeview.adapter.holder.TitleBlockHolder
import ru.valvario.news.starter.view.article.nativeview.adapter.holder.TrendsAnonsHolder
import ru.valvario.news.starter.view.article.nativeview.adapter.holder.VideoHolder
import ru.valvario.news.starter.view.article.nativeview.adapter.holder.WrapperHolder
import ru.valvario.news.starter.view.article.nativeview.adapter.holder.YoutubeHolder
import ru.valvario.news.starter.view.article.nativeview.adapter.holder.table.TableHolder
import ru.valvario.news.starter.view.main_screen.ExoPlayerPool
import ru.valvario.remoteconfig.api.RemoteConfig
import ru.valvario.subscriptions.api.domain.interactor.SubscriptionInteractor
import ru.valvario.subscriptions.api.ui.purchase.SubscriptionViewData
import ru.valvario.video.api.domain.model.VideoModel
import ru.valvario.webview.api.NestedWebView

/**
 * The constructor arguments are not used by the adapter itself; they are handed on to the holders
 * that need them. The lambda parameters with defaults do nothing unless a caller supplies them.
 * getNewsAdapter passes the same arguments on to child adapters, so nested lists report to the
 * same listeners and analytics.
 */
class NewsBlockAdapter(
    private val remoteConfig: RemoteConfig,
    private val rbcAnalytics: RbcAnalytics,
    private val themeManager: ThemeManager,
    private val openNewsListener: OpenNewsListener,
    private val openWebViewOrBrowserListener: (link: String, firstPageOnly: Boolean) -> Unit,
    private val nextPageListener: () -> Unit,
    private val linkSpanClickListener: LinkSpanClickListener,
    private val videoClickListener: (VideoModel) -> Unit,
    private val fullScreenListener: (VideoBlock, Long) -> Unit,
    private val onTacClick: (String, Boolean) -> Unit = { _: String, _: Boolean -> },
    private val lifecycle: Lifecycle,
    private val playerManager: PlayerManager,
    private val exoPlayerPool: ExoPlayerPool,
    private val subscriptionsInteractor: SubscriptionInteractor,
    private val onSubDetailsClick: (SubscriptionViewData) -> Unit = {},
    private val onTariffsClick: () -> Unit = {},
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Chooses the V4 holder classes for common HTML, blockquote and container rows.
    // onCreateViewHolder reads it to pick the holder, and onBindViewHolder reads it again to pick
    // the cast for common HTML and blockquote rows. Changing it after those rows exist can leave a
    // holder of one class facing a cast to the other. Child adapters copy the value once, when
    // they are created.
    var isV4 = false

    // Keyed by adapter position, not by block id. Each bind of a FullHtml or Source row stores
    // that row's itemView here and overwrites any earlier frame at the same position. Recycling
    // does not remove entries, so the map keeps the latest frame for every such position until
    // releaseWebViewPool clears it.
    val webViewsCache: SparseArray<FrameLayout> = SparseArray()
    // Display order equals list order. Only setData, showProgress and showErrorDummyView change
    // it, and each of them sends RecyclerView the matching notification.
    private val viewTypesList: ArrayList<NewsViewType> = arrayListOf()

    // Every branch inflates with attachToRoot false, because RecyclerView attaches item views
    // itself. Holders that need callbacks, analytics or the lifecycle receive them here once, so a
    // recycled holder keeps the dependencies it was built with.
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        val context = parent.context
        // The inflater comes from the parent's context, so inflated rows pick up the theme of the
        // list they live in.
        val inflater = LayoutInflater.from(context)

        // The branches are tested in order and the first match wins. A viewType that no branch
        // handles reaches the final throw instead of getting a default view.
        return if (viewType == NewsViewTypes.HEADER_BLOCK.type) {
            // Only the header holder gets themeManager here; among the other branches, only the
            // FullHtml and Source factories receive it.
            HeaderBlockHolder(
                ItemHeaderNewsBinding.inflate(inflater, parent, false),
                themeManager
            )
        } else if (viewType == NewsViewTypes.TITLE_BLOCK.type) {
            TitleBlockHolder(
                ItemBodyTitleBinding.inflate(inflater, parent, false)
            )
        } else if (viewType == NewsViewTypes.AUTHORS_IN_OPINION_BLOCK.type) {
            AuthorInOpinionBlockHolder(
                ItemExtendedNewsAuthorsBinding.inflate(inflater, parent, false)
            )
        } else if (viewType == NewsViewTypes.VIDEO_BLOCK.type) {
            // The video holder gets the lifecycle, the shared player pool and the full-screen
            // callback when it is created. Its player presenter arrives later, on each bind, from
            // playerManager.
            VideoHolder(
                inflater.inflate(R.layout.item_body_video, parent, false),
                lifecycle,
                fullScreenListener,
                exoPlayerPool,
                rbcAnalytics
            )
        } else if (viewType == NewsViewTypes.YOUTUBE_BLOCK.type) {
            // The YouTube holder takes the same lifecycle and full-screen callback but no player
            // pool. VIDEO_BLOCK and YOUTUBE_BLOCK both carry a VideoBlock, and the bind step tells
            // them apart by isYoutube.
            YoutubeHolder(
                inflater.inflate(R.layout.item_body_youtube, parent, false),
                lifecycle,
                fullScreenListener,
                rbcAnalytics
            )
        } else if (viewType == NewsViewTypes.IMAGE_BLOCK.type) {
            ImageBlockHolder(
                ItemImageBinding.inflate(inflater, parent, false)
            )
        } else if (viewType == NewsViewTypes.COMMON_HTML_BLOCK.type) {
            // The V4 variant is built from a view binding, while the other is built from a raw
            // inflated layout. The bind step repeats this isV4 test to choose its cast.
            if (isV4) {
                CommonHtmlHolderV4(
                    ItemBodyCommonHtmlV4Binding.inflate(inflater, parent, false),
                )
            } else {
                CommonHtmlHolder(
                    inflater.inflate(R.layout.item_body_common_html, parent, false)
                )
            }
        } else if (viewType == NewsViewTypes.PHOTOREPORT_PREVIEW_BLOCK.type) {
            // Photo report previews, materials, trends announcements and pro materials receive
            // openNewsListener here, so taps on them open a news link through the screen's
            // listener.
            PhotoReportBodyPartHolder(
                inflater.inflate(R.layout.item_body_photo_report, parent, false),
                openNewsListener,
                rbcAnalytics
            )
        } else if (viewType == NewsViewTypes.DOWNLOADABLE_BLOCK.type) {
            DownloadableHolder(
                rbcAnalytics,
                inflater.inflate(R.layout.item_body_downloadable, parent, false)
            )
        } else if (viewType == NewsViewTypes.MATERIAL_BLOCK.type) {
            MaterialHolder(
                inflater.inflate(R.layout.item_body_material, parent, false),
                openNewsListener,
                rbcAnalytics
            )
        } else if (viewType == NewsViewTypes.BLOCKQUOTE_BLOCK.type) {
            if (isV4) {
                // In V4 mode the blockquote holder gets its own new child adapter from
                // getNewsAdapter. Nested content therefore uses this same type-to-holder mapping
                // and the same isV4 value. The non-V4 variant gets no adapter.
                BlockQuoteHolderV4(
                    ItemBodyBlockquoteV4Binding.inflate(inflater, parent, false),
                    getNewsAdapter(),
                    remoteConfig,
                    rbcAnalytics
                )
            } else {
                BlockQuoteHolder(
                    ItemBodyBlockquoteBinding.inflate(inflater, parent, false)
                )
            }
        } else if (viewType == NewsViewTypes.NOTE_BLOCK.type) {
            NoteHolder(
                inflater.inflate(R.layout.item_body_note, parent, false)
            )
        } else if (viewType == NewsViewTypes.COMPANY_BLOCK.type) {
            CompanyHolder(
                inflater.inflate(R.layout.item_body_company, parent, false)
            )
        } else if (viewType == NewsViewTypes.PERSON_BLOCK.type) {
            PersonHolder(
                inflater.inflate(R.layout.item_body_person, parent, false)
            )
        } else if (viewType == NewsViewTypes.CONTAINER_BLOCK.type) {
            if (isV4) {
                // In V4 mode a plain container is built without a child adapter, unlike the
                // CONTAINER_WITH_PARTS_BLOCK branch below.
                ContainerHolderV4(
                    ItemBodyContainerV4Binding.inflate(inflater, parent, false),
                    remoteConfig = remoteConfig,
                    rbcAnalytics = rbcAnalytics
                )
            } else {
                ContainerHolder(
                    ItemBodyContainerBinding.inflate(inflater, parent, false)
                )
            }
        } else if (viewType == NewsViewTypes.CONTAINER_WITH_PARTS_BLOCK.type) {
            // CONTAINER_WITH_PARTS_BLOCK always yields ContainerHolderV4 with a child adapter,
            // whatever isV4 is. For that reason the ContainerBlock bind branch tests the holder's
            // class rather than isV4.
            ContainerHolderV4(
                ItemBodyContainerV4Binding.inflate(inflater, parent, false),
                adapter = getNewsAdapter(),
                remoteConfig = remoteConfig,
                rbcAnalytics = rbcAnalytics
            )
        } else if (viewType == NewsViewTypes.SLIDER_BLOCK.type) {
            // The width is measured once, when the holder is created, and a recycled holder keeps
            // it. Example: a 1080 px parent with 48 px padding on each side gives 1080 - 48 - 48 =
            // 984.
            val width = parent.width - parent.paddingLeft - parent.paddingRight
            SliderHolder(
                ItemBodySliderBinding.inflate(inflater, parent, false),
                width
            )
        } else if (viewType == NewsViewTypes.SUBHEADER_BLOCK.type) {
            SubheaderHolder(
                inflater.inflate(R.layout.item_body_subheader, parent, false)
            )
        } else if (viewType == NewsViewTypes.INLINE_TABLE_BLOCK.type) {
            // The table holder gets the link callback at creation. Most other text rows get it at
            // bind time instead.
            TableHolder(
                inflater.inflate(R.layout.item_body_table, parent, false),
                linkSpanClickListener
            )
        } else if (viewType == NewsViewTypes.SOCIAL_LINK_BLOCK.type) {
            SocialLinkHolder(
                inflater.inflate(R.layout.item_body_social_link, parent, false),
                rbcAnalytics
            )
        } else if (viewType == NewsViewTypes.ONLINE_DATE_BLOCK.type) {
            OnlineDateHolder(
                inflater.inflate(R.layout.item_body_online_date, parent, false)
            )
        } else if (viewType == NewsViewTypes.INFOGRAPHICS_BLOCK.type) {
            InfographicsPictureHolder(
                inflater.inflate(R.layout.item_body_photo, parent, false)
            )
        } else if (viewType == NewsViewTypes.PHOTOREPORT_BLOCK.type) {
            PhotoreportHolder(
                ItemPhotoreportBinding.inflate(inflater, parent, false)
            )
        } else if (viewType == NewsViewTypes.AUTHORS_BLOCK.type) {
            AuthorsBlockHolder(
                ItemAuthorsBinding.inflate(inflater, parent, false)
            )
        } else if (viewType == NewsViewTypes.AUTHORS_ABOUT_TITLE_BLOCK.type) {
            AboutAuthorsTitleBlockHolder(
                inflater.inflate(R.layout.item_about_authors_tv, parent, false)
            )
        } else if (viewType == NewsViewTypes.AUTHORS_ABOUT_BLOCK.type) {
            AboutAuthorsBlockHolder(
                inflater.inflate(R.layout.item_about_authors, parent, false)
            )
        } else if (viewType == NewsViewTypes.AUTHORS_ABOUT_OPINION_MASSAGE_BLOCK.type) {
            AboutAuthorsOpinionMassageBlockHolder(
                inflater.inflate(R.layout.item_about_authors_opinion, parent, false)
            )
        } else if (viewType == NewsViewTypes.RELATED_TITLE_BLOCK.type) {
            RelatedTitleBlockHolder(
                ItemRelatedHeaderBinding.inflate(inflater, parent, false)
            )
        } else if (viewType == NewsViewTypes.RELATED_NEWS_BLOCK.type) {
            RelatedNewsBlockHolder(
                inflater.inflate(R.layout.item_related, parent, false),
                rbcAnalytics
            )
        } else if (viewType == NewsViewTypes.PAGE_LOADING_BLOCK.type) {
            // The loading row and the error row share this holder class and differ only by layout.
            // Both fall into the empty bind branch, so after inflation neither needs any data.
            ProgressNewsViewHolder(
                inflater.inflate(R.layout.item_progress_bar, parent, false)
            )
        } else if (viewType == NewsViewTypes.PAGE_ERROR_DUMMY.type) {
            ProgressNewsViewHolder(
                inflater.inflate(R.layout.item_error_dummy, parent, false)
            )
        } else if (viewType == NewsViewTypes.TRENDS_ANONS.type) {
            TrendsAnonsHolder(
                inflater.inflate(R.layout.item_body_trends_anons, parent, false),
                openNewsListener,
                rbcAnalytics
            )
        } else if (viewType == NewsViewTypes.PRO_TITLE_BLOCK.type) {
            ProTitleBlockHolder(
                ItemBodyProTitleBinding.inflate(inflater, parent, false)
            )
        } else if (viewType == NewsViewTypes.FULL_HTML_BLOCK.type) {
            // Built by a factory from the context rather than from the shared inflater.
            // onBindViewHolder casts its itemView to FrameLayout for webViewsCache, and
            // releaseWebViewPool looks for a NestedWebView at child index 1 of that frame.
            FullHtmlHolder.newInstance(
                parent.context,
                remoteConfig,
                themeManager,
                openWebViewOrBrowserListener
            )
        } else if (viewType == NewsViewTypes.SOURCE_BLOCK.type) {
            // Follows the same rules as FullHtmlHolder: its itemView must be a FrameLayout,
            // because bind stores it in webViewsCache.
            SourceHolder.newInstance(parent.context, themeManager, openWebViewOrBrowserListener)
        } else if (viewType == NewsViewTypes.ADS_BLOCK.type) {
            AdsHolder(
                ItemBodyAdsBinding.inflate(inflater, parent, false),
                rbcAnalytics
            )
        } else if (viewType == NewsViewTypes.ADFOX_BLOCK.type) {
            // The adfox holder is the only ad holder that receives the lifecycle.
            AdfoxHolder(
                ItemBodyAdsFoxBinding.inflate(inflater, parent, false),
                rbcAnalytics,
                lifecycle
            )
        } else if (viewType == NewsViewTypes.RECOMMENDED_VIDEOS.type) {
            RecommendedVideosHolder(
                ItemBodyRecommendedVideosBinding.inflate(inflater, parent, false)
            )
        } else if (viewType == NewsViewTypes.SUBTITLE_BLOCK.type) {
            SubtitleBlockHolder(
                ItemBodySubtitleBinding.inflate(inflater, parent, false)
            )
        } else if (viewType == NewsViewTypes.SUBHEADER_PRO_BLOCK.type) {
            SubheaderProBlockHolder(
                ItemBodySubheaderProBinding.inflate(inflater, parent, false)
            )
        } else if (viewType == NewsViewTypes.ANONS.type) {
            AnonsBlockHolder(
                ItemBodyAnonsBinding.inflate(inflater, parent, false)
            )
        } else if (viewType == NewsViewTypes.NAVIGATION_BLOCK.type) {
            // The navigation holder receives onTacClick, which does nothing unless the caller
            // passes a handler.
            NavigationBlockHolder(
                ItemBodyNavigationBinding.inflate(inflater, parent, false),
                onTacClick,
                rbcAnalytics
            )
        } else if (viewType == NewsViewTypes.PUBLISH_DATE_HEADER_BLOCK.type) {
            DateHeaderHolder(
                ItemBodyDateHeaderBinding.inflate(inflater, parent, false)
            )
        } else if (viewType == NewsViewTypes.PUBLISH_DATE_FOOTER_BLOCK.type) {
            DateFooterHolder(
                ItemBodyDateFooterBinding.inflate(inflater, parent, false)
            )
        } else if (viewType == NewsViewTypes.PRO_AUTHORS.type ||
            viewType == NewsViewTypes.TRANSLATION.type
        ) {
            // Two view types share one holder. In onBindViewHolder, both TranslationBlock and
            // ProAuthorsBlock cast to ProAuthorsBlockHolder.
            ProAuthorsBlockHolder(
                ItemBodyAuthorsBinding.inflate(inflater, parent, false)
            )
        } else if (viewType == NewsViewTypes.PRO_SERVICE_HEADER_BLOCK.type) {
            ProServiceHeaderViewHolder(
                ItemBodyProServiceHeaderBinding.inflate(inflater, parent, false)
            )
        } else if (viewType == NewsViewTypes.OPINION_AUTHORS.type) {
            OpinionAuthorsHolder(
                ItemBodyOpinionAuthorsBinding.inflate(inflater, parent, false)
            )
        } else if (viewType == NewsViewTypes.INTERVIEW_QUESTION_BLOCK.type) {
            // Interview question and answer holders each get a new child adapter, so their nested
            // parts render through this same mapping.
            InterviewQuestionBlockHolder(
                ItemBodyInterviewQuestionBinding.inflate(inflater, parent, false),
                getNewsAdapter(),
                remoteConfig,
                rbcAnalytics
            )
        } else if (viewType == NewsViewTypes.INTERVIEW_ANSWER_BLOCK.type) {
            InterviewAnswerBlockHolder(
                ItemBodyInterviewAnswerBinding.inflate(inflater, parent, false),
                getNewsAdapter(),
                remoteConfig,
                rbcAnalytics
            )
        } else if (viewType == NewsViewTypes.PRO_OPINION_ABOUT_AUTHORS_BLOCK.type) {
            ProOpinionAboutAuthorsHolder(
                ItemBodyProOpinionAboutAuthorsBinding.inflate(inflater, parent, false)
            )
        } else if (viewType == NewsViewTypes.CUT_BLOCK.type) {
            // Only the cut holder receives subscriptionsInteractor. updateCutBlock rebinds these
            // rows in place.
            CutHolder(
                binding = ItemBodyCutBinding.inflate(inflater, parent, false),
                subscriptionsInteractor = subscriptionsInteractor,
                rbcAnalytics = rbcAnalytics
            )
        } else if (viewType == NewsViewTypes.WRAPPER_BLOCK.type) {
            // The wrapper holder, like the container, blockquote and interview holders, owns a
            // child adapter created fresh for each holder instance.
            WrapperHolder(
                binding = ItemBodyWrapperBinding.inflate(inflater, parent, false),
                adapter = getNewsAdapter(),
                remoteConfig = remoteConfig,
                rbcAnalytics = rbcAnalytics
            )
        } else if (viewType == NewsViewTypes.PRO_MATERIAL.type) {
            ProMaterialHolder(
                binding = ItemBodyProMaterialBinding.inflate(inflater, parent, false),
                openNewsListener = openNewsListener,
                rbcAnalytics = rbcAnalytics
            )
        } else if (viewType == NewsViewTypes.INVEST_DISCLAIMER.type) {
            // The disclaimer holder receives analytics here, but its bind branch does nothing, so
            // all of its behaviour has to be set up in the constructor.
            InvestDisclaimerHolder(
                inflater.inflate(R.layout.item_body_invest_disclaimer, parent, false),
                rbcAnalytics
            )
        } else if (viewType == NewsViewTypes.DIVIDER.type) {
            DividerHolder(inflater.inflate(R.layout.item_body_divider, parent, false))
        } else if (viewType == NewsViewTypes.NEWS_DIVIDER.type) {
            NewsDividerHolder(
                inflater.inflate(R.layout.item_body_news_divider, parent, false)
            )
        } else {
            // This is reached when getItemViewType returns a value that none of the branches above
            // compares against.
            throw RuntimeException("Illegal view type! - $viewType")
        }
    }

    // This count includes any loading or error row appended by showProgress or showErrorDummyView.
    override fun getItemCount(): Int = viewTypesList.size

    // Picks the branch by the block's class, then casts the holder without checking. That works
    // only because RecyclerView hands over a holder created for the block's own viewType. A block
    // whose class and viewType disagree fails here with ClassCastException. After binding, the
    // method may also ask for the next page.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (val it = viewTypesList[position]) {
            is HeaderBlock -> (holder as HeaderBlockHolder).bind(it)
            is TitleBlock -> (holder as TitleBlockHolder).bind(it)
            is AuthorInOpinionBlock -> (holder as AuthorInOpinionBlockHolder).bind(it)
            is VideoBlock -> {
                // The presenter is requested on every bind, including rebinds of the same block
                // after notifyItemChanged or scrolling.
                val player: PlayerManager.PlayerPresenter = playerManager.provide(it)
                // isYoutube must agree with the viewType the block reported. Otherwise the holder
                // built in onCreateViewHolder is of the other class and the cast fails.
                if (it.isYoutube) {
                    (holder as YoutubeHolder).bind(it, player)
                } else {
                    (holder as VideoHolder).bind(it, player)
                }
            }
            is ImageBlock -> (holder as ImageBlockHolder).bind(it, linkSpanClickListener)
            is CommonHtmlBlock ->
                if (isV4) {
                    (holder as CommonHtmlHolderV4).bind(it, linkSpanClickListener)
                } else {
                    (holder as CommonHtmlHolder).bind(it, linkSpanClickListener)
                }
            is PhotoreportPreviewBlock -> (holder as PhotoReportBodyPartHolder).bind(it)
            is DownloadableBlock -> (holder as DownloadableHolder).bind(it)
            is MaterialBlock -> (holder as MaterialHolder).bind(it)
            is BlockquoteBlock ->
                if (isV4) {
                    (holder as BlockQuoteHolderV4).bind(it, linkSpanClickListener)
                } else {
                    (holder as BlockQuoteHolder).bind(it, linkSpanClickListener)
                }
            is NoteBlock -> (holder as NoteHolder).bind(it, linkSpanClickListener)
            is CompanyBlock -> (holder as CompanyHolder).bind(it)
            is PersonBlock -> (holder as PersonHolder).bind(it)
            is ContainerBlock -> {
                // Tests the holder's runtime class instead of isV4. This lets the branch follow
                // whichever container holder onCreateViewHolder actually built, including the V4
                // holder that CONTAINER_WITH_PARTS_BLOCK always gets.
                if (holder is ContainerHolderV4) {
                    (holder as ContainerHolderV4).bind(it, linkSpanClickListener)
                } else {
                    (holder as ContainerHolder).bind(it, linkSpanClickListener)
                }
            }
            is SliderBlock -> (holder as SliderHolder).bind(it)
            is SubheaderBlock -> (holder as SubheaderHolder).bind(it, linkSpanClickListener)
            is InlineTableBlock -> (holder as TableHolder).bind(it)
            is SocialLinkBlock -> (holder as SocialLinkHolder).bind(it)
            is OnlineDateBlock -> (holder as OnlineDateHolder).bind(it, linkSpanClickListener)
            is InfographicsBlock -> (holder as InfographicsPictureHolder).bind(it)
            is PhotoreportBlock -> (holder as PhotoreportHolder).bind(it, linkSpanClickListener)
            is AuthorsBlock -> (holder as AuthorsBlockHolder).bind(it)
            is AuthorsAboutBlock -> (holder as AboutAuthorsBlockHolder).bind(it)
            is RelatedTitleBlock -> {}
            is RelatedNewsBlock -> (holder as RelatedNewsBlockHolder).bind(it, openNewsListener)
            is TrendsAnonsBlock -> (holder as TrendsAnonsHolder).bind(it)
            is AuthorsAboutOpinionMassageBlock,
            is AuthorsAboutTitleBlock,
            is PageLoadingBlock,
            is ErrorDummyBlock -> {
            }
            is FullHtmlBlock -> {
                (holder as FullHtmlHolder).apply {
                    // The frame is stored before bind runs, under the current position. If another
                    // FullHtml or Source block is later bound at the same position, its frame
                    // replaces this one in the cache.
                    webViewsCache.put(position, itemView as FrameLayout)
                    bind(it)
                }
            }
            is NewsDividerBlock -> {}
            is SourceBlock -> {
                (holder as SourceHolder).apply {
                    // Follows the same caching rule as FullHtmlBlock, so Source frames and
                    // FullHtml frames share one position-keyed map.
                    webViewsCache.put(position, itemView as FrameLayout)
                    bind(it)
                }
            }
            is RecommendedVideosBlock ->
                (holder as RecommendedVideosHolder).bind(it.bodyPart) { videoModel ->
                    rbcAnalytics.reportEvent(EventAction.NewsVideoRecommendedPlay)
                    // The analytics event is sent before the click is forwarded, so it is reported
                    // even if the listener navigates away.
                    videoClickListener(videoModel)
                }
            is AdsBlock -> (holder as AdsHolder).bind(it)
            is OpinionAuthorsBlock -> (holder as OpinionAuthorsHolder).bind(it)
            is AdFoxBlock -> (holder as AdfoxHolder).bind(it)
            is PublishDateHeaderBlock -> (holder as DateHeaderHolder).bind(it)
            is PublishDateFooterBlock -> (holder as DateFooterHolder).bind(it)
            is ProTitleBlock -> (holder as ProTitleBlockHolder).bind(it)
            is SubtitleBlock -> (holder as SubtitleBlockHolder).bind(it)
            is SubheaderProBlock -> (holder as SubheaderProBlockHolder).bind(it)
            is AnonsBlock -> (holder as AnonsBlockHolder).bind(it)
            is NavigationBlock -> (holder as NavigationBlockHolder).bind(it)
            is TranslationBlock -> (holder as ProAuthorsBlockHolder).bind(it)
            is ProAuthorsBlock -> (holder as ProAuthorsBlockHolder).bind(it)
            is InterviewAnswerBlock -> (holder as InterviewAnswerBlockHolder).bind(it)
            is InterviewQuestionBlock -> (holder as InterviewQuestionBlockHolder).bind(it)
            is ProServiceHeaderBlock -> Unit
            is ProOpinionAboutAuthorsBlock -> (holder as ProOpinionAboutAuthorsHolder).bind(it)
            is CutBlock -> {
                (holder as CutHolder).bind(
                    it,
                    { },
                    { },
                    { }
                )
            }
            is ProMaterialBlock -> (holder as ProMaterialHolder).bind(it)
            is WrapperBlock -> (holder as WrapperHolder).bind(it)
            is InvestDisclaimerBlock,
            is DividerBlock -> Unit

            else -> {
                // Reached for a block class that no branch handles. Adding a NewsViewType subtype
                // therefore needs a branch both here and in onCreateViewHolder.
                throw RuntimeException("Illegal NewsViewType! - $it")
            }
        }

        // Pagination trigger. With 10 rows it fires only when position 7 is bound (10 - 3). With
        // fewer than 3 rows it fires on every bind, so 2 rows cause two calls. Rebinding the same
        // position fires again, so nextPageListener must tolerate repeated calls. An appended
        // loading row counts toward the size.
        if (position == viewTypesList.size - NEXT_PAGE_LOAD_OFFSET || viewTypesList.size < NEXT_PAGE_LOAD_OFFSET) {
            nextPageListener.invoke()
        }
    }

    // The value returned here is what onCreateViewHolder matches against. RecyclerView also uses
    // it to decide which pooled holders can be reused.
    override fun getItemViewType(position: Int): Int = viewTypesList[position].viewType

    // Reads straight from the backing list, so a position outside 0 until itemCount throws
    // IndexOutOfBoundsException.
    fun getItem(position: Int): NewsViewType = viewTypesList[position]

    // Replaces the whole list, including any trailing loading or error row that the new data does
    // not contain. The diff then reports the insertions and removals.
    fun setData(data: List<NewsViewType>) {
        // A copy is needed because viewTypesList is cleared in place. Without the copy, the old
        // list would be empty when the diff runs.
        val oldData = viewTypesList.toList()
        viewTypesList.clear()
        viewTypesList.addAll(data)
        // The arguments go in as (new, old), matching the constructor's order. detectMoves is
        // false, so reordered blocks come out as removals plus insertions rather than moves.
        DiffUtil.calculateDiff(DiffCallback(viewTypesList, oldData), false)
            .dispatchUpdatesTo(this)
    }

    // Video holders release their player through onDestroy before the holder goes back to the
    // pool. Other holders are passed straight to super.
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is IVideoPlayerHolder) {
            holder.onDestroy()
        }
        super.onViewRecycled(holder)
    }

    // Only holders that implement IVideoPlayerHolder hear about attach and detach. The call
    // happens before super.
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        if (holder is IVideoPlayerHolder) {
            holder.onAttachedToWindow()
        }
        super.onViewAttachedToWindow(holder)
    }

    // Forwarded before super, just like attach, so a video holder can react as soon as its view
    // leaves the window.
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        if (holder is IVideoPlayerHolder) {
            holder.onDetachedFromWindow()
        }
        super.onViewDetachedFromWindow(holder)
    }

    // Only the last row is checked. Example: 5 rows and showProgress(true) appends at index 5;
    // showProgress(false) then removes index 5. If the error row is last, showProgress(true) still
    // appends after it. showProgress(false) does nothing unless the loading row is the last row.
    fun showProgress(isVisible: Boolean) {
        // The snapshot exists only to keep the index of the last row from before the removal,
        // which is the position notifyItemRemoved must report.
        val oldList = viewTypesList.toList()
        val isItProgress = isProgress()
        if (isVisible && isItProgress.not()) {
            // The fixed id gives the loading row a stable newsId, so a later diff can match it
            // with another loading row.
            viewTypesList.add(PageLoadingBlock(FAKE_ID_FOR_LOADING_VIEW))
            notifyItemInserted(viewTypesList.lastIndex)
        } else if (isVisible.not() && isItProgress) {
            viewTypesList.remove(viewTypesList.last())
            notifyItemRemoved(oldList.lastIndex)
        }
    }

    // Mirrors showProgress for the error row. Only the last row is inspected, so an error row that
    // is not last is neither detected nor removed.
    fun showErrorDummyView(show: Boolean) {
        val oldList = viewTypesList.toList()
        val isErrorDummy = isErrorDummy()
        if (show && isErrorDummy.not()) {
            viewTypesList.add(ErrorDummyBlock(FAKE_ID_FOR_ERROR_DUMMY))
            notifyItemInserted(viewTypesList.lastIndex)
        } else if (show.not() && isErrorDummy) {
            viewTypesList.remove(viewTypesList.last())
            notifyItemRemoved(oldList.lastIndex)
        }
    }

    // Rebinds every cut row in place without changing the list. This is needed because setData's
    // diff never reports content changes for matching items.
    fun updateCutBlock() {
        viewTypesList.forEachIndexed { index, newsViewType ->
            if (newsViewType.viewType == NewsViewTypes.CUT_BLOCK.type) {
                notifyItemChanged(index)
            }
        }
    }

    // Returns true for header, related-title, loading, error, ads and adfox rows. A position
    // outside the list throws.
    fun isNeedDivider(position: Int): Boolean = viewTypesList[position].viewType ==
        NewsViewTypes.HEADER_BLOCK.type ||
        viewTypesList[position].viewType == NewsViewTypes.RELATED_TITLE_BLOCK.type ||
        viewTypesList[position].viewType ==
        NewsViewTypes.PAGE_LOADING_BLOCK.type ||
        viewTypesList[position].viewType == NewsViewTypes.PAGE_ERROR_DUMMY.type ||
        viewTypesList[position].viewType == NewsViewTypes.ADS_BLOCK.type ||
        viewTypesList[position].viewType == NewsViewTypes.ADFOX_BLOCK.type

    // For each cached frame, a NestedWebView at child index 1 is emptied and destroyed, and then
    // the frame itself is emptied. Frames with anything else at index 1 are left as they are but
    // still dropped from the map. The map is empty afterwards, so later binds fill it again.
    fun releaseWebViewPool() {
        webViewsCache.forEach { _, value ->
            (value.getChildAt(1) as? NestedWebView)?.run {
                // The InLayout variant takes the children out without requesting a new layout
                // pass.
                removeAllViewsInLayout()
                destroy()
                value.removeAllViewsInLayout()
            }
        }
        webViewsCache.clear()
    }

    // True only when the last row is an error row. An empty list returns false instead of throwing
    // from last().
    private fun isErrorDummy(): Boolean {
        return viewTypesList.isNotEmpty() &&
            viewTypesList.last() is ErrorDummyBlock
    }

    // True only when the last row is the loading row. The empty check protects last() on an empty
    // list.
    private fun isProgress(): Boolean {
        return viewTypesList.isNotEmpty() &&
            viewTypesList.last() is PageLoadingBlock
    }

    // Builds a new child adapter with this adapter's dependencies, so nested blocks share the same
    // listeners, player manager and pool. The last two lambda parameters are not passed, so the
    // child keeps their defaults.
    private fun getNewsAdapter() = NewsBlockAdapter(
        remoteConfig,
        rbcAnalytics,
        themeManager,
        openNewsListener,
        openWebViewOrBrowserListener,
        nextPageListener,
        linkSpanClickListener,
        videoClickListener,
        fullScreenListener,
        onTacClick,
        lifecycle,
        playerManager,
        exoPlayerPool,
        subscriptionsInteractor
    ).apply {
        // Copied once, when the child is created. Later changes to this adapter's isV4 do not
        // reach children that already exist.
        isV4 = this@NewsBlockAdapter.isV4
    }

    // Compares the old and new snapshots that setData passes in. It is used only there.
    private inner class DiffCallback(
        private val newItems: List<NewsViewType>,
        private val oldItems: List<NewsViewType>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldItems.size

        override fun getNewListSize(): Int = newItems.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldItems[oldItemPosition]
            val newItem = newItems[newItemPosition]
            // Rows match when both newsId and viewType are equal. Two rows with the same newsId
            // but different types are treated as different items.
            return oldItem.newsId == newItem.newsId &&
                oldItem.viewType == newItem.viewType
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Always true, so DiffUtil sends no change notification for matched rows, and their
            // holders keep their old binding until something else rebinds them.
            return true
        }
    }

    companion object {
        /**
         * These fixed ids give the synthetic loading and error rows a newsId, which
         * areItemsTheSame compares together with viewType.
         */
        private const val FAKE_ID_FOR_LOADING_VIEW = "LOADING_DUMMY_ID"
        private const val FAKE_ID_FOR_ERROR_DUMMY = "ERROR_DUMMY_ID"
        /**
         * The number of rows from the end at which onBindViewHolder calls nextPageListener.
         */
        private const val NEXT_PAGE_LOAD_OFFSET: Int = 3
    }

    // Passed to text-bearing holders at creation or bind time; it receives the URL of a tapped
    // link.
    interface LinkSpanClickListener {
        fun openLink(url: String)
    }

    // Passed to holders that open another news item; it receives the NewsLink to open.
    interface OpenNewsListener {
        fun openNews(newsLink: NewsLink)
    }

    // This adapter calls only onDestroy, onAttachedToWindow and onDetachedFromWindow, forwarding
    // them from RecyclerView's recycle, attach and detach callbacks. onPause and onResume are not
    // called from here.
    interface IVideoPlayerHolder {
        /**
         * Нужно ли поставить видео на паузу
         * */
        fun onPause()

        /**
         * Нужно ли возобновить воспроизведение видео
         * */
        fun onResume()

        /**
         * Вызывается при переработке [RecyclerView.ViewHolder]
         * */
        fun onDestroy()

        /**
         * Вызывается при присоединении [RecyclerView.ViewHolder] к окну
         * */
        fun onAttachedToWindow()

        /**
         * Вызывается при отсоединении [RecyclerView.ViewHolder] от окна
         * */
        fun onDetachedFromWindow()
    }
}

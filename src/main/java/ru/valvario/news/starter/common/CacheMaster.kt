/*
 * Prefetches images for news articles into Picasso's cache, but only for subscribers and only
 * while Wi-Fi is connected. startCache filters out items already cached, fetches each item's own
 * photo, then asks makeCache to load the full article. makeCache loads it on the IO scheduler and
 * turns it into a URL list with grabImagesUrl, which reads the lead image, type-specific pictures
 * and every body part. Once those URLs are handed to Picasso, the item goes into cachedItemSet and
 * is skipped on later calls.
 */
package ru.valvario.news.starter.common

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import com.squareup.picasso.Picasso
import io.reactivex.schedulers.Schedulers
import ru.valvario.news.starter.R
import ru.valvario.news.starter.model.main_page.Item
import ru.valvario.news.starter.model.main_page.NewsType
import ru.valvario.news.starter.model.news.BodyPart
import ru.valvario.news.starter.model.news.BodyPartTypes
import ru.valvario.news.starter.model.news.CommonHtmlBodyPart
import ru.valvario.news.starter.model.news.CompanyBodyPart
import ru.valvario.news.starter.model.news.InfographicsPictureBodyPart
import ru.valvario.news.starter.model.news.InlineVideoGalleryBodyPart
import ru.valvario.news.starter.model.news.NewsModel
import ru.valvario.news.starter.model.news.PersonBodyPart
import ru.valvario.news.starter.model.news.PhotoBodyPart
import ru.valvario.news.starter.model.news.bodypart.PhotoreportBodyPart
import ru.valvario.news.starter.model.news.PhotoreportItemTypes
import ru.valvario.news.starter.model.news.bodypart.SliderBodyPart
import ru.valvario.news.starter.model.news.Video
import ru.valvario.news.starter.network.ApiInterface

class CacheMaster(private val context: Context, private val apiInterface: ApiInterface, private val purchasesComponent: PurchasesComponent) {

    private val wifiChecker = WifiChecker(context)
    /**
     * Items whose image fetches were started; membership follows Item's equals and hashCode. An
     * item is added only in the success callback, so a failed request or a skipped call without
     * Wi-Fi leaves it eligible for the next startCache.
     */
    private val cachedItemSet = hashSetOf<Item>()

    private val isTablet = context.resources.getBoolean(R.bool.is_tablet)

    /**
     * Replayed by restartCache; until a subscribed startCache runs it is empty, and replaying it
     * does nothing.
     */
    private var latestItemsList = listOf<Item>()

    fun restartCache() {
        startCache(latestItemsList)
    }

    @SuppressLint("CheckResult")
    fun startCache(list: List<Item>) {
        // Without a subscription even latestItemsList is left unchanged.
        if (!purchasesComponent.isSubscription()) return

        latestItemsList = list

        val newList = list.filter { item ->
            !cachedItemSet.contains(item)
        }

        newList.forEach {
            // The list photo is fetched even if the article request below later fails.
            it.photoUrl?.let(::cacheImage)
            makeCache(it)
        }
    }

    private fun makeCache(item: Item) {
        // Wi-Fi is checked once per item here and again for each URL in cacheImage, so a lost
        // connection stops the remaining fetches.
        if (wifiChecker.isConnected()) {
            apiInterface.getNews(item.project, item.id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .map { grabImagesUrl(it) }
                    .subscribe({
                        cacheImagesList(it)
                        // Picasso's fetch is asynchronous, so the item counts as cached once its
                        // downloads are started, not when they finish.
                        cachedItemSet.add(item)
                    }, { error ->
                        error.printStackTrace()
                    })
        } else {
            Log.v(TAG, "Cashing is disable. No wifi")
        }
    }

    private fun cacheImagesList(urlList: List<String>) {
        urlList.forEach { cacheImage(it) }
    }

    private fun cacheImage(url: String) {
        if (wifiChecker.isConnected()) {
            Picasso.get().load(url).fetch()
        } else {
            Log.v(TAG, "no WiFi connection. photo caching failed")
        }
    }

    // Collects the urls of every picture shown in the article so they can be prefetched
    private fun grabImagesUrl(newsModel: NewsModel): List<String> {
        // URLs keep their order: lead image, then type-specific pictures, then body parts in
        // sequence; duplicates are not removed.
        val imagesList = arrayListOf<String>()

        newsModel.image?.url?.let {
            imagesList.add(it)
        }

        // Types other than these three add nothing at this step.
        when (newsModel.type) {
            NewsType.OPINION -> {
                imagesList.addAll(getOpinionAuthorsPhoto(newsModel))
            }
            NewsType.VIDEO_GALLERY -> {
                newsModel.video?.previewPic?.let {
                    imagesList.add(it)
                }
            }
            NewsType.PHOTOREPORT -> {
                imagesList.addAll(getPhotoreportImages(newsModel))
            }
        }

        newsModel.bodyParts?.forEach { it ->
            var material: BodyPart = it
            when (material.type) {
                BodyPartTypes.COMMON_HTML -> {
                    material as CommonHtmlBodyPart
                    // Inside this outer loop, return@forEach skips only the current body part.
                    val url = material.picture?.url ?: return@forEach
                    imagesList.add(url)
                }
                BodyPartTypes.SLIDER -> {
                    material.material?.let { material = it }
                    material as SliderBodyPart
                    val pictures = material.pictures ?: return@forEach
                    pictures.forEach {
                        // This return targets the inner loop and skips only one picture. A picture
                        // with only url_1180xH adds that one URL, while a null entry adds none.
                        if (it == null) return@forEach
                        it.url_1180xH?.let { it1 -> imagesList.add(it1) }
                        val url = it.url_100x75 ?: return@forEach
                        imagesList.add(url)
                    }

                }
                BodyPartTypes.INLINE_VIDEO -> {
                    material as Video
                    val url = material.previewPic ?: return@forEach
                    imagesList.add(url)
                }
                BodyPartTypes.INLINE_VIDEO_GALLERY -> {
                    material as InlineVideoGalleryBodyPart
                    val videos = material.videos
                    videos?.forEach {
                        val url = it.previewPic ?: return@forEach
                        imagesList.add(url)
                    }
                }
                BodyPartTypes.PHOTOREPORT -> {
                    material.material?.let { material = it }
                    material as PhotoreportBodyPart
                    val items = material.items ?: return@forEach
                    items.forEach {
                        val previewPictureUrl = it.previewPictureUrl
                        val photoUrls = it.url
                        // An item with no url but a preview adds just the preview. An item with a
                        // url adds the url and url_240x120 if present, and its preview is ignored.
                        when {
                            photoUrls == null && previewPictureUrl != null -> {
                                imagesList += previewPictureUrl
                            }
                            else -> {
                                photoUrls?.let { imagesList += it }
                                it.url_240x120?.let { url_240x120 -> imagesList += url_240x120 }
                            }
                        }
                    }
                }
                BodyPartTypes.INFOGRAPHICS_PICTURE -> {
                    material as InfographicsPictureBodyPart
                    // Only the variant this device would show is fetched: url on tablets,
                    // urlMobile otherwise.
                    if (isTablet) imagesList.add(material.url)
                    else imagesList.add(material.urlMobile)
                }
                BodyPartTypes.INLINE_PICTURE -> {
                    material as PhotoBodyPart
                    val url = material.url ?: return@forEach
                    imagesList.add(url)
                }
                BodyPartTypes.PICTURE -> {
                    material as PhotoBodyPart
                    val url = material.url ?: return@forEach
                    imagesList.add(url)
                }
                BodyPartTypes.PERSON -> {
                    material as PersonBodyPart
                    val url = material.photo.url ?: return@forEach
                    imagesList.add(url)
                }
                BodyPartTypes.COMPANY -> {
                    material as CompanyBodyPart
                    val url = material.photo.url ?: return@forEach
                    imagesList.add(url)
                }
                else -> {}
            }
        }
        Log.v(TAG, "cacheBodyFinished")
        return imagesList
    }

    /**
     * Video items add their preview picture, and image items add both url and url_590xH. Items of
     * any other type add nothing.
     */
    private fun getPhotoreportImages(newsModel: NewsModel): ArrayList<String> {
        val imagesList = arrayListOf<String>()
        newsModel.photoreportItems?.forEach {
            when (it.type) {
                PhotoreportItemTypes.VIDEO -> {
                    it.previewPictureUrl?.let { urlVideo -> imagesList.add(urlVideo) }
                }
                PhotoreportItemTypes.IMAGE -> {
                    it.url?.let { urlThumb -> imagesList += urlThumb }
                    it.url_590xH?.let { urlPhotoRep -> imagesList += urlPhotoRep }
                }
            }
        }
        return imagesList
    }

    private fun getOpinionAuthorsPhoto(newsModel: NewsModel): ArrayList<String> {
        val imagesList = arrayListOf<String>()
        newsModel.opinionAuthors?.forEach {
            imagesList.add(it.photo.url)
        }
        return imagesList
    }

    companion object {
        private const val TAG = "CacheMaster"
    }
}

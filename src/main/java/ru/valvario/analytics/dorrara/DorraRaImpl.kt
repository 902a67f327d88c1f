/*
 * Sends news and video contact events through a Mediatag instance, which is created and activated
 * at construction only when remote config enables it. If it is not created, every report is
 * silently dropped. Each report method checks its own remote-config flag on every call. It then
 * builds a MediatagEvent with the shared IDC and a content id and hands it to addEvent. Video
 * reports split on isLive: live ones go out as LIVE stamped with wall-clock seconds, and on-demand
 * ones as VOD stamped with the playback offset in seconds.
 */
package ru.valvario.analytics.dorrara

import android.content.Context
import net.dorrara.mediatagsdk.Mediatag
import net.dorrara.mediatagsdk.MediatagConfiguration
import net.dorrara.mediatagsdk.MediatagEvent
import ru.valvario.account.api.domain.interactor.AuthInteractor
import ru.valvario.analytics.api.dorrara.DorraRa
import ru.valvario.analytics.api.dorrara.VideoEvent
import ru.valvario.core.app.info.AppInfo
import ru.valvario.remoteconfig.api.RemoteConfig

/**
 * Activation happens once at construction, so remote config changes to dorraraActive after that
 * have no effect until a new instance is built.
 */
class DorraRaImpl(
    context: Context,
    private val appInfo: AppInfo,
    private val remoteConfig: RemoteConfig,
    private val authInteractor: AuthInteractor,
) : DorraRa {
    /**
     * Null when dorraraActive is false, so every later dorrara?.apply block is skipped. userUuid
     * is read once here and may be null, which passes null into the configuration.
     */
    private val dorrara = if (remoteConfig.dorraraActive) {
        Mediatag
            .instance(context)
            .also { mediatag ->
                mediatag.activate(
                    MediatagConfiguration(
                        remoteConfig.dorraraCID,
                        remoteConfig.dorraraTMS,
                        appInfo.appUuid.toString(),
                        remoteConfig.dorraraUIDC,
                        authInteractor.userUuid?.toString(),
                    ))
            }
    } else {
        null
    }

    override fun reportNews(newsId: String, frontUrl: String) {
        val ipNews = remoteConfig.dorraraNewsActive
        // Checked on every call, unlike dorraraActive, so this flag can toggle at runtime.
        if (ipNews) {
            dorrara?.apply {
                // A TEXT contact for an article: newsId becomes idlc, frontUrl becomes urlc, and
                // ver is fixed at 0.
                val event = MediatagEvent(MediatagEvent.ContactTypes.TEXT).apply {
                    idc = remoteConfig.dorraraIDC
                    idlc = newsId
                    ver = 0
                    urlc = frontUrl
                }
                addEvent(event)
            }
        }
    }

    /**
     * Defaults for videoId and isLive come from the interface declaration. The two branches below
     * are exclusive on isLive, so one call sends at most one event. That event goes out only when
     * the matching flag is on and dorrara exists.
     */
    override fun reportVideo(
        event: VideoEvent,
        videoId: String?,
        videoUrl: String?,
        playbackOffset: Long,
        isLive: Boolean
    ) {
        // Null or empty ids fall back to the CID, e.g. videoId "" sends dorraraCID as idlc.
        val idlc = videoId.takeUnless { it.isNullOrEmpty() } ?: remoteConfig.dorraraCID
        if (remoteConfig.dorraraVideoLiveActive && isLive) {
            dorrara?.apply {
                val mediatagEvent = MediatagEvent(MediatagEvent.ContactTypes.LIVE).apply {
                    view = getDorraRaEvent(event)
                    idc = remoteConfig.dorraraIDC
                    this.idlc = idlc
                    urlc = videoUrl
                    // For live events playbackOffset is ignored and fts is the current Unix time
                    // in seconds, truncated. For example, 1234999 ms gives 1234.
                    fts = (System.currentTimeMillis() / 1000)
                    media = "Медиа"
                }
                addEvent(mediatagEvent)
            }
        }
        if (remoteConfig.dorraraVideoActive && !isLive) {
            dorrara?.apply {
                val mediatagEvent = MediatagEvent(MediatagEvent.ContactTypes.VOD).apply {
                    view = getDorraRaEvent(event)
                    idc = remoteConfig.dorraraIDC
                    this.idlc = idlc
                    urlc = videoUrl
                    // For VOD events fts is the playback position in whole seconds, truncated
                    // toward zero. For example, 90500 ms gives 90.
                    fts = (playbackOffset / 1000)
                    media = "Медиа"
                }
                addEvent(mediatagEvent)
            }
        }
    }

    /**
     * Shared by the live and VOD branches, so the same view type is sent regardless of contact
     * type.
     */
    private fun getDorraRaEvent(event: VideoEvent) = when (event) {
        VideoEvent.Start -> MediatagEvent.ViewTypes.START
        VideoEvent.Stop -> MediatagEvent.ViewTypes.STOP
        VideoEvent.Heartbeat -> MediatagEvent.ViewTypes.HEARTBEAT
        VideoEvent.Pause -> MediatagEvent.ViewTypes.PAUSE

    }
}

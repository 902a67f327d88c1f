/*
 * Koin module that registers the Android player's pieces as singletons. Each constructor argument
 * is resolved by type with get() from definitions in this or other loaded modules. MediaPlayerImpl
 * takes the controller manager registered here.
 */
package ru.valvario.player.di

import org.koin.dsl.bind
import org.koin.dsl.module

import ru.valvario.player.MediaPlayerImpl
import ru.valvario.player.api.MediaPlayer
import ru.valvario.player.service.CoilBitmapLoader
import ru.valvario.player.service.MediaControllerManager
import ru.valvario.player.service.MediaSessionManager

@Suppress("ktlint:standard:property-naming")
val PlatformPlayerModule =
    module {
        // The bind lets the same MediaPlayerImpl instance also be resolved as MediaPlayer.
        single {
            MediaPlayerImpl(
                context = get(),
                appInfo = get(),
                mediaControllerManager = get(),
                metadataRepository = get(),
                appNotificationManager = get(),
                playerAnalytics = get(),
            )
        } bind MediaPlayer::class

        single {
            MediaControllerManager(get())
        }
        single {
            MediaSessionManager(
                context = get(),
                player = get(),
                bitmapLoader = get(),
                analytics = get(),
            )
        }
        // CoilBitmapLoader is registered under its own type, so other definitions can resolve it
        // by that type.
        single {
            CoilBitmapLoader(
                context = get(),
                analytics = get(),
            )
        }
    }

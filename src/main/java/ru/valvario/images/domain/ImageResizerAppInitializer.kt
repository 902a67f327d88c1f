/*
 * At app start-up, installs the process-wide Coil image loader, wiring in the error logger, SVG
 * decoding and an interceptor built from the resize interactor.
 */
package ru.valvario.images.domain

import android.content.Context
import coil3.ImageLoader
import coil3.SingletonImageLoader
import coil3.serviceLoaderEnabled
import coil3.svg.SvgDecoder
import ru.valvario.core.app.info.initializer.AppInitializer
import ru.valvario.core.app.info.initializer.AppInitializerPriority
import ru.valvario.images.domain.loader.coilInterceptor
import ru.valvario.images.toCoilPlatformContext

class ImageResizerAppInitializer(
	private val logger: CoilErrorLogger,
	private val imageResizeInteractor: ImageResizeInteractor,
) : AppInitializer {

	override val priority: AppInitializerPriority = AppInitializerPriority.Low

	override fun onAppInit(context: Context) {
		// setSafe leaves an already created singleton loader in place, and the builder runs lazily
		// on first use.
		SingletonImageLoader.setSafe {
			ImageLoader
				.Builder(context.toCoilPlatformContext())
				.serviceLoaderEnabled(true)
				.logger(logger)
				.components {
					add(SvgDecoder.Factory())
					add(imageResizeInteractor.coilInterceptor())
				}
				.build()
		}
	}


}

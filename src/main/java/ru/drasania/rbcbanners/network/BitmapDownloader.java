/*
 * Sets up one shared, process-wide image loader and uses it to load a URL into an ImageView off
 * the main thread. getInstance must run before bind: its first call configures and initializes the
 * library's global ImageLoader, and later calls reuse it. bind forwards completion and failure to
 * an optional CallbackEx, and Callback is a variant that only needs the success method.
 */
package ru.drasania.rbcbanners.network;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.cache.disc.impl.FileCountLimitedDiscCache;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.UsingFreqLimitedMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class BitmapDownloader {
	
	private ImageLoader loader;
	/**
	 * Created on the first getInstance call and then reused, so only the Context from that first
	 * call is ever used for configuration.
	 */
	private static BitmapDownloader singleton;
	
	
	private BitmapDownloader(Context context) {
		File cacheDir = StorageUtils.getCacheDirectory(context);
		
		// Each bound view is cleared before its load starts, results go to both the memory and
		// disk caches, and images are decoded with power-of-two subsampling.
		DisplayImageOptions displayImageOptions = new DisplayImageOptions.Builder()
			.resetViewBeforeLoading()
			.cacheInMemory()
			.cacheOnDisc()
			.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
		.build();
		
		// Limits: decoded images are capped near 300x300 in memory, the memory cache holds up to 2
		// MB (2 * 1024 * 1024 bytes), the disk cache keeps 50 files, and downloads use a 5 s
		// connect and 30 s read timeout. Of the two defaultDisplayImageOptions calls, the later
		// one sets the options in effect.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
			.memoryCacheExtraOptions(300, 300)
			.threadPoolSize(3)
			.threadPriority(Thread.NORM_PRIORITY - 2)
			.denyCacheImageMultipleSizesInMemory()
			.memoryCache(new UsingFreqLimitedMemoryCache(2 * 1024 * 1024))
			.discCache(new FileCountLimitedDiscCache(cacheDir, 50))
			.discCacheFileNameGenerator(new HashCodeFileNameGenerator())
			.imageDownloader(new BaseImageDownloader(context, 5 * 1000, 30 * 1000) {
				// URIs without a known scheme are treated as local file paths
				@Override
				protected InputStream getStreamFromOtherSource(String imageUri, Object extra) throws IOException {
					return super.getStreamFromFile("file://" + imageUri, extra);
				}
			})
			.defaultDisplayImageOptions(DisplayImageOptions.createSimple())
			.enableLogging()
			.defaultDisplayImageOptions(displayImageOptions)
		.build();
		
		// The library's global instance is what bind uses, so it has to be initialized before any
		// displayImage call.
		ImageLoader.getInstance().init(config);
	}
	
	
	public static BitmapDownloader getInstance(Context context) {
		if (singleton == null) {
			singleton = new BitmapDownloader(context);
			// loader is assigned here rather than in the constructor, so bind only works on
			// instances obtained through this method.
			singleton.loader = ImageLoader.getInstance();
		}
		return singleton;
	}
	
	
	/**
	 * Does nothing for a null view. A null url clears the view without calling the callback; any
	 * other url starts an asynchronous load whose result goes to the callback.
	 */
	public void bind(final ImageView view, final String url, final CallbackEx callback) {
		if (view == null) {
			return;
		}
		if (url != null) {
			loader.displayImage(url, view, new com.nostra13.universalimageloader.core.assist.ImageLoadingListener() {
				@Override
				public void onLoadingStarted(String url, View view) {
					// Do nothing here
				}
				
				@Override
				public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
					// Reports the url given to bind, not the library's imageUri argument.
					if (callback != null) {
						callback.onError((ImageView)view, url);
					}
				}
	
				@Override
				public void onLoadingComplete(String url, View view, Bitmap loadedImage) {
					if (callback != null) {
						callback.onImageLoaded((ImageView)view, url, loadedImage);
					}
				}
				
				@Override
				public void onLoadingCancelled(String url, View view) {
					// Do nothing here
				}
			});
		} else {
			view.setImageBitmap(null);
		}
	}
	
	
	/**
	 * Receiver for load results. onError is called when a load fails.
	 */
	public static abstract class CallbackEx {
		public abstract void onImageLoaded(ImageView view, String url, Bitmap loadedImage);
		public abstract void onError(ImageView view, String url);
	}
	
	
	/**
	 * Lets callers implement only onImageLoaded, because failures are ignored.
	 */
	public static abstract class Callback extends CallbackEx {
		@Override
		public void onError(ImageView view, String url) {}
	}
}

/*
 * Configures the global Universal Image Loader once and loads URLs into ImageViews through it. The
 * first getInstance call sets up a memory cache, a disk cache limited to 50 files, three loading
 * threads, and a 5 s connect / 30 s read timeout. bind stores the requested URL in the view's tag,
 * so a recycled view drops its old bitmap before a different URL loads. Results go to a
 * CallbackEx.
 */
package com.redmadrobot.android.framework.components;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.cache.disc.impl.FileCountLimitedDiscCache;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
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

/**
 * Класс для загрузки изображений, не требует менеджмента кеша:
 * Юзуем синглтон. в начале использования :
 * BitmapDownloader.getInstance(getApplicationContext());
 * Если в ImageView уже стоит картинка для другого url - её убираем перед загрузкой новой.
 */
public class BitmapDownloader{

    /**
     * For callers that only need success; onError does nothing.
     */
    public static abstract class Callback extends CallbackEx {
        public void onError(ImageView imageView, String url) {}
	}
    
    public static abstract class CallbackEx {
    	public abstract void onImageLoaded(ImageView imageView, String url, Bitmap bitmap);
    	public abstract void onError(ImageView imageView, String url);
    }
    
	private static BitmapDownloader singleton;
	/**
	 * The context is used only on the first call; later calls return the existing instance.
	 */
	public static BitmapDownloader getInstance(Context context){
		if(singleton == null){
			singleton = new BitmapDownloader(context);
			// Set after the constructor has initialised the shared ImageLoader, so the loader is
			// ready to use.
			singleton.loader = ImageLoader.getInstance();
		}
		return singleton;
	}
	
	private BitmapDownloader(Context context){
		File cacheDir = StorageUtils.getCacheDirectory(context);

		// RGB_565 stores 2 bytes per pixel and drops alpha.
		DisplayImageOptions options = new DisplayImageOptions.Builder()
		.cacheInMemory()
		.cacheOnDisc()				
		.imageScaleType(ImageScaleType.EXACTLY)
		.bitmapConfig(Bitmap.Config.RGB_565)
		.build();		

		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
		.memoryCacheExtraOptions(300, 300)
		.threadPoolSize(3)
		.threadPriority(Thread.NORM_PRIORITY - 2)
		.denyCacheImageMultipleSizesInMemory()
		.memoryCache(new WeakMemoryCache())
		.discCache(new FileCountLimitedDiscCache(cacheDir, 50))
		.imageDownloader(new BaseImageDownloader(context, 5*1000, 30*1000) {
			// customize ImageDownloader in order to get images from sdcard
			@Override
			protected InputStream getStreamFromOtherSource(String imageUri,Object extra) throws IOException {
				return super.getStreamFromFile("file://"+imageUri, extra);
			}
		})
		.defaultDisplayImageOptions(options)			
		.build();
		ImageLoader.getInstance().init(config);
	}

	public ImageLoader loader;

	/**
	 * A null view does nothing; a null URL clears the image and starts no load.
	 */
	public void bind(final ImageView imageView, final String url, final CallbackEx callback){
		if(imageView == null) 
			return;

		if(url == null){
			imageView.setImageBitmap(null);
			return;
		}
		
		Object tag = imageView.getTag();
		if(tag!=null){
			// The view's tag must be null or a String, because any other tag type fails this cast.
			String sTag = (String)tag;
			if(!sTag.equals(url)){
				imageView.setImageBitmap(null);
			}
		}
		imageView.setTag(url);
		
		loader.displayImage(url, imageView, new ImageLoadingListener() {
			@Override
			public void onLoadingStarted(String imageUri, View view) {}
			
			@Override
			public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
				// onError gets the URL passed to bind, while onImageLoaded gets the URI reported
				// by the loader.
				if(callback != null)
					callback.onError((ImageView)view, url);
			}
			
			@Override
			public void onLoadingComplete(String imageUri, View view, final Bitmap loadedImage) {	
				if((callback != null))
					callback.onImageLoaded((ImageView)view, imageUri, loadedImage);
			}

			@Override
			public void onLoadingCancelled(String imageUri, View view) {
			}
		});
	}
}

/*
 * Android service that resolves images by URL through three tiers: a map of decoded Drawables in
 * memory, image files on disk, and a network download. loadImage answers memory and disk hits
 * synchronously on the caller's thread. Otherwise it starts a new thread that downloads, decodes,
 * stores the bytes on disk and the Drawable in memory, and reports to the callback from that
 * thread. Bound clients reach the instance through ServiceBinder. Low memory empties the memory
 * tier, and onDestroy expires old files.
 */
package ru.valvario.news.starter.backend.image;

import android.app.Service;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Binder;
import android.os.IBinder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ImageLoaderService extends Service implements
		IImageLoaderService {
	private static final String LOGTAG = ImageLoaderService.class.getName();

	private final IBinder binder = new ServiceBinder();
	private final Map<String, Drawable> memoryImageCache;
	private ImageCache fileImageCache;
	File cacheDirrectory;

	public ImageLoaderService() {
		super();
		// Synchronized because background loader threads put into this map while other threads
		// read it.
		memoryImageCache = Collections.synchronizedMap(new HashMap<String, Drawable>());
	}

	@Override
	public void onCreate() {
		super.onCreate();
		
		cacheDirrectory = getCacheDir();
		fileImageCache = new ImageCache(getCacheDir());
	}
	
	/**
	 * Replaces the directory used by loadImage's per-call ImageCache and the fileImageCache field
	 * together. Calling it before onCreate has no lasting effect, because onCreate overwrites
	 * both.
	 */
	public void setFileCache(File file) {
		cacheDirrectory = file;
		fileImageCache = new ImageCache(file);
	}
	
	@Override
	public IBinder onBind(Intent intent) {
		return binder;
	}

	/**
	 * Reads the whole response into memory in 2048-byte chunks until read returns -1 at end of
	 * stream, or zero. The stream is closed even if reading fails.
	 */
	private byte[] loadImage(URL url) throws Exception {
		InputStream is = null;
		
		try {
			is = url.openStream();
			ByteArrayOutputStream outputStream = new ByteArrayOutputStream(4000); 
			byte[] buffer = new byte[2048];
	        while (true) {
	            int readBytes = is.read(buffer);
	            if (readBytes <= 0) {
	              break;
	            }
	            outputStream.write(buffer, 0, readBytes);
	        }
	        return outputStream.toByteArray();
		}  finally {
			if (is!=null)
				is.close();
		}
	}

	/**
	 * callback may be null; the load then still fills the caches, which is how feed thumbnails are
	 * prefetched.
	 */
	@Override
	public void loadImage(final String url,
			final IImageLoaderCallback callback) {
	
		Drawable image = this.memoryImageCache.get(url);
		final ImageCache imCache = new ImageCache(cacheDirrectory);
		if (image == null) {						
			byte[] data = imCache.get(url);
			if ( data!= null) 
				image = Drawable.createFromStream( new ByteArrayInputStream(data), "src");
		}
		// byLoad false marks a cache hit delivered on the calling thread.
		if (image != null) {
			if (callback != null)
				callback.onImageLoaded(image, false);
		} else {
			new Thread() {
				@Override
				public void run() {
					try {
						byte[] data = null;
						data = fileImageCache.get(url);
						// downloaded records whether the bytes came from the network, and only
						// those are written to fileImageCache.
						boolean downloaded = false;
						if (data == null) {
							data = loadImage(new URL(url));
							downloaded = true;
						}
						Drawable image = Drawable.createFromStream(new ByteArrayInputStream(data) , "src");
						// createFromStream returns null for data it cannot decode. Throwing here
						// sends that case to onException and keeps the bytes out of every cache.
						if (image == null)
							throw new Exception("Cannot decode image: " + url);
						if (downloaded)
							fileImageCache.put(url, data);
						imCache.put(url, data); 
						memoryImageCache.put(url, image);
						if (callback != null)
							callback.onImageLoaded(image, true);

					} catch (Exception ex) {
						if (callback != null)
							callback.onException(ex);
					}
				}
			}.start();
		}
	}

	@Override
	public void onLowMemory() {
		super.onLowMemory();
		// Only the decoded Drawables are dropped; the files on disk stay.
		memoryImageCache.clear();
	}

	@Override
	public void clearFileCache() {
		fileImageCache.clear();
	}
	
	@Override
	public void onDestroy() {
		// Removes image files older than ImageCache's expire threshold.
		fileImageCache.expire();
	}

	public class ServiceBinder extends Binder {
		public ImageLoaderService getService() {
			return ImageLoaderService.this;
		}
	}
}

/*
 * Fetches an image over HTTP with a blocking GET and decodes it, returning null rather than
 * throwing on failure.
 */
package ru.valvario.banners.network;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * Downloads a banner image; null when the address gives no image.
 */
public class BitmapLoader {

    /**
     * Blocks on network I/O, so call it off the main thread.
     */
    public static Bitmap getContent(String url) {
        InputStream is = null;
        try {
            HttpResponse response = new DefaultHttpClient().execute(new HttpGet(url));
            // Any status other than 200 yields null without reading the body.
            if (response.getStatusLine().getStatusCode() != HttpStatus.SC_OK) {
                return null;
            }
            HttpEntity entity = response.getEntity();
            is = entity.getContent();
            // decodeStream returns null for undecodable data; I/O errors and
            // IllegalArgumentException from the request also become null.
            return BitmapFactory.decodeStream(is);
        } catch (IOException | IllegalArgumentException e) {
            return null;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                }
            }
        }
    }
}

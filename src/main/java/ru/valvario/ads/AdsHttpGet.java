/*
 * HTTP GET request that carries identifying headers for the ad server: a hashed device identifier,
 * a platform/app/version string and an sdk marker. The identifier, package name and version name
 * are each worked out once and kept in static fields, so later requests in the same process reuse
 * them. The URI is set last, from the given string.
 */
package ru.valvario.ads;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import java.math.BigInteger;
import java.net.URI;
import java.net.URISyntaxException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.apache.http.client.methods.HttpGet;

public class AdsHttpGet extends HttpGet {
	private static final String TAG = AdsHttpGet.class.getSimpleName();
	private final static String X_SOFT_VERSION = "X-Soft-Version";
	private static String SDK_VERSION = "2";

	private static String unicID = null;
	private static String strVersion = null;
	private static String appName = null;

	AdsHttpGet(Context c, String url) {
		this(c,url,false);
	}
	AdsHttpGet(Context c, String url, boolean widget) {
		super();
		// Once computed, X-Unic-Id is the same 32-character hex value for every request in the
		// process.
		this.addHeader("X-Unic-Id", generateUnicID(c));
		if(!widget) {
			// Example: API level 19, package a.b and version 1.2 give Android-19-a.b-1.2, while
			// the widget form below gives Android-19-a.bWidget-1.2.
			this.addHeader(X_SOFT_VERSION, "Android-" + Build.VERSION.SDK_INT + "-" + getAppName(c) + "-" + generateVersionName(c));
		} else {
			this.addHeader(X_SOFT_VERSION, "Android-" + Build.VERSION.SDK_INT + "-" + getAppName(c) + "Widget-" + generateVersionName(c));
		}
		this.addHeader("sdk", SDK_VERSION);
		try {
			// A malformed url leaves the request without a URI.
			this.setURI(new URI(url));
		} catch (URISyntaxException e) {
		}
	}

	private String generateUnicID(Context ctx) {
		String pseudoID,androidID;
		// The cached value is reused, and an empty cache is recomputed.
		if (unicID != null && unicID.length() > 0)
			return unicID;

		String m_szAndroidID = Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);
		// The fixed prefix is followed by the last decimal digit of each build field's length; for
		// example, a BOARD of length 12 contributes 2.
		pseudoID = "35" + Build.BOARD.length()%10 + Build.BRAND.length()%10 + Build.CPU_ABI.length()%10 + Build.DEVICE.length()%10 + Build.DISPLAY.length()%10 + Build.HOST.length()%10 + Build.ID.length()%10 + Build.MANUFACTURER.length()%10 + Build.MODEL.length()%10 + Build.PRODUCT.length()%10 + Build.TAGS.length()%10 + Build.TYPE.length()%10 + Build.USER.length()%10;
		// The secure ANDROID_ID is prepended, so a null ANDROID_ID becomes the text null in the
		// string that is hashed with MD5 below.
		androidID = m_szAndroidID + pseudoID;
		String md5;
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			byte[] messageDigest = md.digest(androidID.getBytes());
			// Signum 1 reads the digest as a positive number, so the hex text has no minus sign
			// but loses any leading zero digits.
			BigInteger number = new BigInteger(1,messageDigest);
			md5 = number.toString(16);

			// Left-pads to the 32 hex digits of a 16-byte MD5; a digest whose first byte is 0x0a
			// yields 31 digits and gets one zero.
			while (md5.length() < 32)
				md5 = "0" + md5;
		} catch(NoSuchAlgorithmException e) {
			throw new RuntimeException(e);
		}
		unicID = md5;

		return unicID;
	}

	private String generateVersionName(Context ctx) {
		// If versionName is null, the cache stays unset and the lookup repeats on the next call.
		if (strVersion != null && strVersion.length() > 0)
			return strVersion;
		try {
			PackageInfo infos = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
			strVersion = infos.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			// When the package is not found, this fixed text is cached and sent as the version.
			strVersion = "Cannot load Version!";
		}

		return strVersion;
	}

	private String getAppName(Context c) {
		if (appName != null && appName.length() > 0)
			return appName;

		final PackageManager pm = c.getPackageManager();
		// The header carries the package name, not the visible label, as the app name.
		appName = c.getPackageName();
		return appName;
	}
}
